/*
 * Renders a paged list of comments with Compose. CommentList shows each CommentEntity as a card
 * through CommentListItem, then adds a loading footer and an end-of-list footer according to two
 * flags from the caller. Paging is driven by composition: when the last card is composed and more
 * items may remain, onScrollFinished receives that card's index. The caller then loads the next
 * page and passes back a longer list and updated flags. None of these functions keeps state of its
 * own.
 */
package ir.jaltario.app.app.ui.component.food

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ir.jaltario.app.R
import ir.jaltario.app.app.ui.generic.DotsLoadingAnimation
import ir.jaltario.app.app.ui.generic.RatingBar
import ir.jaltario.app.app.ui.theme.Gray
import ir.jaltario.app.domain.entitiy.CommentEntity

/**
 * Show a list of comments
 * @param comments current list of comment state
 * @param isLoading loading state
 * @param isNoItemRemain true when no more items remain to load
 * @param onScrollFinished called when the last item is shown and more items may remain
 * */
@Composable
fun CommentList(
    comments: List<CommentEntity>,
    isLoading: Boolean,
    isNoItemRemain: Boolean,
    onScrollFinished: (lastIndex: Int) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The weight gives the list whatever height the full-height Column has left, so the list
        // scrolls inside that space.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        ) {
            itemsIndexed(comments) { index, item ->
                CommentListItem(commentEntity = item)
                // This check runs while the last card is being composed, not inside an effect, so
                // it can fire more than once for the same index when that card recomposes. With 20
                // comments, lastIndex is 19 and 19 is passed; an empty list never triggers it.
                if (index == comments.lastIndex && !isNoItemRemain) onScrollFinished(index)
            }
            // The two footers are independent, so if both flags are true the loading dots appear
            // above the end-of-list text.
            if (isLoading) {
                item { LoadingScroll() }
            }
            if (isNoItemRemain) {
                item { NoMoreItem() }
            }
        }
    }
}

/**
 * Show a Comment item
 * @param commentEntity a comment entity
 * */
@Composable
fun CommentListItem(commentEntity: CommentEntity) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = 10.dp),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = Gray,
        elevation = 0.dp
    ) {
        // apply puts the entity in scope, so userFullName, rate and comment below are its members.
        commentEntity.apply {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(15.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(bottom = 10.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier.weight(1f),
                        text = userFullName!!,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // Weights split the width left over after the unweighted RatingBar is
                    // measured: the name gets 1/1.2, about 83%, and this gap gets about 17%.
                    Spacer(modifier = Modifier.weight(0.2f))
                    // Display only: selection is off and the callback does nothing, so tapping
                    // cannot change the shown rate.
                    RatingBar(
                        modifier = Modifier
                            .width(16.dp)
                            .height(16.dp),
                        rating = rate,
                        isSelectable = false,
                        onSelected = {}
                    )
                }
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    text = comment,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Justify
                )
            }

        }

    }
}

/**
 * The footer shown while the next page of comments loads.
 */
@Composable
fun LoadingScroll() {
    // The 10dp padding matches NoMoreItem, so either footer takes the same space below the last
    // card.
    Box(Modifier.fillMaxWidth().padding(10.dp), contentAlignment = Alignment.Center) {
        DotsLoadingAnimation()
    }
}

/**
 * The footer shown once every comment is loaded.
 */
@Composable
fun NoMoreItem() {
    // The text comes from a string resource, so it follows the app's localization.
    Text(
        text = stringResource(R.string.list_no_more_item),
        modifier = Modifier.fillMaxWidth().padding(10.dp),
        fontSize = 12.sp,
        textAlign = TextAlign.Center
    )
}

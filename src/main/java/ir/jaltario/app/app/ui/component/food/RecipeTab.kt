/*
 * Shows a food's recipe as a scrolling list of numbered steps, each a bold heading plus justified
 * text, with the optional note as a final lighter entry.
 */
package ir.jaltario.app.app.ui.component.food

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ir.jaltario.app.R
import ir.jaltario.app.app.ui.theme.AppFont
import ir.jaltario.app.domain.entitiy.FoodEntity
import ir.jaltario.app.domain.lib.withPersianDigits

/**
 * Renders the tab from the passed entity's recipe list and note, with no state of its own.
 */
@Composable
fun RecipeTab(foodEntity: FoodEntity) {
    // Takes the full width and height of its parent; LazyColumn composes only the rows currently
    // on screen, so long recipes stay cheap.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(vertical = 5.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // The index is zero-based, so index + 1 numbers the steps from one (the third step, index
        // 2, shows 3 in Persian digits inside the section string); an empty recipe draws no
        // headings.
        itemsIndexed(foodEntity.recipe) { index, item ->
            Text(
                text = stringResource(
                    R.string.food_recipe_section,
                    (index + 1).withPersianDigits
                ),
                style = TextStyle(
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFont.IranSansWeb,
                    textAlign = TextAlign.Start
                )
            )
            // The 25dp bottom padding separates each step's text from the next heading.
            Text(
                text = item,
                modifier = Modifier.padding(bottom = 25.dp),
                style = TextStyle(
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFont.IranSansWeb,
                    textAlign = TextAlign.Justify
                )
            )
        }
        // When note is null no extra item is added; otherwise it appears once, after every step.
        foodEntity.note?.let {
            item {
                Text(
                    text = it,
                    modifier = Modifier.padding(bottom = 10.dp),
                    style = TextStyle(
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Light,
                        fontFamily = AppFont.IranSansWeb,
                        textAlign = TextAlign.Justify
                    )
                )
            }
        }
    }
}

/*
 * Builds one header row for a food from a FoodEntity, reading only its name, rate, commentCount,
 * kcal and duration. The row holds a text column followed by two badge columns with a 10dp gap
 * between them. The badges are measured at their own size and the text column takes whatever width
 * is left. No state is kept, so the row is rebuilt from whatever entity is passed in.
 */
package ir.jaltario.app.app.ui.component.food

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ir.jaltario.app.R
import ir.jaltario.app.app.ui.theme.Yellow
import ir.jaltario.app.domain.entitiy.FoodEntity
import ir.jaltario.app.domain.lib.withPersianDigits

/**
 * Shows a food's name and rating on the left, then calorie and cooking-time badges on the right.
 * Every number goes through withPersianDigits before it reaches a string resource.
 */
@Composable
fun FoodTitleAndInfo(
    modifier: Modifier = Modifier,
    foodEntity: FoodEntity
) {
    // Start padding is 0, so the left edge of the name comes only from its own 5dp start padding,
    // while top, end and bottom keep 10dp around the whole row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = 10.dp, end = 10.dp, bottom = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // With only one weighted child, 0.7f does not act as a 70 percent share: Row measures the
        // two badge columns and the spacer first, then gives this column all of the remaining
        // width.
        Column(
            modifier = Modifier.weight(0.7f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = foodEntity.name,
                modifier = Modifier.padding(
                    start = 5.dp
                ),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Right
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    imageVector = Icons.Filled.Star,
                    contentDescription = "rate",
                    tint = Yellow
                )
                Spacer(modifier = Modifier.width(3.dp))
                // When rate is null the fallback string is shown and commentCount is not displayed
                // at all; otherwise rate and commentCount fill the food_rate format arguments in
                // that order.
                Text(
                    text = foodEntity.rate?.let {
                        stringResource(
                            R.string.food_rate,
                            it.withPersianDigits,
                            foodEntity.commentCount.withPersianDigits
                        )
                    } ?: stringResource(R.string.food_rate_none)
                )
            }
        }
        // The calorie badge is a 24dp icon over a small light label, and the column is only as
        // wide as its wider child.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.k_cal),
                contentDescription = "Kcal",
                modifier = Modifier
                    .size(24.dp)
            )
            Spacer(modifier = Modifier.height(5.dp))
            Text(
                text = stringResource(R.string.food_cal_amount, foodEntity.kcal.withPersianDigits),
                fontSize = 10.sp, fontWeight = FontWeight.Light
            )
        }
        // This fixed gap separates the calorie badge from the cooking-time badge.
        Spacer(modifier = Modifier.width(10.dp))
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.clock),
                contentDescription = "Kcal",
                modifier = Modifier
                    .size(24.dp)
            )
            Spacer(modifier = Modifier.height(5.dp))
            // duration is the only format argument of food_cook_time, so any unit wording comes
            // from that resource.
            Text(
                text = stringResource(R.string.food_cook_time, foodEntity.duration.withPersianDigits),
                fontSize = 10.sp, fontWeight = FontWeight.Light
            )
        }
    }
}

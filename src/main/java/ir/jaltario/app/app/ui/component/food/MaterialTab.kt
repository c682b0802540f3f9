/*
 * Renders a food's materials as a vertical lazy list with two columns. Each entry of the food's
 * `foodMaterials` map becomes one row, with the key's `name` on one side and the entry's value on
 * the other.
 */
package ir.jaltario.app.app.ui.component.food

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ir.jaltario.app.app.ui.theme.AppFont
import ir.jaltario.app.domain.entitiy.FoodEntity

@Composable
fun MaterialTab(foodEntity: FoodEntity) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize()
            .padding(vertical = 5.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // Emits one lazy item per map entry, in the map's iteration order, so an empty map gives
        // an empty list. No item keys are passed, so items are identified only by their position.
        foodEntity.foodMaterials.forEach {
            item() {
                // The 15dp bottom padding on each row keeps consecutive entries apart.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentSize()
                        .padding(bottom = 15.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Both texts take weight 0.5f, so the row's width is split evenly between name
                    // and value whatever their lengths. Longer text wraps within its own half.
                    Text(
                        text = it.key.name,
                        modifier = Modifier.weight(0.5f),
                        style = TextStyle(
                            fontSize = 18.sp,
                            fontFamily = AppFont.IranSansWeb,
                            textAlign = TextAlign.Center
                        )
                    )

                    // The entry's value is passed straight to `text` as a String.
                    Text(
                        text = it.value,
                        modifier = Modifier.weight(0.5f),
                        style = TextStyle(
                            fontSize = 18.sp,
                            fontFamily = AppFont.IranSansWeb,
                            textAlign = TextAlign.Center
                        )
                    )
                }
            }
        }
    }
}

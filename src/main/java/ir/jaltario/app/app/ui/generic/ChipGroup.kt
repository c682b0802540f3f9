/*
 * Shows id-to-label entries as a grid of toggleable filter chips and reports each click to the
 * caller. ChipGroup merges the two maps and lays out the cells, and MyChip draws one chip and
 * forwards its click. The caller owns the selection, so a chip only changes state once the caller
 * updates selectedItems.
 */
package ir.jaltario.app.app.ui.generic

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ir.jaltario.app.app.ui.theme.Gray
import ir.jaltario.app.app.ui.theme.Yellow

@Composable
fun ChipGroup(
    items: Map<String, String>,
    selectedItems: Map<String, String>,
    onItemSelect: (String, String, Boolean) -> Unit,
) {
    // Adaptive cells fit as many columns as width allows at 100dp or more each, so 350dp gives 3
    // columns.
    LazyVerticalGrid(
        modifier = Modifier.padding(10.dp),
        columns = GridCells.Adaptive(minSize = 100.dp)
    ) {

        (items + selectedItems).forEach { (id, label) ->
            item {
                MyChip(
                    id,
                    label,
                    selectedItems.contains(id),
                    onClick = remember(onItemSelect) {
                        { id: String, label: String, isSelected: Boolean -> onItemSelect(id, label, isSelected) }
                    },
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MyChip(id: String, label: String, isSelected: Boolean, onClick: (String, String, Boolean) -> Unit) {
    FilterChip(
        selected = isSelected,
        onClick = remember(onClick, id, label, isSelected) { { onClick(id, label, isSelected) } },
        modifier = Modifier
            .size(100.dp, 80.dp)
            .padding(5.dp),

        shape = RoundedCornerShape(5.dp),
        colors = ChipDefaults.outlinedFilterChipColors(
            backgroundColor = Gray,
            selectedBackgroundColor = Yellow
        )
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = label,
            textAlign = TextAlign.Center
        )
    }
}

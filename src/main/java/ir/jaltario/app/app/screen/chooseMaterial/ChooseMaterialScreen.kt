/*
 * A food-material picker: typed search text goes to the view model, and the matching results
 * appear as selectable chips. Search state, selected items and saving status arrive from the model
 * as LiveData and are observed as Compose state, so each change recomposes the screen. Confirming
 * saves the chosen materials through the model and then navigates to the food page for the given
 * type.
 */
package ir.jaltario.app.app.screen.chooseMaterial

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomNavigation
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import ir.jaltario.app.R
import ir.jaltario.app.app.ui.generic.ChipGroup
import ir.jaltario.app.app.ui.generic.Page
import ir.jaltario.app.app.ui.generic.RowSuccessButton
import ir.jaltario.app.app.ui.generic.SearchInput
import ir.jaltario.app.app.ui.generic.TopBar
import ir.jaltario.app.app.ui.theme.Gray
import ir.jaltario.app.domain.entitiy.EFoodType

@Composable
fun ChooseMaterialScreen(
    navigateToFoodPage: (EFoodType) -> Unit,
    onBackBtnClicked: () -> Unit,
    type: EFoodType,
) {
    val model: ChooseItemScreenViewModel = hiltViewModel()
    val state by model.liveState.observeAsState()
    // rememberSaveable keeps the typed query across recomposition and configuration changes, so
    // the retry action can reuse it.
    val search = rememberSaveable { mutableStateOf("") }
    val selectedItems by model.liveSelectedItems.observeAsState()
    val isSaving by model.liveIsSaving.observeAsState()
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopBar(stringResource(R.string.actionbar_title_choose_items),
                onBackButtonClicked = { onBackBtnClicked.invoke() })
        },
        bottomBar = {
            BottomNavigation(backgroundColor = Gray) {
                RowSuccessButton(
                    text = stringResource(id = R.string.choose_material_confirm),
                    enabled = state!!.isLoading.not(),
                    isLoading = isSaving!!
                ) {
                    // Navigation happens only when the view model invokes this callback, not
                    // straight after the click.
                    model.updateSavedMaterials {
                        navigateToFoodPage(type)
                    }
                }
            }
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SearchInput(value = search.value, placeholder = stringResource(id = R.string.search)) {
                // The field is updated on every keystroke, so "a" is shown without searching,
                // while "ab" also triggers model.search.
                search.value = it
                // Only query once at least two characters have been typed
                if (it.length >= 2) {
                    model.search(it)
                }
            }
            // Retry calls model.search with the current text whatever its length (even under two
            // characters) and also reloads the saved materials.
            Page(isLoading = state!!.isLoading,
                errorMessage = state?.error,
                onErrorRetry = {
                    model.search(search.value)
                    model.loadSavedFoodMaterials()
                }) {
                // The results become an id-to-name map; associate keeps the last name for a
                // duplicate id, and a null result gives an empty chip group.
                val data = state?.searchResult?.associate {
                    Pair(it.id, it.name)
                }
                // The third lambda parameter is ignored; only the id and name reach
                // model.selectItem.
                ChipGroup(items = data ?: emptyMap(), selectedItems = selectedItems ?: emptyMap()) { id, name, fromType ->
                    model.selectItem(id, name)
                }
            }
        }
    }
}

/*
 * Shows the home screen: it takes a Hilt-provided HomeScreenViewModel, observes its uiState
 * LiveData, and draws nothing until a first state arrives. The content sits inside Page, which
 * receives the loading flag and error text, and whose retry re-runs loadTodaySuggestions. A lazy
 * column stacks a title, a banner, three rows of two meal buttons, a wallet button and a log-out
 * button. Each meal button turns green when today's suggestion map has an entry for its EFoodType,
 * and hands that type and entry to openSuggestion.
 */
package ir.jaltario.app.app.screen.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import ir.jaltario.app.R
import ir.jaltario.app.app.ui.generic.GoogleLogOutBtn
import ir.jaltario.app.app.ui.generic.Page
import ir.jaltario.app.app.ui.theme.Black
import ir.jaltario.app.app.ui.theme.Green
import ir.jaltario.app.app.ui.theme.Yellow
import ir.jaltario.app.domain.entitiy.EFoodType

@Composable
fun HomeScreen(
    openSuggestion: (mealType: EFoodType, default: String?) -> Unit,
    openWalletScreen: () -> Unit,
    onLogOut: () -> Unit,
) {
    // hiltViewModel() returns the ViewModel held by the current ViewModelStoreOwner, so
    // recompositions reuse one instance and its state instead of creating a new one.
    val model: HomeScreenViewModel = hiltViewModel()
    // observeAsState without an initial value yields null until the LiveData has a value, which is
    // why the next line must handle null.
    val state by model.uiState.observeAsState()
    // Returning here leaves the composition empty, with no Page or loading UI, until the first
    // state is published.
    val pageState = state ?: return
    // The retry lambda captures the same model, so a retry updates uiState and triggers a
    // recomposition through the observer above.
    Page(
        isLoading = pageState.isLoading,
        errorMessage = pageState.error,
        onErrorRetry = { model.loadTodaySuggestions() })
    {
        LazyColumn(
            modifier = Modifier.padding(
                horizontal = 20.dp,
                vertical = 2.dp
            ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item {
                Text(
                    text = "Fooday",
                    color = Yellow,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
            item { HomeBannerItemContent(this, null, 0) }
            // Used to mark visited meals
            val todaySuggestionMap = pageState.todaySuggestionMap
            // Used to pass the already suggested food id on click
            val foodTypeToFoodIdMap = pageState.todaySuggestionMap
            item {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // For example, if the map holds BREAKFAST to "12", this button is green and a
                    // click calls openSuggestion(BREAKFAST, "12"); with no entry it is yellow and
                    // passes null.
                    MealButton(
                        text = stringResource(id = R.string.breakfast),
                        isVisited = todaySuggestionMap[EFoodType.BREAKFAST] != null
                    ) {
                        openSuggestion(
                            EFoodType.BREAKFAST,
                            foodTypeToFoodIdMap[EFoodType.BREAKFAST]
                        )
                    }
                    // The spacer takes a fixed 10dp, and the two weighted buttons split the rest
                    // of the row equally.
                    Spacer(modifier = Modifier.width(10.dp))
                    MealButton(
                        text = stringResource(id = R.string.middleMeal),
                        isVisited = todaySuggestionMap[EFoodType.MIDDLE_MEAL] != null
                    ) {
                        openSuggestion(
                            EFoodType.MIDDLE_MEAL,
                            foodTypeToFoodIdMap[EFoodType.MIDDLE_MEAL]
                        )
                    }
                }
            }
            item {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    MealButton(
                        text = stringResource(id = R.string.lunch),
                        isVisited = todaySuggestionMap[EFoodType.LUNCH] != null
                    ) {
                        openSuggestion(EFoodType.LUNCH, foodTypeToFoodIdMap[EFoodType.LUNCH])
                    }
                    Spacer(modifier = Modifier.width(10.dp))
                    MealButton(
                        text = stringResource(id = R.string.dessert),
                        isVisited = todaySuggestionMap[EFoodType.DESSERT] != null
                    ) {
                        openSuggestion(EFoodType.DESSERT, foodTypeToFoodIdMap[EFoodType.DESSERT])
                    }
                }
            }
            item {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    MealButton(
                        text = stringResource(id = R.string.dinner),
                        isVisited = todaySuggestionMap[EFoodType.DINNER] != null
                    ) {
                        openSuggestion(EFoodType.DINNER, foodTypeToFoodIdMap[EFoodType.DINNER])
                    }
                    Spacer(modifier = Modifier.width(10.dp))
                    MealButton(
                        text = stringResource(id = R.string.drink),
                        isVisited = todaySuggestionMap[EFoodType.DRINK] != null
                    ) {
                        openSuggestion(EFoodType.DRINK, foodTypeToFoodIdMap[EFoodType.DRINK])
                    }
                }

            }
            item {
                Button(
                    onClick = { openWalletScreen() },
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Black,
                    ), modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 5.dp)
                ) {
                    // The word comes first, so the image fills only the width it leaves.
                    CheckWalletButtonContent(this, null, 0)
                    // Coil loads the drawable resource here; Crop scales it to cover its bounds
                    // and trims any overflow.
                    AsyncImage(
                        model = R.drawable.wallet,
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxSize()
                    )
                }
                // The ViewModel's logOut runs before the caller's onLogOut, so the model's own
                // log-out call is already made when the caller reacts, for example by navigating
                // away.
                GoogleLogOutBtn(onLogout = {
                    model.logOut()
                    onLogOut()
                })
            }
        }
    }
}

/**
 * MealButton is a RowScope extension because Modifier.weight is only available inside a Row; every
 * caller places two of them per row.
 */
@Composable
private fun RowScope.MealButton(
    text: String,
    isVisited: Boolean = false,
    onClick: () -> Unit,
) {
    // fillMaxWidth is applied first, but weight(0.5f) then gives each of the two buttons half of
    // the width that is left. wrapContentHeight lets the label set the button's height.
    Button(
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = if (isVisited) Green else Yellow,
        ),
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .weight(0.5f)
    ) {
        Text(text = text)
    }
}

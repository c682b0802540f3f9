/*
 * Shows a suggested food of the given type: on entry it asks the suggestion view model for a
 * suggestion, then renders loading, not-found, error or content views from that view model's
 * observed state. The bottom bar either counts down the window in which the suggestion can still
 * be rejected, calling the confirm handler when the count ends, or offers an add-comment button
 * once rejection is off. State is shared through two Hilt view models, one for the suggestion and
 * one for comments, plus a remembered flag that the comment button sets and FoodScreenContent
 * receives. TabbedData switches between materials, recipe and comments for one food entity.
 */
package ir.jaltario.app.app.screen.food

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import ir.jaltario.app.R
import ir.jaltario.app.app.ui.component.food.CommentList
import ir.jaltario.app.app.ui.component.food.MaterialTab
import ir.jaltario.app.app.ui.component.food.RecipeTab
import ir.jaltario.app.app.ui.generic.BottomBar
import ir.jaltario.app.app.ui.generic.CountDownTimer
import ir.jaltario.app.app.ui.generic.Page
import ir.jaltario.app.app.ui.generic.RowDangerButton
import ir.jaltario.app.app.ui.generic.RowWarningButton
import ir.jaltario.app.app.ui.generic.TopBar
import ir.jaltario.app.domain.entitiy.EFoodType
import ir.jaltario.app.domain.entitiy.FoodEntity
import ir.jaltario.app.domain.lib.now
import ir.jaltario.app.infra.repository.api.FoodRepo
import java.time.ZoneOffset

@Composable
fun FoodScreen(
    navigateToPaymentScreen: () -> Unit,
    onBackBtnClicked: () -> Unit,
    foodType: EFoodType,
) {
    // hiltViewModel scopes both view models to the current ViewModelStoreOwner, so they keep their
    // state across recompositions rather than being recreated.
    val foodViewModel: FoodScreenViewModel = hiltViewModel()
    val commentViewModel: CommentViewModel = hiltViewModel()
    val context = LocalContext.current

    val state by foodViewModel.liveState.observeAsState()
    val isAddCommentDialogVisible = remember { mutableStateOf(false) }

    // Keyed on Unit, this runs once when FoodScreen enters composition; recompositions do not
    // fetch again, and neither does a new foodType while the screen stays composed.
    LaunchedEffect(Unit) {
        foodViewModel.getSuggestion(foodType)
    }

    // Keyed on the flag itself, so navigation fires each time the flag becomes true, not on every
    // recomposition.
    LaunchedEffect(state!!.isPaymentRequired) {
        if (state!!.isPaymentRequired) {
            navigateToPaymentScreen()
        }
    }

    // Keyed on the error message; clearErrors afterwards sets the key back to null, so the same
    // message arriving again restarts the effect and shows a new toast.
    LaunchedEffect(state?.foodState?.rejectFoodSuggestionError) {
        state?.foodState?.rejectFoodSuggestionError?.let {
            Toast.makeText(
                context,
                it,
                Toast.LENGTH_LONG
            ).show()
            foodViewModel.clearErrors()
        }
    }

    // The title resolves a string resource by name from foodType.value at runtime; getIdentifier
    // returns 0 when no string has that name, and stringResource cannot load id 0. The bottom bar
    // is drawn only while foodState is non-null.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopBar(
                title = stringResource(
                    R.string.actionbar_title_suggestion,
                    stringResource(
                        LocalContext.current.resources.getIdentifier(
                            foodType.value,
                            "string",
                            LocalContext.current.packageName
                        )
                    )
                ),
                onBackButtonClicked = onBackBtnClicked
            )
        },
        bottomBar = {
            state!!.foodState?.let {
                // Starts the countdown 30 seconds before the rejection expiry, clamped at 0, using
                // the same UTC offset on both sides. For example, an expiry 120 s away gives 90,
                // and a past expiry gives 0. With no expiry the timer starts at the longest
                // rejection time.
                BottomBar(
                    isRejectable = it.isRejectable,
                    counterTime = it.foodEntity.rejectionCommandExpiresIn?.let { expire ->
                        (
                            expire.minusSeconds(30)
                                .toEpochSecond(ZoneOffset.UTC) -
                                now().toEpochSecond(ZoneOffset.UTC)
                            ).toInt().coerceAtLeast(0)
                    } ?: FoodRepo.MAX_SECONDS_TO_REJECT_SUGGESTION,
                    onCommentBtnClicked = {
                        isAddCommentDialogVisible.value = true
                    },
                    onRejectBtnClicked = FoodScreenReject(foodViewModel, foodType),
                    onConfirmBtnClicked = FoodScreenConfirm(foodViewModel)
                )
            }
        }
    ) { padding ->
        state?.let {
            // Remembered inside the state branch, so the flag survives recomposition while state
            // stays non-null and is handed on to FoodScreenContent.
            val isTitleHidden = remember { mutableStateOf(false) }
            // Page picks among loading, not-found and error views; retry is wired to
            // FoodScreenGetSuggestion with the same view model and food type as the initial fetch.
            Page(
                isLoading = it.isLoading,
                isNotFound = it.isNotFound,
                errorMessage = it.error,
                onErrorRetry = FoodScreenGetSuggestion(foodViewModel, foodType),
                content = {
                    if (it.foodState != null) {
                        // FoodScreenContent returns a composable lambda that is invoked at once;
                        // nothing renders until foodState is present.
                        FoodScreenContent(padding, it, isTitleHidden, commentViewModel, isAddCommentDialogVisible)()
                    }
                }
            )
        }
    }
}

// Constants for Tab Indices
private const val TAB_MATERIAL = 0
/**
 * Tab indices must stay contiguous from 0, because the tabs are built by repeating over the title
 * map's size and each title is looked up by that index.
 */
private const val TAB_RECIPE = 1
/**
 * Internal so other code in the module can compare against the comments tab index.
 */
internal const val TAB_COMMENTS = 2

/**
 * Holds the selected tab itself and renders one tab's content at a time; onTabSelected reports
 * clicks to the caller, but the caller cannot set the selection.
 */
@Composable
fun TabbedData(
    foodEntity: FoodEntity,
    commentViewModel: CommentViewModel,
    onTabSelected: (Int) -> Unit = {},
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Remembered, so the selection survives recomposition but starts again at materials when
        // TabbedData leaves and re-enters composition.
        val tabSelectedIndex = remember { mutableStateOf(TAB_MATERIAL) }

        val tabTitles = mapOf(
            TAB_MATERIAL to stringResource(R.string.required_materials),
            TAB_RECIPE to stringResource(R.string.recipe),
            TAB_COMMENTS to stringResource(R.string.comments)
        )

        // The indicator indexes tabPositions with the selected index, which holds only while the
        // selection stays below the number of tabs.
        TabRow(
            selectedTabIndex = tabSelectedIndex.value,
            backgroundColor = colorResource(R.color.white),
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    Modifier.tabIndicatorOffset(tabPositions[tabSelectedIndex.value]),
                    height = 4.dp,
                    color = Color.Yellow
                )
            },
            tabs = {
                repeat(tabTitles.size) { index ->
                    Tab(
                        selected = index == tabSelectedIndex.value,
                        onClick = {
                            tabSelectedIndex.value = index
                            onTabSelected(index)
                        },
                        text = { Text(text = tabTitles[index]!!) }
                    )
                }
            }
        )

        // Display content based on the selected tab
        when (tabSelectedIndex.value) {
            TAB_MATERIAL -> {
                // A click anywhere on the materials content reports TAB_MATERIAL to the caller
                // without changing the local selection.
                Column(
                    modifier = Modifier.clickable {
                        onTabSelected(TAB_MATERIAL)
                    },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    MaterialTab(foodEntity = foodEntity)
                }
            }

            TAB_RECIPE -> {
                Column(
                    modifier = Modifier.clickable {
                        onTabSelected(TAB_MATERIAL)
                    },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    RecipeTab(foodEntity = foodEntity)
                }
            }

            TAB_COMMENTS -> {
                // The comment LiveData is observed only while this tab is shown; the empty list
                // and false defaults apply until the view model emits.
                val comments = commentViewModel.liveComments.observeAsState(listOf())
                val isLoading = commentViewModel.liveIsLoading.observeAsState(false)
                val noItemRemain = commentViewModel.liveNoItemRemain.observeAsState(false)

                Column(
                    modifier = Modifier.clickable {
                        onTabSelected(TAB_MATERIAL)
                    },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Each time the list reports its end, comments for this food's id are
                    // requested again from the comment view model.
                    CommentList(
                        comments = comments.value,
                        isLoading = isLoading.value,
                        isNoItemRemain = noItemRemain.value,
                        onScrollFinished = {
                            commentViewModel.loadComments(foodEntity.id)
                        }
                    )
                }
            }
        }
    }
}


/**
 * Chooses between a reject countdown and an add-comment button; counterTime seeds the timer in
 * seconds.
 */
@Composable
fun BottomBar(
    isRejectable: Boolean = false,
    counterTime: Int,
    onCommentBtnClicked: () -> Unit = {},
    onRejectBtnClicked: () -> Unit = {},
    onConfirmBtnClicked: () -> Unit = {},
) {
    // This trailing-lambda call resolves to the imported generic BottomBar, since this overload
    // takes no content lambda and requires counterTime.
    BottomBar {
        if (isRejectable) {
            // Both strings start empty, so the reject label shows blanks until the first tick
            // fills them through FoodScreenCountUpdater.
            val minute = remember { mutableStateOf("") }
            val second = remember { mutableStateOf("") }
            // When the count reaches its end, the confirm handler runs with no user action;
            // remember keyed on the two holders keeps a single updater across recompositions.
            CountDownTimer(
                totalSeconds = counterTime,
                onFinish = onConfirmBtnClicked,
                onCount = remember(minute, second) { FoodScreenCountUpdater(minute, second) }
            )
            RowDangerButton(
                text = stringResource(R.string.i_dont_like_it, minute.value, second.value),
                onClick = onRejectBtnClicked
            )
        } else {
            // Without rejection only the comment action remains, which FoodScreen uses to raise
            // the add-comment flag.
            RowWarningButton(
                text = stringResource(R.string.add_comment),
                onClick = onCommentBtnClicked
            )
        }
    }
}

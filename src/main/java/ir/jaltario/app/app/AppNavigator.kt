package ir.jaltario.app.app

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import ir.jaltario.app.app.screen.chooseMaterial.ChooseMaterialScreen
import ir.jaltario.app.app.screen.food.FoodScreen
import ir.jaltario.app.app.screen.home.HomeScreen
import ir.jaltario.app.app.screen.login.LoginScreen
import ir.jaltario.app.app.screen.wallet.WalletScreen
import ir.jaltario.app.domain.entitiy.EFoodType

/**
 * Joins the screens of Routes, starting at Login. ChooseMaterial and Food take the meal type as
 * their argument. A deep link whose last path segment names a route without an argument opens
 * that screen once the user has logged in, or at once when it comes while the user is past login.
 */
@Composable
fun AppNavigator(data: Uri?) {
    val navController = rememberNavController()
    // Read once, so a recomposition or a later login does not open the link again.
    val deepLink = remember(data) { mutableListOf(data?.lastPathSegment) }
    NavHost(navController = navController, startDestination = Routes.Login.name) {
        composable(Routes.Login.name) {
            LoginScreen(onLoginSuccess = {
                navController.navigate(Routes.Home.name) {
                    popUpTo(Routes.Login.name) { inclusive = true }
                }
                navController.openDeepLink(deepLink)
            })
        }
        composable(Routes.Home.name) {
            HomeScreen(
                openSuggestion = { mealType, default ->
                    // No suggestion yet today: the user first chooses the materials they have.
                    val route = if (default == null) Routes.ChooseMaterial else Routes.Food
                    navController.navigate("${route.name}/${mealType.name}")
                },
                openWalletScreen = { navController.navigate(Routes.Wallet.name) },
                onLogOut = {
                    navController.navigate(Routes.Login.name) { popUpTo(0) }
                }
            )
        }
        composable("${Routes.ChooseMaterial.name}/{type}") { entry ->
            ChooseMaterialScreen(
                navigateToFoodPage = { navController.navigate("${Routes.Food.name}/${it.name}") },
                onBackBtnClicked = { navController.popBackStack() },
                type = entry.mealType()
            )
        }
        composable("${Routes.Food.name}/{type}") { entry ->
            FoodScreen(
                // The food page asks for payment on each entry, so the wallet takes its place.
                navigateToPaymentScreen = {
                    navController.navigate(Routes.Wallet.name) {
                        popUpTo("${Routes.Food.name}/{type}") { inclusive = true }
                    }
                },
                onBackBtnClicked = { navController.popBackStack() },
                foodType = entry.mealType()
            )
        }
        composable(Routes.Wallet.name) {
            WalletScreen(
                isBackButtonActive = true,
                onBackBtnClicked = { navController.popBackStack() },
                onPaymentSucceed = { navController.popBackStack() }
            )
        }
    }
    LaunchedEffect(deepLink) {
        val route = navController.currentDestination?.route
        if (route != null && route != Routes.Login.name) navController.openDeepLink(deepLink)
    }
}

private fun NavController.openDeepLink(deepLink: MutableList<String?>) {
    val link = deepLink.removeFirstOrNull()
    if (link != null && link != Routes.Home.name && graph.findNode(link) != null) navigate(link)
}

private fun NavBackStackEntry.mealType() = EFoodType.valueOf(arguments!!.getString("type")!!)

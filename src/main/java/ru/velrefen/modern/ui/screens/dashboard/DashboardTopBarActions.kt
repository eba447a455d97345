package ru.velrefen.modern.ui.screens.dashboard

import androidx.navigation.NavHostController
import ru.velrefen.modern.ui.navigation.dashboard.navigateToHouseInfo
import ru.velrefen.modern.ui.navigation.dashboard.navigateToProfile

/** The main bar's start (the user's name): opens the profile. */
internal fun topBarAction1(navController: NavHostController): () -> Unit = { navController.navigateToProfile() }

/** The main bar's trailing icon: opens the house information. */
internal fun topBarAction2(navController: NavHostController): () -> Unit = { navController.navigateToHouseInfo() }

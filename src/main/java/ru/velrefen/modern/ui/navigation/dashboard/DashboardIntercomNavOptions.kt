package ru.velrefen.modern.ui.navigation.dashboard

import ru.velrefen.modern.ui.navigation.CallsHistoryScreen
import ru.velrefen.modern.ui.navigation.CamerasScreen
import ru.velrefen.modern.ui.navigation.IntercomsScreen

// Options of the intercom screens of the dashboard NavHost (see singleTopOptions).
val navigateToIntercomsScreenOptions = singleTopOptions(IntercomsScreen)
val navigateToCamerasScreenOptions = singleTopOptions(CamerasScreen)
val navigateToCallHistoryScreenOptions = singleTopOptions(CallsHistoryScreen)

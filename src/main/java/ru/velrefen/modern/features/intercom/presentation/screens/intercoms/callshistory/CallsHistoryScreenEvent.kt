/*
 * Events the calls history screen sends up: dismissing the error dialog and pressing back.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.intercoms.callshistory

sealed class CallsHistoryScreenEvent {
    data object OnHideErrorDialog : CallsHistoryScreenEvent()
    data object OnBackPressed : CallsHistoryScreenEvent()
}

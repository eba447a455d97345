/*
 * User actions on the new-property screen, gathered in one sealed type so a handler can match
 * every case: going back, field edits that carry the typed text, continue, the period picker and
 * the error dialog.
 */
package ru.velrefen.modern.ui.screens.profile.property.newproperty

import java.util.Date

sealed class NewPropertyScreenEvent {
    data object OnBackPressed : NewPropertyScreenEvent()
    data class OnAccountNumberChanged(val newValue: String) : NewPropertyScreenEvent()
    data class OnSumChanged(val newValue: String) : NewPropertyScreenEvent()
    data object OnContinueClicked : NewPropertyScreenEvent()
    data object OnClosePeriodSelector : NewPropertyScreenEvent()
    data object OnPeriodClicked : NewPropertyScreenEvent()
    data class OnPeriodPicked(val period: Date?) : NewPropertyScreenEvent()
    data object OnHideErrorDialogClicked : NewPropertyScreenEvent()
}

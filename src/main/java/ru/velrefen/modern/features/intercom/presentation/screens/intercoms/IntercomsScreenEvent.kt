/*
 * Defines every user action the intercoms screen reports upward: objects for back and dismissals,
 * and classes carrying the pager page index.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.intercoms

sealed class IntercomsScreenEvent {
    data object OnBackPressed : IntercomsScreenEvent()
    data object OnHideErrorDialog : IntercomsScreenEvent()
    data object OnHideEditIntercomNameBottomSheet : IntercomsScreenEvent()

    /**
     * These are plain classes rather than data classes, so two events with the same page compare
     * unequal.
     */
    class OnOpenDoorClick(val page: Int) : IntercomsScreenEvent()
    class OnCallHistoryClick(val page: Int) : IntercomsScreenEvent()
    class OnEditNameClick(val page: Int, val name: String) : IntercomsScreenEvent()
    class OnSaveNewIntercomNameClick(val page: Int, val newName: String) : IntercomsScreenEvent()
}

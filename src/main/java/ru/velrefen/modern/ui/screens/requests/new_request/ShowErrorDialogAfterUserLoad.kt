/*
 * Delegates directly to the view model's showErrorDialog with no extra handling.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

internal fun NewRequestViewModel.showErrorDialogAfterUserLoad(): Unit = showErrorDialog()

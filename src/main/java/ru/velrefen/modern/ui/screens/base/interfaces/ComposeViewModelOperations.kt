/*
 * Contract for Compose view models: handle a screen event and show or hide an error dialog.
 */
package ru.velrefen.modern.ui.screens.base.interfaces

import ru.velrefen.data.ErrorModelNew

interface ComposeViewModelOperations<EVENT> {

    fun onEvent(event: EVENT)

    fun showErrorDialog(errorModel: ErrorModelNew? = null)

    fun hideErrorDialog()
}

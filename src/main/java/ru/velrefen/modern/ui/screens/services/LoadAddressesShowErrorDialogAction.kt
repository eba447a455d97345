/*
 * Callback that calls showErrorDialog on the held ServicesViewModel each time it is invoked.
 */
package ru.velrefen.modern.ui.screens.services

internal class LoadAddressesShowErrorDialogAction(
    private val model: ServicesViewModel
) : () -> Unit {
    override fun invoke() {
        model.showErrorDialog()
    }
}

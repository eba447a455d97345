/*
 * Callback that forwards each invocation to showErrorDialog on the held ServicesViewModel.
 */
package ru.velrefen.modern.ui.screens.services

internal class GetServicesShowErrorDialogAction(
    private val model: ServicesViewModel
) : () -> Unit {
    override fun invoke() {
        model.showErrorDialog()
    }
}

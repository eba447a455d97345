/*
 * Adapts model.showErrorDialog to a no-argument function, forwarding each call.
 */
package ru.velrefen.modern.ui.screens.services

internal class ShowErrorDialogReference(
    private val model: ServicesViewModel,
) : () -> Unit {

    override fun invoke() {
        model.showErrorDialog()
    }
}

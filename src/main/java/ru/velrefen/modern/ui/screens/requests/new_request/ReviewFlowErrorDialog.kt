/*
 * Callback that shows the model's error dialog when called.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

class ReviewFlowErrorDialog(private val model: NewRequestViewModel) : () -> Unit {
    override fun invoke() {
        model.showErrorDialog()
    }
}

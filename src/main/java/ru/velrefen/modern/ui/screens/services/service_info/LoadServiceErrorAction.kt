/*
 * Callback that only forwards to the view model's showErrorDialog.
 */
package ru.velrefen.modern.ui.screens.services.service_info

class LoadServiceErrorAction(
    private val model: ServiceInfoViewModel,
) : () -> Unit {
    override fun invoke() {
        model.showErrorDialog()
    }
}

/*
 * Wraps viewModel.showErrorDialog so it can be passed as a () -> Unit callback.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

internal class LoadPropertiesErrorDialogAction(
  private val viewModel: NewRequestViewModel,
) : () -> Unit {

  override fun invoke() = viewModel.showErrorDialog()
}

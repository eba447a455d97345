/*
 * Exposes viewModel.showErrorDialog as a () -> Unit callback with no other work.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

internal class LoadSystemServiceInfoErrorDialogAction(
  private val viewModel: NewRequestViewModel,
) : () -> Unit {

  override fun invoke() = viewModel.showErrorDialog()
}

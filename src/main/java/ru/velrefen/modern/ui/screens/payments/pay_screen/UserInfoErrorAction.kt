/*
 * No-argument action that shows the pay screen's error dialog through the view model.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen

private class UserInfoErrorAction(private val model: PayScreenViewModel) : Function0<Unit> {
    override fun invoke() {
        model.showErrorDialog()
    }
}

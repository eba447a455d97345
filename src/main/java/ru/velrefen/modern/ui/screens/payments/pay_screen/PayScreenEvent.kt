/*
 * Lists what the pay screen reports to its handler, sealed so that a when over it can be
 * exhaustive.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen

import android.content.Context

import androidx.activity.result.ActivityResult

sealed class PayScreenEvent {
    data object OnBackPressed : PayScreenEvent()
    /**
     * The sum arrives as raw text, so parsing it is left to the handler.
     */
    class OnSumChanged(val newValue: String) : PayScreenEvent()
    data object OnHideAutoPaymentSuccessDialog : PayScreenEvent()
    data object OnHideErrorDialog : PayScreenEvent()
    class OnInsuranceChecked(val isChecked: Boolean) : PayScreenEvent()
    data object OnPayClicked: PayScreenEvent()
    class OnPaymentResult(val result: ActivityResult) : PayScreenEvent()
    class OnInsuranceOfferClick(val context: Context) : PayScreenEvent()
    class OnPaymentOfferClick(val context: Context) : PayScreenEvent()
}

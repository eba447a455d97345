/*
 * Parcelable states for the insurance info block: hidden, loading, or shown with the checkbox
 * state, the insurance sum text and the offer URL.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen.components.insurance_info_fragment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class InsuranceInfoFragmentState : Parcelable {

    @Parcelize
    object Gone : InsuranceInfoFragmentState()

    @Parcelize
    object Loading : InsuranceInfoFragmentState()

    /**
     * As a data class, Shown gets a copy method, so isChecked can be toggled without changing the
     * sum or the URL.
     */
    @Parcelize
    data class Shown(
        val isChecked: Boolean,
        val insuranceSum: String,
        val insuranceOfferUrl: String,
    ) : InsuranceInfoFragmentState()
}

package ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.receiver_fragment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The receiver (contact person) of a request: shown when the properties allow a contact person,
 * opened by its toggle, with the errors of its name and phone.
 */
@Parcelize
data class ReceiverFragmentState(
    val isReceiverAvailable: Boolean = false,
    val isReceiverShown: Boolean = false,
    val isNameError: Boolean = false,
    val isPhoneError: Boolean = false,
    val isContactPersonActive: Boolean = false,
    val callToReceiver: Boolean = false,
) : Parcelable

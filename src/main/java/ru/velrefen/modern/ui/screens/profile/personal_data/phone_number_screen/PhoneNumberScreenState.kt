/*
 * Immutable UI state for the phone number screen, made Parcelable so it can be saved and restored.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data.phone_number_screen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState

@Parcelize
data class PhoneNumberScreenState(
    val isRestored: Boolean = false,
    val errorText: String = "",
    val phoneNumber: String = "",
    val buttonState: ButtonState = ButtonState.Loading,
) : Parcelable

/*
 * Sealed set of one-off actions the phone number screen emits: logging out, or opening code
 * confirmation carrying registration data.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data.phone_number_screen

import ru.velrefen.modern.data.network.dto.registration.RegistrationData

sealed class PhoneNumberScreenSideEffect {
    data object Logout : PhoneNumberScreenSideEffect()

    data class OpenCodeConfirmationScreenSideEffect(val registrationData: RegistrationData) :
        PhoneNumberScreenSideEffect()
}

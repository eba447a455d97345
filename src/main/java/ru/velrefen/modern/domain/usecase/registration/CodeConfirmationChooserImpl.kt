package ru.velrefen.modern.domain.usecase.registration

import ru.velrefen.modern.data.model.AuthSettings
import ru.velrefen.modern.data.network.dto.registration.CodeConfirmationType

/**
 * Picks how a confirmation code is sent: the first way the backend offers, SMS when it names none.
 */
object CodeConfirmationChooserImpl {
    fun chooseConfirmationTypeForResetPhone(authSettings: AuthSettings?): CodeConfirmationType =
        authSettings?.confirmationTypes?.firstOrNull() ?: CodeConfirmationType.SMS
}

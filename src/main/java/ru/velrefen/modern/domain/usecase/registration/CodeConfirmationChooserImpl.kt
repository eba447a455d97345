package ru.velrefen.modern.domain.usecase.registration

import ru.velrefen.modern.data.model.AuthSettings
import ru.velrefen.modern.data.network.dto.registration.CodeConfirmationType

/** Picks how a confirmation code is sent, from what the backend's settings allow. */
object CodeConfirmationChooserImpl {

    /** A new phone is confirmed by SMS when allowed, else by the first allowed way. */
    fun chooseConfirmationTypeForResetPhone(authSettings: AuthSettings): CodeConfirmationType =
        authSettings.codeConfirmationTypes.firstOrNull { it == CodeConfirmationType.SMS }
            ?: authSettings.codeConfirmationTypes.firstOrNull { it != CodeConfirmationType.EMAIL }
            ?: CodeConfirmationType.SMS
}

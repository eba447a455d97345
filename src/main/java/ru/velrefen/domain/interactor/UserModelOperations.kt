package ru.velrefen.domain.interactor

import ru.velrefen.data.ErrorModelNew
import ru.velrefen.modern.data.network.dto.registration.CodeConfirmationType

/**
 * The signed-in user's data on the backend.
 */
interface UserModelOperations {
    /**
     * Asks to change the phone; the backend sends a confirmation code to the new number.
     */
    fun updatePhone(
        phone: String?,
        confirmationType: CodeConfirmationType,
        onSuccess: () -> Unit,
        onError: (ErrorModelNew) -> Unit
    )
}

package ru.velrefen.domain.interactor

import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.models.Toggle

/**
 * Sign-in and session operations of the backend.
 */
interface LoginModelOperations {
    fun logout(deviceAddress: String, onSuccess: () -> Unit, onError: (ErrorModelNew?) -> Unit)

    fun loadToggleList(onSuccess: (List<Toggle>?) -> Unit, onError: (ErrorModelNew) -> Unit)

    /**
     * Confirms a phone change with the code sent to the new number: onSuccess when accepted,
     * onIncorrectCode when the code is wrong, onError on any other failure.
     */
    fun confirmCodeForUpdatePhone(
        phone: String?,
        code: String?,
        onSuccess: () -> Unit,
        onIncorrectCode: () -> Unit,
        onError: (ErrorModelNew) -> Unit
    )
}

package ru.velrefen.domain.interactor

import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.models.TenantStatus
import ru.velrefen.domain.models.Toggle
import ru.velrefen.modern.data.network.dto.registration.CodeConfirmationType

/**
 * Sign-in and session operations of the backend.
 */
interface LoginModelOperations {
    fun logout(deviceAddress: String, onSuccess: () -> Unit, onError: (ErrorModelNew?) -> Unit)

    fun loadToggleList(onSuccess: (List<Toggle>?) -> Unit, onError: (ErrorModelNew) -> Unit)

    /**
     * What the backend knows of the phone (digits with the country code).
     */
    fun getTenantStatus(phone: String, onSuccess: (TenantStatus?) -> Unit, onError: (ErrorModelNew) -> Unit)

    /**
     * Sends a sign-in confirmation code to the phone.
     */
    fun sendConfirmationCode(
        phone: String?,
        confirmationType: CodeConfirmationType,
        onSuccess: () -> Unit,
        onError: (ErrorModelNew) -> Unit
    )

    /**
     * Signs in with the code sent to the phone and keeps the session: onSuccess when accepted,
     * onIncorrectCode when the code is wrong, onError on any other failure.
     */
    fun loginWithConfirmationCode(
        phone: String?,
        code: String?,
        onSuccess: () -> Unit,
        onIncorrectCode: () -> Unit,
        onError: (ErrorModelNew) -> Unit
    )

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

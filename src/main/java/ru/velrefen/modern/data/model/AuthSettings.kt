package ru.velrefen.modern.data.model

import ru.velrefen.modern.data.network.dto.registration.CodeConfirmationType
import ru.velrefen.modern.data.network.dto.registration.ContactType

/**
 * The backend's sign-in settings (GET api/properties/auth): the management company's contact for
 * people it does not know, and the ways it can send confirmation codes.
 */
data class AuthSettings(
    val contactType: ContactType? = null,
    val contactValue: String? = null,
    val noticeMessage: String? = null,
    val confirmationTypes: List<CodeConfirmationType>? = null
)

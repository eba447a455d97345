package ru.velrefen.modern.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.modern.data.network.dto.registration.AuthMode
import ru.velrefen.modern.data.network.dto.registration.AuthSettingsDto
import ru.velrefen.modern.data.network.dto.registration.CodeConfirmationType
import ru.velrefen.modern.data.network.dto.registration.ContactType

/** How the app signs users in and where a user who is not found turns to. */
@Parcelize
data class AuthSettings(
    val authMode: AuthMode = AuthMode.LEGACY,
    val contactType: ContactType? = null,
    val contactValue: String? = null,
    val noticeMessage: String? = null,
    val codeConfirmationTypes: List<CodeConfirmationType> = emptyList()
) : Parcelable {

    companion object {
        /** Unknown names from the backend fall back to the legacy mode and no contact type. */
        fun from(dto: AuthSettingsDto?): AuthSettings = AuthSettings(
            authMode = AuthMode.entries.firstOrNull { it.name == dto?.authMode } ?: AuthMode.LEGACY,
            contactType = ContactType.entries.firstOrNull { it.name == dto?.contactType },
            contactValue = dto?.contactValue,
            noticeMessage = dto?.noticeMessage,
            codeConfirmationTypes = dto?.codeConfirmationType?.split(',')
                ?.mapNotNull { name -> CodeConfirmationType.entries.firstOrNull { it.name == name.trim() } }
                .orEmpty()
        )
    }
}

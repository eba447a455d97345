package ru.velrefen.modern.data.network.dto.registration

/** How the app signs users in and where they turn for help (from the backend's settings). */
data class AuthSettingsDto(
    var authMode: String? = null,
    var contactType: String? = null,
    var contactValue: String? = null,
    var noticeMessage: String? = null,
    var codeConfirmationType: String? = null
)

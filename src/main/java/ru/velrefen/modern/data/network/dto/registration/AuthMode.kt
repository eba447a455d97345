package ru.velrefen.modern.data.network.dto.registration

/** How users sign in: the legacy way, or the new one with or without a second factor. */
enum class AuthMode {
    LEGACY,
    NEW_WITHOUT_SECOND_FACTOR_AUTH,
    NEW_WITH_SECOND_FACTOR_AUTH
}

package ru.velrefen.modern.data.network.dto.registration

/** How a confirmation code reaches the user. */
enum class CodeConfirmationType {
    SMS,
    CALL,
    EMAIL
}

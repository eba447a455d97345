package ru.velrefen.modern.data.network.dto.registration

/** How the user can reach the management company when he is not found. */
enum class ContactType {
    PHONE,
    EMAIL
}

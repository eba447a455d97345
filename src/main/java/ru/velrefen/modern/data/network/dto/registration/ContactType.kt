package ru.velrefen.modern.data.network.dto.registration

/**
 * How the management company is reached about a registration.
 */
enum class ContactType { PHONE, EMAIL }

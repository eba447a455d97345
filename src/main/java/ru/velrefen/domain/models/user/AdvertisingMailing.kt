/*
 * Two states of advertising mailing consent: accepted or declined.
 */
package ru.velrefen.domain.models.user

enum class AdvertisingMailing {
    ACCEPT,
    DECLINE
}

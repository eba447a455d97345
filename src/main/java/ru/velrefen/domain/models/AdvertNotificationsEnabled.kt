/*
 * Carries a single enabled flag that defaults to false rather than null.
 */
package ru.velrefen.domain.models

data class AdvertNotificationsEnabled(
    var enabled: Boolean = false
)

/*
 * A tenant's status as text, and whether he is registered.
 */
package ru.velrefen.domain.models

data class TenantStatus(
    var status: String? = null,
    var isRegistered: Boolean = false
)

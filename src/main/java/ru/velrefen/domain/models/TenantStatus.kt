package ru.velrefen.domain.models

/**
 * What the backend knows of a phone (GET api/tenants-registration/v2/tenant/status).
 */
data class TenantStatus(val status: String? = null) {
    companion object {
        /** A registered tenant: sign in with a confirmation code. */
        const val REGISTERED = "REGISTERED"
        /** Unknown phone; registration by the personal account, verified by a receipt QR code. */
        const val NEED_VERIFICATION = "NEED_VERIFICATION"
        /** Unknown phone; registration by an address. */
        const val NEED_ADDRESS = "NEED_ADDRESS"
        /** Unknown phone; registration by one of the addresses the management company serves. */
        const val NEED_ADDRESS_CHOICE = "NEED_ADDRESS_CHOICE"
        /** Unknown phone and no self-registration: contact the management company. */
        const val NOT_FOUND = "NOT_FOUND"
    }
}

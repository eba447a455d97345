/*
 * Serializable holder of an optional SDP string that outside code can read but not assign.
 */
package ru.velrefen.modern.features.intercom.data.model

import kotlinx.serialization.Serializable

@Serializable
class SdpResponse {
    var sdp: String? = null
        private set
}

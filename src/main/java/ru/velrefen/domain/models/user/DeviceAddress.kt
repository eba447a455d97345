package ru.velrefen.domain.models.user

/** The push address of the device, saved with the user. */
data class DeviceAddress(
    var deviceAddress: String? = null,
    var deviceType: String = "ANDROID"
)

/*
 * Maps an intercom DTO to the domain model, turning missing fields into 0, empty strings or false;
 * a missing configuration item stays null.
 */
package ru.velrefen.modern.features.intercom.data

import ru.velrefen.modern.features.intercom.data.model.IntercomDto
import ru.velrefen.modern.features.intercom.data.model.toConfigurationItem
import ru.velrefen.modern.features.intercom.domain.model.Intercom

fun IntercomDto.toIntercom(): Intercom {
    return Intercom(
        id ?: 0L,
        name ?: "",
        configurationItem?.toConfigurationItem(),
        cameraPreviewUrl ?: "",
        rtspUrl ?: "",
        hasCallsHistory ?: false
    )
}

/*
 * Turns a camera status into a small pill. A when over the three sealed states picks a string
 * resource, a strong colour and a pale tint. The tint fills the rounded background, and the strong
 * colour paints both the dot and the label. Because the state type is sealed, the when is
 * exhaustive, so a new state will not compile until it gets its own triple here.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment.components.camerastatusbox

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.components.textfields.BaseText
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/** A dot and a word telling whether the camera is connecting, online or unreachable. */
@Composable
fun CameraStatusBox(
    modifier: Modifier = Modifier,
    state: CameraStatusBoxState,
) {
    val palette = VelrefenSdkConfigManager.ColorPalette
    // Destructuring one Triple keeps the label, dot colour and background tint of each state
    // together, so they always change as a set.
    val (text, color, tint) = when (state) {
        // Loading uses the hold colours, Loaded the success colours and Error the alert colours.
        CameraStatusBoxState.Loading -> Triple(R.string.smart_house_camera_status_loading, palette.statusPrimaryHold, palette.statusTintHold)
        CameraStatusBoxState.Loaded -> Triple(R.string.smart_house_camera_status_loaded, palette.statusPrimarySuccess, palette.statusTintSuccess)
        CameraStatusBoxState.Error -> Triple(R.string.smart_house_camera_status_error, palette.statusPrimaryAlert, palette.statusTintAlert)
    }
    // The background is applied before the padding, so the tint also covers the 8 dp horizontal
    // and 4 dp vertical inset.
    Row(
        modifier = modifier
            .background(tint, velrefenShapes.small)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(modifier = Modifier.size(8.dp).background(color, CircleShape))
        // text is a resource id, so stringResource resolves it for the current configuration's
        // locale.
        BaseText(text = stringResource(text), color = color, style = velrefenTypography.caption)
    }
}

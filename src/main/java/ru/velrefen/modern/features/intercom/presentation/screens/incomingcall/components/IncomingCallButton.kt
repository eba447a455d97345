/*
 * Draws one button of the incoming-call screen from its type. The type picks the icon and the
 * label. DECLINE alone gets the alert color, while ANSWER and OPEN share the success color. Only
 * the 72 dp circle reacts to taps; the label below it is plain text.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.incomingcall.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.components.textfields.BaseText
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/** A round call button (red to decline, green to answer or open the door) with its word below. */
@Composable
fun IncomingCallButton(
    type: IncomingCallButtonType,
    onClick: () -> Unit,
) {
    // The when covers every type, so adding a type means choosing its icon and string here.
    val (icon, text) = when (type) {
        IncomingCallButtonType.ANSWER -> R.drawable.smart_house_answer_call to R.string.smart_house_answer_call_button
        IncomingCallButtonType.DECLINE -> R.drawable.smart_house_decline_call to R.string.smart_house_decline_call_button
        IncomingCallButtonType.OPEN -> R.drawable.open to R.string.smart_house_intercom_open_door_button_closed
    }
    val background = if (type == IncomingCallButtonType.DECLINE) VelrefenSdkConfigManager.ColorPalette.statusPrimaryAlert
    else VelrefenSdkConfigManager.ColorPalette.statusPrimarySuccess
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Order matters: clip comes before background so the fill is round, and clickable after
        // clip keeps the press ripple inside the circle.
        Box(
            modifier = Modifier.size(72.dp).clip(CircleShape).background(background).clickable(onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            // The enum name, for example "DECLINE", serves as the accessibility description as it
            // stands, without translation.
            Icon(painter = painterResource(icon), contentDescription = type.name, tint = Color.White)
        }
        // The label is white, matching the icon tint.
        BaseText(text = stringResource(text), color = Color.White)
    }
}

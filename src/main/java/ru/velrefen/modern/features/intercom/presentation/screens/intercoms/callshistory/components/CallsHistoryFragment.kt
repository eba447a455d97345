/*
 * Renders one intercom's call history as a lazily composed list. A title item with the intercom's
 * name comes first. Below it are three placeholder cards while loading, or one CallCard per call
 * once loaded. Each card shows the call's snapshot or a same-sized tinted box, then whether the
 * call was answered, how it ended, and its time. formatCallDate shows that time in the device's
 * zone and keeps text it cannot parse.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.intercoms.callshistory.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import ru.velrefen.R
import ru.velrefen.modern.features.intercom.domain.model.Call
import ru.velrefen.modern.features.intercom.domain.model.CallResultStatus
import ru.velrefen.modern.features.intercom.domain.model.CallStatus
import ru.velrefen.modern.ui.components.cards.BaseCard
import ru.velrefen.modern.ui.components.cards.images.rememberLoadedImage
import ru.velrefen.modern.ui.components.loading.CardLoading
import ru.velrefen.modern.ui.components.textfields.BaseText
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/** The calls of one intercom: its name, then a card per call with the camera's snapshot. */
@Composable
fun CallsHistoryFragment(
    modifier: Modifier = Modifier,
    intercomName: String,
    state: CallsHistoryFragmentState,
) {
    // The caller's modifier comes first, then full width; 12 dp separates the title and every
    // card.
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The title appears in both states, so an empty Loaded list shows only the name.
        item {
            BaseText(text = intercomName, modifier = Modifier.padding(top = 16.dp), style = velrefenTypography.h3)
        }
        when (state) {
            // Three fixed skeleton cards. Their 96 dp height equals the card row: a 72 dp picture
            // plus 12 dp of padding above and below.
            CallsHistoryFragmentState.Loading -> items(3) {
                CardLoading(modifier = Modifier.fillMaxWidth().height(96.dp))
            }

            is CallsHistoryFragmentState.Loaded -> items(state.callsList) { call -> CallCard(call) }
        }
    }
}

/**
 * One call as a card: the picture on the left, three lines of text on the right.
 */
@Composable
private fun CallCard(call: Call) {
    BaseCard(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // While this is null, the tinted box below takes the picture's place.
            val picture = rememberLoadedImage(call.pictureUrl)
            // Shared by the image and the placeholder, so both fill the same 96 by 72 dp rounded
            // area and the text does not shift when the picture arrives.
            val pictureModifier = Modifier.size(96.dp, 72.dp).clip(velrefenShapes.small)
            if (picture != null) {
                // Crop fills the whole area and cuts off what overflows, so snapshots of any
                // aspect ratio keep the same frame.
                Image(bitmap = picture, contentDescription = null, contentScale = ContentScale.Crop, modifier = pictureModifier)
            } else {
                Box(modifier = pictureModifier.background(VelrefenSdkConfigManager.ColorPalette.basicOnBgQuaternary))
            }
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // Only ANSWERED reads as answered in the normal color; every other status, that is
                // MISSED, is shown in the alert color.
                BaseText(
                    text = stringResource(
                        if (call.status == CallStatus.ANSWERED) R.string.smart_house_call_answered
                        else R.string.smart_house_call_missed
                    ),
                    color = if (call.status == CallStatus.ANSWERED) VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary
                    else VelrefenSdkConfigManager.ColorPalette.statusPrimaryAlert,
                    style = velrefenTypography.body1,
                )
                // The when covers every CallResultStatus, so adding a result means adding its
                // string here.
                BaseText(
                    text = stringResource(
                        when (call.resultStatus) {
                            CallResultStatus.DOOR_OPENING -> R.string.smart_house_call_result_door_opening
                            CallResultStatus.DECLINED -> R.string.smart_house_call_result_declined
                            CallResultStatus.MISSED -> R.string.smart_house_call_result_missed
                            CallResultStatus.ENDED_WITHOUT_OPENING -> R.string.smart_house_call_result_ended_without_opening
                        }
                    ),
                    color = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary,
                    style = velrefenTypography.body2,
                )
                // The raw date string goes through formatCallDate, so a bad value still shows as
                // text.
                BaseText(
                    text = formatCallDate(call.date),
                    color = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary,
                    style = velrefenTypography.caption,
                )
            }
        }
    }
}

/** An ISO-8601 time as local "dd.MM.yyyy HH:mm"; a text that is no such time is shown as is. */
private fun formatCallDate(date: String): String = runCatching {
    // The stored instant is shifted into the device zone: a time at offset +00:00 shown on a
    // device at +03:00 reads three hours later. Text without an offset makes parse throw, and
    // runCatching then returns the input unchanged.
    OffsetDateTime.parse(date).atZoneSameInstant(ZoneId.systemDefault())
        .format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm"))
}.getOrDefault(date)

/*
 * Draws a pill-shaped Material chip that shows a label followed by a badge counter, plus a loading
 * placeholder of the same height. ChipBase switches both its background and its label color on
 * isFocused, while enabled is only handed on to Chip. The two previews render the same four
 * enabled and count combinations, once focused and once not, on the surface background.
 */
package ru.velrefen.modern.ui.components.chips

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Chip
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ChipDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.velrefen.modern.ui.components.badges.BadgeCounter
import ru.velrefen.modern.ui.components.loading.CardLoading
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenTypography

/**
 * At 100dp the radius is more than half of the 40dp height, so the corners clamp into fully round
 * ends.
 */
private const val CHIP_CORNER_RADIUS = 100
/**
 * ChipBase and ChipLoading both use this, so the placeholder has the same height as the chip it
 * replaces.
 */
private const val CHIP_HEIGHT = 40

/**
 * The opt-in is required to call Material's Chip. Because enabled has a default but the later
 * isFocused and badgeCount do not, a caller who wants the default must pass the remaining
 * arguments by name, as the previews do.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ChipBase(
    text: String,
    enabled: Boolean = true,
    isFocused: Boolean,
    badgeCount: Long,
    onClick: () -> Unit
) {
    Chip(
        onClick = onClick,
        modifier = Modifier.height(CHIP_HEIGHT.dp),
        enabled = enabled,
        shape = RoundedCornerShape(CHIP_CORNER_RADIUS.dp),
        colors = ChipDefaults.chipColors(
            backgroundColor =
            if (isFocused) ColorVelrefen.chipsActive
            else ColorVelrefen.basicBgForeground,
        ),
    ) {
        // The label color follows isFocused in step with the background, giving one pairing of
        // colors for focused chips and another for unfocused ones.
        Text(
            text = text,
            color =
            if (isFocused) ColorVelrefen.basicOnBgOnAccent
            else ColorVelrefen.basicOnBgSecondary,
            style = velrefenTypography.body2
        )

        // A fixed 4dp gap separates the label from the badge.
        Spacer(modifier = Modifier.width(4.dp))

        // badgeCount is passed through unchanged; the previews exercise both zero and nonzero
        // counts.
        BadgeCounter(count = badgeCount)
    }
}

@Composable
fun ChipLoading() {
    // The size is fixed at 150 by 40dp, whatever the width of the label it replaces. The 20dp
    // radius is exactly half the height, which gives the same pill outline as the chip.
    CardLoading(
        modifier = Modifier.size(150.dp, CHIP_HEIGHT.dp),
        shape = RoundedCornerShape(20.dp)
    )
}

/**
 * Focused variants, with rows that pair enabled and disabled with nonzero and zero counts.
 */
@Preview(group = "ChipBase")
@Composable
private fun ChipBaseFocusedPreview() {
    VelrefenTheme {
        Column(
            modifier = Modifier
                .wrapContentSize()
                .background(ColorVelrefen.basicBgSurface)
                .padding(8.dp)
        ) {

            ChipBase(
                enabled = true,
                isFocused = true,
                text = "Лифты",
                badgeCount = 156
            ) {
            }

            Spacer(modifier = Modifier.height(4.dp))

            ChipBase(
                enabled = false,
                isFocused = true,
                text = "Подъезды",
                badgeCount = 36
            ) {
            }

            Spacer(modifier = Modifier.height(4.dp))

            ChipBase(
                enabled = true,
                isFocused = true,
                text = "Квартиры",
                badgeCount = 0
            ) {
            }

            Spacer(modifier = Modifier.height(4.dp))

            ChipBase(
                enabled = false,
                isFocused = true,
                text = "Аккаунты",
                badgeCount = 0
            ) {
            }
        }
    }
}

/**
 * The unfocused counterpart uses the same arguments except isFocused, so the two previews can be
 * compared row by row.
 */
@Preview(group = "ChipBase")
@Composable
private fun ChipBaseNotFocusedPreview() {
    VelrefenTheme {
        Column(
            modifier = Modifier
                .wrapContentSize()
                .background(ColorVelrefen.basicBgSurface)
                .padding(8.dp)
        ) {

            ChipBase(
                enabled = true,
                isFocused = false,
                text = "Лифты",
                badgeCount = 156
            ) {
            }

            Spacer(modifier = Modifier.height(4.dp))

            ChipBase(
                enabled = false,
                isFocused = false,
                text = "Подъезды",
                badgeCount = 36
            ) {
            }

            Spacer(modifier = Modifier.height(4.dp))

            ChipBase(
                enabled = true,
                isFocused = false,
                text = "Квартиры",
                badgeCount = 0
            ) {
            }

            Spacer(modifier = Modifier.height(4.dp))

            ChipBase(
                enabled = false,
                isFocused = false,
                text = "Аккаунты",
                badgeCount = 0
            ) {
            }
        }
    }
}

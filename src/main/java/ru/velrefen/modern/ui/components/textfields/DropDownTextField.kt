/*
 * Draws a read-only, field-like card that shows a line of text with a tinted arrow icon at its
 * end; only the arrow is clickable, and it calls the caller's onClicked. The card borrows the
 * Material text field underline, and one interaction source feeds both that underline and the
 * arrow's click handling, so the line can reflect interactions with the arrow. A preview wraps an
 * empty body in the app theme.
 */
package ru.velrefen.modern.ui.components.textfields

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.Image
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.velrefen.R
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.ColorsVelrefen
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenTextFieldShapes
import ru.velrefen.modern.ui.theme.velrefenTypography

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DropDownTextField(
	modifier: Modifier = Modifier,
	text: String,
	onClicked: () -> Unit
) {
	// Remembered so the same source survives recomposition; a new one each time would drop the
	// state linking the underline to the arrow.
	val interactionSource = remember { MutableInteractionSource() }

	val colors = ColorsVelrefen.velrefenTextFieldColors()
	Card(
		modifier =
		with(TextFieldDefaults) {
			// The caller's modifier comes first, so its settings apply before full width and the
			// underline. Enabled and error are fixed, so the line always uses the normal enabled
			// colours.
			modifier
				.fillMaxWidth()
				.indicatorLine(
					enabled = true,
					isError = false,
					interactionSource = interactionSource,
					colors = colors
				)
		},
		shape = velrefenTextFieldShapes.medium,
		backgroundColor = ColorVelrefen.basicBgForeground,
		elevation = 0.dp
	) {
		Row(
			modifier = Modifier,
			horizontalArrangement = Arrangement.SpaceBetween,
			verticalAlignment = Alignment.CenterVertically
		) {
			// Takes 0.8 of the available width, for example 240dp in a 300dp card, leaving room
			// for the 48dp arrow box.
			Text(
				modifier = Modifier
					.fillMaxWidth(0.8f)
					.padding(start = 12.dp, top = 12.dp, bottom = 12.dp),
				text = text,
				textAlign = TextAlign.Start,
				style = velrefenTypography.body1
			)
			Box(
				modifier = Modifier.size(48.dp),
				contentAlignment = Alignment.Center
			) {
				// The unbounded ripple is drawn within the circle clip set just before clickable.
				val indicationForCircleRipple = ripple(bounded = false)
				val modifierForArrow =
					Modifier
						.clip(CircleShape)
						.clickable(
							interactionSource = interactionSource,
							indication = indicationForCircleRipple,
							onClick = { onClicked() }
						)
				Image(
					modifier = modifierForArrow,
					painter = painterResource(id = R.drawable.ic_arrow_bottom),
					contentDescription = "arrow",
					colorFilter = ColorFilter.tint(ColorVelrefen.basicOnBgSecondary)
				)
			}
		}
	}

}

@Preview(showBackground = true)
@Composable
private fun CheckboxTextFieldPreview() {
	// The theme block is empty, so the preview shows no field.
	VelrefenTheme {

	}
}

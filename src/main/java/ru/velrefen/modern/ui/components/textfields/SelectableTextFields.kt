/*
 * Provides labelled selection controls: a check box, a radio button and a switch, each in a
 * full-width row with its text in the primary colour and the accent colour when on. A shimmering
 * placeholder stands in for the switch row. None of them keeps state of its own: the caller passes
 * the current value and must update it from the callbacks.
 */
package ru.velrefen.modern.ui.components.textfields

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.velrefenTypography

/** A check box with its text; a tap on either toggles it and reports the new value. */
@Composable
fun CheckboxTextField(
    modifier: Modifier = Modifier,
    title: String,
    isChecked: Boolean,
    onValueChanged: (Boolean) -> Unit
) {
    // The whole row is clickable and sends the negation of isChecked, the same value the Checkbox
    // itself sends. A tap on the text and a tap on the box therefore report alike; for example, an
    // unchecked box sends true.
    Row(
        modifier = modifier.fillMaxWidth().clickable { onValueChanged(!isChecked) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(
            checked = isChecked,
            onCheckedChange = onValueChanged,
            colors = CheckboxDefaults.colors(checkedColor = ColorVelrefen.basicBgAccent)
        )
        Text(text = title, style = velrefenTypography.body1, color = ColorVelrefen.basicOnBgPrimary)
    }
}

/** A radio button with its text; a tap on either selects it. */
@Composable
fun RadioButtonTextField(
    modifier: Modifier? = null,
    title: String,
    isChecked: Boolean,
    onValueChanged: () -> Unit
) {
    // Unlike the other rows, the modifier here is nullable, and null falls back to an empty
    // Modifier. The row and the RadioButton call the same callback, which carries no value. A tap
    // always asks to select, even when the button is already selected.
    Row(
        modifier = (modifier ?: Modifier).fillMaxWidth().clickable(onClick = onValueChanged),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = isChecked,
            onClick = onValueChanged,
            colors = RadioButtonDefaults.colors(selectedColor = ColorVelrefen.basicBgAccent)
        )
        Text(text = title, style = velrefenTypography.body1, color = ColorVelrefen.basicOnBgPrimary)
    }
}

/** A text with a switch at its end; the caller decides what a tap on the switch does. */
@Composable
fun ToggleText(
    modifier: Modifier = Modifier,
    toggleModifier: Modifier = Modifier,
    text: String,
    isToggled: Boolean,
    onClick: () -> Unit
) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = velrefenTypography.body1,
            color = ColorVelrefen.basicOnBgPrimary
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The Switch's new value is dropped and onClick is called without it, so the caller must
        // flip isToggled itself. Only the switch takes taps; the row and text do not.
        Switch(
            checked = isToggled,
            onCheckedChange = { onClick() },
            modifier = toggleModifier,
            colors = SwitchDefaults.colors(
                checkedThumbColor = ColorVelrefen.basicBgAccent,
                uncheckedTrackColor = ColorVelrefen.AccentSwitcherDisabled
            )
        )
    }
}

/** Placeholder of a ToggleText row. */
@Composable
fun ToggleTextLoading(modifier: Modifier = Modifier) {
    // The placeholder is one full-width bar of body1 line height with 8 dp above and below, not
    // the row's text-and-switch shape.
    ru.velrefen.modern.ui.components.loading.TextLineLoading(
        modifier = modifier.fillMaxWidth().padding(vertical = 8.dp),
        height = velrefenTypography.body1.lineHeight.value.dp
    )
}

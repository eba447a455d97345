/*
 * Wraps the Material 3 TextField with the app's colours, text-field shape and body1 style, and
 * always fills the available width. The caller owns the text, learns of edits through
 * onValueChange and of focus changes through onFocusChanged. The label and placeholder are plain
 * optional strings.
 */
package ru.velrefen.modern.ui.components.textfields

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import ru.velrefen.modern.ui.theme.ColorsVelrefen
import ru.velrefen.modern.ui.theme.velrefenTextFieldShapes
import ru.velrefen.modern.ui.theme.velrefenTypography

/**
 * The app's text field. State is hoisted: value changes only when the caller writes back what
 * onValueChange gives. A label floats above the text, a placeholder shows while it is empty.
 */
@Composable
fun CustomTextField(
    modifier: Modifier = Modifier,
    value: String,
    label: String? = null,
    placeholder: String? = null,
    textStyle: TextStyle = velrefenTypography.body1,
    enabled: Boolean = true,
    isError: Boolean = false,
    singleLine: Boolean = false,
    colors: TextFieldColors = ColorsVelrefen.velrefenTextFieldColorsM3(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    onFocusChanged: (isFocused: Boolean) -> Unit = {},
    onValueChange: (String) -> Unit
) {
    // The caller's modifiers come first in the chain, followed by full width and a focus observer
    // that reports only the isFocused Boolean. A null or empty label or placeholder becomes a null
    // slot, so TextField reserves no room for it. Any other string is wrapped in a Material 3
    // Text, which takes TextField's own slot styling.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .onFocusChanged { onFocusChanged(it.isFocused) },
        textStyle = textStyle,
        enabled = enabled,
        isError = isError,
        singleLine = singleLine,
        label = label?.takeIf { it.isNotEmpty() }?.let { { Text(text = it) } },
        placeholder = placeholder?.takeIf { it.isNotEmpty() }?.let { { Text(text = it) } },
        colors = colors,
        shape = velrefenTextFieldShapes.medium,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions
    )
}

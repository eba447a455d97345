/*
 * Builds a text field with an optional error caption beneath it by wrapping CustomTextField in a
 * Column and passing the input settings and callbacks straight through. The caption is drawn only
 * when the field is flagged as an error and has non-blank message text. A preview renders the
 * component inside the app theme with sample content.
 */
package ru.velrefen.modern.ui.components.textfields

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.ui.theme.ColorsVelrefen
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * The caller's modifier goes to the outer Column rather than to the field, so any size or padding
 * it sets covers both the field and the caption.
 */
@Composable
fun LabelTextField(
    modifier: Modifier = Modifier,
    value: String,
    textStyle: TextStyle = velrefenTypography.body1,
    label: String = "",
    placeholderText: String = "",
    errorText: String = "",
    enabled: Boolean = true,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    colors: TextFieldColors = ColorsVelrefen.velrefenTextFieldColorsM3(),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    onFocusChanged: (isFocused: Boolean) -> Unit = { },
    onValueChange: (String) -> Unit = { }
) {
    Column(modifier = modifier) {
        CustomTextField(
            value = value,
            textStyle = textStyle,
            label = label,
            placeholder = placeholderText,
            enabled = enabled,
            isError = isError,
            colors = colors,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            onValueChange = onValueChange,
            onFocusChanged = onFocusChanged
        )
        // Both checks must pass for the caption to appear. For example, isError true with
        // errorText "  " shows nothing, and errorText "Required" with isError false also shows
        // nothing.
        if ((errorText.isNotBlank()) && isError) {
            // The caption uses the caption typography and the alert color from the SDK palette,
            // with a 16dp start inset and 9dp of space below the field.
            Text(
                text = errorText,
                style = velrefenTypography.caption,
                color = VelrefenSdkConfigManager.ColorPalette.basicOnBgOnAlert,
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 9.dp
                )
            )
        }
    }
}

@Composable
@Preview
private fun LabelTextFieldPreview() {
    // isError keeps its default of false here, so the preview shows no error caption.
    VelrefenTheme {
        LabelTextField(
            value = "Lorem Ipsum is simply dummy "
                    + "text of the printing and typesetting industry.",
            label = "Label",
            placeholderText = "Placeholder",
        )
    }
}

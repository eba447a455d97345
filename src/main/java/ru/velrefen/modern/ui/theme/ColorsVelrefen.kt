/*
 * Builds the text field colour sets used by the UI, each a Compose TextFieldColors value whose
 * default arguments come from the SDK's ColorPalette. Two builders produce Material 3 colours by
 * calling the material3 TextFieldColors constructor with every slot set. The other four use
 * Material 2 TextFieldDefaults.textFieldColors, which fills any slot not passed with its own
 * defaults. The functions share no state, can be called in any order, and read the palette values
 * at call time through their default arguments. All are marked @Composable; the two with a
 * MaterialTheme.colors.primary default need that, since that property is only readable inside
 * composition.
 */
package ru.velrefen.modern.ui.theme

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import ru.velrefen.sdk.core.VelrefenSdkConfigManager.ColorPalette

/**
 * Has no fields, so each function maps its arguments, ColorPalette and, for two of them, the
 * theme's primary colour to a colours value.
 */
object ColorsVelrefen {
	/**
	 * Fills every Material 3 slot explicitly. The container stays one colour in all four states.
	 * The error state changes only the indicator and label, and keeps textColor and labelColor for
	 * text and placeholder. Labels are driven by trailingColor, iconColor, disabledIconColor and
	 * alertIconColor, while placeholders take labelColor and disabledLabelColor. Icons, supporting
	 * text, prefix and suffix use accentColor in every state, so disabling or erroring does not
	 * recolour them. Selection uses accentColor for handles and the same colour at alpha 0.4
	 * behind text, so an opaque accent at alpha 1.0 becomes 0.4.
	 */
	@Composable
	fun velrefenTextFieldColorsM3(
		textColor: Color = ColorPalette.basicOnBgPrimary,
		disabledTextColor: Color = ColorPalette.basicOnBgDisabled,
		containerColor: Color = ColorPalette.basicBgForeground,
		outlineColor: Color = ColorPalette.basicOnBgStroke,
		inputColor: Color = ColorPalette.basicOnBgInput,
		alertColor: Color = ColorPalette.basicOnBgOnAlert,
		trailingColor: Color = ColorPalette.basicOnBgInput,
		iconColor: Color = ColorPalette.basicOnBgPrimary,
		disabledIconColor: Color = ColorPalette.basicOnBgDisabled,
		alertIconColor: Color = ColorPalette.basicOnBgOnAlert,
		labelColor: Color = ColorPalette.basicOnBgPrimary,
		disabledLabelColor: Color = ColorPalette.basicOnBgDisabled,
		strokeColor: Color = ColorPalette.basicOnBgStroke,
		accentColor: Color = MaterialTheme.colors.primary
	) = androidx.compose.material3.TextFieldColors(
		focusedTextColor = textColor,
		unfocusedTextColor = textColor,
		disabledTextColor = disabledTextColor,
		errorTextColor = textColor,
		focusedContainerColor = containerColor,
		unfocusedContainerColor = containerColor,
		disabledContainerColor = containerColor,
		errorContainerColor = containerColor,
		cursorColor = accentColor,
		errorCursorColor = accentColor,
		textSelectionColors = TextSelectionColors(accentColor, accentColor.copy(alpha = 0.4f)),
		focusedIndicatorColor = inputColor,
		unfocusedIndicatorColor = outlineColor,
		disabledIndicatorColor = strokeColor,
		errorIndicatorColor = alertColor,
		focusedLeadingIconColor = accentColor,
		unfocusedLeadingIconColor = accentColor,
		disabledLeadingIconColor = accentColor,
		errorLeadingIconColor = accentColor,
		focusedTrailingIconColor = accentColor,
		unfocusedTrailingIconColor = accentColor,
		disabledTrailingIconColor = accentColor,
		errorTrailingIconColor = accentColor,
		focusedLabelColor = trailingColor,
		unfocusedLabelColor = iconColor,
		disabledLabelColor = disabledIconColor,
		errorLabelColor = alertIconColor,
		focusedPlaceholderColor = labelColor,
		unfocusedPlaceholderColor = labelColor,
		disabledPlaceholderColor = disabledLabelColor,
		errorPlaceholderColor = labelColor,
		focusedSupportingTextColor = accentColor,
		unfocusedSupportingTextColor = accentColor,
		disabledSupportingTextColor = accentColor,
		errorSupportingTextColor = accentColor,
		focusedPrefixColor = accentColor,
		unfocusedPrefixColor = accentColor,
		disabledPrefixColor = accentColor,
		errorPrefixColor = accentColor,
		focusedSuffixColor = accentColor,
		unfocusedSuffixColor = accentColor,
		disabledSuffixColor = accentColor,
		errorSuffixColor = accentColor
	)
	
	/**
	 * Same slot mapping as velrefenTextFieldColorsM3, but inputColor takes the place of
	 * accentColor. It reads no MaterialTheme value, so the result depends only on ColorPalette and
	 * the arguments.
	 */
	@Composable
	fun velrefenDateSelectorColorsM3(
		textColor: Color = ColorPalette.basicOnBgPrimary,
		disabledTextColor: Color = ColorPalette.basicOnBgDisabled,
		containerColor: Color = ColorPalette.basicBgForeground,
		outlineColor: Color = ColorPalette.basicOnBgStroke,
		inputColor: Color = ColorPalette.basicOnBgInput,
		alertColor: Color = ColorPalette.basicOnBgOnAlert,
		trailingColor: Color = ColorPalette.basicOnBgInput,
		iconColor: Color = ColorPalette.basicOnBgPrimary,
		disabledIconColor: Color = ColorPalette.basicOnBgDisabled,
		alertIconColor: Color = ColorPalette.basicOnBgOnAlert,
		labelColor: Color = ColorPalette.basicOnBgPrimary,
		disabledLabelColor: Color = ColorPalette.basicOnBgDisabled,
		strokeColor: Color = ColorPalette.basicOnBgStroke
	) = androidx.compose.material3.TextFieldColors(
		focusedTextColor = textColor,
		unfocusedTextColor = textColor,
		disabledTextColor = disabledTextColor,
		errorTextColor = textColor,
		focusedContainerColor = containerColor,
		unfocusedContainerColor = containerColor,
		disabledContainerColor = containerColor,
		errorContainerColor = containerColor,
		cursorColor = inputColor,
		errorCursorColor = inputColor,
		textSelectionColors = TextSelectionColors(inputColor, inputColor.copy(alpha = 0.4f)),
		focusedIndicatorColor = inputColor,
		unfocusedIndicatorColor = outlineColor,
		disabledIndicatorColor = strokeColor,
		errorIndicatorColor = alertColor,
		focusedLeadingIconColor = inputColor,
		unfocusedLeadingIconColor = inputColor,
		disabledLeadingIconColor = inputColor,
		errorLeadingIconColor = inputColor,
		focusedTrailingIconColor = inputColor,
		unfocusedTrailingIconColor = inputColor,
		disabledTrailingIconColor = inputColor,
		errorTrailingIconColor = inputColor,
		focusedLabelColor = trailingColor,
		unfocusedLabelColor = iconColor,
		disabledLabelColor = disabledIconColor,
		errorLabelColor = alertIconColor,
		focusedPlaceholderColor = labelColor,
		unfocusedPlaceholderColor = labelColor,
		disabledPlaceholderColor = disabledLabelColor,
		errorPlaceholderColor = labelColor,
		focusedSupportingTextColor = inputColor,
		unfocusedSupportingTextColor = inputColor,
		disabledSupportingTextColor = inputColor,
		errorSupportingTextColor = inputColor,
		focusedPrefixColor = inputColor,
		unfocusedPrefixColor = inputColor,
		disabledPrefixColor = inputColor,
		errorPrefixColor = inputColor,
		focusedSuffixColor = inputColor,
		unfocusedSuffixColor = inputColor,
		disabledSuffixColor = inputColor,
		errorSuffixColor = inputColor
	)
	
	/**
	 * Takes no arguments, so its look can change only through ColorPalette. Focused, unfocused and
	 * error underlines are transparent, so none of those states shows an indicator. The disabled
	 * indicator, cursor and trailing icon are left to the library defaults. The leading icon uses
	 * the secondary palette colour rather than the primary one used for text and the unfocused
	 * label.
	 */
	@Composable
	fun velrefenSearchColors() = TextFieldDefaults.textFieldColors(
		textColor = ColorPalette.basicOnBgPrimary,
		disabledTextColor = ColorPalette.basicOnBgDisabled,
		backgroundColor = ColorPalette.basicBgForeground,
		focusedIndicatorColor = Color.Transparent,
		unfocusedIndicatorColor = Color.Transparent,
		errorIndicatorColor = Color.Transparent,
		leadingIconColor = ColorPalette.basicOnBgSecondary,
		focusedLabelColor = ColorPalette.basicOnBgInput,
		unfocusedLabelColor = ColorPalette.basicOnBgPrimary,
		disabledLabelColor = ColorPalette.basicOnBgDisabled,
		errorLabelColor = ColorPalette.basicOnBgOnAlert,
		placeholderColor = ColorPalette.basicOnBgPrimary,
		disabledPlaceholderColor = ColorPalette.basicOnBgDisabled
	)
	
	/**
	 * The unfocused underline is set to basicBgForeground, the same colour as the background, so
	 * it blends in. An underline shows only when focused (basicOnBgInput) or in error
	 * (basicOnBgOnAlert). Cursor, icons and the disabled indicator come from library defaults.
	 */
	@Composable
	fun velrefenNumberFieldColors() = TextFieldDefaults.textFieldColors(
		textColor = ColorPalette.basicOnBgPrimary,
		disabledTextColor = ColorPalette.basicOnBgDisabled,
		backgroundColor = ColorPalette.basicBgForeground,
		focusedIndicatorColor = ColorPalette.basicOnBgInput,
		unfocusedIndicatorColor = ColorPalette.basicBgForeground,
		errorIndicatorColor = ColorPalette.basicOnBgOnAlert,
		focusedLabelColor = ColorPalette.basicOnBgInput,
		unfocusedLabelColor = ColorPalette.basicOnBgPrimary,
		disabledLabelColor = ColorPalette.basicOnBgDisabled,
		errorLabelColor = ColorPalette.basicOnBgOnAlert,
		placeholderColor = ColorPalette.basicOnBgPrimary,
		disabledPlaceholderColor = ColorPalette.basicOnBgDisabled,
	)
	
	/**
	 * Material 2 date selector colours, with every palette default overridable per call. The
	 * focused label is coloured by the trailingIconColor argument, while unfocused labels use
	 * labelColor. No icon slot is passed, so leading and trailing icons keep library defaults.
	 */
	@Composable
	fun velrefenDateSelectorColors(
		textColor: Color = ColorPalette.basicOnBgPrimary,
		disabledTextColor: Color = ColorPalette.basicOnBgDisabled,
		backgroundColor: Color = ColorPalette.basicBgForeground,
		unfocusedIndicatorColor: Color = ColorPalette.basicOnBgStroke,
		focusedIndicatorColor: Color = ColorPalette.basicOnBgInput,
		errorIndicatorColor: Color = ColorPalette.basicOnBgOnAlert,
		trailingIconColor: Color = ColorPalette.basicOnBgInput,
		labelColor: Color = ColorPalette.basicOnBgPrimary,
		disabledLabelColor: Color = ColorPalette.basicOnBgDisabled,
		errorLabelColor: Color = ColorPalette.basicOnBgOnAlert,
		placeholderColor: Color = ColorPalette.basicOnBgPrimary,
		disabledPlaceholderColor: Color = ColorPalette.basicOnBgDisabled,
		disabledIndicatorColor: Color = ColorPalette.basicOnBgStroke
	): TextFieldColors {
		// disabledIndicatorColor defaults to basicOnBgStroke, the same as unfocusedIndicatorColor.
		// A disabled field therefore keeps the resting underline unless a caller overrides one of
		// the two.
		return TextFieldDefaults.textFieldColors(
			textColor = textColor,
			disabledTextColor = disabledTextColor,
			backgroundColor = backgroundColor,
			focusedIndicatorColor = focusedIndicatorColor,
			unfocusedIndicatorColor = unfocusedIndicatorColor,
			disabledIndicatorColor = disabledIndicatorColor,
			errorIndicatorColor = errorIndicatorColor,
			focusedLabelColor = trailingIconColor,
			unfocusedLabelColor = labelColor,
			disabledLabelColor = disabledLabelColor,
			errorLabelColor = errorLabelColor,
			placeholderColor = placeholderColor,
			disabledPlaceholderColor = disabledPlaceholderColor
		)
	}
	
	/**
	 * Material 2 counterpart of velrefenTextFieldColorsM3, with the same mapping for indicators,
	 * labels and placeholders. Here the theme's primary colour reaches only the cursor, not the
	 * icons or selection.
	 */
	@Composable
	fun velrefenTextFieldColors(
		textColor: Color = ColorPalette.basicOnBgPrimary,
		disabledTextColor: Color = ColorPalette.basicOnBgDisabled,
		backgroundColor: Color = ColorPalette.basicBgForeground,
		outlineColor: Color = ColorPalette.basicOnBgStroke,
		inputColor: Color = ColorPalette.basicOnBgInput,
		alertColor: Color = ColorPalette.basicOnBgOnAlert,
		trailingColor: Color = ColorPalette.basicOnBgInput,
		iconColor: Color = ColorPalette.basicOnBgPrimary,
		disabledIconColor: Color = ColorPalette.basicOnBgDisabled,
		alertIconColor: Color = ColorPalette.basicOnBgOnAlert,
		labelColor: Color = ColorPalette.basicOnBgPrimary,
		disabledLabelColor: Color = ColorPalette.basicOnBgDisabled,
		strokeColor: Color = ColorPalette.basicOnBgStroke,
		cursorColor: Color = MaterialTheme.colors.primary,
	): TextFieldColors {
		// Label slots take trailingColor, iconColor, disabledIconColor and alertIconColor, and
		// placeholders take labelColor and disabledLabelColor. To recolour a label, pass the
		// icon-named argument. Icons, the error cursor and any other slot not named here come from
		// the library defaults.
		return TextFieldDefaults.textFieldColors(
			textColor = textColor,
			disabledTextColor = disabledTextColor,
			backgroundColor = backgroundColor,
			cursorColor = cursorColor,
			focusedIndicatorColor = inputColor,
			unfocusedIndicatorColor = outlineColor,
			disabledIndicatorColor = strokeColor,
			errorIndicatorColor = alertColor,
			focusedLabelColor = trailingColor,
			unfocusedLabelColor = iconColor,
			disabledLabelColor = disabledIconColor,
			errorLabelColor = alertIconColor,
			placeholderColor = labelColor,
			disabledPlaceholderColor = disabledLabelColor
		)
	}
}

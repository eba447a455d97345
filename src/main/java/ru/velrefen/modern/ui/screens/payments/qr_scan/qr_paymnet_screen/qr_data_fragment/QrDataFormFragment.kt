/*
 * Provides a small builder for blocks of the QR payment form. fragment { } runs a
 * QrFormFragmentBuilder that collects composable lambdas, and QrFormFragment draws them in order
 * for one QrFormFields instance. Each lambda reads its text and error flags from QrFormFields and
 * writes edits back through its onValueChange, so the fields object is the state shared by every
 * block that receives it. The fields are Compose snapshot state, so a change recomposes whichever
 * items read it.
 */
package ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.qr_data_fragment

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.velrefenTypography

/**
 * The values of a QR payment form block built with [fragment]: each field's text, whether it is
 * refused, and its error text. An edit stores the text and clears that field's error.
 */
class QrFormFields {
    /**
     * Each property is snapshot state, so reading it inside an item's composable subscribes that
     * item to later writes.
     */
    var service by mutableStateOf("")
    var period by mutableStateOf("")
    var account by mutableStateOf("")
    var sum by mutableStateOf("")
    /**
     * onInputValueChange writes the same value into both name and text.
     */
    var name by mutableStateOf("")
    var text by mutableStateOf("")

    /**
     * Each error flag has a message beside it. textFieldExtend shows the message only while the
     * flag is true and the message is non-null.
     */
    var isServiceError by mutableStateOf(false)
    var serviceErrorMessage by mutableStateOf<String?>(null)
    var isPeriodError by mutableStateOf(false)
    var periodErrorMessage by mutableStateOf<String?>(null)
    var isAccountError by mutableStateOf(false)
    var accountErrorMessage by mutableStateOf<String?>(null)
    var isSumError by mutableStateOf(false)
    var sumErrorMessage by mutableStateOf<String?>(null)
    var isError by mutableStateOf(false)
    var errorMessage by mutableStateOf<String?>(null)

    /**
     * An edit clears only that field's flag and leaves its message in place. For example,
     * onSumValueChange("120") sets sum to "120" and isSumError to false, and sumErrorMessage keeps
     * its old value but is no longer shown.
     */
    fun onServiceValueChange(value: String) { service = value; isServiceError = false }
    fun onPeriodValueChange(value: String) { period = value; isPeriodError = false }
    fun onAccountValueChange(value: String) { account = value; isAccountError = false }
    fun onSumValueChange(value: String) { sum = value; isSumError = false }

    /** The single field of the payer and acceptor blocks. */
    fun onInputValueChange(value: String) { text = value; name = value; isError = false }
}

/** A block of the form: its header and fields, shown for one [QrFormFields]. */
class QrFormFragment internal constructor(private val items: List<@Composable (QrFormFields) -> Unit>) {
    /**
     * Draws the block's items top to bottom, in the order the builder added them.
     */
    @Composable
    fun Content(fields: QrFormFields, modifier: Modifier = Modifier) {
        // The caller's modifier comes first and fillMaxWidth is appended after it.
        Column(modifier.fillMaxWidth()) { items.forEach { it(fields) } }
    }
}

class QrFormFragmentBuilder internal constructor() {
    /**
     * The order of calls in the build block is the order on screen. fragment copies this list with
     * toList, so the built block keeps its own snapshot of the items.
     */
    internal val items = mutableListOf<@Composable (QrFormFields) -> Unit>()

    fun header(@StringRes titleResId: Int) {
        // stringResource is resolved inside the lambda at composition time, so the title follows
        // the current configuration.
        items += { Text(stringResource(titleResId), style = velrefenTypography.h3, color = ColorVelrefen.basicOnBgPrimary) }
    }

    /** A text field bound to the form; a read-only field reports taps through onClick. */
    fun textFieldExtend(
        value: QrFormFields.() -> String,
        onValueChange: QrFormFields.(String) -> Unit,
        enabled: Boolean = true,
        readOnly: Boolean = false,
        label: @Composable () -> Unit,
        onClick: () -> Unit = {},
        isError: QrFormFields.() -> Boolean = { false },
        error: QrFormFields.() -> String? = { null },
        icon: (@Composable () -> Unit)? = null,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    ) {
        // Each field item remembers its own MutableInteractionSource for as long as it stays in
        // the composition.
        items += { fields ->
            val interactionSource = remember { MutableInteractionSource() }
            LaunchedEffect(interactionSource) {
                // A press release is used as the tap signal, because a read-only TextField takes
                // no typing and taps can only be read from its interaction stream. enabled,
                // readOnly and onClick are fixed when textFieldExtend is called, so this effect
                // sees the same values for the item's whole life.
                interactionSource.interactions.collect {
                    // Only a field that is both enabled and read-only calls onClick. An editable
                    // field just takes focus and typing.
                    if (it is PressInteraction.Release && enabled && readOnly) onClick()
                }
            }
            Column(Modifier.fillMaxWidth()) {
                // value and isError are read from fields on each composition, and each keystroke
                // goes through onValueChange, for example onSumValueChange, which also clears that
                // field's error.
                TextField(
                    value = fields.value(),
                    onValueChange = { fields.onValueChange(it) },
                    modifier = Modifier.fillMaxWidth(),
                    interactionSource = interactionSource,
                    enabled = enabled,
                    readOnly = readOnly,
                    label = label,
                    trailingIcon = icon,
                    isError = fields.isError(),
                    keyboardOptions = keyboardOptions,
                )
                // The message shows only when the flag is set and the message is non-null.
                // isSumError true with sumErrorMessage null marks the field as an error without
                // any text below it.
                val errorText = fields.error()
                if (fields.isError() && errorText != null) {
                    Text(errorText, style = velrefenTypography.body2, color = ColorVelrefen.statusPrimaryAlert)
                }
            }
        }
    }
}

/** Builds a form block: `fragment { header(...); textFieldExtend(...) }`. */
fun fragment(build: QrFormFragmentBuilder.() -> Unit): QrFormFragment =
    QrFormFragment(QrFormFragmentBuilder().apply(build).items.toList())

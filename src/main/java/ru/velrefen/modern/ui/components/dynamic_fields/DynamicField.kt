/*
 * Draws one form field whose widget is chosen by a type string, and reports each edit through
 * callbacks keyed by the field id. DynamicField hands off to one private composable per type. Each
 * of those splits the name into a header title and a hint, draws the header with
 * DynamicFieldHeader, and then draws its widget. Text, number, checkbox and select-list fields
 * report a string value with a null date, and the date, time and date-time pickers report a Date
 * with a null string. The file field only raises add or delete callbacks with the id. The text,
 * picker and checkbox fields show the caller's value on every recomposition, while the number and
 * select-list fields keep their own remembered copy.
 */
package ru.velrefen.modern.ui.components.dynamic_fields

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import java.util.Calendar
import java.util.Date
import ru.velrefen.domain.models.AttachedFile
import ru.velrefen.modern.domain.AttachedFileType
import ru.velrefen.modern.helpers.DatesHelper
import ru.velrefen.modern.ui.components.base_fragments.FilesButton
import ru.velrefen.modern.ui.components.cards.DocumentsCard
import ru.velrefen.modern.ui.components.cards.images.ImagePhoto
import ru.velrefen.modern.ui.components.datefields.DateSelector
import ru.velrefen.modern.ui.components.datefields.DateTimeSelector
import ru.velrefen.modern.ui.components.datefields.OnDateSelectListener
import ru.velrefen.modern.ui.components.datefields.OnDateTimeSelectListener
import ru.velrefen.modern.ui.components.datefields.OnTimeSelectListener
import ru.velrefen.modern.ui.components.datefields.TimeSelector
import ru.velrefen.modern.ui.components.textfields.CheckboxTextField
import ru.velrefen.modern.ui.components.textfields.CustomTextField
import ru.velrefen.modern.ui.components.textfields.RadioButtonTextField
import ru.velrefen.modern.ui.theme.ColorsVelrefen
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * The when has no else branch, so a type outside its eight cases renders nothing at all. A null
 * value becomes "" for the text-like and picker fields and "false" for the checkbox. The select
 * list gets the null unchanged so that it can choose a default itself.
 */
@Composable
fun DynamicField(
    modifier: Modifier = Modifier,
    activity: FragmentActivity,
    id: Long,
    type: String,
    name: String,
    value: String?,
    attachedImageFile: AttachedFile?,
    attachedOtherFile: AttachedFile?,
    variants: List<String>?,
    isError: Boolean,
    isRequired: Boolean,
    onValueChange: (id: Long, value: String?, date: Date?) -> Unit,
    onAddDocumentClick: (id: Long) -> Unit,
    onDeleteClick: (id: Long) -> Unit,
) {
    when (type) {
        "SELECT_LIST" -> {
            DynamicFieldSelectList(
                modifier = modifier,
                variants = variants,
                id = id,
                name = name,
                value = value,
                isRequired = isRequired,
                onValueChange = onValueChange
            )
        }

        "NUMBER" -> {
            DynamicFieldNumber(
                modifier = modifier,
                id = id,
                name = name,
                value = value ?: "",
                isError = isError,
                onValueChange = onValueChange,
                isRequired = isRequired
            )
        }

        "DATETIME" -> {
            DynamicFieldDateTime(
                modifier = modifier,
                activity = activity,
                id = id,
                name = name,
                value = value ?: "",
                isError = isError,
                onValueChange = onValueChange,
                isRequired = isRequired
            )
        }

        "CHECKBOX" -> {
            // With no stored value the checkbox starts unchecked, because only the exact string
            // "true" counts as checked further down.
            DynamicFieldCheckBox(
                modifier = modifier,
                id = id,
                value = value ?: "false",
                name = name,
                isRequired = isRequired,
                onValueChange = onValueChange
            )
        }

        "DATE" -> {
            DynamicFieldDate(
                modifier = modifier,
                activity = activity,
                id = id,
                name = name,
                value = value ?: "",
                isError = isError,
                onValueChange = onValueChange,
                isRequired = isRequired
            )
        }


        "TIME" -> {
            DynamicFieldTime(
                modifier = modifier,
                activity = activity,
                id = id,
                name = name,
                value = value ?: "",
                isError = isError,
                onValueChange = onValueChange,
                isRequired = isRequired
            )
        }

        "TEXT" -> {
            DynamicFieldText(
                modifier = modifier,
                id = id,
                name = name,
                value = value ?: "",
                isError = isError,
                onValueChange = onValueChange,
                isRequired = isRequired
            )
        }

        "FILE" -> {
            // The file field gets no value string. What it shows comes only from the two
            // attached-file arguments.
            DynamicFieldFile(
                modifier = modifier,
                id = id,
                name = name,
                isRequired = isRequired,
                onAddDocumentClick = onAddDocumentClick,
                onDeleteClick = onDeleteClick,
                attachedImageFile = attachedImageFile,
                attachedOtherFile = attachedOtherFile
            )
        }
    }
}

@Composable
private fun DynamicFieldText(
    modifier: Modifier = Modifier,
    id: Long,
    name: String,
    value: String,
    isError: Boolean,
    isRequired: Boolean,
    onValueChange: (id: Long, value: String?, date: Date?) -> Unit
) {
    // The field name has the form "title,hint"
    val title = name.substringBefore(',')
    // Both splits use the first comma only, and each returns the whole name when there is no
    // comma. For example, "Comment,Type here" gives the title "Comment" and the hint "Type here",
    // "a,b,c" gives "a" and "b,c", and "Comment" gives "Comment" for both.
    val hint = name.substringAfter(',')
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        DynamicFieldHeader(title, isRequired)
        // The field always shows the caller's value. Typed text therefore appears only after the
        // caller stores the reported string and recomposes with it.
        CustomTextField(
            modifier = Modifier,
            value = value,
            isError = isError,
            label = hint,
            onValueChange = { onValueChange(id, it, null) },
            colors = ColorsVelrefen.velrefenTextFieldColorsM3()
        )
    }
}

@Composable
private fun DynamicFieldDate(
    modifier: Modifier = Modifier,
    activity: FragmentActivity,
    id: Long,
    name: String,
    value: String,
    isError: Boolean,
    isRequired: Boolean,
    onValueChange: (id: Long, value: String?, date: Date?) -> Unit
) {
    val title = name.substringBefore(',')
    val hint = name.substringAfter(',')
    // The stored string is parsed by DatesHelper and formatted again for display. When
    // getFormattedDate returns null, the selector shows an empty label.
    val selectedDate = DatesHelper.convertToClientDate(value)
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        DynamicFieldHeader(title, isRequired)
        DateSelector(
            activity = activity,
            date = DatesHelper.getFormattedDate(selectedDate) ?: "",
            isError = isError,
            title = hint,
            onDateSelectListener = object : OnDateSelectListener {
                override fun onDateSelect(year: Int, monthOfYear: Int, dayOfMonth: Int) {
                    val cal = Calendar.getInstance()
                    // Calendar.getInstance starts at the current instant, and this set call
                    // changes only the date, hour and minute. Seconds and milliseconds are
                    // therefore kept from the moment of picking. The picker's month is passed
                    // through unchanged, so it is read as Calendar's zero-based month.
                    cal.set(year, monthOfYear, dayOfMonth, 0, 0)
                    onValueChange(id, null, cal.time)
                }
            }
        )
    }
}

@Composable
private fun DynamicFieldTime(
    modifier: Modifier = Modifier,
    activity: FragmentActivity,
    id: Long,
    name: String,
    value: String,
    isError: Boolean,
    isRequired: Boolean,
    onValueChange: (id: Long, value: String?, date: Date?) -> Unit
) {
    val title = name.substringBefore(',')
    val hint = name.substringAfter(',')
    // A null result from the conversion is shown as an empty time label below.
    val selectedTime = DatesHelper.convertToTimeWithMinutes(value)
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        DynamicFieldHeader(title, isRequired)
        TimeSelector(
            activity = activity,
            time = selectedTime ?: "",
            title = hint,
            isError = isError,
            onTimeSelectListener = object : OnTimeSelectListener {
                override fun onTimeSelect(hours: Int, minutes: Int) {
                    // Only the time part matters, the date is a fixed placeholder
                    val cal = Calendar.getInstance()
                    // Calendar months are zero-based, so this fixed date is 1 February 1900. As
                    // with the date field, seconds and milliseconds still come from the current
                    // time.
                    cal.set(1900, 1, 1, hours, minutes)
                    onValueChange(id, null, cal.time)
                }
            }
        )
    }
}

@Composable
private fun DynamicFieldDateTime(
    modifier: Modifier = Modifier,
    activity: FragmentActivity,
    id: Long,
    name: String,
    value: String,
    isError: Boolean,
    isRequired: Boolean,
    onValueChange: (id: Long, value: String?, date: Date?) -> Unit
) {
    val title = name.substringBefore(',')
    val hint = name.substringAfter(',')
    // The date-time field parses the same way as the date field but formats with
    // getFormattedDateTime, so the label includes the time.
    val selectedDate = DatesHelper.convertToClientDate(value)
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        DynamicFieldHeader(title, isRequired)
        DateTimeSelector(
            activity = activity,
            dateTime = DatesHelper.getFormattedDateTime(selectedDate) ?: "",
            title = hint,
            isError = isError,
            onDateTimeSelectListener = object : OnDateTimeSelectListener {
                override fun onDateTimeSelect(
                    year: Int,
                    monthOfYear: Int,
                    dayOfMonth: Int,
                    hours: Int,
                    minutes: Int
                ) {
                    val cal = Calendar.getInstance()
                    // All five picked parts go straight into Calendar, including the zero-based
                    // month. Seconds and milliseconds are left at their values from the current
                    // instant.
                    cal.set(year, monthOfYear, dayOfMonth, hours, minutes)
                    onValueChange(id, null, cal.time)
                }
            }
        )
    }
}

@Composable
private fun DynamicFieldSelectList(
    modifier: Modifier = Modifier,
    variants: List<String>?,
    id: Long,
    name: String,
    value: String?,
    isRequired: Boolean,
    onValueChange: (id: Long, value: String?, date: Date?) -> Unit
) {
    val title = name.substringBefore(',')
    // remember has no key, so the selection survives recomposition even if variants later change.
    // The selection starts at the caller's value; without one it starts at the first variant, which
    // is then reported through onValueChange. With null or empty variants the selection is "",
    // which matches no item, so no radio button is checked.
    var selectedItem by remember {
        mutableStateOf(value ?: variants?.firstOrNull() ?: "")
    }
    // Keyed on Unit, this effect runs once each time the field enters composition, not on every
    // recomposition. The isNotEmpty check keeps "" from being reported when there are no variants.
    // For example, a null value with variants ["One","Two"] sends (id, "One", null) exactly once.
    LaunchedEffect(Unit) {
        if (value == null && selectedItem.isNotEmpty()) onValueChange(id, selectedItem, null)
    }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        DynamicFieldHeader(title, isRequired)
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null variants list draws no radio buttons, but the header above is still shown.
            variants?.let {
                for (item in it) {
                    // Matching is plain string equality. With variants ["A","A"] and "A" selected,
                    // both buttons show as checked.
                    val isChecked = selectedItem == item
                    RadioButtonTextField(
                        title = "$item",
                        isChecked = isChecked,
                        onValueChanged = {
                            selectedItem = item
                            onValueChange(id, item, null)
                        }
                    )
                }
            }
        }
    }
}

@Composable
private fun DynamicFieldNumber(
    modifier: Modifier = Modifier,
    id: Long,
    name: String,
    value: String,
    isError: Boolean,
    onValueChange: (id: Long, value: String?, date: Date?) -> Unit,
    isRequired: Boolean
) {
    val title = name.substringBefore(',')
    val hint = name.substringAfter(',')

    // The remembered state is seeded from value only on first composition. A different value
    // passed in later by the caller is not shown. Edits update this copy first, so typing appears
    // at once without waiting for the caller.
    var valueState by remember {
        mutableStateOf(value)
    }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        DynamicFieldHeader(title, isRequired)
        CustomTextField(
            modifier = Modifier,
            value = valueState,
            onValueChange = {
                valueState = it
                onValueChange(id, it, null)
            },
            label = hint,
            isError = isError,
            colors = ColorsVelrefen.velrefenTextFieldColorsM3(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )
    }
}

@Composable
private fun DynamicFieldCheckBox(
    modifier: Modifier = Modifier,
    id: Long,
    value: String,
    name: String,
    isRequired: Boolean,
    onValueChange: (id: Long, value: String?, date: Date?) -> Unit
) {
    val title = name.substringBefore(',')
    val hint = name.substringAfter(',')
    // Only the exact string "true" checks the box, so "True" or "1" show as unchecked. Toggling
    // always reports the lowercase strings "true" or "false".
    val isChecked = value == "true"
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        DynamicFieldHeader(title, isRequired)
        CheckboxTextField(
            title = hint,
            isChecked = isChecked,
            onValueChanged = {
                onValueChange(id, if (it) "true" else "false", null)
            }
        )
    }
}

@Composable
private fun DynamicFieldFile(
    modifier: Modifier = Modifier,
    id: Long,
    attachedImageFile: AttachedFile?,
    attachedOtherFile: AttachedFile?,
    name: String,
    isRequired: Boolean,
    onAddDocumentClick: (id: Long) -> Unit,
    onDeleteClick: (id: Long) -> Unit = {},
) {

    val title = name.substringBefore(',')

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        DynamicFieldHeader(title, isRequired)

        // An attached image takes priority over any other attached file, so only one of them is
        // ever drawn. The add button appears only when both are null.
        when {
            attachedImageFile != null -> {
                // The image preview has a fixed 156 by 123 dp size. Deleting reports only the
                // field id, and the caller decides which attachment to drop.
                ImagePhoto(
                    modifier = Modifier.size(156.dp, 123.dp),
                    photo = attachedImageFile.uri,
                    onDeleteClick = {
                        onDeleteClick(id)
                    })
            }

            attachedOtherFile != null -> {
                DocumentsCard(
                    documentName = attachedOtherFile.fileName,
                    date = attachedOtherFile.date,
                    isShowMoreButtonVisible = true,
                    isDeleteButtonVisible = true,
                    onShowMoreButtonClick = {},
                    onDeleteButtonClick = {
                        onDeleteClick(id)
                    }
                )
            }

            else -> {
                // Tapping the button passes only the id upward, and the caller is expected to
                // supply the attached file afterwards.
                FilesButton(AttachedFileType.FILE) {
                    onAddDocumentClick(id)
                }
            }
        }

    }
}

@Composable
private fun DynamicFieldHeader(title: String, isRequired: Boolean) {
    // The title and the red required marker are built as one annotated string, so the " *" stays
    // on the same line as the title.
    Text(
        text = buildAnnotatedString {
            append(title)
            if (isRequired) {
                withStyle(style = SpanStyle(color = Color.Red)) {
                    append(" *")
                }
            }
        },
        color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
        fontWeight = FontWeight.W600,
        style = velrefenTypography.body1,
    )
}

@Preview(showBackground = true)
@Composable
private fun DynamicFieldNumberPreview() {
    VelrefenTheme {
        // The name "Hint" has no comma, so this preview shows "Hint" both as the header and as the
        // field label.
        DynamicFieldNumber(
            id = 1L,
            name = "Hint",
            value = "00000",
            isError = false,
            onValueChange = { _, _, _ -> },
            isRequired = true
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun DynamicFieldSelectListPreview() {
    VelrefenTheme {
        // With a null value this preview starts with "One" selected, the first variant, and its
        // launched effect reports that choice to the empty callback.
        DynamicFieldSelectList(
            id = 1L,
            variants = listOf("One", "Two"),
            name = "SELECT_LIST",
            value = null,
            isRequired = true,
            onValueChange = { _, _, _ -> }
        )
    }
}

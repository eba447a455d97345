/*
 * Builds the scrollable new-request form in Jetpack Compose from state objects and lists supplied
 * by the caller, and passes every user action back up through callbacks rather than changing that
 * data itself. Sections are stacked in a fixed order: a debt notice for debtors, then the
 * customer, description, time slot, receiver and dynamic fields, and finally photos and documents.
 * Description, time slot and dynamic fields drop out when their state is Gone or their list is
 * null. Two content-picker launchers handle file selection, and the dynamic-field picker depends
 * on a saved field order that must be set before it launches.
 */
package ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import java.util.Date
import ru.velrefen.app.screens.main.MainActivity
import ru.velrefen.domain.models.AttachedFile
import ru.velrefen.domain.models.ObjectDynamicField
import ru.velrefen.modern.ui.components.base_fragments.DocumentsInRequestFragment
import ru.velrefen.modern.ui.components.base_fragments.PhotoInRequestFragment
import ru.velrefen.modern.ui.components.buttons.ButtonHeight
import ru.velrefen.modern.ui.components.textfields.CustomerFragment
import ru.velrefen.modern.ui.screens.base.DynamicFieldsFragment
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.ReceiverFragment
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.customer_address_fragment.CustomerAddressFragmentState
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.description_fragment.DescriptionFragment
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.description_fragment.DescriptionFragmentState
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.receiver_fragment.ReceiverFragmentState
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.timeslot_fragment.TimeSlotFragment
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.timeslot_fragment.TimeSlotFragmentState
import ru.velrefen.modern.ui.screens.services.service_info.components.debt_info.DebtInfoFragment

/**
 * Tag on the scrolling column so UI tests can find it and scroll it.
 */
const val NEW_REQUEST_FRAGMENT_SCROLLABLE_TEST_TAG = "newRequestFragmentTestTag"

/**
 * Holds only the picked field order and the receiver text locally; everything else is read from
 * the parameters, so the form changes only when the caller recomposes it with new values.
 */
@Composable
fun NewRequestFragment(
    activity: FragmentActivity,
    customerAddressFragmentState: CustomerAddressFragmentState,
    descriptionFragmentState: DescriptionFragmentState,
    receiverFragmentState: ReceiverFragmentState,
    timeSlotFragmentState: TimeSlotFragmentState,
    photoList: List<AttachedFile>,
    documentsList: List<AttachedFile>,
    dynamicFieldsList: List<ObjectDynamicField>?,
    isDynamicFieldFillError: Boolean,
    isPhotoButtonEnabled: Boolean,
    isDocumentButtonEnabled: Boolean,
    isDebtor: Boolean,
    onDescriptionTextChanged: (String) -> Unit,
    onToggleClicked: (Boolean) -> Unit,
    onAddPhotoClick: () -> Unit,
    onRemovePhotoClick: (Uri) -> Unit,
    onAddDocumentClick: (Uri) -> Unit,
    onRemoveDocumentClick: (Uri) -> Unit,
    onDynamicFieldValueChange: (
        fieldOrder: Long,
        fieldValue: String?,
        timeStamp: Date?
    ) -> Unit,
    onDynamicDocumentAddClick: (fieldOrder: Long, fileUri: Uri) -> Unit,
    onDateSelectorClick: () -> Unit,
    onTimeSelectorClick: () -> Unit,
    onAddressSelectorClick: () -> Unit,
    onDeleteClick: (Long) -> Unit,
    onRecipientNameValueChanged: (String) -> Unit,
    onRecipientPhoneNumberChanged: (String) -> Unit,
) {
    // Set by pickDocumentAction just before the picker launches, so the result callback can pass
    // the file to the field with that order. It is saved state, so it keeps its value across
    // recompositions and recreation while the picker is open.
    var fieldOrder: Long by rememberSaveable { mutableStateOf(0L) } // копируем значение order в объект-обработчик нажатия кнопки добавления документа в поле

    var recipientName by remember { mutableStateOf("") }
    var recipientPhone by remember { mutableStateOf("") }

    // Picks attachments for the request itself. GetContent returns null when the user backs out,
    // and that case is ignored, so the callback only ever receives a real Uri.
    val documentPicker =
        rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) onAddDocumentClick(uri)
        }
    // Separate launcher for files tied to a dynamic field. It reads fieldOrder when the result
    // arrives, so the file goes to whichever field set that order last.
    val dynamicDocumentPicker =
        rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) onDynamicDocumentAddClick(fieldOrder, uri)
        }

    // The spacedBy(24.dp) gap is placed between every direct child, including the two spacers at
    // the bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 16.dp)
            .verticalScroll(rememberScrollState())
            .testTag(NEW_REQUEST_FRAGMENT_SCROLLABLE_TEST_TAG),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // The debt notice is shown only for debtors. Its click handler opens MainActivity with a
        // START_BILLS extra.
        if (isDebtor) {
            DebtInfoFragment(modifier = Modifier.padding(horizontal = 16.dp)) {
                // The Intent is built from the hosting activity passed in, because startActivity
                // is called on that activity.
                val intent = Intent(activity, MainActivity::class.java).apply {
                    putExtra("START_BILLS", "START_BILLS")
                }
                activity.startActivity(intent)
            }
        }
        CustomerFragment(
            customerAddressFragmentState = customerAddressFragmentState,
            modifier = Modifier.padding(horizontal = 16.dp),
            onAddressSelectorClick = onAddressSelectorClick
        )
        // Any state other than Gone is passed through to DescriptionFragment, which decides how to
        // render it.
        if (descriptionFragmentState != DescriptionFragmentState.Gone) {
            DescriptionFragment(
                modifier = Modifier.padding(horizontal = 16.dp),
                fragmentState = descriptionFragmentState,
                onDescriptionTextChanged = onDescriptionTextChanged
            )
        }
        // Same rule as the description: a Gone state removes the section and its 24.dp gap from
        // the column.
        if (timeSlotFragmentState != TimeSlotFragmentState.Gone) {
            TimeSlotFragment(
                modifier = Modifier.padding(horizontal = 16.dp),
                fragmentState = timeSlotFragmentState,
                onDateSelectorClick = onDateSelectorClick,
                onTimeSelectorClick = onTimeSelectorClick
            )
        }
        // Each name or phone edit is first stored locally and then forwarded to the caller's
        // callback with the same string.
        ReceiverFragment(
            modifier = Modifier.padding(horizontal = 16.dp),
            fragmentState = receiverFragmentState,
            onRecipientNameValueChanged = { recipientName = it; onRecipientNameValueChanged(it) },
            onRecipientPhoneNumberChanged = {
                recipientPhone = it; onRecipientPhoneNumberChanged(it)
            },
            onToggleClicked = onToggleClicked
        )
        // A null list removes the section entirely, while an empty non-null list still shows
        // DynamicFieldsFragment.
        if (dynamicFieldsList != null)
            DynamicFieldsFragment(
                modifier = Modifier.padding(horizontal = 16.dp),
                activity = activity,
                isError = isDynamicFieldFillError,
                dynamicFieldsList = dynamicFieldsList,
                onValueChange = onDynamicFieldValueChange,
                onAddDocumentClick = { order ->
                    fieldOrder = order
                    dynamicDocumentPicker.launch("*/*")
                },
                onDeleteClick = onDeleteClick
            )
        // Inner column with its own 32.dp spacing, which separates the divider from the attachment
        // block below it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(32.dp)
        ) {
            Divider(modifier = Modifier.fillMaxWidth())
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(24.dp)
            ) {
                // The photo add action is left entirely to the caller, unlike documents, which are
                // picked here.
                PhotoInRequestFragment(
                    imageList = photoList,
                    isEnabled = isPhotoButtonEnabled,
                    onAddClick = onAddPhotoClick,
                    onDeleteClick = onRemovePhotoClick
                )
                DocumentsInRequestFragment(
                    documentsList = documentsList,
                    isEnabled = isDocumentButtonEnabled,
                    onAddClick = { documentPicker.launch("application/*") },
                    onDeleteClick = onRemoveDocumentClick
                )
            }
        }
        // Together with the column gaps, the two spacers add bottom space after the attachments:
        // 24 gap + 24 + 24 gap + (ButtonHeight.LARGE − 24) equals ButtonHeight.LARGE + 48.dp.
        Spacer(modifier = Modifier
            .fillMaxSize()
            .height(24.dp))
        // Subtracting 24.dp offsets the gap that spacedBy adds before this spacer.
        Spacer(modifier = Modifier.height(ButtonHeight.LARGE - 24.dp))
    }
}

/*
 * Draws the pass request form as one scrolling column of sections, each fed by flags and lists in
 * NewKppCreateRequestState. Visitor and vehicle rows keep their own copy of the typed text, keyed
 * on the entry they show, and send every change up by visitor id or vehicle index. Vehicle search
 * results appear under one row at a time, chosen by a position the form remembers. Error lines and
 * red fields follow the state's error flags, which the validation reducers set. Title, ErrorText
 * and RemoveText share the section styling.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import java.util.Date
import ru.velrefen.R
import ru.velrefen.domain.models.ObjectDynamicField
import ru.velrefen.modern.data.model.Transport
import ru.velrefen.modern.data.model.Visitor
import ru.velrefen.modern.ui.components.buttons.ButtonSecondary
import ru.velrefen.modern.ui.components.datefields.DateSelector
import ru.velrefen.modern.ui.components.textfields.CheckboxTextField
import ru.velrefen.modern.ui.components.textfields.CustomTextField
import ru.velrefen.modern.ui.components.textfields.CustomerFragment
import ru.velrefen.modern.ui.screens.base.DynamicFieldsFragment
import ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen.NewKppCreateRequestState
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.velrefenTypography

/**
 * The pass request form: address, pass dates (one day, or a period for a reusable pass),
 * visitors, vehicles (when the service allows car passes) and the service's dynamic fields.
 * Holds no data of its own: the view model keeps the lists and each edit goes up through the
 * callbacks. The last visitor and the last vehicle can't be removed, since the view model reads
 * the first entry of each.
 */
@Composable
fun NewKppCreateRequestFragment(
    fragmentActivity: FragmentActivity,
    state: NewKppCreateRequestState,
    onRequestTypeChanged: (isMultiUsed: Boolean) -> Unit,
    onVisitorDuplicationClick: () -> Unit,
    onVisitorDuplicateRemoveClick: (id: Int) -> Unit,
    onVisitorFullNameChanged: (id: Int, name: String) -> Unit,
    onVisitorEmailChanged: (id: Int, email: String) -> Unit,
    onTransportBrandAndModelChanged: (index: Long, firm: String) -> Unit,
    onTransportDuplicationClick: () -> Unit,
    onTransportDuplicateRemoveClick: (index: Long) -> Unit,
    onTransportLpChanged: (index: Long, number: String) -> Unit,
    onTransportColorChanged: (index: Long, color: String) -> Unit,
    onTransportInternationalChanged: (index: Long, isInternational: Boolean) -> Unit,
    onTransportSearchResultClick: (index: Long, transport: Transport) -> Unit,
    onFromDateSelect: (year: Int, month: Int, day: Int) -> Unit,
    onWhenDateSelect: (year: Int, month: Int, day: Int) -> Unit,
    onToDateSelect: (year: Int, month: Int, day: Int) -> Unit,
    dynamicFieldsList: List<ObjectDynamicField>,
    isDynamicFieldsFillError: Boolean,
    onDynamicFieldListClick: (id: Long) -> Unit,
    onDynamicFieldInputChanged: (id: Long, value: String?, date: Date?) -> Unit,
    onCustomerAddressFragmentClick: () -> Unit,
    onDynamicItemRemoveClick: (id: Long) -> Unit
) {
    // Padding comes after verticalScroll, so it belongs to the scrolled content and moves with it.
    // spacedBy puts 16 dp between the sections that are shown, and a section left out leaves no
    // gap.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Only shows the address state and reports clicks; picking an address is left to the
        // callback.
        CustomerFragment(
            customerAddressFragmentState = state.customerAddressFragmentState,
            onAddressSelectorClick = onCustomerAddressFragmentClick
        )

        Title(stringResource(R.string.request_info_kpp_dates))
        // The checkbox shows only when the service allows reusable passes, but the dates below
        // follow isMultiUsed alone. A true isMultiUsed shows the period fields even when the
        // checkbox is hidden.
        if (state.isReusablePassAllowed) {
            CheckboxTextField(
                title = stringResource(R.string.kpp_request_multi_used),
                isChecked = state.isMultiUsed,
                onValueChanged = onRequestTypeChanged
            )
        }
        if (state.isMultiUsed) {
            // With a period, the shared isDateError flag marks only the empty ends. With fromDate
            // set, toDate null and isDateError true, only the end date is shown in error.
            DateSelector(
                activity = fragmentActivity,
                date = state.fromDate.orEmpty(),
                isError = state.isDateError && state.fromDate.isNullOrEmpty(),
                title = stringResource(R.string.kpp_request_from_date),
                onDateSelectListener = onFromDateSelect
            )
            DateSelector(
                activity = fragmentActivity,
                date = state.toDate.orEmpty(),
                isError = state.isDateError && state.toDate.isNullOrEmpty(),
                title = stringResource(R.string.kpp_request_to_date),
                onDateSelectListener = onToDateSelect
            )
        } else {
            // A single day is marked by isDateError alone, whatever whenDate holds.
            DateSelector(
                activity = fragmentActivity,
                date = state.whenDate.orEmpty(),
                isError = state.isDateError,
                title = stringResource(R.string.kpp_request_when_date),
                onDateSelectListener = onWhenDateSelect
            )
        }

        Title(stringResource(R.string.request_info_visitor))
        // Rows are placed by position, with no key. After a removal the next visitor takes the
        // freed place, and VisitorItem's keyed remember restarts its text. With one visitor,
        // isRemovable is false and no remove link shows.
        val visitors = state.showVisitorList
        visitors.forEach { visitor ->
            VisitorItem(
                visitor = visitor,
                isRemovable = visitors.size > 1,
                onNameChanged = onVisitorFullNameChanged,
                onEmailChanged = onVisitorEmailChanged,
                onRemoveClick = onVisitorDuplicateRemoveClick
            )
        }
        // One error line for the whole list, placed under the last visitor.
        if (state.isVisitorError) ErrorText(stringResource(R.string.kpp_request_visitor_error))
        ButtonSecondary(
            text = stringResource(R.string.kpp_request_add_visitor),
            onClick = onVisitorDuplicationClick
        )

        // The whole vehicle section, with its error line, is left out when the service allows no
        // car passes, so isTransportError shows nothing then.
        if (state.isCarPassAllowed) {
            Title(stringResource(R.string.request_info_transport))
            val transports = state.showTransportList.value
            // The vehicle whose number was typed last: the search results show under it.
            var searchIndex by remember { mutableStateOf<Long?>(null) }
            // Only the row whose index equals searchIndex gets the results; the others get an
            // empty list. Typing a number moves the results under that row, and picking one clears
            // searchIndex until the next typed number. searchIndex lives inside this if, so it is
            // lost when the section is hidden.
            transports.forEach { transport ->
                TransportItem(
                    transport = transport,
                    isRemovable = transports.size > 1,
                    searchResults = if (searchIndex == transport.index) state.showSearchTransportsResult.value else listOf(),
                    onFirmChanged = onTransportBrandAndModelChanged,
                    onNumberChanged = { index, number ->
                        searchIndex = index
                        onTransportLpChanged(index, number)
                    },
                    onColorChanged = onTransportColorChanged,
                    onInternationalChanged = onTransportInternationalChanged,
                    onSearchResultClick = { index, found ->
                        searchIndex = null
                        onTransportSearchResultClick(index, found)
                    },
                    onRemoveClick = onTransportDuplicateRemoveClick
                )
            }
            if (state.isTransportError) ErrorText(stringResource(R.string.kpp_request_transport_error))
            ButtonSecondary(
                text = stringResource(R.string.kpp_request_add_transport),
                onClick = onTransportDuplicationClick
            )
        }

        // The list and its error flag come in as parameters rather than from state. Each edit,
        // list click and removal is reported by field id.
        DynamicFieldsFragment(
            activity = fragmentActivity,
            isError = isDynamicFieldsFillError,
            dynamicFieldsList = dynamicFieldsList,
            onValueChange = onDynamicFieldInputChanged,
            onAddDocumentClick = onDynamicFieldListClick,
            onDeleteClick = onDynamicItemRemoveClick
        )
    }
}

/**
 * The view model edits the visitor in place, so the typed text is kept here too; it starts again
 * from the visitor when another visitor takes this place in the list.
 */
@Composable
private fun VisitorItem(
    visitor: Visitor,
    isRemovable: Boolean,
    onNameChanged: (id: Int, name: String) -> Unit,
    onEmailChanged: (id: Int, email: String) -> Unit,
    onRemoveClick: (id: Int) -> Unit
) {
    // remember compares its key with equals. While an equal visitor stays in this place, the field
    // shows the local text, not the visitor's fields.
    var name by remember(visitor) { mutableStateOf(visitor.name) }
    // A null email shows as empty. Once the field is typed in, clearing it sends an empty string,
    // not null.
    var email by remember(visitor) { mutableStateOf(visitor.email.orEmpty()) }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The local text is set before the callback, so the field shows each keystroke without
        // waiting for new state.
        CustomTextField(
            value = name,
            label = stringResource(R.string.kpp_request_visitor_name),
            singleLine = true,
            onValueChange = {
                name = it
                onNameChanged(visitor.id, it)
            }
        )
        CustomTextField(
            value = email,
            label = stringResource(R.string.kpp_request_visitor_email),
            singleLine = true,
            onValueChange = {
                email = it
                onEmailChanged(visitor.id, it)
            }
        )
        // Removal goes by the visitor's id, not by its position.
        if (isRemovable) RemoveText { onRemoveClick(visitor.id) }
    }
}

/**
 * As VisitorItem; a vehicle picked from the search results replaces the entry, and the fields
 * start again from it.
 */
@Composable
private fun TransportItem(
    transport: Transport,
    isRemovable: Boolean,
    searchResults: List<Transport>,
    onFirmChanged: (index: Long, firm: String) -> Unit,
    onNumberChanged: (index: Long, number: String) -> Unit,
    onColorChanged: (index: Long, color: String) -> Unit,
    onInternationalChanged: (index: Long, isInternational: Boolean) -> Unit,
    onSearchResultClick: (index: Long, transport: Transport) -> Unit,
    onRemoveClick: (index: Long) -> Unit
) {
    // Keyed like VisitorItem; a null color shows as empty.
    var firm by remember(transport) { mutableStateOf(transport.firm) }
    var number by remember(transport) { mutableStateOf(transport.number) }
    var color by remember(transport) { mutableStateOf(transport.color.orEmpty()) }
    var isInternational by remember(transport) { mutableStateOf(transport.isInternational) }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        CustomTextField(
            value = number,
            label = stringResource(R.string.kpp_request_transport_number),
            singleLine = true,
            onValueChange = {
                number = it
                onNumberChanged(transport.index, it)
            }
        )
        // Each result shows its non-empty parts among number, firm and color, joined by commas:
        // number A123, an empty firm and color red read "A123, red". A click passes this row's
        // index with the found vehicle, and the form's wrapper clears searchIndex before passing
        // it on.
        searchResults.forEach { found ->
            Text(
                text = listOfNotNull(found.number, found.firm, found.color).filter { it.isNotEmpty() }.joinToString(", "),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onSearchResultClick(transport.index, found) }
                    .padding(vertical = 8.dp),
                style = velrefenTypography.body1,
                color = ColorVelrefen.basicOnBgLink
            )
        }
        // The checkbox keeps its own copy too, reset along with the row.
        CheckboxTextField(
            title = stringResource(R.string.kpp_request_transport_international),
            isChecked = isInternational,
            onValueChanged = {
                isInternational = it
                onInternationalChanged(transport.index, it)
            }
        )
        CustomTextField(
            value = firm,
            label = stringResource(R.string.kpp_request_transport_firm),
            singleLine = true,
            onValueChange = {
                firm = it
                onFirmChanged(transport.index, it)
            }
        )
        CustomTextField(
            value = color,
            label = stringResource(R.string.kpp_request_transport_color),
            singleLine = true,
            onValueChange = {
                color = it
                onColorChanged(transport.index, it)
            }
        )
        // Removal goes by the vehicle's index.
        if (isRemovable) RemoveText { onRemoveClick(transport.index) }
    }
}

@Composable
private fun Title(text: String) {
    Text(text = text, style = velrefenTypography.h3, color = ColorVelrefen.basicOnBgPrimary)
}

@Composable
private fun ErrorText(text: String) {
    Text(text = text, style = velrefenTypography.body2, color = ColorVelrefen.statusPrimaryAlert)
}

/**
 * Same style and color as ErrorText, made clickable, with the shared remove label as its text.
 */
@Composable
private fun RemoveText(onClick: () -> Unit) {
    Text(
        text = stringResource(R.string.request_info_remove),
        modifier = Modifier.clickable(onClick = onClick),
        style = velrefenTypography.body2,
        color = ColorVelrefen.statusPrimaryAlert
    )
}

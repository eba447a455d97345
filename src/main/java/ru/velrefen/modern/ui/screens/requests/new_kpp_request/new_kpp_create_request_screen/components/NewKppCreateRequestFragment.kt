package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import java.util.Date
import ru.velrefen.R
import ru.velrefen.domain.models.ObjectDynamicField
import ru.velrefen.modern.ui.components.datefields.DateSelector
import ru.velrefen.modern.ui.components.textfields.CheckboxTextField
import ru.velrefen.modern.ui.components.textfields.CustomTextField
import ru.velrefen.modern.ui.components.textfields.CustomerFragment
import ru.velrefen.modern.ui.screens.base.DynamicFieldsFragment
import ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen.NewKppCreateRequestState
import ru.velrefen.modern.ui.theme.velrefenTypography

/**
 * The pass request form: the address, single or multi-use pass with its dates, the visitors, the
 * vehicles (the number is searched as it is typed) and the service's dynamic fields.
 */
@Composable
fun NewKppCreateRequestFragment(
    fragmentActivity: FragmentActivity,
    state: NewKppCreateRequestState,
    onRequestTypeChanged: (Boolean) -> Unit,
    onVisitorDuplicationClick: () -> Unit,
    onVisitorDuplicateRemoveClick: (Long?) -> Unit,
    onVisitorFullNameChanged: (Long?, String) -> Unit,
    onVisitorTitleChanged: (Long?, String) -> Unit,
    onTransportBrandAndModelChanged: (Long, String) -> Unit,
    onTransportDuplicationClick: () -> Unit,
    onTransportDuplicateRemoveClick: (Long) -> Unit,
    onTransportLpChanged: (Long, String) -> Unit,
    onFromDateSelect: (Int, Int, Int) -> Unit,
    onWhenDateSelect: (Int, Int, Int) -> Unit,
    onToDateSelect: (Int, Int, Int) -> Unit,
    dynamicFieldsList: List<ObjectDynamicField>,
    isDynamicFieldsFillError: Boolean,
    onDynamicFieldInputChanged: (Long, String?, Date?) -> Unit,
    onCustomerAddressFragmentClick: () -> Unit,
    onDynamicItemRemoveClick: (Long) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        CustomerFragment(
            customerAddressFragmentState = state.customerAddressFragmentState,
            onAddressSelectorClick = onCustomerAddressFragmentClick,
        )
        if (state.isReusablePassAllowed) {
            CheckboxTextField(
                title = stringResource(R.string.kpp_multi_used),
                isChecked = state.isMultiUsed,
                onValueChanged = onRequestTypeChanged,
            )
        }
        val dateTitle = stringResource(R.string.request_date)
        if (state.isMultiUsed) {
            DateSelector(fragmentActivity, state.fromDate ?: "", state.isDateError, dateTitle) { y, m, d -> onFromDateSelect(y, m, d) }
            DateSelector(fragmentActivity, state.toDate ?: "", state.isDateError, dateTitle) { y, m, d -> onToDateSelect(y, m, d) }
        } else {
            DateSelector(fragmentActivity, state.whenDate ?: "", state.isDateError, dateTitle) { y, m, d -> onWhenDateSelect(y, m, d) }
        }

        Text(text = stringResource(R.string.kpp_visitors), style = velrefenTypography.h3)
        state.showVisitorList.forEach { visitor ->
            val id = visitor.id.toLong()
            CustomTextField(
                value = visitor.name,
                label = stringResource(R.string.profile_user_full_name_label),
                isError = state.isVisitorError && visitor.name.isBlank(),
                onValueChange = { onVisitorFullNameChanged(id, it) },
            )
            CustomTextField(
                value = visitor.email ?: "",
                label = stringResource(R.string.kpp_email),
                onValueChange = { onVisitorTitleChanged(id, it) },
            )
            if (state.showVisitorList.size > 1) {
                TextButton(onClick = { onVisitorDuplicateRemoveClick(id) }) { Text("−") }
            }
        }
        TextButton(onClick = onVisitorDuplicationClick) { Text("+ " + stringResource(R.string.kpp_visitors)) }

        if (state.isCarPassAllowed) {
            Text(text = stringResource(R.string.kpp_transports), style = velrefenTypography.h3)
            state.showTransportList.value.forEach { transport ->
                CustomTextField(
                    value = transport.firm,
                    label = stringResource(R.string.kpp_transport_firm),
                    isError = state.isTransportError && transport.firm.isBlank(),
                    onValueChange = { onTransportBrandAndModelChanged(transport.index, it) },
                )
                CustomTextField(
                    value = transport.number,
                    label = stringResource(R.string.kpp_transport_number),
                    isError = state.isTransportError,
                    onValueChange = { onTransportLpChanged(transport.index, it) },
                )
                if (state.showTransportList.value.size > 1) {
                    TextButton(onClick = { onTransportDuplicateRemoveClick(transport.index) }) { Text("−") }
                }
            }
            TextButton(onClick = onTransportDuplicationClick) { Text("+ " + stringResource(R.string.kpp_transports)) }
        }

        DynamicFieldsFragment(
            modifier = Modifier.fillMaxWidth(),
            activity = fragmentActivity,
            isError = isDynamicFieldsFillError,
            dynamicFieldsList = dynamicFieldsList,
            onValueChange = onDynamicFieldInputChanged,
            onAddDocumentClick = {},
            onDeleteClick = onDynamicItemRemoveClick,
        )
    }
}

/*
 * Builds the form screen for creating a request from the view model's Orbit state, which is read
 * again on each recomposition. Every user action is passed to a view model method, and the new
 * state it produces recomposes the screen. The view model is initialised once from the screen
 * arguments. A scaffold holds the top bar, the send button and the form body. The address selector
 * and the success and error dialogs are layered over it, and each is shown or hidden by its own
 * part of the state. A file picked for a dynamic field is routed back through a saved field id.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import org.orbitmvi.orbit.compose.collectAsState
import ru.velrefen.R
import ru.velrefen.app.screens.main.MainActivity
import ru.velrefen.modern.data.model.Transport
import ru.velrefen.modern.data.model.Visitor
import ru.velrefen.modern.helpers.DatesHelper
import ru.velrefen.modern.ui.components.buttons.ButtonPrimary
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialog
import ru.velrefen.modern.ui.components.dialogs.request_success_dialog.RequestSuccessDialog
import ru.velrefen.modern.ui.components.dialogs.request_success_dialog.RequestSuccessDialogState
import ru.velrefen.modern.ui.components.switchers.BottomItemsSelector
import ru.velrefen.modern.ui.screens.requests.components.TopBarWithServiceName
import ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen.components.NewKppCreateRequestFragment
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.customer_address_fragment.CustomerAddressFragmentState
import ru.velrefen.modern.ui.screens.services.components.address_selector.AddressSelectorState
import ru.velrefen.sdk.core.VelrefenSdkConfigManager
import ru.velrefen.utils.addressWithoutCity
import ru.velrefen.utils.toAddressForService

/**
 * The four identifying arguments reach the view model only through init. The activity is used by
 * the form fragment and the success dialog, and it is also used to start the next screen or go
 * back.
 */
@Composable
fun NewKppCreateRequestScreen(
    activity: FragmentActivity,
    serviceId: Long,
    systemServiceName: String?,
    source: String,
    viewModel: NewKppCreateRequestViewModel,
    configurationItemId: Long?,
    onBackPressedListener: () -> Unit
) {
    // Reading value here means that any change to the container state recomposes the whole screen
    // body.
    val state = viewModel.collectAsState().value
    // Keyed on the view model instance, so init runs once when the screen enters composition. It
    // is not run again if only serviceId, source or the other arguments change while the same view
    // model stays in place.
    LaunchedEffect(key1 = viewModel) {
        viewModel.init(serviceId, systemServiceName, source, configurationItemId)
    }
    // A file field's document comes back from the system picker to the field that asked for it.
    val fileFieldId = rememberSaveable { mutableStateOf(-1L) }
    // The picker returns null when the user cancels, and in that case no field is changed.
    // fileFieldId must already hold the requesting field's id when the result arrives. The -1
    // default is never overwritten unless a field has asked for a file.
    val pickFile = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { viewModel.setDynamicField(fileFieldId.value, it.toString()) }
    }
    // Children of this Box are drawn in order, so the address selector and both dialogs appear
    // above the Scaffold. When the success dialog is confirmed, it hides and opens the created
    // request in MainActivity. If its state is not Visible, the request id is -1. Dismissing the
    // success dialog hides it and goes back.
    Box(modifier = Modifier.fillMaxSize()) {
        // The bottom button takes its appearance from state.buttonState, and each tap calls
        // sendRequest.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = rememberScaffoldState(),
            topBar = {
                TopBarWithServiceName(
                    state.serviceNameState,
                    onBackPressedListener
                )
            },
            bottomBar = {
                ButtonPrimary(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    state = state.buttonState,
                    onClick = viewModel::sendRequest
                )
            },
            backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgPrimary,
            content = {
                Box(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxSize()
                        .background(VelrefenSdkConfigManager.ColorPalette.basicBgPrimary)
                ) {
                    // These values come from this composition, and the duplication callbacks below
                    // read their sizes. A new visitor gets an id equal to the current count, so
                    // with two visitors the new one gets id 2. A new transport gets the transport
                    // count as its Long index.
                    val showVisitorList = state.showVisitorList
                    val showTransportList = state.showTransportList
                    // Each date callback turns the picked year, month and day into a date-time at
                    // 00:00 before passing it on. A dynamic-field click stores the field id first
                    // and only then opens the picker for any MIME type, so the result lands on
                    // that field.
                    NewKppCreateRequestFragment(
                        fragmentActivity = activity,
                        state = state,
                        onRequestTypeChanged = viewModel::setMultiUsed,
                        onVisitorDuplicationClick = { viewModel.addVisitor(Visitor(id = showVisitorList.size)) },
                        onVisitorDuplicateRemoveClick = viewModel::deleteVisitor,
                        onVisitorFullNameChanged = viewModel::changeVisitorName,
                        onVisitorEmailChanged = viewModel::changeVisitorEmail,
                        onTransportBrandAndModelChanged = viewModel::changeTransportName,
                        onTransportDuplicationClick = {
                            viewModel.addTransport(Transport(index = showTransportList.value.size.toLong()))
                        },
                        onTransportDuplicateRemoveClick = viewModel::deleteTransport,
                        onTransportLpChanged = viewModel::searchTransports,
                        onTransportColorChanged = viewModel::changeColor,
                        onTransportInternationalChanged = viewModel::setTransportInternationalNumber,
                        onTransportSearchResultClick = viewModel::chooseTransportFromSearch,
                        onFromDateSelect = { year, month, day ->
                            viewModel.setFromDate(DatesHelper.getDateTime(year, month, day, 0, 0))
                        },
                        onWhenDateSelect = { year, month, day ->
                            viewModel.setWhenDate(DatesHelper.getDateTime(year, month, day, 0, 0))
                        },
                        onToDateSelect = { year, month, day ->
                            viewModel.setToDate(DatesHelper.getDateTime(year, month, day, 0, 0))
                        },
                        dynamicFieldsList = state.dynamicFieldsList,
                        isDynamicFieldsFillError = state.isDynamicFieldsFillError,
                        onDynamicFieldListClick = { id ->
                            fileFieldId.value = id
                            pickFile.launch("*/*")
                        },
                        onDynamicFieldInputChanged = viewModel::setDynamicField,
                        onCustomerAddressFragmentClick = { viewModel.showAddressSelector() },
                        onDynamicItemRemoveClick = viewModel::resetDynamicField
                    )
                }
            }
        )
        // The selector appears only when it is Visible and the customer address has Loaded. The
        // check here is what makes the repeated explicit casts to Visible below hold.
        if(
            state.addressSelectorState is AddressSelectorState.Visible
            && state.customerAddressFragmentState is CustomerAddressFragmentState.Loaded
        ) {
            // The selector lists addresses without the city, and an empty list is shown if
            // configurationItemsList is null. A picked string is matched against each item's
            // address shortLocation. The selector closes after any pick, whether or not a match
            // was found. Closing it leaves the selection unchanged.
            BottomItemsSelector(
                title = stringResource(id = R.string.counter_screen_address_selecting),
                items = (state.addressSelectorState as AddressSelectorState.Visible)
                    .configurationItemsList
                    ?.map { it.addressWithoutCity()}
                    ?: listOf<String>(),
                currentItem = (state.addressSelectorState as AddressSelectorState.Visible)
                    .selectedItem
                    ?.addressWithoutCity(),
                onItemSelect = {
                    // Only a matching address replaces the current selection
                    (state.addressSelectorState as AddressSelectorState.Visible)
                        .configurationItemsList
                        ?.find { item -> item.address?.shortLocation == it }
                        ?.toAddressForService()
                        ?.let { address -> viewModel.setSelectedAddress(address) }
                    viewModel.hideAddressSelector()
                },
                onCloseClick = { viewModel.hideAddressSelector() }
            )
        }
        // The dialog is always composed and its own state decides whether it shows. The request
        // opened is the one just created.
        RequestSuccessDialog(
            activity = activity,
            state = state.requestSuccessDialogState,
            onConfirmed = {
                viewModel.hideSuccessDialog()
                activity.startActivity(MainActivity.getRequestOpenIntent(
                    requestId = (state.requestSuccessDialogState as? RequestSuccessDialogState.Visible)?.requestId ?: -1L,
                    context = activity
                ))
            },
            onDismiss = {
                viewModel.hideSuccessDialog()
                activity.onBackPressedDispatcher.onBackPressed()
            }
        )
        // Like the success dialog, this dialog is always composed, and errorDialogState decides
        // whether it shows. Dismissing it only hides it and leaves the user on this screen.
        ErrorDialog(
            state = state.errorDialogState,
            onDismiss = { viewModel.hideErrorDialog() }
        )
    }
}

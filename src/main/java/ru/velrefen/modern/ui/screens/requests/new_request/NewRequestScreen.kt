/*
 * Renders the form for creating a new service request and ties it to an orbit-mvi view model.
 * State collected from the view model drives the form, the bottom selectors and the dialogs, and
 * user actions go back as view-model calls. Work that needs the activity-result API runs the other
 * way: the view model emits side effects, handleSideEffect launches the matching picker, camera or
 * permissions screen, and their callbacks feed results back through addPhoto, hideButtonListDialog
 * or showImagePicker. Launchers are registered during composition and kept in file-level variables
 * so the non-composable handler can reach them; a side effect that arrives before a launcher is
 * assigned is skipped.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import java.io.File
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import ru.velrefen.R
import ru.velrefen.app.screens.main.MainActivity
import ru.velrefen.app.screens.permissions.PermissionsActivity
import ru.velrefen.domain.models.DatesTimeSlot
import ru.velrefen.domain.models.TimeSlot
import ru.velrefen.helpers.AnalyticsHelper
import ru.velrefen.helpers.ProfileHelper
import ru.velrefen.helpers.analytics.AppEvent
import ru.velrefen.modern.ui.components.dialogs.button_list_dialog.ButtonListDialog
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialog
import ru.velrefen.modern.ui.components.dialogs.request_success_dialog.RequestSuccessDialog
import ru.velrefen.modern.ui.components.dialogs.review_dialog.ReviewDialog
import ru.velrefen.modern.ui.components.dialogs.review_dialog.ReviewDialogState
import ru.velrefen.modern.ui.components.switchers.BottomItemsSelector
import ru.velrefen.modern.ui.screens.requests.components.TopBarWithServiceName
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.NewRequestFragment
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.customer_address_fragment.CustomerAddressFragmentState
import ru.velrefen.modern.ui.screens.services.components.address_selector.AddressSelectorState
import ru.velrefen.modern.ui.screens.services.service_info.components.TimeSlotSelectorState
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.OrderButton
import ru.velrefen.sdk.core.VelrefenSdkConfigManager
import ru.velrefen.utils.addressWithoutCity
import ru.velrefen.utils.createImageFile
import ru.velrefen.utils.isCommonAuth
import ru.velrefen.utils.isMoeAuth
import ru.velrefen.utils.toAddressForService

/**
 * Combined cap for photos and documents together, not a separate limit for each list.
 */
private val MAX_DOCUMENTS_COUNT = 5

/**
 * Shared between the composable and handleSideEffect. Each camera launch writes a new value here,
 * and its result callback reads it.
 */
private var cameraPhotoUri: Uri? = null

/**
 * Assigned on every composition below API S, and at API S or higher only while one or fewer slots
 * remain; handleSideEffect reads it for OpenSingleImagePicker.
 */
private var singlePhotoPickerLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>? =
    null
/**
 * Assigned only at API S or higher while more than one slot remains; handleSideEffect reads it for
 * OpenMultipleImagePicker.
 */
private var multiplePhotoPickerLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, List<@JvmSuppressWildcards Uri>>? =
    null
/**
 * Launched only from the ShowCamera side effect, after cameraPhotoUri has been set to the target
 * file.
 */
private var cameraLauncher: ManagedActivityResultLauncher<Uri, Boolean>? = null
/**
 * Used by openPermissionActivity; its result callback, set in the composable, reopens the image
 * picker.
 */
private var permissionsLauncher: ActivityResultLauncher<Intent>? = null

/**
 * The host passes the activity, which is used for pickers, dialogs, navigation and logout. The
 * remaining arguments are only forwarded once to viewModel.init.
 */
@Composable
internal fun NewRequestScreen(
    activity: FragmentActivity,
    viewModel: NewRequestViewModel,
    serviceId: Long,
    selectedDatesTimeSlot: DatesTimeSlot?,
    selectedTimeSlot: TimeSlot?,
    selectedConfigurationItem: Long?,
    cachedServiceProductCount: Int,
    onReviewNoButtonClick: () -> Unit,
    onBackPressedListener: () -> Unit,
    systemServiceName: String? = null,
    navController: NavHostController? = null,
) {
    // State
    val state = viewModel.collectAsState().value

    // Init view model data
    LaunchedEffect(viewModel) {
        // Keyed on viewModel, so init runs once per view-model instance and again only if a
        // different instance is passed; recomposition does not repeat it.
        viewModel.init(
            serviceId = serviceId,
            serviceProductCount = cachedServiceProductCount,
            systemServiceName = systemServiceName,
            selectedDatesTimeSlot = selectedDatesTimeSlot,
            selectedTimeSlot = selectedTimeSlot,
            selectedConfigurationItem = selectedConfigurationItem,
            navController = navController,
        )
    }

    // Side effect handler
    viewModel.collectSideEffect { sideEffect ->
        handleSideEffect(activity, sideEffect, viewModel.cachedRequestId)
    }

    // Photos input count
    val allowedPhotoCount = MAX_DOCUMENTS_COUNT - (state.photoList.size + state.documentsList.size)

    // Init launchers
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        // Below API S only the single-image picker is registered, whatever the remaining slot
        // count.
        singlePhotoPickerLauncher =
            rememberLauncherForActivityResult(
                ActivityResultContracts.PickVisualMedia()
            ) { uri ->
                if (uri != null) {
                    // A cancelled pick gives a null uri, so nothing is added, but the chooser
                    // dialog still closes below.
                    viewModel.addPhoto(listOf(uri))
                }
                // Runs on both pick and cancel, so the photo-source dialog never stays open after
                // the picker returns.
                viewModel.hideButtonListDialog()
            }
    } else {
        // Slots are 5 minus photos plus documents. With 2 photos and 1 document, 2 slots remain,
        // so the multi-picker is capped at 2. With 4 items, 1 remains and the single picker is
        // used instead.
        if (allowedPhotoCount > 1) {
            // The picker's maximum is allowedPhotoCount, so a pick cannot exceed the remaining
            // slots. A cancel delivers an empty list, which is still passed to addPhoto.
            multiplePhotoPickerLauncher =
                rememberLauncherForActivityResult(
                    ActivityResultContracts.PickMultipleVisualMedia(allowedPhotoCount)
                ) { uri ->
                    viewModel.addPhoto(uri)
                    // Closes the chooser dialog for both a selection and a cancel.
                    viewModel.hideButtonListDialog()
                }
        } else {
            // Also reached with 0 slots remaining; in that case the add buttons are disabled
            // further down.
            singlePhotoPickerLauncher =
                rememberLauncherForActivityResult(
                    ActivityResultContracts.PickVisualMedia()
                ) { uri ->
                    if (uri != null) {
                        // Only a non-null uri is added, wrapped as a one-item list to match the
                        // multi-pick signature.
                        viewModel.addPhoto(listOf(uri))
                    }
                    // Closes the chooser dialog for both a selection and a cancel.
                    viewModel.hideButtonListDialog()
                }
        }
    }

    // Camera
    cameraLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { taken ->
        if (taken) {
            // The camera reports only success or failure. The image itself is the file behind
            // cameraPhotoUri, which holds the uri set by the most recent ShowCamera.
            cameraPhotoUri?.let { viewModel.addPhoto(listOf(it)) }
        }
        // Closes the chooser dialog whether or not a photo was taken.
        viewModel.hideButtonListDialog()
    }

    // Permissions: result code 10 means the permissions were granted
    permissionsLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == 10) {
            // Re-enters the same entry point as the add-photo button, so the picker flow resumes
            // after the permission screen. Any other result code does nothing.
            viewModel.showImagePicker(activity)
        }
    }

    // Ui
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The bottom order button sends the finished request, or reports the product counter
        // change, through the view model.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = rememberScaffoldState(),
            topBar = { TopBarWithServiceName(state.serviceNameState, onBackPressedListener) },
            bottomBar = {
                OrderButton(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    serviceItem = state.serviceState,
                    orderButtonState = state.orderButtonState,
                    onOrderApplyClick = viewModel::sendRequest,
                    onOrderClick = viewModel::onProductValueCounterChanged,
                )
            },
            backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgPrimary,
            content = {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(VelrefenSdkConfigManager.ColorPalette.basicBgPrimary),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The photo and document buttons share one slot count. For example, 3 photos
                    // plus 2 documents leaves 0 slots, which disables both buttons.
                    NewRequestFragment(
                        activity = activity,
                        customerAddressFragmentState = state.customerAddressFragmentState,
                        descriptionFragmentState = state.descriptionFragmentState,
                        receiverFragmentState = state.receiverFragmentState,
                        timeSlotFragmentState = state.timeSlotFragmentState,
                        photoList = state.photoList,
                        documentsList = state.documentsList,
                        dynamicFieldsList = state.dynamicFieldsList,
                        isDynamicFieldFillError = state.dynamicFieldsFillError,
                        isPhotoButtonEnabled = allowedPhotoCount > 0,
                        isDocumentButtonEnabled = allowedPhotoCount > 0,
                        isDebtor = state.isDebtorMessageShown,
                        onDescriptionTextChanged = { viewModel.setDescription(it) },
                        onToggleClicked = { viewModel.onReceiverToggleClicked(it) },
                        onAddPhotoClick = { viewModel.showImagePicker(activity) },
                        onRemovePhotoClick = { viewModel.removePhoto(it) },
                        onAddDocumentClick = { viewModel.addDocument(it) },
                        onRemoveDocumentClick = { viewModel.removeDocument(it) },
                        onDynamicFieldValueChange = { tag, id, value ->
                            viewModel.setDynamicField(
                                tag,
                                id,
                                value
                            )
                        },
                        onDynamicDocumentAddClick = { tag, uri ->
                            viewModel.setDynamicField(tag, uri.toString())
                        },
                        onDateSelectorClick = { viewModel.showDateSlotSelector(activity) },
                        onTimeSelectorClick = viewModel::showTimeSlotSelector,
                        onAddressSelectorClick = viewModel::showAddressSelector,
                        onDeleteClick = { viewModel.resetDynamicField(it) },
                        onRecipientNameValueChanged = { viewModel.setContactPersonName(it) },
                        onRecipientPhoneNumberChanged = { viewModel.setContactPersonPhone(it) },
                    )
                }
            }
        )
        // Time slot selector
        (state.timeSlotSelectorState as? TimeSlotSelectorState.VisibleItems)?.run {
            // A selection first records the chosen time and then closes the selector; closing
            // without a choice only hides it.
            BottomItemsSelector(
                title = stringResource(R.string.time_request),
                items = items,
                currentItem = currentItem,
                onItemSelect = {
                    viewModel.onTimeSelected(it)
                    viewModel.hideTimeSlotSelector()
                },
                onCloseClick = { viewModel.hideTimeSlotSelector() }
            )
        }
        // Address selector
        (state.addressSelectorState as? AddressSelectorState.Visible)?.run {
            // The address list is shown only while the customer address section is Loaded as well,
            // so a Visible selector state alone renders nothing.
            if (state.customerAddressFragmentState is CustomerAddressFragmentState.Loaded) {
                // Items are plain strings, so a selection is mapped back by comparing the chosen
                // string with each item's address shortLocation. The first match is converted and
                // stored. If nothing matches, no address is set, but the selector still closes.
                BottomItemsSelector(
                    title = stringResource(R.string.counter_screen_address_selecting),
                    items = configurationItemsList?.map { it.addressWithoutCity() } ?: emptyList<String>(),
                    currentItem = selectedItem?.addressWithoutCity(),
                    onItemSelect = {
                        (state.addressSelectorState as AddressSelectorState.Visible)
                            .configurationItemsList
                            ?.firstOrNull { configurationItem -> configurationItem.address?.shortLocation == it }
                            ?.toAddressForService()
                            ?.let { address -> viewModel.setSelectedAddress(address) }
                        viewModel.hideAddressSelector()
                    },
                    onCloseClick = { viewModel.hideAddressSelector() }
                )
            }
        }
        // Dialogs
        RequestSuccessDialog(
            activity = activity,
            state = state.requestSuccessDialogState,
            onConfirmed = {
                viewModel.hideSuccessDialog(true)
                activity.startActivity(
                    MainActivity.getRequestOpenIntent(
                        requestId = viewModel.cachedRequestId ?: -1,
                        context = activity
                    )
                )
            },
            onDismiss = {
                viewModel.hideSuccessDialog(false)
            },
        )
        // On accept, isNeedToOpenRequest is read from the current state and is null unless the
        // dialog state is Visible. On reject, the dialog is hidden, the host callback runs and
        // analytics are recorded; dismissing only hides the dialog.
        ReviewDialog(
            reviewDialogState = state.reviewDialogState,
            onAcceptClick = {
                val isNeedToOpenRequest =
                    (state.reviewDialogState as? ReviewDialogState.Visible)?.isNeedToOpenRequest
                viewModel.launchReviewFlow(activity, isNeedToOpenRequest)
                AnalyticsHelper.trackEvent(AppEvent.AppReviewDialogYesButtonClicked())
            },
            onRejectClick = {
                viewModel.hideReviewDialog(activity)
                onReviewNoButtonClick()
                AnalyticsHelper.trackEvent(AppEvent.AppReviewDialogNoButtonClicked())
            },
            onHideDialogClick = {
                viewModel.hideReviewDialog(activity)
            }
        )
        // Item index 0 opens the gallery picker and index 1 the camera; any other index is
        // ignored, so the dialog's item order must stay in step with these indices.
        ButtonListDialog(
            state = state.buttonListDialogState,
            onItemClick = {
                when (it) {
                    0 -> viewModel.openImagePicker()
                    1 -> viewModel.showCamera()
                }
            },
            onHideClick = viewModel::hideButtonListDialog
        )
        // Dismissal is passed straight to the view model, which owns the error state.
        ErrorDialog(
            state = state.errorDialogState,
            onDismiss = viewModel::hideErrorDialog
        )
    }
}

// Side effects
private fun handleSideEffect(
    activity: FragmentActivity,
    sideEffect: NewRequestSideEffect,
    createdRequestId: Long?
) {
    // Runs once for each side effect the view model emits. createdRequestId is read from
    // viewModel.cachedRequestId each time an effect arrives, so it reflects the latest value.
    when (sideEffect) {
        is NewRequestSideEffect.OpenMultipleImagePicker -> {
            // Does nothing when the multi-picker launcher has not been assigned. Only images are
            // offered.
            multiplePhotoPickerLauncher?.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        }

        is NewRequestSideEffect.OpenSingleImagePicker -> {
            // Does nothing when the single-picker launcher has not been assigned. Only images are
            // offered.
            singlePhotoPickerLauncher?.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        }

        is NewRequestSideEffect.OpenPermissionsActivity -> {
            // The result is delivered to the permissionsLauncher callback in the composable.
            openPermissionActivity(
                activity,
                sideEffect.permissions,
                sideEffect.textResourceId
            )
        }

        is NewRequestSideEffect.ShowCamera -> {
            // Each launch creates a new image file. The camera writes to its uri, which is the same
            // one the TakePicture callback reads.
            val photoFile: File = createImageFile(activity)
            // The authority must match a FileProvider declared in the manifest; otherwise
            // getUriForFile throws IllegalArgumentException.
            cameraPhotoUri = FileProvider.getUriForFile(
                activity,
                "ru.velrefen.sgrc.android.fileprovider",
                photoFile
            )
            // A content uri lets the camera app write into this app's file without the file being
            // exposed directly.
            cameraPhotoUri?.let { cameraLauncher?.launch(it) }
        }

        // The request just created; -1 when none was created.
        NewRequestSideEffect.OpenRequestScreen -> {
            // Opens the request screen in MainActivity with the cached id, or -1 when no request
            // id has been cached.
            activity.startActivity(
                MainActivity.getRequestOpenIntent(
                    requestId = createdRequestId ?: -1,
                    context = activity
                )
            )
        }

        // Logout is handed to ProfileHelper, with the current auth mode flags passed in.
        NewRequestSideEffect.Logout -> {
            // Both auth-mode checks are evaluated at the moment of logout, not when the screen is
            // composed.
            ProfileHelper.logout(
                activity,
                isMoeAuth(),
                isCommonAuth()
            )
        }
    }
}

/**
 * Wraps the requested permissions and their explanation text into an intent for
 * PermissionsActivity and starts it through the stored launcher.
 */
private fun openPermissionActivity(
    activity: FragmentActivity,
    permissions: Array<String>,
    @StringRes permissionTextId: Int
) {
    // Both extras are keyed by string literals, so the receiving activity must read the same keys.
    val intent = Intent(activity, PermissionsActivity::class.java).apply {
        putExtra("EXTRA_PERMISSIONS", permissions)
        // The string resource id is passed, not the resolved text.
        putExtra("EXTRA_PERMISSION_TEXT", permissionTextId)
    }
    // Launching through this launcher, rather than startActivity, is what routes the result code
    // back to the callback that reopens the picker. Nothing is launched if the launcher has not
    // been assigned.
    permissionsLauncher?.launch(intent)
}

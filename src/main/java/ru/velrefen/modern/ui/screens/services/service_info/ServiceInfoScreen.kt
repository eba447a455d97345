/*
 * Renders the screen for one service from the view model's state and turns its one-shot side
 * effects into navigation, activity launches, payment or logout. `ServiceInfoScreen` starts
 * loading through `init`, then the Orbit state drives the top bar, the order controls (bottom bar
 * or floating button), the body and the dialogs. Each side effect goes to `handleSideEffect`,
 * which calls the private helpers below. The file-level `paymentInvoiceWidgetLauncher` is shared
 * state: `SetPaymentInvoiceWidgetLauncher` sets it during composition and `showPayScreen` reads
 * it. A pay effect therefore only opens the widget while the screen is composed.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.FabPosition
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import ru.velrefen.R
import ru.velrefen.app.screens.fullscreenimage.FullScreenImageActivity
import ru.velrefen.app.screens.ifame.IFrameActivity
import ru.velrefen.app.screens.invoice.info.InvoiceInfoActivity
import ru.velrefen.app.screens.main.MainActivity
import ru.velrefen.app.screens.payment_widget.invoice.PaymentInvoiceWidgetActivity
import ru.velrefen.app.screens.requests.new_request.view_holders.DateTimeItem
import ru.velrefen.domain.models.Invoice
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.domain.models.Service
import ru.velrefen.helpers.ProfileHelper
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarLoading
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialog
import ru.velrefen.modern.ui.components.dialogs.request_success_dialog.RequestSuccessDialog
import ru.velrefen.modern.ui.components.dialogs.request_success_dialog.RequestSuccessDialogState
import ru.velrefen.modern.ui.navigation.services.navigateToNewKppCreateRequest
import ru.velrefen.modern.ui.navigation.services.navigateToNewRequest
import ru.velrefen.modern.ui.screens.services.service_info.components.ButtonLink
import ru.velrefen.modern.ui.screens.services.service_info.components.TimeSlotSelector
import ru.velrefen.modern.ui.screens.services.service_info.components.OrderOfferUrlText
import ru.velrefen.modern.ui.screens.services.service_info.components.TimeSlotSelectorState
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.OrderButtonRegular
import ru.velrefen.modern.ui.screens.services.service_info.components.service_description.ServiceState
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.sdk.core.VelrefenSdkConfigManager
import ru.velrefen.utils.isCommonAuth
import ru.velrefen.utils.isMoeAuth
import ru.velrefen.utils.shimmerEffect

private const val MAX_IMAGE_SIZE_BYTES = 50_000_000

/**
 * Holds the current screen's payment launcher so `showPayScreen` can reach it, since it runs from
 * a side-effect handler outside composition. It is null before the first composition and after
 * disposal. While it is null, `showPayScreen` does nothing.
 */
private var paymentInvoiceWidgetLauncher: ActivityResultLauncher<Intent>? = null

/**
 * Builds the service info layout, with the body, bars and dialogs each chosen from the current
 * view model state. Also registers the payment result launcher on every composition.
 */
@Composable
fun ServiceInfoScreen(
    activity: FragmentActivity,
    viewModel: ServiceInfoViewModel,
    serviceId: Long,
    systemServiceName: String?,
    source: String?,
    configurationItemId: Long?,
    navController: NavHostController,
    onBackPressedListener: () -> Unit
) {

    // Every new state emitted by the view model's container recomposes this function.
    val state by viewModel.collectAsState()

    // Survives recomposition and is passed to both `ServiceInfoSuccess` and `TimeSlotSelector`, so
    // the slot text shown in the details and in the selector is one shared value. It starts as an
    // empty string.
    val selectedDate: MutableState<String> = remember { mutableStateOf("") }
    // A plain local, not remembered: it is rebuilt from state on each recomposition. It stays null
    // unless both the slot list and the selected date exist.
    var currentDate: DateTimeItem? = null

    // Keyed on the view model, so `init` runs once per view model instance rather than on every
    // recomposition.
    LaunchedEffect(viewModel) {
        viewModel.init(serviceId, systemServiceName, source, configurationItemId)
    }

    // Routes every side effect emitted by the view model to `handleSideEffect` together with this
    // screen's activity and nav controller.
    viewModel.collectSideEffect { sideEffect ->
        handleSideEffect(activity, navController, sideEffect)
    }

    // Runs only when both `datesTimeSlotList` and `datesTimeSlot` are non-null. Null entries are
    // dropped from the list before it goes into the `DateTimeItem`.
    state.datesTimeSlotList?.let { datesTimeSlotList ->
        state.datesTimeSlot?.let { datesDomainItem ->
            currentDate = DateTimeItem(
                datesTimeSlotList.filterNotNull(),
                datesDomainItem,
                state.timeSlot
            )
            // Rewritten on every recomposition while both values exist, so the state's slot wins
            // over any earlier text. For example, a slot with from 10:00 and to 11:00 gives "10:00
            // - 11:00".
            selectedDate.value =
                "${currentDate?.timeSlot?.from} - ${currentDate?.timeSlot?.to}"
        }
    }

    // Must be called in composition before any `ShowPayScreenSideEffect` arrives, or
    // `showPayScreen` finds no launcher.
    SetPaymentInvoiceWidgetLauncher(viewModel)

    Box(modifier = Modifier.fillMaxSize()) {
        // Both `Error` and `Loading` show the loading top bar and the shimmer body, and `null`
        // shows neither. Only `Success` reveals the service's content.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                when (val st = state.serviceState) {
                    is ServiceState.Error -> AppTopBarLoading(
                        AppTopBarType.REGULAR_BAR
                    )

                    ServiceState.Loading -> AppTopBarLoading(
                        AppTopBarType.REGULAR_BAR
                    )

                    is ServiceState.Success -> AppTopBar(
                        title = st.service.categoryName ?: "",
                        type = AppTopBarType.REGULAR_BAR,
                        navigationIcon = R.drawable.ic_back,
                        onStartIconClick = onBackPressedListener,
                    )

                    null -> Unit
                }
            },
            // productMinCount == -1: order controls go to the floating action button instead of the bottom bar
            bottomBar = {
                if (state.serviceState is ServiceState.Success) {
                    val service = (state.serviceState as ServiceState.Success).service
                    // Exactly the complement of the check in the floating button slot, so order
                    // controls appear in one place only.
                    if (service.productMinCount != -1) {
                        Surface(
                            modifier = Modifier.fillMaxWidth(),
                            color = VelrefenSdkConfigManager.ColorPalette.basicBgForeground
                        ) {
                            ServiceInfoBottomBarContent(service, state, viewModel)
                        }
                    }
                }
            },
            floatingActionButton = {
                if (state.serviceState is ServiceState.Success) {
                    val service = (state.serviceState as ServiceState.Success).service
                    // Here the order button, the optional offer link and the optional link button
                    // stack in one column, centred by `FabPosition.Center`.
                    if (service.productMinCount == -1) {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalAlignment = Alignment.Start
                        ) {

                            OrderButtonRegular(
                                modifier = Modifier.padding(16.dp),
                                state = state.orderButtonState,
                                onClick = orderButtonClick(viewModel)
                            )

                            // The contract offer link needs both conditions: the service asks for
                            // it and ticket ordering is enabled.
                            if (service.needsShowContractOfferLink() && service.isTicketOrderEnable) {
                                OrderOfferUrlText(
                                    (state.serviceState as ServiceState.Success).service.isFastTicketCreation,
                                    orderOfferUrlClick(viewModel)
                                )
                            }

                            // The link button is drawn only when the service carries a button.
                            service.button?.let { button ->
                                ButtonLink(
                                    text = button.text,
                                    url = button.url,
                                    onClick = buttonLinkClick(viewModel)
                                )
                            }
                        }
                    }
                }
            },
            floatingActionButtonPosition = FabPosition.Center,
            backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgPrimary,
        ) { innerPadding ->
            Box(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize()
                    .background(VelrefenSdkConfigManager.ColorPalette.basicBgPrimary)
            ) {
                // Mirrors the top bar: any non-success state keeps the shimmer placeholder in the
                // body.
                when (val current = state.serviceState) {
                    is ServiceState.Error -> ServiceInfoLoading()

                    // `onImageClicked` is built from the current `Success` value, so it refers to
                    // the service shown at this composition.
                    ServiceState.Loading -> ServiceInfoLoading()

                    is ServiceState.Success -> ServiceInfoSuccess(
                        service = current.service,
                        isDebtorMessageShown = state.isDebtorMessageShown,
                        activity = activity,
                        dateTimeItem = currentDate,
                        timeText = selectedDate,
                        onTimeSelectorClick = timeSelectorClick(viewModel),
                        onDateSelect = dateSelect(viewModel),
                        onImageClicked = imageClicked(current, navController)
                    )

                    null -> Unit
                }
            }
        }

        // Placed after the `Scaffold` inside the same `Box`, so the selector draws on top of the
        // whole screen. It shares `selectedDate` with the details item.
        if (state.timeSlotSelectorState is TimeSlotSelectorState.Visible) {
            TimeSlotSelector(
                date = currentDate,
                viewModel = viewModel,
                selectedDate = selectedDate,
                onDismiss = { viewModel.hideTimeSlotSelector() }
            )
        }

        // On confirm, the dialog is hidden first and then `MainActivity` opens for the created
        // request. The id falls back to -1 when the state is no longer `Visible` at click time. On
        // dismiss, a back press leaves the screen.
        RequestSuccessDialog(
            activity = activity,
            state = state.requestSuccessDialogState,
            onConfirmed = {
                viewModel.hideSuccessDialog()
                activity.startActivity(
                    MainActivity.getRequestOpenIntent(
                        (state.requestSuccessDialogState as? RequestSuccessDialogState.Visible)?.requestId ?: -1,
                        activity
                    )
                )
            },
            onDismiss = {
                viewModel.hideSuccessDialog()
                activity.onBackPressedDispatcher.onBackPressed()
            }
        )
        ErrorDialog(state.errorDialogState, onDismiss = { viewModel.hideErrorDialog() })
    }
}


/**
 * Lays out the loaded service as a lazy list: image, then details with date and time selection,
 * then the debtor notice only when `isDebtorMessageShown` is true. The 240 dp bottom padding lets
 * the last item scroll clear of the bottom bar or floating controls.
 */
@Composable
fun ServiceInfoSuccess(
    service: Service,
    isDebtorMessageShown: Boolean,
    activity: FragmentActivity,
    dateTimeItem: DateTimeItem?,
    timeText: MutableState<String>,
    onTimeSelectorClick: () -> Unit,
    onDateSelect: (day: Int, month: Int, year: Int) -> Unit,
    onImageClicked: () -> Unit
) = LazyColumn(
    modifier = Modifier
        .fillMaxSize()
        .background(VelrefenSdkConfigManager.ColorPalette.basicBgPrimary),
    contentPadding = PaddingValues(bottom = 240.dp)
) {
    item {
        ServiceInfoSuccessImage(
            service = service,
            onClick = onImageClicked
        )
    }

    item {
        ServiceInfoSuccessDetails(
            item = dateTimeItem,
            activity = activity,
            timeText = timeText,
            onTimeSelectorClick = onTimeSelectorClick,
            onDateSelect = onDateSelect
        )
    }

    if (isDebtorMessageShown) {
        item {
            ServiceInfoDebtorMessage(activity)
        }
    }
}

/**
 * Placeholder shown while loading or on error: a list of skeleton items whose scrolling is off,
 * then a 120 dp shimmering block below it.
 */
@Composable
private fun ServiceInfoLoading() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start
    ) {

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth(),
            contentPadding = PaddingValues(bottom = 120.dp),
            userScrollEnabled = false,
            content = loadingItemsContent
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp)
                .shimmerEffect()
        )
    }
}

/**
 * Maps each side effect to one action. The two navigation cases post to the UI thread, take
 * `source` from the activity intent's "startSource" extra and pass `systemServiceName` as null.
 * Both use only the id of the effect's configuration item.
 */
private fun handleSideEffect(
    activity: FragmentActivity,
    navController: NavHostController,
    sideEffect: ServiceInfoSideEffect
) {
    when (sideEffect) {
        is ServiceInfoSideEffect.OpenImageSideEffect -> {
            openImage(sideEffect.path)
        }

        is ServiceInfoSideEffect.OpenNewRequestScreenSideEffect -> {
            activity.runOnUiThread {
                // Carries the chosen product count and the selected date and time slot on to the
                // new request screen.
                navController.navigateToNewRequest(
                    serviceId = sideEffect.serviceId,
                    systemServiceName = null,
                    source = activity.intent.getStringExtra("startSource"),
                    serviceProductCount = sideEffect.serviceProductCount,
                    cachedConfigurationItemId = sideEffect.configurationItem.id,
                    selectedDatesTimeSlot = sideEffect.selectedDatesTimeSlot,
                    selectedTimeSlot = sideEffect.selectedTimeSlot
                )
            }
        }

        is ServiceInfoSideEffect.OpenSuccessInvoiceScreenSideEffect ->
            openSuccessInvoiceScreen(activity, sideEffect.invoiceId)

        is ServiceInfoSideEffect.OpenUrlSideEffect ->
            openUrl(activity, sideEffect.link)

        is ServiceInfoSideEffect.ShowPayScreenSideEffect ->
            showPayScreen(
                activity,
                sideEffect.paymentInfo,
                sideEffect.invoice,
                sideEffect.configurationItemId
            )

        is ServiceInfoSideEffect.OpenKppRequestScreenSideEffect -> {
            activity.runOnUiThread {
                navController.navigateToNewKppCreateRequest(
                    serviceId = sideEffect.serviceId,
                    systemServiceName = null,
                    source = activity.intent.getStringExtra("startSource"),
                    cachedConfigurationItemId = sideEffect.configurationItem.id
                )
            }
        }

        // Passes the current auth-mode flags so `ProfileHelper` can log out accordingly.
        ServiceInfoSideEffect.Logout -> ProfileHelper.logout(
            activity,
            isMoeAuth(),
            isCommonAuth()
        )
    }
}

/**
 * Opens the full-screen viewer with the application context from the SDK config rather than an
 * activity. The path may be null.
 */
private fun openImage(path: String?) {
    FullScreenImageActivity.open(
        VelrefenSdkConfigManager.getApplicationContext(),
        path
    )
}

/**
 * Shows the link inside `IFrameActivity` with an empty text extra. The link itself may be null.
 */
private fun openUrl(activity: FragmentActivity, link: String?) {
    val intent =
        Intent(activity, IFrameActivity::class.java).apply {
            putExtra(IFrameActivity.EXTRA_TEXT, "")
            putExtra(IFrameActivity.EXTRA_URL, link)
        }
    activity.startActivity(intent)
}

/**
 * Registers a start-for-result launcher for the payment widget. Only result code 1213 calls
 * `onSuccessPayment`; every other result is ignored.
 */
@Composable
fun SetPaymentInvoiceWidgetLauncher(viewModel: ServiceInfoViewModel) {
    val launcher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == 1213) {
                viewModel.onSuccessPayment()
            }
        }
    // Reassigned on each composition, so the global always points at the launcher of the most
    // recently composed screen.
    paymentInvoiceWidgetLauncher = launcher
    // On disposal the global is cleared only if it still holds this launcher. A newer screen's
    // launcher that has replaced it stays in place.
    DisposableEffect(launcher) {
        onDispose {
            if (paymentInvoiceWidgetLauncher === launcher) paymentInvoiceWidgetLauncher = null
        }
    }
}

private fun showPayScreen(
    activity: FragmentActivity,
    paymentInfo: PaymentInfo?,
    invoice: Invoice?,
    configurationItemId: Long
) {
    // Safe call: when no screen has registered a launcher, the pay request is silently dropped.
    paymentInvoiceWidgetLauncher?.launch(
        PaymentInvoiceWidgetActivity.getIntent(
            activity,
            invoice,
            configurationItemId,
            paymentInfo
        )
    )
}

private fun openSuccessInvoiceScreen(activity: FragmentActivity, invoiceId: Long) {
    val intent =
        Intent(activity, InvoiceInfoActivity::class.java).apply {
            // The invoice id travels as a `Long` extra under the literal key "ARG_INVOICE_ID".
            putExtra("ARG_INVOICE_ID", invoiceId)
        }
    activity.startActivity(intent)
    // The service info's own activity finishes right after starting the invoice screen, so back
    // from there does not return to this service; in the Services section MainActivity stays.
    if (activity is ServiceInfoActivityNew) activity.finish()
}

/**
 * Design-time preview of the service name content inside the app theme.
 */
@Preview(showBackground = false)
@Composable
private fun ServiceNamePreview() {
    VelrefenTheme {
        ServiceNamePreviewContent()
    }
}

/**
 * Design-time preview of the loading placeholder inside the app theme.
 */
@Preview(showBackground = false)
@Composable
private fun ServiceInfoLoadingPreview() {
    VelrefenTheme {
        ServiceInfoLoadingPreviewContent()
    }
}

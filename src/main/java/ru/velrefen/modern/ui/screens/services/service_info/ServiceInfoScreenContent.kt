/*
 * Holds composable pieces of the service info screen and small adapters that turn
 * ServiceInfoViewModel calls into the callbacks those pieces take. The image block shows the
 * picture, the name and a plain-text description. The details block shows the date and time of a
 * calendar booking. The bottom bar puts together the order counter, the contract-offer line and
 * the linked button. The debtor notice sends the user to the bills section of the main screen.
 * Each adapter returns a lambda that forwards to one view model method, and dateSelect also
 * reorders the date arguments.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import ru.velrefen.R
import ru.velrefen.app.screens.requests.new_request.DatePickerDialogHelper
import ru.velrefen.app.screens.requests.new_request.view_holders.DateTimeItem
import ru.velrefen.domain.models.Service
import ru.velrefen.modern.ui.components.cards.images.ImageCard
import ru.velrefen.modern.ui.components.cards.images.ImageCardType
import ru.velrefen.modern.ui.components.loading.CardLoading
import ru.velrefen.modern.ui.navigation.services.navigateToFullScreenImage
import ru.velrefen.modern.ui.screens.services.service_info.components.ButtonLink
import ru.velrefen.modern.ui.screens.services.service_info.components.OrderOfferUrlText
import ru.velrefen.modern.ui.screens.services.service_info.components.debt_info.DebtInfoFragment
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.OrderButton
import ru.velrefen.modern.ui.screens.services.service_info.components.service_description.ServiceState
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/** The bottom bar of a service ordered with a count: the counter, the order button and links. */
@Composable
fun ServiceInfoBottomBarContent(service: Service, state: ServiceInfoState, viewModel: ServiceInfoViewModel) {
    // The offer line and the linked button appear below the counter only when their own conditions
    // hold.
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The apply action sends viewModel.cachedItemsCount rather than the counter's local value.
        // Each change of the counter is reported separately through onProductValueCounterChanged.
        OrderButton(
            serviceItem = state.serviceState,
            orderButtonState = state.orderButtonState,
            onOrderApplyClick = orderButtonClick(viewModel),
            onOrderClick = viewModel::onProductValueCounterChanged,
        )
        // The offer line needs both the service's own check and ticket ordering to be on; if
        // either is false, nothing is drawn.
        if (service.needsShowContractOfferLink() && service.isTicketOrderEnable) {
            OrderOfferUrlText(service.isFastTicketCreation, orderOfferUrlClick(viewModel))
        }
        // With no button object nothing is shown, and ButtonLink also draws nothing when the url
        // is null or blank.
        service.button?.let { ButtonLink(text = it.text, url = it.url, onClick = buttonLinkClick(viewModel)) }
    }
}

/** The picture of the service (a tap opens it full screen), its name, price and description. */
@Composable
fun ServiceInfoSuccessImage(service: Service, onClick: () -> Unit) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // A null or blank file url skips the image, so the name becomes the first item.
        if (!service.fileUrl.isNullOrBlank()) {
            ImageCard(
                modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
                url = service.fileUrl,
                type = ImageCardType.SERVICE_CATEGORY_CARD,
            )
        }
        // A null name is drawn as an empty string rather than being left out.
        Text(text = service.name ?: "", style = velrefenTypography.h2)
        // Takes the first non-null of the important, HTML and plain descriptions. An empty
        // important description still wins over the other two, and the blank check below then
        // hides the text.
        val description = service.importantDescription ?: service.htmlDescription ?: service.description
        if (!description.isNullOrBlank()) {
            // The text is parsed as HTML in compact mode and flattened to a plain string, so tags
            // and their styling are dropped. Trim removes the surrounding whitespace.
            Text(
                text = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim(),
                style = velrefenTypography.body1,
            )
        }
    }
}

/** The booking of a service with a calendar: the chosen day (picker) and time (selector). */
@Composable
fun ServiceInfoSuccessDetails(
    item: DateTimeItem?,
    activity: FragmentActivity,
    timeText: MutableState<String>,
    onTimeSelectorClick: () -> Unit,
    onDateSelect: (day: Int, month: Int, year: Int) -> Unit,
) {
    // With no date-time item the whole block is skipped, including its labels.
    if (item == null) return
    Column(modifier = Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = stringResource(R.string.request_date), style = velrefenTypography.caption)
        Text(
            modifier = Modifier.fillMaxWidth().clickable {
                // The picker gets the item's list of date slots. Its callback gives year, month
                // and day, which are passed on day first to match onDateSelect.
                DatePickerDialogHelper.showDatePicker(activity, item.datesTimeSlots) { _, year, month, day ->
                    onDateSelect(day, month, year)
                }
            },
            text = item.datesTimeSlot.date ?: "",
            style = velrefenTypography.body1,
        )
        Text(text = stringResource(R.string.time_request), style = velrefenTypography.caption)
        // The time text is read from timeText, so this text recomposes whenever the time selector
        // writes a new value there.
        Text(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onTimeSelectorClick),
            text = timeText.value,
            style = velrefenTypography.body1,
        )
    }
}

/** The notice for a debtor: the service is blocked until the debt is paid. */
@Composable
fun ServiceInfoDebtorMessage(activity: FragmentActivity) {
    // Opens MainActivity with the bills section passed as its enum ordinal, so the section is
    // identified by its position in NavigationSections.
    DebtInfoFragment(modifier = Modifier.padding(16.dp)) {
        activity.startActivity(
            android.content.Intent(activity, ru.velrefen.app.screens.main.MainActivity::class.java)
                .putExtra(
                    ru.velrefen.app.screens.main.MainActivity.BOTTOM_SECTION_NAVIGATION_EXTRA,
                    ru.velrefen.app.widgets.NavigationSections.BILLS.ordinal
                )
        )
    }
}

/** The placeholders of the service info while it loads. */
val loadingItemsContent: LazyListScope.() -> Unit = {
    item { CardLoading(modifier = Modifier.fillMaxWidth().height(200.dp).padding(16.dp)) }
    items(3) { CardLoading(modifier = Modifier.fillMaxWidth().height(24.dp).padding(horizontal = 16.dp)) }
}

/**
 * cachedItemsCount is read inside the lambda, so its value is taken at the moment of the click,
 * not when the lambda is made.
 */
fun orderButtonClick(viewModel: ServiceInfoViewModel): () -> Unit =
    { viewModel.onCreateRequestClicked(viewModel.cachedItemsCount) }

fun orderOfferUrlClick(viewModel: ServiceInfoViewModel): () -> Unit = { viewModel.onContractOfferClicked() }

/**
 * ButtonLink supplies the url at click time, so one lambda serves whatever url the button holds.
 */
fun buttonLinkClick(viewModel: ServiceInfoViewModel): (String) -> Unit = { viewModel.onLinkedButtonClicked(it) }

/**
 * Only opens the selector. TimeSlotSelector later applies the chosen slot through setSelectTime.
 */
fun timeSelectorClick(viewModel: ServiceInfoViewModel): () -> Unit = { viewModel.showTimeSlotSelector() }

/** The screen hands the day first; the view model takes the year first. */
fun dateSelect(viewModel: ServiceInfoViewModel): (day: Int, month: Int, year: Int) -> Unit =
    { day, month, year -> viewModel.setSelectedDate(year, month, day) }

/**
 * Opens the full-screen viewer with a one-item list, or with an empty list when the service has no
 * file url.
 */
fun imageClicked(current: ServiceState.Success, navController: NavHostController): () -> Unit =
    { navController.navigateToFullScreenImage(listOfNotNull(current.service.fileUrl)) }

@Composable
fun ServiceNamePreviewContent() {
    ServiceInfoSuccessImage(service = Service(name = "Service", description = "Description"), onClick = {})
}

@Composable
fun ServiceInfoLoadingPreviewContent() {
    // A single 120 dp placeholder, unlike the 200 dp card and three 24 dp lines in
    // loadingItemsContent.
    Column(modifier = Modifier.padding(16.dp)) { CardLoading(modifier = Modifier.fillMaxWidth().height(120.dp)) }
}

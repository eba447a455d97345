/*
 * Renders the invoice details block of a card-payment screen from an
 * InvoiceServiceDescriptionState. A loaded state becomes a scrolling list with the title and
 * status, then the invoice parameters, then a card of service lines and a total. A loading state
 * becomes placeholder bars, and a gone state draws nothing. InvoiceServiceDescription only
 * dispatches on the state, and InvoiceServiceDescriptionLoaded lays out three lazy items that call
 * the internal composables below in that order. Each line total is computed here from count and
 * price, but the grand total arrives as a ready string and is never checked against the lines.
 */
package ru.velrefen.modern.ui.screens.payments.invoice_pay_card_screen.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.domain.models.InvoiceStatus.STATUS_CLOSED
import ru.velrefen.domain.models.InvoiceStatus.STATUS_DECLINED
import ru.velrefen.domain.models.InvoiceStatus.STATUS_DRAFT
import ru.velrefen.domain.models.InvoiceStatus.STATUS_PAID
import ru.velrefen.domain.models.InvoiceStatus.STATUS_PAYMENT_WAITING
import ru.velrefen.domain.models.InvoiceStatus.STATUS_PROCESSING
import ru.velrefen.domain.models.InvoiceStatus.STATUS_REFUNDED
import ru.velrefen.domain.models.InvoiceStatus.STATUS_REJECTED
import ru.velrefen.domain.models.InvoiceStatus.STATUS_REJECTED_BY_CLIENT
import ru.velrefen.domain.models.InvoiceStatus.STATUS_TO_REFUND
import ru.velrefen.domain.models.Service
import ru.velrefen.helpers.StringsHelper
import ru.velrefen.modern.ui.components.buttons.ButtonHeight
import ru.velrefen.modern.ui.components.loading.TextLineLoading
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * Chooses the content by the runtime type of state; currencySymbol is read only in the loaded
 * branch, so the loading and gone branches ignore it.
 */
@Composable
fun InvoiceServiceDescription(
	state: InvoiceServiceDescriptionState,
	currencySymbol: String,
) {
	when (state) {
		is InvoiceServiceDescriptionState.Loaded -> {
			InvoiceServiceDescriptionLoaded(
				serviceName = state.fullServiceName,
				status = state.status,
				invoiceNumber = state.billNumber,
				date = state.date,
				address = state.address,
				servicesList = state.serviceList,
				total = state.total,
				currencySymbol = currencySymbol,
			)
		}

		is InvoiceServiceDescriptionState.Loading -> {
			InvoiceServiceDescriptionLoading()
		}

		is InvoiceServiceDescriptionState.Gone -> {
			// Nothing is emitted here, so this composable takes up no space in the caller's
			// layout.
			Unit
		}
	}
}

// ----------------------------------------------------------------------------------------------
// Presentation
// ----------------------------------------------------------------------------------------------

@Composable
private fun InvoiceServiceDescriptionLoaded(
	serviceName: String,
	status: String?,
	invoiceNumber: String,
	date: String,
	address: String,
	servicesList: List<Service>,
	total: String,
	currencySymbol: String,
) {
	// The bottom content padding is a large button height plus 48 dp, so the last item can scroll
	// clear of an area of that size at the bottom of the list.
	LazyColumn(
		modifier = Modifier
			.fillMaxWidth()
			.padding(horizontal = 16.dp),
		contentPadding = PaddingValues(
			top = 24.dp,
			bottom = ButtonHeight.LARGE + 48.dp,
		),
		verticalArrangement = Arrangement.spacedBy(32.dp),
	) {
		// These are three single items rather than items(list), so all service lines inside
		// ServiceSummary are composed together as one item instead of lazily one by one.
		item {
			ServiceFullName(serviceName, status)
		}
		item {
			ServiceParameters(invoiceNumber, date, address)
		}
		item {
			ServiceSummary(servicesList, total, currencySymbol)
		}
	}
}

@Composable
internal fun ServiceFullName(
	serviceName: String,
	status: String?,
) {
	Column(
		modifier = Modifier.fillMaxWidth(),
		verticalArrangement = Arrangement.spacedBy(8.dp),
	) {
		Text(
			text = serviceName,
			color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
			style = velrefenTypography.h1,
		)
		// A null status hides the status line entirely; a non-null string that matches no known
		// status still shows, with the unknown label.
		status?.let {
			// The raw status string is compared by exact equality with each InvoiceStatus
			// constant's statusName, so any other spelling or casing falls through to the unknown
			// label.
			val statusName = when (status) {
				STATUS_DRAFT.statusName -> stringResource(R.string.title_payment_state_key_draft)
				STATUS_PAYMENT_WAITING.statusName -> stringResource(R.string.title_payment_state_key_payment_waiting)
				STATUS_DECLINED.statusName -> stringResource(R.string.title_payment_state_key_declined)
				STATUS_PAID.statusName -> stringResource(R.string.title_payment_state_key_paid)
				STATUS_REJECTED.statusName -> stringResource(R.string.title_payment_state_key_rejected)
				STATUS_PROCESSING.statusName -> stringResource(R.string.title_payment_state_key_processing)
				STATUS_REJECTED_BY_CLIENT.statusName -> stringResource(R.string.title_payment_state_key_rejected_by_client)
				STATUS_TO_REFUND.statusName -> stringResource(R.string.title_payment_state_key_to_refund)
				STATUS_REFUNDED.statusName -> stringResource(R.string.title_payment_state_key_refunded)
				STATUS_CLOSED.statusName -> stringResource(R.string.title_payment_state_key_closed)
				else -> stringResource(R.string.title_payment_state_key_unknown)
			}
			// The colour is chosen separately from the label. Declined, closed and rejected use
			// the alert colour, and paid uses the success colour. Every other value, including
			// rejected by client, refunded and unknown strings, gets the processing colour.
			val statusColor = when (status) {
				STATUS_DECLINED.statusName,
				STATUS_CLOSED.statusName,
				STATUS_REJECTED.statusName,
				-> ColorVelrefen.statusPrimaryAlert

				STATUS_PAID.statusName -> ColorVelrefen.statusPrimarySuccess
				else -> ColorVelrefen.statusPrimaryProcessing
			}
			Text(
				text = statusName,
				color = statusColor,
				style = velrefenTypography.body1,
			)
		}
	}
}

@Composable
internal fun ServiceParameters(
	invoiceNumber: String,
	date: String,
	address: String,
) {
	// The invoice number block is always shown. The date and address blocks appear only when their
	// strings are non-empty.
	Column(
		modifier = Modifier.fillMaxWidth(),
		verticalArrangement = Arrangement.spacedBy(24.dp),
	) {
		Column(
			modifier = Modifier.fillMaxWidth(),
			verticalArrangement = Arrangement.spacedBy(8.dp),
		) {
			Text(
				text = stringResource(R.string.summary_screen_invoice_number),
				color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
				fontWeight = FontWeight.W500,
				style = velrefenTypography.body1,
			)
			Text(
				text = invoiceNumber,
				color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
				style = velrefenTypography.body1,
			)
		}
		// An empty date removes both the label and the value, and spacedBy adds no gap for the
		// missing child.
		if (date.isNotEmpty()) {
			Column(
				modifier = Modifier.fillMaxWidth(),
				verticalArrangement = Arrangement.spacedBy(8.dp),
			) {
				Text(
					text = stringResource(R.string.request_date),
					color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
					fontWeight = FontWeight.W500,
					style = velrefenTypography.body1,
				)
				Text(
					text = date,
					color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
					style = velrefenTypography.body1,
				)
			}
		}
		if (address.isNotEmpty()) {
			Column(
				modifier = Modifier.fillMaxWidth(),
				verticalArrangement = Arrangement.spacedBy(8.dp),
			) {
				Text(
					text = stringResource(R.string.summary_screen_invoice_address),
					color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
					fontWeight = FontWeight.W500,
					style = velrefenTypography.body1,
				)
				Text(
					text = address,
					color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
					style = velrefenTypography.body1,
				)
			}
		}
	}
}

@Composable
internal fun ServiceSummary(
	servicesList: List<Service>,
	total: String,
	currencySymbol: String,
) {
	// With zero elevation the card draws no shadow, so only its foreground background colour and
	// medium shape set it apart.
	Card(
		modifier = Modifier.fillMaxWidth(),
		shape = velrefenShapes.medium,
		backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgForeground,
		elevation = 0.dp,
	) {
		Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
			Text(
				text = stringResource(R.string.invoice_services_header),
				color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
				fontWeight = FontWeight.W500,
				style = velrefenTypography.h3,
			)
			Spacer(modifier = Modifier.height(12.dp))
			Column(
				modifier = Modifier.fillMaxWidth(),
				verticalArrangement = Arrangement.spacedBy(12.dp),
			) {
				// Null name and productName become empty strings, while price and productCount
				// pass through unchanged. An empty list leaves the header followed by the 12 dp
				// and 16 dp spacers.
				servicesList.forEach { service ->
					InvoiceServiceItem(
						serviceName = service.name ?: "",
						price = service.price,
						currencySymbol = currencySymbol,
						productName = service.productName ?: "",
						productCount = service.productCount,
					)
				}
			}
			Spacer(modifier = Modifier.height(16.dp))
			Row(
				modifier = Modifier.fillMaxWidth(),
				horizontalArrangement = Arrangement.SpaceBetween,
				verticalAlignment = Alignment.Top,
			) {
				Text(
					text = stringResource(R.string.label_total),
					color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
					style = velrefenTypography.body1,
				)
				// The non-breaking space between amount and symbol stops a line break from
				// splitting them.
				Text(
					text = buildString {
						// total is appended exactly as given, without the price formatting applied
						// to the lines.
						append(total)
						append('\u00A0')
						append(currencySymbol)
					},
					color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
					style = velrefenTypography.body1,
				)
			}
		}
	}
}

@Composable
internal fun InvoiceServiceItem(
	serviceName: String,
	price: Float,
	currencySymbol: String,
	productName: String,
	productCount: Int,
) {
	// The unit price is formatted with the pattern "0.##" by StringsHelper.getFormattedPriceNew
	// and then followed by the currency symbol; it is used only in the count line below.
	val priceString = buildString {
		append(StringsHelper.getFormattedPriceNew(price.toDouble(), "0.##"))
		append(" ")
		append(currencySymbol)
	}
	val total = buildString {
		// productCount * price is computed in Float and only then widened to Double, so the
		// product keeps Float precision; for example, 2 × 500.0 gives 1000.0. A count of 0 yields
		// a line total of 0.
		append(StringsHelper.getFormattedPriceNew((productCount * price).toDouble(), "0.##"))
		append(" ")
		append(currencySymbol)
	}
	Column(
		modifier = Modifier.fillMaxWidth(),
		verticalArrangement = Arrangement.spacedBy(2.dp),
	) {
		Row(
			modifier = Modifier.fillMaxWidth(),
			horizontalArrangement = Arrangement.SpaceBetween,
			verticalAlignment = Alignment.Top,
		) {
			// The name is limited to 200 dp and one line with an ellipsis, so a long name cannot
			// push the line total out of the row.
			Text(
				text = serviceName,
				modifier = Modifier.widthIn(max = 200.dp),
				color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
				overflow = TextOverflow.Ellipsis,
				maxLines = 1,
				style = velrefenTypography.body1,
			)
			Text(
				text = total,
				color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
				style = velrefenTypography.body1,
			)
		}
		Row(
			modifier = Modifier.fillMaxWidth(),
			horizontalArrangement = Arrangement.SpaceBetween,
			verticalAlignment = Alignment.Top,
		) {
			Text(
				text = productName,
				color = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary,
				style = velrefenTypography.caption,
			)
			// The "count x price" caption appears only for a positive count; for example, 2 and
			// 500.0 produce "2 x " followed by the formatted 500 and the symbol. For zero or
			// negative counts only the product name remains.
			if (productCount > 0) {
				Text(
					text = "$productCount x $priceString",
					color = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary,
					style = velrefenTypography.caption,
				)
			}
		}
	}
}

@Composable
private fun InvoiceServiceDescriptionLoading() {
	// The skeleton imitates only the title and status lines, and uses 24 dp horizontal padding
	// where the loaded list uses 16 dp.
	Column(
		modifier = Modifier.fillMaxWidth().padding(PaddingValues(horizontal = 24.dp, vertical = 16.dp)),
		verticalArrangement = Arrangement.spacedBy(24.dp),
	) {
		Column(
			modifier = Modifier.fillMaxWidth(),
			verticalArrangement = Arrangement.spacedBy(8.dp),
		) {
			TextLineLoading(
				modifier = Modifier.fillMaxWidth(),
				height = velrefenTypography.h1.lineHeight.value.dp,
			)
			TextLineLoading(
				modifier = Modifier.width(101.dp),
				height = velrefenTypography.body1.lineHeight.value.dp,
			)
		}
	}
}

/**
 * Renders the loaded layout with sample data. The two lines, 2 × 500 and 1 × 1000, each total
 * 1000, matching the passed total "2000", which the layout does not compute itself.
 */
@Composable
private fun InvoiceServiceDescriptionPreview() {
	VelrefenTheme {
		InvoiceServiceDescriptionLoaded(
			serviceName = "«Компания» - Город",
			status = STATUS_PAID.statusName,
			invoiceNumber = "12305",
			date = "24.10.2021",
			address = "ул. Примерная, д. 1, кв. 1",
			servicesList = listOf(
				Service(name = "Услуга", price = 500.0F, productName = "ед.", productCount = 2),
				Service(name = "Услуга 2", price = 1000.0F, productName = "ед", productCount = 1),
			),
			total = "2000",
			currencySymbol = "₽",
		)
	}
}

/**
 * Renders one service line: 500 at count 2 gives a line total of 1000 and a "2 x 500 ₽" caption,
 * with the formatted number depending on StringsHelper.
 */
@Composable
private fun InvoiceServiceItemPreview() {
	VelrefenTheme {
		InvoiceServiceItem(
			serviceName = "Услуга 1",
			price = 500.0F,
			currencySymbol = "₽",
			productName = "1",
			productCount = 2,
		)
	}
}

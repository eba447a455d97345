/*
 * Renders the sum header of a payment history tab from a three-way state. A loaded state shows an
 * optional total, a block with the payment title, account number and address, and a pay button. A
 * loading state shows skeleton lines sized like that layout, and the gone state renders nothing.
 * Pay clicks travel up as PaymentInfoScreenEvent.OnPayClicked through the onEvent callback handed
 * down from SumTitleSubtitle. One width constant is shared by the info block and its skeleton
 * lines, so switching from loading to loaded keeps that column the same width.
 */
package ru.velrefen.modern.ui.screens.payments.payment_info.components.history_tab.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.modern.ui.components.buttons.ButtonBase
import ru.velrefen.modern.ui.components.buttons.ButtonBaseLoading
import ru.velrefen.modern.ui.components.buttons.ButtonHeight
import ru.velrefen.modern.ui.components.loading.TextLineLoading
import ru.velrefen.modern.ui.screens.payments.payment_info.PaymentInfoScreenEvent
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager
import ru.velrefen.utils.UiText

/**
 * Picks the layout by state subtype. The default no-op onEvent lets callers that never react to
 * pay clicks leave the callback out.
 */
@Composable
fun SumTitleSubtitle(
    state: SumTitleSubtitleFragmentState,
    onEvent: (PaymentInfoScreenEvent) -> Unit = {},
) {
    // The Gone branch emits no composable at all, so the header takes up no space in its parent.
    when (state) {
        is SumTitleSubtitleFragmentState.Loaded -> {
            // Unpacks the Loaded fields into separate arguments, so the private layout never sees
            // the state class.
            SumTitleSubtitleLoaded(state.totalSum, state.paymentType, state.personalAccountNumber, state.address, onEvent)
        }

        is SumTitleSubtitleFragmentState.Loading -> SumTitleSubtitleLoading()
        is SumTitleSubtitleFragmentState.Gone -> {}
    }
}

/**
 * The outer column puts 16 dp between the text group and the button. The inner column keeps the
 * sum and the info block 4 dp apart.
 */
@Composable
private fun SumTitleSubtitleLoaded(
    totalSum: String?,
    paymentType: PaymentInfo.Type,
    personalAccountNumber: String,
    address: String,
    onEvent: (PaymentInfoScreenEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // A null or empty sum hides both this line and the pay button below. The string is
            // shown exactly as received, with no formatting here.
            if (!totalSum.isNullOrEmpty()) {
                Text(
                    text = totalSum,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = ColorVelrefen.statusPrimaryAlert,
                    fontWeight = FontWeight.W700,
                    textAlign = TextAlign.Center,
                    style = velrefenTypography.h2,
                )
            }

            PaymentInfoFragment(paymentType, personalAccountNumber, address)
        }

        // The pay button is shown only when there is a sum to pay
        if (!totalSum.isNullOrEmpty()) {
            // The button label comes from the pay string resource. Each click sends a single
            // OnPayClicked event.
            ButtonBase(
                modifier = Modifier.fillMaxWidth(),
                state = ButtonState.Loaded(UiText.StringResource(R.string.pay)),
                buttonHeight = ButtonHeight.SMALL,
                onClick = { onEvent(PaymentInfoScreenEvent.OnPayClicked) },
            )
        }
    }
}

/**
 * Stacks the title, account and address lines in a column with the fixed PAYMENT_INFO_WIDTH,
 * centred horizontally.
 */
@Composable
private fun PaymentInfoFragment(
    type: PaymentInfo.Type,
    personalAccountNumber: String,
    address: String,
) {
    Column(
        modifier = Modifier
            .width(PAYMENT_INFO_WIDTH.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Repair and bulk repair share one title, and the three utilities types share another.
        // Bulk total has its own title, and any other type gets an empty string.
        val title = when (type) {
            PaymentInfo.Type.REPAIR, PaymentInfo.Type.BULK_REPAIR_PAYMENT -> {
                stringResource(id = R.string.summary_settings_repair_title)
            }

            PaymentInfo.Type.UTILITIES, PaymentInfo.Type.UTILITIES_WITH_INSURANCE, PaymentInfo.Type.BULK_UTILITIES_PAYMENT -> {
                stringResource(id = R.string.summary_settings_utilities_title)
            }

            PaymentInfo.Type.BULK_TOTAL_PAYMENT -> {
                stringResource(id = R.string.summary_settings_total_title)
            }

            else -> ""
        }

        Text(
            text = title,
            color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
            style = velrefenTypography.body2.copy(fontWeight = FontWeight.W400),
        )

        // Builds the account line from two spans that copy body2's size and style at weight W400,
        // so only the colour differs. The label uses the primary colour and the number the
        // secondary colour. For an account "123" the result is the label followed by " №123".
        Text(
            text = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
                        fontSize = velrefenTypography.body2.fontSize,
                        fontWeight = FontWeight.W400,
                        fontStyle = velrefenTypography.body2.fontStyle,
                    ),
                ) {
                    append(stringResource(R.string.account_number))
                }
                withStyle(
                    SpanStyle(
                        color = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary,
                        fontSize = velrefenTypography.body2.fontSize,
                        fontWeight = FontWeight.W400,
                        fontStyle = velrefenTypography.body2.fontStyle,
                    ),
                ) {
                    // The leading space keeps the label and the № sign apart, because the label
                    // resource is appended with nothing after it.
                    append(" №")
                    append(personalAccountNumber)
                }
            },
        )

        // Uses the same two-span pattern as the account line, with the label in the primary colour
        // and the value in the secondary colour.
        Text(
            text = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
                        fontSize = velrefenTypography.body2.fontSize,
                        fontWeight = FontWeight.W400,
                        fontStyle = velrefenTypography.body2.fontStyle,
                    ),
                ) {
                    append(stringResource(R.string.address))
                }
                withStyle(
                    SpanStyle(
                        color = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary,
                        fontSize = velrefenTypography.body2.fontSize,
                        fontWeight = FontWeight.W400,
                        fontStyle = velrefenTypography.body2.fontStyle,
                    ),
                ) {
                    // The space before the address separates it from the label text appended
                    // above.
                    append(" $address")
                }
            },
        )
    }
}

/**
 * Mirrors the loaded layout with the same 16 dp and 4 dp spacing and a SMALL loading button. Only
 * this variant adds 16 dp padding on the start, top and end, and 20 dp at the bottom.
 */
@Composable
private fun SumTitleSubtitleLoading() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // The skeleton line for the sum is 200 dp wide. Its height is the numeric value of
            // h2's line height read as dp, so a 24 sp line height gives a 24 dp bar.
            TextLineLoading(
                modifier = Modifier.width(200.dp),
                height = velrefenTypography.h2.lineHeight.value.dp,
            )

            // Three lines stand in for the title, account and address texts of
            // PaymentInfoFragment.
            repeat(3) {
                TextLineLoading(
                    modifier = Modifier.width(PAYMENT_INFO_WIDTH.dp),
                    height = velrefenTypography.body2.lineHeight.value.dp,
                )
            }
        }

        // Uses the same ButtonHeight.SMALL as the real pay button, so the height does not jump
        // when loading finishes.
        ButtonBaseLoading(
            modifier = Modifier.fillMaxWidth(),
            buttonHeight = ButtonHeight.SMALL,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun SumTitleSubtitlePreview() {
    VelrefenTheme {
    }
}

/**
 * Measured in dp at both places of use, which keeps the info block and its skeleton lines equally
 * wide.
 */
private const val PAYMENT_INFO_WIDTH: Int = 297

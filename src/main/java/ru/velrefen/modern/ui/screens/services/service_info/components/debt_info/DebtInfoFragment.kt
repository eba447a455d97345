/*
 * Draws an alert-tinted, full-width panel with an icon, a message and a pay button. The panel
 * keeps no state: taps on the button go straight to the caller's onPayClicked callback. Colors
 * come from ColorPalette, and the texts come from string resources. A private preview shows the
 * panel inside the app theme.
 */
package ru.velrefen.modern.ui.screens.services.service_info.components.debt_info

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.velrefen.R
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.sdk.core.VelrefenSdkConfigManager.ColorPalette

@Composable
fun DebtInfoFragment(
    modifier: Modifier = Modifier,
    onPayClicked: () -> Unit
) {
    // The caller's modifier comes first in the chain, so any padding it adds sits outside the
    // alert background.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(ColorPalette.statusTintAlert),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // align(Alignment.Top) overrides the row's centered alignment, so the icon stays at
            // the top when the message wraps. The icon's 18dp top padding against the text's 20dp
            // top padding offsets the two by 2dp.
            Image(
                painter = painterResource(id = R.drawable.ic_alert),
                modifier = Modifier
                    .padding(start = 18.dp, top = 18.dp, end = 10.dp)
                    .size(IMAGE_SIZE.dp)
                    .align(Alignment.Top),
                contentDescription = "alert",
            )

            Text(
                text = stringResource(id = R.string.message_service_for_debtor),
                modifier = Modifier.padding(top = 20.dp),
                color = ColorPalette.basicOnBgPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
        }

        // The button's 5dp contentPadding plus the label's 8dp vertical padding give the label
        // 13dp above and below.
        Button(
            onClick = onPayClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = ColorPalette.buttonPrimaryBgActive
            ),
            contentPadding = PaddingValues(5.dp)
        ) {
            Text(
                text = stringResource(id = R.string.payment_debt),
                modifier = Modifier.padding(vertical = 8.dp),
                color = ColorPalette.buttonPrimaryOnBgActive,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun DebtInfoSuccessPreview() {
    VelrefenTheme {
        // The no-op callback is enough here, since the preview only renders the layout.
        DebtInfoFragment(
            onPayClicked = {}
        )
    }
}

/**
 * This value is applied in dp to both the icon's width and height.
 */
private const val IMAGE_SIZE = 26

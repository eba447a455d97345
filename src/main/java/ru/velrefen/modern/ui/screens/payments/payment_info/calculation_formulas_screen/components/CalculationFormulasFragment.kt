/*
 * Renders one tariff in a scrolling column. While loading it shows three placeholder lines; once
 * loaded it shows the name, the amount with its unit, and the HTML description.
 */
package ru.velrefen.modern.ui.screens.payments.payment_info.calculation_formulas_screen.components

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import ru.velrefen.modern.ui.components.loading.TextLineLoading
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.velrefenTypography

/** The tariff: its name, the amount per unit, and the HTML description (links open). */
@Composable
fun CalculationFormulasFragment(fragmentState: CalculationFormulasFragmentState) {
    // The scroll comes before the padding, so the 16 dp padding scrolls along with the content.
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)
    ) {
        when (fragmentState) {
            is CalculationFormulasFragmentState.Loading -> repeat(3) {
                // Three 20 dp lines stand in for the text while the tariff loads.
                TextLineLoading(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), height = 20.dp)
            }
            is CalculationFormulasFragmentState.Loaded -> {
                Text(text = fragmentState.name, style = velrefenTypography.h3, color = ColorVelrefen.basicOnBgPrimary)
                // Amount and unit are joined by a space: 12.5 and m³ read 12.5 m³.
                Text(
                    text = "${fragmentState.amount} ${fragmentState.unit}",
                    style = velrefenTypography.body1,
                    color = ColorVelrefen.basicOnBgSecondary,
                    modifier = Modifier.padding(vertical = 8.dp)
                )
                // A platform TextView shows the HTML spans, and LinkMovementMethod makes its links
                // respond to taps. factory builds the view once, while update sets the text again
                // from the current state on recomposition, so a new description replaces the old
                // one.
                AndroidView(
                    modifier = Modifier.fillMaxWidth(),
                    factory = { TextView(it).apply { movementMethod = LinkMovementMethod.getInstance() } },
                    update = {
                        it.text = HtmlCompat.fromHtml(fragmentState.htmlDescription, HtmlCompat.FROM_HTML_MODE_COMPACT)
                    }
                )
            }
        }
    }
}

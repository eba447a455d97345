/*
 * Holds composable lambdas that draw a service receipt card filled with fixed sample values, and a
 * skeleton placeholder for that card, each inside the shared base scaffold. The two scaffold
 * lambdas pass the content lambdas as scaffold content, so those receive the scaffold's
 * PaddingValues but ignore them and pad themselves by 16 dp.
 */
package ru.velrefen.modern.ui.screens.payments.components.services_tab.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues

import ru.velrefen.R
import ru.velrefen.domain.models.profile.CurrencyType
import ru.velrefen.modern.ui.components.buttons.ButtonHeight
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.components.loading.TextLineLoading
import ru.velrefen.modern.ui.screens.base.ScaffoldBase
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.VelrefenTypography

// Preview content for the service receipt card and its loading placeholder.
object ComposableSingletonsServiceReceiptCardKt {
  /**
   * Stacks placeholder bars 12 dp apart. Text-sized bars reuse the typography line height's raw
   * number as dp, so a 20 sp line height gives a 20 dp bar, whatever the font scale.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    Column(
      modifier = Modifier.fillMaxWidth().padding(16.dp, 16.dp),
      verticalArrangement = Arrangement.spacedBy(12.dp),
      horizontalAlignment = Alignment.Start
    ) {
      TextLineLoading(
        modifier = Modifier.fillMaxWidth(),
        height = VelrefenTypography.body2.lineHeight.value.dp
      )
      TextLineLoading(
        modifier = Modifier.fillMaxWidth(),
        height = VelrefenTypography.h3.lineHeight.value.dp
      )
      // Fixed widths make these bars shorter than the full-width ones above them.
      TextLineLoading(
        modifier = Modifier.width(87.dp),
        height = VelrefenTypography.body2.lineHeight.value.dp
      )
      TextLineLoading(
        modifier = Modifier.width(75.dp),
        height = VelrefenTypography.body2.lineHeight.value.dp
      )
      TextLineLoading(
        modifier = Modifier.width(128.dp),
        height = VelrefenTypography.body2.lineHeight.value.dp
      )
      TextLineLoading(modifier = Modifier.fillMaxWidth(), height = 48.dp)
      // Takes ButtonHeight.LARGE, so this bar reserves the same height as a large button.
      TextLineLoading(modifier = Modifier.fillMaxWidth(), height = ButtonHeight.LARGE)
    }
  }

  /**
   * The currency symbol is looked up under the "RUB" key, and falls back to
   * R.string.locales_currency_ru if that key is absent. stringResource can only run during
   * composition.
   */
  internal val `lambda-2`: @Composable (PaddingValues) -> Unit = {
    ServiceReceiptCard(
      modifier = Modifier.fillMaxWidth().padding(16.dp),
      address = "Mitinskaya, 15",
      serviceTitle = "Service name",
      billNumber = "DPB1220980",
      creationDate = "24.02.2022, 6:00",
      status = "Оплачено",
      statusColor = ColorVelrefen.StatusPrimaryCloseSuccess,
      balance = 10200.0,
      currencySymbol = stringResource(CurrencyType.currencySymbolsMap["RUB"] ?: R.string.locales_currency_ru),
      onReceiptButtonClick = {},
      onPayButtonClick = {}
    )
  }

  /**
   * Passes ErrorDialogState.Gone with a no-op hide callback, so the preview has no error dialog to
   * handle.
   */
  internal val `lambda-3`: @Composable () -> Unit = {
    ScaffoldBase(
      errorDialogState = ErrorDialogState.Gone,
      onHideErrorDialog = {},
      content = `lambda-2`
    )
  }

  internal val `lambda-4`: @Composable (PaddingValues) -> Unit = {
    ServiceReceiptCardLoading(modifier = Modifier.fillMaxWidth().padding(16.dp))
  }

  internal val `lambda-5`: @Composable () -> Unit = {
    ScaffoldBase(
      errorDialogState = ErrorDialogState.Gone,
      onHideErrorDialog = {},
      content = `lambda-4`
    )
  }
}

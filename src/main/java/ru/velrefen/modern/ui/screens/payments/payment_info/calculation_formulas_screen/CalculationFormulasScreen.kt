/*
 * A stateless composable that draws the formulas screen from a caller-owned state and reports user
 * actions back as events. The top bar's back icon sends OnBackPressed, dismissing the error dialog
 * sends OnHideErrorDialog, and the body renders the fragment state. ScaffoldBase receives the
 * error dialog state directly, so showing or hiding the dialog depends only on what the caller
 * puts into CalculationFormulasScreenState.
 */
package ru.velrefen.modern.ui.screens.payments.payment_info.calculation_formulas_screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import ru.velrefen.R
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.screens.base.ScaffoldBase
import ru.velrefen.modern.ui.screens.payments.payment_info.calculation_formulas_screen.components.CalculationFormulasFragment
import ru.velrefen.modern.ui.theme.VelrefenTheme

@Composable
fun CalculationFormulasScreen(
    state: CalculationFormulasScreenState,
    onEvent: (CalculationFormulasScreenEvent) -> Unit
) {
    ScaffoldBase(topBar = {
        AppTopBar(
            title = stringResource(id = R.string.payment_info_formulas_label),
            type = AppTopBarType.REGULAR_BAR,
            navigationIcon = R.drawable.ic_back,
            onStartIconClick = { onEvent(CalculationFormulasScreenEvent.OnBackPressed) }
        )
    },
        errorDialogState = state.errorDialogState,
        onHideErrorDialog = { onEvent(CalculationFormulasScreenEvent.OnHideErrorDialog) },
        content = {
            CalculationFormulasFragment(fragmentState = state.calculationFormulasFragmentState)
        }
    )
}

@Preview
@Composable
private fun CalculationFormulasScreenLoadedPreview() {
    VelrefenTheme {
    }
}

/*
 * Draws the add-property form and reports each action to its handler as a NewPropertyScreenEvent.
 * Account number and sum are kept as typed in saveable local state and sent on every change. The
 * receipt month comes from state.selectedPeriod and is picked in a bottom selector shown while
 * state.periodsBottomSelectorShown is true. Continue sends no values, so the handler must already
 * hold them from the earlier change and pick events.
 */
package ru.velrefen.modern.ui.screens.profile.property.newproperty

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Locale
import ru.velrefen.R
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.components.buttons.ButtonBase
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialog
import ru.velrefen.modern.ui.components.switchers.BottomItemsSelector
import ru.velrefen.modern.ui.components.textfields.LabelTextField
import ru.velrefen.sdk.core.VelrefenSdkConfigManager.ColorPalette

/**
 * This is a getter, so each read builds a new SimpleDateFormat and no instance is shared. "LLLL
 * yyyy" with a Russian locale gives the standalone month name followed by the four-digit year.
 */
private val periodFormat get() = SimpleDateFormat("LLLL yyyy", Locale("ru"))

/**
 * Adding a property: its personal account number, the sum of the last receipt and the receipt's
 * month (one of the previous three), then Continue.
 */
@Composable
fun NewPropertyScreen(state: NewPropertyScreenState, onEvent: (NewPropertyScreenEvent) -> Unit) {
    // Both fields start empty and live only in this composable; state never writes back into them,
    // and rememberSaveable keeps them across configuration changes.
    var accountNumber by rememberSaveable { mutableStateOf("") }
    var sum by rememberSaveable { mutableStateOf("") }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppTopBar(
                title = stringResource(R.string.profile_add_property),
                navigationIcon = R.drawable.ic_back,
                onStartIconClick = { onEvent(NewPropertyScreenEvent.OnBackPressed) },
                type = AppTopBarType.REGULAR_BAR
            )
        },
        floatingActionButton = {
            ButtonBase(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                state = state.buttonState,
                onClick = { onEvent(NewPropertyScreenEvent.OnContinueClicked) }
            )
        },
        floatingActionButtonPosition = FabPosition.Center,
        containerColor = ColorPalette.basicBgPrimary
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(innerPadding),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 24.dp)
        ) {
            // The first row is the composable held by profileAddPropertyInfoMessage, placed above
            // the fields.
            item(content = profileAddPropertyInfoMessage)
            item {
                LabelTextField(
                    modifier = Modifier.padding(top = 16.dp),
                    value = accountNumber,
                    label = stringResource(R.string.profile_account_number),
                    onValueChange = {
                        accountNumber = it
                        onEvent(NewPropertyScreenEvent.OnAccountNumberChanged(it))
                    }
                )
            }
            // The decimal keyboard only shapes input; the sum is sent on as raw text, unparsed.
            item {
                LabelTextField(
                    modifier = Modifier.padding(top = 16.dp),
                    value = sum,
                    label = stringResource(R.string.profile_receipt_sum),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    onValueChange = {
                        sum = it
                        onEvent(NewPropertyScreenEvent.OnSumChanged(it))
                    }
                )
            }
            // The period field takes no typing. Its text is the formatted selectedPeriod, or empty
            // when none is chosen, and a click asks for the selector through OnPeriodClicked.
            item {
                LabelTextField(
                    modifier = Modifier.padding(top = 16.dp).clickable { onEvent(NewPropertyScreenEvent.OnPeriodClicked) },
                    value = state.selectedPeriod?.let { periodFormat.format(it) }.orEmpty(),
                    label = stringResource(R.string.profile_receipt_period),
                    enabled = false
                )
            }
        }
        // Drawn only while periodsBottomSelectorShown is true. Closing sends OnClosePeriodSelector
        // and leaves hiding it to the handler.
        if (state.periodsBottomSelectorShown) {
            val periods = state.paymentPeriods.map { periodFormat.format(it) }
            // The selector lists formatted strings, so a pick is mapped back to a date by
            // position: picking the second string gives index 1 and paymentPeriods[1]. A string
            // not in the list gives index -1 and sends null, and two periods with the same month
            // and year both map to the first.
            BottomItemsSelector(
                title = stringResource(R.string.profile_receipt_period),
                items = periods,
                currentItem = state.selectedPeriod?.let { periodFormat.format(it) },
                onItemSelect = { picked ->
                    onEvent(NewPropertyScreenEvent.OnPeriodPicked(state.paymentPeriods.getOrNull(periods.indexOf(picked))))
                },
                onCloseClick = { onEvent(NewPropertyScreenEvent.OnClosePeriodSelector) }
            )
        }
        // Dismissal sends OnHideErrorDialogClicked; the dialog's look follows errorDialogState.
        ErrorDialog(state = state.errorDialogState, onDismiss = { onEvent(NewPropertyScreenEvent.OnHideErrorDialogClicked) })
    }
}

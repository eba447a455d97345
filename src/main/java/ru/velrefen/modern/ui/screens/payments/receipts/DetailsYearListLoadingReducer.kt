/*
 * Stateless reducer that marks the details year list as Loading and keeps every other field of the
 * current state. One shared object serves every call.
 */
package ru.velrefen.modern.ui.screens.payments.receipts

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.payments.receipts.components.details_tab.components.DetailsYearListFragmentState

internal object DetailsYearListLoadingReducer : (SimpleContext<ReceiptsScreenState>) -> ReceiptsScreenState {
    override fun invoke(context: SimpleContext<ReceiptsScreenState>): ReceiptsScreenState {
        return context.state.copy(
            detailsYearListFragmentState = DetailsYearListFragmentState.Loading
        )
    }
}

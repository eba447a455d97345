/*
 * Shows the error dialog for an order quantity outside the service's allowed range and touches no
 * other field of the state.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.App
import ru.velrefen.R
import ru.velrefen.domain.models.Service
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState

class RequestQuantityErrorReducer(
    private val service: Service,
) : (SimpleContext<ServiceInfoState>) -> ServiceInfoState {

    override fun invoke(context: SimpleContext<ServiceInfoState>): ServiceInfoState {
        return context.state.copy(
            errorDialogState = ErrorDialogState.Visible(
                message = App.context.getString(
                    R.string.request_quantity_error,
                    service.productMinCount,
                    service.productMaxCount
                )
            )
        )
    }
}

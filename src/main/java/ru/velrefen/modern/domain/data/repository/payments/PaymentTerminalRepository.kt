/*
 * Callback contract for loading payment terminal commission settings: by configuration item id for
 * utilities or repair, or without an id for the free variant. Each result arrives through
 * onSuccess, and each failure through onError.
 */
package ru.velrefen.modern.domain.data.repository.payments

import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.modern.data.model.PaymentTerminalCommission

interface PaymentTerminalRepository {
    fun loadUtilitiesTerminalSettings(
        configurationItemId: Long,
        onSuccess: (PaymentTerminalCommission?) -> Unit,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    /**
     * onSuccess takes a nullable value, so callers must handle a missing commission.
     */
    fun loadRepairTerminalSettings(
        configurationItemId: Long,
        onSuccess: (PaymentTerminalCommission?) -> Unit,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    /**
     * Unlike the other two loaders, this one takes no configuration item id.
     */
    fun loadFreeTerminalSettings(
        onSuccess: (PaymentTerminalCommission?) -> Unit,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )
}

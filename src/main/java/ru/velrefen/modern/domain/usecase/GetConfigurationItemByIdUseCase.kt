/*
 * Finds a configuration item by id: loads the full configuration through
 * ConfigurationItemInfoModelOperations, passes one item to onSuccess, or forwards the load error
 * to onError.
 */
package ru.velrefen.modern.domain.usecase

import javax.inject.Inject

import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations
import ru.velrefen.domain.models.ConfigurationItem

class GetConfigurationItemByIdUseCase @Inject constructor(
    private val configurationItemInfoModel: ConfigurationItemInfoModelOperations
) {
    operator fun invoke(
        configurationItemId: Long,
        onSuccess: (ConfigurationItem?) -> Unit,
        onError: (ErrorModelNew) -> Unit
    ) {
        // Only operationConfigurationItems are searched; with no match the basic item is returned
        // whatever its id, and a null load gives null.
        configurationItemInfoModel.loadConfigurationItems(
            onSuccess = { configurationItems ->
                onSuccess(
                    configurationItems?.operationConfigurationItems?.firstOrNull { item ->
                        item.id == configurationItemId
                    } ?: configurationItems?.basicConfigurationItem
                )
            },
            onError = { error -> onError(error!!) }
        )
    }
}

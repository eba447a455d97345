/*
 * Declares callback-based network calls that load house-info configuration items and one house by
 * id, with failures reported to the error listener passed in.
 */
package ru.velrefen.modern.domain.data.repository.house_info.datasource

import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.modern.data.model.HouseInfo

interface HouseInfoRemoteDataSource {

    fun loadConfigurationItems(
        onSuccess: (List<ConfigurationItem>?) -> Unit,
        errorListener: MVC.ModelOperationsNew.OnErrorListener,
    )

    fun getHouseInfo(
        itemId: Long,
        onSuccess: (HouseInfo?) -> Unit,
        errorListener: MVC.ModelOperationsNew.OnErrorListener
    )

    /**
     * Mutable, so an implementation may replace it on each call.
     */
    var onErrorListener: MVC.ModelOperationsNew.OnErrorListener?
}

/*
 * Runs house-info API calls on the injected coroutine scope and delivers each result on the main
 * dispatcher. Both methods first store the given listener in onErrorListener, so it holds the
 * latest call's listener. They then await the response and call either the success callback or the
 * listener with the parsed error.
 */
package ru.velrefen.modern.domain.data.repository.house_info.datasource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Response

import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.modern.data.model.HouseInfo
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.utils.ErrorParser

class HouseInfoRemoteDataSourceImpl(
    private val apiService: APIMethodsNew,
    private val coroutineScope: CoroutineScope,
    override var onErrorListener: MVC.ModelOperationsNew.OnErrorListener? = null,
) : HouseInfoRemoteDataSource {

    override fun loadConfigurationItems(
        onSuccess: (List<ConfigurationItem>?) -> Unit,
        errorListener: MVC.ModelOperationsNew.OnErrorListener,
    ) {
        onErrorListener = errorListener
        // Returns before the response arrives, and the request runs on the scope's own dispatcher.
        coroutineScope.launch {
            val response: Response<List<ConfigurationItem>> =
                apiService.getHouseInfoConfigurationItems()
            // Both callbacks run on the main dispatcher, not on the scope's dispatcher.
            withContext(Dispatchers.Main) {
                // isSuccessful means an HTTP 2xx status, and a null body on success is passed on
                // as null.
                if (response.isSuccessful)
                    onSuccess.invoke(response.body())
                else
                    errorListener.onError(ErrorParser.parseError(response))
            }
        }
    }

    override fun getHouseInfo(
        itemId: Long,
        onSuccess: (HouseInfo?) -> Unit,
        errorListener: MVC.ModelOperationsNew.OnErrorListener
    ) {
        onErrorListener = errorListener
        coroutineScope.launch {
            val response: Response<HouseInfo> = apiService.getHouseInfo(itemId)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    val houseInfo = response.body()
                    // Marks each document as viewed by the client before handing the house over,
                    // and a null body or document list skips this step.
                    houseInfo?.documents?.forEach { document ->
                        document.viewedByClient = true
                    }
                    onSuccess.invoke(houseInfo)
                } else errorListener.onError(ErrorParser.parseError(response))
            }
        }
    }
}

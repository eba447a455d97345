/*
 * Asks the router API for version information under the injected routerContext and hands back
 * either the response body or a parsed error. checkVersion registers the error listener with the
 * base model, then runs a one-shot flow in modelScope whose collector separates successful
 * responses from HTTP failures.
 */
package ru.velrefen.modern.data.repository.version_app

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.data.models.BaseCoroutineModel
import ru.velrefen.domain.models.CheckVersionResult
import ru.velrefen.modern.data.network.RouterApi
import ru.velrefen.modern.data.network.utils.ErrorParser
import ru.velrefen.modern.domain.data.repository.AppVersionRepository
import ru.velrefen.modern.domain.interactor.CheckVersionModelOperations

class AppVersionRepositoryImpl @Inject constructor(
    private val routerContext: String,
    private val routerApi: RouterApi,
) : BaseCoroutineModel(), CheckVersionModelOperations, AppVersionRepository {

    override fun checkVersion(
        resultListener: (CheckVersionResult?) -> Unit,
        onErrorListener: MVC.ModelOperationsNew.OnErrorListener,
    ) {
        // The request runs on IO through flowOn, while both listeners are called on Main. A request
        // that throws reaches onErrorListener through modelScope's handler.
        setOnErrorListener(onErrorListener)
        modelScope.launch {
            // The flow emits exactly one response, so collect runs at most once.
            flow {
                val response = routerApi.checkVersion(routerContext)
                emit(response)
            }.flowOn(
                Dispatchers.IO
            ).collect {
                withContext(Dispatchers.Main) {
                    // isSuccessful means a 2xx status, and body() can still be null, which
                    // resultListener accepts.
                    if (it.isSuccessful) {
                        resultListener(it.body())
                    } else {
                        // Any non-2xx status goes through ErrorParser, which reads the error body.
                        onErrorListener.onError(ErrorParser.parseError(it))
                    }
                }
            }
        }
    }
}

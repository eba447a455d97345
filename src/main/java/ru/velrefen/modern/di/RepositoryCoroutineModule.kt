/*
 * Builds the CoroutineScope that repositories and data sources use for background work. The scope
 * combines a supervisor job, the IO dispatcher and an exception handler. The provider is unscoped,
 * so every injection gets its own independent scope.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.modern.data.network.utils.NetworkErrorsHandler

@Module
class RepositoryCoroutineModule {
    @Provides
    fun provideRepositoryCoroutineScope(): CoroutineScope {
        // No listener is attached, so uncaught exceptions are swallowed by the handler
        return CoroutineScope(
            SupervisorJob() + Dispatchers.IO +
                    exceptionHandler(null)
        )
    }

    private fun exceptionHandler(onErrorListener: MVC.ModelOperationsNew.OnErrorListener?): CoroutineExceptionHandler =
        object :
            AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // When the listener is null, the safe call skips the whole expression, so no
                // NetworkErrorsHandler is even created.
                onErrorListener?.onError(NetworkErrorsHandler().handleError(exception))
            }
        }
}

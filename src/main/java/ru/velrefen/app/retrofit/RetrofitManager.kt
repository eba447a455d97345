package ru.velrefen.app.retrofit

import okhttp3.Cache
import okhttp3.OkHttpClient

/**
 * The HTTP client of the legacy calls, built anew after a logout so that nothing of the old
 * session (cache, connections) is reused.
 */
object RetrofitManager {
    private const val CACHE_SIZE = 10L * 1024 * 1024

    @Volatile
    var client: OkHttpClient? = null
        private set

    @JvmStatic
    fun initRetrofit() {
        client?.let {
            it.dispatcher.cancelAll()
            it.connectionPool.evictAll()
        }
        client = OkHttpClient.Builder()
            .cache(Cache(RetrofitCacheManager.cacheDirectory(), CACHE_SIZE))
            .build()
    }
}

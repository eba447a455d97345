package ru.velrefen.app.retrofit

import java.io.File
import okhttp3.Cache
import ru.velrefen.App

/** The HTTP cache of the older Retrofit; cleared when the session ends. */
object RetrofitCacheManager {

    private const val CACHE_SIZE = 10L * 1024 * 1024

    @JvmStatic
    val cache: Cache by lazy { Cache(File(App.context.cacheDir, "http"), CACHE_SIZE) }

    @JvmStatic
    fun clearCache() {
        runCatching { cache.evictAll() }
    }
}

package ru.velrefen.app.retrofit

import ru.velrefen.App
import java.io.File

/**
 * The HTTP cache of the app's clients, in the cache directory; a logout drops it.
 */
object RetrofitCacheManager {
    const val CACHE_DIRECTORY = "http-cache"

    @JvmStatic
    fun cacheDirectory(): File = File(App.context.cacheDir, CACHE_DIRECTORY)

    @JvmStatic
    fun clearCache() {
        cacheDirectory().deleteRecursively()
    }
}

package ru.velrefen.app.retrofit

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import okhttp3.Cache
import okhttp3.OkHttpClient
import ru.velrefen.data.RegularRetrofit
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.di.RetrofitModule

/**
 * The backend API of the code that is not injected, built like the injected one (RetrofitModule:
 * the same headers and Gson) with an HTTP cache. initRetrofit() builds it anew (after a logout),
 * so nothing of the old session (cache, connections) is reused.
 */
object RetrofitManager {
    private const val CACHE_SIZE = 10L * 1024 * 1024

    @Volatile
    private var client: OkHttpClient? = null

    @Volatile
    private var apiMethods: APIMethodsNew? = null

    @JvmStatic
    fun initRetrofit() {
        client?.let {
            it.dispatcher.cancelAll()
            it.connectionPool.evictAll()
        }
        val module = RetrofitModule()
        val newClient = module.provideOkHttp(module.provideHttpLoggingInterceptor()).newBuilder()
            .cache(Cache(RetrofitCacheManager.cacheDirectory(), CACHE_SIZE))
            .build()
        client = newClient
        apiMethods = module.provideApiMethods(RegularRetrofit(newClient, module.provideGson()))
    }

    @JvmStatic
    fun getApiMethods(): APIMethodsNew = apiMethods ?: synchronized(this) {
        apiMethods ?: run {
            initRetrofit()
            apiMethods!!
        }
    }

    /**
     * Reads an Int the backend may send as a number or as a string; an empty or non-numeric
     * string reads as null.
     */
    @JvmStatic
    fun getStringToIntegerTypeAdapter(): TypeAdapter<Int?> = object : TypeAdapter<Int?>() {
        override fun write(out: JsonWriter, value: Int?) {
            if (value == null) out.nullValue() else out.value(value)
        }

        override fun read(reader: JsonReader): Int? = when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                null
            }
            JsonToken.STRING -> reader.nextString().trim().toIntOrNull()
            else -> reader.nextInt()
        }
    }
}

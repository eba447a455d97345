package ru.velrefen.modern.data.network

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import ru.velrefen.domain.models.CheckVersionResult
import ru.velrefen.modern.data.model.PaymoWidget

/**
 * Retrofit service of the router (BuildConfig.ROUTER_ENDPOINT), which tells the app about its
 * version. Like APIMethodsNew, calls return Response<T> and do not throw on non-2xx statuses.
 */
interface RouterApi {
    @GET("api/router/{routerContext}/version/android")
    suspend fun checkVersion(@Path("routerContext") routerContext: String): Response<CheckVersionResult>

    /** A Paymo widget for a payment without the user's session; the app proves itself by secret. */
    @POST("api/router/paymo/widget")
    suspend fun getPaymoWidget(@Header("X-Router-Secret") secret: String): Response<PaymoWidget>
}

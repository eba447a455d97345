package ru.velrefen.modern.data.network

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import ru.velrefen.domain.models.CheckVersionResult

/**
 * Retrofit service of the router (BuildConfig.ROUTER_ENDPOINT), which tells the app about its
 * version. Like APIMethodsNew, calls return Response<T> and do not throw on non-2xx statuses.
 */
interface RouterApi {
    @GET("api/router/{routerContext}/version/android")
    suspend fun checkVersion(@Path("routerContext") routerContext: String): Response<CheckVersionResult>
}

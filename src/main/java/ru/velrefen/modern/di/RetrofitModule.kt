/*
 * Builds the Dagger bindings for HTTP access: one Gson instance, two OkHttp clients, and the
 * Retrofit instances and API proxies built on them. Both clients add auth token, user agent, app
 * version, user id and locale headers to every request. These values are read from LocalRepository
 * and helpers at call time, so a change takes effect on the next request without rebuilding
 * anything. Only the regular client also points each request's host at the endpoint currently
 * stored in LocalRepository; the router client keeps its base URL's host. Retrofit instances are
 * told apart by the REGULAR and ROUTER names, and the router client by "routerOkHttpClient".
 */
package ru.velrefen.modern.di

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor
import dagger.Module
import dagger.Provides
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.velrefen.App
import ru.velrefen.BuildConfig
import ru.velrefen.app.retrofit.RetrofitManager
import ru.velrefen.data.LocalRepository
import ru.velrefen.data.RegularRetrofit
import ru.velrefen.data.SharedPreferencesHelper
import ru.velrefen.helpers.DeviceHelper
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.RouterApi
import ru.velrefen.modern.data.repository.version_app.AppVersionRepositoryImpl
import ru.velrefen.utils.UserAgentManager

@Module
class RetrofitModule {

    /**
     * Unscoped, so every injection builds a new Retrofit and reads the stored endpoint at that
     * moment; the endpoint must parse as a base URL or build() throws.
     */
    @Provides
    @Named(REGULAR)
    fun provideRetrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit =
        Retrofit.Builder()
            .baseUrl(LocalRepository.getInstance().endpoint)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()

    /**
     * Also unscoped: each injection gets a new RegularRetrofit wrapping the shared singleton
     * client and Gson.
     */
    @Provides
    fun provideRegularRetrofit(okHttpClient: OkHttpClient, gson: Gson) =
        RegularRetrofit(okHttpClient, gson)

    /**
     * A singleton built from the first entry of the BuildConfig ROUTER_ENDPOINT array, so the
     * router base URL stays fixed for the app's lifetime; its client has no host rewriting.
     */
    @Provides
    @Named(ROUTER)
    @Singleton
    fun provideRouterRetrofit(
        @Named("routerOkHttpClient")
        okHttpClient: OkHttpClient,
        gson: Gson
    ): Retrofit = Retrofit.Builder()
        .baseUrl(BuildConfig.ROUTER_ENDPOINT[0])
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(okHttpClient)
        .build()

    /**
     * Application interceptors run in the order they are added. The four header interceptors come
     * before logging, so logs show the added headers with the two token headers masked. Logging
     * comes before BaseUrlInterceptor, so logs show the URL before the host is rewritten, and the
     * profiler runs last and sees the final request. callTimeout bounds the whole call, including
     * redirects and retries.
     */
    @Provides
    @Singleton
    fun provideOkHttp(httpLoggingInterceptor: HttpLoggingInterceptor) =
        OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor())
            .addInterceptor(UserAgentInterceptor())
            .addInterceptor(UserIdInterceptor())
            .addInterceptor(LocaleInterceptor())
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(BaseUrlInterceptor())
            .addInterceptor(OkHttpProfilerInterceptor())
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .callTimeout(1, TimeUnit.MINUTES)
            .build()

    /**
     * Has the same chain and timeouts as provideOkHttp but no BaseUrlInterceptor, so router
     * requests keep the host of the router base URL; being a separate builder, it gets its own
     * connection pool.
     */
    @Provides
    @Named("routerOkHttpClient")
    @Singleton
    fun provideRouterOkHttp(httpLoggingInterceptor: HttpLoggingInterceptor) =
        OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor())
            .addInterceptor(UserAgentInterceptor())
            .addInterceptor(UserIdInterceptor())
            .addInterceptor(LocaleInterceptor())
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(OkHttpProfilerInterceptor())
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .callTimeout(1, TimeUnit.MINUTES)
            .build()

    /**
     * A single instance is added to both clients, so its level and masked headers apply to both.
     */
    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        // Debug builds log full request and response bodies at BODY level; release builds log nothing.
        // Only the two headers below are masked.
        level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        // Keep auth tokens out of the logs
        redactHeader("X-Authorization")
        redactHeader("X-Auth-Tenant-Token")
    }

    /**
     * Int::class.java is the primitive int type, so the string-to-integer adapter from
     * RetrofitManager applies to non-null Int fields; the exclusion strategy applies when Gson
     * reads and when it writes.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder()
        .setExclusionStrategies(ProvideGsonExclusionStrategy())
        .registerTypeAdapter(Int::class.java, RetrofitManager.getStringToIntegerTypeAdapter())
        .create()

    /**
     * Unscoped: every injection creates a new proxy from a new RegularRetrofit through its
     * instance property.
     */
    @Provides
    fun provideApiMethods(retrofit: RegularRetrofit): APIMethodsNew =
        retrofit.instance.create(APIMethodsNew::class.java)

    @Provides
    @Singleton
    fun provideRouterApi(@Named(ROUTER) retrofit: Retrofit): RouterApi =
        retrofit.create(RouterApi::class.java)

    /**
     * routerContext is an unqualified String binding, so the graph must hold exactly one provider
     * of a plain String for Dagger to resolve it.
     */
    @Provides
    @Singleton
    fun provideAppVersionRepository(
        routerContext: String,
        routerApi: RouterApi
    ): AppVersionRepositoryImpl =
        AppVersionRepositoryImpl(routerContext, routerApi)

    /**
     * Reads both tokens on every request and sets each header only when that token is non-null and
     * non-empty; header() replaces any value already set under the same name.
     */
    inner class AuthInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest = chain.request()
            // Request customization: add request headers
            val requestBuilder = originalRequest.newBuilder()
            val tmpAuthToken = LocalRepository.getInstance().tmpAuthToken
            val authToken = LocalRepository.getInstance().authToken
            SharedPreferencesHelper.getJwtAccessToken()

            // TextUtils.isEmpty returns true for null, so the !! after a passing check cannot
            // throw.
            if (!TextUtils.isEmpty(tmpAuthToken)) {
                requestBuilder.header("X-Authorization", tmpAuthToken!!)
            }

            if (!TextUtils.isEmpty(authToken)) {
                requestBuilder.header("X-Auth-Tenant-Token", authToken!!)
            }

            requestBuilder
                .method(originalRequest.method, originalRequest.body)
                .build()

            return chain.proceed(requestBuilder.build())
        }
    }

    /**
     * Sends the request to the endpoint stored in LocalRepository when its host does not match;
     * for example, a request to host A for path /api/x with stored endpoint E goes to E followed
     * by /api/x.
     */
    inner class BaseUrlInterceptor : Interceptor {
        @Throws(Exception::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest = chain.request()
            if (LocalRepository.getInstance().endpoint != "https://" + originalRequest.url.host) {
                val newRequest = originalRequest.newBuilder()
                val url = originalRequest.url.toString()
                    .replace(
                        "https://${originalRequest.url.host}",
                        LocalRepository.getInstance().endpoint
                    )
                    .toHttpUrlOrNull() ?: originalRequest.url
                return chain.proceed(newRequest.url(url).build())
            } else {
                // When the endpoint already matches, the request is forwarded with its URL
                // unchanged.
                val requestBuilder = chain.request().newBuilder()
                return chain.proceed(requestBuilder.build())
            }
        }
    }

    /**
     * Each header is set only when its value is non-null, so an empty string is still sent.
     */
    inner class LocaleInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest = chain.request()
            // Request customization: add request headers
            val requestBuilder = originalRequest.newBuilder()
            val locale = LocalRepository.getCurrentLocale()
            val currentLanguage = LocalRepository.getCurrentLanguage()
            val currency = LocalRepository.getCurrencyCode()

            if (locale != null) {
                requestBuilder.header(LOCALE_HEADER, locale)
            }
            if (currentLanguage != null) {
                // Uppercasing with Locale.ROOT keeps the result independent of the device's
                // default locale; for example, "ru" becomes "RU".
                requestBuilder.header(LANGUAGE_HEADER, currentLanguage.uppercase(Locale.ROOT))
            }
            if (currency != null) {
                requestBuilder.header(CURRENCY_HEADER, currency)
            }

            requestBuilder
                .method(originalRequest.method, originalRequest.body)
                .build()

            return chain.proceed(requestBuilder.build())
        }
    }

    /**
     * Both headers are set on every request; because User-Agent is already present, OkHttp does
     * not add its own default. App.context must be initialised before the first request.
     */
    inner class UserAgentInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest = chain.request()
            // Request customization: add request headers
            val requestBuilder = originalRequest.newBuilder()
            requestBuilder.header(
                USER_AGENT_HEADER,
                UserAgentManager.getUserAgent(App.context, "ru.velrefen.sgrc.android")
            )
            requestBuilder.header(APP_VERSION_HEADER, DeviceHelper.getAppVersion(App.context))

            requestBuilder
                .method(originalRequest.method, originalRequest.body)
                .build()

            return chain.proceed(requestBuilder.build())
        }
    }

    inner class UserIdInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest = chain.request()
            // Request customization: add request headers
            val requestBuilder = originalRequest.newBuilder()
            // -1 marks no user: userId becomes "" and the header is skipped; a stored id of 42
            // gives "X-User-Id: 42".
            val userId = if (LocalRepository.getInstance().userId != -1L) {
                LocalRepository.getInstance().userId.toString()
            } else ""

            if (!TextUtils.isEmpty(userId)) {
                requestBuilder.header("X-User-Id", userId)
            }

            requestBuilder
                .method(originalRequest.method, originalRequest.body)
                .build()

            return chain.proceed(requestBuilder.build())
        }
    }

    companion object {
        private const val USER_AGENT_HEADER = "User-Agent"
        private const val CURRENCY_HEADER = "Currency"
        const val JWT_AUTH_TOKEN_HEADER = "Authorization"
        private const val APP_VERSION_HEADER = "App-Version"
        private const val LOCALE_HEADER = "Locale"
        private const val LANGUAGE_HEADER = "Accept-Language"
        const val REGULAR = "regular"
        const val ROUTER = "router"
    }
}

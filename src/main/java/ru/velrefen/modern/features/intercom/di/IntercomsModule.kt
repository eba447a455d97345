/*
 * Dagger bindings for the intercom network stack: OkHttp feeds a Gson-backed Retrofit, which
 * yields the IntercomsApi that the repository binding wraps in IntercomsRepositoryImpl. Neither
 * provider is scoped, so each injection builds a new client and API.
 */
package ru.velrefen.modern.features.intercom.di

import com.google.gson.GsonBuilder
import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.velrefen.data.LocalRepository
import ru.velrefen.modern.features.intercom.data.IntercomsApi
import ru.velrefen.modern.features.intercom.data.IntercomsRepositoryImpl
import ru.velrefen.modern.features.intercom.domain.IntercomsRepository

@Module
class IntercomsModule {

    @Provides
    fun provideIntercomsApi(httpLoggingInterceptor: HttpLoggingInterceptor): IntercomsApi {
        // All four timeouts are one minute; callTimeout bounds the whole call, so connect, write
        // and read together still end within one minute.
        val retrofit = Retrofit.Builder()
            .baseUrl(LocalRepository.getInstance().endpointWithGateKeeper)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(httpLoggingInterceptor)
                    .addInterceptor(OkHttpProfilerInterceptor())
                    .connectTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(1, TimeUnit.MINUTES)
                    .writeTimeout(1, TimeUnit.MINUTES)
                    .callTimeout(1, TimeUnit.MINUTES)
                    .build()
            )
            .build()
        return retrofit.create(IntercomsApi::class.java)
    }

    @Provides
    fun provideIntercomsRepository(intercomsApi: IntercomsApi): IntercomsRepository {
        return IntercomsRepositoryImpl(intercomsApi)
    }
}

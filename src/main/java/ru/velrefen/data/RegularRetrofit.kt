package ru.velrefen.data

import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The Retrofit of the main backend, on the endpoint LocalRepository holds when it is built. */
class RegularRetrofit(okHttpClient: OkHttpClient, gson: Gson) {

    val instance: Retrofit = Retrofit.Builder()
        .baseUrl(LocalRepository.getInstance().endpoint)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(okHttpClient)
        .build()
}

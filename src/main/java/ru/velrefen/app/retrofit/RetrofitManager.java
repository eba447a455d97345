/*
 * Keeps one lazily built APIMethods: getAPIService builds it on first use, and initRetrofit
 * replaces it. The new client's interceptor adds the session headers, its cache is
 * RetrofitCacheManager's, and its Gson reads integers leniently.
 */
package ru.velrefen.app.retrofit;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import ru.velrefen.data.LocalRepository;

/**
 * Builds the older Retrofit service (APIMethods) on the endpoint and session LocalRepository
 * holds; initRetrofit builds it anew (after the endpoint or session changed).
 */
public final class RetrofitManager {

    /**
     * Shared by all callers, and written only inside the class-locked methods.
     */
    private static APIMethods apiService;

    private RetrofitManager() {
    }

    public static synchronized APIMethods getAPIService() {
        if (apiService == null) initRetrofit();
        return apiService;
    }

    /**
     * The base URL is read once here, so a new endpoint needs another initRetrofit call, while the
     * headers below are read on every request.
     */
    public static synchronized void initRetrofit() {
        OkHttpClient client = new OkHttpClient.Builder()
                .cache(RetrofitCacheManager.getCache())
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    // Read on each request, so a login or logout changes the headers without
                    // rebuilding the client; an empty token or a user id of -1 sends no header.
                    LocalRepository repository = LocalRepository.getInstance();
                    if (!TextUtils.isEmpty(repository.getTmpAuthToken())) {
                        builder.header("X-Authorization", repository.getTmpAuthToken());
                    }
                    if (!TextUtils.isEmpty(repository.getAuthToken())) {
                        builder.header("X-Auth-Tenant-Token", repository.getAuthToken());
                    }
                    if (repository.getUserId() != -1L) {
                        builder.header("X-User-Id", String.valueOf(repository.getUserId()));
                    }
                    return chain.proceed(builder.build());
                })
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(1, TimeUnit.MINUTES)
                .build();
        // Both the boxed and the primitive type are mapped, so int fields get the same lenient
        // reading.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Integer.class, getStringToIntegerTypeAdapter())
                .registerTypeAdapter(int.class, getStringToIntegerTypeAdapter())
                .create();
        apiService = new Retrofit.Builder()
                .baseUrl(LocalRepository.getInstance().getEndpoint())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build()
                .create(APIMethods.class);
    }

    /** Reads an integer written as a number or as a string; an empty string or null is null. */
    public static TypeAdapter<Integer> getStringToIntegerTypeAdapter() {
        return new TypeAdapter<Integer>() {
            @Override
            public void write(JsonWriter out, Integer value) throws IOException {
                if (value == null) out.nullValue();
                else out.value(value);
            }

            @Override
            public Integer read(JsonReader in) throws IOException {
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                // nextString also accepts a JSON number and returns its text, so 12 and "12" read
                // the same way.
                String value = in.nextString();
                if (value.trim().isEmpty()) return null;
                try {
                    return Integer.valueOf(value.trim());
                } catch (NumberFormatException e) {
                    // A decimal or out-of-range value goes through double and is narrowed: "12.7"
                    // gives 12 and "3000000000" gives 2147483647. Text that is not a number throws
                    // NumberFormatException.
                    return (int) Double.parseDouble(value.trim());
                }
            }
        };
    }
}

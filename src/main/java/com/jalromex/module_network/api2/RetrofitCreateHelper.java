/*
 * Builds Retrofit services on one shared OkHttp client. The Retrofit instance is rebuilt only when
 * the normalised base URL differs from the one it was last built with.
 */
package com.jalromex.module_network.api2;

import android.os.Handler;
import android.os.Looper;

import com.jalromex.module_network.constrant.U;
import com.jalromex.module_network.factory.ApiCallAdapterFactory;
import com.jalromex.module_network.interceptor.LogInterceptor;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates the Retrofit services. Every request carries the "token" and "language" headers, and
 * the base address is the current U.BASE_URL, so a line switch applies from the next call on.
 */
public class RetrofitCreateHelper {
    public static String TOKEN = "";
    public static String LANGUAGE = "en";

    /**
     * The header interceptor reads TOKEN and LANGUAGE at request time, so a change to either
     * applies from the next request without a rebuild.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .header("token", TOKEN)
                    .header("language", LANGUAGE)
                    .build()))
            .addInterceptor(new LogInterceptor())
            .build();

    private static String baseUrl;
    private static Retrofit retrofit;

    /**
     * synchronized keeps retrofit and baseUrl consistent when services are created from several
     * threads.
     */
    public static synchronized <T> T createApi(Class<T> service) {
        // Retrofit requires a base URL ending in a slash, so one is appended when it is missing.
        String url = U.BASE_URL.endsWith("/") ? U.BASE_URL : U.BASE_URL + "/";
        if (retrofit == null || !url.equals(baseUrl)) {
            Handler main = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(CLIENT)
                    .callbackExecutor(main::post)
                    .addCallAdapterFactory(new ApiCallAdapterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            baseUrl = url;
        }
        return retrofit.create(service);
    }
}

package net

import config.AppConfig
import http.HttpCallbacks
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.ConcurrentHashMap

/**
 * Hands out the Retrofit services of the app. One Retrofit per base URL and one service
 * instance per (base URL, interface), all on the OkHttpClient of HttpCallbacks, so every factory
 * that hands out a service shares them. Base URLs go through AppConfig.pointed, so the
 * "app.server" setting reaches hosts passed in as literals too.
 */
class ServerFactory private constructor() {

    private val retrofits = ConcurrentHashMap<String, Retrofit>()
    private val services = ConcurrentHashMap<String, Any>()

    fun getRetrofit(baseUrl: String): Retrofit {
        val url = normalize(baseUrl)
        return retrofits.getOrPut(url) {
            Retrofit.Builder()
                .baseUrl(url)
                .client(HttpCallbacks.getInstance().client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxCallAdapterFactory.create())
                .build()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getRetrofitService(baseUrl: String, service: Class<T>): T {
        val retrofit = getRetrofit(baseUrl)
        return services.getOrPut(retrofit.baseUrl().toString() + "|" + service.name) {
            retrofit.create(service) as Any
        } as T
    }

    fun <T> createService(baseUrl: String, service: Class<T>): T = getRetrofitService(baseUrl, service)

    companion object {
        @JvmStatic
        fun getInstance(): ServerFactory = Holder.INSTANCE

        /** baseUrl on the configured server, ending in "/" as Retrofit needs. */
        @JvmStatic
        fun normalize(baseUrl: String): String {
            val url = AppConfig.pointed(baseUrl)
            return if (url.endsWith("/")) url else "$url/"
        }
    }

    private object Holder {
        val INSTANCE = ServerFactory()
    }
}

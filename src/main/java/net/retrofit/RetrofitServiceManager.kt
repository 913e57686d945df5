/*
 * An eagerly created singleton that forwards service lookups to ServerFactory, so it shares that
 * factory's per-URL and per-interface caches.
 */
package net.retrofit

import net.ServerFactory

class RetrofitServiceManager private constructor() {

    fun <T> getRetrofitService(baseUrl: String, service: Class<T>): T =
        ServerFactory.getInstance().getRetrofitService(baseUrl, service)

    companion object {
        private val instance = RetrofitServiceManager()

        @JvmStatic
        fun getInstance(): RetrofitServiceManager = instance
    }
}

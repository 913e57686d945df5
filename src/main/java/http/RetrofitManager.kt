/*
 * A single shared RetrofitManager whose two create methods both hand the base URL and service
 * interface to ServerFactory and return whatever it builds.
 */
package http

import net.ServerFactory

class RetrofitManager private constructor() {

    fun <T> createService(baseUrl: String, service: Class<T>): T =
        ServerFactory.getInstance().getRetrofitService(baseUrl, service)

    fun <T> createUploadService(baseUrl: String, service: Class<T>): T =
        ServerFactory.getInstance().getRetrofitService(baseUrl, service)

    companion object {
        private val instance = RetrofitManager()

        @JvmStatic
        fun getInstance(): RetrofitManager = instance
    }
}

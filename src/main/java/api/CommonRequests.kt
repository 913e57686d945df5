/*
 * Static entry point that passes MainApiProvider's instance straight through to Java and Kotlin
 * callers.
 */
package api

import app.api.MainApi
import mainapi.MainApiProvider

object CommonRequests {
    @JvmStatic
    fun getCommonRequest(): MainApi = MainApiProvider.getInstance()
}

/*
 * Static entry point returning MainApiProvider's instance, callable from Java as well.
 */
package api

import app.api.MainApi
import mainapi.MainApiProvider

object RequestFactory {
    @JvmStatic
    fun getCommonRequest(): MainApi = MainApiProvider.getInstance()
}

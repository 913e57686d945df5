/*
 * Exposes MainApiProvider's instance as a property that is looked up again on each access.
 */
package api

import app.api.MainApi
import mainapi.MainApiProvider

object MainApiHolder {
    val main_api: MainApi get() = MainApiProvider.getInstance()
}

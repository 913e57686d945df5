/*
 * Static bridge that lets Java turn a JSON string into an OkHttp RequestBody through
 * RequestBodyUtils.
 */
package app.net

import net.RequestBodyUtils
import okhttp3.RequestBody

object JsonRequestBody {
    @JvmStatic
    fun create(json: String?): RequestBody = RequestBodyUtils.toRequestBody(json)
}

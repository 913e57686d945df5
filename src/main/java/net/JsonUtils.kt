/*
 * Java-facing alias that delegates to RequestBodyUtils.toRequestBody, including null handling.
 */
package net

import okhttp3.RequestBody

object JsonUtils {
    @JvmStatic
    fun toRequestBody(json: String?): RequestBody = RequestBodyUtils.toRequestBody(json)
}

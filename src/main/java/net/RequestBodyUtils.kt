/*
 * Builds JSON-typed OkHttp request bodies from strings; create and the nullable String extension
 * both funnel into toRequestBody.
 */
package net

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody as bodyOf

/** JSON request bodies for the Retrofit @Body parameters. */
object RequestBodyUtils {
    private val JSON = "application/json; charset=utf-8".toMediaType()

    /**
     * A null string becomes the empty object "{}", so the body is still valid JSON.
     */
    @JvmStatic
    fun toRequestBody(json: String?): RequestBody = (json ?: "{}").bodyOf(JSON)

    @JvmStatic
    fun create(json: String?): RequestBody = toRequestBody(json)
}

fun String?.toRequestBody(): RequestBody = RequestBodyUtils.toRequestBody(this)

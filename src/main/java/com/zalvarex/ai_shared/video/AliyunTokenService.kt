/*
 * Obtains a temporary speech-service token by signing a CreateToken request and issuing a GET.
 * fetchToken builds a fixed parameter set, then sorts and percent-encodes it into one query
 * string. It signs that string with HMAC-SHA1, keyed by the secret plus '&', and appends the
 * Base64 signature. The reply body is scanned by plain string search for Id and ExpireTime rather
 * than deserialized. A non-success status or any thrown exception yields null.
 */
package com.zalvarex.ai_shared.video

import com.zalvarex.ai_shared.createStreamingHttpClient
import config.AppConfig
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLParameter
import io.ktor.http.isSuccess
import io.ktor.util.date.GMTDate
import korlibs.crypto.HMAC

class AliyunTokenService(
    private var accessKeyId: String,
    private var accessKeySecret: String
) {
    private val client = createStreamingHttpClient()

    /**
     * Formats the current UTC time as yyyy-MM-ddTHH:mm:ssZ; the month ordinal starts at zero, so 1
     * is added, and each field is zero-padded, e.g. 3 becomes "03".
     */
    private fun getIso8601Timestamp(): String {
        val t = GMTDate()
        return "${t.year}-${(t.month.ordinal + 1).toString().padStart(2, '0')}-${t.dayOfMonth.toString().padStart(2, '0')}T" +
                "${t.hours.toString().padStart(2, '0')}:${t.minutes.toString().padStart(2, '0')}:${t.seconds.toString().padStart(2, '0')}Z"
    }

    /**
     * Adjusts URL encoding to the signing convention: a space becomes %20 rather than +, an
     * asterisk is encoded, and a tilde stays literal.
     */
    private fun percentEncode(value: String): String =
        value.encodeURLParameter()
            .replace("+", "%20")
            .replace("*", "%2A")
            .replace("%7E", "~")

    suspend fun fetchToken(): TokenInfo? {
        val timestamp = getIso8601Timestamp()
        val nonce = GMTDate().timestamp.toString()

        val params = mapOf(
            "AccessKeyId" to accessKeyId,
            "Action" to "CreateToken",
            "Format" to "JSON",
            "RegionId" to "cn-shanghai",
            "SignatureMethod" to "HMAC-SHA1",
            "SignatureNonce" to nonce,
            "SignatureVersion" to "1.0",
            "Timestamp" to timestamp,
            "Version" to "2019-02-28"
        )

        // Sorted by key so that the signed string and the query sent below share one order.
        val canonicalized = params.entries.sortedBy { it.key }.joinToString("&") {
            "${percentEncode(it.key)}=${percentEncode(it.value)}"
        }

        // 1. 构造签名串
        val stringToSign = "GET&%2F&" + percentEncode(canonicalized)

        // 2. 计算 HMAC-SHA1 签名
        // 密钥必须补 '&'
        val signKey = (accessKeySecret + "&").toByteArray()
        val signature = HMAC.hmacSHA1(signKey, stringToSign.toByteArray())
        val sign = signature.base64
        // 3. 拼接最终 URL (对生成的签名做一次转义)
        val url = AppConfig.pointed("https://nls-meta.cn-shanghai.aliyuncs.com/?$canonicalized&Signature=${percentEncode(sign)}")

        try {
            // 4. 发送请求
            val request = HttpRequestBuilder().apply {
                this.url(url)
                method = HttpMethod.Get
            }

            val statement: HttpStatement = client.prepareRequest(request)
            val response = statement.execute()
            val jsonString = response.bodyAsText()

            // 5. 手动解析（不依赖反射）
            return if (response.status.isSuccess()) {
                // If the marker is absent, substringAfter returns the whole body, so Id becomes
                // the text before the body's first quote rather than an empty string.
                val id = jsonString.substringAfter("\"Id\":\"").substringBefore("\"")
                val expiredStr = jsonString.substringAfter("\"ExpireTime\":").substringBefore("}").substringBefore(",")
                // Non-digits are dropped, e.g. " 12345" gives 12345; an empty or unparsable result
                // becomes 0.
                val expiredTime = expiredStr.filter { it.isDigit() }.toLongOrNull() ?: 0L

                println("手动解析成功: Id=${id}, Expire=${expiredTime}")
                TokenInfo(
                    Id = id,
                    ExpireTime = expiredTime
                )
            } else {
                println("阿里云返回错误: $jsonString")
                null
            }

        } catch (e: Exception) {
            println("请求异常: ${e.message}")
            return null
        }
    }
}

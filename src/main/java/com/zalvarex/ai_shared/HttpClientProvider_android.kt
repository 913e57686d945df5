/*
 * Builds an OkHttp-backed Ktor client that returns non-2xx responses instead of throwing, and
 * reports the platform as Android.
 */
package com.zalvarex.ai_shared

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.engine.okhttp.OkHttp

fun createStreamingHttpClient(): HttpClient {
    return HttpClient(OkHttp) {
        expectSuccess = false
        // 流式请求需要较长的超时时间
        install(HttpTimeout) {
            connectTimeoutMillis = 60000L
            requestTimeoutMillis = 240000L
            socketTimeoutMillis = 240000L
        }
    }
}

fun isAndroid(): Boolean = true

package com.zalvarex.ai_shared

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout
import na.a_2

/**
 * Each call builds a new HttpClient.
 */
actual fun createStreamingHttpClient(): HttpClient {
    return HttpClient(a_2.a) {
        t(false)
        // 流式请求需要较长的超时时间
        install(HttpTimeout) {
            e(60000L)
            f(240000L)
            g(240000L)
        }
    }
}

actual fun isAndroid(): Boolean = true

/*
 * Runs suspend calls that return a BaseResponse on one app-wide coroutine scope, passing each
 * response and the caller's ResultBuilder to onResponseScope.
 */
package com.dormelio.zt_new_common.utils

import com.dormelio.zt_new_common.mvvm.extension.ResultBuilder
import com.dormelio.zt_new_common.mvvm.extension.onResponseScope
import com.dormelio.zt_new_common.net.observer.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class CoroutineUtils {
    /**
     * With SupervisorJob, one failed launch does not cancel the others. The scope is never
     * cancelled here, so calls outlive any screen, and they start on Dispatchers.IO.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO);

    companion object {
        @Volatile
        private var instance: CoroutineUtils? = null

        fun getInstance(): CoroutineUtils {
            return instance ?: synchronized(this) {
                instance ?: CoroutineUtils().also { instance = it }
            }
        }
    }

    fun <T> scopeOnResponse(
        response: suspend () -> BaseResponse<T>,
        builder: ResultBuilder<T>.() -> Unit,
    ) {
        scope.launch {
            this.onResponseScope(
                response = response,
                builder = builder,
            )
        }
    }
}

package com.dormelio.zt_new_common.mvvm.extension

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Runs one request in the view model's scope and reports its result to the builder: onResponse
 * with the whole result, then onSuccess with a non-null result or onDataEmpty with a null one; a
 * thrown error, unless the request was cancelled, goes to onError. onComplete ends either way.
 */
fun <T> ViewModel.onResponse(
    response: suspend () -> T?,
    builder: ResultBuilder<T>.() -> Unit
) {
    val bodyBuilder = ResultBuilder<T>().apply(builder)
    viewModelScope.launch {
        runCatching {
            response()
        }.onSuccess { result ->
            bodyBuilder.onResponse(result)
            if (result != null) {
                bodyBuilder.onSuccess(result)
            } else {
                bodyBuilder.onDataEmpty()
            }
            bodyBuilder.onComplete()
        }.onFailure { error ->
            if (error is CancellationException) throw error
            error.printStackTrace()
            bodyBuilder.onError(error)
            bodyBuilder.onComplete()
        }
    }
}

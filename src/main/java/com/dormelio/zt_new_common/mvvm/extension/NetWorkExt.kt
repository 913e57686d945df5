/*
 * Runs a network call in a coroutine and routes its outcome to the caller. The on-prefixed
 * launchers start a coroutine in viewModelScope or a given scope and delegate to responseLiveData
 * or responseBuilder. responseLiveData writes the value into a MutableLiveData. responseBuilder
 * sends a BaseResponse to the callbacks registered on a ResultBuilder. In debug builds, failures
 * are logged and shown in a toast.
 */
package com.dormelio.zt_new_common.mvvm.extension

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.dormelio.zt_new_common.net.observer.BaseResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * If the ViewModel is cleared first, its scope is cancelled and the LiveData is left unchanged.
 */
fun <T> ViewModel.onResponseLiveData(
  response: suspend () -> T,
  liveData: MutableLiveData<T>
) {
  viewModelScope.launch {
    responseLiveData(response, liveData)
  }
}

/**
 * 自定义回调Api
 *
 * @param response        响应数据
 */
fun <T> ViewModel.onResponseBuilder(
  response: suspend () -> BaseResponse<T>,
  builder: ResultBuilder<T>.() -> Unit
) {
  viewModelScope.launch {
    responseBuilder(response, builder)
  }
}

fun <T> CoroutineScope.onResponseScope(
  response: suspend () -> BaseResponse<T>,
  builder: ResultBuilder<T>.() -> Unit
) {
  launch {
    responseBuilder(response, builder)
  }
}

/**
 * liveData.value is set directly, so this must resume on the main thread, as viewModelScope does
 * by default. Every exception, cancellation included, is swallowed here, and release builds report
 * nothing.
 */
suspend fun <T> responseLiveData(
  response: suspend () -> T,
  liveData: MutableLiveData<T>
) {
  runCatching {
    response()
  }.onSuccess {
    liveData.value = it
  }.onFailure {
    if (AppUtils.isAppDebug()) {
      LogUtils.e(it)
      ToastUtils.showShort("${it}")
    }
  }
}

suspend fun <T> responseBuilder(
  response: suspend () -> BaseResponse<T>,
  builder: ResultBuilder<T>.() -> Unit
) {
  // The builder is applied before the request, so every callback is registered before the result
  // arrives.
  val bodyBuilder = ResultBuilder<T>().apply(builder)
  runCatching {
    response()
  }.onSuccess { result ->
    if (result.isSuccess()) {
      // Null data and an empty collection both go to onDataEmpty. For example, an empty list never
      // reaches onSuccess, but a non-collection value such as 0 does, because only Collection is
      // checked for emptiness.
      result.getData()?.let { data ->
        if (data is Collection<*>) {
          if (data.isEmpty()) {
            LogUtils.d("ViewModel.onResponse()", "onDataEmpty() called with")
            bodyBuilder.onDataEmpty()
          } else {
            LogUtils.d("ViewModel.onResponse()", "onSuccess() called with: data = $data")
            bodyBuilder.onSuccess(data)
          }
        } else {
          LogUtils.d("ViewModel.onResponse()", "onSuccess() called with: data = $data")
          bodyBuilder.onSuccess(data)
        }
      } ?: run {
        LogUtils.d("ViewModel.onResponse()", "onDataEmpty() called with")
        bodyBuilder.onDataEmpty()
      }
    } else {
      // A non-success response calls onFailed with the server's code and message. onError is
      // reserved for thrown exceptions.
      LogUtils.d(
        "ViewModel.onResponse()",
        "onFailed() called with: errorCode = ${result.getCode()}, errorMsg = ${result.getMessage()}"
      )

      if (AppUtils.isAppDebug()) {
        ToastUtils.showShort("${result.getCode()} ${result.getMessage()}")
      }
      bodyBuilder.onFailed(result.getCode(), result.getMessage())
    }
    LogUtils.d("ViewModel.onResponse()", "onComplete() called with")
    // onComplete follows every outcome except cancellation, whichever callback ran before it.
    bodyBuilder.onComplete()
  }.onFailure { error ->
    // A cancelled request is passed on and reaches neither onError nor onComplete.
    if (error is CancellationException) throw error
    if (AppUtils.isAppDebug()) {
      ToastUtils.showShort("${error}")
    }
    LogUtils.d("ViewModel.onResponse()", "onError() called with: error = $error")
    bodyBuilder.onError(error)
    LogUtils.d("ViewModel.onResponse()", "onComplete() called with")
    bodyBuilder.onComplete()
  }
}

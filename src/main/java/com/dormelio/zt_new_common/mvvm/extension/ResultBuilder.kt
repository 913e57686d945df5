package com.dormelio.zt_new_common.mvvm.extension

/**
 * Callbacks of one request, set in the builder block of onResponseBuilder / onResponseScope:
 * onSuccess { data -> }, onDataEmpty { }, onFailed { code, message -> }, onError { e -> },
 * onComplete { }, onResponse { result -> }. The same names with values run the callback that was set.
 */
class ResultBuilder<T> {
    private var successAction: ((T) -> Unit)? = null
    private var dataEmptyAction: (() -> Unit)? = null
    private var failedAction: ((Int?, String?) -> Unit)? = null
    private var errorAction: ((Throwable) -> Unit)? = null
    private var completeAction: (() -> Unit)? = null
    private var responseAction: ((T?) -> Unit)? = null

    fun onSuccess(action: (T) -> Unit) {
        successAction = action
    }

    fun onDataEmpty(action: () -> Unit) {
        dataEmptyAction = action
    }

    fun onFailed(action: (code: Int?, message: String?) -> Unit) {
        failedAction = action
    }

    fun onError(action: (Throwable) -> Unit) {
        errorAction = action
    }

    fun onComplete(action: () -> Unit) {
        completeAction = action
    }

    /**
     * The whole result of the call, whatever it holds (see ViewModel.onResponse).
     */
    fun onResponse(action: (T?) -> Unit) {
        responseAction = action
    }

    fun onSuccess(data: T) {
        successAction?.invoke(data)
    }

    fun onDataEmpty() {
        dataEmptyAction?.invoke()
    }

    fun onFailed(code: Int?, message: String?) {
        failedAction?.invoke(code, message)
    }

    fun onError(error: Throwable) {
        errorAction?.invoke(error)
    }

    fun onComplete() {
        completeAction?.invoke()
    }

    fun onResponse(result: T?) {
        responseAction?.invoke(result)
    }
}

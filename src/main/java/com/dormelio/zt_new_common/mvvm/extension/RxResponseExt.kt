package com.dormelio.zt_new_common.mvvm.extension

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.dormelio.zt_new_common.net.observer.BaseObserver
import com.dormelio.zt_new_common.net.observer.BaseResponse
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Same as subscribeWithSuccess: the data of a successful response goes to action.
 */
fun <T> Observable<BaseResponse<T>>.onSuccess(action: (T?) -> Unit): Disposable? =
    subscribeWithSuccess(action)

/**
 * Subscribes with a success and a failure action: the data of a successful response goes to
 * success; a failure code or an error goes to failure with the error (null for a failure code)
 * and the message. The subscription is disposed after either.
 */
fun <T> Observable<BaseResponse<T>>.onSubscribe(
    success: (T?) -> Unit,
    failure: ((Throwable?, String?) -> Unit)? = null
): Disposable? {
    var disposable: Disposable? = null
    val observer = object : BaseObserver<T>() {
        override fun onSuccess(data: T?) {
            success.invoke(data)
            disposable?.dispose()
        }

        override fun onFailure(e: Throwable?, errMsg: String?) {
            if (AppUtils.isAppDebug() && errMsg != null) {
                ToastUtils.showShort(errMsg)
            }
            failure?.invoke(e, errMsg)
            disposable?.dispose()
        }
    }
    return subscribe(observer, Consumer<Throwable> { error ->
        error.printStackTrace()
        failure?.invoke(error, error.message)
        disposable?.dispose()
    }).also { disposable = it }
}

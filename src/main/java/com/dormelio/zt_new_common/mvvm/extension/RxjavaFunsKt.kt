package com.dormelio.zt_new_common.mvvm.extension

import android.annotation.SuppressLint
import com.blankj.utilcode.util.ToastUtils
import com.dormelio.zt_new_common.net.observer.BaseObserver
import com.dormelio.zt_new_common.net.observer.BaseResponse
import mb.h_2
import mb.k_2
import pb.b_2
import rb.d_2
import rb.e_2
import rb.f_2
import rb.g_2
import app.helper.RxSchedulers

/**
 * rxjava、rx调度输出等相关的一些封装。
 */
fun <T> h_2<BaseResponse<T>>.subscribeWithSuccess(onSuccessAction: (T?) -> Unit) :b_2 ?{

    // Assigned only when the chain below returns; a callback that runs before then sees null, and
    // the safe call skips dispose.
    var disposable: b_2?=null
    val disposableObserver =object :BaseObserver<T>(){
        override fun onSuccess(data: T?) {
            // data may be null and is handed on unchanged.
            onSuccessAction.invoke(data)
            disposable?.dispose()
        }

        override fun onFailure(e: Throwable?, errMsg: String?) {
            // The toast shows only when this check returns true; the stack trace below is printed
            // either way.
            if (com.blankj.utilcode.util.d_2.h()){
                ToastUtils.u(errMsg)
            }
            e?.printStackTrace()
            disposable?.dispose()
        }
    }

    // The same value is kept in disposable for the callbacks above and also returned, so the
    // caller can dispose it too.
    return d(RxSchedulers.ioComputationTransformer())
            .v(disposableObserver, d_2<Throwable> { it?.printStackTrace() })
            .also { disposable=it }
}



// ////// subscribeZipTwo
fun <T1 : Any, T2 : Any, R : Any> subscribeZipTwo(source1: k_2<out T1>, source2: k_2<out T2>, zipper: rb.b_2<in T1, in T2, out R>): b_2? {
    // The no-op onNext drops every zipped result, so only side effects in zipper or the sources
    // have any effect.
    return subscribeZipTwoWith(source1, source2, zipper) { _: R -> }
}

@SuppressLint("RxDeprecatedObservableSubscribe")
fun <T1 : Any, T2 : Any, R : Any> subscribeZipTwoWith(source1: k_2<out T1>, source2: k_2<out T2>, zipper: rb.b_2<in T1, in T2, out R>, onNext: d_2<in R>): b_2? {
    var disposable: b_2? =null
    // Errors are only printed. The third lambda disposes the value kept through also, which stays
    // null until this call returns.
    return h_2.I(source1, source2,zipper)
            .d(RxSchedulers.ioComputationTransformer())
            .w(onNext,{ it.printStackTrace() },{ disposable?.dispose()})
            .also { disposable=it }
}

// ////// subscribeZipThree
fun <T1 : Any, T2 : Any, T3 : Any, R : Any> subscribeZipThree(source1: k_2<out T1>, source2: k_2<out T2>, source3: k_2<out T3>, zipper: e_2<in T1, in T2, in T3, out R>): b_2? {
    // Like the two-source form, a no-op onNext discards each zipped result.
    return subscribeZipThreeWith(source1, source2, source3, zipper) { _: R -> }
}

@SuppressLint("RxDeprecatedObservableSubscribe")
fun <T1 : Any, T2 : Any, T3 : Any, R : Any> subscribeZipThreeWith(source1: k_2<out T1>, source2: k_2<out T2>, source3: k_2<out T3>, zipper: e_2<in T1, in T2, in T3, out R>, onNext: d_2<in R>): b_2? {
    var disposable: b_2? =null

    // Same shape as subscribeZipTwoWith, with three sources.
    return h_2.H(source1, source2,source3,zipper)
            .d(RxSchedulers.ioComputationTransformer())
            .w(onNext,{ it.printStackTrace() },{ disposable?.dispose()})
            .also { disposable=it }
}

// ////// subscribeZipFour
fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, R : Any> subscribeZipFour(
        source1: k_2<out T1>, source2: k_2<out T2>, source3: k_2<out T3>, source4: k_2<out T4>,
        zipper: f_2<in T1, in T2, in T3, in T4, out R>): b_2? {
    // A no-op onNext discards each zipped result.
    return subscribeZipFourWith(source1, source2, source3, source4, zipper) { _: R -> }
}

@SuppressLint("RxDeprecatedObservableSubscribe")
fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, R : Any> subscribeZipFourWith(
        source1: k_2<out T1>, source2: k_2<out T2>, source3: k_2<out T3>, source4: k_2<out T4>,
        zipper: f_2<in T1, in T2, in T3, in T4, out R>, onNext: d_2<in R>): b_2? {
    var disposable: b_2? =null

    // Same shape as subscribeZipTwoWith, with four sources.
    return h_2.G(source1, source2,source3,source4,zipper)
            .d(RxSchedulers.ioComputationTransformer())
            .w(onNext,{ it.printStackTrace() },{ disposable?.dispose()})
            .also { disposable=it }
}

// ////// subscribeZipFive
fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any, R : Any> subscribeZipFive(
        source1: k_2<out T1>, source2: k_2<out T2>, source3: k_2<out T3>, source4: k_2<out T4>, source5: k_2<out T5>,
        zipper: g_2<in T1, in T2, in T3, in T4, in T5, out R>): b_2? {
    // A no-op onNext discards each zipped result.
    return subscribeZipFiveWith(source1, source2, source3, source4, source5, zipper) { _: R -> }
}

@SuppressLint("RxDeprecatedObservableSubscribe")
fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any, R : Any> subscribeZipFiveWith(
        source1: k_2<out T1>, source2: k_2<out T2>, source3: k_2<out T3>, source4: k_2<out T4>, source5: k_2<out T5>,
        zipper: g_2<in T1, in T2, in T3, in T4, in T5, out R>, onNext: d_2<in R>): b_2? {

    var disposable: b_2? =null

    // Same shape as subscribeZipTwoWith, with five sources.
    return h_2.F(source1, source2,source3,source4,source5,zipper)
            .d(RxSchedulers.ioComputationTransformer())
            .w(onNext,{ it.printStackTrace() },{ disposable?.dispose()})
            .also { disposable=it }
}

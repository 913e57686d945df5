/*
 * Helpers that subscribe RxJava streams through RxSchedulers.ioComputationTransformer and return
 * the resulting Disposable. subscribeWithSuccess wraps a BaseResponse stream in a BaseObserver and
 * routes success data to a caller lambda. The subscribeZip functions combine two to five sources
 * with Observable.zip. Each short form delegates to its With form, passing a no-op consumer. Every
 * helper stores its own Disposable in a local variable so that its completion or result callbacks
 * can dispose the subscription.
 */
@file:JvmName("RxjavaFunsKt")

package com.dormelio.zt_new_common.mvvm.extension

import android.annotation.SuppressLint
import com.blankj.utilcode.util.ToastUtils
import com.dormelio.zt_new_common.net.observer.BaseObserver
import com.dormelio.zt_new_common.net.observer.BaseResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import io.reactivex.functions.Function5
import app.helper.RxSchedulers
import io.reactivex.functions.BiFunction

/**
 * rxjava、rx调度输出等相关的一些封装。
 */
fun <T> Observable<BaseResponse<T>>.subscribeWithSuccess(onSuccessAction: (T?) -> Unit) :Disposable ?{

    // Assigned only by the also block after subscribe returns, so a callback that runs before then
    // sees null and skips disposal.
    var disposable: Disposable?=null
    // The success and failure callbacks below end the subscription themselves, so callers need not
    // keep the returned Disposable to stop it.
    val disposableObserver =object :BaseObserver<T>(){
        override fun onSuccess(data: T?) {
            // The data may be null, and the lambda gets it unchanged before disposal.
            onSuccessAction.invoke(data)
            disposable?.dispose()
        }

        override fun onFailure(e: Throwable?, errMsg: String?) {
            // The error message is toasted only in debug builds, and the stack trace is printed in
            // every build.
            if (com.blankj.utilcode.util.AppUtils.isAppDebug()){
                ToastUtils.showShort(errMsg)
            }
            e?.printStackTrace()
            disposable?.dispose()
        }
    }

    // The observer goes in as the onNext argument, and the second consumer prints any error that
    // reaches the stream directly.
    return compose(RxSchedulers.ioComputationTransformer())
            .subscribe(disposableObserver, Consumer<Throwable> { it?.printStackTrace() })
            .also { disposable=it }
}



// ////// subscribeZipTwo
fun <T1 : Any, T2 : Any, R : Any> subscribeZipTwo(source1: ObservableSource<out T1>, source2: ObservableSource<out T2>, zipper: BiFunction<in T1, in T2, out R>): Disposable? {
    // The no-op consumer discards each zipped result, so the zipper only runs for its side
    // effects.
    return subscribeZipTwoWith(source1, source2, zipper) { _: R -> }
}

@SuppressLint("RxDeprecatedObservableSubscribe")
fun <T1 : Any, T2 : Any, R : Any> subscribeZipTwoWith(source1: ObservableSource<out T1>, source2: ObservableSource<out T2>, zipper: BiFunction<in T1, in T2, out R>, onNext: Consumer<in R>): Disposable? {
    var disposable: Disposable? =null
    // zip pairs emissions by index and ends with the shortest source; if source1 emits a, b, c and
    // source2 emits x, y, the zipper runs for (a, x) and (b, y).
    return Observable.zip(source1, source2,zipper)
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(onNext,{ it.printStackTrace() },{ disposable?.dispose()})
            .also { disposable=it }
}

// ////// subscribeZipThree
fun <T1 : Any, T2 : Any, T3 : Any, R : Any> subscribeZipThree(source1: ObservableSource<out T1>, source2: ObservableSource<out T2>, source3: ObservableSource<out T3>, zipper: Function3<in T1, in T2, in T3, out R>): Disposable? {
    // The zipper's results are discarded, as in subscribeZipTwo.
    return subscribeZipThreeWith(source1, source2, source3, zipper) { _: R -> }
}

@SuppressLint("RxDeprecatedObservableSubscribe")
fun <T1 : Any, T2 : Any, T3 : Any, R : Any> subscribeZipThreeWith(source1: ObservableSource<out T1>, source2: ObservableSource<out T2>, source3: ObservableSource<out T3>, zipper: Function3<in T1, in T2, in T3, out R>, onNext: Consumer<in R>): Disposable? {
    var disposable: Disposable? =null

    // Three sources are zipped by index; error and completion are handled the same way as the
    // two-source form.
    return Observable.zip(source1, source2,source3,zipper)
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(onNext,{ it.printStackTrace() },{ disposable?.dispose()})
            .also { disposable=it }
}

// ////// subscribeZipFour
fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, R : Any> subscribeZipFour(
        source1: ObservableSource<out T1>, source2: ObservableSource<out T2>, source3: ObservableSource<out T3>, source4: ObservableSource<out T4>,
        zipper: Function4<in T1, in T2, in T3, in T4, out R>): Disposable? {
    // A no-op consumer is passed, so only the zipper's side effects matter.
    return subscribeZipFourWith(source1, source2, source3, source4, zipper) { _: R -> }
}

@SuppressLint("RxDeprecatedObservableSubscribe")
fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, R : Any> subscribeZipFourWith(
        source1: ObservableSource<out T1>, source2: ObservableSource<out T2>, source3: ObservableSource<out T3>, source4: ObservableSource<out T4>,
        zipper: Function4<in T1, in T2, in T3, in T4, out R>, onNext: Consumer<in R>): Disposable? {
    var disposable: Disposable? =null

    // Four sources are zipped by index; the shortest source decides how many results are produced.
    return Observable.zip(source1, source2,source3,source4,zipper)
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(onNext,{ it.printStackTrace() },{ disposable?.dispose()})
            .also { disposable=it }
}

// ////// subscribeZipFive
fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any, R : Any> subscribeZipFive(
        source1: ObservableSource<out T1>, source2: ObservableSource<out T2>, source3: ObservableSource<out T3>, source4: ObservableSource<out T4>, source5: ObservableSource<out T5>,
        zipper: Function5<in T1, in T2, in T3, in T4, in T5, out R>): Disposable? {
    // The zipped results are discarded; this delegates to subscribeZipFiveWith.
    return subscribeZipFiveWith(source1, source2, source3, source4, source5, zipper) { _: R -> }
}

@SuppressLint("RxDeprecatedObservableSubscribe")
fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any, R : Any> subscribeZipFiveWith(
        source1: ObservableSource<out T1>, source2: ObservableSource<out T2>, source3: ObservableSource<out T3>, source4: ObservableSource<out T4>, source5: ObservableSource<out T5>,
        zipper: Function5<in T1, in T2, in T3, in T4, in T5, out R>, onNext: Consumer<in R>): Disposable? {

    var disposable: Disposable? =null

    // Five sources are zipped by index; errors are printed, and completion disposes the stored
    // subscription.
    return Observable.zip(source1, source2,source3,source4,source5,zipper)
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(onNext,{ it.printStackTrace() },{ disposable?.dispose()})
            .also { disposable=it }
}

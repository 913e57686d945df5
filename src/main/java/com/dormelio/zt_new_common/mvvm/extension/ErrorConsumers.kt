package com.dormelio.zt_new_common.mvvm.extension

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

/**
 * Error consumer for a subscription held in ref: prints the error and disposes the subscription.
 */
fun errorConsumer(ref: Ref.ObjectRef<Disposable?>): Consumer<Throwable?> =
    SubscribeErrorHandler(OnSubscribeCallback(ref))

package com.dormelio.zt_new_common.mvvm.extension

import io.reactivex.functions.Consumer

/**
 * Error consumer of a subscription: forwards every error, null included, to the wrapped function.
 */
class SubscribeErrorHandler(private val function: (Throwable?) -> Unit) : Consumer<Throwable?> {
    override fun accept(t: Throwable?) = function(t)
}

/*
 * Adapts a Kotlin lambda to RxJava's Consumer, forwarding each accept call.
 */
package com.dormelio.zt_new_common.mvvm.extension

import io.reactivex.functions.Consumer

class FunctionConsumer(private val function: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) = function(t)
}

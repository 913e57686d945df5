package com.dormelio.zt_new_common.mvvm.extension

import rb.d_2

/**
 * Forwards every accept call, null included, to the wrapped lambda unchanged.
 */
class FunctionConsumer6(private val function: (Any?) -> Unit) : d_2<Any?> {
    override fun accept(t: Any?) = function(t)
}

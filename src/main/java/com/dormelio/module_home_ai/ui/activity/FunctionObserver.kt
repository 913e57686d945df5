/*
 * Adapts a (Any?) -> Unit function to a LiveData Observer: onChanged passes each value straight to
 * it, and equality and hashing follow the wrapped function.
 */
package com.dormelio.module_home_ai.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 把函数适配为 Observer
 */
internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?): Boolean {
        // Matches any Observer that is also a FunctionAdapter with an equal delegate.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}

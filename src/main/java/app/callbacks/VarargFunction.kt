/*
 * Declares a callback taking any number of untyped arguments; implementers must also supply
 * FunctionBase's arity.
 */
package app.callbacks

import kotlin.Function as FunctionDelegate
import kotlin.jvm.internal.FunctionBase

interface VarargFunction<R> : FunctionDelegate<R>, FunctionBase<R> {
    operator fun invoke(vararg args: Any?): R
}

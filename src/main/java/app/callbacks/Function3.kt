/*
 * Declares a three-argument callback returning R, called through the invoke operator.
 */
package app.callbacks

import kotlin.Function as FunctionDelegate

interface Function3<P1, P2, P3, R> : FunctionDelegate<R> {
    operator fun invoke(arg1: P1, arg2: P2, arg3: P3): R
}

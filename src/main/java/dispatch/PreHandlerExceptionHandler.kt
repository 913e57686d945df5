/*
 * A coroutine exception handler that, on API 26 and 27 only, forwards the exception to the
 * uncaught-exception pre-handler that it finds on Thread through reflection. On every other API
 * level it does nothing. The reflective lookup runs on first use, and its result, with a failed
 * lookup stored as null, is cached in _preHandler.
 */
package dispatch

import android.os.Build
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class PreHandlerExceptionHandler : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    // Holds `this` until the reflective lookup has run, then the found method or null.
    @Volatile
    private var _preHandler: Any? = this

    private fun preHandler(): Method? {
        val cache = _preHandler
        if (cache !== this) {
            return cache as Method?
        }

        // The method must be public and static so it can be invoked below with a null receiver.
        // Otherwise null is cached.
        val result: Method? =
            runCatching { Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler") }.getOrNull()
                ?.takeIf { Modifier.isPublic(it.modifiers) && Modifier.isStatic(it.modifiers) }

        _preHandler = result
        return result
    }

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The range includes O and excludes P, which means API 26 and 27.
        if (Build.VERSION.SDK_INT in Build.VERSION_CODES.O until Build.VERSION_CODES.P) {
            // Nothing happens if the method is missing or returns something that is not an
            // UncaughtExceptionHandler.
            val result = preHandler()?.invoke(null)
            (result as? Thread.UncaughtExceptionHandler)
                ?.uncaughtException(Thread.currentThread(), exception)
        }
    }

}

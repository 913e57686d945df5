/*
 * Creates Handler-backed main dispatchers: MAIN wraps an asynchronous Handler on the main looper,
 * and createDispatcher wraps any given handler under an optional name.
 */
@file:JvmName("AndroidDispatchers")

package dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import java.lang.reflect.Constructor

/**
 * Null if creating the handler or the HandlerContext throws.
 */
@JvmField
val MAIN: HandlerMainDispatcher? = runCatching {
    HandlerContext(createHandler(Looper.getMainLooper(), true))
}.getOrNull()

/**
 * From API 28 this calls Handler.createAsync reflectively. Below that it uses the three-argument
 * constructor with async set to true, and falls back to a plain synchronous Handler when that
 * constructor is missing. Any other reflection failure propagates.
 */
@VisibleForTesting
fun createHandler(looper: Looper, async: Boolean): Handler {
    if (!async) return Handler(looper)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        return method.invoke(null, looper) as Handler
    }

    val constructor: Constructor<Handler> = try {
        Handler::class.java.getDeclaredConstructor(
            Looper::class.java,
            Handler.Callback::class.java,
            Boolean::class.javaPrimitiveType
        )
    } catch (e: NoSuchMethodException) {
        return Handler(looper)
    }

    return constructor.newInstance(looper, null, true)
}

fun createDispatcher(handler: Handler, name: String?): HandlerMainDispatcher =
    HandlerContext(handler, name)

@Volatile
private var choreographer: Choreographer? = null

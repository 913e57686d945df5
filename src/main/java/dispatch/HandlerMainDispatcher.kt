/*
 * Base type for the Handler-backed main dispatchers. It is sealed, so only subclasses in the same
 * package and module can extend it, and it adds Delay for timed work.
 */
package dispatch

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

@OptIn(InternalCoroutinesApi::class)
sealed class HandlerMainDispatcher : MainCoroutineDispatcher(), Delay {
    /**
     * Uses Delay's default timeout handling.
     */
    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle =
        super<Delay>.invokeOnTimeout(timeMillis, block, context)

    /** Immediate variant of this dispatcher. */
    abstract override val immediate: HandlerMainDispatcher
}

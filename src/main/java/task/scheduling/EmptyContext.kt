package task.scheduling

import kotlin.coroutines.CoroutineContext

/**
 * Stateless context element that serves as its own key.
 */
private object EmptyContext : CoroutineContext.Element, CoroutineContext.Key<EmptyContext> {
    /**
     * Returning this makes the object its own key, so a lookup with EmptyContext finds it.
     */
    override val key: CoroutineContext.Key<*>
        get() = this
}

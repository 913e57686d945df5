/*
 * Coroutine context element that carries a mutable active flag and is looked up through its
 * companion Key.
 */
package task.scheduling

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ActiveContextElement : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<ActiveContextElement>

    @JvmField
    var active: Boolean = false
}

/*
 * Lets implementers hand out a Callback through getCallback.
 */
package providers

import callback.Callback

interface Provider<T> {

    fun getCallback(): Callback
}

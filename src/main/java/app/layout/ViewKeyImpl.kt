/*
 * Default ViewKey: two keys match only when they wrap equal views and carry the same enabled flag,
 * so toggling enabled gives a different key.
 */
package app.layout

import android.view.View

internal class ViewKeyImpl<out T : View>(
    override val view: T,
    val enabled: Boolean
) : ViewKey<T> {

    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is ViewKeyImpl<*> && view == other.view && enabled == other.enabled
    }

    override fun hashCode(): Int {
        var result = view.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }
}

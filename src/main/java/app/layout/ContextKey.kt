/*
 * Wraps a Context as a Key; two keys match when their contexts are equal.
 */
package app.layout

import android.content.Context

class ContextKey(
    private val context: Context
) : Key {

    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is ContextKey && context == other.context
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }
}

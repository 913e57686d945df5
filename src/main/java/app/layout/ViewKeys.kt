/*
 * Builds a ViewKey for a view; keys default to enabled.
 */
package app.layout

import android.view.View

fun <T : View> createViewKey(
    view: T,
    enabled: Boolean = true
) : ViewKey<T> {
    return ViewKeyImpl(view, enabled)
}

/*
 * Key that exposes the View it identifies, covariant in the view type.
 */
package app.layout

import android.view.View

interface ViewKey<out T : View> : Key {
    val view: T
}

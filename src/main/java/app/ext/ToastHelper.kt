/*
 * Static entry so Java can show a toast through the package's showToast function.
 */
package app.ext

/**
 * 吐司
 */
object ToastHelper {

    @JvmStatic
    fun show(text: String?) = showToast(text)
}

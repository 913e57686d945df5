/*
 * Static Java entry point forwarding to app.ext.getCurrentActivityClassName, which may return
 * null.
 */
package router

/**
 * 当前 Activity（见 app.ext.getCurrentActivityClassName）
 */
object ActivityTracker {

    @JvmStatic
    fun getCurrentActivityClassName(): String? = app.ext.getCurrentActivityClassName()
}

package app.helper

import android.app.Activity
import android.view.View
import android.view.ViewGroup

object WindowInsetsHelper {
    /**
     * 获取 Activity 的 content view
     * @param activity 当前 Activity
     */
    fun getContentView(activity: Activity): View {
        val contentId = android.R.id.content
        // Must be called after setContentView; before that the content frame has no child to
        // return.
        return (activity.findViewById<ViewGroup>(contentId)
            .getChildAt(0))
    }

    /**
     * 是否当前 Activity 的 content view 设置了 fitsSystemWindows
     * @param activity 当前 Activity
     * @return Boolean
     */
    fun isFitsSystemWindows(activity: Activity): Boolean {
        // Reads the flag of the inner view only, not of the decor view or the content frame.
        return getContentView(activity).fitsSystemWindows
    }

    /**
     * 设置当前 Activity 的 content view 是否 fitsSystemWindows（内层）
     * @param activity 当前 Activity
     * @param value Boolean
     */
    fun setFitsSystemWindows(activity: Activity, value: Boolean) {
        // Changes only the inner content view; the decor view and the content frame keep their own
        // setting.
        getContentView(activity).fitsSystemWindows = value
    }
}

package startup

import android.app.Activity
import com.blankj.utilcode.util.LogUtils

/**
 * The one-time work of the first entry into the AI home (HomeActivity.loadData, guarded by its
 * first-launch flag). The home runs the watch-list load and the update check itself right after.
 */
object LaunchInitializer {

    @JvmStatic
    fun initialize(activity: Activity) {
        LogUtils.d("LaunchInitializer", "first entry: " + activity.javaClass.simpleName)
    }
}

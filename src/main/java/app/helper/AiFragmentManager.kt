/*
 * Keeps one AI chat fragment per activity, built from a router path and held through a weak
 * reference. It shows, hides or removes that fragment inside the activity's content container.
 * showAiFragment is the entry point: it fetches or builds the cached fragment and adds it under a
 * per-instance tag, or reveals it if hidden. It then clears the floating view and logs an event.
 * hideFragment and removeFragment act on the same cached instance, so they only affect a fragment
 * shown earlier. Every transaction commits synchronously with state loss allowed.
 */
package app.helper

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.floating.FloatingViewManager
import app.util.AnalyticsTracker
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.dormelio.common.viewmodel.StateViewModel
import java.lang.ref.WeakReference

class AiFragmentManager {
    // 持有同一实例避免重复创建
    private val fragmentsByActivity = mutableMapOf<AppCompatActivity, WeakReference<Fragment>>()

    companion object {
        private var instance: AiFragmentManager? = null
        fun getInstance(): AiFragmentManager {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each creating an instance.
            return instance ?: synchronized(this) { instance ?: AiFragmentManager().also { instance = it } }
        }
    }

    /**
     * Joins the class name with the identity hash, so a tag lookup targets this instance rather
     * than another fragment of the same class.
     */
    private fun tagFor(fragment: Fragment) = fragment.javaClass.name + "_" + System.identityHashCode(fragment)

    /**
     * 返回一个已创建或新建的同一 Fragment 实例（通过 ARouter 构建）
     */
    fun getOrCreateFragment(activity: AppCompatActivity): Fragment {
        val weak = fragmentsByActivity[activity]
        val existing: Fragment? = weak?.get()
        if (existing != null) return existing

        // The route result is cast to Fragment; a null or non-Fragment result makes the cast
        // throw.
        val newFragment = ARouter.getInstance().build("/module_home/AskAIFragment").navigation() as Fragment
        fragmentsByActivity[activity] = WeakReference(newFragment)
        return newFragment
    }

    /** 隐藏而不移除。 */
    fun hideFragment(mActivity: AppCompatActivity) {
        val fm: FragmentManager = mActivity.supportFragmentManager

        // When nothing is cached, this builds a new fragment that was never added, so the tag
        // lookup finds nothing and no transaction runs.
        val fragment = getOrCreateFragment(mActivity) // 获取或创建同一实例
        val tag = tagFor(fragment)
        val found = fm.findFragmentByTag(tag)
        if (found != null && found == fragment) {
            // Hiding keeps the fragment added with its state, so a later showAiFragment only needs
            // show(); enter animation 0 means none, and fade_out plays on exit.
            fm.beginTransaction().setCustomAnimations(0, android.R.anim.fade_out).hide(fragment)
                .commitNowAllowingStateLoss()
        }
    }

    /** 从 Activity 的 FragmentManager 中移除并清除缓存（如果需要真正销毁） */
    fun removeFragment(activity: AppCompatActivity) {
        // The cache entry is dropped even when no transaction follows, so the next
        // getOrCreateFragment builds a new instance.
        val saved = fragmentsByActivity.remove(activity)
        val frag = saved?.get()
        // No removal runs for a finishing activity, or when the cached fragment has already been
        // collected.
        if (frag != null && !activity.isFinishing) {
            val fm = activity.supportFragmentManager
            fm.beginTransaction().remove(frag).commitNowAllowingStateLoss()
        }
    }

    fun showAiFragment(activity: AppCompatActivity?, s: String?) {
        if (activity == null) return

        KeyboardUtils.hideSoftInput(activity)
        // Pushes the text into the application-scoped StateViewModel; a null view model skips this
        // step.
        val stateViewModel = ViewModels.getApplicationViewModel(StateViewModel::class.java)
        stateViewModel?.warningText?.value = s

        val fm = activity.supportFragmentManager
        val fragment = getOrCreateFragment(activity)
        val desiredTag = tagFor(fragment)

        // 1) 如果该 tag 下已有其它 Fragment 实例，先移除它
        val alreadyWithDifferentTag =
            fm.findFragmentByTag(desiredTag)?.takeIf { it != fragment }
        // takeIf keeps only a fragment that is a different object from the cached one, so the
        // cached fragment itself is never removed here.
        alreadyWithDifferentTag?.let {
            fm.beginTransaction().remove(it).commitNowAllowingStateLoss()
        }

        // 2) 使用事务显示或添加，使用自定义转场动画
        val tx = fm.beginTransaction().setCustomAnimations(
            android.R.anim.fade_in, android.R.anim.fade_out
        )

        // Because earlier commits ran synchronously, isAdded and isHidden are current; an added,
        // visible fragment leaves tx empty and the commit changes nothing.
        if (fragment.isAdded) {
            // 已添加，只需 show（若当前被 hide）
            if (fragment.isHidden) {
                tx.show(fragment)
            }
        } else {
            // Adds into android.R.id.content, the activity's root content frame, under the tag
            // that hideFragment later looks up.
            tx.add(android.R.id.content, fragment, tagFor(fragment))
        }

        // Runs the transaction before returning and does not throw if the activity has already
        // saved its state, though such a change may be lost on restore.
        tx.commitNowAllowingStateLoss()
        // Runs only after the fragment has been committed to the screen.
        FloatingViewManager.getInstance().removeFloatingView()
        AnalyticsTracker.getInstance(activity).trackEvent("AI01", "AI小二")
    }
}

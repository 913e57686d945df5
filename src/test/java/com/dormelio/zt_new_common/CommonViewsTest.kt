/*
 * Checks three shared view pieces under Robolectric, each on a fresh activity:
 * ObjectAnimatorBinding building and replacing property animators, setupDragAndSwipe dropping a
 * row from a SimpleAdapter list after a left swipe, and OptionsBlackDialog placing its window at
 * the offsets it is given. The main looper's clock only moves when a test idles it, so every check
 * comes after idle or idleFor.
 */
package com.dormelio.zt_new_common

import android.animation.ValueAnimator
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binding.BR
import com.dormelio.common.R
import com.dormelio.zt_new_common.bean.OptionsBlackBean
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import com.dormelio.zt_new_common.mvvm.bind.ObjectAnimatorBinding
import com.dormelio.zt_new_common.mvvm.extension.setupDragAndSwipe
import com.dormelio.zt_new_common.view.dialog.OptionsBlackDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Common views: animator bindings, a list's swiped row, the dark options popup's offsets. */
@RunWith(RobolectricTestRunner::class)
class CommonViewsTest {

    @Test
    fun aRepeatedAnimatorBindingReplacesTheRunningAnimatorOfItsProperty() {
        // The activity only supplies a context; the view is never added to its layout.
        val view = View(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        // a turn repeated forever, then the binding runs again with a short fixed rotation
        ObjectAnimatorBinding(view, 3, 1000, ValueAnimator.INFINITE, null, 0f, 360f)
        // Both ends are 90, so a rotation of exactly 90 after the wait shows that the endless turn
        // started on the line above no longer drives the view.
        ObjectAnimatorBinding(view, 3, 100, 0, null, 90f, 90f)
        // 550 ms is well past this second animator's 100 ms duration.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(550))
        assertEquals(90f, view.rotation, 0f)
    }

    @Test
    fun aByPropertyCodeMovesItsBasePropertyFromWhereItStands() {
        val view = View(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        // The view starts at 20 so a "by" code is told apart from an absolute one: 20 + 50 = 70,
        // where an absolute animation would end at 50.
        view.translationX = 20f
        // 106: translationX by 0..50
        ObjectAnimatorBinding(view, 106, 100, 0, null, 0f, 50f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(70f, view.translationX, 0f)
    }

    @Test
    fun aRowSwipedAwayLeavesTheListData() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A fixed 400x600 frame gives the list a real layout, so touches at x = 380 land inside
        // its first row.
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        val adapter = SimpleAdapter<OptionsBlackBean>(activity, R.layout.item_options_black, BR.item)
        list.adapter = adapter
        adapter.submitList(listOf(OptionsBlackBean("删除"), OptionsBlackBean("置顶")))
        activity.setContentView(FrameLayout(activity).apply { addView(list, FrameLayout.LayoutParams(400, 600)) })
        // Only left swipes are enabled, with the other options left null or false.
        list.setupDragAndSwipe<OptionsBlackBean>(null, ItemTouchHelper.LEFT, false, null)
        shadowOf(Looper.getMainLooper()).idle()
        // a finger drags the first row to the left across the list and lifts
        val down = SystemClock.uptimeMillis()
        val y = list.getChildAt(0).height / 2f
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 380f, y, 0))
        for (i in 1..10) {
            // Ten moves of 36 px, 20 ms apart, carry the finger from 380 to 20, that is 360 px
            // across the 400 px row.
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE, 380f - i * 36, y, 0))
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, 20f, y, 0))
        // Idling in 100 ms steps, with short real sleeps between them, lets the swipe's animation
        // run and gives any work handed back from another thread time to arrive.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        // The swiped first row, "删除", is gone from the adapter's data, not only from the screen.
        assertEquals(listOf("置顶"), adapter.currentList.map { it.text })
        assertEquals(1, list.childCount)
    }

    @Test
    fun optionsPopupTakesItsHorizontalAndVerticalOffsets() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = OptionsBlackDialog(listOf(OptionsBlackBean("删除")), offsetX = 20, offsetY = 300)
        dialog.showDialog(activity)
        shadowOf(Looper.getMainLooper()).idle()
        // The window attributes hold the given offsets unchanged, 20 and 300.
        val attributes = dialog.dialog!!.window!!.attributes
        assertEquals(20, attributes.x)
        assertEquals(300, attributes.y)
    }
}

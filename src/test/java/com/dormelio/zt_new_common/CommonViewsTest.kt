package com.dormelio.zt_new_common

import android.animation.ValueAnimator
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dormelio.zt_new_common.bean.OptionsBlackBean
import com.dormelio.zt_new_common.mvvm.bind.ObjectAnimatorBinding
import com.dormelio.zt_new_common.view.dialog.OptionsBlackDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Common views: animator bindings, the dark options popup's offsets. */
@RunWith(RobolectricTestRunner::class)
class CommonViewsTest {

    @Test
    fun aRepeatedAnimatorBindingReplacesTheRunningAnimatorOfItsProperty() {
        val view = View(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        // a turn repeated forever, then the binding runs again with a short fixed rotation
        ObjectAnimatorBinding(view, 3, 1000, ValueAnimator.INFINITE, null, 0f, 360f)
        ObjectAnimatorBinding(view, 3, 100, 0, null, 90f, 90f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(550))
        assertEquals(90f, view.rotation, 0f)
    }

    @Test
    fun aByPropertyCodeMovesItsBasePropertyFromWhereItStands() {
        val view = View(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        view.translationX = 20f
        // 106: translationX by 0..50
        ObjectAnimatorBinding(view, 106, 100, 0, null, 0f, 50f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(70f, view.translationX, 0f)
    }

    @Test
    fun optionsPopupTakesItsHorizontalAndVerticalOffsets() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = OptionsBlackDialog(listOf(OptionsBlackBean("删除")), offsetX = 20, offsetY = 300)
        dialog.showDialog(activity)
        shadowOf(Looper.getMainLooper()).idle()
        val attributes = dialog.dialog!!.window!!.attributes
        assertEquals(20, attributes.x)
        assertEquals(300, attributes.y)
    }
}

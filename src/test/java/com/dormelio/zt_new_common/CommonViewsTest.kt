package com.dormelio.zt_new_common

import android.animation.ValueAnimator
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dormelio.zt_new_common.mvvm.bind.ObjectAnimatorBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Common views: an animator binding run again on its view. */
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
}

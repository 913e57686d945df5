/*
 * Checks that scrollToBottomEnd takes a horizontal RecyclerView to its far end. The list shows
 * three items 120 px wide in a 300 px frame, so its content is 360 px and only 60 px of the third
 * item is visible. The list must first be laid out inside a real activity before
 * canScrollHorizontally means anything.
 */
package app.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecyclerViewExtTest {

    @Test
    fun horizontalListWithItsLastItemPartlyShownScrollsToItsEnd() {
        // A set-up activity gives the list a window, so that layout actually runs.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(120, 100) }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit

            override fun getItemCount() = 3
        }
        activity.setContentView(FrameLayout(activity).apply { addView(list, FrameLayout.LayoutParams(300, 100)) })
        // Idling the main looper runs the pending layout pass; before it, the list has no measured
        // children to scroll.
        shadowOf(Looper.getMainLooper()).idle()
        // 360 px of content in 300 px leaves 60 px to scroll, so scrolling toward the end is still
        // possible.
        assertTrue(list.canScrollHorizontally(1))

        list.scrollToBottomEnd()
        // The looper is idled again so that any work the call queued runs before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(list.canScrollHorizontally(1))
    }
}

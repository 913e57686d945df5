package ai

import android.os.Looper
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dormelio.common_ai.bean.DirectiveBean
import com.dormelio.module_home_ai.ui.activity.TestActivity
import com.dormelio.module_home_ai.ui.dialog.DirectiveListDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The directive list an idea's description is picked from: one directive is selected at a time,
 * and confirming hands the selected directive's text to the caller and closes the list.
 */
@RunWith(RobolectricTestRunner::class)
class DirectiveListDialogTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun resetRouter() {
        // ARouter initialises once a run, on the Application of the first test: leave it for the
        // next test's Application to start
        LogisticsCenter.suspend()
        ARouter.getInstance().destroy()
    }

    @Test
    fun confirmHandsOverTheOneSelectedDirective() {
        val controller = Robolectric.buildActivity(TestActivity::class.java).setup()
        val directives = listOf(
            DirectiveBean("找出近20日放量上涨的半导体股", "放量上涨"),
            DirectiveBean("比较两只股票的估值", "估值对比"),
            DirectiveBean("总结一家公司的最新公告", "公告摘要")
        )
        var picked: String? = "none"
        val dialog = DirectiveListDialog(directives).apply { setOnDescSelectedListener { picked = it } }
        dialog.showDialog(controller.get())
        idle()

        val list = dialog.mBinding!!.directiveList
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1600)
        fun row(i: Int) = (list.findViewHolderForAdapterPosition(i) as RecyclerView.ViewHolder).itemView
        row(2).performClick()
        idle()
        row(0).performClick()
        idle()
        assertEquals(listOf(true, false, false), directives.map { it.isSelect })

        dialog.mBinding!!.subtitleText.performClick()
        idle()
        assertEquals("找出近20日放量上涨的半导体股", picked)
        assertFalse(dialog.isAdded)
        controller.pause().stop().destroy()
    }

    @Test
    fun cancelHandsOverNothing() {
        val controller = Robolectric.buildActivity(TestActivity::class.java).setup()
        var picked: String? = "none"
        val dialog = DirectiveListDialog(listOf(DirectiveBean("d", "n"))).apply { setOnDescSelectedListener { picked = it } }
        dialog.showDialog(controller.get())
        idle()
        dialog.mBinding!!.titleText.performClick()
        idle()
        assertEquals("none", picked)
        assertFalse(dialog.isAdded)
        controller.pause().stop().destroy()
    }
}

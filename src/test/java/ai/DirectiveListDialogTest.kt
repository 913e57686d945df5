package ai

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dormelio.modele_home_ai.R
import com.dormelio.module_home_ai.ui.dialog.DirectiveListDialog
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StartFlow

/**
 * The directive sheet of the create-idea screen (选择指令, opened from the AI home's 创建策略): it
 * lists the server's directives with the first one picked; confirming hands the one picked row's
 * text to the description, cancelling hands over nothing.
 */
@RunWith(RobolectricTestRunner::class)
class DirectiveListDialogTest : AiScreenTest() {

    /** The create screen, opened from the home, with its directive sheet shown. */
    private fun openSheet(): Pair<FragmentActivity, DirectiveListDialog> {
        flow.signIn(base, "13800000000", "123456")
        flow.launch(StartFlow.HOME, null)
        assertTrue(flow.tap(R.id.create_idea_button, "创建策略"))
        assertTrue(flow.settle(5000) { flow.activityRequested() })
        val create = flow.follow() as FragmentActivity
        // the directives come from the server while the screen opens
        flow.settle(3000)
        assertTrue(flow.tap(R.id.directive_view, "选择指令"))
        val sheet = create.supportFragmentManager.fragments.first { it is DirectiveListDialog } as DirectiveListDialog
        assertTrue(flow.settle(3000) { sheet.mBinding?.directiveList?.childCount == 4 })
        return create to sheet
    }

    @Test
    fun confirmHandsOverTheOneSelectedDirective() {
        val (create, sheet) = openSheet()
        val list = sheet.mBinding!!.directiveList
        fun row(i: Int) = (list.findViewHolderForAdapterPosition(i) as RecyclerView.ViewHolder).itemView
        row(2).performClick()
        flow.idle()
        row(1).performClick()
        flow.idle()

        sheet.mBinding!!.subtitleText.performClick()
        flow.idle()
        assertEquals("列出公司主营业务、所属行业与最新财务指标", create.findViewById<EditText>(R.id.desc_edit).text.toString())
        assertFalse(sheet.isAdded)
    }

    @Test
    fun cancelHandsOverNothing() {
        val (create, sheet) = openSheet()
        sheet.mBinding!!.titleText.performClick()
        flow.idle()
        assertEquals("", create.findViewById<EditText>(R.id.desc_edit).text.toString())
        assertFalse(sheet.isAdded)
    }
}

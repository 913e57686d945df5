/*
 * Shows a list of ideas split into three group tabs, with a chat input panel at the bottom.
 * Tapping an item or its target row opens the idea detail route with the item's id, and the
 * toolbar's right text opens the MyIdeaActivity route. Choosing a group tab restyles all three
 * tabs and scrolls to that group's first title item. Text sent from the input panel leaves for the
 * home route as a new query. The list's bottom padding follows the panel's height.
 */
package com.dormelio.module_home_ai.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.asLiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.dormelio.common_ai.bean.IdeaBean
import com.dormelio.modele_home_ai.R
import com.dormelio.modele_home_ai.databinding.ActivityIdeaStoreBinding
import com.dormelio.modele_home_ai.databinding.ItemIdeaStoreBinding
import com.dormelio.module_home_ai.utils.IdeaFlowViewUtils
import com.dormelio.module_home_ai.viewModel.IdeaStoreViewModel
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import com.zalvarex.module_voice_ai.ChatInputPanel
import app.ext.SizeUtils
import app.ext.openRoute
import app.ext.openRouteWithBundle
import app.ui.finishOtherActivities
import app.ui.handleBackPress
import app.ui.scrollToTop

/**
 * ARouter registers this activity under this path, so other screens open it by route.
 */
@Route(path = "/module_ai_home/IdeaStoreActivity")
class IdeaStoreActivity : ToolbarActivity<ActivityIdeaStoreBinding, IdeaStoreViewModel>() {

    override fun getDefaultTitle(): String = "创意工坊"

    override fun getLayoutRes(): Int = R.layout.activity_idea_store

    override fun initView() {
        binding?.viewModel = viewModel

        setRightText("我的创意") { onMyIdeaClick(it) }

        // Items are bound one by one; the safe cast below skips binding when the item binding is
        // not an ItemIdeaStoreBinding.
        binding?.ideaList?.adapter = SimpleAdapter<IdeaBean>(R.layout.item_idea_store)
            .apply {
                setItemBinder { binding, item, holder, position ->
                    (binding as? ItemIdeaStoreBinding)?.let {
                        it.root.setOnClickListener { v -> onIdeaClick(item, v) }

                        val targets = item.targetList
                        val targetType = item.target_type
                        val targetNum = item.targetNum
                        // Tapping the target row opens the same detail route as tapping the item,
                        // keyed by the item's id.
                        IdeaFlowViewUtils.initIdeaTarget(targets, targetType, targetNum, it.layoutIdeaTarget){
                            openRouteWithBundle("/module_ai_home/IdeaDetailActivity",
                                Bundle().apply { putString("/module_ai_home/IdeaDetailActivity_Id",item.id) })
                        }
                    }
                }
            }

        // Group numbers are 1-based; selectTab maps them to list positions 0 to 2.
        binding?.llGroup1?.setOnClickListener { selectTab(1) }
        binding?.llGroup2?.setOnClickListener { selectTab(2) }
        binding?.llGroup3?.setOnClickListener { selectTab(3) }

        binding?.chatInputPanel?.listener = InputPanelListener()
    }

    override fun bindEvents() {
        binding?.chatInputPanel?.viewModel?.inputChangeHigh?.asLiveData()?.observe(this) {
            // Padding is the panel height plus 15 dp; for example, a 300 px panel where 15 dp is
            // 45 px gives 345 px.
            binding?.ideaList?.setPadding(0, 0, 0, it + SizeUtils.dpToPx(15))
        }
    }

    override fun loadData() {

    }

    override fun isLeftDrawerShown(): Boolean {
        return true
    }

    class InputPanelListener : ChatInputPanel.ChatInputListener {
        override fun onStopAnswer() {

        }

        /**
         * Each sent message goes to the home route with the text, the deep flag as 1 or 0, and the
         * linked type.
         */
        override fun onSend(text: String, isDeep: Boolean, shuJu: String) {
            openRouteWithBundle("/module_ai_home/HomeActivity",
                Bundle().apply {
                    putString("/module_ai_home/HomeActivity_NEW_Query", text)
                    putInt("/module_ai_home/HomeActivity_Is_Deep", if (isDeep) 1 else 0)
                    putString("/module_ai_home/HomeActivity_Linked_Type", shuJu)
                })
        }

    }

    private fun onMyIdeaClick(v: View) {
        openRoute("/module_ai_home/MyIdeaActivity")
    }

    private fun onIdeaClick(bean: IdeaBean, v: View) {
        openRouteWithBundle("/module_ai_home/IdeaDetailActivity",
            Bundle().apply { putString("/module_ai_home/IdeaDetailActivity_Id", bean.id) })
    }

    // Highlights the chosen group tab and scrolls the list to that group's title item
    fun selectTab(group:Int) {
        // Tabs and lines are indexed from 0, so group 2 selects index 1. An out-of-range group
        // styles no tab as selected but still resets all three.
        val position = group - 1
        val tabs = listOf(
            binding?.tvGroup1,
            binding?.tvGroup2,
            binding?.tvGroup3)
        val tabLines = listOf(
            binding?.vGroup1,
            binding?.vGroup2,
            binding?.vGroup3
        )

        val selectTab = tabs.getOrNull(position)
        val selectTabLine = tabLines.getOrNull(position)

        selectTab?.setTextColor(0xFF3573FF.toInt())
        selectTab?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        selectTabLine?.visibility = View.VISIBLE

        // Every other tab gets grey normal text and a hidden underline, so only one tab looks
        // selected.
        tabs.forEachIndexed { i, tab ->
            if (i != position) {
                tab?.setTextColor(0xFF666666.toInt())
                tab?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
        tabLines.forEachIndexed { i, line ->
            if (i != position) {
                line?.visibility = View.INVISIBLE
            }
        }

        val adapter = binding?.ideaList?.adapter as SimpleAdapter<IdeaBean>
        // indexOfFirst gives -1 when no item of this group shows a title, as before the list has
        // come; then nothing scrolls.
        val index = adapter.currentList.indexOfFirst { it.group == group && it.showTitle }
        binding?.ideaList?.scrollToTop(index.takeIf { it >= 0 })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            // The back key is handed to handleBackPress instead of the default handling; other
            // keys go to the superclass.
            KeyEvent.KEYCODE_BACK -> handleBackPress()

            else -> super.onKeyDown(keyCode, event)
        }
    }

    override fun onResume() {
        super.onResume()

        // Called on each resume, after super.onResume, not only on first creation.
        finishOtherActivities()
    }

}

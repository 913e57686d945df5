/*
 * Hosts the screen that lists the user's ideas, with MyIdeaViewModel bound into the layout. The
 * three filter tabs write an index into the view model's pageNumber, and the observer registered
 * in bindEvents responds by calling loadMyIdeas; onResume also reloads. Each list row opens the
 * idea detail route with the item's id, either from the row itself or from its target area. Text
 * sent from the chat input panel leaves this screen for the home route, carrying the query, a
 * deep-think flag and the linked type.
 */
package com.dormelio.module_home_ai.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.asLiveData
import app.ext.SizeUtils
import app.ext.openRoute
import app.ext.openRouteWithBundle
import app.ext.setUnPeekValueIfChanged
import app.ui.finishOtherActivities
import app.ui.handleBackPress
import com.alibaba.android.arouter.facade.annotation.Route
import com.dormelio.common_ai.bean.IdeaBean
import com.dormelio.common_ai.bean.OptionBean
import com.dormelio.common_ai.view.dialog.OptionAIDialog
import com.dormelio.modele_home_ai.R
import com.dormelio.modele_home_ai.databinding.ActivityMyIdeaBinding
import com.dormelio.modele_home_ai.databinding.ItemMyIdeaBinding
import com.dormelio.module_home_ai.utils.IdeaFlowViewUtils
import com.dormelio.module_home_ai.viewModel.MyIdeaViewModel
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import com.dormelio.zt_new_common.view.itemDecoration.CenterItemDecoration
import com.zalvarex.module_voice_ai.ChatInputPanel

@Route(path = "/module_ai_home/MyIdeaActivity")
class MyIdeaActivity : ToolbarActivity<ActivityMyIdeaBinding, MyIdeaViewModel>() {

    /**
     * Builds a two-entry option dialog from the toolbar add icon; the view argument is not read.
     */
    private fun showCreateOptions(v: View) {
        val options = mutableListOf(
            OptionBean.getText("去创意工坊", R.drawable.icon_svg_option_workshop),
            OptionBean.getText("新建创意", R.drawable.icon_svg_option_add)
        )
        val aiDialog = OptionAIDialog(
            options,
            SizeUtils.dpToPx(32),
            SizeUtils.dpToPx(45),
            dimAmount2 = 0f
        )
        aiDialog.setOnSelectListener {
            // The listener receives the label text, so these comparisons only match while they
            // equal the strings passed to OptionBean.getText above; any other value does nothing.
            if (it == "去创意工坊") {
                openRoute("/module_ai_home/IdeaStoreActivity")
            } else if (it == "新建创意") {
                openRoute("/module_ai_home/CreateIdeaActivity")
            }
        }
        aiDialog.showDialog(this@MyIdeaActivity)

    }

    override fun getLayoutRes(): Int = R.layout.activity_my_idea

    override fun bindEvents() {
        // Every value the tab handlers write to pageNumber triggers a fresh loadMyIdeas call.
        viewModel?.pageNumber?.observe(this) {
            viewModel?.loadMyIdeas()
        }
        // The list's bottom padding follows the height value emitted by the input panel's view
        // model, and the other sides stay at zero.
        binding?.chatInputPanel?.viewModel?.inputChangeHigh?.asLiveData()?.observe(this) {
            binding?.ideaList?.setPadding(0, 0, 0, it)
        }
    }

    override fun initView() {
        binding?.viewModel = viewModel
        setRightOptionsIcon(R.drawable.icon_svg_add_chat) {
            showCreateOptions(it)
        }
        setRightShareIcon(R.drawable.icon_search_svg_black) {
            openSearch(it)
        }

        // 筛选
        binding?.tvFirst?.setOnClickListener {
            selectTabZero(it)
        }
        binding?.tvThird?.setOnClickListener {
            selectTabOne(it)
        }
        binding?.tvSecond?.setOnClickListener {
            selectTabTwo(it)
        }

        binding?.ideaList?.also {
            it.adapter = SimpleAdapter<IdeaBean, ViewDataBinding>(R.layout.item_my_idea).apply {
                setOnBind { dataBinding, item, viewHolder, position ->
                    if (dataBinding is ItemMyIdeaBinding) {
                        dataBinding.root.setOnClickListener {
                            openIdeaDetail(item, it)
                        }
                        val targetInfo = item.targetList
                        val targetType = item.target_type
                        val targetNum = item.targetNum
                        // The trailing lambda opens the same detail route, with the same id key,
                        // as openIdeaDetail.
                        IdeaFlowViewUtils.initIdeaTarget(
                            targetInfo,
                            targetType,
                            targetNum,
                            dataBinding.layoutIdeaTarget
                        ) {
                            val arguments = Bundle()
                            arguments.putString("/module_ai_home/IdeaDetailActivity_Id", item.id)
                            openRouteWithBundle("/module_ai_home/IdeaDetailActivity", arguments)
                        }
                    }
                }
            }
            it.addItemDecoration(
                CenterItemDecoration(
                    it.context
                ).apply {
                    // In Kotlin, 0xFFDEDEDE is a Long literal because it exceeds Int.MAX_VALUE, so
                    // toInt() is needed to pass it as an ARGB colour int.
                    configure(0xFFDEDEDE.toInt(), 0.5f, 15f, 15f)
                }
            )
        }
        binding?.chatInputPanel?.listener = AskHomeListener()
    }

    /**
     * This is a plain nested class rather than an inner one, so it holds no reference to the
     * activity.
     */
    private class AskHomeListener : ChatInputPanel.ChatInputListener {
        override fun onSend(text: String, deepThink: Boolean, shuJu: String) {
            val arguments = Bundle()
            arguments.putString("/module_ai_home/HomeActivity_NEW_Query", text)
            // The deep-think flag is passed as an int, 1 for true and 0 for false.
            arguments.putInt("/module_ai_home/HomeActivity_Is_Deep", if (deepThink) 1 else 0)
            arguments.putString("/module_ai_home/HomeActivity_Linked_Type", shuJu)
            openRouteWithBundle("/module_ai_home/HomeActivity", arguments)
        }

        override fun onStopAnswer() {

        }
    }

    private fun openIdeaDetail(item: IdeaBean, view: View){
        val arguments = Bundle()
        arguments.putString("/module_ai_home/IdeaDetailActivity_Id", item.id)
        openRouteWithBundle("/module_ai_home/IdeaDetailActivity", arguments)
    }

    private fun openSearch(v: View) {
        openRoute("/module_ai_home/SearchIdeaActivity")
    }

    private fun selectTabZero(v: View) {
        // The tab handlers write 0, 1 and 2; tvThird maps to 1 and tvSecond maps to 2.
        viewModel?.pageNumber?.setUnPeekValueIfChanged(0)
    }

    private fun selectTabOne(v: View) {
        viewModel?.pageNumber?.setUnPeekValueIfChanged(1)
    }

    private fun selectTabTwo(v: View) {
        viewModel?.pageNumber?.setUnPeekValueIfChanged(2)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back presses go to handleBackPress, and its result is returned as whether the key was
        // consumed; all other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return handleBackPress()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun loadData() {

    }

    override fun isLeftDrawerShown(): Boolean = true

    override fun onResume() {
        super.onResume()
        // On every resume this calls finishOtherActivities and then reloads the list, independent
        // of the pageNumber observer.
        finishOtherActivities()
        viewModel?.loadMyIdeas()
    }

    override fun getDefaultTitle(): String = "我的创意"


}

/*
 * Shows a table taken from a chat answer: ARouter injects the content and answer id, initView
 * copies them into ChatTableViewModel and binds it, and the copy button passes the content to
 * MarkWonUtils.
 */
package com.dormelio.module_home_ai.ui.activity

import android.annotation.SuppressLint
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dormelio.common_ai.utils.markwon.MarkWonUtils
import com.dormelio.modele_home_ai.R
import com.dormelio.modele_home_ai.databinding.ActivityChatTableBinding
import com.dormelio.module_home_ai.viewModel.ChatTableViewModel
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity

@Route(path = "/module_ai_home/ChatTableActivity")
class ChatTableActivity : ToolbarActivity<ActivityChatTableBinding, ChatTableViewModel>() {

    @JvmField
    @Autowired(name = "/module_ai_home/ChatTableActivity_content")
    var content: String = ""

    @JvmField
    @Autowired(name = "/module_ai_home/ChatTableActivity_Answer_Id")
    var answerId: String = ""

    override fun getLayoutRes(): Int {
        return R.layout.activity_chat_table
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // If viewModel or binding is null, each safe call skips its step silently.
        viewModel?.tableTitle = content
        viewModel?.tableSource = answerId
        binding?.viewModel = viewModel

        binding?.llTableCopy?.setOnClickListener {
            copyTable(it)
        }

    }

    private fun copyTable(view: View) {
        // Copies the injected content itself, not the view model's tableTitle.
        MarkWonUtils.getInstance().getCopyTable(content)

    }

    override fun loadData() {

    }

    override fun bindEvents() {

    }

}

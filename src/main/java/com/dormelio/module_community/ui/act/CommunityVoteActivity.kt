/*
 * Edits a vote held in CommunityVoteViewModel and passes the result back through the shared
 * stateViewModel.exportName as a JSON string. With is_editor set, initView first restores the
 * title, end date and options from that same JSON. It then fills a default end date if none was
 * restored, and binds the title and option list. Option text lives both in each bean's EditText
 * and in editValue; the watcher copies the former into the latter so the text is also kept on the
 * bean.
 */
package com.dormelio.module_community.ui.act

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.TimeUtils
import com.dormelio.module_community.R
import com.dormelio.module_community.adapter.CommunityVoteAdapter
import com.dormelio.module_community.bean.CommunityVoteBean
import com.dormelio.module_community.databinding.ActCommunityVoteBinding
import com.dormelio.module_community.viewmodel.CommunityVoteViewModel
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import app.ext.isValidText
import app.ext.showToast
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar

/**
 * The vote editor: a title, two options at least and the end time. 完成 hands the vote to the post
 * editor as exportName (vote_title, vote_end_date, vote_option); is_editor edits the vote there.
 */
@Route(path = "/module_community/CommunityVoteActivity")
class CommunityVoteActivity : ToolbarActivity<ActCommunityVoteBinding, CommunityVoteViewModel>() {

    /**
     * The same pattern formats the default end date and the picker's choice, to the minute,
     * matching the picker, which shows no seconds.
     */
    private val format = "yyyy-MM-dd HH:mm"

    override fun getLayoutRes() = R.layout.act_community_vote

    override fun getDefaultTitle() = "发起投票"

    override fun initView() {
        if (intent.getBooleanExtra("is_editor", false)) stateViewModel.exportName.value?.let { restore(JSONObject(it)) }
        // The default end is seven days from now (7 × 24 × 3600 × 1000 ms). A restored end date
        // skips this step.
        if (viewModel?.endDate?.value == null) {
            viewModel?.endDate?.value = TimeUtils.millis2String(System.currentTimeMillis() + 7L * 24 * 3600 * 1000, format)
        }
        binding?.etVoteTitle?.setText(viewModel?.voteTitle?.value)
        // With areContentsTheSame always false, every submitted list rebinds each row still
        // present; object identity decides which rows are the same.
        binding?.rvOptions?.adapter = CommunityVoteAdapter(viewModel, watcher, this, object : DiffUtil.ItemCallback<CommunityVoteBean>() {
            override fun areItemsTheSame(oldItem: CommunityVoteBean, newItem: CommunityVoteBean) = oldItem === newItem

            override fun areContentsTheSame(oldItem: CommunityVoteBean, newItem: CommunityVoteBean) = false
        })
        binding?.tvAddOption?.setOnClickListener { viewModel?.addOption() }
        binding?.tvEndDate?.setOnClickListener {
            // The picker only allows times from now on and writes the choice to endDate, whose
            // observer updates the label.
            TimePickerBuilder(this) { date, _ -> viewModel?.endDate?.value = TimeUtils.date2String(date, format) }
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .setRangeDate(Calendar.getInstance(), null)
                .build().show()
        }
        rightText?.text = "完成"
        rightText?.visibility = View.VISIBLE
        rightText?.setOnClickListener { done() }
    }

    override fun loadData() {
    }

    override fun bindEvents() {
        viewModel?.optionList?.observe(this) { (binding?.rvOptions?.adapter as CommunityVoteAdapter?)?.submitList(it) }
        viewModel?.endDate?.observe(this) { binding?.tvEndDate?.text = "截止时间  $it" }
    }

    /** Typing in an option keeps its text with it. */
    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // An edit in any option copies every option's current EditText text into editValue,
            // not just the edited one.
            viewModel?.optionList?.value?.forEach { it.editValue = it.editText?.text?.toString() }
        }
    }

    private fun restore(vote: JSONObject) {
        viewModel?.voteTitle?.value = vote.optString("vote_title")
        viewModel?.endDate?.value = vote.optString("vote_end_date")
        // Without vote_option, the view model's options stay as they were, while the title and end
        // date are still replaced.
        val options = vote.optJSONArray("vote_option") ?: return
        // Each restored option gets a numbered hint, starting at 选项1.
        viewModel?.optionList?.value = ArrayList((0 until options.length()).map {
            CommunityVoteBean(hitText = "选项${it + 1},最多输入15个中文", editValue = options.optString(it))
        })
    }

    private fun done() {
        val title = binding?.etVoteTitle?.text?.toString()
        // Text comes from the row's EditText, falling back to editValue. Invalid texts are dropped
        // before counting, so three options with one blank give two, which passes.
        val options = viewModel?.optionList?.value.orEmpty().map { it.editText?.text?.toString() ?: it.editValue }.filter { it.isValidText() }
        when {
            !title.isValidText() -> showToast("请输入投票标题")
            options.size < 2 -> showToast("请至少填写两个选项")
            else -> {
                // Writing exportName notifies the editor's observer, which inserts the vote; the
                // activity then closes.
                stateViewModel.exportName.value = JSONObject().put("vote_title", title).put("vote_end_date", viewModel?.endDate?.value)
                    .put("vote_option", JSONArray(options)).toString()
                finish()
            }
        }
    }
}

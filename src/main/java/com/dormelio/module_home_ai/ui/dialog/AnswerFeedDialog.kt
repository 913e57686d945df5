/*
 * Bottom sheet that collects feedback on an answer: a list of option groups, each with its own
 * nested list of toggleable options, plus free text held in the view model. Both lists render the
 * view model's feedbackOptions, and the selection state lives on the option beans themselves, so
 * submitting reads it back by walking the same objects. Submit passes the text and the selected
 * option types to the listener and closes; the close icon just dismisses.
 */
package com.dormelio.module_home_ai.ui.dialog

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ext.isEmptyOrNullText
import com.dormelio.lib_common.mvvm.view.BaseFloatBottomDialog
import com.dormelio.modele_home_ai.R
import com.dormelio.modele_home_ai.databinding.DialogAnswerFeedBinding
import com.dormelio.modele_home_ai.databinding.ItemAnswerFeedBinding
import com.dormelio.module_home_ai.bean.FeedBackBean
import com.dormelio.module_home_ai.viewModel.AnswerFeedViewModel
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter

class AnswerFeedDialog : BaseFloatBottomDialog<DialogAnswerFeedBinding, AnswerFeedViewModel>() {
    private var feedbackListener: ((String, List<String>) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_answer_feed
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        binding?.setViewModel(viewModel)

        binding?.hintText?.text = "😘 您的反馈将帮助AI小二持续进步 "

        binding?.feedList?.let { recyclerView ->
            val adapter = SimpleAdapter<FeedBackBean>(R.layout.item_answer_feed)
            // Each outer row builds a new child adapter on every bind, fed from that group's
            // children; bindings of any other type are left untouched.
            adapter.setOnItemBindListener { binding: ViewDataBinding, data: FeedBackBean, holder: RecyclerView.ViewHolder, position: Int ->
                if (binding is ItemAnswerFeedBinding) {
                    val childAdapter = SimpleAdapter<FeedBackBean.FeedBackChild>(R.layout.item_answer_feed_item)
                    childAdapter.setOnItemClickListener { item: FeedBackBean.FeedBackChild, pos: Int ->
                        item.isSelected = !(item.isSelected)
                        childAdapter.notifyItemChanged(pos)
                    }

                    childAdapter.submitList(data.children)
                    binding.recyclerView.adapter = childAdapter
                }
            }
            adapter.submitList(viewModel?.feedbackOptions)
            recyclerView.adapter = adapter
        }

        binding?.emptyText?.setOnClickListener { onSubmitClick(it) }

        binding?.actionIcon?.setOnClickListener { onCloseClick(it) }
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    fun setOnFeedbackListener(listener: (String, List<String>) -> Unit) {
        feedbackListener = listener
    }

    private fun onSubmitClick(view: View) {
        // Submit does nothing when the text LiveData holds no value or the text fails
        // isEmptyOrNullText, even if options are selected.
        val feedbackText = viewModel?.feedbackText?.value ?: return

        if (feedbackText.isEmptyOrNullText()) return

        val selectedIds = mutableListOf<String>()

        // Gathers the type of every selected child across all groups, group by group in list
        // order; an empty list is still passed when nothing is selected.
        viewModel?.feedbackOptions?.forEach { group -> group.children.forEach { if (it.isSelected) selectedIds.add(it.type) } }

        feedbackListener?.invoke(feedbackText, selectedIds)

        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}

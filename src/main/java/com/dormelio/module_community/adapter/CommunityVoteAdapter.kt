/*
 * Binds each vote option row: it sets the bean and view model, gives the bean its input field,
 * keeps one shared text watcher on that field and limits it to a single line of at most 15
 * characters. Deleting a row copies the current list without that bean, renumbers the remaining
 * hints, saves each field's typed text into editValue and posts the new list to optionList.
 */
package com.dormelio.module_community.adapter

import android.content.Context
import android.text.TextWatcher
import android.text.method.SingleLineTransformationMethod
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ext.EditTextUtils
import com.dormelio.module_community.R
import com.dormelio.module_community.bean.CommunityVoteBean
import com.dormelio.module_community.databinding.VoteAddOptionItemLayoutBinding
import com.dormelio.module_community.viewmodel.CommunityVoteViewModel
import com.dormelio.zt_new_common.mvvm.adapter.BaseDataBindingAdapter

class CommunityVoteAdapter(
    private val viewModel: CommunityVoteViewModel?,
    private val textWatcher: TextWatcher?,
    private val context: Context,
    diffCallback: DiffUtil.ItemCallback<CommunityVoteBean>
) : BaseDataBindingAdapter<CommunityVoteBean, VoteAddOptionItemLayoutBinding>(
    context,
    diffCallback
) {
    override fun getLayoutId(): Int = R.layout.vote_add_option_item_layout

    override fun convert(
        dataBinding: VoteAddOptionItemLayoutBinding?,
        t: CommunityVoteBean?,
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        dataBinding?.setBean(t)
        dataBinding?.setViewModel(viewModel)
        // The bean keeps its bound field so the delete handler can read the text currently typed
        // in every row.
        t?.editText = dataBinding?.optionInput
        // Rows are recycled, so removing the watcher before adding it stops a reused field from
        // firing it twice per edit.
        dataBinding?.optionInput?.removeTextChangedListener(textWatcher)
        dataBinding?.optionInput?.addTextChangedListener(textWatcher)
        dataBinding?.optionInput?.transformationMethod = SingleLineTransformationMethod.getInstance()
        dataBinding?.optionInput?.apply {
            EditTextUtils.setMaxLength(this, 15)
        }
        dataBinding?.deleteView?.setOnClickListener {
            // A null deleteEnabled counts as disabled.
            if (viewModel?.deleteEnabled?.value == true) {
                val newDataList = ArrayList(currentList)
                newDataList.remove(t)
                // Deleting the second of three options renumbers the remaining two as options 1
                // and 2.
                newDataList.forEachIndexed { index, _ ->
                    newDataList[index].hitText = "选项${index + 1},最多输入15个中文"
                    newDataList[index].editValue = newDataList[index].editText?.text?.toString()
                }
                viewModel?.optionList?.postValue(newDataList)
            }
        }
    }
}

/*
 * A pull-to-refresh list of notices. Its tab position goes to the view model as the type index
 * when the view is set up. Each row is bound from item_message_desc through the item binding
 * variable, and a tap hands that notice to the view model to be marked read. Whenever the view
 * model's list data changes, the new list is submitted to the adapter.
 */
package com.dormelio.module_center.ui.fgt

import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import binding.BR
import com.dormelio.common.ui.view.XLayout
import com.dormelio.module_center.R
import com.dormelio.module_center.databinding.FgtMessageDescForCommunityBinding
import com.dormelio.module_center.viewmodel.MessageDescForCommunityVM
import com.dormelio.zt_new_common.bean.NoticeMsgBean
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import com.dormelio.zt_new_common.mvvm.view.RefreshFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 社区消息: the notices of one tab (its position is the view model's type index); tapping a row
 * marks it read.
 */
class MessageCommunityFgt(position: Int = 0) :
    RefreshFragment<FgtMessageDescForCommunityBinding, MessageDescForCommunityVM>() {

    // Kept in the arguments, which the system gives back to the fragment it makes again.
    init {
        arguments = bundleOf("position" to position)
    }

    /**
     * Read from the arguments rather than the constructor value, so a fragment the system rebuilds
     * with the default 0 still gets its saved tab; with no arguments at all it falls back to 0.
     */
    private val position get() = arguments?.getInt("position") ?: 0

    override fun getLayoutId(): Int = R.layout.fgt_message_desc_for_community

    override fun initView() {
        viewModel?.setTypeIndex(position)
        binding?.recyclerView?.let {
            it.adapter = SimpleAdapter<NoticeMsgBean, ViewDataBinding>(it.context, R.layout.item_message_desc, BR.item).apply {
                setOnBindListener { binding, item, _, _ ->
                    binding.root.setOnClickListener { viewModel?.setNoticeRead(item) }
                }
            }
        }
    }

    override fun initData() = loadInitialData()

    override fun initObserve() {
        viewModel?.listData?.observe(this) { (binding?.recyclerView?.adapter as? SimpleAdapter<NoticeMsgBean>)?.submitList(it) }
    }

    override fun findRefreshLayout(): SmartRefreshLayout? = binding?.refreshLayout

    override fun createStatusLayout(): XLayout? = binding?.xLayout
}

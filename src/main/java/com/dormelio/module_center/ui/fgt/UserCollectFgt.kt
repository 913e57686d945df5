package com.dormelio.module_center.ui.fgt

import android.os.Bundle
import com.dormelio.common.ui.view.XLayout
import com.dormelio.lib_common.utils.DiffUtils
import com.dormelio.module_center.R
import com.dormelio.module_center.adapter.UserCollectAdapter
import com.dormelio.module_center.bean.CollectBean
import com.dormelio.module_center.databinding.ActCollectBinding
import com.dormelio.module_center.viewmodel.UserCollectViewModel
import com.dormelio.zt_new_common.mvvm.bind.submitList
import com.dormelio.zt_new_common.mvvm.view.RefreshFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 我的收藏: one tab of favourites; the tab title picks the favourite type the list asks for.
 */
class UserCollectFgt : RefreshFragment<ActCollectBinding, UserCollectViewModel>() {

    companion object {
        fun newInstance(title: String): UserCollectFgt = UserCollectFgt().apply {
            arguments = Bundle().apply { putString("title", title) }
        }
    }

    private var type: String? = null

    override fun getLayoutId(): Int = R.layout.act_collect

    override fun parseArguments(arguments: Bundle) {
        super.parseArguments(arguments)
        // "-1" is the treasure list; the others are CollectBean types (2 研报, 5 内参, 3 公告)
        type = when (arguments.getString("title")) {
            "财报寻宝" -> "-1"
            "研报" -> "2"
            "内参" -> "5"
            "公告" -> "3"
            else -> null
        }
    }

    override fun initView() {
        viewModel?.setType2(type)
        binding?.recyclerView?.adapter =
            UserCollectAdapter(mActivity, DiffUtils.getInstance().create(CollectBean::class.java))
    }

    override fun initData() = loadInitialData()

    override fun initObserve() {
        viewModel?.listData?.observe(this) { submitList(binding?.recyclerView, it) }
    }

    override fun findRefreshLayout(): SmartRefreshLayout? = binding?.refreshLayout

    override fun createStatusLayout(): XLayout? = binding?.xLayout
}

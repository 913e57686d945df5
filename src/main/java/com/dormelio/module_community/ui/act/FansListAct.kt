/*
 * Shows one account's fans. initView stores account_id on FanListVm before loadData asks it to
 * load. Nothing here submits rows; the layout gets the view model through binding.viewModel, and
 * the adapter only adds the row click.
 */
package com.dormelio.module_community.ui.act

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.dormelio.module_community.R
import com.dormelio.module_community.bean.MyAttentionFansData
import com.dormelio.module_community.databinding.ItemAttentionTopicListBinding
import com.dormelio.module_community.databinding.LayoutFansListBinding
import com.dormelio.module_community.viewmodel.FanListVm
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import app.ext.openRouteWithBundle
import binding.BR

/**
 * The fans of an account (account_id); a row opens the fan's main page.
 */
@Route(path = "/module_community/FansListAct")
class FansListAct : ToolbarActivity<LayoutFansListBinding, FanListVm>() {

    override fun getLayoutRes() = R.layout.layout_fans_list

    override fun getDefaultTitle() = "粉丝"

    override fun initView() {
        viewModel?.accountId = intent.getStringExtra("account_id")
        binding?.rvFans?.adapter = SimpleAdapter<MyAttentionFansData.DataBean, ViewDataBinding>(this, R.layout.item_attention_topic_list, BR.item).apply {
            // Only ItemAttentionTopicListBinding rows get the click, which passes the row's
            // account_id on unchanged.
            setOnBindListener { itemBinding, item, _, _ ->
                if (itemBinding is ItemAttentionTopicListBinding) {
                    itemBinding.root.setOnClickListener {
                        openRouteWithBundle("/module_community/MyArticleMainPageAct", Bundle().apply { putString("account_id", item.account_id) })
                    }
                }
            }
        }
        binding?.viewModel = viewModel
    }

    override fun loadData() {
        viewModel?.loadData()
    }

    override fun bindEvents() {
    }
}

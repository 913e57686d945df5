package com.dormelio.module_center.ui.act

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.dormelio.module_center.R
import com.dormelio.module_center.bean.FeedBackHistoryBean
import com.dormelio.module_center.databinding.ActFeedBackHistoryBinding
import com.dormelio.module_center.databinding.FeedItemBackHistoryBinding
import com.dormelio.module_center.viewmodel.FeedBackHistoryViewModel
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import com.dormelio.zt_new_common.mvvm.bind.submitList
import com.dormelio.zt_new_common.mvvm.view.RefreshActivity
import util.DateUtils

/**
 * 反馈历史: the feedback the user sent; a row opens its thread to add to it.
 */
@Route(path = "/module_center/FeedBackHistoryActivity")
class FeedBackHistoryActivity : RefreshActivity<ActFeedBackHistoryBinding, FeedBackHistoryViewModel>() {

    override fun getLayoutId(): Int = R.layout.act_feed_back_history

    override fun getDefaultTitle(): String = "反馈历史"

    override fun initView() {
        binding?.recyclerView?.adapter = SimpleAdapter<FeedBackHistoryBean>(this, R.layout.feed_item_back_history).apply {
            setOnBindListener { itemBinding, bean, _, _ ->
                val row = itemBinding as FeedItemBackHistoryBinding
                row.tvContent.text = bean.context
                row.tvTime.text = DateUtils.formatTime(bean.createtime)
                row.tvReply.text = if ((bean.reply_count ?: 0) > 0) "${bean.reply_count}条回复" else "待回复"
            }
            setItemClickListener { bean, _ ->
                openActivity(ProblemFeedBackActivity::class.java, Bundle().apply {
                    putInt("problem_type", 2)
                    putString("feed_back_id", bean.qid)
                })
            }
        }
    }

    override fun initObserve() {
        viewModel?.history?.observe(this) { submitList(binding?.recyclerView, it) }
    }
}

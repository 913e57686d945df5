/*
 * Shows one tab of followed topics, chosen by the constructor's type: 0 binds the shared view
 * model's first-tab list, 1 binds the second, and any other value, null included, binds nothing.
 * Each list is pushed into the RecyclerView through submitList, and the empty view is toggled with
 * it. Tapping a row's info area or icon opens the topic detail route. The favor button calls the
 * community API to follow or unfollow, then edits the row item and its button in place instead of
 * reloading the list.
 */
package com.dormelio.module_community.ui.fgt

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import api.ApiProvider
import binding.BR
import com.dormelio.lib_common.mvvm.bind.setVisible
import com.dormelio.module_community.R
import com.dormelio.module_community.bean.MyAttentionFansData
import com.dormelio.module_community.databinding.FmMyAttentionTopicListBinding
import com.dormelio.module_community.databinding.ItemAttentionTopicListBinding
import com.dormelio.module_community.utils.ArticleHelpUtil
import com.dormelio.module_community.viewmodel.MyAttentionTopicViewModel
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import com.dormelio.zt_new_common.mvvm.bind.setFavorButton
import com.dormelio.zt_new_common.mvvm.bind.submitList
import com.dormelio.zt_new_common.mvvm.extension.onSuccess
import com.dormelio.zt_new_common.mvvm.view.RefreshFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.ext.openRouteWithBundle
import app.ext.showToast
import app.helper.RxSchedulers
import app.helper.ViewModels
import app.util.AdActionRouter

/**
 * 我关注的话题列表
 */
class MyAttentionTopicListFgt constructor(private val type: Int?) : RefreshFragment<FmMyAttentionTopicListBinding, MyAttentionTopicViewModel>() {

    private val communityApi = ApiProvider.getInstance().getCommunityApi()

    /**
     * Scoped to the activity, so tab fragments created in the same activity share one view model
     * instance and each observes a different LiveData from it.
     */
    override fun createViewModel(): MyAttentionTopicViewModel = ViewModels.getActivityViewModel(mActivity, MyAttentionTopicViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.fm_my_attention_topic_list

    override fun initObserve() {
        // Only 0 and 1 are handled; with null or any other value no observer is attached and the
        // list stays empty.
        if (type == 0) {
            viewModel?.getFirstTabData()?.observe(this) {
                submitList(binding?.recyclerView, it)
                // Null and empty lists both show the empty view, so an empty reply looks the same
                // as having no data.
                setVisible(binding?.emptyView, it.isNullOrEmpty())
            }
        } else if (type == 1) {
            viewModel?.getSecondTabData()?.observe(this) {
                submitList(binding?.recyclerView, it)
                setVisible(binding?.emptyView, it.isNullOrEmpty())
            }
        }
    }

    /**
     * No fetch is started here; the list only changes when the view model publishes to the
     * observed LiveData.
     */
    override fun loadData() = Unit

    override fun initView() {
        binding?.setVm(viewModel)

        binding?.recyclerView?.let {
            it.adapter = SimpleAdapter<MyAttentionFansData.DataBean, ViewDataBinding>(
                    it.context,
                    R.layout.item_attention_topic_list,
                    BR.item).apply {
                // Listeners are set again on every bind, so each one captures the item now at that
                // position, not the one the holder first showed.
                setOnBindListener { binding, item, holder, position ->
                    if (binding is ItemAttentionTopicListBinding) {
                        binding.topicInfo.setOnClickListener {
                            val bundle = Bundle()
                            // The info area and the icon both put the item's target_id, as a
                            // string, under the same key and open the same route.
                            bundle.putString("/module_community/TopicDetailsActivity_Id", item.target_id.toString())
                            openRouteWithBundle("/module_community/TopicDetailsActivity", bundle)
                        }
                        binding.topicIcon.setOnClickListener {
                            val bundle = Bundle()
                            bundle.putString("/module_community/TopicDetailsActivity_Id", item.target_id.toString())
                            openRouteWithBundle("/module_community/TopicDetailsActivity", bundle)
                        }
                        // The third argument sent is 0 when the item is currently followed
                        // (favor_status 1) and 1 for any other status, so a tap always requests
                        // the opposite of the shown state.
                        binding.favorButton.setOnClickListener {
                            //关注或取消关注
                            if (item.favor_status == 1) {
                                //已关注
                                communityApi.favorPost(item.target_id, 2, 0)
                                        .compose(RxSchedulers.ioComputationTransformer())
                                        .onSuccess {
                                            ArticleHelpUtil.getInstance().checkCode(it?.code) {
                                                // The item is changed only inside the block handed
                                                // to checkCode; the button is redrawn from
                                                // favor_status directly because the list is not
                                                // resubmitted.
                                                item.favor_status = 0
                                                showToast("取消关注成功")
                                                setFavorButton(binding.favorButton, item.favor_status)
                                            }
                                        }
                            } else {
                                //未关注
                                communityApi.favorPost(item.target_id, 2, 1)
                                        .compose(RxSchedulers.ioComputationTransformer())
                                        .onSuccess {
                                            ArticleHelpUtil.getInstance().checkCode(it?.code) {
                                                item.favor_status = 1
                                                showToast("关注成功")
                                                setFavorButton(binding.favorButton, item.favor_status)
                                            }
                                        }
                            }
                        }
                    }
                }
            }
        }

        // Opens through AdActionRouter with a fixed action code, independent of any list item.
        binding?.entryView?.setOnClickListener { AdActionRouter.Builder().setActionCode("300001").build().openAdAt(mActivity, 3) }
    }

    override fun findRefreshLayout(): SmartRefreshLayout? = binding?.refreshLayout

    /**
     * Pull-to-refresh stays, but the list has no paging.
     */
    override fun isLoadMoreEnabled(): Boolean = false

}

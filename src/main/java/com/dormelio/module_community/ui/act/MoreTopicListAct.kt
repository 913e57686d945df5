/*
 * Loads the classify tabs first, then the topic list for the selected classify or the search key,
 * both through MoreTopicListViewModel. The tab observer rebuilds every tab on each update, and
 * each classify's selected flag picks the tab. Selecting a tab reloads only when its id differs
 * from the current classifyId. Pull-to-refresh calls loadData and load-more calls onRefresh, and
 * each published list goes to one adapter with two row types.
 */
package com.dormelio.module_community.ui.act

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import com.alibaba.android.arouter.facade.annotation.Route
import com.dormelio.module_community.R
import com.dormelio.module_community.bean.TopicDetailsBean
import com.dormelio.module_community.databinding.ActMoreTopicListBinding
import com.dormelio.module_community.databinding.HotTopicBottomKsipLayoutBinding
import com.dormelio.module_community.databinding.TopicItemLayoutBinding
import com.dormelio.module_community.viewmodel.MoreTopicListViewModel
import com.dormelio.zt_new_common.mvvm.adapter.SimpleViewTypeAdapter
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import com.google.android.material.tabs.TabLayout
import app.ext.openRouteWithBundle
import binding.BR

/**
 * All topics by classify (推荐 first), or those a search finds. is_add (from the editor) picks the
 * tapped topic for the post and closes; otherwise a topic opens its page.
 */
@Route(path = "/module_community/MoreTopicListAct")
class MoreTopicListAct : ToolbarActivity<ActMoreTopicListBinding, MoreTopicListViewModel>() {

    /**
     * Read in the row click: true picks the topic instead of opening its page.
     */
    private var isAdd = false

    // the "more" item a classify's list ends with (item_type 0) is its own row, as on the hot topics page
    private val adapter by lazy {
        SimpleViewTypeAdapter<TopicDetailsBean>(this, object : SimpleViewTypeAdapter.ItemTypeSelector<TopicDetailsBean> {
            // A null item_type counts as 1, a normal topic row.
            override fun selectViewType(item: TopicDetailsBean) = item.item_type ?: 1
        })
    }

    override fun getLayoutRes() = R.layout.act_more_topic_list

    override fun getDefaultTitle() = "有料圈"

    override fun initView() {
        isAdd = intent.getBooleanExtra("is_add", false)
        adapter.addBinding(0, R.layout.hot_topic_bottom_ksip_layout, BR.item, HotTopicBottomKsipLayoutBinding::class.java)
        adapter.addBindingWithListeners(1, R.layout.topic_item_layout, BR.item, TopicItemLayoutBinding::class.java, { topic, _ ->
            if (topic.id == null) return@addBindingWithListeners
            if (isAdd) {
                // favor_uv is sent as text, "0" when null; the name is sent as "" when null.
                viewModel?.addTopic(topic.name ?: "", topic.id, topic.favor_uv?.toString() ?: "0")
                finish()
            } else {
                openRouteWithBundle("/module_community/TopicDetailsActivity",
                    Bundle().apply { putString("/module_community/TopicDetailsActivity_Id", topic.id.toString()) })
            }
        }, null)
        binding?.recyclerView?.adapter = adapter
        binding?.refreshLayout?.setOnRefreshListener { viewModel?.loadData() }
        binding?.refreshLayout?.setOnLoadMoreListener { viewModel?.onRefresh() }
        // Each text change sets the key and reloads at once, so every keystroke starts a load.
        binding?.etSearch?.doAfterTextChanged {
            viewModel?.searchKeyLiveData?.value = it?.toString()
            viewModel?.loadData()
        }
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab positions are indexes into classifyLiveData; a position out of range is
                // ignored.
                val classify = viewModel?.classifyLiveData?.value?.getOrNull(tab.position) ?: return
                if (classify.id == viewModel?.classifyId) return
                viewModel?.classifyId = classify.id ?: -1
                // Only id -1 turns the default list on. A null id stores -1 as classifyId but
                // leaves the default list off.
                viewModel?.useDefaultList = classify.id == -1
                viewModel?.loadData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun loadData() {
        viewModel?.getClassify()
    }

    override fun bindEvents() {
        viewModel?.classifyLiveData?.observe(this) { classifies ->
            val tabs = binding?.tabLayout ?: return@observe
            tabs.removeAllTabs()
            // Adding a tab with selected true fires onTabSelected, which loads that classify
            // unless its id equals classifyId.
            classifies?.forEach { tabs.addTab(tabs.newTab().setText(it.name), it.selected) }
        }
        viewModel?.listData?.observe(this) { adapter.submitList(it) }
    }
}

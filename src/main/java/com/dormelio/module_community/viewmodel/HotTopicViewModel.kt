package com.dormelio.module_community.viewmodel

import androidx.lifecycle.MutableLiveData
import app.helper.RxSchedulers
import com.dormelio.module_community.bean.TopicDetailsBean
import com.dormelio.zt_new_common.mvvm.extension.onSubscribe
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel
import community.CommunityApiHolder

/**
 * The hot topic board: the topics by heat with their hottest post, and a trailing "more" row.
 * refreshEvent is true while the page's header is collapsed.
 */
class HotTopicViewModel : RefreshViewModel() {

    private val repository = CommunityApiHolder.instance.community_api

    val topicList = MutableLiveData<List<TopicDetailsBean>>()

    val refreshEvent = MutableLiveData(false)

    val loading = MutableLiveData(false)

    override fun loadData() {
        repository.getTopicRanking(1, 20, true)
            .compose(RxSchedulers.ioToMain())
            .onSubscribe({ data ->
                val list = data?.records.orEmpty()
                topicList.value = if (list.isEmpty()) list else list + TopicDetailsBean.moreItemBean
                finishRefresh()
            }, { _, _ ->
                finishRefresh()
            })
    }

    override fun refresh() {
        loadData()
    }
}

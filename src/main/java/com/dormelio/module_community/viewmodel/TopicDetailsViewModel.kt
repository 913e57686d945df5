package com.dormelio.module_community.viewmodel

import androidx.lifecycle.MutableLiveData
import app.helper.RxSchedulers
import com.dormelio.common.common.UserUtils
import com.dormelio.module_community.bean.TopicDetailsBean
import com.dormelio.zt_new_common.bean.ETFScoreInfoBean
import com.dormelio.zt_new_common.mvvm.extension.onSubscribe
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel
import community.CommunityApiHolder

/**
 * The topic page: the topic with its stocks, the follow state, and (for a stock's topic) the
 * stock's fund score. The tab pages read scrollingUp and refreshFlag from here.
 */
class TopicDetailsViewModel : BaseViewModel() {

    private val repository = CommunityApiHolder.instance.community_api

    private var topicId: String? = null

    val tabTitles = arrayOf("热门", "最新", "精华")

    val topicDetail = MutableLiveData<TopicDetailsBean>()

    /** The topic of the stock a stock's topic belongs to. */
    val sourceTopic = MutableLiveData<TopicDetailsBean?>()

    val etfScoreInfo = MutableLiveData<ETFScoreInfoBean?>()

    val isManager = MutableLiveData(false)

    val selectedTab = MutableLiveData(0)

    val refreshFlag = MutableLiveData(false)

    val scrollingUp = MutableLiveData(false)

    fun setTopicId(topicId: String?) {
        this.topicId = topicId
    }

    fun refresh() {
        repository.getTopicDetails(topicId?.toIntOrNull())
            .compose(RxSchedulers.ioToMain())
            .onSubscribe({ bean ->
                bean ?: return@onSubscribe
                isManager.value = bean.managers?.any { it?.account_id?.toString() == UserUtils.getAccountId() } == true
                topicDetail.value = bean
            })
    }

    fun loadSourceTopic(secId: String?) {
        repository.getTopicDetailsSecId(secId)
            .compose(RxSchedulers.ioToMain())
            .onSubscribe({ sourceTopic.value = it })
    }

    fun loadSourceSecInfo(secId: String?) {
        repository.getEtfDetail(secId, null)
            .compose(RxSchedulers.ioToMain())
            .onSubscribe({ etfScoreInfo.value = it })
    }

    /** Follows (true) or leaves the topic; onSuccess runs after the new state is applied, then the topic is read again for its counts. */
    fun updateFollowState(follow: Boolean, onSuccess: (() -> Unit)? = null) {
        val bean = topicDetail.value ?: return
        repository.favorPost(bean.id, 2, if (follow) 1 else 0)
            .compose(RxSchedulers.ioToMain())
            .onSubscribe({ code ->
                if (code?.code == null || code.code == 0) {
                    bean.favor_status = if (follow) 1 else 0
                    onSuccess?.invoke()
                    topicDetail.value = bean
                    refresh()
                }
            })
    }
}

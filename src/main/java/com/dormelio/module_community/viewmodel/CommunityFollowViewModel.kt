package com.dormelio.module_community.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import app.helper.RxSchedulers
import com.dormelio.module_community.bean.CommunityFollowBean
import com.dormelio.module_community.bean.CommunityRecommendBean
import com.dormelio.zt_new_common.mvvm.extension.onSubscribe
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel
import community.CommunityApiHolder
import kotlinx.coroutines.flow.Flow
import model.EtfBestBean

/**
 * The follow page: the followed users and topics with their unread counts, four recommended users
 * (a new batch on each refreshRecommend) and the posts of what the user follows.
 */
class CommunityFollowViewModel : RefreshViewModel() {

    private val repository = CommunityApiHolder.instance.community_api

    private val follows = MutableLiveData<List<CommunityFollowBean>?>()
    private val recommends = MutableLiveData<MutableList<CommunityRecommendBean?>>()
    private var recommendPage = 1

    fun followList(): MutableLiveData<List<CommunityFollowBean>?> = follows

    fun recommendList(): MutableLiveData<MutableList<CommunityRecommendBean?>> = recommends

    fun postHelper(): Flow<PagingData<EtfBestBean>> = getPagingData { page, rows ->
        repository.getCommunityFollowList(page, rows, "show_time")
            .data?.records?.mapNotNull { EtfBestBean.fromPost(it) }
    }

    fun requestData() {
        repository.getFollowUnreadList(1, 20)
            .compose(RxSchedulers.ioToMain())
            .onSubscribe({ list ->
                // The trailing cell opens the full follow list.
                follows.value = list.orEmpty() + CommunityFollowBean(null, null, null, null, 0, isMore = true)
            })
        refreshRecommend()
    }

    fun refreshRecommend() {
        repository.getFollowRecommendList(recommendPage, 4)
            .compose(RxSchedulers.ioToMain())
            .onSubscribe({ data ->
                val list = data?.records.orEmpty()
                // An empty batch starts over from the first page.
                if (list.isEmpty() && recommendPage > 1) {
                    recommendPage = 1
                    refreshRecommend()
                } else {
                    recommendPage = if (list.size < 4) 1 else recommendPage + 1
                    recommends.value = list.toMutableList<CommunityRecommendBean?>()
                }
            })
    }

    fun clearUnread(targetId: Int?, targetType: Int?) {
        repository.readUnRead(targetId, targetType)
            .compose(RxSchedulers.ioToMain())
            .onSubscribe({ })
    }

    /** Follows the user (favor target type 1); onSuccess runs once the server accepted it. */
    fun followUser(accountId: Any?, onSuccess: () -> Unit) {
        repository.favorPost(accountId?.toString()?.toIntOrNull(), 1, 1)
            .compose(RxSchedulers.ioToMain())
            .onSubscribe({ code ->
                if (code?.code == null || code.code == 0) onSuccess()
            })
    }
}

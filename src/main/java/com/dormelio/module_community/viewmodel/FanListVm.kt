/*
 * Loads one fan list per loadData call, and sets the list, the empty state and the end of the
 * refresh from the same answer.
 */
package com.dormelio.module_community.viewmodel

import androidx.lifecycle.MutableLiveData
import app.helper.RxSchedulers
import com.dormelio.module_community.bean.MyAttentionFansData
import com.dormelio.zt_new_common.mvvm.extension.onSubscribe
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel
import community.CommunityApiHolder

/**
 * The fans of an account (accountId; the user's own when unset).
 */
class FanListVm : RefreshViewModel() {

    private val repository = CommunityApiHolder.instance.community_api

    var accountId: String? = null

    val fanList = MutableLiveData<List<MyAttentionFansData.DataBean>>()

    override fun loadData() {
        // Only page 1 with 100 rows is asked for; no later page is ever requested.
        repository.getListFansAttentionData(2, 1, 100, accountId)
            .compose(RxSchedulers.ioToMain())
            .onSubscribe({ data ->
                fanList.value = data?.records.orEmpty()
                // For example, no records gives an empty list and empty state 1. On failure only
                // the refresh ends, and the list and state keep their last values.
                setEmptyState(if (data?.records.isNullOrEmpty()) 1 else 0)
                finishRefresh()
            }, { _, _ -> finishRefresh() })
    }
}

/*
 * Supplies a paged flow of posts for one activity, always ordered by hot_vol, by handing a
 * per-page loader to getPagingData. Each page request sends the current activityId and the user's
 * token, and the records are mapped to EtfBestBean items.
 */
package com.dormelio.module_community.viewmodel

import androidx.paging.PagingData
import com.dormelio.common.common.UserUtils
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel
import community.api.CommunityApiFactory
import model.EtfBestBean
import kotlinx.coroutines.flow.Flow
import java.util.HashMap

class CommunityCreateHotViewModel : RefreshViewModel() {
    private val repository = CommunityApiFactory.provider().listApi()

    /**
     * This is read at each page load. If it is never set, pages are requested with activity_id
     * "-1".
     */
    var activityId = -1

    fun getCommunityCreatorActList(): Flow<PagingData<EtfBestBean>?> {
        return getPagingData { page, rows ->
            val total = repository.getActivityPostList(HashMap<String, String>().apply {
                put("page", page.toString())
                put("rows", rows.toString())
                put("award_version", "2")
                put("token", UserUtils.getToken())
                put("activity_id", activityId.toString())
                put("order", "hot_vol")
            }).data

            // Records that fromPost maps to null are dropped.
            total?.records?.mapNotNull { EtfBestBean.fromPost(it) }
        }
    }
}

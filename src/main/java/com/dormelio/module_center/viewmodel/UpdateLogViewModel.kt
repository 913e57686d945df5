/*
 * Exposes the upgrade log as a paged Flow. The lambda given to getPagingData turns a page number
 * and size into that page's list by reading data from the upgrade-list response.
 */
package com.dormelio.module_center.viewmodel

import androidx.paging.PagingData
import center.api.CenterApiProvider
import com.dormelio.module_center.bean.UpgradeBean
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel
import kotlinx.coroutines.flow.Flow

class UpdateLogViewModel : RefreshViewModel() {

    val repository = CenterApiProvider.instance.getCenterApi()

    fun getUpdateLogList(): Flow<PagingData<UpgradeBean>> {
        return getPagingData { pageNum, pageSize ->
            repository.getUpgradeList(pageNum, pageSize).data
        }
    }

}

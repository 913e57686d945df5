package com.dormelio.module_community.viewmodel

import androidx.paging.PagingData
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel
import kotlinx.coroutines.flow.Flow
import model.EtfBestBean

/**
 * A post list whose pages come from the caller's loader (PostListFragment).
 */
class PostListViewModel : RefreshViewModel() {

    fun getPagingData(onResponse: suspend (page: Int, count: Int) -> List<EtfBestBean>): Flow<PagingData<EtfBestBean>> =
        getPagingData(20, 1, onResponse)
}

package com.dormelio.module_community.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel

/**
 * The viewpoint page of a user (host of the PrivateViewListFragment tabs): the post total the
 * current tab reports.
 */
class PrivateViewpointViewModel : BaseViewModel() {

    val totalCount = MutableLiveData<Int?>()
}

/*
 * Loads one creators' activity per loadDetail call and exposes the detail, an error flag and fixed
 * tab titles only through read-only LiveData getters.
 */
package com.dormelio.module_community.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.helper.RxSchedulers
import com.dormelio.module_community.bean.CreatorActDetailBean
import com.dormelio.zt_new_common.mvvm.extension.onSubscribe
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel
import community.CommunityApiHolder

/**
 * A creators' activity: its details (errorState true when they can't be had) and the tabs of its
 * posts.
 */
class CreatorActDetailViewModel : BaseViewModel() {

    private val repository = CommunityApiHolder.instance.community_api

    private val detail = MutableLiveData<CreatorActDetailBean?>()
    private val error = MutableLiveData(false)
    /**
     * The titles are fixed here; nothing changes them later.
     */
    private val titles = MutableLiveData(listOf("热门", "最新"))

    /** The tab shown first. */
    var position = 0

    fun detailData(): LiveData<CreatorActDetailBean?> = detail

    fun errorState(): LiveData<Boolean> = error

    fun tabTitles(): LiveData<List<String>> = titles

    fun loadDetail(activityId: Int) {
        repository.getCreatorActDetail(activityId)
            .compose(RxSchedulers.ioToMain())
            .onSubscribe({ bean ->
                detail.value = bean
                // A successful call with a null body also sets the error flag. The failure
                // callback sets only the flag, so the last loaded detail stays in place.
                error.value = bean == null
            }, { _, _ -> error.value = true })
    }
}

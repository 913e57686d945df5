/*
 * Loads the today-calendar screen data into LiveData. A banner image arrives through a callback.
 * Inside a coroutine, the calendar content loads first, then the ID card info for logged-in users.
 * The two loads run independently, so imageUrl and calendarData may be set in either order.
 */
package com.dormelio.module_center.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import mainapi.MainApiProvider
import app.util.AdBannerLoader
import center.api.CenterApiProvider
import com.dormelio.common.bean.BannerData
import com.dormelio.common.common.UserUtils
import com.dormelio.module_center.bean.TodayCalendarBean
import com.dormelio.zt_new_common.bean.IdCardInfoBean
import com.dormelio.zt_new_common.mvvm.viewmodel.ToolbarViewModel
import kotlinx.coroutines.launch
import callback.ResultCallback

class TodayCalendarViewModel : ToolbarViewModel() {

    private val repository = CenterApiProvider.instance.getCenterApi()
    private val mCommonApi = MainApiProvider.getInstance()

    val imageUrl = MutableLiveData<String>()
    val calendarData = MutableLiveData<TodayCalendarBean>()
    val idCardInfo = MutableLiveData<IdCardInfoBean>()

    /**
     * An empty or null banner list leaves imageUrl unset, and a failed banner request does
     * nothing.
     */
    fun getTodayCalendarData() {
        // 加载广告图
        AdBannerLoader.loadBanners("202321", object : ResultCallback<List<BannerData>> {
            override fun onResp(t: List<BannerData>?) {
                if (t.isNullOrEmpty()) return
                imageUrl.value = t.first().image_url
            }

            override fun onFailer(msg: String?) {
            }
        })

        viewModelScope.launch {
            try {
                // calendarData is set before the login check, so guests still get it. An exception
                // from either request ends the block and keeps values already set.
                calendarData.value = repository.getTodayCalendarData().data
                if (!UserUtils.isLogin()) return@launch
                idCardInfo.value =
                    mCommonApi.getUserCardInfo().data
            } catch (e: Exception) {
            }
        }
    }

}

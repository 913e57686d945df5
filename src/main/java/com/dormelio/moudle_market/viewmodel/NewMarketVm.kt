package com.dormelio.moudle_market.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel

/**
 * 新版行情: the page of the market pager to show (0 自选, 1 行情).
 */
class NewMarketVm : BaseViewModel() {
    private val pageIndex = MutableLiveData<Int>()

    fun currentPageIndex(): MutableLiveData<Int> = pageIndex
}

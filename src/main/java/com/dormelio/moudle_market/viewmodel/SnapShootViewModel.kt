package com.dormelio.moudle_market.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * 添加行情图 / 添加产品详情图: the snapshot fragment's loading under the names the picker activity
 * calls, with its tab and search type.
 */
class SnapShootViewModel : SnapShootFMViewModel() {

    private val tabIndex = MutableLiveData<Int>()
    private val searchType = MutableLiveData<Int>()

    fun getTabIndex() = tabIndex
    fun getSearchType() = searchType
    fun getFundOverview() = getOverview()
    fun getSymbolTypeData() = getTypeCode()
    fun getCurrentType() = getKType()

    fun requestData(id: String?) = loadData(id)

    fun requestChartData(id: String?, typeId: String?, period: String) = loadKLine(id, typeId, period)

    fun onTabChanged(index: Int?) = updatePeriod(index)

    fun refresh() = requestChartData()

    fun finishPage() {
        getLiveDataHolder().finishEvent?.postValue(true)
    }
}

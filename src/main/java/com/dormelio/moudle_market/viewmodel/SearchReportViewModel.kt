package com.dormelio.moudle_market.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dormelio.moudle_market.model.StockSearchBean
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel
import sort.SortItemFactory

/**
 * The search screen's 研报 tab: with search text its two pages (reports, charts), without it the
 * history of report searches.
 */
class SearchReportViewModel : BaseViewModel() {

    val tabTitles = arrayOf("研报", "图表")

    // 是否有搜索文字
    val hasSearchText = MutableLiveData<Boolean>(false)

    val historyList = MutableLiveData<List<StockSearchBean>>()

    fun refresh() {
        historyList.postValue(listOf(SortItemFactory.historyItem("search_total_history_report")))
    }
}

package com.dormelio.moudle_market.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dormelio.moudle_market.model.StockSearchBean
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel
import sort.SortItemFactory

/**
 * The search screen's 私募 pages: with search text its three pages (products, institutions,
 * managers), without it the history of private-fund searches.
 */
class SearchPrivateViewModel : BaseViewModel() {

    val tabTitles = arrayOf("私募产品", "私募机构", "私募经理")

    // 是否有搜索文字
    val hasSearchText = MutableLiveData<Boolean>(false)

    val historyList = MutableLiveData<List<StockSearchBean>>()

    fun refresh() {
        historyList.postValue(listOf(SortItemFactory.historyItem("search_total_history_private")))
    }
}

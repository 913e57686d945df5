package com.dormelio.moudle_market.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dormelio.moudle_market.model.infor.ReportDataBean
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel

class MessageReportViewModel : RefreshViewModel() {

    var marketViewModel: MarketViewModel? = null

    // 每个标签的两级筛选项
    val options: MutableList<List<String>> = mutableListOf()

    var firstSelected: String? = null

    var secondSelected: String? = null

    val tabLive = MutableLiveData<Int>()

    val listLive = MutableLiveData<List<ReportDataBean>>()
}

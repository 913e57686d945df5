/*
 * Keeps the selected tab of a three-tab page and its titles: an all tab plus two quarter labels.
 * The labels are built from the current time when the view model is created, so they stay fixed
 * for its life.
 */
package com.dormelio.moudle_market.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel
import app.ext.getQuarterLabelSixMonthsBack
import app.ext.getQuarterLabelThreeMonthsBack
import app.ext.setValueIfChanged
import app.ext.toDate

class IndexStockViewModel : RefreshViewModel() {

    // 当前选中的 Tab 位置
    val tabIndex = MutableLiveData(0)

    // Tab 标题
    val tabTitles = arrayOf(
        "全部",
        System.currentTimeMillis().toDate().getQuarterLabelThreeMonthsBack(),
        System.currentTimeMillis().toDate().getQuarterLabelSixMonthsBack()
    )

    // 设置 Tab 位置
    fun setTabIndex(tabIndex: Int) {
        this.tabIndex.setValueIfChanged(tabIndex)
    }

}

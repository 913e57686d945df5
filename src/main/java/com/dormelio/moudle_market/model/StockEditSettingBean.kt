package com.dormelio.moudle_market.model

/** A row of the watch-list editor: a stock (fullCode, stockName, stockSort) or a group. */
data class StockEditSettingBean(
    var fullCode: String? = null,
    var stockName: String? = null,
    var stockSort: Int = -1,
    var groupId: String? = null,
    val groupName: String? = null,
    val groupSum: String? = null,
    val isNewAdd: Boolean = false,
    var isChecked: Boolean = false
)

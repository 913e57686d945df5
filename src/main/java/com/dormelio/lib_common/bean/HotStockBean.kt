package com.dormelio.lib_common.bean

/**
 * One stock of the hot-stock list.
 */
data class HotStockBean(
    val stock_code: String?,
    val stock_name: String?,
    val fullcode: String?,
    val price: Double?,
    val change_rate: Double?,
    val hot_value: Int?
)

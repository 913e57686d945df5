package com.dormelio.zt_new_common.bean

/**
 * One stock of a search result.
 */
data class SearchStockBean(
    val sec_id: String?,
    val sec_name: String?,
    val sec_type: String?,
    val stock_code: String?,
    val fullcode: String?
)

package com.dormelio.moudle_market.model

/**
 * A tool of the stock detail bottom bar: an icon (iconUrl, or the local imagerRes), desc, and
 * where it leads (url_type, url, module_code, type). isCheck marks the selected one.
 */
data class StockDetailBottomToolsBean(
    val id: String? = null,
    val desc: String? = null,
    val iconUrl: String? = null,
    val imagerRes: Int? = null,
    val url_type: String? = null,
    val type: Int? = null,
    val module_code: String? = null,
    val url: String? = null,
    @get:JvmName("getIs_pay") @set:JvmName("setIs_pay")
    var is_pay: Int? = null,
    var isCheck: Boolean = false
)

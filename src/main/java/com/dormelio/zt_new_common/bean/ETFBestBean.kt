package com.dormelio.zt_new_common.bean

/**
 * A recommended fund: its ids, name, company, yearly change and the reason it is recommended.
 * is_add is 1 once the user added it to a group; is_my_pool 1 when it is in the user's pool.
 */
data class ETFBestBean(
    val fund_id: String?,
    val fund_name: String?,
    val is_my_pool: Int?,
    val org_id: String?,
    val org_name: String?,
    val recommend_text: String?,
    val sec_id: String?,
    val total_return: String?,
    val chg_rate_y1: String?,
    var is_add: Int?
)

/*
 * A search result tool: its name, a target url, url_type, code and id, an is_pay flag and a
 * module_code.
 */
package com.dormelio.moudle_market.model

data class SearchToolBean(
    val name: String? = null,
    val target_url: String? = null,
    val url_type: String? = null,
    val target_code: String? = null,
    val target_id: String? = null,
    val is_pay: Int? = null,
    val module_code: String? = null
)

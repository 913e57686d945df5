/*
 * Wraps one result list of ETF Fund rows together with a total count, both nullable.
 */
package com.dormelio.moudle_market.model

/** ETFs found by the search. */
data class SearchETFBean(
    val fund: List<Fund>? = null,
    val total: Int? = null
) {
    /**
     * One found ETF: its quote and manager fields, all nullable.
     */
    data class Fund(
        val sec_id: String? = null,
        val sec_name: String? = null,
        val fund_manager_id: String? = null,
        val fund_manager_name: String? = null,
        val price: Double? = null,
        val price_change_rate: Double? = null
    ) {
        /**
         * Returns sec_name directly, so it is null whenever sec_name is.
         */
        val nameStr: String? get() = sec_name
    }
}

package com.dormelio.zt_new_common.bean

/**
 * The user's private-fund groups and their products.
 */
data class PrivateProductBean(
    val list: List<PrivateProduct>?,
    val total: Int? = null
) {
    /**
     * One private fund of a group. is_default is 1 for the group every product is in.
     */
    data class PrivateProduct(
        val fund_id: String?,
        val name: String?,
        val sort: Int?,
        val is_default: Int?,
        val nav: String? = null,
        val nav_date: String? = null,
        val return_rate: String? = null,
        var itemType: Int? = null
    )
}

package com.dormelio.zt_new_common.bean

/**
 * The user's private-fund groups and their products; a page of them comes as records.
 */
data class PrivateProductBean(
    val list: List<PrivateProduct>? = null,
    val total: Int? = null,
    val records: List<PrivateProduct>? = null
) {
    /**
     * One private fund of a group. is_default is 1 for the group every product is in. itemType 1
     * is the list's trailing placeholder row; isChecked and groupId are the edit screen's
     * selection, stamped with the group the row was loaded for.
     */
    data class PrivateProduct(
        var itemType: Int = 0,
        val fund_id: String? = null,
        val name: String? = null,
        val sort: Int? = null,
        val is_default: Int? = null,
        val nav: String? = null,
        val nav_date: String? = null,
        val return_rate: String? = null,
        var isChecked: Boolean = false,
        var groupId: Int? = null,
        val fund_name: String? = null,
        val id: String? = null,
        var favor: Int? = null,
        var hotRanking: Int? = null,
        var showAdd: Boolean? = null
    )
}

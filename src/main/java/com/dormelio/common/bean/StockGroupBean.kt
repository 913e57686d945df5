package com.dormelio.common.bean

import java.io.Serializable

/**
 * A watch-list group of stocks, or one stock row of a group (sec_id, sec_name, stock_sort).
 */
class StockGroupBean : Serializable {
    var groupId: String? = null
    var group_id: Int? = null
    var groupName: String? = null
    var groupClass: Int = 0
    var sum: String? = null
    var sort: Int? = null
    var sec_id: String? = null
    var sec_name: String? = null
    var stock_sort: Int? = null
    var fullCode: String? = null
    var isChecked: Boolean = false
    var isSelected: Boolean? = null
    var group_name: String? = null
    var group_class: Int? = null

    /** The group id as text: group_id as the server sends it, else groupId. */
    val idString: String? get() = group_id?.toString() ?: groupId

    val sumString: String? get() = sum

    val isSelectedState: Boolean get() = isSelected == true

    /** The group's name, as a picker lists the group. */
    override fun toString(): String = groupName ?: group_name ?: ""

    companion object {
        @JvmStatic
        fun createStockGroup(name: String?, groupId: Int?): StockGroupBean = StockGroupBean().apply {
            this.groupName = name
            this.group_id = groupId
            this.isSelected = true
        }
    }
}

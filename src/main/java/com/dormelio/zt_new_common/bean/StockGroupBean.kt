package com.dormelio.zt_new_common.bean

/**
 * One of the user's stock groups. isSelected is the selection in the group editor;
 * isSelectedState reads it as a plain flag.
 */
data class StockGroupBean(
    val group_id: Int?,
    val group_name: String?,
    val type: Int?,
    val stock_count: Int? = null,
    var isSelected: Boolean? = null
) {
    val isSelectedState: Boolean?
        get() = isSelected

    companion object {
        /**
         * A group the user has just created, selected, not yet saved (no id).
         */
        @JvmStatic
        fun createStockGroup(name: String?, type: Int?): StockGroupBean =
            StockGroupBean(null, name, type, 0, true)
    }
}

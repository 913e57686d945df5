package com.dormelio.moudle_market.model

/** The F10 summary of an index. */
data class F10IndexSummaryBean(
    val sec_id: String? = null,
    val sec_name: String? = null,
    val publisher: String? = null,
    val base_date: String? = null,
    val base_point: Double? = null,
    val stock_count: Int? = null,
    val dsc: String? = null,
    val index_basic: IndexBasic? = null
) {
    /** The index's introduction. */
    data class IndexBasic(val indexMemoText: String? = null)
}

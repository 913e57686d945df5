package com.dormelio.zt_new_common.bean

/**
 * One page of a portfolio ranking, and the contest it belongs to (active).
 */
data class PortfolioRankBean(
    val records: List<Record>?,
    val total: Int?,
    val active: Active? = null
) {
    /**
     * One ranked portfolio. is_follower is 1 when the user follows it.
     */
    data class Record(
        val portfolio_id: Int?,
        val source_portfolio_id: Int?,
        val source_match_id: Int?,
        val source: Int?,
        val match_status: Int?,
        val classify: Int?,
        val group_id: Int?,
        val account_id: Long?,
        val code: String?,
        val name: String?,
        val account_real_name: String?,
        val avatar: String?,
        val total_return: String?,
        val day_return: String?,
        val rank: Int?,
        var is_follower: Int?
    )

    /**
     * The contest: its id, name and dates.
     */
    data class Active(
        val id: Int?,
        val name: String?,
        val start_date: String?,
        val end_date: String?
    )
}

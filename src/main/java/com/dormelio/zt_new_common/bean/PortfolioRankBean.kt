package com.dormelio.zt_new_common.bean

/**
 * One page of a portfolio ranking.
 */
data class PortfolioRankBean(
    val records: List<Record>?,
    val total: Int?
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
     * One portfolio to activate: the match and portfolio it comes from, and its classify.
     */
    data class Active(
        val source_match_id: Int?,
        val source_portfolio_id: Int?,
        val classify: Int?
    )
}

package com.dormelio.zt_new_common.bean

/**
 * The portfolio a notice is about.
 */
data class PortfolioBean(
    val portfolio_id: Int?,
    val name: String?
)

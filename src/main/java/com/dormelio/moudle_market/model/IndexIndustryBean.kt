package com.dormelio.moudle_market.model

/**
 * 名称：指数行业bean
 */
data class IndexIndustryBean(
    val industry_name: String?,
    val industry_code: String?,
    val ratio: Float?
)

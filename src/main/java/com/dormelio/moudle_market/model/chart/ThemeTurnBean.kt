package com.dormelio.moudle_market.model.chart

/**
 * @Description: 轮动图中的题材数据
 */
data class ThemeTurnBean(
        val checksum: String?,
        val con_name1: String?,
        val con_name2: String?,
        val con_name3: String?,
        val con_price_change_rate1: Double?,
        val con_price_change_rate2: Double?,
        val con_price_change_rate3: Double?,
        val con_sec_id1: String?,
        val con_sec_id2: String?,
        val con_sec_id3: String?,
        val hq_time: Long?,
        val price_change_rate: Double?,
        val req_id: String?,
        val sec_id: String?,
        val sec_name: String?,
        val type: Int?,
        val main_direction: Double?)

package com.dormelio.module_community.bean

import format.NumberFormatUtils

/**
 * A row of the 有料 boards: a user (popular_vol) or a stock (hot_vol, price_change_rate). The top
 * three ranks show a badge instead of the number.
 */
data class YouLiaoBillboardAllBean(
    val rank: Int?,
    val account_id: String?,
    val nick_name: String?,
    val avatar: String?,
    val tag: String?,
    val popular_vol: Long?,
    val sec_id: String?,
    val sec_name: String?,
    val hot_vol: Double?,
    val price_change_rate: Double?
) {
    val showIcon: Boolean? get() = rank != null && rank in 1..3
    val showRank: String? get() = rank?.toString()
    val rankTag2: Int? get() = rank
    val popularTag: String? get() = tag
    val popularVol: String? get() = popular_vol?.toString()
    val hotVol: String? get() = hot_vol?.let { NumberFormatUtils.formatPrice(it) }
    val changeRate: String? get() = price_change_rate?.let { NumberFormatUtils.formatPercent(it) }
}

package com.dormelio.moudle_market.model

import app.ext.IntegerFormatUtils
import format.NumberFormatUtils
import app.ext.SizeUtils
import app.ext.getOrDefaultLazy
import app.ext.isValidText

/**
 * 名称：指数成份股（权重股）
 */
data class IndexStockBean(
    val chg_rate_d20: Double?,
    val chg_rate_d5: Double?,
    val chg_rate_year: Double?,
    val price: Double?,
    val price_change_rate: Double?,
    val sec_id: String?,
    val sec_name: String?,
    val stock_code: String?,
    val stock_name: String?,
    val turnover_rate: Double?,
    val volume: Long?,
    val weight: Double?,
    val const_market_value_ratio: Double?,
    val const_code: String?,
    val const_market_value: Double?,
    val const_sname: String?,
    val dividend_rate: Double?,
    val fund_code: String?,
    val fund_sname: String?,
    val fund_type_name_lvl1: String?,
    val pb: Double?,
    val pe_ttm: Double?,
    val quantity_ratio: Double?,
    val tcap: Double?,
    val turnover: Double?,
    val update_time: String?,
    var orderIndex: Int? = -1,// 排序下标
    var itemWidth: Int? = SizeUtils.dpToPx(80)//item宽度
) {

    //名称
    val nameValue get() = sec_name.getOrDefaultLazy { const_sname }

    //涨跌幅
    val priceRate: Double?
        get() = if (sec_name.isValidText()) price_change_rate?.div(100) else price_change_rate

    //最新价
    val priceText get() = NumberFormatUtils.formatPrice(price)

    //换手率
    val turnoverRate get() = NumberFormatUtils.formatPercent(turnover_rate, "0.00%")

    //成交量
    val volumeText get() = IntegerFormatUtils.formatVolume(volume?.div(100))

    //权重
    val weightText
        get() = NumberFormatUtils.formatPercent(
            NumberFormatUtils.valueOrDefault(weight?.div(100)) { const_market_value_ratio }, "0.00%"
        )
}

/*
 * Holds one grid strategy's settings (date strings, mode key and fractional ratios) and derives
 * display text, a mode index and a date-order check from them.
 */
package com.dormelio.common_ai.bean

import format.NumberFormatUtils
import app.ext.convertDateFormat

data class StrategyGridBean(
    var asset_code: String?,
    var start_date: String?,
    var end_date: String?,
    var grid_mode: String?,
    var buy_grid_ratio: Double?,
    var sell_grid_ratio: Double?,
    var grid_size_ratio: Double?,
    var reverse_trading_threshold: Double?,
    var initial_position_ratio: Double?,
    var percentage_per_grid: Double?,
) {
    //转换回正常时间yyyy-mm-dd
    fun getStartDateText(): String? {
        return convertDateFormat(
            start_date,"yyyy-MM-dd","yyyyMMdd"
        )
    }

    fun getEndDateText(): String? {
        return convertDateFormat(
            end_date,"yyyy-MM-dd","yyyyMMdd"
        )
    }

    fun getGridModeIndex() :Int{
        // A null or unrecognised mode falls back to 0, the same index as fixed_ratio, so callers
        // always get an index from 0 to 2.
        return when(grid_mode){
           "fixed_ratio" -> 0
            "volatility_based" -> 1
            "asymmetric_fixed" -> 2
            else-> 0
        }
    }

    /**
     * 初始仓位比例 与 每格投资比例
     */
    fun getInitialText():String{
        return NumberFormatUtils.formatPercent(initial_position_ratio, "#.##%")
    }

    fun getPercentageText():String{
        return NumberFormatUtils.formatPercent(percentage_per_grid, "#.##%")
    }

    /**
     * 检查开始时间是否晚于结束时间
     */
    fun isStartLater():Boolean{
        // Dates compare as yyyyMMdd integers (20240105 > 20231231). A null or non-numeric date
        // becomes 0, so a missing end date makes any numeric start later.
        val startDate = start_date?.toIntOrNull() ?: 0
        val endDate = end_date?.toIntOrNull() ?: 0
        return startDate > endDate
    }
}

/*
 * Data row for a stock's periodic report that turns its nullable inherited fields into display
 * colors and texts, with most getters falling back to a grey color and "--" when the field is
 * null. The itemType field separates ordinary rows from the end marker built by getEndItem.
 * getShowRedPoint compares org_date with a timestamp stored in SharedPreferences under a key for
 * the stock and report period.
 */
package com.dormelio.moudle_market.model

import app.ext.SizeUtils
import app.helper.StockCodeUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.dormelio.zt_new_common.bean.StockDataBean

data class StockReportBean(var reportYear: Int?, var reportQuarter: Int?, var group_id: Int?,var itemType: Int? = STOCK_REPORT_DEFAULT) :StockDataBean() {
    companion object {
        const val STOCK_REPORT_DEFAULT = 2448
        const val STOCK_REPORT_END = 2449
        /**
         * The end marker has null year, quarter and group, so only itemType distinguishes it from
         * a data row.
         */
        fun getEndItem(): StockReportBean {
            return StockReportBean(null, null, null,STOCK_REPORT_END)
        }
    }

    /**
     * 获取盈利预测结果颜色
     */
    fun getExcessResultColor(): Int {
        // "低" is tested before "超", so a result containing both gets the first color; a result
        // with neither falls through to grey.
        if (excess_result != null && excess_result!!.contains("低")) {
            //匹配低
            return 0xFF0CAB38.toInt()
        } else if (excess_result != null && excess_result!!.contains("超")) {
            //匹配超
            return 0xFFDF2D45.toInt()
        }
        return 0xFF999999.toInt()
    }

    fun getExcessResultText(): String {
        return if (excess_result != null) excess_result!! else "--"
    }

    /**
     * 获取上次预测结果颜色
     */
    fun getExcessPreResultColor(): Int {
        if (excess_pre_result != null && excess_pre_result!!.contains("低")) {
            //匹配低
            return 0xFF0CAB38.toInt()
        } else if (excess_pre_result != null && excess_pre_result!!.contains("超")) {
            //匹配超
            return 0xFFDF2D45.toInt()
        }
        return 0xFF999999.toInt()
    }

    fun getExcessPreResultText(): String {
        return if (excess_pre_result != null) excess_pre_result!! else "--"
    }

    /**
     * 获取预约发布日期颜色
     */
    fun getExcessDateColor(): Int {
        return if (excess_date != null) 0xFF333333.toInt() else 0xFF999999.toInt()
    }

    fun getExcessDateText(): String {
        // excess_date is parsed with TimeUtils' default pattern; when quick_report is "1" the
        // output pattern gains a suffix, giving text such as "03-05(快报)".
        return if (excess_date != null) TimeUtils.date2String(
            TimeUtils.string2Date(excess_date),
            "MM-dd" + if (quick_report == "1") "(快报)" else ""
        ) else "--"
    }

    /**
     * 获取最近预告日期颜色
     */
    fun getExcessPreDateColor(): Int {
        return if (excess_pre_date != null) 0xFF333333.toInt() else 0xFF999999.toInt()
    }

    fun getExcessPreDateText(): String {
        return if (excess_pre_date != null) TimeUtils.date2String(
            TimeUtils.string2Date(excess_pre_date),
            "MM-dd"
        ) else "--"
    }

    fun getSecIdText(): String {
        return StockCodeUtils.getStockCode(sec_id)
    }

    fun getNpOrgCountColor(): Int {
        return if (np_org_count != null) 0xFF387DFF.toInt() else 0xFF999999.toInt()
    }

    fun getNpOrgCountText(): String {
        return if (np_org_count != null) "${np_org_count}家 >" else "--"
    }

    fun getShowRedPoint(): Boolean {
        if (org_date == null) {
            return false
        }

        val sPUtils = SPUtils.getInstance("sp_opt_report_red_time_millis")
        // 上次存储的时间
        val get = sPUtils.getLong(sec_id + "_" + reportYear + "_" + reportQuarter, 0L)
        val pushTime = TimeUtils.string2Millis(org_date)

        // 如果上次存储的时间和这次相同 则不显示
        if (get == pushTime) {
            return false
        }

        // Age is measured from the later of the two times: a stored 0 and an org_date 3 days old
        // give 3 days, under the 7-day limit, so the dot shows.
        val maxTime = get.coerceAtLeast(pushTime)
        val currentMillis = System.currentTimeMillis()

        // 如果大于 7天 不展示
        return currentMillis - maxTime < 7 * 24 * 60 * 60 * 1000L
    }

    fun getStockNameSize(): Int {
        // Names longer than 6 characters use 13dp and all others, null included, use 15dp,
        // converted to pixels.
        return SizeUtils.dp2px(if (this.sec_name != null && this.sec_name!!.length > 6) 13 else 15)
    }
}

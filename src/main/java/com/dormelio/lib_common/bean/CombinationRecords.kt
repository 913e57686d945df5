/*
 * Holds one portfolio row as nullable raw values and derives display text from it on every read.
 * Getters map the numeric type, classify and apply-record codes to labels, shorten names, scale
 * return strings to percentages and reformat the follower date. A companion factory builds a
 * placeholder row whose itemType is More and whose other fields are all null, so a list can mix it
 * with Default rows.
 */
package com.dormelio.lib_common.bean

import app.ext.convertDateFormat
import app.ext.isValidText
import app.ext.truncateWithEllipsis
import util.StringUtils
import com.dormelio.common.common.UserUtils

data class CombinationRecords(
    val itemType: Int?,
    val portfolio_id: Int?,
    val source_name: String?,
    val name: String?,
    val day_return: String?,
    val m3_return: String?,
    val account_id: Long?,
    val classify: Int?,
    val col_cs_id: Int?,
    val type: Int?,
    val account_real_name: String?,
    val statistic_date: String?,
    val foundation_date: String?,
    val match_status: Int?,
    val source: Int?,
    val source_match_id: Int?,
    val source_portfolio_id: Int?,
    val group_id: Int?,
    val total_return: String?,
    val is_represent: Int?,
    val portfolio_source: String?,
    val status: Int?,
    var is_follower: Int?,
    val w1_apply_record: W1ApplyRecord?,
    val follower_return: Double?,
    val follower_statistic_date: String?,
    var combinationGroupIndex: Int?  /*分组的下标*/
) {
    /**
     * Nested apply action; the meaning of its type code depends on whether stock_name or fund_name
     * is filled.
     */
    data class W1ApplyRecord(
        val portfolio_id: Int?,
        val stock_code: String?,
        val stock_name: String?,
        val fund_id: String?,
        val fund_name: String?,
        val type: Int?
    )

    /**
     * Stock name is checked first, so when both names are valid the stock branch wins, and an
     * unmatched type there gives "" without trying the fund branch. The result is null only when
     * neither name is valid. For example, type 2 with stock_name "X" yields the sell prefix
     * followed by "X".
     */
    val applyRecordText
        get() = when {
            w1_apply_record?.stock_name.isValidText() -> when (w1_apply_record?.type) {
                1 -> "买入${w1_apply_record?.stock_name}"
                2 -> "卖出${w1_apply_record?.stock_name}"
                9 -> "融资买入${w1_apply_record?.stock_name}"
                10 -> "融券卖出${w1_apply_record?.stock_name}"
                11 -> "卖券还款${w1_apply_record?.stock_name}"
                12 -> "直接还款${w1_apply_record?.stock_name}"
                13 -> "买券还券${w1_apply_record?.stock_name}"
                14 -> "直接还券${w1_apply_record?.stock_name}"
                else -> ""
            }
            w1_apply_record?.fund_name.isValidText() -> when (w1_apply_record?.type) {
                1 -> "调升${w1_apply_record?.fund_name}"
                2 -> "调降${w1_apply_record?.fund_name}"
                3 -> "调入${w1_apply_record?.fund_name}"
                4 -> "调出${w1_apply_record?.fund_name}"
                else -> ""
            }
            else -> null
        }

    companion object {
        /**
         * More marks the placeholder row from createMoreItem; Default marks ordinary rows.
         */
        const val More: Int = 0
        const val Default: Int = 1

        fun createMoreItem(): CombinationRecords = CombinationRecords(
            itemType = More,
            portfolio_id = null,
            source_name = null,
            name = null,
            day_return = null,
            m3_return = null,
            account_id = null,
            classify = null,
            col_cs_id = null,
            type = null,
            account_real_name = null,
            statistic_date = null,
            foundation_date = null,
            match_status = null,
            source = null,
            source_match_id = null,
            source_portfolio_id = null,
            group_id = null,
            total_return = null,
            is_represent = null,
            portfolio_source = null,
            status = null,
            is_follower = null,
            w1_apply_record = null,
            follower_return = null,
            follower_statistic_date = null,
            combinationGroupIndex = null
        )
    }

    /**
     * A null name stays null; other names are cut to at most 8 characters by truncateWithEllipsis.
     */
    val accountRealName get() = account_real_name?.truncateWithEllipsis(maxLength = 8)

    /**
     * Blank names and the two fixed creation or import source names give null, so those sources
     * show no label.
     */
    val sourceName
        get() = if (source_name.isNullOrBlank() ||
            source_name == "创建组合" ||
            source_name == "导入组合"
        ) null else source_name.truncateWithEllipsis(maxLength = 8)

    /**
     * Single-character tag for classify codes 1 to 4; codes 5 and 6 give null here, although
     * portfolioNameText names them.
     */
    val classifyName
        get() = when (classify) {
            1 -> "股"
            2 -> "公"
            3 -> "私"
            4 -> "朝"
            else -> null
        }

    /**
     * 组合名称
     */
    val portfolioNameText
        get() = StringBuilder().apply {
            // Joins the type prefix with the classify label, and an unknown code adds nothing. For
            // example, type 1 with classify 4 gives "模拟ETF", and when both codes are unknown the
            // result is "".
            append(
                when (type) {
                    1 -> "模拟"
                    2 -> "回测"
                    else -> ""
                }
            )
            append(
                when (classify) {
                    1 -> "股票"
                    2 -> "公募"
                    3 -> "私募"
                    4 -> "ETF"
                    5 -> "融资融券股票"
                    6 -> "融资融券ETF"
                    else -> ""
                }
            )
        }.toString()

    /**
     * Compares against the account id that UserUtils returns on each read.
     */
    val isMySelf get() = account_id == UserUtils.accountId()

    /**
     * Only status 2 counts as closed.
     */
    val isClose get() = status == 2

    /**
     * 昨日收益率
     */
    val returnDayRate get() = day_return?.run { StringUtils.formatRate(StringUtils.toDoubleValue(this) * 100) }

    /**
     * 最近三个月收益率
     */
    val returnM3Rate get() = m3_return?.run { StringUtils.formatRate(StringUtils.toDoubleValue(this) * 100) }

    /**
     * 总收益率
     */
    val returnTotalRate get() = total_return?.run { StringUtils.formatRate(StringUtils.toDoubleValue(this) * 100) }

    /**
     * 统计时间 时间显示的pattern不一样
     */
    val followerDateText get() = convertDateFormat(follower_statistic_date, "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss")

    /**
     * Only match_status 0 counts as inactive, so a null status is treated as active.
     */
    val isUnActive get() = match_status == 0
}

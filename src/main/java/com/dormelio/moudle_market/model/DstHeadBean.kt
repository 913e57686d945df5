/*
 * Holds header statistics for one fund: per-period percentage values under etf_rank_index, and raw
 * 1-, 2-, 3- and 5-year figures under risk_index, with rank_index left untyped as Any?. Every
 * field is nullable. RiskIndex turns its 1-, 3- and 5-year figures into display text through
 * NumberFormatUtils, and it has no getters for the 2-year values.
 */
package com.dormelio.moudle_market.model

import format.NumberFormatUtils

data class DstHeadBean(
    val etf_rank_index: EtfRankIndex?,
    val rank_index: Any?,
    val risk_index: RiskIndex?
) {
    /**
     * Holds only raw Doubles for the 1-, 2-, 3- and 5-year periods, and has no formatting getters.
     */
    data class EtfRankIndex(
        val y1_max_retracement_taxis_percent: Double?,
        val y1_return_taxis_percent: Double?,
        val y1_sharp_taxis_percent: Double?,
        val y2_max_retracement_taxis_percent: Double?,
        val y2_return_taxis_percent: Double?,
        val y2_sharp_taxis_percent: Double?,
        val y3_max_retracement_taxis_percent: Double?,
        val y3_return_taxis_percent: Double?,
        val y3_sharp_taxis_percent: Double?,
        val y5_max_retracement_taxis_percent: Double?,
        val y5_return_taxis_percent: Double?,
        val y5_sharp_taxis_percent: Double?
    )

    /**
     * Each getter passes one nullable field straight to NumberFormatUtils, so what null yields is
     * decided there.
     */
    data class RiskIndex(
        val fund_id: Int?,
        val y1_max_retracement: Double?,
        val y1_return: Double?,
        val y1_sharp: Double?,
        val y2_max_retracement: Double?,
        val y2_return: Double?,
        val y2_sharp: Double?,
        val y3_max_retracement: Double?,
        val y3_return: Double?,
        val y3_sharp: Double?,
        val y5_max_retracement: Double?,
        val y5_return: Double?,
        val y5_sharp: Double?
    ) {
        /**
         * Max retracement and return values go through formatPercent.
         */
        fun getY1MaxText(): String {
            return NumberFormatUtils.formatPercent(y1_max_retracement)
        }

        fun getY1ReturnText(): String {
            return NumberFormatUtils.formatPercent(y1_return)
        }

        /**
         * Sharp values go through formatDecimal rather than formatPercent.
         */
        fun getY1SharpText(): String {
            return NumberFormatUtils.formatDecimal(y1_sharp)
        }

        fun getY3MaxText(): String {
            return NumberFormatUtils.formatPercent(y3_max_retracement)
        }

        fun getY3ReturnText(): String {
            return NumberFormatUtils.formatPercent(y3_return)
        }

        fun getY3SharpText(): String {
            return NumberFormatUtils.formatDecimal(y3_sharp)
        }

        fun getY5MaxText(): String {
            return NumberFormatUtils.formatPercent(y5_max_retracement)
        }

        fun getY5ReturnText(): String {
            return NumberFormatUtils.formatPercent(y5_return)
        }

        fun getY5SharpText(): String {
            return NumberFormatUtils.formatDecimal(y5_sharp)
        }
    }
}

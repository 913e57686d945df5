/*
 * Holds one amplitude strategy record and renders its begt date string in dashed form for display.
 */
package com.dormelio.common_ai.bean

import app.ext.convertDateFormat

data class StrategyAmplitudeBean(
    val code_type: String?,
    var begt: String?,
    var code: String?,
    var phigh_nextq: String?,
    var plow_nextq: String?
) {
    //转换回正常时间yyyy-mm-dd
    fun getBegtDateText(): String? {
        return convertDateFormat(
            begt,"yyyy-MM-dd","yyyyMMdd"
        )
    }
}

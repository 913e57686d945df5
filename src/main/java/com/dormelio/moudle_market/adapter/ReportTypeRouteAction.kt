/*
 * Routes to the report type screen with a bundle built from one rank list entity.
 */
package com.dormelio.moudle_market.adapter

import android.os.Bundle
import com.dormelio.lib_common.bean.RankListEntity
import app.ext.openRouteWithBundle

class ReportTypeRouteAction(private val entity: RankListEntity) : () -> Unit {
    override fun invoke() {
        // Maps rowType1 to a type key; for example, 2 gives "sw_second_class", and any value other
        // than 1, 2 or 3 sends an empty type.
        val type = when (entity.rowType1) {
            1 -> "code"
            2 -> "sw_second_class"
            3 -> "theme_name"
            else -> ""
        }
        openRouteWithBundle(
            "/module_report/NewReportTypeActivity",
            Bundle().apply {
                putString("type", type)
                putString("typeVlaue", entity.id)
                putString("title", entity.rowText1)
            }
        )
    }
}

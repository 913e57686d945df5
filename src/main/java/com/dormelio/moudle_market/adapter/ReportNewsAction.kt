/*
 * Opens the report news page built from baseUrl and the bean's guid, then runs search type 6 if a
 * search view model exists.
 */
package com.dormelio.moudle_market.adapter

import com.dormelio.moudle_market.model.StockSearchBean
import config.AppConfig
import app.ext.openHtml

class ReportNewsAction(
    private val bean: StockSearchBean?,
    private val adapter: StockMarketSearchAdapter
) : () -> Unit {

    override fun invoke() {
        openHtml(AppConfig.baseUrl + "/news/report/" + bean?.guid)
        adapter.searchViewModel?.performSearch(bean?.isAllTabItem, 6)
    }
}

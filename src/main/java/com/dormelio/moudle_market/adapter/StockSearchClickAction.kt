/*
 * Handles a tap on a search result: it opens the fund detail page and then records a search
 * through the search view model.
 */
package com.dormelio.moudle_market.adapter

import com.dormelio.moudle_market.model.StockSearchBean
import config.AppConfig
import app.ext.openHtml

internal class StockSearchClickAction(
    private val bean: StockSearchBean?,
    private val adapter: StockMarketSearchAdapter
) : () -> Unit {
    override fun invoke() {
        // With a null bean or id, String.format puts "null" into the URL.
        openHtml(String.format(AppConfig.getFundDetailUrl(), bean?.privateProductBean?.fund_id))
        // The whole call is skipped when peekSearchViewModel returns null. Otherwise it passes the
        // row's tab flag, the value 4 and the id as text, which is "null" when the id is missing.
        adapter.peekSearchViewModel()?.performSearch(
            bean?.isAllTabItem,
            4,
            bean?.privateProductBean?.fund_id.toString()
        )
    }
}

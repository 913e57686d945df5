/*
 * Opens the institution detail page by filling org_id into the URL template. It then asks the
 * adapter's search view model, if present, to run search type 11 with that id.
 */
package com.dormelio.moudle_market.adapter

import com.dormelio.moudle_market.model.StockSearchBean
import config.AppConfig
import app.ext.openHtml

class OrgDetailAction(
    private val bean: StockSearchBean?,
    private val adapter: StockMarketSearchAdapter
) : () -> Unit {
    override fun invoke() {
        openHtml(String.format(AppConfig.getOrgDetailUrl(), bean?.privateInstitutionBean?.org_id))
        adapter.searchViewModel?.performSearch(
            bean?.isAllTabItem,
            11,
            bean?.privateInstitutionBean?.org_id.toString()
        )
    }
}

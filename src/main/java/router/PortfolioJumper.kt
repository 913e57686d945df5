package router

import app.util.RouteNavigator
import config.AppConfig

/**
 * Opens a portfolio of a list row: a match portfolio (match_status 2) on its subject-match page,
 * any other on the portfolio detail page.
 */
object PortfolioJumper {

    @JvmStatic
    fun openDetail(matchStatus: Int?, sourceMatchId: Int?, portfolioId: Int?, sourcePortfolioId: Int?,
                   accountId: Long?, classify: Int?, source: Int?, groupId: Int?) {
        val url = if (matchStatus == 2)
            String.format(AppConfig.config.getSubjectMatchUrl(), sourceMatchId, groupId, sourcePortfolioId, classify, accountId)
        else String.format(AppConfig.config.getPortfolioDetailUrl(), portfolioId, sourcePortfolioId, source)
        RouteNavigator.openWebPageWithoutContext(url, "")
    }
}

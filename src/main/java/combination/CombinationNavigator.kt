package combination

import app.util.RouteNavigator
import config.AppConfig

/**
 * Opens a portfolio's page: a portfolio of a running match (match_status 2) opens the match page,
 * otherwise classify picks the page as the watch-list portfolio dialog does (1, 4, 5 the detail,
 * 2, 3 the classify page). Other values open nothing.
 */
object CombinationNavigator {

    @JvmStatic
    fun openCombinationDetail(
        matchStatus: Int?,
        sourceMatchId: Int?,
        portfolioId: Int?,
        sourcePortfolioId: Int?,
        mAccountID: Long?,
        mCategory: Int?,
        type: Int?,
        mGroupType: Int?
    ) {
        val url = if (matchStatus == 2) {
            String.format(AppConfig.getSubjectMatchUrl(), sourceMatchId, mGroupType, sourcePortfolioId, mCategory, mAccountID)
        } else when (mCategory) {
            1, 4, 5 -> String.format(AppConfig.getPortfolioDetailUrl(), portfolioId, sourcePortfolioId, type)
            2, 3 -> String.format(AppConfig.getPortfolioClassifyUrl(), mCategory, mGroupType, type, portfolioId)
            else -> return
        }
        RouteNavigator.openWebPageWithoutContext(url, "")
    }
}

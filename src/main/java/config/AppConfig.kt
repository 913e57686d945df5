/*
 * Resolves every host and page URL from a key. A value stored through putString wins over the
 * built-in default, and the result is passed through pointed so the server setting can redirect
 * it. Hosts come back without a trailing slash. Page getters append a path, or return a template
 * whose %s slots the caller fills with String.format. Nothing is cached: each getter reads the
 * map, the defaults and the system property again, so a putString or a changed property takes
 * effect on the next call.
 */
package config

import java.util.concurrent.ConcurrentHashMap

/**
 * Every host and URL the app reads. The one setting is the system property "app.server"
 * (for example -Dapp.server=http://127.0.0.1:8089/): when it is set, every host below, and every
 * URL stored through putString, points at that server instead, the path kept.
 */
object AppConfig {

    /**
     * Read by server on every call rather than once, so setting the property while running
     * redirects later lookups.
     */
    const val SERVER_PROPERTY = "app.server"

    private val defaults = mapOf(
        "NATIVE_API" to "https://api.corp.example",
        "NPM_SERVER" to "https://npm.corp.example",
        "MARKET_SERVER" to "https://market.corp.example",
        "SERVER_HOST" to "https://server.corp.example",
        "WEB_NEW_URL" to "https://mg.corp.example",
        "WEB_BIG_MESSAGE" to "https://mg.corp.example/#",
        "WEB_CLIENT_URL" to "https://web-client.corp.example",
        "ZYTG_WEB_URL" to "https://zytg-web.corp.example",
        "MATCH_DEFAULT_URL" to "https://assmatch.corp.example"
    )
    /**
     * A ConcurrentHashMap, so putString and the getters can run on different threads without
     * external locking.
     */
    private val values = ConcurrentHashMap<String, String>()

    /**
     * Each of these fields is the object itself, giving Java callers several field names for the
     * same configuration.
     */
    @JvmField val instance: AppConfig = this
    @JvmField val config: AppConfig = this
    @JvmField val current: AppConfig = this
    @JvmField val links: AppConfig = this

    /** 协议版本, kept by the privacy flow. */
    @JvmField var version: String = ""
    @JvmField var protocolVersion: String = ""

    const val appId = "159"

    /** The value of the setting without its trailing slash, or null when it is not set. */
    @JvmStatic
    fun server(): String? = System.getProperty(SERVER_PROPERTY)?.trim()?.trimEnd('/')?.takeIf { it.isNotEmpty() }

    /** Puts url on the configured server (scheme and host replaced, path kept) when the setting is on. */
    @JvmStatic
    fun pointed(url: String): String {
        // Without the setting, the URL is returned unchanged.
        val s = server() ?: return url
        // Matches the scheme and authority: a letter, then scheme characters, then "://", then
        // everything up to the first slash, question mark or hash. A URL without a scheme, such as
        // a bare path, does not match and is returned as it is.
        val m = Regex("^[a-zA-Z][a-zA-Z0-9+.-]*://[^/?#]*").find(url) ?: return url
        // m.range.last is the index of the prefix's last character, so the substring starts right
        // after it. For example, with a 20-character scheme-and-host prefix, everything from index
        // 20 on is kept and appended to the server value, which has no trailing slash, so the path
        // keeps its single leading slash.
        return s + url.substring(m.range.last + 1)
    }

    /**
     * A stored value replaces the default for that key on later reads, and it is still passed
     * through pointed when read.
     */
    fun putString(key: String, value: String) {
        values[key] = value
    }

    /**
     * Lookup order is the stored value, then the default, then an empty string for a key known to
     * neither.
     */
    fun getString(key: String): String = pointed(values[key] ?: defaults[key] ?: "")

    /**
     * Removes trailing slashes so that callers can append paths that start with a slash without
     * doubling it.
     */
    private fun host(key: String): String = getString(key).trimEnd('/')

    /**
     * Checks the resolved web host, so while the server setting is on this looks at the configured
     * server instead of the stored or default value.
     */
    fun isCanary(): Boolean = getString("WEB_NEW_URL").contains("-canary")

    // hosts
    @get:JvmName("baseUrlValue")
    val baseUrl: String get() = host("NATIVE_API")
    /**
     * The JvmName on the baseUrl getter leaves the Java name getBaseUrl free for this function;
     * both give the same value.
     */
    fun getBaseUrl(): String = baseUrl
    val BASE_URL: String get() = baseUrl
    val DEFAULT: String get() = baseUrl
    val apiHost: String get() = baseUrl
    /**
     * Resolves to the NPM_SERVER host, not to NATIVE_API like baseUrl.
     */
    fun apiBaseUrl(): String = getNPMServer()
    fun getNPMServer(): String = host("NPM_SERVER")
    fun getMarketServer(): String = host("MARKET_SERVER")
    val serverHost: String get() = host("SERVER_HOST")
    /**
     * Renamed for the same reason as baseUrl, so that getWebHost below can exist.
     */
    @get:JvmName("webHostValue")
    val webHost: String get() = host("WEB_NEW_URL")
    fun getWebHost(): String = webHost
    fun getWebBaseUrl(): String = webHost
    fun h5BaseUrl(): String = webHost
    /**
     * Unlike the other host getters, this one ends with a slash.
     */
    fun getH5Url(): String = "$webHost/"
    fun getRoutePre(): String = webHost
    fun getAiBaseUrl(): String = webHost
    fun communityBaseUrl(): String = webHost
    fun getMatchHost(): String = host("MATCH_DEFAULT_URL")
    private fun webClient(): String = host("WEB_CLIENT_URL")
    private fun zytg(): String = host("ZYTG_WEB_URL")

    // agreements
    fun getUserAgreementUrl(): String = "${webHost}/agreement/user"
    /**
     * The agreement getters from here on are aliases of the user, privacy, third-party or
     * personal-info URL above them.
     */
    fun userAgreementUrl(): String = getUserAgreementUrl()
    val SoftWareAgreement: String get() = getUserAgreementUrl()
    fun getProductAgreementUrl(): String = getUserAgreementUrl()
    fun getPrivacyUrl(): String = "${webHost}/agreement/privacy"
    fun privacyUrl(): String = getPrivacyUrl()
    fun getPrivacyPolicyUrl(): String = getPrivacyUrl()
    fun privacyPolicyUrl(): String = getPrivacyUrl()
    fun getPrivacyAgreementUrl(): String = getPrivacyUrl()
    val PrivateAgreement: String get() = getPrivacyUrl()
    fun getThirdPartyPrivacyUrl(): String = "${webHost}/agreement/third-party"
    fun thirdPartyPolicyUrl(): String = getThirdPartyPrivacyUrl()
    fun getPersonalInfoUrl(): String = "${webHost}/agreement/personal-info"
    fun collectionListUrl(): String = getPersonalInfoUrl()
    fun getAccountOutAgreementUrl(): String = "${webHost}/agreement/account-out"

    // share pages
    val shareUrlFormat: String get() = "${webClient()}/share/answer?id=%s"
    /**
     * Share bases end with a slash, so the caller appends an id directly.
     */
    fun getShareBaseUrl(): String = "${webClient()}/share/post/"
    fun shareBaseUrl(): String = getShareBaseUrl()
    fun postShareBase(): String = "${webClient()}/share/post/"
    fun answerShareBase(): String = "${webClient()}/share/qa/"
    fun topicShareUrl(): String = "${webClient()}/share/topic/"

    // pages
    fun getGuideUrl(): String = "${webHost}/guide"
    fun getHelpUrl(): String = "${webHost}/help"
    fun getSearchHelpUrl(): String = "${webHost}/help/search"
    fun getWelfareUrl(): String = "${webHost}/welfare"
    fun getTreasureUrl(): String = "${webHost}/treasure"
    fun getNoticeUrl(): String = "${webHost}/news/notice/"
    fun getAnnouncementUrl(): String = getNoticeUrl()
    fun getReportUrl(): String = "${webHost}/news/report/"
    /**
     * Ends with "id=", so the caller appends the id.
     */
    fun getInternalReferenceUrl(): String = "${webHost}/news/internal?id="
    /**
     * Two %s slots, filled in order with the security id and the security name.
     */
    val MessageReportUrl: String get() = "${webHost}/news/stock-report?sec_id=%s&sec_name=%s"
    fun getPdfUrlFormat(): String = "${webHost}/pdf?guid=%s&t=%s"
    /**
     * Returns only a path with no host in front, so neither the host lookup nor pointed applies to
     * it.
     */
    fun getEtfPath(): String = "/etf/"
    fun getEtfDetailUrlFormat(): String = "${webHost}/etf/news/%s"
    fun getEtfFilterUrl(): String = "${webHost}/etf/filter?from=app"
    fun getJumpSearch(): String = "${webHost}/etf/search?code=%s"
    fun getStockConceptDetailUrl(): String = "${webHost}/concept/%s"
    fun kolRankUrl(): String = "${webHost}/community/kol-rank"
    fun companyPageUrl(): String = "${webHost}/community/company"
    /**
     * Match and portfolio pages are built on the MATCH_DEFAULT_URL host.
     */
    fun honorCountUrl(): String = "${getMatchHost()}/honor?number=%s&account_id=%s"
    fun combinationUrlFormat(): String = "${getMatchHost()}/fs-match/create?type=%s&sub_type=%s"
    /**
     * Five slots, which CombinationNavigator fills with the match id, group type, source portfolio
     * id, category and account id, in that order.
     */
    fun getSubjectMatchUrl(): String = "${getMatchHost()}/subject?match_id=%s&group_id=%s&portfolio_id=%s&classify=%s&type=%s"
    /**
     * CombinationNavigator fills these with the portfolio id, the source portfolio id and the
     * type.
     */
    fun getPortfolioDetailUrl(): String = "${getMatchHost()}/portfolio/detail?portfolio_id=%s&sitran_portfolio_id=%s&type=%s"
    /**
     * CombinationNavigator fills these with the category, group type, type and portfolio id.
     */
    fun getPortfolioClassifyUrl(): String = "${getMatchHost()}/portfolio/classify?classify=%s&col_cs_id=%s&type=%s&portfolio_id=%s"
    fun getPortfolioMarginUrl(): String = "${getMatchHost()}/portfolio/margin?portfolio_id=%s&margin_portfolio_id=%s&group_id=%s&stock_code=%s"

    // fund pages
    fun getFundDetailUrl(): String = "${zytg()}/fund/detail?fund_id=%s"
    fun fundDetailUrl(): String = getFundDetailUrl()
    fun getFundDetailFormat(): String = getFundDetailUrl()
    fun fundDetailUrlFormat(): String = getFundDetailUrl()
    fun getFundProductUrl(): String = getFundDetailUrl()
    /**
     * Fund and private-fund pages are built on the ZYTG_WEB_URL host.
     */
    fun fundCodeUrl(): String = "${zytg()}/fund/code?code=%s"
    fun getFundManagerUrl(): String = "${zytg()}/fund/manager?id=%s"
    fun getFundCompanyUrl(): String = "${zytg()}/fund/company?id=%s"
    fun fundCompanyUrl(): String = getFundCompanyUrl()
    fun getPrivateFundUrl(): String = "${zytg()}/private/list"
    fun getPrivateProductUrl(): String = "${zytg()}/private/product?id=%s"
    fun getPrivateInstitutionUrl(): String = "${zytg()}/private/institution?id=%s"
    fun getOrgDetailUrl(): String = "${zytg()}/private/org?id=%s"
    fun addFundUrl(): String = "${zytg()}/fund/add"
}

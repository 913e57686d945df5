/*
 * Builds the rows of a global search screen and of its recommendation page, and publishes them
 * through LiveData for an observer to render. getRecommendListData zips three hot-list requests
 * into one list that starts with a history item. getSearchData runs four nested rounds of zipped
 * requests: stocks to fund managers, then fund institutions to topics, then tags to posts, then
 * news and reports. Each round appends a section header, a capped number of rows, an optional more
 * item and a section end. Call setKeyword with the query before getSearchData, because every round
 * compares keyword with its query and stops posting once they differ.
 */
package com.dormelio.moudle_market.viewmodel

import com.dormelio.common.common.UserUtils
import androidx.lifecycle.MutableLiveData
import community.api.CommunityApi as AdApi
import app.api.ApiFactory
import com.dormelio.lib_common.utils.CommunityUserHelper
import com.dormelio.moudle_market.model.FundSearchBean
import com.dormelio.moudle_market.model.StockSearchBean
import com.dormelio.zt_new_common.mvvm.extension.subscribeZipFour
import com.dormelio.zt_new_common.mvvm.extension.subscribeZipFourWith
import com.dormelio.zt_new_common.mvvm.extension.subscribeZipThree
import com.dormelio.zt_new_common.mvvm.extension.subscribeZipThreeWith
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel
import app.ext.CollectionUtils
import java.util.regex.Matcher
import java.util.regex.Pattern
import app.market.api.MarketApi
import app.market.api.MarketApiProvider
import response.onSuccess
import sort.SortItemFactory

/**
 * 说明: 搜索全局模块viewmodel
 **/
class SearchAllViewModel : BaseViewModel() {

    /**
     * Source of the stock, ETF, fund, fund manager, news, report and notice searches and of the
     * three hot lists.
     */
    private val marketApi: MarketApi = MarketApiProvider.get()
    /**
     * The community API, imported under the alias AdApi, which serves the portfolio, topic, tag,
     * user and post searches.
     */
    private val searchApi: AdApi = ApiFactory.get().adApi()
    private val loadingLiveData = MutableLiveData(false) //加载状况
    /**
     * Elements are nullable because stock, report and notice beans from responses are added as
     * they come, and a null bean is added as a null row.
     */
    private val searchLiveData = MutableLiveData<List<StockSearchBean?>>() //存放搜索数据
    /**
     * Receives one complete list per getRecommendListData call, posted only after all three
     * hot-list responses have arrived.
     */
    private val recommendLiveData = MutableLiveData<List<StockSearchBean>>() // 存放推荐数据
    /**
     * The latest query. Every stage of getSearchData compares it with its own query, so changing
     * it makes older searches drop their results.
     */
    private var keyword: String? = null //当前搜索关键字

    /**
     * Must be called with the same string before getSearchData, or that call returns at once.
     * Equality is plain String equality, so null matches null.
     */
    fun setKeyword(keyword: String?) {
        this.keyword = keyword
    }

    fun getSearchLiveData() = searchLiveData //获取当前搜索live

    fun getRecommendLiveData() = recommendLiveData //获取推荐数据live

    /**
     * 加载推荐的数据，热门股票、热门公募、热门私募
     */
    fun getRecommendListData() {
        // Built fresh on each call, so two calls never share rows.
        val recommendList = mutableListOf<StockSearchBean>()
        // The history item always comes first, even when all three hot lists turn out empty.
        val searchTotalHistoryBean = SortItemFactory.historyItem("search_total_history_all")
        recommendList.add(searchTotalHistoryBean)

        val stocksData = marketApi.getSearchStockHot()
        val fundsData = marketApi.getSearchFunHot()
        // The private-product request carries the user token, which may be null.
        val privateProductsData = marketApi.getHotSearchPrivatesData(UserUtils.getTokenOrNull())

        // The lambda receives one result per request and adds each section only when hasData()
        // reports data, so a missing list leaves no stray header. Section order is fixed: stocks,
        // public funds, private products.
        subscribeZipThree(stocksData, fundsData, privateProductsData) { hotStockData, hotFundsData, hotPrivateData ->
            if (hotStockData.hasData()) {
                val sectionHeader = SortItemFactory.sectionHeader("热搜股票")
                recommendList.add(sectionHeader)

                // Rankings are 1-based: the first bean gets 1 and the third gets 3. The beans are
                // changed in place before the list is copied below.
                hotStockData.data?.forEachIndexed { index, bean ->
                    bean?.hotRanking = index + 1
                }
                // All hot stocks go into this single row of type 17 instead of one row per stock.
                val stockSearchBean = StockSearchBean()
                stockSearchBean.setSearchItemType(17)

                // toList gives the row its own copy of the stock list.
                stockSearchBean.hotStockBean = hotStockData.data?.toList()
                recommendList.add(stockSearchBean)
            }

            if (hotFundsData.hasData()) {
                val sectionHeader = SortItemFactory.sectionHeader("热搜公募")
                recommendList.add(sectionHeader)

                // Public funds get one row each, of type 34. Each row wraps the fund in a
                // FundSearchBean built with 1 and an empty string, carries rank index + 1, and has
                // setShowAdd(false).
                hotFundsData.data?.forEachIndexed { index, bean ->
                    bean?.toEntity()
                    val stockSearchBean = StockSearchBean()
                    stockSearchBean.setSearchItemType(34)
                    val fundBean = FundSearchBean(1, "")
                    fundBean.setHotRanking(index + 1)
                    fundBean.setShowAdd(false)
                    fundBean.setFundProduct(bean)
                    stockSearchBean.setFundSearchBean(fundBean)
                    recommendList.add(stockSearchBean)
                }

            }

            if (hotPrivateData.hasData()) {
                val sectionHeader = SortItemFactory.sectionHeader("热搜私募")
                recommendList.add(sectionHeader)
                // Private products get one row each, of type 50, with rank index + 1 and showAdd
                // false set on the bean itself.
                hotPrivateData.data?.forEachIndexed { index, bean ->
                    val stockSearchBean = StockSearchBean()
                    stockSearchBean.setSearchItemType(50)
                    // The value is copied when the row is built, so later changes to
                    // stateViewModel.uploaded do not reach rows that are already posted.
                    stockSearchBean.authInvestors = stateViewModel.uploaded.value
                    bean?.hotRanking = index + 1
                    bean?.showAdd = false
                    stockSearchBean.privateProductBean = bean
                    recommendList.add(stockSearchBean)
                }
            }
            // A copy is posted, so the observer never holds the list being built.
            recommendLiveData.postValue(recommendList.toList())
        }
    }

    /**
     * 搜索全局数据，包含 (股票、ETF、组合、公募经理、公募、公募机构、有料圈、用户、帖子、标签、资讯、相关研报、图表)
     */
    fun getSearchData(query: String?) {
        // Computed before the staleness check and used only in the last round, to decide whether
        // the news, report, chart and notice sections are skipped.
        val queryLength: Int = query?.length ?: 0
        // With matches(), "[0-9]*" is true only when the whole string is digits or empty. A null
        // query is matched as "", so it matches too.
        val matcher: Matcher = Pattern.compile("[0-9]*").matcher(query.orEmpty())
        // A call whose query is no longer the current keyword returns here without sending any
        // request.
        if (keyword != query){ //如果当前的搜索词和之前搜索词不同，则取消发送
            return
        }
        //股票、ETF、组合、公募经理
        val stocksData = marketApi.getStockSearch(1, 6, query.orEmpty())
        // The stock search above asks for page 1 with 6 items and the ETF search for 6 items. Both
        // show at most 5, so a sixth result is what triggers the more item.
        val etfData = marketApi.getFinAppEtfSearch(6, query.orEmpty())
        // Asks for page 1 with 4 portfolios. The long string names the fields to return. keyword
        // gets the raw query, which may be null, while the market calls use orEmpty.
        val combinationData = searchApi.getPortfolioRank(
            null, 1, 4, null,
            "win_rate_percent,source,col_cs_id,sitran_portfolio_id,group_id,apply_note_count,source_name,match_status,type,name,portfolio_id,m3_return,account_real_name,source_match_id,source_portfolio_id,classify,account_id,day_return,month_return,total_return,fund_count,foundation_date,statistic_date,position,update_time,portfolio_tag,is_open,avg_position,portfolio_source,is_active,is_close,is_community_show,represent_total_return,status,margin_portfolio_id,year_return,week_return,steady_return,rookie_return,expert_return,avatar,is_follower,w1_apply_record,w1_order_change,is_hot,reply_record,total_max_retracement,honor,m1_return,w1_return,total_return_a,follower_return,follower_statistic_date,nav", null, keyword = query
        )
        // No page size is passed here, so how many managers come back is not bounded by this call.
        // Display is capped at 3 below.
        val fundManagersData = marketApi.fundGetStaff(query.orEmpty())
        // Round one zips four requests. The first lambda builds and posts the sections. The list
        // it returns is the one the second lambda receives as searchAllList2 and keeps appending
        // to, so each later post also holds the earlier sections. Sections appear in the order of
        // the onSuccess blocks, not in the order responses arrive.
        subscribeZipFourWith(stocksData, etfData, combinationData, fundManagersData, { stockData, etfData, dealData, managerData ->
            val dataList = mutableListOf<StockSearchBean?>()
            // The block runs only for a successful result, so a failed stock search leaves out the
            // whole section.
            stockData.onSuccess {
                val sectionHeader = SortItemFactory.sectionHeader("股票")
                dataList.add(sectionHeader)
                // The first five stock beans are reused as rows and changed in place to type 18
                // with allTabItem set. For example, six results give five rows and then a more
                // item.
                it.forEachIndexed { index, bean ->
                   if (index < 5){
                       dataList.add(bean?.apply {
                           searchItemType = 18 //设置类型
                           allTabItem = true
                       })
                   }
                }
                // Because the request asked for 6, at most one result is left unshown when
                // moreItem(1) is added.
                if (it.size > 5) {
                    val moreItem = SortItemFactory.moreItem(1)
                    dataList.add(moreItem)
                }
                val sectionEnd = SortItemFactory.sectionEnd()
                dataList.add(sectionEnd)
            }
            etfData.onSuccess {
                // The ETF section is skipped entirely when fund is null or empty.
                if (!CollectionUtils.isNullOrEmpty(it.fund)) {
                    val sectionHeader = SortItemFactory.sectionHeader("ETF")
                    dataList.add(sectionHeader)
                    it.fund?.forEachIndexed { index, etfFund ->
                        if (index < 5) {
                            val stockSearchBean = StockSearchBean()
                            // ETF rows are new StockSearchBean instances of type 129 holding the
                            // ETF data, rather than the response beans themselves.
                            stockSearchBean.setSearchItemType(129)
                            stockSearchBean.setSearchETFData(etfFund)
                            stockSearchBean.allTabItem = true
                            dataList.add(stockSearchBean)
                        }
                    }
                    // moreItem(2) is added only when more than five ETFs came back.
                    if ((it.fund?.size ?: 0) > 5) {
                        dataList.add(SortItemFactory.moreItem(2))
                    }
                    val sectionEnd = SortItemFactory.sectionEnd()
                    dataList.add(sectionEnd)
                }
            }
            // Portfolios are skipped when records is null or empty. Indexes 0 to 2 become rows of
            // type 70, and index 3 adds moreItem(3) inside the loop. With the page size of 4, the
            // more item appears exactly when 4 records return.
            dealData.onSuccess {
                if (!CollectionUtils.isNullOrEmpty(it.records)) {
                    val sectionHeader = SortItemFactory.sectionHeader("组合")
                    dataList.add(sectionHeader)
                    it.records?.forEachIndexed { index, portfolioBean ->
                        if (index < 3) {
                            val stockSearchBean = StockSearchBean()
                            stockSearchBean.setSearchItemType(70)
                            stockSearchBean.combinationData = portfolioBean
                            dataList.add(stockSearchBean)
                        }else if (index == 3){
                           val moreItem = SortItemFactory.moreItem(3)
                            dataList.add(moreItem)
                        }
                    }
                    val sectionEnd = SortItemFactory.sectionEnd()
                    dataList.add(sectionEnd)
                }
            }
            // There is no empty check here. A successful empty list still adds the header and the
            // section end with no rows between them.
            managerData.onSuccess {
                val sectionHeader = SortItemFactory.sectionHeader("公募基金经理")
                dataList.add(sectionHeader)
                it.forEachIndexed { fundManagerIndex, fundManagerBean ->
                    if (fundManagerIndex < 3) {
                        val stockSearchBean = StockSearchBean()
                        stockSearchBean.searchItemType = 35
                        stockSearchBean.allTabItem = true
                        // The query is kept in the FundSearchBean. The first argument is 2 here, 3
                        // for institutions and 1 for public funds.
                        val fundBean = FundSearchBean(2, query)
                        fundBean.fundManager = fundManagerBean
                        stockSearchBean.setFundSearchBean(fundBean)
                        dataList.add(stockSearchBean)
                    }
                }
                // Up to three managers are shown. moreItem(8, 2) shares its first argument with
                // the institution and fund sections, which differ only in the second argument.
                if (it.size > 3) {
                    val moreItem = SortItemFactory.moreItem(8, 2)
                    dataList.add(moreItem)
                }
                val sectionEnd = SortItemFactory.sectionEnd()
                dataList.add(sectionEnd)
            }
            // The round-one snapshot is posted only if the keyword is unchanged. The list is
            // returned either way, and the next lambda checks the keyword again before it sends
            // any request.
            if (keyword == query) {
                searchLiveData.postValue(dataList.toList())
            }
            dataList
        }, { searchAllList2 ->
            if (keyword == query) { //关键字相同，继续请求
                //公募机构、公募、有料圈
                val fundInstitutionData = marketApi.getFundsInstitutionSearchData(1, 4, query.orEmpty())
                // Round two asks for 4 institutions and 6 public funds. Only 3 and 5 are shown, so
                // a full page means more results exist.
                val fundsData = marketApi.getFundsProductSearchData(1, 6, query.orEmpty())
                // Asks for page 1 with 3 topics. The raw, possibly null query is passed.
                val topicData = searchApi.getClassifyDetailTopicByKeyWord(1, 3, query)
                // Round two follows the same pattern: the first lambda appends to the round-one
                // list and posts it, and the list it returns goes on to the round-three lambda.
                subscribeZipThreeWith(fundInstitutionData, fundsData, topicData, { institutionData, productData, topicData ->
                    institutionData.onSuccess {
                        // Like the managers section, there is no empty check. Rows are type 36, at
                        // most three, with moreItem(8, 3) when 4 come back.
                        val sectionHeader = SortItemFactory.sectionHeader("公募机构")
                        searchAllList2.add(sectionHeader)
                        it.forEachIndexed { fundInstitutionIndex, fundInstitution ->
                            if (fundInstitutionIndex < 3) {
                                val stockSearchBean = StockSearchBean()
                                stockSearchBean.searchItemType = 36
                                stockSearchBean.allTabItem = true
                                val fundBean = FundSearchBean(3, query)
                                fundBean.fundInstitution = fundInstitution
                                stockSearchBean.setFundSearchBean(fundBean)
                                searchAllList2.add(stockSearchBean)
                            }
                        }
                        if (it.size > 3) {
                            val moreItem = SortItemFactory.moreItem(8, 3)
                            searchAllList2.add(moreItem)
                        }
                        val sectionEnd = SortItemFactory.sectionEnd()
                        searchAllList2.add(sectionEnd)
                    }
                    productData.onSuccess {
                        // Up to five public funds become rows of type 34, each wrapped with
                        // FundSearchBean(1, query). moreItem(8, 1) is added when all 6 requested
                        // come back.
                        val sectionHeader = SortItemFactory.sectionHeader("公募基金")
                        searchAllList2.add(sectionHeader)
                        it.forEachIndexed { index, fundProduct ->
                            if (index < 5) {
                                val stockSearchBean = StockSearchBean()
                                stockSearchBean.searchItemType = 34
                                stockSearchBean.allTabItem = true
                                val fundBean = FundSearchBean(1, query)
                                fundProduct?.toEntity()
                                fundBean.fundProduct = fundProduct
                                stockSearchBean.setFundSearchBean(fundBean)
                                searchAllList2.add(stockSearchBean)
                            }
                        }

                        if (it.size > 5) {
                            val moreItem = SortItemFactory.moreItem(8, 1)
                            searchAllList2.add(moreItem)
                        }
                        val sectionEnd = SortItemFactory.sectionEnd()
                        searchAllList2.add(sectionEnd)
                    }
                    // Topics are skipped when records is empty. Indexes 0 and 1 become rows of
                    // type 68, and index 2 adds moreItem(4, 1), so the more item appears only when
                    // all 3 requested return.
                    topicData.onSuccess {
                        if (!CollectionUtils.isNullOrEmpty(it.records)) {
                            val sectionHeader = SortItemFactory.sectionHeader("有料圈")
                            searchAllList2.add(sectionHeader)
                            it.records?.forEachIndexed { index, topic ->
                                if (index < 2) {
                                    val stockSearchBean = StockSearchBean()
                                    stockSearchBean.allTabItem = true
                                    stockSearchBean.searchItemType = 68
                                    stockSearchBean.communityTopicBean = topic
                                    searchAllList2.add(stockSearchBean)
                                } else if (index == 2) {
                                    val moreItem = SortItemFactory.moreItem(4, 1)
                                    searchAllList2.add(moreItem)
                                }
                            }
                            val sectionEnd = SortItemFactory.sectionEnd()
                            searchAllList2.add(sectionEnd)
                        }
                    }
                    // This snapshot holds the sections from rounds one and two.
                    if (keyword == query) {
                        searchLiveData.postValue(searchAllList2.toList())
                    }
                    searchAllList2
                }, { searchAllList3 ->
                    //用户、帖子、标签
                    if (keyword == query) { //关键字相同，继续请求
                        // Round three asks for 4 tags (passing "hot_vol" and -1 as given), 3 users
                        // and 4 posts.
                        val tagsData = searchApi.searchTags(query, "hot_vol", -1, 1, 4)
                        val usersData = searchApi.searchUsers(1, 3, query)
                        val postsData = searchApi.searchPosts(1, 4, query)
                        // Round three zips tags, users and posts. Its returned list goes to the
                        // round-four lambda.
                        subscribeZipThreeWith(tagsData, usersData, postsData, { tagData, userData, postsData ->
                            tagData.onSuccess {
                               // Tags: indexes 0 to 2 become rows of type 71, and index 3 adds
                               // moreItem(4, 2). The section is skipped when records is empty.
                               if (!CollectionUtils.isNullOrEmpty(it.records)) {
                                    val sectionHeader = SortItemFactory.sectionHeader("标签")
                                    searchAllList3.add(sectionHeader)
                                    it.records?.forEachIndexed { index, topicTagBean ->
                                        if (index < 3) {
                                            val stockSearchBean = StockSearchBean()
                                            stockSearchBean.searchItemType = 71
                                            stockSearchBean.allTabItem = true
                                            stockSearchBean.communityTagBean = topicTagBean
                                            searchAllList3.add(stockSearchBean)
                                        } else if (index == 3) {
                                            val moreItem = SortItemFactory.moreItem(4, 2)
                                            searchAllList3.add(moreItem)
                                        }
                                    }
                                    val sectionEnd = SortItemFactory.sectionEnd()
                                    searchAllList3.add(sectionEnd)
                                }
                            }
                            userData.onSuccess {

                                // Users: indexes 0 and 1 become rows of type 67, and index 2 adds
                                // moreItem(4, 3). With a page size of 3, the more item means the
                                // page was full.
                                if (!CollectionUtils.isNullOrEmpty(it.records)) {
                                    val sectionHeader = SortItemFactory.sectionHeader("用户")
                                    searchAllList3.add(sectionHeader)
                                    it.records?.forEachIndexed { index, userBean ->
                                        if (index < 2) {
                                            val stockSearchBean = StockSearchBean()
                                            stockSearchBean.searchItemType = 67
                                            stockSearchBean.allTabItem = true
                                            stockSearchBean.communityUserBean = userBean
                                            searchAllList3.add(stockSearchBean)
                                        } else if (index == 2) {
                                            val moreItem = SortItemFactory.moreItem(4, 3)
                                            searchAllList3.add(moreItem)
                                        }
                                    }
                                    val sectionEnd = SortItemFactory.sectionEnd()
                                    searchAllList3.add(sectionEnd)
                                }
                            }
                            postsData.onSuccess {
                                // Posts: only indexes 0 to 2 can become rows, and index 3 adds
                                // moreItem(4, 4).
                                if (!CollectionUtils.isNullOrEmpty(it.records)) {
                                    val sectionHeader = SortItemFactory.sectionHeader("社区内容")
                                    searchAllList3.add(sectionHeader)
                                    it.records?.forEachIndexed { index, postsBean ->
                                        if (index < 3) {
                                            // When matchUser is not "1", posts with pub equal to 0
                                            // are skipped. A skipped post still uses up its index,
                                            // so if the first post is skipped only two rows show,
                                            // and the more item still depends on a fourth post
                                            // existing.
                                            if (CommunityUserHelper.getInstance().matchUser != "1" && (postsBean?.pub == 0)) { //匹配用户再显示
                                                return@forEachIndexed
                                            }
                                            val stockSearchBean = StockSearchBean()
                                            stockSearchBean.allTabItem = true
                                            // attr 5 puts the bean in communityVideoBean with type
                                            // 69. Every other value goes to communityPostBean with
                                            // type 66.
                                            if (postsBean?.attr == 5) {
                                                stockSearchBean.searchItemType = 69
                                                stockSearchBean.communityVideoBean = postsBean
                                            } else {
                                                stockSearchBean.searchItemType = 66
                                                stockSearchBean.communityPostBean = postsBean
                                            }
                                            searchAllList3.add(stockSearchBean)
                                        } else if (index == 3) {
                                            val moreItem = SortItemFactory.moreItem(4, 4)
                                            searchAllList3.add(moreItem)
                                        }
                                    }
                                    val sectionEnd = SortItemFactory.sectionEnd()
                                    searchAllList3.add(sectionEnd)
                                }
                            }
                            // This snapshot holds rounds one to three.
                            if (keyword == query) {
                                searchLiveData.postValue(searchAllList3.toList())
                            }
                            searchAllList3
                        }, { searchAllList4 ->
                            //资讯：所有资讯、相关研报、相关图表、相关公告
                            if (keyword == query) { //关键字相同，继续请求
                                // Round four sends its four requests only when the keyword still
                                // matches. It asks for 4 news items, 4 reports, 3 charts and 4
                                // notices.
                                val newsData = marketApi.getStockNewsSearch(1, 4, query.orEmpty())
                                val reportData = marketApi.getStockReportSearch(1, 4, query.orEmpty())
                                val reportImageData = marketApi.getReportImageList(1, 3, query.orEmpty())
                                val noticeData = marketApi.getStockNoticeSearch(1, 4, query.orEmpty())
                                // This is the last round, so there is no follow-up lambda and
                                // nothing is returned for chaining.
                                subscribeZipFour(
                                    newsData,
                                    reportData,
                                    reportImageData,
                                    noticeData,
                                    { newsData, reportData, reportImageData, noticeData ->
                                        val isNumeric: Boolean = matcher.matches() && queryLength < 5
                                        // isNumeric is true for a digit-only query shorter than 5
                                        // characters. All four sections below are then left out.
                                        // For example, "600" skips them, "600519" (length 6) shows
                                        // them, and an empty or null query skips them.
                                        newsData.onSuccess {
                                            if (!isNumeric) { //过滤数字、长度小于5 的字符串
                                                val sectionHeader = SortItemFactory.sectionHeader("资讯")
                                                searchAllList4.add(sectionHeader)
                                                it.forEachIndexed { index, newsBean ->
                                                    if (index < 3) {
                                                        val stockSearchBean = StockSearchBean()
                                                        stockSearchBean.searchItemType = 81
                                                        stockSearchBean.newData = newsBean
                                                        stockSearchBean.allTabItem = true
                                                        searchAllList4.add(stockSearchBean)
                                                    }
                                                }
                                                // Up to three news rows of type 81. moreItem(5) is
                                                // added when all 4 requested return.
                                                if (it.size > 3) {
                                                    val moreItem = SortItemFactory.moreItem(5)
                                                    searchAllList4.add(moreItem)
                                                }
                                                val sectionEnd = SortItemFactory.sectionEnd()
                                                searchAllList4.add(sectionEnd)
                                            }
                                        }

                                        // Report beans are reused as rows of type 98, as with
                                        // stocks. A null bean is added as a null row.
                                        reportData.onSuccess {
                                            if (!isNumeric) { //过滤数字、长度小于5 的字符串
                                                val sectionHeader = SortItemFactory.sectionHeader("相关研报")
                                                searchAllList4.add(sectionHeader)

                                                it.forEachIndexed { index, reportBean ->
                                                    if (index < 3) {
                                                        searchAllList4.add(reportBean?.apply {
                                                            searchItemType = 98
                                                            allTabItem = true
                                                        })
                                                    }
                                                }
                                                if (it.size > 3) {
                                                    val moreItem = SortItemFactory.moreItem(6, 0)
                                                    searchAllList4.add(moreItem)
                                                }
                                                val sectionEnd = SortItemFactory.sectionEnd()
                                                searchAllList4.add(sectionEnd)
                                            }
                                        }
                                        // Up to two chart rows of type 99. moreItem(6, 1) is added
                                        // when all 3 requested return. Reports use moreItem(6, 0).
                                        reportImageData.onSuccess {
                                            if (!isNumeric) { //过滤数字、长度小于5 的字符串
                                                val sectionHeader = SortItemFactory.sectionHeader("相关图表")
                                                searchAllList4.add(sectionHeader)
                                                it.forEachIndexed { index, reportImage ->
                                                    if (index < 2) {
                                                        val stockSearchBean = StockSearchBean()
                                                        stockSearchBean.searchItemType = 99
                                                        stockSearchBean.allTabItem = true
                                                        stockSearchBean.reportImageBean = reportImage
                                                        searchAllList4.add(stockSearchBean)
                                                    }
                                                }
                                                if (it.size > 2) {
                                                    val moreItem = SortItemFactory.moreItem(6, 1)
                                                    searchAllList4.add(moreItem)
                                                }
                                                val sectionEnd = SortItemFactory.sectionEnd()
                                                searchAllList4.add(sectionEnd)
                                            }
                                        }
                                        // Notice beans are reused as rows of type 113. moreItem(7)
                                        // is added when all 4 requested return.
                                        noticeData.onSuccess {
                                            if (!isNumeric) { //过滤数字、长度小于5 的字符串
                                                val sectionHeader = SortItemFactory.sectionHeader("相关公告")
                                                searchAllList4.add(sectionHeader)

                                                it.forEachIndexed { index, noticeBean ->
                                                    if (index < 3) {
                                                        searchAllList4.add(noticeBean?.apply {
                                                            searchItemType = 113
                                                            allTabItem = true
                                                        })
                                                    }
                                                }
                                                if (it.size > 3) {
                                                    val moreItem = SortItemFactory.moreItem(7)
                                                    searchAllList4.add(moreItem)
                                                }
                                                val sectionEnd = SortItemFactory.sectionEnd()
                                                searchAllList4.add(sectionEnd)
                                            }
                                        }
                                        // The final post passes the whole accumulated list through
                                        // SortItemFactory.sectionList instead of posting a plain
                                        // copy as the earlier rounds do.
                                        if (keyword == query) {
                                            searchLiveData.postValue(
                                                SortItemFactory.sectionList(searchAllList4)
                                            )
                                        }
                                    })
                            }
                        })
                    }
                })
            }
        })
    }


    /**
     * Returns the current keyword, which is null until setKeyword is called with a value.
     */
    fun getKeyword() = keyword
    fun getLoadingLiveData() = loadingLiveData
}

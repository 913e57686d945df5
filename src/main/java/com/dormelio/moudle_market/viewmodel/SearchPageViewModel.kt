/*
 * Turns a search keyword into the rows of one result list, choosing the backend calls by the
 * numeric tab in tabType. The base view model calls requestPage with a request id and a page, and
 * every branch ends by passing a list built with SearchListHelper.wrap to handleResult under that
 * same id. Summary tabs 1 and 8 zip several small first-page requests and build sectioned rows
 * with headers, capped item rows and "more" links. Single-kind tabs subscribe one private
 * observer, which maps the response to StockSearchBean rows with a fixed searchItemType and
 * disposes its own subscription. isPaged tells the base class which tabs support further pages.
 */
package com.dormelio.moudle_market.viewmodel

import com.dormelio.lib_common.bean.ReportImageBean
import com.dormelio.module_community.bean.MyAttentionFansData
import com.dormelio.module_community.bean.TopicListBean
import com.dormelio.lib_common.utils.CommunityUserHelper
import com.dormelio.moudle_market.model.FundInstitutionBean
import com.dormelio.moudle_market.model.FundManagerBean
import com.dormelio.moudle_market.model.FundProductBean
import com.dormelio.moudle_market.model.FundSearchBean
import com.dormelio.moudle_market.model.StockSearchBean
import com.dormelio.zt_new_common.bean.CommunityPostBean
import com.dormelio.zt_new_common.bean.PortfolioRankBean
import com.dormelio.zt_new_common.bean.TagBean
import com.dormelio.zt_new_common.bean.TotalBean
import com.dormelio.zt_new_common.mvvm.extension.subscribeZipFour
import com.dormelio.zt_new_common.mvvm.extension.subscribeZipThree
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshPageViewModel
import com.dormelio.zt_new_common.net.observer.BaseObserver
import app.market.api.MarketApiProvider
import app.api.ApiFactory
import io.reactivex.disposables.Disposable
import response.handle
import app.helper.RxSchedulers
import search.SearchListHelper

/**
 * Every row of every tab is a StockSearchBean, told apart by searchItemType and by which bean
 * field is set on it.
 */
class SearchPageViewModel : RefreshPageViewModel<StockSearchBean>() {

    /**
     * Serves the fund, stock and report-image searches (tabs 1 to 4, 18 and 19).
     */
    private val marketApi = MarketApiProvider.getInstance()
    /**
     * Serves the community and portfolio searches (tabs 8, 9, 16, 17, 20 and 21).
     */
    private val portfolioApi = ApiFactory.getInstance().createAdApi()

    /**
     * Read when a request is built, and read again by the fund observers when the response
     * arrives, so they copy the value at that moment into each FundSearchBean. Market calls get it
     * through orEmpty(), so null becomes "". Portfolio calls get it as it is, null included.
     */
    var keyword: String? = null
    /**
     * Picks the branch in requestPage and the answer of isPaged, so set it before a page is
     * requested.
     */
    var tabType: Int? = 0

    /**
     * The result of each branch arrives later, on the thread chosen by RxSchedulers.ioMain for
     * single-tab requests or by the zip helpers for tabs 1 and 8. Any tabType not listed in the
     * when below, including the default 0 and null, starts no request and posts no result.
     */
    override fun requestPage(requestId: Int, page: Int, pageSize: Int) {
        // Shared failure path for every branch and observer. It ignores the throwable and the
        // message and posts wrap(null, requestId), so the caller for that id still receives a
        // result.
        val onError = { _: Throwable?, _: String? ->
            handleResult(requestId, SearchListHelper.wrap(null, requestId))
        }
        when (tabType) {
            // 综合
            1 -> {
                // The summary asks for page 1 with size 6, one more than the 5 rows it shows. A
                // sixth item is the signal for the "more" row.
                val productsRequest = marketApi.getFundsProductSearchData(1, 6, keyword.orEmpty())
                // This call takes no page arguments. The summary caps the manager section the same
                // way, at 5 rows plus a "more" row.
                val managersRequest = marketApi.fundGetStaff(keyword.orEmpty())
                val institutionsRequest = marketApi.getFundsInstitutionSearchData(1, 6, keyword.orEmpty())
                // The three sections are appended in a fixed order, products then managers then
                // institutions, whatever order the responses arrive in. The combined list is
                // posted once, at the end of this block.
                subscribeZipThree(productsRequest, managersRequest, institutionsRequest) { productsResult, managersResult, institutionsResult ->
                    val result = ArrayList<StockSearchBean>()
                    // The header row (type 33, group 1) is added inside the handle block before
                    // the loop, so a section is headed even when the list it got back is empty.
                    productsResult.handle { products ->
                        result.add(StockSearchBean().apply {
                            searchItemType = 33
                            fundSearchBean = FundSearchBean(
                                1,
                                keyword
                            ).apply {
                                title = "基金产品"
                            }
                        })
                        // Indexes 0 to 4 become item rows and index 5 becomes one "more" row.
                        // Later indexes add nothing. Six products give a header, five rows and a
                        // more row, 7 rows in all. Three products give a header and three rows.
                        products.forEachIndexed { idx, it ->
                            if (idx < 5) {
                                result.add(StockSearchBean().apply {
                                    searchItemType = 34
                                    fundSearchBean =
                                        FundSearchBean(
                                            1,
                                            keyword
                                        ).apply {
                                            fundProduct = it?.apply { toEntity() }
                                        }
                                })
                            } else if (idx == 5) {
                                result.add(
                                    SearchListHelper.moreItem(
                                        8,
                                        1
                                    )
                                )
                            }
                        }
                    }
                    // Same layout as products, with group 2 in FundSearchBean, row type 35, and
                    // group 2 in the more row.
                    managersResult.handle { managers ->
                        result.add(StockSearchBean().apply {
                            searchItemType = 33
                            fundSearchBean = FundSearchBean(
                                2,
                                keyword
                            ).apply {
                                title = "基金经理"
                            }
                        })
                        // The same index rule as products: at most five rows, then a more row only
                        // when a sixth manager came back.
                        managers.forEachIndexed { idx, it ->
                            if (idx < 5) {
                                result.add(StockSearchBean().apply {
                                    searchItemType = 35
                                    fundSearchBean =
                                        FundSearchBean(
                                            2,
                                            keyword
                                        ).apply {
                                            fundManager = it
                                        }
                                })
                            } else if (idx == 5) {
                                result.add(
                                    SearchListHelper.moreItem(
                                        8,
                                        2
                                    )
                                )
                            }
                        }
                    }
                    // Same layout again, with group 3, row type 36 and moreItem(8, 3). A page size
                    // of 6 makes the more row appear whenever the backend has a sixth match.
                    institutionsResult.handle { institutions ->
                        result.add(StockSearchBean().apply {
                            searchItemType = 33
                            fundSearchBean = FundSearchBean(
                                3,
                                keyword
                            ).apply {
                                title = "基金机构"
                            }
                        })
                        institutions.forEachIndexed { idx, it ->
                            if (idx < 5) {
                                result.add(StockSearchBean().apply {
                                    searchItemType = 36
                                    fundSearchBean =
                                        FundSearchBean(
                                            3,
                                            keyword
                                        ).apply {
                                            fundInstitution = it
                                        }
                                })
                            } else if (idx == 5) {
                                result.add(
                                    SearchListHelper.moreItem(
                                        8,
                                        3
                                    )
                                )
                            }
                        }
                    }
                    // Called once with the merged list. No other path in this branch posts a
                    // result for requestId.
                    handleResult(requestId, SearchListHelper.wrap(result, requestId))
                }
            }
            // 基金
            2 -> {
                // Tabs 2 and 4 pass the caller's page and pageSize straight through, so each page
                // is a fresh backend page. Tab 3, by contrast, has a fixed call.
                val observer = FundProductObserver(this, requestId, onError)
                observer.disposable = marketApi.getFundsProductSearchData(page, pageSize, keyword.orEmpty())
                    .compose(RxSchedulers.ioMain())
                    .subscribe(observer) {
                        // This callback logs, posts the failure for requestId and disposes. Other
                        // results for requestId are posted in the observer.
                        it?.printStackTrace()
                        onError(it, null)
                        observer.disposable?.dispose()
                    }
            }
            3 -> {
                // Maps each manager into a type 35 row with group 2 and the keyword current at
                // response time.
                val observer = FundManagerObserver(this, requestId, onError)
                // This request has no page arguments, so each page asks for the same list.
                // isPaged returns false for tab 3.
                observer.disposable = marketApi.fundGetStaff(keyword.orEmpty())
                    .compose(RxSchedulers.ioMain())
                    .subscribe(observer) {
                        it?.printStackTrace()
                        onError(it, null)
                        observer.disposable?.dispose()
                    }
            }
            4 -> {
                val observer = FundInstitutionObserver(this, requestId, onError)
                // Paged institution search. Its rows match the institution rows of the tab 1
                // summary without the header and more rows.
                observer.disposable = marketApi.getFundsInstitutionSearchData(page, pageSize, keyword.orEmpty())
                    .compose(RxSchedulers.ioMain())
                    .subscribe(observer) {
                        it?.printStackTrace()
                        onError(it, null)
                        observer.disposable?.dispose()
                    }
            }
            // 有料
            8 -> {
                // Topics and users are fetched with size 3 and shown 2 at a time. Tags and posts
                // are fetched with size 4 and shown 3 at a time. The one extra item is what
                // triggers each section's "more" row.
                val topicsRequest = portfolioApi.getClassifyDetailTopicByKeyWord(1, 3, keyword)
                // The same "hot_vol" and -1 arguments are used by the paged tag tab 21, so the
                // summary's tags are the first 4 of that list.
                val tagsRequest = portfolioApi.searchTags(keyword, "hot_vol", -1, 1, 4)
                val usersRequest = portfolioApi.searchUsers(1, 3, keyword)
                val postsRequest = portfolioApi.searchPosts(1, 4, keyword)
                // Sections are appended in the order topics, tags, users, posts. Each section is
                // added only through its own handle block.
                subscribeZipFour(topicsRequest, tagsRequest, usersRequest, postsRequest) { topicsResult, tagsResult, usersResult, postsResult ->
                    val list = arrayListOf<StockSearchBean>()
                    // Each of the first three sections has the same shape: a header only when
                    // records is non-empty, capped item rows, a more row at the cap index, then a
                    // trailing empty item when records is non-empty.
                    topicsResult.handle { topicWrapper ->
                        val records = topicWrapper.records
                        // takeIf runs on the implicit receiver and returns it only when the
                        // condition holds, so let adds the header only for a non-empty list. A
                        // null or empty records adds nothing for this section.
                        takeIf { records?.isNotEmpty() == true }?.let {
                            list.add(SearchListHelper.sectionHeader("有料圈"))
                        }
                        records?.apply {
                            // Three topics give header, two type 68 rows, moreItem(4, 1) and the
                            // trailing empty item, 5 rows. Two topics give header, two rows and
                            // the empty item, 4 rows.
                            forEachIndexed { idx, top ->
                                if (idx < 2) {
                                    list.add(StockSearchBean().apply {
                                        searchItemType = 68
                                        communityTopicBean = top
                                    })
                                } else if (idx == 2) {
                                    list.add(
                                        SearchListHelper.moreItem(
                                            4,
                                            1
                                        )
                                    )
                                }
                            }
                        }
                        // The trailing spacer uses the same non-empty test as the header, so an
                        // empty section leaves no rows behind.
                        takeIf { records?.isNotEmpty() == true }?.let {
                            list.add(SearchListHelper.emptyItem())
                        }
                    }
                    // Tags show indexes 0 to 2 as type 71 rows. Index 3, the fourth of the four
                    // fetched, becomes moreItem(4, 2).
                    tagsResult.handle { tagsWrapper ->
                        val records = tagsWrapper.records
                        takeIf { records?.isNotEmpty() == true }?.let {
                            list.add(SearchListHelper.sectionHeader("标签"))
                        }
                        records?.apply {
                            // Four tags give header, three rows, a more row and the empty item.
                            // Three tags give the same without the more row.
                            forEachIndexed { idx, tag ->
                                if (idx < 3) {
                                    list.add(StockSearchBean().apply {
                                        searchItemType = 71
                                        communityTagBean = tag
                                    })
                                } else if (idx == 3) {
                                    list.add(
                                        SearchListHelper.moreItem(
                                            4,
                                            2
                                        )
                                    )
                                }
                            }
                        }
                        takeIf { records?.isNotEmpty() == true }?.let {
                            list.add(SearchListHelper.emptyItem())
                        }
                    }
                    // Users follow the topic rule: two type 67 rows, and moreItem(4, 3) only when
                    // the third of the three fetched exists.
                    usersResult.handle { userWrapper ->
                        val records = userWrapper.records
                        takeIf { records?.isNotEmpty() == true }?.let {
                            list.add(SearchListHelper.sectionHeader("用户"))
                        }
                        records?.apply {
                            forEachIndexed { idx, author ->
                                if (idx < 2) {
                                    list.add(StockSearchBean().apply {
                                        searchItemType = 67
                                        communityUserBean = author
                                    })
                                } else if (idx == 2) {
                                    list.add(
                                        SearchListHelper.moreItem(
                                            4,
                                            3
                                        )
                                    )
                                }
                            }
                        }
                        takeIf { records?.isNotEmpty() == true }?.let {
                            list.add(SearchListHelper.emptyItem())
                        }
                    }
                    // The post section is the last one and gets no trailing empty item after it.
                    postsResult.handle { postWrapper ->
                        val records = postWrapper.records
                        takeIf { records?.isNotEmpty() == true }?.let {
                            list.add(SearchListHelper.sectionHeader("社区内容"))
                        }
                        records?.apply {
                            forEachIndexed { idx, post ->
                                if (idx < 3) {
                                    // When matchUser is not "1", posts with pub 0 are skipped. A
                                    // skipped post still uses up one of the indexes 0 to 2, so
                                    // fewer than three post rows may show.
                                    if (CommunityUserHelper.getInstance()
                                            .matchUser != "1" && post?.pub == 0
                                    ) {
                                        // Returns from this lambda call only, which continues with
                                        // the next index rather than ending the loop.
                                        return@forEachIndexed
                                    }
                                    list.add(StockSearchBean().apply {
                                        // attr 5 puts the post in communityVideoBean as row type
                                        // 69. Every other value, null post included, goes to
                                        // communityPostBean as type 66.
                                        if (post?.attr != 5) {
                                            searchItemType = 66
                                            communityPostBean = post
                                        } else {
                                            searchItemType = 69
                                            communityVideoBean = post
                                        }
                                    })
                                } else if (idx == 3) {
                                    list.add(
                                        SearchListHelper.moreItem(
                                            4,
                                            4
                                        )
                                    )
                                }
                            }
                        }
                    }
                    // The four-section list is posted once, after every handle block has run.
                    handleResult(requestId, SearchListHelper.wrap(list, requestId))
                }
            }
            // 话题
            9 -> {
                val observer = TopicSearchObserver(this, requestId, onError)
                // Paged topic search with the caller's page and pageSize, keyword passed as it is.
                observer.disposable = portfolioApi.getClassifyDetailTopicByKeyWord(page, pageSize, keyword)
                    .compose(RxSchedulers.ioMain())
                    .subscribe(observer) {
                        it?.printStackTrace()
                        onError(it, null)
                        observer.disposable?.dispose()
                    }
            }
            // 标签
            21 -> {
                val observer = TagSearchObserver(this, requestId, onError)
                // Uses the same "hot_vol" and -1 arguments as the tab 8 summary, now with the
                // caller's page and pageSize.
                observer.disposable = portfolioApi.searchTags(keyword, "hot_vol", -1, page, pageSize)
                    .compose(RxSchedulers.ioMain())
                    .subscribe(observer) {
                        it?.printStackTrace()
                        onError(it, null)
                        observer.disposable?.dispose()
                    }
            }
            // 用户
            16 -> {
                val observer = AuthorSearchObserver(this, requestId, onError)
                // Paged user search. Rows are type 67, as in the summary.
                observer.disposable = portfolioApi.searchUsers(page, pageSize, keyword)
                    .compose(RxSchedulers.ioMain())
                    .subscribe(observer) {
                        it?.printStackTrace()
                        onError(it, null)
                        observer.disposable?.dispose()
                    }
            }
            // 帖子
            17 -> {
                val observer = PostSearchObserver(this, requestId, onError)
                // Paged post search. Its observer filters posts by the same matchUser and pub rule
                // as the summary.
                observer.disposable = portfolioApi.searchPosts(page, pageSize, keyword)
                    .compose(RxSchedulers.ioMain())
                    .subscribe(observer) {
                        it?.printStackTrace()
                        onError(it, null)
                        observer.disposable?.dispose()
                    }
            }
            // iz组合
            20 -> {
                val observer = CombinationSearchObserver(this, requestId, onError)
                // Asks the portfolio rank endpoint for the caller's page. The keyword is passed by
                // name, and the long string is a fixed comma-separated list of field names sent
                // with every request.
                observer.disposable = portfolioApi.getPortfolioRank(
                    null,
                    page,
                    pageSize,
                    null,
                    "win_rate_percent,source,col_cs_id,sitran_portfolio_id,group_id,apply_note_count,source_name,match_status,type,name,portfolio_id,m3_return,account_real_name,source_match_id,source_portfolio_id,classify,account_id,day_return,month_return,total_return,fund_count,foundation_date,statistic_date,position,update_time,portfolio_tag,is_open,avg_position,portfolio_source,is_active,is_close,is_community_show,represent_total_return,status,margin_portfolio_id,year_return,week_return,steady_return,rookie_return,expert_return,avatar,is_follower,w1_apply_record,w1_order_change,is_hot,reply_record,total_max_retracement,honor,m1_return,w1_return,total_return_a,follower_return,follower_statistic_date,nav",
                    null,
                    keyword = keyword
                )
                    .compose(RxSchedulers.ioMain())
                    .subscribe(observer) {
                        it?.printStackTrace()
                        onError(it, null)
                        observer.disposable?.dispose()
                    }
            }
            // 股票
            18 -> {
                // Report rows come back already as StockSearchBean. StockListObserver only sets
                // their row type.
                val observer = StockListObserver(this, requestId, onError)
                // Stock search needs no extra mapping beyond the row type.
                observer.disposable = marketApi.getStockReportSearch(page, pageSize, keyword.orEmpty())
                    .compose(RxSchedulers.ioMain())
                    .subscribe(observer) {
                        it?.printStackTrace()
                        onError(it, null)
                        observer.disposable?.dispose()
                    }
            }
            // 研报
            19 -> {
                val observer = ReportImageObserver(this, requestId, onError)
                // Report image search. Each image becomes a type 99 row.
                observer.disposable = marketApi.getReportImageList(page, pageSize, keyword.orEmpty())
                    .compose(RxSchedulers.ioMain())
                    .subscribe(observer) {
                        it?.printStackTrace()
                        onError(it, null)
                        observer.disposable?.dispose()
                    }
            }
        }
    }

    /**
     * False for tabs 1, 3, 5 and 8. Tabs 1 and 8 always fetch fixed first pages, so paging them
     * would only repeat rows. Every other value, null included, reports true.
     */
    override fun isPaged(): Boolean =
        tabType != 1 &&
                tabType != 3 &&
                tabType != 5 &&
                tabType != 8

    /**
     * Each observer below holds the view model, the request id and the shared failure lambda, and
     * posts exactly one result for that id through either onSuccess or onFailure.
     */
    private class FundProductObserver(
        private val model: SearchPageViewModel,
        private val requestId: Int,
        private val onFail: (Throwable?, String?) -> Unit
    ) : BaseObserver<Any>() {
        /**
         * Assigned by requestPage from the return value of subscribe, and disposed by this
         * observer once a result has been posted.
         */
        var disposable: Disposable? = null

        /**
         * Forwards to the failure lambda, which posts wrap(null, requestId), then ends the
         * subscription.
         */
        override fun onFailure(e: Throwable?, msg: String?) {
            onFail(e, msg)
            disposable?.dispose()
        }

        /**
         * BaseObserver<Any> hands over an untyped value. The casts below throw ClassCastException
         * when t is not a List, and turn a null t into a null list.
         */
        override fun onSuccess(t: Any?) {
            // The generic element type is not checked at runtime, so only the use of an element
            // shows a mismatch. Null elements stay as rows with a null fundProduct.
            val data = (t as List<FundProductBean?>?)?.map {
                StockSearchBean().apply {
                    searchItemType = 34
                    fundSearchBean =
                        FundSearchBean(
                            1,
                            model.keyword
                        ).apply {
                            fundProduct = it?.apply { toEntity() }
                        }
                }
            }
            // wrap receives null when the response was null, the same value the failure path gives
            // it.
            model.handleResult(requestId, SearchListHelper.wrap(data, requestId))
            disposable?.dispose()
        }
    }

    /**
     * Like FundProductObserver with row type 36 and group 2, except that elements are typed
     * non-null.
     */
    private class FundManagerObserver(
        private val model: SearchPageViewModel,
        private val requestId: Int,
        private val onFail: (Throwable?, String?) -> Unit
    ) : BaseObserver<Any>() {
        var disposable: Disposable? = null

        override fun onFailure(e: Throwable?, msg: String?) {
            onFail(e, msg)
            disposable?.dispose()
        }

        override fun onSuccess(t: Any?) {
            // Each manager becomes one type 35 row. Row order follows the response.
            val data = (t as List<FundManagerBean>?)?.map {
                StockSearchBean().apply {
                    searchItemType = 35
                    fundSearchBean =
                        FundSearchBean(
                            2,
                            model.keyword
                        ).apply { fundManager = it }
                }
            }
            model.handleResult(requestId, SearchListHelper.wrap(data, requestId))
            disposable?.dispose()
        }
    }

    /**
     * Institution results for the paged tab 4, built as group 3 rows of type 36.
     */
    private class FundInstitutionObserver(
        private val model: SearchPageViewModel,
        private val requestId: Int,
        private val onFail: (Throwable?, String?) -> Unit
    ) : BaseObserver<Any>() {
        var disposable: Disposable? = null

        override fun onFailure(e: Throwable?, msg: String?) {
            onFail(e, msg)
            disposable?.dispose()
        }

        override fun onSuccess(t: Any?) {
            // One row per institution, order kept, with model.keyword read when the response
            // arrives.
            val data = (t as List<FundInstitutionBean>?)?.map {
                StockSearchBean().apply {
                    searchItemType = 36
                    fundSearchBean =
                        FundSearchBean(
                            3,
                            model.keyword
                        ).apply {
                            fundInstitution = it
                        }
                }
            }
            model.handleResult(requestId, SearchListHelper.wrap(data, requestId))
            disposable?.dispose()
        }
    }

    /**
     * Topic results for tab 9. Only the records list of the response is used.
     */
    private class TopicSearchObserver(
        private val model: SearchPageViewModel,
        private val requestId: Int,
        private val onFail: (Throwable?, String?) -> Unit
    ) : BaseObserver<Any>() {
        var disposable: Disposable? = null

        override fun onFailure(e: Throwable?, msg: String?) {
            onFail(e, msg)
            disposable?.dispose()
        }

        override fun onSuccess(t: Any?) {
            // A null response or null records both give null data. Each record becomes a type 68
            // row.
            val data = (t as TopicListBean?)?.records?.map {
                StockSearchBean().apply {
                    searchItemType = 68
                    communityTopicBean = it
                }
            }
            model.handleResult(requestId, SearchListHelper.wrap(data, requestId))
            disposable?.dispose()
        }
    }

    /**
     * Tag results for tab 21, read from the records of a TotalBean.
     */
    private class TagSearchObserver(
        private val model: SearchPageViewModel,
        private val requestId: Int,
        private val onFail: (Throwable?, String?) -> Unit
    ) : BaseObserver<Any>() {
        var disposable: Disposable? = null

        override fun onFailure(e: Throwable?, msg: String?) {
            onFail(e, msg)
            disposable?.dispose()
        }

        override fun onSuccess(t: Any?) {
            // Each tag becomes a type 71 row, as in the tab 8 summary.
            val data = (t as TotalBean<TagBean>?)?.records?.map {
                StockSearchBean().apply {
                    searchItemType = 71
                    communityTagBean = it
                }
            }
            model.handleResult(requestId, SearchListHelper.wrap(data, requestId))
            disposable?.dispose()
        }
    }

    /**
     * User results for tab 16, read from the records of a TotalBean of fan data beans.
     */
    private class AuthorSearchObserver(
        private val model: SearchPageViewModel,
        private val requestId: Int,
        private val onFail: (Throwable?, String?) -> Unit
    ) : BaseObserver<Any>() {
        var disposable: Disposable? = null

        override fun onFailure(e: Throwable?, msg: String?) {
            onFail(e, msg)
            disposable?.dispose()
        }

        override fun onSuccess(t: Any?) {
            // Each user becomes a type 67 row holding the record in communityUserBean.
            val data = (t as TotalBean<MyAttentionFansData.DataBean>?)?.records?.map {
                StockSearchBean().apply {
                    searchItemType = 67
                    communityUserBean = it
                }
            }
            model.handleResult(requestId, SearchListHelper.wrap(data, requestId))
            disposable?.dispose()
        }
    }

    /**
     * Post results for tab 17. Filtered posts are dropped here, so a page can hold fewer than
     * pageSize rows.
     */
    private class PostSearchObserver(
        private val model: SearchPageViewModel,
        private val requestId: Int,
        private val onFail: (Throwable?, String?) -> Unit
    ) : BaseObserver<Any>() {
        var disposable: Disposable? = null

        override fun onFailure(e: Throwable?, msg: String?) {
            onFail(e, msg)
            disposable?.dispose()
        }

        override fun onSuccess(t: Any?) {
            // Here the matchUser and pub test removes the post outright. In the tab 8 summary it
            // only skips an index.
            val data = (t as TotalBean<CommunityPostBean>?)?.records?.mapNotNull {
                if (CommunityUserHelper.getInstance().matchUser != "1" && it?.pub == 0) {
                    return@mapNotNull null
                }
                StockSearchBean().apply {
                    if (it?.attr != 5) {
                        searchItemType = 66
                        communityPostBean = it
                    } else {
                        searchItemType = 69
                        communityVideoBean = it
                    }
                }
            }
            model.handleResult(requestId, SearchListHelper.wrap(data, requestId))
            disposable?.dispose()
        }
    }

    /**
     * Portfolio results for tab 20. Each record becomes a type 70 row in combinationData.
     */
    private class CombinationSearchObserver(
        private val model: SearchPageViewModel,
        private val requestId: Int,
        private val onFail: (Throwable?, String?) -> Unit
    ) : BaseObserver<Any>() {
        var disposable: Disposable? = null

        override fun onFailure(e: Throwable?, msg: String?) {
            onFail(e, msg)
            disposable?.dispose()
        }

        override fun onSuccess(t: Any?) {
            // A null response or null records give null data, as with the other observers.
            val data =
                (t as PortfolioRankBean?)?.records?.map {
                    StockSearchBean().apply {
                        combinationData = it
                        searchItemType = 70
                    }
                }
            model.handleResult(requestId, SearchListHelper.wrap(data, requestId))
            disposable?.dispose()
        }
    }

    /**
     * Tab 18 observer. It passes the received beans through and sets no bean field besides
     * searchItemType.
     */
    private class StockListObserver(
        private val model: SearchPageViewModel,
        private val requestId: Int,
        private val onFail: (Throwable?, String?) -> Unit
    ) : BaseObserver<Any>() {
        var disposable: Disposable? = null

        override fun onFailure(e: Throwable?, msg: String?) {
            onFail(e, msg)
            disposable?.dispose()
        }

        override fun onSuccess(t: Any?) {
            val data =
                (t as List<StockSearchBean?>?)?.mapNotNull {
                    it?.apply {
                        searchItemType = 98
                    }
                }
            model.handleResult(requestId, SearchListHelper.wrap(data, requestId))
            disposable?.dispose()
        }
    }

    /**
     * Tab 19 observer. It wraps each ReportImageBean in a new row.
     */
    private class ReportImageObserver(
        private val model: SearchPageViewModel,
        private val requestId: Int,
        private val onFail: (Throwable?, String?) -> Unit
    ) : BaseObserver<Any>() {
        var disposable: Disposable? = null

        override fun onFailure(e: Throwable?, msg: String?) {
            onFail(e, msg)
            disposable?.dispose()
        }

        override fun onSuccess(t: Any?) {
            val data =
                (t as List<ReportImageBean>?)?.map {
                    StockSearchBean().apply {
                        searchItemType = 99
                        reportImageBean = it
                    }
                }
            model.handleResult(requestId, SearchListHelper.wrap(data, requestId))
            disposable?.dispose()
        }
    }
}

/*
 * Backs a search screen: it holds the chosen tab, keyword and screen state as LiveData, fetches
 * tool suggestions and a banner over the network, and keeps per-category search histories in
 * SPUtils as JSON lists. A search goes through performSearch, which writes the keyword to the
 * all-categories history and to a category history picked by tab position, then reports it to the
 * server through addSearchRecords. A picked stock goes through saveStockSearchRecord instead. Each
 * network call keeps its Disposable in a Ref.ObjectRef so its observer can dispose it once the
 * call ends, and clearHistory empties one key and then re-posts searchText so observers reload.
 */
package com.dormelio.moudle_market.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiFactory
import app.ext.isNullOrEmptyOrNullText
import app.ext.takeFirst
import app.helper.RxSchedulers
import app.market.api.MarketApiProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.AppUtils
import com.dormelio.common.bean.BannerData
import com.dormelio.moudle_market.model.SearchToolBean
import com.dormelio.moudle_market.model.StockSearchBean
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel
import com.dormelio.zt_new_common.net.observer.BaseObserver
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import io.reactivex.disposables.Disposable

class SearchViewModel : BaseViewModel() {
    // 搜索分类选择索引
    var tabIndex = 0

    // 历史记录类型选择
    var historyIndex = 0

    // 关键字
    var keyword: String? = null

    // AI 搜索
    var aiEnabled = false

    private val marketApi = MarketApiProvider.provide()
    private val adApi = ApiFactory.provide().adApi()

    // 当前联想请求
    private var toolListDisposable: Disposable? = null

    // 加载状态
    val loading = MutableLiveData<Boolean>()

    // 搜索类型
    val searchType = MutableLiveData<Int>()

    // 搜索文字
    val searchText = MutableLiveData<String>("")

    // 搜索框占位文字
    val placeholder = MutableLiveData<String>()

    // 搜索结果数量
    val resultCount = MutableLiveData<Int>()

    // 页面状态
    val pageState = MutableLiveData<Int>()

    // 错误码
    val errorCode = MutableLiveData<Int>()

    // 空状态类型
    val emptyState = MutableLiveData<Int>()

    // 清空历史事件
    val clearHistoryEvent = UnPeekLiveData<Boolean>()

    // 搜索工具列表
    val toolList = MutableLiveData<List<SearchToolBean>>()

    // 搜索结果页Banner数据
    val bannerData = MutableLiveData<BannerData>()

    // Tab标题列表
    val tabTitles = arrayOf("综合", "股票", "ETF", "组合", "社区", "资讯", "研报", "公告", "公募")

    // 搜索占位文字列表
    val searchHints = arrayOf(
        " 搜股票/公募/社区",
        " 搜股票名称/代码/首字母",
        " 搜ETF名称/代码/首字母",
        " 搜组合",
        " 搜有料圈/帖子/用户/组合",
        " 搜资讯/关键词",
        " 搜股票/行业/机构/分析师/关键词",
        " 搜公告/关键词",
        " 搜公募基金/经理/机构"
    )

    // 语音识别提示文字列表
    var voicePrompts = arrayOf(
        "请说出股票/公募/社区",
        "请说出股票名称/代码/首字母",
        "请说出ETF名称/代码/首字母",
        "请说出组合",
        "请说出话题/帖子/用户/交易",
        "请说出资讯/关键词",
        "请说出股票/行业/机构/分析师/关键词",
        "请说出公告/关键词",
        "请说出公募基金/经理/机构"
    )
        /**
         * Readable from outside but only reassignable inside this class.
         */
        private set

    val refreshEvent = MutableLiveData<Any>()

    // 加载搜索工具列表
    fun loadToolList(keyword: String?) {
        // Cancels any suggestion request still running, so an earlier, slower response cannot
        // replace the suggestions for the newer keyword.
        toolListDisposable?.dispose()
        // A keyword rejected by isNullOrEmptyOrNullText clears the suggestions and sends no
        // request.
        if (keyword.isNullOrEmptyOrNullText()) {
            toolList.value = null
            return
        }
        // The holder exists before subscribing so the observer and the error lambda can reach the
        // Disposable that subscribe returns. If a callback runs during subscribe, element is still
        // null, which the ?. calls allow for.
        val ref = Ref.ObjectRef<Disposable>()
        ref.element =
            marketApi.getToolList(keyword).compose(RxSchedulers.ioComputationTransformer())
                .subscribe(ToolListObserver(ref, this@SearchViewModel)) { e ->
                    e?.printStackTrace()
                    ref.element?.dispose()
                }
        // Kept so the next loadToolList call can cancel this request.
        toolListDisposable = ref.element
    }

    // 保存搜索历史
    fun saveSearchHistory(spKey: String, keyword: String?, addPrefix: Boolean = false) {
        // Null or blank keywords are never stored.
        if (keyword.isNullOrBlank()) return
        // With the prefix, "abc" is stored as "AI: abc", so it never counts as a duplicate of a
        // plain "abc" entry.
        val toSave = if (addPrefix) "AI: $keyword" else keyword
        val sp = SPUtils.getInstance().getString(spKey)
        if (sp.isNullOrEmptyOrNullText()) {
            SPUtils.getInstance().put(spKey, GsonUtils.toJson(listOf(toSave)))
        } else {
            // Stored JSON that cannot be parsed falls back to an empty list, so the history
            // becomes just the new keyword.
            val list: MutableList<String> = try {
                GsonUtils.fromJson<List<String>?>(sp, object : TypeToken<List<String>>() {}.type)
                    ?.toMutableList() ?: mutableListOf()
            } catch (e: Exception) {
                mutableListOf()
            }
            // Move-to-front without duplicates: saving "a" into [b, a, c] gives [a, b, c]. The
            // list is then trimmed with takeFirst(10) before it is written.
            val index = list.indexOf(toSave)
            if (index >= 0) list.removeAt(index)
            list.add(0, toSave)
            SPUtils.getInstance().put(spKey, GsonUtils.toJson(list.takeFirst(10)))
        }
    }

    // 更新股票搜索历史
    fun saveStockSearchRecord(data: StockSearchBean?, saveType: Int) {
        if (data == null) return
        // Only saveType 1 selects the ETF key; 0 and every other value use the stock key.
        val spKey =
            if (saveType == 0) "search_total_history_stock"
            else if (saveType == 1) "search_total_history_etf" else "search_total_history_stock"
        val sp = SPUtils.getInstance().getString(spKey)
        val jsonData = GsonUtils.toJson(data)
        // The first record is serialized with Gson and re-parsed by org.json into a one-element
        // array. If that parse fails, the array stays empty and nothing is written.
        if (sp.isNullOrEmptyOrNullText()) {
            val jsonArray = JSONArray()
            try {
                val jsonObject = JSONObject(jsonData)
                jsonArray.put(jsonObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            if (jsonArray.length() > 0) {
                SPUtils.getInstance().put(spKey, jsonArray.toString())
            }
        } else {
            // Unreadable stored JSON resets to an empty list, so the new record replaces the
            // history.
            val list: MutableList<StockSearchBean?> = try {
                Gson().fromJson<List<StockSearchBean?>?>(
                    sp,
                    object : TypeToken<List<StockSearchBean>>() {}.type
                )
                    ?.toMutableList() ?: mutableListOf()
            } catch (e: Exception) {
                mutableListOf()
            }
            // Entries are matched by nameStr. When none matches, firstOrNull gives null and
            // remove(null) drops the first null entry if there is one, otherwise nothing.
            list.remove(list.firstOrNull { it?.nameStr == data.nameStr })
            list.add(0, data)
            SPUtils.getInstance().put(spKey, GsonUtils.toJson(list.takeFirst(10)))
        }
        // A stock pick also goes into the all-categories history and is reported with trade type
        // 2.
        saveSearchHistory("search_total_history_all", data.nameStr)
        val secId = data.sec_id
        // sec_id is sent when present; codeStr takes its place when sec_id is blank.
        if (secId.isNullOrBlank()) {
            addSearchRecords(2, data.nameStr, data.codeStr, data.sec_type)
        } else {
            addSearchRecords(2, data.nameStr, secId, data.sec_type)
        }
    }

    // 执行搜索并保存对应分类的搜索历史
    fun performSearch(isAi: Boolean?, tabPosition: Int? = null, secId: String? = null) {
        // The keyword comes from the current searchText value, not from a parameter.
        val keywordStr = searchText.value
        saveSearchHistory("search_total_history_all", keywordStr)
        // AI searches skip the category histories and are reported with trade type 1.
        if (isAi == true) {
            addSearchRecords(1, keywordStr, secId, null)
        } else {
            // Tab positions not listed (for example 0, 1 or 2) are saved only to the
            // all-categories history but still reported. A null tabPosition skips the report,
            // because addSearchRecords needs a non-null tradeType.
            when (tabPosition) {
                3, 8, 9 -> saveSearchHistory("search_total_history_funds", keywordStr)
                4, 10, 11 -> saveSearchHistory("search_total_history_private", keywordStr)
                12, 13, 14, 16 -> saveSearchHistory("search_total_history_community", keywordStr)
                5 -> saveSearchHistory("search_total_history_news", keywordStr)
                6 -> saveSearchHistory("search_total_history_report", keywordStr)
                7 -> saveSearchHistory("search_total_history_annoncement", keywordStr)
                15 -> saveSearchHistory("search_total_history_combo", keywordStr)
                else -> {}
            }
            addSearchRecords(tabPosition, keywordStr, secId, null)
        }
    }

    // 上报搜索记录
    private fun addSearchRecords(
        tradeType: Int?,
        detailId: String?,
        marketType: String?,
        secType: String?
    ) {
        // Nothing is sent without a trade type and a non-blank detailId.
        if (tradeType != null && !detailId.isNullOrBlank()) {
            val ref = Ref.ObjectRef<Disposable>()
            ref.element =
                marketApi.moveFavoriteGroup(tradeType, detailId, marketType, secType)
                    .compose(RxSchedulers.ioComputationTransformer())
                    .subscribe(SearchRecordObserver(ref)) { e ->
                        e?.printStackTrace()
                        ref.element?.dispose()
                    }
            // Also handed to addDisposable from BaseViewModel, in addition to the observer's own
            // dispose.
            addDisposable(ref.element)
        }
    }

    // 清空当前分类的搜索历史并刷新
    fun clearHistory() {
        // Chosen by searchType; null or a value outside 0..8 clears nothing. The empty string
        // written here counts as no history in saveSearchHistory's isNullOrEmptyOrNullText check.
        when (searchType.value) {
            0 -> SPUtils.getInstance().put("search_total_history_all", "")
            1 -> SPUtils.getInstance().put("search_total_history_stock", "")
            2 -> SPUtils.getInstance().put("search_total_history_etf", "")
            3 -> SPUtils.getInstance().put("search_total_history_combo", "")
            4 -> SPUtils.getInstance().put("search_total_history_community", "")
            5 -> SPUtils.getInstance().put("search_total_history_news", "")
            6 -> SPUtils.getInstance().put("search_total_history_report", "")
            7 -> SPUtils.getInstance().put("search_total_history_annoncement", "")
            8 -> SPUtils.getInstance().put("search_total_history_funds", "")
        }
        // Setting the same value still makes MutableLiveData notify its active observers, which
        // lets the screen reload its history.
        searchText.value = searchText.value
    }


    // 加载搜索页广告
    fun loadAdList() {
        // The observer and the error lambda dispose this call through ref once it finishes.
        val ref = Ref.ObjectRef<Disposable>()
        ref.element = adApi.getAdList("250522").compose(
            RxSchedulers.ioComputationTransformer()
        ).subscribe(BannerObserver(ref, this@SearchViewModel)) { e ->
            e?.printStackTrace()
            ref.element?.dispose()
        }
    }

    /**
     * Fills toolList from the suggestion response.
     */
    private class ToolListObserver(
        private val ref: Ref.ObjectRef<Disposable>,
        private val model: SearchViewModel
    ) : BaseObserver<Any?>() {

        override fun onSuccess(data: Any?) {
            // The response is cast unchecked. toList copies it into a new list before it is
            // posted.
            @Suppress("UNCHECKED_CAST")
            val tools = data as List<SearchToolBean>?
            model.toolList.value = tools?.toList()
            ref.element?.dispose()
        }

        /**
         * On failure the suggestions are cleared, so results for an older keyword are not left
         * showing.
         */
        override fun onFailure(e: Throwable?, message: String?) {
            model.toolList.value = null
            ref.element?.dispose()
        }
    }

    private class BannerObserver(
        private val ref: Ref.ObjectRef<Disposable>,
        private val model: SearchViewModel
    ) : BaseObserver<Any?>() {

        /**
         * Only the first banner is used; a null or empty list posts null.
         */
        override fun onSuccess(data: Any?) {
            model.bannerData.value = (data as List<BannerData>?)?.firstOrNull()
            ref.element?.dispose()
        }

        override fun onFailure(e: Throwable?, message: String?) {
            // The server message is shown as a toast only in debug builds.
            if (AppUtils.isAppDebug()) ToastUtils.showShort(message)
            e?.printStackTrace()
            ref.element?.dispose()
        }
    }

    /**
     * Ignores the response body and only releases the request when it ends.
     */
    private class SearchRecordObserver(private val ref: Ref.ObjectRef<Disposable>) :
        BaseObserver<Any>() {

        override fun onSuccess(t: Any?) {
            ref.element?.dispose()
        }

        override fun onFailure(e: Throwable?, message: String?) {
            if (AppUtils.isAppDebug()) ToastUtils.showShort(message)
            e?.printStackTrace()
            ref.element?.dispose()
        }
    }
}

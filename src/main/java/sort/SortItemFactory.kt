package sort

import com.blankj.utilcode.util.SPUtils
import com.dormelio.moudle_market.model.StockSearchBean
import com.google.gson.Gson
import com.google.gson.JsonParser

/**
 * The non-result rows of the search lists, by the adapter's item types: 1 the gray spacer closing a
 * section, 2 the empty-list row, 4 the search history, 5 a section title (its text in nameStr),
 * 6 the "more" row of a section.
 */
object SortItemFactory {

    /**
     * The history saved under spKey: a list of keywords, or of picked securities (the stock and ETF
     * histories), each entry one StockSearchBean in historyStockSearch.
     */
    @JvmStatic
    fun historyItem(spKey: String): StockSearchBean = StockSearchBean().apply {
        searchItemType = 4
        historyStockSearch = readHistory(spKey)
    }

    @JvmStatic
    fun readHistory(spKey: String): List<StockSearchBean> {
        val sp = SPUtils.getInstance().getString(spKey)
        if (sp.isNullOrBlank()) return emptyList()
        return try {
            JsonParser.parseString(sp).asJsonArray.map {
                if (it.isJsonPrimitive) StockSearchBean().apply { nameStr = it.asString }
                else Gson().fromJson(it, StockSearchBean::class.java)
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    @JvmStatic
    fun sectionHeader(title: String?): StockSearchBean = StockSearchBean().apply {
        searchItemType = 5
        nameStr = title
    }

    @JvmStatic
    fun sectionEnd(): StockSearchBean = StockSearchBean().apply { searchItemType = 1 }

    @JvmStatic
    fun emptyRow(): StockSearchBean = StockSearchBean().apply { searchItemType = 2 }

    /**
     * The "more" row: tapping it selects search tab tabIndex, and for the tabs with sub-pages
     * (8 funds, 4 community, 6 reports) also the sub-page subIndex.
     */
    @JvmStatic
    @JvmOverloads
    fun moreItem(tabIndex: Int, subIndex: Int? = null): StockSearchBean = StockSearchBean().apply {
        searchItemType = 6
        moreIndex = tabIndex
        if (subIndex != null) when (tabIndex) {
            8 -> moreFundsIndex = subIndex
            4 -> moreCommunityIndex = subIndex
            6 -> moreReportIndex = subIndex
            else -> morePrivateIndex = subIndex
        }
    }

    /**
     * The finished list: without the spacer after the last section, and a single empty-list row
     * when no section holds a result row.
     */
    @JvmStatic
    fun sectionList(list: List<StockSearchBean?>): List<StockSearchBean?> {
        val out = list.toMutableList()
        while (out.isNotEmpty() && out.last()?.searchItemType == 1) out.removeAt(out.size - 1)
        if (out.none { it != null && it.searchItemType !in setOf(1, 2, 5, 6) }) return listOf(emptyRow())
        return out
    }
}

package search

import com.dormelio.moudle_market.model.StockSearchBean
import sort.SortItemFactory

/**
 * Rows and result lists of the paged search tabs (SearchPageViewModel): the same section rows as
 * the overview's (SortItemFactory), and the page handed to handleResult.
 */
object SearchListHelper {

    /**
     * One page of rows for handleResult(type, ...): a new list without null rows. A first page
     * (type 2) with no rows becomes the single empty-list row; a failed first page stays null.
     */
    @JvmStatic
    fun wrap(list: List<StockSearchBean?>?, type: Int): MutableList<StockSearchBean>? {
        if (list == null) return null
        val rows = list.filterNotNull().toMutableList()
        if (type == 2 && rows.isEmpty()) rows.add(SortItemFactory.emptyRow())
        return rows
    }

    @JvmStatic
    fun moreItem(tabIndex: Int, subIndex: Int): StockSearchBean = SortItemFactory.moreItem(tabIndex, subIndex)

    @JvmStatic
    fun sectionHeader(title: String?): StockSearchBean = SortItemFactory.sectionHeader(title)

    /** The gray spacer between two sections. */
    @JvmStatic
    fun emptyItem(): StockSearchBean = SortItemFactory.sectionEnd()
}

/*
 * Fills a lazy grid from the tempItems state. Title entries span two columns and render as bold
 * headings. Every other entry renders as a selectable cell. Clicking a cell replaces
 * tempItems.value with the result of handleLocalClick, which changes the state and so rebuilds the
 * grid from the new list.
 */
package com.zalvarex.ai_shared.voice

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zalvarex.ai_shared.model.DataItem

/**
 * 数据包选择对话框的网格项构建逻辑
 */
internal class DataPackageGridDialogContent(
    private val tempItems: MutableState<List<DataItem>>
) : (LazyGridScope) -> Unit {

    override fun invoke(lazyGridScope: LazyGridScope) {
        // A snapshot taken when the grid items are built; the click handler does not use it.
        val tempItemsList = tempItems.value
        lazyGridScope.items(
            items = tempItemsList,
            span = { item ->
                // 标题项占满两列
                GridItemSpan(if (item.isTitle) 2 else 1)
            }
        ) { item ->
            if (!item.isTitle) {
                DataPackageGridItem(
                    name = item.name,
                    isSelected = item.isSelected
                ) {
                    // Rereads tempItems.value instead of using tempItemsList, so a click works on
                    // the latest list even if the grid has not been rebuilt since an earlier
                    // click.
                    tempItems.value = handleLocalClick(tempItems.value, item)
                }
            } else {
                Text(
                    text = item.name,
                    color = Color(0xFF333333),
                    fontWeight = FontWeight.Bold,
                    fontSize = getDpSp(14.dp),
                    modifier = Modifier.padding(top = 8.dp, bottom = 4.dp)
                )
            }
        }
    }
}

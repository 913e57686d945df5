/*
 * Defines the default package choices as one flat list in display order. Each group is a title
 * row, then a "全部" row with an empty id, then its selectable rows, and every non-title row starts
 * selected. groupId links the rows of a group. An id may bundle several comma-separated values and
 * is returned unchanged on confirm.
 */
package com.zalvarex.module_voice_ai.dialog

import com.zalvarex.module_voice_ai.dialog.DataPackageDialog.DataItem

val packages = listOf(
    DataItem("title_1", "ETF数据", isTitle = true,  groupId = "etf"),
    DataItem("", "全部",  groupId = "etf", isSelected = true),
    DataItem("2", "研报", groupId = "etf", isSelected = true),
    DataItem("11,15,100003", "ETF-MCP",groupId = "etf", isSelected = true),
    DataItem("16", "基金公告", groupId = "etf", isSelected = true),

    DataItem("title_2", "股票数据", isTitle = true, groupId = "stock"),
    DataItem("", "全部", isSelected = true, groupId = "stock"),
    DataItem("2,5", "研报", isSelected = true, groupId = "stock"),
    DataItem("100001,100002,90000", "Stock-MCP", isSelected = true, groupId = "stock"),
    DataItem("4,14,17", "A股公告",  isSelected = true, groupId = "stock"),
    DataItem("13", "港股公告",  isSelected = true, groupId = "stock"),
    DataItem("12,18", "精选资讯", isSelected = true, groupId = "stock"),
)

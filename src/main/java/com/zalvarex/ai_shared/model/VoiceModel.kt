/*
 * Builds a fixed list of DataItem entries in two groups, each led by a row whose key starts with
 * title_, with every row tagged etf or stock in its last argument; the property below exposes the
 * list.
 */
package com.zalvarex.ai_shared.model

fun getInitialDataList(): List<DataItem> {
    return listOf(
        DataItem("title_1", "ETF数据", false, true, "etf"),
        DataItem("", "全部", true, false, "etf"),
        DataItem("2", "研报", true, false, "etf"),
        DataItem("11,15,100003", "ETF-MCP", true, false, "etf"),
        DataItem("16", "基金公告", true, false, "etf"),
        DataItem("title_2", "股票数据", false, true, "stock"),
        DataItem("", "全部", true, false, "stock"),
        DataItem("2,5,19", "研报", true, false, "stock"),
        DataItem("100001,100002,90000", "Stock-MCP", true, false, "stock"),
        DataItem("4,14,17", "A股公告", true, false, "stock"),
        DataItem("13", "港股公告", true, false, "stock"),
        DataItem("12,18", "精选资讯", true, false, "stock")
    )
}

/**
 * Each read calls getInitialDataList, so every access builds a new list; JvmName sets the getter's
 * name as Java sees it.
 */
@get:JvmName("initialDataListValue")
val initialDataList: List<DataItem> get() = getInitialDataList()

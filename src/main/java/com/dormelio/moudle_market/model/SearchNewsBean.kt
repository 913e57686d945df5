package com.dormelio.moudle_market.model

/** A news item found by the search; polarity 1 bullish, -1 bearish. */
data class SearchNewsBean(
    val news_id: String? = null,
    val title: String? = null,
    val abstract_text: String? = null,
    val view_type: String? = null,
    val source: String? = null,
    val label: List<String>? = null,
    val url: String? = null,
    val publish_time: String? = null,
    val polarity: Int? = null
)

package com.dormelio.zt_new_common.bean

/**
 * One block of a post's body as the server stores it (a JSON list of these). itemType tells the
 * block's kind (1 text, 4 vote, ...); children are the runs of the block. vote, related_stock and
 * showActiviy are filled in by the page from the post.
 */
data class MainContentBean(
    var itemType: Int?,
    val children: List<Children>?,
    var vote: CommunityPostBean.Vote? = null,
    var related_stock: ArrayList<TopArticleDataBean.RelatedStock>? = null,
    var showActiviy: Boolean? = null
) {
    /**
     * One run of text. type is "text" (text, bold, mark, isPargraphSize), "target" (a stock, fund
     * or product: target_id, target_name, target_type 1 / 2 / 3), "tag", "activity", "link" or
     * "app" (an in-app link, described by app).
     */
    data class Children(
        val type: String?,
        val text: String?,
        val bold: Boolean? = null,
        val mark: Boolean? = null,
        val isPargraphSize: Boolean? = null,
        val target_id: String? = null,
        val target_name: String? = null,
        val target_type: Int? = null,
        val tag_id: String? = null,
        val tag_name: String? = null,
        val link_text: String? = null,
        val activity_id: String? = null,
        val activity_name: String? = null,
        val app: App? = null
    )

    /**
     * An in-app link: where it goes (url_type, chain_code, target_url, target_id), until when
     * (end_date) and from which app version on (product_version).
     */
    data class App(
        val url_type: String?,
        val chain_code: String?,
        val target_url: String?,
        val target_id: String?,
        val end_date: String?,
        val product_version: String?
    )
}

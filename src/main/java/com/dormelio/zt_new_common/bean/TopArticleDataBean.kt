package com.dormelio.zt_new_common.bean

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import content.Convert

/**
 * A post as its detail page loads it. content is the body as a JSON list of MainContentBean;
 * title and answer are the title and the answer text in the same run format.
 */
data class TopArticleDataBean(
    val id: Int?,
    val posts_id: Int?,
    val attr: Int?,
    val title: String?,
    val content: String?,
    val answer: String?,
    val img_info: String?,
    val author: CommunityPostBean.Author?,
    val vote: CommunityPostBean.Vote?,
    val video: CommunityPostBean.Video?,
    val activity: CommunityPostBean.ActivityStateBean?,
    val topic: CommunityPostBean.Topic?,
    val related_stock: ArrayList<RelatedStock>?,
    val check_status: Int?,
    val reply_switch: Int?,
    val like_pv: Int?,
    val reply_pv: Int?,
    var like_status: Int?,
    var collect_status: Int?,
    val show_time: String?
) {
    /**
     * A stock (or fund, product) a post mentions: its id, the words it appears as ("A|B" for two),
     * and its kind.
     */
    data class RelatedStock(
        val sec_id: String?,
        val keyword: String?,
        val type: Int?
    )

    val titleEntity: List<MainContentBean.Children?>?
        get() = Convert.toChildren(title)

    val answerEntity: List<MainContentBean.Children?>?
        get() = Convert.toChildren(answer)

    /**
     * The post's pictures; an empty entity when it has none or img_info is not a JSON list.
     */
    val imagesEntity: ImagesEntity
        get() = runCatching {
            ImagesEntity(
                GsonUtils.fromJson<List<String?>?>(img_info, object : TypeToken<List<String?>?>() {}.type),
                id ?: posts_id
            )
        }.getOrNull() ?: ImagesEntity(null)
}

package model

import com.dormelio.common.bean.BannerData
import com.dormelio.common.bean.CommunityLabelBean
import com.dormelio.zt_new_common.bean.CommunityPostBean
import com.dormelio.zt_new_common.bean.IntegralCountBean
import com.dormelio.zt_new_common.bean.IntegralRecordBean

/**
 * One row of a community post list (CommunityPostPagingAdapter): a post, or one of the entries
 * placed among the posts (topics, advert, integral, exhibit label). itemType picks the row layout.
 */
class EtfBestBean(
    val itemType: Int,
    var post: CommunityPostBean? = null,
    var topics: ArrayList<CommunityPostBean.Topic>? = null,
    var banner: BannerData? = null,
    var integral: IntegralInfo? = null,
    var labelEntity: CommunityLabelBean? = null,
) {
    /** Whether the row shows the share button. */
    var canShare = false

    val articlePost: CommunityPostBean? get() = post
    val linkedPost: CommunityPostBean? get() = post
    val questionPost: CommunityPostBean? get() = post
    val topicPost: CommunityPostBean? get() = post

    /** Key for dropping repeats across pages: the post id, else the row type. */
    val id: String
        get() = post?.postId?.let { "post_$it" } ?: "type_$itemType"

    class IntegralInfo(val count: IntegralCountBean?, val records: List<IntegralRecordBean>?)

    companion object {
        const val TYPE_POST = 1
        const val TYPE_QUESTION = 6
        const val TYPE_LINKED_POST = 18
        const val TYPE_LABEL = 24
        const val TYPE_TOPICS = 40
        const val TYPE_AD = 41
        const val TYPE_INTEGRAL = 42

        /** Slots of the first page that the fixed entries fill (empty until their data comes). */
        const val SLOT_INTEGRAL = 628995
        const val SLOT_TOPICS = 628992
        const val SLOT_AD = 628993
        const val SLOT_OTHER = 628994

        /** null for a post that can't be shown (no id). */
        @JvmStatic
        fun fromPost(post: CommunityPostBean?): EtfBestBean? {
            if (post?.postId == null) return null
            return EtfBestBean(if (post.attr == 4) TYPE_QUESTION else TYPE_POST, post = post)
        }

        @JvmStatic
        fun fromTopics(topics: ArrayList<CommunityPostBean.Topic>?) = EtfBestBean(TYPE_TOPICS, topics = topics)

        @JvmStatic
        fun fromBanner(banner: BannerData?) = EtfBestBean(TYPE_AD, banner = banner)

        @JvmStatic
        fun fromIntegral(integral: IntegralInfo?) = EtfBestBean(TYPE_INTEGRAL, integral = integral)
    }
}

package com.dormelio.module_community.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A topic (有料圈). item_type 0 is the "more" row appended to lists (moreItemBean), 1 or null a
 * topic. favor_status: 0 not followed, 1 followed, 2 removed. sub_type 2 topics belong to the
 * stock source_sec_id. managers are the topic's managers (at most three shown); apply_status 1 while
 * the user's manager application is pending.
 */
@Parcelize
data class TopicDetailsBean(
    val id: Int?,
    val name: String?,
    val dsc: String?,
    val img: String?,
    val bg_image_url: String?,
    val classify_id: Int?,
    val type: Int?,
    val sub_type: Int?,
    val source_sec_id: String?,
    val posts_pv: Int?,
    val favor_uv: Int?,
    val hot_vol: Long?,
    val rank_change: Int?,
    val view_count: Int?,
    var favor_status: Int?,
    val sec_info: List<SecInFoBean>?,
    val top_hot_posts: TopHotPosts?,
    val item_type: Int? = null,
    val managers: List<Manager?>? = null,
    val comp_code: String? = null,
    var apply_status: Int? = null
) : Parcelable {
    var isSearch: Boolean = false
    var searchKey: String? = null

    val secInfoList: List<SecInFoBean> get() = sec_info ?: emptyList()

    val oneManager: Manager? get() = managers?.getOrNull(0)
    val twoManager: Manager? get() = managers?.getOrNull(1)
    val threeManager: Manager? get() = managers?.getOrNull(2)

    /** A manager of the topic. */
    @Parcelize
    data class Manager(
        val account_id: Long?,
        val nick_name: String?,
        val avatar: String?
    ) : Parcelable

    /** A stock tied to the topic. */
    @Parcelize
    data class SecInFoBean(
        val sec_id: String?,
        val sec_name: String?,
        val price: Double?,
        val price_change_rate: Double?
    ) : Parcelable

    @Parcelize
    data class TopHotPosts(
        val posts_id: Long?,
        val title: String?
    ) : Parcelable

    companion object {
        @JvmField
        val moreItemBean = TopicDetailsBean(
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, 0
        )
    }
}

/*
 * Holds one research idea item with every server field nullable and derives display values from
 * those fields; @Parcelize lets it travel between Android components. Each computed property and
 * getter rereads the fields on access, so changes to the mutable auth, target or showTitle appear
 * on the next read. Subscription state comes from the nested Auth, the target list from splitting
 * target on semicolons, and heat text and avatars from the nested TopicInfo.
 */
package com.dormelio.common_ai.bean

import android.os.Parcelable
import app.ext.formatDateString
import app.ext.isEmptyOrNullText
import app.ext.isValidText
import app.ext.orDefaultLazy
import app.ext.parseTimestamp
import kotlinx.parcelize.Parcelize

@Parcelize
data class IdeaBean(
    val source_type: Int?,
    val ai_source: Int?,
    var auth: Auth?,
    val desc: String?,
    val id: String?,
    val sys_id: String?,
    val is_pay: Int?,
    val name: String?,//标题
    val publish_time: String?,//发布时间
    val run_time: RunTime?,
    var target: String?, //研究标的
    val target_type: Int?,
    val top: Int?,
    val topic_info: TopicInfo?, //主题
    val original: String?,
    val creator: String?,
    val intro: String?,
    val info_time: String?,
    val browse_time: String?,
    val linked_type: List<String>?,
    val image_url: String?,
    val badge_url: String?,
    val group: Int?,
    var showTitle: Boolean = false,
) : Parcelable {

    val isPay: Boolean
        get() = is_pay == 1

    val badgeIsGif: Boolean
        get() = badge_url?.lowercase()?.endsWith(".gif") == true

    val hasTarget: Boolean
        get() = target.isValidText()

    val publishText: String?
        get() = publish_time.formatDateString("yyyy-MM-dd")

    /**
     * A missing timestamp counts as 0, so an item with an info time but no browse time is new; if
     * both are missing it is not.
     */
    val isNewMy: Boolean
        get() = (info_time.parseTimestamp() ?: 0L) > (browse_time.parseTimestamp() ?: 0L)

    // published within the last 7 days
    val isNewRecommend: Boolean
        get() =
            publish_time.parseTimestamp()?.let {
                // The window is 604,800,000 ms. A future publish time gives a negative difference
                // and counts as new, while an unparsable one makes the property false.
                if (System.currentTimeMillis() - it < 7 * 24 * 60 * 60 * 1000) {
                    true
                } else {
                    false
                }
            } == true

    fun isSub(): Boolean {
        return auth?.my_id.isValidText()
    }

    fun isTop(): Boolean {
        // A null top counts as 0, so it is not pinned.
        return (top ?: 0) > 0
    }

    /**
     * 发布者显示文本
     */
    fun getCreatorText(): String {
        return creator.orDefaultLazy { "--" }.toString()
    }

    fun getOriginalText(): String {
        return original.orDefaultLazy { "--" }.toString()
    }

    fun getSubText(): String {
        return if (auth?.my_id.isValidText()) "订阅中" else "订阅"
    }

    fun getTargetTopText(): String {
        // The prefix appears only when target_type is 1.
        val targetFormatStr = if (target_type == 1) "当前标的：" else ""
        return targetFormatStr + targetList?.firstOrNull()
    }

    /**
     * 所有标的列表
     */
    val targetList: List<String>?
        get() = target?.split(";")?.filter { it.isValidText() }?.toList()

    /**
     * This is true only with two or more kept entries, e.g. "A;B" splits into two.
     */
    val targetMoreOne: Boolean
        get() = targetList.orEmpty().size > 1

    /**
     * A null auth counts as unsubscribed, which mirrors isSub.
     */
    fun isUnSubscribe() = auth?.my_id.isEmptyOrNullText()

    /**
     * Any other group value, including null, gives empty text.
     */
    fun getGroupText() = when (group) {
        1 -> "策略研究"
        2 -> "估值研究"
        3 -> "主题研究"
        else -> ""
    }

    val targetNum get() = targetList.orEmpty().size

    /**
     * The escaped dollar signs keep the placeholder literal instead of a string template; a null
     * target inserts empty text.
     */
    val descTargetText get() = desc?.replace("\$研究标的\$", target.orEmpty())

    @Parcelize
    data class RunTime(
        var re_num: String?,
        var re_time: String?,
        var re_time_num: Int?,
        var re_type: String?
    ) : Parcelable

    @Parcelize
    data class TopicInfo(
        val hot_vol: Double?,
        val id: Int?,
        val img: String?,
        val name: String?,
        val view_member: List<ViewMember?>?
    ) : Parcelable {
        /**
         * The heat is truncated rather than rounded, so 12.9 shows 12.
         */
        fun getHotText() = "热度：${hot_vol?.toInt() ?: "--"}"

        /**
         * Each getter returns null when the list is shorter than the index or the entry is null.
         */
        fun getMemberAvatar0(): String? = view_member?.getOrNull(0)?.avatar
        fun getMemberAvatar1(): String? = view_member?.getOrNull(1)?.avatar
        fun getMemberAvatar2(): String? = view_member?.getOrNull(2)?.avatar
        fun getMemberAvatar3(): String? = view_member?.getOrNull(3)?.avatar
        fun getMemberAvatar4(): String? = view_member?.getOrNull(4)?.avatar

        @Parcelize
        data class ViewMember(
            val account_id: Int?, val avatar: String?, val nick_name: String?
        ) : Parcelable
    }

    @Parcelize
    data class Auth(val my_id: String?) : Parcelable
}

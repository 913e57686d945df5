/*
 * Models one notice message with nested jump and extra data. Its code string decides three things:
 * whether the notice belongs to the community group, which title is shown, and which extra field
 * supplies the display content. The three methods read only code, body and extra, and none of them
 * changes state. Every constructor property is nullable, and has_read is the only one declared
 * var.
 */
package com.dormelio.zt_new_common.bean

data class NoticeMsgBean(
    val tips: String?,
    val body: String?,
    val code: String?,
    val extra: Extra?,
    var has_read: Int?,
    val jump: NoticeMsgJump?,
    val push_start_time: String?,
    val title: String?,
    val uuid: String?
) {
    /**
     * Codes are matched as strings by exact equality, so a numeric code or one with padding
     * matches none of them.
     */
    companion object {
        private const val COMMUNITY_NOTICE_COLLECTION = "6001"
        private const val COMMUNITY_NOTICE_LIKE = "6002"
        private const val COMMUNITY_NOTICE_COMMENT = "6003"
        private const val COMMUNITY_NOTICE_REPLY = "6004"
        private const val COMMUNITY_NOTICE_OPERATION = "6005"
        private const val COMMUNITY_NOTICE_REFUSE = "6006"
        private const val COMMUNITY_NOTICE_COMPLAIN = "6007"
        private const val COMMUNITY_NOTICE_SYSTEM = "6008"
        private const val COMMUNITY_NOTICE_PORTFOLIO = "6009"
        private const val COMMUNITY_NOTICE_CLOSING = "6010"
        private const val COMMUNITY_NOTICE_FOLLOW_PORTFOLIO = "6011"
        private const val COMMUNITY_NOTICE_FOLLOW_NEWS = "6012"
        private const val COMMUNITY_NOTICE_FOLLOW_TOPIC = "6013"
        private const val COMMUNITY_NOTICE_FOLLOW_NEWS_AT = "6014"
        private const val COMMUNITY_NOTICE_FOLLOW_NEWS_REPLY = "6015"
        private const val COMMUNITY_NOTICE_AUTHOR_APPLY = "6016"
        private const val COMMUNITY_NOTICE_PERMISSION = "6017"
        private const val COMMUNITY_NOTICE_STOCK_COMMENT = "6018"
        private const val COMMUNITY_NOTICE_LIVE_APPLY = "6019"
        private const val COMMUNITY_NOTICE_LIVE_MASTERS = "6020"
        private const val COMMUNITY_NOTICE_LIVE = "6021"
        private const val COMMUNITY_NOTICE_FOLLOW_POSTS_COMMENT = "9001"
        private const val COMMUNITY_NOTICE_FOLLOW_POSTS_COMMENT_REPLY = "9002"
    }

    /**
     * A new list of all 23 constants is built on each call, and the result is true only when code
     * equals one of them. A null or unknown code gives false. For example, "6008" gives true and
     * "7001" gives false.
     */
    fun isCommunityLayout(): Boolean = listOf(
        COMMUNITY_NOTICE_COLLECTION,
        COMMUNITY_NOTICE_LIKE,
        COMMUNITY_NOTICE_COMMENT,
        COMMUNITY_NOTICE_REPLY,
        COMMUNITY_NOTICE_OPERATION,
        COMMUNITY_NOTICE_REFUSE,
        COMMUNITY_NOTICE_COMPLAIN,
        COMMUNITY_NOTICE_SYSTEM,
        COMMUNITY_NOTICE_PORTFOLIO,
        COMMUNITY_NOTICE_CLOSING,
        COMMUNITY_NOTICE_FOLLOW_PORTFOLIO,
        COMMUNITY_NOTICE_FOLLOW_NEWS,
        COMMUNITY_NOTICE_FOLLOW_TOPIC,
        COMMUNITY_NOTICE_FOLLOW_NEWS_AT,
        COMMUNITY_NOTICE_FOLLOW_NEWS_REPLY,
        COMMUNITY_NOTICE_AUTHOR_APPLY,
        COMMUNITY_NOTICE_PERMISSION,
        COMMUNITY_NOTICE_STOCK_COMMENT,
        COMMUNITY_NOTICE_LIVE_APPLY,
        COMMUNITY_NOTICE_LIVE_MASTERS,
        COMMUNITY_NOTICE_LIVE,
        COMMUNITY_NOTICE_FOLLOW_POSTS_COMMENT_REPLY,
        COMMUNITY_NOTICE_FOLLOW_POSTS_COMMENT
    ).contains(code)

    /**
     * Nine codes map to fixed text. Every other code, including 6005, 6006, unlisted ones and
     * null, falls back to body, so the result is null whenever body is null on those paths. For
     * example, code "6008" returns body unchanged, while "9001" returns the fixed text whatever
     * body holds.
     */
    fun getCommunityTitle(): String? {
        return when (code) {
            COMMUNITY_NOTICE_COLLECTION -> "赞同了你"
            COMMUNITY_NOTICE_LIKE -> "关注了你"
            COMMUNITY_NOTICE_COMMENT -> "回复了你"
            COMMUNITY_NOTICE_REPLY -> "评论了你"
            COMMUNITY_NOTICE_OPERATION -> body
            COMMUNITY_NOTICE_REFUSE -> body
            COMMUNITY_NOTICE_FOLLOW_POSTS_COMMENT_REPLY -> "回复了你"
            COMMUNITY_NOTICE_FOLLOW_POSTS_COMMENT -> "评论了你"
            COMMUNITY_NOTICE_COMPLAIN -> "您的投诉建议得到处理，感谢您的反馈！"
            COMMUNITY_NOTICE_FOLLOW_PORTFOLIO -> "向您提问"
            COMMUNITY_NOTICE_FOLLOW_NEWS -> "回答了您围观的问题"
            COMMUNITY_NOTICE_FOLLOW_TOPIC -> "回答了您的提问"

            else -> body
        }
    }


    /**
     * Only the two 9xxx codes take the text from the portfolio's name; every other code, including
     * null, reads extra.content. If extra is null, the result is null either way.
     */
    fun getShowContent(): String? {
        val content = if (code == COMMUNITY_NOTICE_FOLLOW_POSTS_COMMENT || code == COMMUNITY_NOTICE_FOLLOW_POSTS_COMMENT_REPLY) {
            extra?.run { portfolio?.name }
        } else {
            extra?.run { this.content }
        }
        return content
    }

    /**
     * Carries navigation data as nullable fields. Two of them are typed Any?, so callers must cast
     * them before use. It can nest its own Extra, separate from the message's extra.
     */
    data class NoticeMsgJump(
        val notice_link_type: Int?,
        val notice_ext_parameters: Any?,
        val notice_goto_url: String?,
        val notice_goto_id: Any?,
        val notice_goto_name: String?,
        val notice_producer: String?,
        val link_type: Int?,
        val link_url: String?,
        val link_module_sub: String?,
        val link_module: String?,
        val notice_extra: Extra?
    )

    /**
     * Shared by the message's extra and by the jump's notice_extra. Both are nullable fields, and
     * portfolio is the only non-nullable property here. It holds both account_id as Int? and
     * accountId as Long?, which are independent fields that can differ.
     */
    data class Extra(
            val account_id: Int?,
        val anchor_name: String?,
        val face_url: String?,
        val live_large_img: String?,
        val live_time_end: String?,
        val live_time_start: String?,
            val accountId: Long?,
        val avatar: String?,
        val content: String?,
        val mainId: Int?,
        val portfolio: PortfolioBean,
        val nickname: String?,
        val postsId: Int?,
            val digest: String?,
            val classify: Int?,
            val order: String?,
            val data_id: String?,
            val theme_id: String?,
            val ai_source: Int?,
            val chat_id: String?,
            val topicId: String?

        )
    }

/*
 * Models a community post as parsed by Gson, with nested types for the author, video, highlighted
 * stocks, portfolio, topic, awards, limits, activity and votes. Each derived property recomputes
 * its value on every read from raw nullable server fields, turning them into display values such
 * as image lists, net like counts, follow labels, summary text, formatted percentages, and
 * rank-based drawables and colors. A few mutable fields hold client-side state that these getters
 * read back: likeNowStatus, follow and favor status, and a vote's voted list and item counts. For
 * votes, onVote changes counts and the voted list, but per-item style and rate change only when
 * onCompute runs afterwards.
 */
package com.dormelio.zt_new_common.bean

import android.graphics.drawable.Drawable
import app.ext.formatDateString
import app.ext.getDrawable
import app.ext.getOrDefault
import app.ext.joinMapped
import app.ext.showToast
import app.ext.takeFirst
import app.ext.truncateWithEllipsis
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.dormelio.common.R
import com.dormelio.common.common.UserUtils
import com.dormelio.zt_new_common.entity.MedalEntity
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import content.Convert
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.regex.Pattern

/**
 * Every constructor property is nullable, so any key absent from the JSON becomes null; summary is
 * also filled from a "content" key.
 */
data class CommunityPostBean(
    val attr: Int?,
    val author: Author?,
    val dislike_pv: Int?,
    val exposure_vol: Int?,
    var favor_status: Int?,
    val img_info: String?,
    val insert_time: String?,
    val like_pv: Int?,
    val like_status: Int?,
    val posts_id: Int?,
    val reply_pv: Int?,
    val show_time: String?,
    var source: Int?,
    @SerializedName(value = "summary", alternate = ["content"])
    var summary: String?, //帖子摘要
    val title: String?,
    var top: Int?,
    val topic: Topic?,
    val vote: Vote?,
    //审核相关
    val pub: Int?,
    val del: Int?,
    val reply_switch: Int?,
    val check_status: Int?,

    val award: Award?,

    val activity: ActivityStateBean?,

    val related_stock: java.util.ArrayList<TopArticleDataBean.RelatedStock>?,

    val stress_stock: List<StressStock>?,

    //问同答
    val account_id: Int?,
    val account_id_a: Int?,//被提问人用户ID
    val account_id_q: Int?,//提问人用户ID
    var follower_amount: Int?,
    val id: Int?,
    val qa_id: Int?,//非空为问同答

    val type: Int?,
    var follow_status: Int?,
    val answerer: Answerer?,//问同答被提问人
    val show_status: Int?,

    val video: Video?,
    val portfolio: Portfolio?,//组合
    var essence: Int?,//加精
    val limit: Limit?,
    var collect_status: Int?,
    val represent_total_return: Double?,
    val content_source: Int?,

    ) {
    /**
     * Declared in the class body, so it is left out of the data-class equals, hashCode, copy and
     * toString.
     */
    var collect_time: String? = null
    /**
     * Parses img_info on every read. When attr is 4 the post id comes from id; otherwise a vote
     * with at least one item yields an empty entity so no images show, and any other post uses
     * posts_id.
     */
    val imagesEntity: ImagesEntity
        get() {
            val entity = try {
                when (attr) {
                    4 -> ImagesEntity(
                        list = GsonUtils.fromJson<List<String?>?>(img_info, object : TypeToken<List<String?>?>() {}.type),
                        postId = id
                    )

                    else -> if (vote != null && vote.item.isNullOrEmpty().not()) ImagesEntity(null)
                    else ImagesEntity(
                        GsonUtils.fromJson<List<String?>?>(img_info, object : TypeToken<List<String?>?>() {}.type),
                        postId = posts_id
                    )
                }
            } catch (e: JsonSyntaxException) {
                // The toast repeats on each read of this property while img_info stays malformed.
                showToast(e.toString())
                null
            }
            // entity is null only after the catch, so callers always get a non-null ImagesEntity.
            return entity ?: ImagesEntity(null)
        }

    /**
     * Net count is like_pv minus dislike_pv, adjusted by the difference between the local and
     * server like states. A status of 2 counts as -1 and any other value counts as itself.
     * Example: like_pv 10, dislike_pv 2, like_status 1, likeNowStatus 2 gives 8 + (-1 - 1) = 6.
     */
    val likeNum: Int
        get() {
            //优先使用本地字段缓存 否则用网络
            val lastLike = (like_pv ?: 0) - (dislike_pv ?: 0)
            // While likeNowStatus is null, no local change has been made, so the server counts are
            // used unchanged.
            val lastNowLike = if (likeNowStatus != null) {
                (if (likeNowStatus == 2) -1 else likeNowStatus ?: 0) - (if (like_status == 2) -1 else like_status ?: 0)
            } else 0
            return lastLike + lastNowLike
        }

    /**
     * Returns null both when stress_stock is null and when it is empty.
     */
    fun getFirstStressStock(): StressStock? {
        return stress_stock?.firstOrNull()
    }

    /**
     * The activity background wins whenever it is non-null; the topic background is used only as
     * the fallback.
     */
    val pendantUrl: String?
        get() {
            activity?.bg_image_url?.let {
                return it
            }
            //活动没有 再去圈子找
            return topic?.bg_image_url
        }


    /**
     * A null follow_status and any value other than 1 give the same label; only 1 selects the
     * followed text.
     */
    val followText: String
        get() {

            return if (follow_status == null) "围观"
            else if (follow_status == 1) {
                "已围观"
            } else "围观"
        }

    val followTextColor: Int
        get() {
            // Uses the same branching as followText, so the color always matches the label.
            return if (follow_status == null) -13158482
            else if (follow_status == 1) {
                -1724434514
            } else -13158482
        }

    /**
     * Prefers id over posts_id. imagesEntity, by contrast, picks one of the two by attr.
     */
    val postId: Long?
        get() = (id ?: posts_id)?.toLong()

    /**
     * Converted again on every access and not cached, as are titleEntity and summaryText, which
     * reads this property several times.
     */
    val summaryEntity: List<MainContentBean.Children?>?
        get() = Convert.toChildren(summary)

    val titleEntity: List<MainContentBean.Children?>?
        get() = Convert.toChildren(title)

    val summaryText: String?
        get() {
            // Index of the first child of type "text" whose text is a single newline. A null
            // summary gives 0. Example: children "A", "B", "\n" give index 2.
            val title = ((summaryEntity?.indexOf(
                summaryEntity?.firstOrNull { t ->
                    t?.type == "text" && t.text == "\n"
                }
            )) ?: summaryEntity?.lastIndex) ?: 0

            // The newline must sit past index 1; a newline at index 0 or 1 yields "". With the
            // example above, the texts before index 2 are joined into "AB", and null texts count
            // as "".
            if (title > 1)
                return (summaryEntity
                    ?.subList(0, title)
                    ?.joinMapped { this?.text ?: "" })
                    ?: ""
            return ""
        }

    /**
     * False when limit or its level is null; only level 2 shows the tag.
     */
    val showTopicTag: Boolean
        get() {
            return limit?.level == 2
        }


    /**
     * Also treats the literal strings "null" and "[]" as empty, since summary is parsed as a JSON
     * child list elsewhere.
     */
    val summaryEmpty: Boolean
        get() = summary.isNullOrBlank() || summary == "null" || summary == "[]"

    val isShowPortfolio: Boolean
        get() = if (portfolio != null) true else false


    //是否是提问贴
    val isQsm: Boolean
        get() = if (qa_id != null) true else false

    /**
     * Returns qa_id when present, otherwise falls back to the post's own id.
     */
    fun getQuestionId(): Int? {
        return if (qa_id == null) id else qa_id
    }

    //是否为被提问人
    val isAnswerMe: Boolean
        get() = answerer?.account_id.toString() == UserUtils.getAccountId()

    /**
     * Compares the author's id in string form with UserUtils.getAccountId(), the same way
     * isAnswerMe checks the answerer's id.
     */
    val isMyPost: Boolean
        get() = author?.account_id.toString() == UserUtils.getAccountId()

    //本地点赞状态
    var likeNowStatus: Int? = null

    var sourceNickName: String? = null

    /**
     * Nullable even though init assigns false, so readers should still treat null as a possible
     * value.
     */
    var inTopicList: Boolean?

    init {
        inTopicList = false
    }

    //帖子作者
    data class Author(
        val account_id: Int?,
        val attr: Int?,
        val avatar: String?,
        val dsc: String?,
        val attr_dsc: String?,
        val nickname: String?,
        val nick_name: String?,
        val manager: Int?
    ) {

        /**
         * Uses nickname when it is not blank; otherwise the account id as text, or "" if that is
         * null. The nick_name field is never consulted here.
         */
        val name: String?
            get() {
                return if (nickname.isNullOrBlank()) account_id?.toString().getOrDefault {
                    ""
                } as String
                else nickname
            }
    }

    data class Video(
        val cover_url: String?,
        val duration: Double?,
        val play_info: List<PlayInfo>?,//画质对应的URL，start-&gt;end，分辨率由低到高
        val video_id: String?,
    ) {

        /**
         * Takes the first entry of play_info, which the field comment orders from low to high
         * resolution. With a single entry, minVideo and maxVideo are the same object.
         */
        val minVideo: PlayInfo?
            get() = play_info?.firstOrNull()

        val maxVideo: PlayInfo?
            get() = play_info?.lastOrNull()

        data class PlayInfo(
            val definition: String?,
            val format: String?,
            val play_url: String?,
            val width: Int?,
            val height: Int?,
        ) {

            // Missing dimensions count as 0, so square videos and videos with unknown size (0 by
            // 0) are both treated as horizontal.
            val isHorizontal: Boolean
                get() {
                    val w = width ?: 0
                    val h = height ?: 0
                    return w >= h
                }

        }
    }

    /**
     * 点亮榜单入选的股票
     */
    data class StressStock(
        val chg_rate_high: Double?,
        val deal_days: Int?,
        val ln_ssp003: String?,
        val sec_id: String?,
        val sec_name: String?,
        val sec_type: String?,
        val rank1: Int?, //周榜
        val rank2: Int?, //月榜
        val rank3: Int? //股票入选点亮收益月榜
    ) {

        val secName: String
            get() = sec_name.getOrDefault { "" } as String

        /**
         * DecimalFormat's percent pattern multiplies by 100, so 0.1234 becomes "+12.34%". Zero and
         * negative values always show "0.00%" whatever their size.
         */
        val rateStr: String
            get() {
                return when {
                    chg_rate_high == null -> "--"
                    chg_rate_high > 0 -> {
                        val decimalFormat = DecimalFormat("0.00%")
                        "+${decimalFormat.format(chg_rate_high)}"
                    }
                    else -> {
                        "0.00%"
                    }
                }
            }

        /**
         * Weekly rank wins over the two monthly ranks. All spaces are stripped before ">" is
         * appended, so rank2 = 5 gives the text with "第5名" and no gaps. Returns null when no rank
         * is positive.
         */
        val rankStr: String?
            get() {
                return when {
                    (rank1 ?: 0) > 0 -> "入选点亮收益周榜第${rank1} 名".replace(" ", "") + ">"
                    (rank2 ?: 0) > 0 -> "入选点亮收益月榜第 ${rank2} 名".replace(" ", "") + ">"
                    (rank3 ?: 0) > 0 -> "入选点亮收益月榜第 ${rank3} 名".replace(" ", "") + ">"
                    else -> null
                }
            }


    }

    data class Portfolio(
        val match_id: Int?,

        val total_classify: Int?,
        val portfolio_id: Int?,
        val portfolio_name: String?,
        val total_return: Double?,
        val source: Int?,

        val classify: Int?,
        val day_return: Double?,

        val source_name: String?,
        val statistic_date: String?,
        val foundation_date: String?, //创建时间

        val is_represent: Int?,
        val is_active: Int?,//1有效 0无效
        val is_close: Int?,
        val is_community_show: Int?,
        val status: Int?

    ) {

        /**
         * Null for a blank source name and for the two fixed creation labels. Any other name is
         * cut to 8 characters with an ellipsis.
         */
        val sourceName8: String?
            get() {
                return if (source_name.isNullOrBlank() || source_name == "创建组合" || source_name == "导入组合") null else source_name?.truncateWithEllipsis(
                    8
                )
            }

        /**
         * Joins the classify prefix with the total_classify label; for example, classify 1 with
         * total_classify 2 gives "模拟公募". Unknown codes contribute "", so both unknown yields "".
         */
        val portfolioNameText: String
            get() {
                val totalCls = when (total_classify) {
                    1 -> "股票"
                    2 -> "公募"
                    3 -> "私募"
                    4 -> "ETF"
                    5 -> "融资融券股票"
                    6 -> "融资融券ETF"
                    else -> ""
                }

                val a = when (classify) {
                    1 -> "模拟"
                    2 -> "回测"
                    else -> ""
                }
                return a + totalCls
            }

        val statisticDateText: String
            get() {
                return statistic_date.formatDateString("MM-dd")
            }

        /**
         * Only an explicit 0 counts as inactive; a null is_active is treated as active.
         */
        val isUnActive: Boolean
            get() {
                return (is_active == 0)
            }

        val createTime: String?
            get() {
                return foundation_date.formatDateString("yyyy-MM-dd")
            }

    }

    data class Answerer(
        val account_id: Int?,
        val attr: Int?,
        val attr_dsc: String?,
        val avatar: String?,
        val nickname: String?,
    )

    data class Topic(
        val name: String?,
        val id: Int?,
        val topic_id: Int?,
        val dsc: String?,
        val img: String?,
        val posts_pv: Int?,
        val favor_uv: Int?,
        val last_posts_time: String?,
        val manager_ids: List<Int>?,
        val bg_image_url: String?,
        val favor_status: Int?,
        val type: Int?,
        val sub_type: Int?,//2是ETF类型
        val source_sec_id: String?,//ETF类型对应的股票id
        val hot_vol: Int?, // 热度
        val rank_change: Int?,
        var isRead: Boolean = false,

        val sec_info: List<SecInfo>?,

        //成员信息
        val member: List<Member>?,
        val new_behavior: String?,

        val view_count: Int?

    ) {

        data class SecInfo(
            val close_price: Double?,
            val listed_status: Int?,
            val price: Double?,
            val price_change_rate: Double?,
            val sec_id: String?,
            val sec_name: String?,
            val stage: Int?,
        )

        /**
         * Drives every rank-based getter below; a null or unmatched rank takes each when's else
         * branch.
         */
        var rank: Int? = null

        /**
         * Resolved through getDrawable on every read. Rank 1 and rank 2 each get their own icon,
         * and every other rank shares the else icon.
         */
        val rankNum: Drawable
            get() {
                return when (rank) {
                    1 -> getDrawable(R.drawable.icon_community_topic_2)
                    2 -> getDrawable(R.drawable.icon_community_topic_3)
                    else -> getDrawable(R.drawable.icon_community_topic_1)
                }
            }

        val rankColor: Drawable
            get() {
                return when (rank) {
                    1 -> getDrawable(R.drawable.icon_community_topic_orange)
                    2 -> getDrawable(R.drawable.icon_community_topic_blue)
                    else -> getDrawable(R.drawable.icon_community_topic_red)
                }
            }

        val dayReturn: Double?
            get() {
                return sec_info?.firstOrNull()?.price_change_rate
            }

        /**
         * Strips all non-digits from source_sec_id and needs at least six digits. The first three
         * and next three digits are split by a line break, and any extra digits are dropped; for
         * example, "AB123456789" gives "123\n456". Null or short ids give "".
         */
        fun getETFSecId(): String {
            val p = Pattern.compile("[^0-9]")
            val m = p.matcher(source_sec_id ?: "")

            val dig = m.replaceAll("")
            if (dig.length < 6) return ""

            val l = dig.substring(0, 3)
            val r = dig.substring(3, 6)
            return l + "\n" + r
        }

        /**
         * Member slots 0 to 3 are read by index through getOrNull, so a short or null member list
         * hides the missing avatars instead of throwing.
         */
        val member1Avatar: String?
            get() = member?.getOrNull(1)?.avatar
        val member1Visible: Boolean
            get() = member?.getOrNull(1) != null
        val member2Visible: Boolean
            get() = member?.getOrNull(2) != null
        val member3Avatar: String?
            get() = member?.getOrNull(3)?.avatar
        val member3Visible: Boolean
            get() = member?.getOrNull(3) != null
        val memberVisible: Boolean
            get() = member?.getOrNull(0) != null
        val memberAvatar: String?
            get() = member?.getOrNull(0)?.avatar
        val member2Avatar: String?
            get() = member?.getOrNull(2)?.avatar


        /**
         * nick_name is filled from either a "nick_name" or a "nickname" key.
         */
        data class Member(
            val itemType: Int?,

            val account_id: Int?,
            val avatar: String?,
            val favor_amount: Int?,
            var favor_status: Int?,

            @SerializedName(value = "nick_name", alternate = ["nickname"])
            val nick_name: String?,

            var searchText: String? = null,
            val apply_reason: List<String>?

        )

        /**
         * Unlike the rank drawables above, rank 3 has its own color here.
         */
        val bgStartColor: Int
            get() = when (rank) {

                1 -> -1511169
                2 -> -1118977
                3 -> -2083
                else -> -136225
            }

        val bgEndColor: Int
            get() = when (rank) {

                1 -> -2822913
                2 -> -1711873
                3 -> -8768
                else -> -14148
            }

        val textFavorNumColor: Int

            get() = when (rank) {
                1 -> -1723177067
                2 -> -1724771681
                3 -> -1721749753
                else -> -1721759736
            }


        val textETFNameColor: Int
            get() = when (rank) {

                1 -> -11901035
                2 -> -13495649
                3 -> -10473721
                else -> -8313305
            }

        /**
         * Only ranks 1 and 2 differ here; rank 3 and everything else share the else color.
         */
        val textETFCodeColor: Int
            get() = when (rank) {

                1 -> -13282428
                2 -> -13495649
                else -> -10483704
            }


        val bgETFCodeColor: Int
            get() = when (rank) {
                1 -> -5581830
                2 -> -4608259
                3 -> -17525
                else -> -18266
            }

        /**
         * A null view_count shows as 0 followed by the suffix.
         */
        val viewCountText: String
            get() {
                return (view_count ?: 0).toString() + "人围观"
            }

        /**
         * Requires sub_type 2 and an img that starts with a fixed default-image prefix. A null img
         * makes it false.
         */
        val isETFTopic: Boolean
            get() = sub_type == 2 && img?.startsWith("https://files.example/default/") ?: false

    }

    data class Award(
        val list: List<MedalEntity?>?,
        val total: Int?,
    ) {
        /**
         * Keeps at most the first 10 medals from list; a null list stays null.
         */
        val maxList: List<MedalEntity?>?
            get() = list?.takeFirst(count = 10)
    }



    data class Limit(
        var level: Int?,
        val reason: String?,
        val silver_status: Int?,
    )


    data class Vote(
        val end_time: String?,
        val item: List<Item?>?,
        val start_time: String?,
        val title: String?,
        var voted: List<Int?>?,
        val type: Int?,
    ) {

        val isVoted: Boolean
            get() = voted.isNullOrEmpty().not()

        /**
         * Total votes across all items, with null items and null counts adding 0.
         */
        private val sumNum: Int
            get() = item?.sumOf { it?.choice_amount ?: 0 } ?: 0

        /**
         * A missing end_time counts as already ended, so results are shown.
         */
        val isVoteEnd: Boolean
            get() {
                return if (end_time == null) true
                else {
                    TimeUtils.string2Millis(end_time) < System.currentTimeMillis()
                }
            }

        //初始化投票结果
        fun onCompute() {
            // Results are filled in only once the vote has ended or the user has voted; otherwise
            // every item keeps type 0 and rate 0.
            if (isVoteEnd || isVoted) {
                for (item in item ?: return) {
                    // Uses return, not continue, so a null entry stops the whole pass and later
                    // items keep their old type and rate.
                    if (item == null) return
                    // A total of 0 stops the pass before any division.
                    val sum = sumNum.takeIf { it > 0 } ?: return
                    val choiceAmount1 = item.choice_amount ?: return
                    // Items the user voted for get style 1 and all others get style 2, matching
                    // the Item field comment.
                    item.type = if (voted?.contains(item.item_id) == true) 1 else 2
                    // Example: 3 of 12 total votes gives 0.25, which voteRate shows as "25.00%".
                    item.rate = choiceAmount1.toDouble() / sum
                }
            }
        }

        //投票
        fun onVote(id: Int?) {
            // Adds one vote to each item whose item_id matches. An item whose choice_amount is
            // null stays null.
            item?.forEach {
                if (it != null && it.item_id == id) {
                    it.choice_amount = it.choice_amount?.plus(1)
                }
            }
            // Creates and stores a list when none exists yet, then appends id. Type and rate are
            // not touched here and change only when onCompute runs.
            val list = voted ?: ArrayList<Int?>()
            voted = list
            (list as ArrayList<Int?>).add(id)
        }

        data class Item(
            var choice_amount: Int?,
            val content: String?,
            val item_id: Int?,


            /**
             * 下面是本地加的字段
             *
             */
            var type: Int? = 0,//显示样式  1 被投  2 为被投
            var rate: Double = 0.toDouble(),//率

        ) {


            /**
             * Rounds down rather than to nearest, so a rate of 0.66666 shows as "66.66%" and not
             * "66.67%".
             */
            val voteRate: String
                get() {
                    return DecimalFormat("0.00%").apply {
                        roundingMode = RoundingMode.DOWN
                    }.format(rate)
                }
        }
    }

    /**
     * Its bg_image_url takes precedence over the topic's in pendantUrl.
     */
    data class ActivityStateBean(
        val id: Int?,
        val name: String?,
        val bg_image_url: String?,
    )
}

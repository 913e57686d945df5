/*
 * One parsed piece of an AI chat answer, tagged by an itemType code, with helpers that pull
 * structured data out of its raw content. Label types wrap their payload in custom tags; the
 * companion keeps parallel tables that map each label type to its start and end tag, and
 * initTypeData uses them to strip the tags and cache parsed beans on the event. Other methods
 * derive display data on demand: query text and id, reference and chart lists from the attached
 * AnswerData, and K-line security ids. The class extends BaseObservable and exposes an observable
 * check flag for data binding.
 */
package com.dormelio.common_ai.utils.markwon

import ai.chat.AiActionRouter
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import app.ext.CollectionUtils
import app.ext.isValidText
import com.blankj.utilcode.util.GsonUtils
import com.dormelio.common_ai.bean.ActionBean
import com.dormelio.common_ai.bean.BeginChartBean
import com.dormelio.common_ai.bean.ChatLinkedReportBean
import com.dormelio.common_ai.bean.ChatReportBean
import com.dormelio.common_ai.bean.IdeaBean
import com.dormelio.common_ai.bean.StrategyAmplitudeBean
import com.dormelio.common_ai.bean.StrategyGridBean
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.zalvarex.ai_shared.model.SecMatched

/**
 * initTypeData fills strategyGrid, strategyAmplitude, noLabelContent or actionData, and later
 * calls skip the work once the matching field is set.
 */
data class MarkEvent(
    var index: Int,
    var event: Int?,
    var itemType: Int,
    var content: String,
    var answer: AnswerData? = null,
    var isFirstNode: Boolean = false,
    var isLastNode: Boolean = false,
    var isFinishing: Boolean = false,
    var isHistory: Boolean = false,
    var noLabelContent: String? = null,
    var strategyGrid: StrategyGridBean? = null,
    var strategyAmplitude: StrategyAmplitudeBean? = null,
    var reportIndex: Int = 0,
    var createDateList: List<ChatReportBean>? = null,
    var scoreList: List<ChatReportBean>? = null,
    var actionData: ActionBean? = null,
    var topicData: IdeaBean.TopicInfo? = null,

    ) : BaseObservable() {
    /**
     * It is declared in the body, so it is outside equals, hashCode and copy(); deepCopy carries
     * it across.
     */
    val isCheck: ObservableBoolean = ObservableBoolean(false)

    /**
     * relatedCharts and relatedImages hold raw JSON array text that getChartImageList parses.
     */
    data class AnswerData(
        var query: String? = null,
        var chatId: String? = null,
        var questionId: String? = null,
        var answerId: String? = null,
        var chatTime: String? = null,
        var matchedList: List<SecMatched>? = null,
        var likeType: Int? = 0,
        var isFinishThink: Boolean = false,
        var isClosingThink: Boolean = false,
        var isPlaying: Boolean = false,
        var isLast: Boolean = false,
        var isRecommend: Boolean = false,
        var isIdeaSubFirst: Boolean = false,
        var isAction: Boolean = false,
        var relatedCharts: String? = null,
        var relatedImages: String? = null,
        var relatedReports: List<ChatLinkedReportBean>? = null,
        var relatedQuestions: List<String>? = null,

        )

    /**
     * Only Answer and Table items return their content; every other type yields "".
     */
    fun getAnswerText(): String {
        return when (itemType) {
            Answer, Table -> content
            else -> ""
        }
    }

    /**
     * Newlines are removed first so the lazy (.*?) can match the whole tag; group 2 is the tag
     * body, and the result is "" when nothing matches.
     */
    private fun getQueryText(): String {
        return MarkWonUtils.QUERY_REGEX.find(content.replace("\n", ""))?.groupValues?.getOrNull(2).orEmpty()
    }

    /**
     * Returns the first <span> body plus a trailing space, or just " " when there is none.
     */
    fun getQueryTextSpan(): String {
        return getQueryText().let {
            MarkWonUtils.SPAN_REGEX.find(it)?.groupValues?.getOrNull(1).orEmpty() + " "
        }
    }

    /**
     * Removes every <span>...</span> together with its contents and keeps the rest of the query
     * text.
     */
    fun getQueryTextJump(): String {
        return getQueryText().replace(MarkWonUtils.SPAN_REGEX, "")
    }

    /**
     * Group 1 is the id attribute; the result is null when the content has no data-query tag.
     */
    fun getQueryId(): String? {
        return MarkWonUtils.QUERY_REGEX.find(content.replace("\n", ""))?.groupValues?.getOrNull(1)
    }

    /**
     * Sets indexes on the report beans as a side effect. With request_id "r" and tool_id "t", the
     * second entry gets indexSplice "r-t-2", the form jumpFootNote looks up for markers containing
     * '-'. Otherwise entries get a 0-based index. Null entries are dropped from the result.
     */
    fun getReportList(): List<ChatLinkedReportBean.Linked> {
        return mutableListOf<ChatLinkedReportBean.Linked>().apply {
            answer?.relatedReports?.forEach {
                if (it.request_id != null && it.tool_id != null) {
                    it.linked?.forEachIndexed { index, linked ->
                        linked?.indexSplice = "${it.request_id}-${it.tool_id}-${index + 1}"
                    }
                } else {
                    it.linked?.forEachIndexed { index, linked ->
                        linked?.index = index
                    }
                }
                it.linked?.let { it1 -> addAll(it1.filterNotNull()) }
            }
        }
    }

    fun getChartImageList(): List<BeginChartBean> {
        return mutableListOf<BeginChartBean>().apply {
            try {
                val tToken = object : TypeToken<List<BeginChartBean>>() {}.type
                val relatedCharts = answer?.relatedCharts
                val relatedImages = answer?.relatedImages
                val gson = GsonBuilder().disableHtmlEscaping().create()

                if (relatedCharts.isValidText()) {
                    val chartList: List<BeginChartBean?>? = GsonUtils.fromJson(gson,relatedCharts,tToken)
                    // The same text is read again as a JsonArray so each chart keeps its own raw
                    // JSON by position; a non-array gives no strings.
                    val jsonList = JsonParser.parseString(relatedCharts)
                    val newList = if (jsonList.isJsonArray) {
                        jsonList.asJsonArray.map { it.toString() }
                    } else emptyList()

                    // Positions line up with the JSON array because nulls are filtered out only
                    // after this loop.
                    chartList?.forEachIndexed { index, beginChartBean ->
                        beginChartBean?.jsonString = newList.getOrNull(index)
                        beginChartBean?.isChart= true
                    }
                    chartList?.let { addAll(it.filterNotNull()) }
                }
                if (relatedImages.isValidText()) {
                    addAll(GsonUtils.fromJson<List<BeginChartBean?>?>(gson,relatedImages,tToken)?.filterNotNull() ?: emptyList())
                }
            } catch (e: Exception) {
                // A parse failure keeps whatever was added before it, so charts stay when the
                // images fail to parse.
                e.printStackTrace()
            }

            // Charts come first, then images, and indexes run 0-based over the combined list.
            forEachIndexed { index, beginChartBean ->
                beginChartBean.index = index
            }
        }
    }

    /**
     * Three references and two charts give "3篇参考资料，2张图表"; a single part has no separator and two
     * empty lists give ""; each call parses the lists again.
     */
    fun getReportChartText(): String {
        val reportList = getReportList()
        val reportListStr = if (CollectionUtils.isNotEmpty(reportList)) reportList
            .let { "${it.size}篇参考资料" } else ""
        val chartList = getChartImageList()
        val chartListStr =
            if (CollectionUtils.isNotEmpty(chartList))
                chartList.let { "${it.size}张图表" } else ""
        val center =
            if (CollectionUtils.isNotEmpty(getReportList()) && CollectionUtils.isNotEmpty(
                    getChartImageList()
                )
            )
                "，" else ""
        return "$reportListStr$center$chartListStr"
    }

    fun getKLineIds(): String? {
        // Returns the first "sec_id" or "sec_ids" string value in the raw content, or null if
        // there is none.
        return MarkWonUtils.KLINE_REGEX.find(content)?.groups?.get(1)?.value
    }

    fun getKLineIdsArray(): Array<String>? {
        // Splits on ';' and on spaces and keeps the entries isValidText accepts, so "a;b c"
        // becomes [a, b, c].
        return getKLineIds()?.split(';', ' ')?.filter { it.isValidText() }?.toTypedArray()
    }

    fun isLabelType(): Boolean {
        return LabelTypes.contains(itemType)
    }

    fun isSvgImage(): Boolean {
        // Any Image item whose content contains ".svg" anywhere counts.
        return itemType == Image && content.contains(".svg")
    }

    /**
     * Null for types outside LabelTypes, because indexOf gives -1.
     */
    fun getStartLabel(): String? {
        return startLabels.getOrNull(LabelTypes.indexOf(itemType))
    }

    fun getEndLabel(): String? {
        return endLabels.getOrNull(LabelTypes.indexOf(itemType))
    }

    /**
     * The guards make repeated calls return early once the type's field is set.
     */
    fun initTypeData() {
        when (itemType) {
            Strategy_Grid -> if (strategyGrid != null) return
            Strategy_Amplitude -> if (strategyAmplitude != null) return
            RelatedImage, Begin, Reportlist -> if (noLabelContent != null) return
            Action -> if (actionData != null) return
        }

        // labels are stripped from a local copy; the stored content is left as it is
        var content = this.content
        when (itemType) {
            Strategy_Grid, Strategy_Amplitude, RelatedImage, Begin, Reportlist -> {
                // Stripping needs both tags: a type with no table entry, or a tag missing from the
                // content, leaves the fields unset; replace removes every occurrence of each tag.
                val start = getStartLabel() ?: return
                val end = getEndLabel() ?: return
                if (!this.content.contains(start) || !this.content.contains(end)) return

                content = content.replace(start, "").replace(end, "")

            }
        }
        // Action content is not stripped, because ACTION_REGEX matches the whole tag with its
        // attributes.
        when (itemType) {
            Strategy_Grid -> strategyGrid = GsonUtils.fromJson(content, StrategyGridBean::class.java)
            Strategy_Amplitude -> strategyAmplitude = GsonUtils.fromJson(content, StrategyAmplitudeBean::class.java)
            RelatedImage, Begin, Reportlist -> noLabelContent = content
            Action -> {
                // Groups 1 to 5 are type, module_id, i_code, i_name and i_params; without a match
                // all are null, but actionData still becomes non-null, so the guard above stops
                // later parsing.
                val list = MarkWonUtils.ACTION_REGEX.find(content)?.groupValues
                actionData =
                    ActionBean(
                        list?.getOrNull(1),
                        list?.getOrNull(2),
                        list?.getOrNull(3),
                        list?.getOrNull(4),
                        list?.getOrNull(5)
                    )
                // Only live answers are routed, and history replays skip this; with the guard
                // above, routing runs at most once per event, and a deepCopy keeps actionData, so
                // it does not route either.
                if (!isHistory) {
                    AiActionRouter.route(actionData?.module_id, actionData?.i_code, actionData?.i_params?.toString())
                }
                // Marks the shared answer data as containing an action.
                answer?.isAction = true
            }
        }


    }

    companion object {
        //图表
        const val Image = 99601
        const val Table = 99602

        const val Strategy_Grid = 99801
        const val Strategy_Amplitude = 99802
        const val Query = 99803
        const val Kline = 99804
        const val Reportlist = 99805
        const val RelatedImage = 99806
        const val Begin = 99807
        const val Action = 99808
        const val Tag = 99809
        const val IdeaTopic = 99703
        const val IdeaDire = 99704
        const val ChatStart = 99701
        const val ChatEnd = 99702
        const val ThinkNode = 99902
        const val ThinkAnswer = 99903
        const val Answer = 99901

        /**
         * The three arrays are parallel: position i in LabelTypes pairs with startLabels[i] and
         * endLabels[i], so any reorder must be made in all three.
         */
        private val LabelTypes = arrayOf(
            Strategy_Grid, Strategy_Amplitude, Query,
            Kline, Reportlist, RelatedImage, Action, Tag, Begin
        )

        private val startLabels = arrayOf(
            "<zyyx-ai-strategy type=\"grid\" data-params='",
            "<zyyx-ai-strategy type=\"amplitude_fst\" data-params='",
            "<zyyx-ai-data-query id=\"",
            "<zyyx-ai-kline",
            "<zyyx-ai-reportlist data-params='{\"query\":",
            "<zyyx-ai-related-image>",
            "<zyyx-ai-action type=\"",
            "<zyyx-ai-tag>",
            "<begin>",
        )

        private val endLabels = arrayOf(
            "'></zyyx-ai-strategy>",
            "'></zyyx-ai-strategy>",
            "</zyyx-ai-data-query>",
            "</zyyx-ai-kline>",
            "}'></zyyx-ai-reportlist>",
            "</zyyx-ai-related-image>",
            "</zyyx-ai-action>",
            "</zyyx-ai-tag>",
            "<end>",
        )

        fun getEndLabel(itemType: Int?): String? {
            return endLabels.getOrNull(LabelTypes.indexOf(itemType))
        }

        fun getEndLabels(): Array<String> {
            return endLabels
        }

        /**
         * itemType falls back to event, then to 0.
         */
        fun getEvent(index: Int, event: Int?, content: String, itemType: Int? = null) =
            MarkEvent(index, event, itemType ?: event ?: 0, content)

        /**
         * Needs the exact start tag string; anything else gives null.
         */
        fun getLabelType(label: String?): Int? {
            return LabelTypes.getOrNull(startLabels.indexOf(label))
        }

        fun getLabelTypes(): Array<Int> {
            return LabelTypes
        }

        fun getStartLabel(itemType: Int?): String? {
            return startLabels.getOrNull(LabelTypes.indexOf(itemType))
        }

        fun getStartLabels(): Array<String> {
            return startLabels
        }
    }

}

/**
 * copy() is shallow, so answer, the lists and the beans are shared; only the check state is copied
 * into the new ObservableBoolean.
 */
fun MarkEvent.deepCopy(): MarkEvent {
    return copy().also {
        it.isCheck.set(this.isCheck.get())
    }
}

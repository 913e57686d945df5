/*
 * Process-wide singleton that holds per-answer footnote and matched-security lists, plus regexes
 * shared across chat markdown handling. Callers fill footNoteDataMap by answer id, and
 * jumpFootNote resolves a tapped footnote marker against it to open the referenced document. The
 * maps keep their entries until a clean method is called, and each add replaces the earlier list
 * for that id.
 */
package com.dormelio.common_ai.utils.markwon

import com.blankj.utilcode.util.ClipboardUtils
import com.dormelio.common_ai.bean.ChatLinkedReportBean
import com.dormelio.common_ai.utils.ChatReportUtils
import com.zalvarex.ai_shared.model.SecMatched
import app.ext.getOrDefaultSafe
import app.ext.showToast

class MarkWonUtils {

    companion object {
        /**表格匹配规则*/
        val TABLE_REGEX = Regex("^\\s*\\|.*\\|\\s*\\n", RegexOption.MULTILINE)
        /**表格分割线匹配规则*/
        val TABLE_DIVIDER_REGEX = Regex("^\\s*\\|[ \\t:\\-|]+\\|\\s*(?:\\n|$)", RegexOption.MULTILINE)

        /**表格源文本匹配规则*/
        val TABLE_END_REGEX = Regex("^\\s*\\|.*\\|\\s*$")

        /**方括号匹配规则*/
        val BRACKET_REGEX = Regex("\\[(.*?)\\]")
        /**简写的数字匹配规则*/
        val BRACKET_NUMBER_REGEX = Regex("\\[(\\d+(?:\\.\\d+)?)\\]")
        /**去重匹配规则*/
        val BRACKET_DEDUPLICATION_REGEX = Regex("(\\[\\d+(?:\\.\\d+)?\\])(\\1)+")
        /*kline匹配规则*/
        val KLINE_REGEX = Regex("\"sec_id[s]?\":\"([^\"]*)\"")
        /*智能问数匹配规则*/
        val QUERY_REGEX = Regex("<zyyx-ai-data-query\\s+id=\"([^\"]*)\"[^>]*>(.*?)</zyyx-ai-data-query>")
        /*智能问数标题匹配规则*/
        val SPAN_REGEX = Regex("<span>(.*?)</span>")
        /*图片匹配规则*/
        val IMAGE_REGEX = Regex("!\\[.*?\\]\\((\\S+)\\)") /* ![图片描述](图片路径) */
        /*AI功能标签*/
        val ACTION_REGEX = Regex("<zyyx-ai-action\\s+type=\"([^\"]*)\"\\s+module_id=\"([^\"]*)\"\\s+i_code=\"([^\"]*)\"\\s+i_name=\"([^\"]*)\"\\s+i_params=(\\{[^}]*\\})\\s*></zyyx-ai-action>")

        @Volatile
        private var instance: MarkWonUtils? = null

        /**
         * Double-checked locking: the volatile field lets the unsynchronized read see a fully
         * built instance, and the second check inside the lock stops two threads from each
         * creating one.
         */
        fun getInstance(): MarkWonUtils {
            return instance ?: synchronized(this) {
                instance ?: MarkWonUtils().also { instance = it }
            }
        }
    }

    /**脚注数据Map*/
    val footNoteDataMap: MutableMap<String, List<ChatLinkedReportBean.Linked>> = mutableMapOf()

    /**匹配数据Map*/
    val matchedDataMap: MutableMap<String, List<SecMatched>> = mutableMapOf()

    /**添加脚注数据 根据问答Id添加*/
    fun addFootNoteData(answerId: String?, data: List<ChatLinkedReportBean.Linked>?) {
        if (answerId == null) return
        if (data == null) return
        // Stores a new list, so later changes to the caller's list do not affect lookups; a null
        // id or null data leaves the map unchanged.
        footNoteDataMap[answerId] = data.toMutableList()
    }

    /**添加匹配数据 根据问答Id添加*/
    fun addMatchedData(answerId: String?, data: List<SecMatched>?) {
        if (answerId == null) return
        if (data == null) return
        matchedDataMap[answerId] = data.toMutableList()
    }

    /**清理脚注数据*/
    fun cleanFootNoteCache() {
        footNoteDataMap.clear()
    }

    /**清理匹配数据*/
    fun cleanMatchedCache() {
        matchedDataMap.clear()
    }

    /**提取表格*/
    fun getCopyTable(tableText: String?) {
        if (tableText == null) return
        // Only tables with a divider row are copied: every occurrence of the first divider text is
        // removed, then all pipes, and trimIndent drops the common indentation.
        TABLE_DIVIDER_REGEX.find(tableText)?.value?.let {
            ClipboardUtils.copyText(tableText.replace(it, "").replace("|", "").trimIndent())
            showToast("复制成功")
        }
    }

    /**
     * @param answerId 问答Id 为了区分数据集
     * @param content 文本内容
     */
    fun jumpFootNote(answerId: String, content: String) {
        // "r-t-2" matches the Linked whose indexSplice is "r-t-2"; "2" picks the second list
        // entry; "0", negatives and other text do nothing.
        val isSplice = content.contains('-')
        val index = content.toIntOrNull()
        val linked = (if (isSplice) {/*脚注*/
            footNoteDataMap.getOrDefaultSafe(answerId)?.firstOrNull { it.indexSplice == content }
        } else if (index != null && index >= 1) {/*序号*/
            footNoteDataMap.getOrDefaultSafe(answerId)?.getOrNull(index - 1)
        } else {/*非法内容 啥也不干*/
            null
        }) ?: return
        // The page falls back to 0 when the first chunk gives no page number.
        ChatReportUtils.openPDF(
            linked.url, linked.guid, linked.id, linked.name, linked.linked_type, linked.chunk?.firstOrNull()?.page_no ?: 0
        )
    }

}

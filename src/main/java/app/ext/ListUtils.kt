package app.ext

import java.util.Collections

/**
 * 将集合 [List] 的每个 item 用 [action] 转化成字符串并依次拼接，转化结果为 null 的 item 会被跳过
 *
 * @receiver List<T> 需要变成字符串的集合
 * @param action [T.() -> String?] 将元素转成字符串
 * @return String? 连接成的字符串，拼接结果无效时返回 null
 */
inline fun <T> List<T>.joinMapped(action: T.() -> String?) =
    StringBuffer().run {
        this@joinMapped.forEach {
            // Null results are skipped instead of being appended as "null".
            it.action()?.run {
                append(this)
            }
        }
        if (isValidText(this)) {
            toString()
        } else {
            null
        }
    }

/**
 * 将 [list2] 合并到当前列表中，按规则排序并获取一部分数据
 *
 * @receiver 要进行数据合并的源数据
 * @param list2 要合并的其他数据
 * @param count 结果中最多保留的个数，为 null 时全部保留
 * @param isAscending 为 true 时按排序值从大到小排列，否则从小到大排列
 * @param selector 具体规则 [MergeSelector]
 */
fun <T> List<T>.mergeAndSort(
    list2: List<T>?,
    count: Int?,
    isAscending: Boolean,
    selector: MergeSelector<T>
): List<T> {
    // The copy means the receiver list is never modified.
    val mergeList = toMutableList()

    // 主动先拦截掉双双为空或空列表，后续逻辑假设 主 和 辅 至少有一个是非空的
    if (isEmpty() && (list2 == null || list2.isEmpty())) return emptyList()

    // 主列表为空，则以辅助列表为主，因为前面确定辅助列表是非空的，所以直接拿过来
    if (isEmpty() && (list2 != null && list2.isNotEmpty())) {
        mergeList.addAll(list2)

        // 主列表不为空，则把辅助列表合并过来，先判断辅助列表是否有值，没有值则不需要合并
    } else if (isNotEmpty() && (list2 != null && list2.isNotEmpty())) {
        // 先把主列表的 key 先记录起来，后续辅助列表来了，要么是把旧数据替换过来，要么是新增一个
        val keys = map { selector.getKey(it) }.toMutableList()
        list2.forEach { item ->
            // 没有 key 的元素直接跳过
            val key = selector.getKey(item) ?: return@forEach

            // Receiver items with a null key keep their slot in keys, so positions in keys match
            // mergeList. Keys of appended list2 items are not recorded, so two new
            // items sharing a key are both kept.
            if (keys.contains(key)) {
                // 如果已经包含，则进行合并操作
                val index = keys.indexOf(key)
                mergeList[index] = selector.merge(mergeList[index], item)

            } else {
                // 记录到主列表末尾
                mergeList.add(item)
            }
        }

    }

    // When true, the comparator is reversed so the largest value comes first. compareValues ranks
    // null below any value, so nulls end up last here and first otherwise.
    if (isAscending) {
        if (mergeList.size > 1) {
            mergeList.sortWith(Comparator { o1: T, o2: T ->
                compareValues(selector.getSortValue(o2), selector.getSortValue(o1))
            })
        }
    } else {
        if (mergeList.size > 1) {
            mergeList.sortWith(Comparator { o1: T, o2: T ->
                compareValues(selector.getSortValue(o1), selector.getSortValue(o2))
            })
        }
    }

    // With 5 merged items, a count of 3 returns the first 3 after sorting. A negative count makes
    // take throw.
    return if (count == null || count >= mergeList.size) {
        mergeList
    } else {
        mergeList.take(count)
    }
}

/**
 * 获取该列表的前 [count] 条数据组成的新列表，只会检查一下是否有足够数据，不会校验为负数导致 [subList] 的异常
 */
fun <T, C : List<T>> C.takeFirst(count: Int): MutableList<T> {
    // Returns a copy in both cases, so changes never reach the receiver.
    return if (size > count) subList(0, count).toMutableList() else toMutableList()
}

/**
 * 使用 java.util.Collections.replaceAll 替换集合中的元素
 *
 * @param oldValue T 要替换的对象
 * @param newValue T 替换为的对象
 */
fun <T, C : MutableList<T>> C.replaceAllElements(oldValue: T, newValue: T) {
    // Replaces in place every element equal to oldValue, and oldValue may be null.
    Collections.replaceAll(this, oldValue, newValue)
}

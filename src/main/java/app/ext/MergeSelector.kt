package app.ext

/**
 * 针对需要合并列表并去重、排序的情况，提供合并、取 Key 和排序的规则
 */
interface MergeSelector<T> {
    /**
     * 合并两个 Key 相同的对象
     * @param t1 列表中已有的对象
     * @param t2 新合并进来的对象
     */
    fun merge(t1: T, t2: T): T

    /**
     * 需要提供具体的用于合并的 Key
     */
    fun getKey(t: T): Any?

    /**
     * 返回一个用于排序的数值，为了避免类型转化判断，这里只需要是一个数值即可
     */
    fun getSortValue(t: T): Double?
}

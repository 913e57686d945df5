/*
 * Static emptiness checks that delegate to StringUtils.isEmpty; isNotEmpty is its exact negation.
 */
package app.ext

import util.StringUtils

/**
 * 判空：null、空白、"null"，以及空的集合、Map、数组都算空
 */
object EmptyUtils {

    @JvmStatic
    fun isEmpty(value: Any?): Boolean = StringUtils.isEmpty(value)

    @JvmStatic
    fun isNotEmpty(value: Any?): Boolean = !isEmpty(value)
}

/*
 * Wraps a nullable portfolio space count, with a fixed sample from test().
 */
package com.dormelio.zt_new_common.bean

data class CombinationSpaceCountBean(
        val portfolio_space_count: Int?
) {
    companion object {
        fun test(): CombinationSpaceCountBean {
            return CombinationSpaceCountBean(154357)
        }
    }

    /**
     * Null counts as 0 and the remainder is dropped, so 154357 gives 15.
     */
    val countWan get() = (portfolio_space_count ?: 0) / 10000
}

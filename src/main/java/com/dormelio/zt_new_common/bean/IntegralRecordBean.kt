package com.dormelio.zt_new_common.bean

/**
 * One entry of the points ranking. Virtual entries (virtual true) fill a short list up to its
 * length.
 */
data class IntegralRecordBean(
    val account_id: Int?,
    val nick_name: String?,
    val avatar: String?,
    val points: Int?,
    val virtual: Boolean? = null
) {
    companion object {
        /**
         * count empty entries.
         */
        @JvmStatic
        fun getVirtualEntity(count: Int): List<IntegralRecordBean> =
            List(count.coerceAtLeast(0)) { IntegralRecordBean(null, null, null, null, true) }
    }
}

/*
 * Carries one nullable sec_id, with equals, copy and toString from the data class.
 */
package com.dormelio.moudle_market.model

data class IndexETFIntroduceBean(
    val sec_id: String? = null
)

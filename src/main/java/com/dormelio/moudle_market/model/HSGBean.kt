/*
 * Holds only a tdate string, which is null when absent.
 */
package com.dormelio.moudle_market.model

data class HSGBean(
    val tdate: String? = null
)

/*
 * Mutable settings with defaults; linked_type defaults to a comma-separated list of numeric codes.
 */
package com.zalvarex.ai_shared.model

data class Variables(
    var is_deep: Int = 1,
    var linked_type: String = "2,11,15,100003,16,5,100001,100002,90000,4,14,17,13,12,18,19",
    var mode: Int = 1,
    var c_code: String = "C100001",
    var c_params: String = "",
)

/*
 * Holds a security's id, name, listing status and close price, all nullable.
 */
package com.dormelio.common_ai.bean

data class SecNameBean(
    val close_price: Double?,

    val listed_status: Int?,

    val sec_id: String?,

    val sec_name: String?

)

/*
 * A mutable market row: an itemType and groupName, or a security's name, id, price, change rate
 * and type.
 */
package com.dormelio.moudle_market.model

data class MarketBondBean @JvmOverloads constructor(
    var itemType: Int? = null,
    var groupName: String? = null,
    var sec_name: String? = null,
    var sec_id: String? = null,
    var price: Double? = null,
    var price_change_rate: String? = null,
    var sec_type: String? = null
)

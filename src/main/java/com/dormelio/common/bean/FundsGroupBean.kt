package com.dormelio.common.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A watch-list group of funds. itemType drives the edit screen: 0 delete, 1 rename, 2 new row.
 */
class FundsGroupBean : Serializable {
    @SerializedName(value = "_id", alternate = ["id"])
    var _id: Int? = null
    @SerializedName(value = "groupId", alternate = ["group_id"])
    var groupId: Int? = null
    var name: String? = null
    var is_default: Int? = null
    var count: Int? = 0
    var type: Int? = null
    var sort: Int? = null
    var itemType: Int = 0
    var isSelected: Boolean? = null

    val isSelectedState: Boolean get() = isSelected == true

    /** The group id as text, for the places that keep ids as strings. */
    val idString: String get() = (_id ?: groupId ?: 0).toString()

    val countString: String get() = (count ?: 0).toString()

    companion object {
        @JvmStatic
        fun createFundsGroup(name: String?, type: Int?): FundsGroupBean = FundsGroupBean().apply {
            this.name = name
            this.type = type
            this.isSelected = true
        }
    }
}

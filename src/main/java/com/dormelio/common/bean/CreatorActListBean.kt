package com.dormelio.common.bean

import java.io.Serializable

/**
 * A page of v1/ft_community_activity/list (the creation circles a post can join).
 */
class CreatorActListBean : Serializable {
    var total: Int = 0
    var list: MutableList<Item>? = null

    class Item : Serializable {
        var id: String? = null
        var name: String? = null
        var img: String? = null
    }
}

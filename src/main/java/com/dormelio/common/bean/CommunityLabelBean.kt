package com.dormelio.common.bean

import java.io.Serializable

/**
 * A label attached to a new community post: a tag, and the topic and activity it came from.
 */
data class CommunityLabelBean(
    var type: Int = 0,
    var tag_id: Int? = null,
    var tag_name: String? = null,
    var topic_id: Int? = null,
    var topic_name: String? = null,
    var activity_id: String? = null,
    var activity_name: String? = null
) : Serializable {

    /** true when the user typed the tag instead of picking it. */
    var input: Boolean = false

    companion object {
        @JvmStatic
        fun createLabel(name: String?, tagId: Int?): CommunityLabelBean =
            CommunityLabelBean(tag_id = tagId, tag_name = name)
    }
}

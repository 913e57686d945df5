package com.dormelio.module_community.bean

/**
 * A followed user (target_type 1), topic (2) or tag (3) with its unread count; isMore marks the
 * trailing "more" cell.
 */
data class CommunityFollowBean(
    val target_id: Int?,
    val target_type: Int?,
    val name: String?,
    val avatar: String?,
    var no_read: Int?,
    val isMore: Boolean = false
)

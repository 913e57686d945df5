package com.fensatec.alipush.bean

/**
 * The extras of a push message: notice_link_type says how to open it (a route id, a URL, ...),
 * notice_ext_parameters / notice_extra carry JSON for the target.
 */
data class MessagePushBean(
    val notice_link_type: String? = null,
    val notice_goto_id: String? = null,
    val notice_goto_name: String? = null,
    val notice_goto_url: String? = null,
    val notice_producer: String? = null,
    val notice_ext_parameters: String? = null,
    val notice_extra: String? = null
)

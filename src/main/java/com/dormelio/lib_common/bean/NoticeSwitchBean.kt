package com.dormelio.lib_common.bean

/**
 * One message-notice switch of the settings page. A type 7 entry groups child switches (its
 * codes); subscribe is 0 when the notice is switched off. itemType, showLine and showSwitchView
 * are set by the page for its rows.
 */
data class NoticeSwitchBean(
    val codes: List<NoticeSwitchCode>? = null,
    val name: String? = null,
    val sub_name: String? = null,
    val noticeName: String? = null,
    var subscribe: Int? = null,
    var itemType: Int? = null,
    val type: Int? = null,
    val code: String? = null,
    var showLine: Boolean? = null,
    @get:JvmName("isShowSwitchView")
    var showSwitchView: Boolean? = null
) {
    data class NoticeSwitchCode(
        val code: String?,
        val name: String?,
        var subscribe: Int?
    )
}

package com.dormelio.zt_new_common.bean

/**
 * The adviser's identity card shown on shared pictures. is_share is 1 when the card is shown;
 * style gives its colours and icons; is_mobile_dm is 1 when the phone number is masked.
 */
data class IdCardInfoBean(
    val is_share: Int?,
    val style: Style?,
    val account_name: String?,
    val avatar: String?,
    val serve_num: String?,
    val finaldepartMentId: String?,
    val org_name: String?,
    val department_name: String?,
    val mobile: String?,
    val is_mobile_dm: Int?,
    val bg_url: String? = null
) {
    data class Style(
        val name_conf: Conf?,
        val server_conf: Conf?,
        val number_conf: Conf?,
        val org_conf: Conf?,
        val mobile_conf: Conf?,
        val address_url: String?,
        val mobile_url: String?,
        val bg_url: String? = null
    )

    /**
     * A text colour ("#RRGGBB") and its opacity (0 to 1).
     */
    data class Conf(
        val color: String?,
        val opacity: String?
    )
}

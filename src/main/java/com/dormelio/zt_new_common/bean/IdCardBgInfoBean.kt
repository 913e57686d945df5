package com.dormelio.zt_new_common.bean

/**
 * One background the identity card can use, with its text style.
 */
data class IdCardBgInfoBean(
    val id: Int?,
    val bg_url: String?,
    val thumb_url: String?,
    val style: IdCardInfoBean.Style?
)

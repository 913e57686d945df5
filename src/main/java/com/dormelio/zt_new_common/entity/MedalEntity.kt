package com.dormelio.zt_new_common.entity

/**
 * One medal that can be given to a post: its picture (img), its animation (img_json, a Lottie
 * JSON url), its price in points and is_free (1 while the user may give it for free).
 * isSelected is the panel's selection.
 */
data class MedalEntity(
    val award_id: Int?,
    val name: String?,
    val img: String?,
    val img_json: String?,
    val points: Int?,
    var is_free: Int?,
    val count: Int? = null
) {
    var isSelected: Boolean = false
}

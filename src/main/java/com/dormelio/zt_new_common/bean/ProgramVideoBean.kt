/*
 * Holds one program video record as read-only nullable properties, with a nested Guest value for a
 * second group of fields.
 */
package com.dormelio.zt_new_common.bean

/**
 * As a data class, equals, hashCode, toString and copy come from these constructor properties;
 * Any? fields accept values of any type.
 */
data class ProgramVideoBean(
    val _id: Int?,
    val anchor_id: Int?,
    val anchor_name: String?,
    val auth: Int?,
    val cdn_hd: String?,
    val cdn_ld: String?,
    val cdn_sd: String?,
    val course_amount: Int?,
    val create_time: String?,
    val end_time: String?,
    val face_url: String?,
    val guest: Guest?,
    val `is_audio`: Any?,
    val is_lock: Int?,
    val live_to_video: Int?,
    val play_amount: Int?,
    val play_base: Int?,
    val play_rate: String?,
    val position: String?,
    val price: Int?,
    val programme_id: Int?,
    val programme_name: String?,
    val programme_price: Any?,
    val recommend: Int?,
    val sort: Int?,
    val start_time: String?,
    val try_watch: Int?,
    val uuid: String?,
    val video_file: String?,
    val video_id: String?,
    val video_img_url: String?,
    val video_name: String?,
    val video_tag: List<String>?,
    val video_time: String?,
    val video_type: Int?
) {
    /**
     * Nested, not inner, so a Guest holds no reference to an enclosing ProgramVideoBean and can be
     * built alone.
     */
    data class Guest(
        val duty: Any?,
        val introduction: Any?,
        val logo: Any?,
        val name: Any?,
        val org_id: Int?,
        val org_introduction: Any?,
        val org_logo: Any?,
        val org_name: String?,
        val org_type: Int?
    )
}

package com.dormelio.zt_new_common.bean

import com.dormelio.zt_new_common.entity.MedalEntity

/**
 * The medals on offer and the user's points.
 */
data class AwardListBean(
    val awards: MutableList<MedalEntity>?,
    val points: Int?
)

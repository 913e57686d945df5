package com.dormelio.lib_common.bean

/**
 * The community profile of a user. match_user is "1" for contest players; the two popularity
 * entries hold the user's place in the community list and in the contest list.
 */
data class CommunityUserInfoBean(
    val account_id: String? = null,
    val community_account_id: String? = null,
    val nick_name: String? = null,
    val avatar: String? = null,
    val brief: String? = null,
    val attr: Int? = null,
    val attr_dsc: String? = null,
    val account_type: Int? = null,
    val match_user: String? = null,
    val muted: String? = null,
    val org_id: Int? = null,
    val favor_status: Int? = null,
    val favor_amount: Int? = null,
    val fans_amount: Int? = null,
    val popularity_amount: String? = null,
    val getMatchPopular: Popular? = null,
    val getCommunityPopular: Popular? = null,
    var honorNumber: Int? = null
) {
    /**
     * is_ongo is 1 while the contest is running; generation is the contest's number.
     */
    data class Popular(
        val total_popular_percent: String?,
        val generation: Int?,
        val is_ongo: Int?
    )
}

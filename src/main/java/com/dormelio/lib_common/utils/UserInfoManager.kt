package com.dormelio.lib_common.utils

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.dormelio.lib_common.bean.CommunityUserInfoBean

/**
 * The signed-in user's community profile, as CommunityUserHelper cached it last (an empty bean
 * before the first fetch or after sign-out).
 */
class UserInfoManager private constructor() {

    companion object {
        @Volatile
        private var instance: UserInfoManager? = null

        @JvmStatic
        fun getInstance(): UserInfoManager = instance ?: synchronized(this) {
            instance ?: UserInfoManager().also { instance = it }
        }
    }

    fun getUserInfo(): CommunityUserInfoBean {
        val json = SPUtils.getInstance("CommunityUserHelper").getString("community_user_info_key", "")
        if (json.isNullOrEmpty()) return CommunityUserInfoBean()
        return runCatching { GsonUtils.fromJson(json, CommunityUserInfoBean::class.java) }.getOrNull()
            ?: CommunityUserInfoBean()
    }
}

/*
 * Caches the logged-in user's funds permissions from the server, both as the raw data JSON and as
 * a parsed FundsPermissionData. refreshPermissions starts the request only for a logged-in user,
 * and PermissionCallback stores the result when the response arrives. hasPermission answers from
 * whatever is cached when it is called. It returns false until a successful response has been
 * stored.
 */
package app.helper

import config.AppConfig
import http.HttpCallbacks
import http.HttpClient2
import util.StringUtils
import com.blankj.utilcode.util.GsonUtils
import com.dormelio.common.common.UserUtils
import com.dormelio.lib_common.bean.FundsPermissionData
import org.json.JSONObject

object FundsPermissionManager {
    private var permissionData: FundsPermissionData? = null
    private var permissionJson: String? = null

    private fun requestPermissions() {
        val ps = HashMap<String, String>()
        // The request's only parameter is the current user's token.
        ps["token"] = UserUtils.getToken()
        HttpClient2.request(
            "v1/zyfp_account_home/app_auth",
            AppConfig.BASE_URL, ps,
            PermissionCallback()
        )
    }

    fun setPermissionJson(json: String?) {
        permissionJson = json
    }

    fun setPermissionData(data: FundsPermissionData?) {
        permissionData = data
    }

    fun getPermissionJson(): String? {
        return permissionJson
    }

    fun refreshPermissions() {
        if (!UserUtils.isLogin()) return
        requestPermissions()
    }

    private class PermissionCallback : HttpCallbacks.HttpCallback {
        override fun onFailure(throwable: String?) {
            setPermissionJson(null)
        }

        override fun onSuccess(t: String?) {
            if (StringUtils.isEmpty(t)) return
            val json = JSONObject(t)
            val code = json.optInt("code")
            // optInt returns 0 when code is absent, so such a response is accepted too; only a
            // non-empty data field updates both cached values, and otherwise they stay unchanged.
            if (code == 0 && json.has("data")) {
                if (json.optString("data").isEmpty()) {
                    return
                }
                val dataJson = json.optString("data")
                setPermissionJson(dataJson)
                setPermissionData(GsonUtils.fromJson(dataJson, FundsPermissionData::class.java))
            }
        }
    }

    fun hasPermission(code: String, oldCode: String): Boolean {
        if (!UserUtils.isLogin()) return false
        val data = permissionData ?: return false
        // An is_auth of 0 denies every code; otherwise either the current code or its oldCode
        // alternative in auth_list grants access, and a null auth_list denies.
        if (data.is_auth == 0) return false
        if ((data.auth_list?.contains(code) == true) || (data.auth_list?.contains(oldCode) == true)) {
            return true
        } else {
            return false
        }
    }
}

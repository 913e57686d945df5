/*
 * Handles the unbind endpoint's reply using the same two-level code check as the bind callback.
 * Only an outer and inner code of 0 turns the switch off and writes has_wx as "false" to the local
 * user info. Any error code, a network failure, or malformed JSON puts the switch back on, so it
 * keeps showing the account as linked.
 */
package com.dormelio.module_center.viewmodel

import ch.ielse.view.SwitchView
import com.blankj.utilcode.util.ToastUtils
import com.dormelio.common.common.UserUtils
import dialog.DialogUtils
import http.HttpCallbacks
import org.json.JSONException
import org.json.JSONObject

class UnbindWechatCallback(private val view: SwitchView?) : HttpCallbacks.HttpCallback {
    override fun onFailure(msg: String) {
        DialogUtils.hideLoading()
        // Here failure means the account is still linked, so the switch is set back on.
        view?.setOpened(true)
        ToastUtils.showShort(msg)
    }

    override fun onSuccess(responseInfo: String) {
        DialogUtils.hideLoading()
        try {
            val jsonObject = JSONObject(responseInfo)
            val code = jsonObject.getInt("code")
            // A reply without "message" throws here, before the code check, and ends in the catch
            // branch below.
            val message = jsonObject.getString("message")
            if (0 == code) {
                val data = jsonObject.getJSONObject("data")
                val innerCode = data.getInt("code")
                if (0 == innerCode) {
                    view?.setOpened(false)
                    ToastUtils.showShort("解绑成功")
                    UserUtils.updateLocalUserInfo("has_wx", "false")
                } else {
                    view?.setOpened(true)
                    ToastUtils.showShort(message)
                }
            } else {
                view?.setOpened(true)
                ToastUtils.showShort(message)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            ToastUtils.showShort("三方解绑失败")
            view?.setOpened(true)
        }
    }
}

/*
 * Turns the bind endpoint's reply into a switch state and a toast. The reply has two layers: an
 * outer code of 0 means the server handled the request, and then data.code decides the result.
 * Only an inner code of 0 leaves the switch on and records has_wx as "true" in the local user
 * info. Every other inner or outer code, a network failure, or malformed JSON turns the switch
 * off.
 */
package com.dormelio.module_center.viewmodel

import ch.ielse.view.SwitchView
import com.blankj.utilcode.util.ToastUtils
import com.dormelio.common.common.UserUtils
import dialog.DialogUtils
import http.HttpCallbacks
import org.json.JSONException
import org.json.JSONObject

class BindWechatCallback(private val view: SwitchView?) : HttpCallbacks.HttpCallback {
    /**
     * A failure at the transport level shows the message it was given and reverts the switch to
     * off.
     */
    override fun onFailure(msg: String) {
        DialogUtils.hideLoading()
        view?.setOpened(false)
        ToastUtils.showShort(msg)
    }

    override fun onSuccess(responseInfo: String) {
        DialogUtils.hideLoading()
        try {
            val jsonObject = JSONObject(responseInfo)
            val code = jsonObject.getInt("code")
            // "message" is read before the outer code is checked, so a reply without it falls into
            // the JSONException branch even when code is 0.
            val message = jsonObject.getString("message")
            if (0 == code) {
                val data = jsonObject.getJSONObject("data")
                val innerCode = data.getInt("code")
                when (innerCode) {
                    0 -> {
                        view?.setOpened(true)
                        ToastUtils.showShort("微信绑定成功")
                        UserUtils.updateLocalUserInfo("has_wx", "true")
                    }
                    // Inner code 149 shows its own fixed toast instead of the server's message.
                    149 -> {
                        view?.setOpened(false)
                        ToastUtils.showShort("微信账号已绑定其他账号")
                    }
                    else -> {
                        view?.setOpened(false)
                        ToastUtils.showShort(message)
                    }
                }
            } else {
                view?.setOpened(false)
                ToastUtils.showShort(message)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            ToastUtils.showShort("微信绑定失败")
            view?.setOpened(false)
        }
    }
}

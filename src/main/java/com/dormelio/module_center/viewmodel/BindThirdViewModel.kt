/*
 * Links or unlinks the signed-in account with WeChat from a settings switch. bindWechat first
 * checks that WeChat is installed, then shows a loading dialog and starts WeChat login. The login
 * result comes back through onWxAuthResult, which sends the auth code and the user token to the
 * bind endpoint and passes the switch to BindWechatCallback. unbindWechat sends the token to the
 * unbind endpoint with UnbindWechatCallback. The callbacks set the switch to match the server's
 * answer.
 */
package com.dormelio.module_center.viewmodel

import androidx.lifecycle.MutableLiveData
import ch.ielse.view.SwitchView
import com.blankj.utilcode.util.ToastUtils
import com.dormelio.common.base.application.CommonApplication
import com.dormelio.common.common.UserUtils
import com.dormelio.module_center.R
import com.dormelio.zt_new_common.mvvm.viewmodel.ToolbarViewModel
import dialog.DialogUtils
import http.HttpClient2
import resource.ResourceUtils
import app.share.WeChatManager
import util.StringUtils
import java.util.HashMap

class BindThirdViewModel : ToolbarViewModel() {

    private val bindResult = MutableLiveData<Boolean>()

    /**
     * Hides the loading dialog first because every branch ends the wait. Only status 100 with a
     * non-empty code goes on to the bind request; any other status turns the switch off.
     */
    private fun onWxAuthResult(switchView: SwitchView?, status: Int, code: String?, openId: String?) {
        DialogUtils.hideLoading()
        if (status == 100) {
            if (StringUtils.isEmpty(code)) {
                ToastUtils.showShort("微信鉴权失败")
                switchView?.setOpened(false)
            } else {
                // This request runs with no loading dialog showing, since it was hidden above;
                // BindWechatCallback calls hideLoading again when the reply arrives.
                val params: MutableMap<String, String> = HashMap()
                val token = UserUtils.getToken()
                params["token"] = token
                params["third"] = "wx"
                params["wx_code"] = code!!
                params["app_id"] = "YOUR_WECHAT_APP_ID"
                HttpClient2.post("v1/ft_account_info/bind_third", params, BindWechatCallback(switchView))
            }
        } else {
            switchView?.setOpened(false)
            ToastUtils.showShort(ResourceUtils.getString(R.string.donot_found_wechat))
        }
    }

    fun bindWechat(switchView: SwitchView?) {
        // Comparing with true means a null wxApi counts as not installed.
        if (CommonApplication.wxApi?.isWXAppInstalled == true) {
            DialogUtils.showLoading(switchView?.context)
            WeChatManager.getInstanceWithContext(switchView?.context).loginWeChat { status, code, openId -> onWxAuthResult(switchView, status, code, openId) }

        } else {
            ToastUtils.showShort(ResourceUtils.getString(R.string.donot_found_wechat))
            switchView?.setOpened(false)
        }
    }

    /**
     * Needs no WeChat install check, because only the token and the field name go to the server.
     */
    fun unbindWechat(switchView: SwitchView?) {
        DialogUtils.showLoading(switchView?.context)
        val params: MutableMap<String, String> = HashMap()
        val token = UserUtils.getToken()
        params["token"] = token
        params["field"] = "wx_unionid"
        HttpClient2.post("v1/ft_account_info/unbind", params, UnbindWechatCallback(switchView))
    }
}

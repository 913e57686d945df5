package com.dormelio.lib_common.view.dialog

import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.dormelio.common.R
import com.dormelio.common.databinding.DialogAuthInvestorsBinding
import com.dormelio.lib_common.mvvm.view.BaseDialog
import http.HttpCallbacks
import http.HttpClient2

/**
 * Asks the user to confirm being a qualified investor before private funds are shown. Confirming
 * is sent to the server (the survey record get_user_record reads) and then reported to the listener
 * (onConfirm and onAuth).
 */
class AuthInvestorsDialog : BaseDialog<DialogAuthInvestorsBinding, ViewModel>() {

    interface OnAuthListener {
        fun onConfirm() {}

        fun onAuth() {}
    }

    var authListener: OnAuthListener? = null

    fun setListener(listener: OnAuthListener?) {
        authListener = listener
    }

    override fun getLayoutId(): Int = R.layout.dialog_auth_investors

    override fun getWindowWidth(): Int = SizeUtils.dp2px(300f)

    override fun initView() {
        binding?.tvTitle?.text = "合格投资者确认"
        binding?.tvContent?.text =
            "私募基金仅面向合格投资者。请确认您具备相应的风险识别和承受能力，且金融资产不低于300万元或近三年年均收入不低于50万元。"
    }

    override fun initListener() {
        binding?.btnCancel?.setOnClickListener { dismiss() }
        binding?.btnConfirm?.setOnClickListener {
            SPUtils.getInstance().put(KEY_AUTH_INVESTORS, true)
            dismiss()
            // the confirmation is the user's record of survey 3, which get_user_record then answers
            HttpClient2.postWithToken("v1/ft_gg_survey/add", mapOf("survey_id" to 3, "asset_manager" to 1), object : HttpCallbacks.HttpCallback {
                override fun onSuccess(response: String) {
                    authListener?.onConfirm()
                    authListener?.onAuth()
                }

                override fun onFailure(error: String) {
                    ToastUtils.showShort(error)
                }
            })
        }
    }

    override fun initData() {
    }

    companion object {
        const val KEY_AUTH_INVESTORS = "auth_investors_confirmed"
    }
}

/*
 * Edits the user's brief. The field is capped at 50 characters and shown single-line, a counter
 * tracks its length, and the save button sends the text through UserUtils.newUpdateUserInfo.
 * BriefUpdateCallback closes the loading dialog opened by onSaveClick. On success it shows a
 * toast, stores the same newline-stripped text locally and finishes the activity; on failure it
 * only shows the message.
 */
package com.dormelio.module_center.ui.act

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.text.method.SingleLineTransformationMethod
import android.view.View
import util.StringUtils
import app.ext.EditTextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.dormelio.common.common.UserUtils
import com.dormelio.module_center.R
import com.dormelio.module_center.databinding.ActUserDescBinding
import com.dormelio.module_center.viewmodel.UserDescViewModel
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import callback.ResultCallback
import dialog.DialogUtils

/**
 * describe: 修改个人简介页面
 *
 */
@Route(path = "/module_center/UserDescActivity")
class UserDescActivity : ToolbarActivity<ActUserDescBinding, UserDescViewModel>() {

    override fun getLayoutRes(): Int {
        return R.layout.act_user_desc
    }

    override fun getDefaultTitle(): String {
        return "个人简介"
    }

    override fun initView() {
        binding?.setViewModel(viewModel)
        // postValue delivers the value on a later main-thread pass, not at once.
        viewModel?.expanded?.postValue(true)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so a non-empty stored brief is posted to description each
        // time the page returns. An empty stored brief leaves description untouched.
        if (!StringUtils.isEmpty(UserUtils.getBrief())) {
            viewModel?.description?.postValue(UserUtils.getBrief())
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindEvents() {
        //限制50字以内
        binding?.editText?.run { EditTextUtils.setMaxLength(this, 50) }
        binding?.editText?.transformationMethod = SingleLineTransformationMethod.getInstance()

        //文本变化监听，修改计算字数
        binding?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The counter reads the current text length against the cap, from 0/50 up to
                // 50/50.
                binding?.countText?.text = "${s?.length}/50"
            }
        })

        //保存按钮点击监听
        binding?.saveButton?.setOnClickListener { onSaveClick(it) }
    }

    override fun loadData() {
    }

    private fun onSaveClick(view: View) {
        //showLoading
        DialogUtils.showLoading(this, "修改中...")

        //update userInfo
        val params = hashMapOf<String, String>()
        // An empty field sends brief as an empty string plus delete_brief set to 1. Non-empty text
        // has its line breaks removed first, so "a\nb" is sent as "ab".
        val length = binding?.editText?.text?.length ?: 0
        if (length > 0) {
            params["brief"] = binding?.editText?.text.toString().replace("\n", "")
        } else {
            params["brief"] = ""
            params["delete_brief"] = "1"
        }
        UserUtils.newUpdateUserInfo(params, BriefUpdateCallback(this@UserDescActivity))
    }

    /**
     * The callback keeps the activity so it can read the edit text and close the page once the
     * response arrives.
     */
    class BriefUpdateCallback(private val activity: UserDescActivity) : ResultCallback<String> {
        override fun onResp(result: String?) {
            DialogUtils.dismissLoading()

            // The server result is used as a format string, with the activity's title filling its
            // placeholder.
            ToastUtils.showShort(result?.let { String.format(it, activity.title) })

            val binding = activity.binding
            // The local copy takes the field text with newlines removed, like the value sent in
            // onSaveClick.
            UserUtils.updateLocalUserInfo("brief", binding?.editText?.text.toString().replace("\n", ""))
            activity.finish()
        }

        /**
         * Only the dialog is closed and the message shown. The page stays open with the typed
         * text, so saving can be tried again.
         */
        override fun onFailer(message: String) {
            DialogUtils.dismissLoading()
            ToastUtils.showShort(message)
        }
    }
}

/*
 * Lets the user edit their nickname. The field starts with the stored name. Saving sends the new
 * name to the server under the key "nickname" and shows a loading dialog until
 * NickNameUpdateCallback answers. On success the callback toasts the server text, writes the name
 * into the stored user and closes the page. On failure it only toasts the message, so the page
 * stays open for another try.
 */
package com.dormelio.module_center.ui.act

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.dormelio.common.common.UserUtils
import com.dormelio.module_center.R
import com.dormelio.module_center.databinding.ActNickNameBinding
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import com.dormelio.zt_new_common.mvvm.viewmodel.ToolbarViewModel
import callback.ResultCallback
import dialog.DialogUtils

/**
 * describe: 修改昵称页面
 *
 */
@Route(path = "/module_center/NickNameActivity")
class NickNameActivity : ToolbarActivity<ActNickNameBinding, ToolbarViewModel>() {

    override fun getLayoutRes(): Int = R.layout.act_nick_name

    override fun getDefaultTitle(): String = "昵称"

    override fun initView() {
        binding?.editText?.setText(UserUtils.getNickName())
    }

    override fun bindEvents() {
        binding?.saveButton?.setOnClickListener { onSaveClick() }
    }

    override fun loadData() {
    }

    private fun onSaveClick() {
        // Surrounding spaces are trimmed, so a name made only of spaces counts as empty and is
        // never sent.
        val nickName = binding?.editText?.text.toString().trim()
        if (nickName.isEmpty()) {
            ToastUtils.showShort("请输入昵称")
            return
        }
        DialogUtils.showLoading(this, "修改中...")
        UserUtils.newUpdateUserInfo(hashMapOf("nickname" to nickName), NickNameUpdateCallback(this, nickName))
    }

    /**
     * The page closes only on a successful response; the stored user then holds the new name.
     */
    class NickNameUpdateCallback(private val activity: NickNameActivity, private val nickName: String) : ResultCallback<String> {
        override fun onResp(result: String?) {
            DialogUtils.dismissLoading()
            // The server text is used as a format string with the activity's title as its
            // argument, so a %s in it becomes the title.
            ToastUtils.showShort(result?.let { String.format(it, activity.title) })
            UserUtils.updateLocalUserInfo("nickname", nickName)
            activity.finish()
        }

        override fun onFailer(message: String) {
            DialogUtils.dismissLoading()
            ToastUtils.showShort(message)
        }
    }
}

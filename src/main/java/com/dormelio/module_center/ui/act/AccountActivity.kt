/*
 * Shows the user's profile (avatar, nickname, account name, phone) through AccountViewModel
 * LiveData bound to the layout. It lets the user change the avatar or open the nickname and
 * phone-binding screens. Values are re-read from UserUtils on every resume, so changes made on the
 * screens it opens appear on return. Changing the avatar runs a chain of callbacks: pick an image,
 * upload it as Base64, save the returned URL to the user record on the server, then update the
 * local copy and the LiveData.
 */
package com.dormelio.module_center.ui.act

import android.graphics.BitmapFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.dormelio.common.common.UserUtils
import com.dormelio.module_center.R
import com.dormelio.module_center.databinding.ActAccountBinding
import com.dormelio.module_center.viewmodel.AccountViewModel
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import app.ext.openRoute
import app.helper.ImagePreviewHelper
import app.util.BitmapUtils
import app.util.ImageUploader
import app.util.PhoneNumberValidator
import callback.ResultCallback
import passwordtype.PasswordTypeHolder
import util.StringUtils

@Route(path = "/module_center/AccountActivity")
class AccountActivity : ToolbarActivity<ActAccountBinding, AccountViewModel>() {
    override fun getDefaultTitle(): String? = "个人资料"

    override fun getLayoutRes(): Int = R.layout.act_account

    override fun initView() {
        binding?.setVm(viewModel)
    }

    /**
     * postValue is used, so the views update on a later main-thread pass. The nickname falls back
     * to the account name when empty, and the phone is posted only when non-empty, so otherwise
     * the previous value stays.
     */
    override fun onResume() {
        super.onResume()
        viewModel?.avatar?.postValue(UserUtils.getAvatar())
        viewModel?.nickName?.postValue(if (!StringUtils.isEmpty(UserUtils.getNickName())) UserUtils.getNickName() else UserUtils.getAccountName())
        viewModel?.accountName?.postValue(UserUtils.getAccountName())
        if (!StringUtils.isEmpty(UserUtils.getPhone()))
        viewModel?.phone?.postValue(PhoneNumberValidator.format(UserUtils.getPhone()))
    }

    override fun loadData() {}
    override fun bindEvents() {
        binding?.avatarLayout?.setOnClickListener { onAvatarClick() }
        binding?.nickNameLayout?.setOnClickListener { openRoute("/module_center/NickNameActivity") }
        binding?.phoneLayout?.setOnClickListener {
            // The phone row reuses a password screen from the login module, with the extra
            // selecting its phone-binding mode.
            ARouter.getInstance().build("/module_login/ForgetPassWordActivity")
                .withString("type_password", PasswordTypeHolder.bindPhoneType()).navigation(this)
        }
    }

    /**
     * 更换头像: the picked image is uploaded, then saved as the user's avatar.
     */
    private fun onAvatarClick() {
        ImagePreviewHelper.pickMedia(this, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // Only the first picked item is used; an empty or null result stops the flow.
                val path = result?.firstOrNull()?.availablePath ?: return
                ImageUploader.upload(BitmapUtils.bitmapToBase64(BitmapFactory.decodeFile(path)), "v1/ft_gg_file/img_upload", object : ResultCallback<String> {
                    override fun onResp(url: String?) {
                        // A null URL is sent as an empty avatar value.
                        UserUtils.newUpdateUserInfo(hashMapOf("avatar" to url.orEmpty()), object : ResultCallback<String> {
                            override fun onResp(message: String?) {
                                // The success message is treated as a format string whose
                                // placeholder receives the word for avatar.
                                ToastUtils.showShort(message?.let { String.format(it, "头像") })
                                // Local info and LiveData change only after the server accepts the
                                // update; any failure along the chain just shows a toast.
                                UserUtils.updateLocalUserInfo("avatar", url)
                                viewModel?.avatar?.postValue(url)
                            }

                            override fun onFailer(message: String) = ToastUtils.showShort(message)
                        })
                    }

                    override fun onFailer(message: String) = ToastUtils.showShort(message)
                })
            }

            override fun onCancel() {}
        })
    }
}

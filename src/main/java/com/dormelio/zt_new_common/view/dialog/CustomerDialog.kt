/*
 * Shows a customer-service dialog with a bundled QR code image. Saving first goes through
 * PermissionHelper with two explanatory strings and the write-storage permission. It then saves
 * the drawable to the photo album as a JPEG and reports the outcome with a toast. The close icon
 * and the recognize text both just dismiss the dialog.
 */
package com.dormelio.zt_new_common.view.dialog

import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.ViewModel
import app.util.PermissionHelper
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ImageUtils
import com.dormelio.common.R
import com.dormelio.common.databinding.DialogCustomerBinding
import com.dormelio.lib_common.mvvm.view.BaseDialog

/**
 * 客服弹框
 */
class CustomerDialog : BaseDialog<DialogCustomerBinding, ViewModel>() {

    override fun getLayoutId(): Int = R.layout.dialog_customer

    override fun initView() {
        mBinding?.apply {
            //保存二维码
            tvSaveQrCode?.setOnClickListener { v ->
                onSaveQrClick(v)
            }
            //关闭事件
            ivCancel?.setOnClickListener { v ->
                onCloseClick(v)
            }
            tvIgnore?.setOnClickListener { v ->
                onIgnoreClick(v)
            }
            // Dismisses exactly as the close icon does.
            tvRecognize?.setOnClickListener { v ->
                onDismissClick(v)
            }
        }
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    /**
     * 保存二维码
     */
    private fun onSaveQrClick(v: View) {
        // Saving is not done directly here. It is deferred to the trailing lambda passed to
        // PermissionHelper along with the permission array.
        PermissionHelper.requestPermissions(activity,
                "存储使用权限用于访问您设备上的照片及文件",
                "实现您将图片、视频等在App中保存/删除/写入/修改/读取/下载等",
                arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"))
        {
            saveQrCode()
        }
    }

    /**
     * 保存相册
     */
    private fun saveQrCode() {
        // The bitmap is loaded again from the bundled drawable on every save, so no image state is
        // kept between clicks.
        val imageBitmap = ImageUtils.getBitmap(R.drawable.icon_customer_qr)
        val saveFile = ImageUtils.save2Album(imageBitmap, Bitmap.CompressFormat.JPEG)

        // Success is reported only when save2Album returns a file that exists on disk. A null
        // return counts as failure.
        if (saveFile != null && saveFile.exists()) {
            ToastUtils.showShort("保存相册成功")
        } else {
            ToastUtils.showShort("保存相册失败")
        }
    }

    /**
     * 关闭事件
     */
    private fun onCloseClick(v: View) {
        dismiss()
    }

    /**
     * 忽略事件
     */
    private fun onIgnoreClick(v: View) {

    }

    /**
     * 关闭弹框
     */
    private fun onDismissClick(v: View) {
        dismiss()
    }
}

/*
 * Shows today's calendar data loaded through the view model and lets the user save or view it as
 * one image. When the user is logged in, a 48dp QR code built from the share base URL and the
 * account id is placed on the page. Both buttons go through shareCalendar, which renders the
 * calendar layout, appends a flag image below it and hands the merged bitmap to a callback. Saving
 * first passes through a storage permission request.
 */
package com.dormelio.module_center.ui.act

import android.Manifest
import android.graphics.Bitmap
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.dormelio.common.common.UserUtils
import com.dormelio.module_center.R
import com.dormelio.module_center.databinding.ActTodayCalendarBinding
import com.dormelio.module_center.viewmodel.TodayCalendarViewModel
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import app.util.PermissionHelper
import app.util.QrShareHelper
import app.ext.LoginUtils
import app.ext.SizeUtils
import app.ext.gone
import app.ext.runDelayed
import app.ext.showBitmap
import resource.ResourceUtils
import config.AppConfig

@Route(path = "/module_center/TodayCalendarActivity")
class TodayCalendarActivity :
    ToolbarActivity<ActTodayCalendarBinding, TodayCalendarViewModel>() {

    private fun requestSavePermission(view: View) {
        PermissionHelper.requestPermissions(
            this,
            "存储使用权限用于访问您设备上的照片及文件",
            "实现您将图片、视频等在App中保存/删除/写入/修改/读取/下载等.",
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) {
            // Saving starts only from the lambda given to PermissionHelper, so the album write
            // follows the permission request rather than the click itself.
            saveCalendarBitmap()
        }
    }

    override fun getLayoutRes() = R.layout.act_today_calendar
    override fun loadData() {
        viewModel?.getTodayCalendarData()
    }

    override fun bindEvents() {
    }

    override fun initView() {
        binding?.setViewModel(viewModel)
        setTitleText("今日财历")
        LoginUtils.runIfLoggedIn {
            // The account id is appended straight after the base URL, with no separator added
            // here.
            val qrUrl = "${AppConfig.getShareBaseUrl()}${UserUtils.accountId()}"
            val qrBitmap = QrShareHelper.createQrCode(
                qrUrl,
                SizeUtils.dpToPx(48),
                SizeUtils.dpToPx(48)
            )
            binding?.ivQrCode?.setImageBitmap(qrBitmap)
        }

        binding?.saveButton?.setOnClickListener { view -> requestSavePermission(view) }
        binding?.shareButton?.setOnClickListener { onShareClick(it) }
    }

    private fun onShareClick(view: View) {
        shareCalendar { showBitmap(bitmap = it) }
    }

    private fun saveCalendarBitmap() {
        shareCalendar {
            val file =
                ImageUtils.save2Album(it, Bitmap.CompressFormat.JPEG)
            if (file != null && file.exists()) {
                ToastUtils.showShort("保存相册成功")
            } else {
                ToastUtils.showShort("保存相册失败")
            }
        }
    }

    private fun shareCalendar(onBitmap: (Bitmap) -> Unit) {
        val view = binding?.shareFlagLayout
        // The flag layout is shown only in the shared case, because only then is it rendered;
        // otherwise the write-flag drawable is used instead.
        view?.visibility = if (isShared()) View.VISIBLE else View.GONE
        // Delay so the flag layout is laid out before it is rendered into a bitmap
        runDelayed(50) {
            val shareBitmap = if (isShared()) getShareBitmap() else getWriteFlagBitmap()
            val mergeBitmap = QrShareHelper.appendFlagBelow(getCalendarBitmap(), shareBitmap!!)
            onBitmap(mergeBitmap)
            // Hidden again after capture, so the flag layout appears on screen only while the
            // image is being built.
            binding?.shareFlagLayout.gone()
        }
    }

    private fun getCalendarBitmap() = ImageUtils.view2Bitmap(binding?.calendarLayout)

    private fun getWriteFlagBitmap() =
        ResourceUtils.getBitmapById(R.drawable.share_write_flag)

    /**
     * True only when is_share equals exactly 1; a missing view model, a missing value or any other
     * number selects the write-flag drawable.
     */
    private fun isShared() =
        viewModel?.idCardInfo?.value?.is_share == 1

    private fun getShareBitmap() = ImageUtils.view2Bitmap(binding?.shareFlagLayout)
}

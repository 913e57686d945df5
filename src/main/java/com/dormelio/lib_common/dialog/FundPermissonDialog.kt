/*
 * Shows a fixed-width permission prompt whose content depends on permissionType. Types 2 and 3
 * show a title and message with a button that only closes the dialog, and type 2 also shows e.
 * Types 1 and 4 hide the texts and show an image with a button that opens the apply page. initView
 * sets up the views and attaches the three click handlers, and onApplyClick branches on the same
 * value, so the two when blocks must stay in step.
 */
package com.dormelio.lib_common.dialog

import android.view.View
import androidx.lifecycle.ViewModel
import app.ext.SizeUtils
import app.ext.openHtml
import app.util.DeviceUtils
import com.dormelio.common.R
import com.dormelio.common.databinding.DialogFundsPermissionBinding
import com.dormelio.lib_common.mvvm.view.BaseDialog
import config.AppConfig

/**
 * 基金权限提示 Dialog
 */
class FundPermissonDialog : BaseDialog<DialogFundsPermissionBinding, ViewModel>() {

    /**
     * Read by both initView and onApplyClick; 1 and 4 are the image variants, 2 and 3 the text
     * variants.
     */
    private var permissionType: Int = 0
    private var layoutId: Int = 0

    override fun initListener() {
    }

    override fun initData() {
    }

    override fun initView() {
        // Each branch sets the visibility of f, i, c and e itself, so each variant looks the same
        // whatever the layout defaults are; a value outside 1 to 4 matches no branch and leaves
        // the views as inflated.
        when (permissionType) {
            2 -> {
                binding?.f?.visibility = View.VISIBLE
                binding?.i?.visibility = View.VISIBLE
                binding?.c?.visibility = View.GONE
                binding?.i?.text = "基金研究平台Pro权限已到期"
                binding?.f?.text = "如需延期，请联系专属客户经理"
                binding?.h?.text = "我知道了"
                binding?.e?.visibility = View.VISIBLE
            }
            3 -> {
                binding?.f?.visibility = View.VISIBLE
                binding?.i?.visibility = View.VISIBLE
                binding?.c?.visibility = View.GONE
                binding?.i?.text = "团队子账号权限提醒"
                binding?.f?.text = "请联系您的团队管理员\n开启对应功能权限"
                binding?.h?.text = "我知道了"
                binding?.e?.visibility = View.GONE
            }
            1 -> {
                binding?.f?.visibility = View.GONE
                binding?.i?.visibility = View.GONE
                binding?.c?.visibility = View.VISIBLE
                binding?.c?.setImageResource(R.mipmap.shen_qin_funds)
                binding?.h?.text = "立即申请"
                binding?.e?.visibility = View.GONE
            }
            4 -> {
                binding?.f?.visibility = View.GONE
                binding?.i?.visibility = View.GONE
                binding?.c?.visibility = View.VISIBLE
                binding?.c?.setImageResource(R.mipmap.permission_update)
                binding?.h?.text = "立即申请"
                binding?.e?.visibility = View.GONE
            }
        }
        // The listeners are attached after the when block, so they are set for every
        // permissionType.
        binding?.g?.setOnClickListener { view -> onServiceClick(view)}
        binding?.a?.setOnClickListener { view -> onCloseClick(view) }
        binding?.h?.setOnClickListener { view -> onApplyClick(view) }
    }

    private fun onServiceClick(view: View) {
        // Uses the dialog's own view context rather than the clicked view; if that view is gone,
        // the context passed is null.
        DeviceUtils.dialPhone(this.view?.context,"400-000-0000")
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onApplyClick(view: View) {
        // Types 1 and 4 dismiss first and then open the apply page, whose address is built from
        // the configured base URL; types 2 and 3 only dismiss.
        when (permissionType) {
            2 -> {
                dismiss()
            }
            3 -> {
                dismiss()
            }
            1 -> {
                dismiss()
                openHtml(AppConfig.getBaseUrl() + "/proApply")
            }
            4 -> {
                dismiss()
                openHtml(AppConfig.getBaseUrl() + "/proApply")
            }
        }
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getWindowWidth(): Int {
        // The width is 300 dp converted to pixels for the current screen density.
        return SizeUtils.dpToPx(300)
    }
}

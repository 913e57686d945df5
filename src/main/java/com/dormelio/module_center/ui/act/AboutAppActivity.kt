package com.dormelio.module_center.ui.act

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.dormelio.module_center.R
import com.dormelio.module_center.databinding.ActAboutAppBinding
import com.dormelio.zt_new_common.mvvm.view.BaseActivity
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel
import com.google.android.material.appbar.AppBarLayout
import dialog.DialogUtils
import kotlin.math.abs
import app.ext.openHtml

/**
 * description：关于我们页
 */
@Route(path = "/module_center/AboutAppActivity")
class AboutAppActivity:BaseActivity<ActAboutAppBinding, BaseViewModel>() {
    override fun isFullScreen(): Boolean = true
    override fun getLayoutRes(): Int = R.layout.act_about_app

    
    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding?.tvCopyContent?.setOnClickListener(::onCopyClick)
        binding?.tvIcp?.setOnClickListener(::openIcpRecord)
        // The year comes from the device clock when the view is built, formatted with the yyyy
        // pattern.
        binding?.tvCopyright?.text = "Copyright© ${TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy"))} Example Corp. All rights reserved."
        binding?.ivBack?.setOnClickListener(::onBackClick)
        // Called with false, so the scroll flags of the app bar's first child are cleared.
        setScrollEnabled(false)
        binding?.appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onOffsetChanged(appBarLayout,verticalOffset)
        })
    }

    private fun onCopyClick(view: View) {
        DialogUtils.showCopyDialog(this,binding?.tvCopyContent?.text.toString())
    }

    private fun openIcpRecord(view: View) {
        openHtml("https://beian.miit.gov.cn/")
    }

    private fun onOffsetChanged(
        appBarLayout: AppBarLayout?,
        verticalOffset: Int
    ) {
        // scroll is the collapsed fraction: with totalScrollRange 200 and verticalOffset -150 it
        // is 0.75; a null app bar divides by 1 instead.
        val scroll = (abs(verticalOffset.toFloat()) / abs(appBarLayout?.totalScrollRange?.toFloat() ?: 1F)).toDouble()
        // Past half collapse the fraction is remapped to 0..1: at 0.75 the icon alpha is 127 and
        // the toolbar background alpha is 0.5, with the dark back icon and a light status bar.
        if (scroll >= 0.5) {
            binding?.ivBack?.imageAlpha = ((scroll -0.5) /0.5 * 255).toInt()
            binding?.viewToolbarBg?.alpha = ((scroll -0.5) /0.5).toFloat()
            setLightStatusBar(true)
            binding?.ivBack?.setImageResource(R.mipmap.icon_back_black)
        }else{
            binding?.ivBack?.imageAlpha = 255
            binding?.viewToolbarBg?.alpha = 0F
            setLightStatusBar(false)
            binding?.ivBack?.setImageResource(R.mipmap.icon_back_white)
        }
    }

    /**
     * Returns with no effect when the binding is missing; the app bar's first child must use
     * AppBarLayout.LayoutParams or the cast throws.
     */
    fun setScrollEnabled(scrollEnabled: Boolean) {
        val barLayoutChildAt: ViewGroup = binding?.appBarLayout ?: return
        val ctlChildAt = barLayoutChildAt.getChildAt(0)
        val params = ctlChildAt.layoutParams as AppBarLayout.LayoutParams
        if (scrollEnabled) {
            params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            ctlChildAt.layoutParams = params
        } else {
            params.scrollFlags = 0
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun loadData() {}
    override fun bindEvents() {}
}

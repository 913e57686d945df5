/*
 * Shows a full-width bottom sheet with two radio options to turn a feature on or off, preselected
 * from the constructor flag. Tapping either a row or its radio button sets the checked pair,
 * reports the choice through the listener from setChoiceListener, and closes the sheet. The close
 * button dismisses without reporting. Set the listener before the user can tap, since a null
 * listener is skipped without notice.
 */
package com.dormelio.zt_new_common.view.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import com.dormelio.common.R
import com.dormelio.common.databinding.DialogAiTipBinding
import com.dormelio.lib_common.mvvm.view.BaseDialog

class AiTipDialog(
        private val defaultChecked: Boolean
) : BaseDialog<DialogAiTipBinding, ViewModel>() {

    /**
     * Stays null until setChoiceListener is called. It receives true for enable and false for
     * disable.
     */
    private var choiceListener: ((Boolean) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_ai_tip
    }

    override fun getWindowWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initData() {
    }

    override fun initView() {
        //设置默认选中
        binding?.rbEnable?.isChecked = defaultChecked
        binding?.rbDisable?.isChecked = !defaultChecked

        binding?.layoutDisable?.setOnClickListener {
            //点击整行：不开启
            onDisableClick(this, it)
        }
        binding?.rbDisable?.setOnClickListener {
            //点击选项：不开启
            onDisableAltClick(this, it)
        }
        binding?.layoutEnable?.setOnClickListener {
            //点击整行：开启
            onEnableClick(this, it)
        }
        binding?.rbEnable?.setOnClickListener {
            //点击选项：开启
            onEnableAltClick(this, it)
        }
        binding?.btnClose?.setOnClickListener {
            //点关闭
            onCloseClick(this, it)
        }
    }

    override fun initListener() {

    }

    private fun onCloseClick(dailog: AiTipDialog, view: View) {
        dailog.dismiss()
    }

    /**
     * The row and radio handlers for each option do the same thing, so a change to one should be
     * mirrored in its pair.
     */
    private fun onDisableClick(dailog: AiTipDialog, view: View) {
        binding?.rbDisable?.isChecked = true
        binding?.rbEnable?.isChecked = false
        choiceListener?.invoke(false)
        dailog.dismiss()
    }

    private fun onDisableAltClick(dailog: AiTipDialog, view: View) {
        binding?.rbDisable?.isChecked = true
        binding?.rbEnable?.isChecked = false
        choiceListener?.invoke(false)
        dailog.dismiss()
    }

    private fun onEnableClick(dailog: AiTipDialog, view: View) {
        binding?.rbDisable?.isChecked = false
        binding?.rbEnable?.isChecked = true
        choiceListener?.invoke(true)
        dailog.dismiss()
    }

    private fun onEnableAltClick(dailog: AiTipDialog, view: View) {
        binding?.rbDisable?.isChecked = false
        binding?.rbEnable?.isChecked = true
        choiceListener?.invoke(true)
        dailog.dismiss()
    }

    /**
     * 设置点击监听.
     *
     * @param listener choice：true-开启，false-不开启
     */
    fun setChoiceListener(listener: (choice: Boolean) -> Unit) {
        // Replaces any earlier listener; only the latest one is called.
        choiceListener = listener
    }

}

/*
 * Shows a prompt that either opens the task list route or just closes. Only the task-list path
 * notifies MedalTipListener, which MedalSendDialog uses to close itself as well.
 */
package com.dormelio.zt_new_common.view.dialog

import androidx.lifecycle.ViewModel
import com.dormelio.common.R
import com.dormelio.common.databinding.DialogMedalTipBinding
import com.dormelio.lib_common.mvvm.view.BaseDialog
import app.ext.openRoute

class MedalTipDialog : BaseDialog<DialogMedalTipBinding, ViewModel>() {

    private var listener: MedalTipListener? = null

    fun setListener(listener: MedalTipListener) {
        this.listener = listener
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_medal_tip
    }

    override fun initData() {

    }

    override fun initView() {
        binding?.gotoTasksView?.setOnClickListener {
            openRoute("/module_center/TaskListActivity")
            listener?.onDismissed()
            dismiss()
        }

        // Closing here skips the listener, so the MedalSendDialog that opened this prompt stays
        // open.
        binding?.closeView?.setOnClickListener {
            dismiss()
        }
    }

    override fun initListener() {

    }

    interface MedalTipListener {
        fun onDismissed()
    }
}

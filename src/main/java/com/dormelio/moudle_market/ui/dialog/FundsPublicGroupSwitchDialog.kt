/*
 * Bottom-anchored, full-width dialog that lists fund groups for the user to pick from. initView
 * fills a RecyclerView with the supplied groups. Tapping a row reports its position and bean to
 * the listener and closes the dialog, and the cancel button reports onCancel and closes it. The
 * listener is optional, so both paths still dismiss when none is set.
 */
package com.dormelio.moudle_market.ui.dialog

import android.view.Gravity
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import binding.BR
import com.blankj.utilcode.util.LogUtils
import com.dormelio.common.bean.FundsGroupBean
import com.dormelio.lib_common.mvvm.view.BaseDialog
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.databinding.DialogFundsPublicGroupSwitchBinding
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import com.dormelio.zt_new_common.view.itemDecoration.CenterItemDecoration

class FundsPublicGroupSwitchDialog(private var groups: MutableList<FundsGroupBean>?,
		var listener: OnSwitchListener? = null)
	: BaseDialog<DialogFundsPublicGroupSwitchBinding, ViewModel>() {

	override fun getLayoutId(): Int = R.layout.dialog_funds_public_group_switch
	/**
	 * Read only in initView, so changing it after the view is built does not update the button.
	 */
	var cancelText: String = "取消"

	override fun getGravity(): Int = Gravity.BOTTOM

	override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

	override fun initData() {
	}

	override fun initListener() {
	}

	override fun isFullscreen(): Boolean = true

	override fun initView() {
		binding?.cancelButton?.text = cancelText

		binding?.recyclerView?.let { recyclerView ->
			val adapter = SimpleAdapter<FundsGroupBean>(recyclerView.context, R.layout.item_public_funds_switch, BR.item, null, { itemData, position ->
				LogUtils.d(simpleName, "onSwitch() called with: itemData = $itemData")
				listener?.onSwitch(position, itemData!!)
				dismiss()
			}, null)
			recyclerView.adapter = adapter
			recyclerView.addItemDecoration(CenterItemDecoration(recyclerView.context).apply {
				setStyle(R.color.c_E2E4EA, 1,
						20f, 20f)
			})

			adapter.submitList(groups)
		}

		binding?.cancelButton?.setOnClickListener {
			listener?.onCancel()
			dismiss()
		}
	}

	/**
	 * Callbacks for the two ways out: onSwitch gets the tapped row's index within groups, and
	 * onCancel fires from the cancel button.
	 */
	interface OnSwitchListener {
		fun onSwitch(position: Int, fundGroupBean: FundsGroupBean)
		fun onCancel()
	}
}

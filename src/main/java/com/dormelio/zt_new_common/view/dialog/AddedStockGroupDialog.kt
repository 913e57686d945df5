/*
 * Shows a full-width bottom bar that closes itself two seconds after initData. Its open button
 * dismisses the bar and asks StockGroupUtils to open the group screen with the stored add flag and
 * group name. The close button only dismisses. Exceptions from these calls are caught and dropped.
 */
package com.dormelio.zt_new_common.view.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import app.ext.runDelayed
import com.dormelio.common.R
import com.dormelio.common.databinding.DialogAddedStockGroupBinding
import com.dormelio.lib_common.mvvm.view.BaseDialog
import com.dormelio.zt_new_common.utils.StockGroupUtils

class AddedStockGroupDialog (
        //组合名称
        private val groupName :String? = null,
        private val addFlag : Boolean? = null
):BaseDialog<DialogAddedStockGroupBinding,ViewModel>() {



    override fun getLayoutId(): Int {
        return R.layout.dialog_added_stock_group
    }

    override fun getWindowWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initData() {
        try {
            runDelayed(2000) {
                //2秒后如果没点击就自己自动隐藏了
                if (isAdded) {
                    dismiss()
                }
            }
        }catch (e :Exception){

        }
    }

    override fun initView() {
        binding?.btnOpenGroup?.setOnClickListener {
            //打开自选
            onOpenGroupClick(this, it)
        }
        binding?.layoutContent?.setOnClickListener {
            //弹框本体
            onEmptyClick(it)
        }
        binding?.btnClose?.setOnClickListener {
            //关了
            onCloseClick(this, it)
        }
    }

    override fun initListener() {
    }

    /**
     * Has an empty body, so taps on the content area trigger no action.
     */
    private fun onEmptyClick(view: View) {
    }

    private fun onCloseClick(dailog: AddedStockGroupDialog, view: View) {
        try {
            dailog.dismiss()
        }catch (e :Exception){

        }

    }

    private fun onOpenGroupClick(dailog: AddedStockGroupDialog, view: View) {
        try {
            // Dismisses before opening the group screen. The 0 and both nullable constructor
            // values are passed on unchanged.
            dailog.dismiss()
            StockGroupUtils.getInstance().openStockGroup(activity, 0, addFlag,groupName)
        }catch (e :Exception){

        }
    }
}

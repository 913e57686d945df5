/*
 * Binds environment-setting rows of three kinds (switch options, description text and input boxes)
 * to their data-binding layouts. getItemType reads the kind from each bean, and bindItem routes
 * each row to a binder by the holder's view type. The input-box binder hands its EditText back to
 * the bean so the typed text can be read later.
 */
package com.dormelio.module_center.adapter

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.dormelio.module_center.bean.EnvironmentBean
import com.dormelio.module_center.databinding.EnvironmentDescLayoutBinding
import com.dormelio.module_center.databinding.EnvironmentEditTextLayoutBinding
import com.dormelio.module_center.databinding.EnvironmentItemLayoutBinding
import com.dormelio.zt_new_common.mvvm.adapter.BaseViewTypeAdapter
import app.util.RouteNavigator

class EnvironmentAdapter(context: Context?) : BaseViewTypeAdapter<EnvironmentBean>(context) {
    override fun getItemType(topBean: EnvironmentBean?): Int {
        // A null bean or a null itemType falls back to 1, the switch-option layout.
        return topBean?.itemType ?: 1 //默认是选项
    }

    override fun bindItem(
        holder: ViewDataBinding?, data: EnvironmentBean?,
        viewHolder: RecyclerView.ViewHolder?, position: Int
    ) {
        val viewType = viewHolder?.itemViewType
        // Any view type other than 1 or 2 is bound as an input box, so each cast below relies on
        // that type's layout matching it.
        when (viewType) {
            1 -> selectItemType(holder, data)
            2 -> contentItemType(holder, data)
            else -> editTextItemType(holder, data)
        }
    }

    //1、选项样式
    private fun selectItemType(holder: ViewDataBinding?, data: EnvironmentBean?) {
        val itemViewBinding = holder as EnvironmentItemLayoutBinding
        itemViewBinding.bean = data

        // Setting the switch on every bind stops a recycled row from keeping the previous bean's
        // state; a null bean shows it closed.
        itemViewBinding.switchView.isOpened = data?.isOpen ?: false

        itemViewBinding.switchView.setOnStateChangedListener(OpenStateChangedListener(data))
    }

    //2、说明内容
    private fun contentItemType(holder: ViewDataBinding?, data: EnvironmentBean?) {
        val contentViewBinding = holder as EnvironmentDescLayoutBinding
        contentViewBinding.bean = data
    }

    //3、输入框
    private fun editTextItemType(holder: ViewDataBinding?, data: EnvironmentBean?) {
        val editTextBinding = holder as EnvironmentEditTextLayoutBinding
        editTextBinding.bean = data

        // Only the row titled "对应链接" shows the jump button, and hiding it elsewhere clears one
        // left visible by a recycled row.
        if ("对应链接" == data?.title) {
            editTextBinding.textJump.visibility = View.VISIBLE
            editTextBinding.textJump.setOnClickListener {
                // The text is read at click time through the EditText stored on the bean below, so
                // an empty box shows a prompt instead.
                if (data.editText?.text?.isNotEmpty() == true) {
                    RouteNavigator.openWebPageWithoutContext(
                        data.editText?.text.toString(), ""
                    )
                } else {
                    ToastUtils.showShort("请输入要跳转的链接")
                }
            }
        } else {
            editTextBinding.textJump.visibility = View.GONE
        }

        data?.editText = editTextBinding.editText
    }
}

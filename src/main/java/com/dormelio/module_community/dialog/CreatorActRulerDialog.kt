/*
 * Shows a centered rule dialog whose text comes from setContent and closes it from its close icon.
 * setContent must be called before the view is bound, because onBindView copies content into the
 * text view once and later calls do not update it.
 */
package com.dormelio.module_community.dialog

import android.view.View
import androidx.databinding.DataBindingUtil
import com.dormelio.common.ui.dialog.base.BaseCentDailog
import com.dormelio.module_community.R
import com.dormelio.module_community.databinding.DialogCreatorRuleBinding

//创作者活动规则弹出详情界面
class CreatorActRulerDialog : BaseCentDailog() {
    private var binding: DialogCreatorRuleBinding? = null
    private var content: String = ""
    override fun getLayoutId(): Int {
        return R.layout.dialog_creator_rule
    }

    override fun onBindView(view: View?) {
        if (view != null) {
            binding = DataBindingUtil.bind(view)
            binding?.tvContent?.text = content
        }
        binding?.ivClose?.setOnClickListener(this::onCloseClick)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    fun setContent(content: String) {
        this.content = content
    }

}

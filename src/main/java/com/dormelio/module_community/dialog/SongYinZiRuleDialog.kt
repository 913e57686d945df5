/*
 * Shows a centered dialog whose rule content lives entirely in its layout, so nothing needs to be
 * set before showing it, and closes it when the close icon is tapped.
 */
package com.dormelio.module_community.dialog

import android.view.View
import androidx.databinding.DataBindingUtil
import com.dormelio.common.ui.dialog.base.BaseCentDailog
import com.dormelio.module_community.R
import com.dormelio.module_community.databinding.DialogSongyinziRuleBinding

class SongYinZiRuleDialog : BaseCentDailog() {
    private var binding: DialogSongyinziRuleBinding? = null
    override fun getLayoutId(): Int {
        return R.layout.dialog_songyinzi_rule
    }

    override fun onBindView(view: View?) {
        if (view != null) {
            binding = DataBindingUtil.bind(view)
        }
        // If the view is null and nothing was bound before, binding stays null and no close
        // listener is attached.
        binding?.ivClose?.setOnClickListener(this::onCloseClick)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

}

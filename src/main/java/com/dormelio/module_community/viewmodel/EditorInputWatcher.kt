/*
 * Keeps the preview and publish buttons enabled and accent-colored only while the title and
 * article fields both contain text, and otherwise disables and grays them. It reads both fields on
 * every edit, so it gives the same result whichever field it is attached to.
 */
package com.dormelio.module_community.viewmodel

import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.ColorUtils
import com.dormelio.module_community.R
import com.dormelio.module_community.databinding.ActivityEditorInvitationBinding

class EditorInputWatcher(
    private val binding: ActivityEditorInvitationBinding,
    private val model: InvitationEditorViewModel
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // Missing text is treated as length 0, so both fields need at least one character.
        if ((binding.etTitle.text?.length ?: 0) > 0
            && (binding.etArticleContent.text?.length ?: 0) > 0
        ) {
            // Null buttons on the view model are skipped through the safe calls.
            model.previewButton?.isEnabled = true
            model.publishButton?.isEnabled = true
            model.publishButton?.setTextColor(ColorUtils.getColor(R.color.colorAccent))
            model.previewButton?.setTextColor(ColorUtils.getColor(R.color.colorAccent))
        } else {
            model.previewButton?.isEnabled = false
            model.publishButton?.isEnabled = false
            model.publishButton?.setTextColor(ColorUtils.getColor(R.color.c_999999))
            model.previewButton?.setTextColor(ColorUtils.getColor(R.color.c_999999))
        }
    }

    /**
     * Only the final text matters, so the earlier callbacks do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}

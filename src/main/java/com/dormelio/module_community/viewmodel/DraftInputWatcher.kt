/*
 * Enables the preview and publish buttons only while both the title and article fields hold text,
 * and recolors them to match. As a TextWatcher it rechecks both fields after every edit, whichever
 * field fired, so one instance can serve both inputs.
 */
package com.dormelio.module_community.viewmodel

import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.ColorUtils
import com.dormelio.module_community.R
import com.dormelio.module_community.databinding.ActivityEditorInvitationBinding

class DraftInputWatcher(
    private val binding: ActivityEditorInvitationBinding,
    private val model: InvitationEditorViewModel
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // A null text counts as length 0, so an empty or unset field disables both buttons.
        if ((binding.etTitle.text?.length ?: 0) > 0
            && (binding.etArticleContent.text?.length ?: 0) > 0
        ) {
            // The buttons belong to the view model and may be null, in which case the update is
            // silently skipped.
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
     * The state is evaluated only after the change, so the two hooks before it stay empty.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}

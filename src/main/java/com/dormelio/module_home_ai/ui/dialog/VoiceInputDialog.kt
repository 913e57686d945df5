/*
 * Runs a bottom dialog for editing text held in the view model's textLiveData, seeded from
 * initialText, which the layout reads through the bound viewModel. The mic icon and hint text
 * dismiss without a result, the send icon clears the text, and the status text hands the current
 * text to the result listener before dismissing. A soft-keyboard listener registered on the
 * activity hides the input panel while the keyboard is up and is unregistered in onDestroyView.
 */
package com.dormelio.module_home_ai.ui.dialog

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.dormelio.lib_common.mvvm.view.BaseFloatBottomDialog
import com.dormelio.modele_home_ai.R
import com.dormelio.modele_home_ai.databinding.DialogVoiceInputBinding
import com.dormelio.module_home_ai.viewModel.VoiceInputViewModel
import app.ext.EditTextUtils

class VoiceInputDialog(private val initialText: String? = null) :
    BaseFloatBottomDialog<DialogVoiceInputBinding, VoiceInputViewModel>() {
    override fun getLayoutId(): Int = R.layout.dialog_voice_input

    /**
     * Stays null until setOnResultListener is called, in which case tapping statusText only
     * dismisses.
     */
    private var resultListener: ((String?) -> Unit)? = null

    override fun initView() {

    }

    override fun initListener() {

    }

    override fun initData() {
        viewModel?.textLiveData?.value = initialText

        binding?.viewModel = viewModel

        binding?.micIcon?.setOnClickListener {
            this.dismiss()
        }

        binding?.sendIcon?.setOnClickListener {
            // Clears the text but leaves the dialog open.
            viewModel?.textLiveData?.value = ""
        }

        binding?.hintText?.setOnClickListener {
            this.dismiss()
        }

        binding?.statusText?.setOnClickListener {
            resultListener?.let {
                // Read at tap time, so a value still queued by postValue is not yet included.
                val result = viewModel?.textLiveData?.value
                it(result)
            }
            this.dismiss()
        }

        activity?.let {
            // Hide the input panel while the soft keyboard is shown
            KeyboardUtils.registerSoftInputChangedListener(
                it
            ) { height -> binding?.inputPanel?.visibility =
            if (height <= 0) View.VISIBLE else View.GONE }
        }
        binding?.inputPanel?.ketBordClickListener = {
            binding?.inputField?.let(EditTextUtils::enableEdit)
            binding?.inputField?.let(EditTextUtils::moveCursorToEnd)
        }

        // Action 0 snapshots the current text into viewModel.text, and any other action posts that
        // snapshot plus next, replacing rather than appending. For example, text "ab", action 0,
        // then next "c" posts "abc" and a later next "cd" posts "abcd".
        binding?.inputPanel?.realListener = { action, next ->
            when (action) {
                0 -> { viewModel?.text = viewModel?.textLiveData?.value }
                else ->
                    viewModel?.textLiveData?.postValue(
                        "${viewModel?.text ?: ""}$next"
                    )
            }
        }
    }

    override fun onDestroyView() {
        activity?.window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        super.onDestroyView()
    }

    fun setOnResultListener(listener: ((String?) -> Unit)) {
        resultListener = listener
    }
}

/*
 * Real-name verification screen: the user enters a name and an ID number, then submits them
 * through the view model's doConfim. A watcher on the name field strips disallowed characters as
 * the user types. Watchers on both fields set the isNameFilled and isIdValid flags and then call
 * updateSubmitButton, which makes the submit button clickable only when both flags are true. The
 * activity finishes when authPassed emits true. The toolbar's right icon opens a dialog fragment
 * looked up by route.
 */
package com.dormelio.module_center.ui.act

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.dormelio.module_center.R
import com.dormelio.module_center.databinding.LayoutNewTrueNameActBinding
import com.dormelio.module_center.viewmodel.TureNameVm
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import app.util.PhoneNumberValidator
import util.StringUtils
import resource.ResourceUtils
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

@Route(path = "/module_center/NewTureNameAct")
class NewTureNameAct : ToolbarActivity<LayoutNewTrueNameActBinding, TureNameVm>() {
    override fun getLayoutRes(): Int {
        return R.layout.layout_new_true_name_act
    }

    override fun initView() {
        binding?.setVm(viewModel)

        // loadingState is set to true when the screen opens; the reset button is the only other
        // place that writes it, setting it back to false.
        viewModel?.loadingState?.postValue(true)

        rightOptionsIcon.setImageResource(R.mipmap.icon_kefu)
        rightOptionsIcon.visibility = View.VISIBLE
        rightOptionsIcon.setOnClickListener { onServiceClick(it) }
    }

    override fun getDefaultTitle(): String = "实名认证"

    override fun bindEvents() {
        val binding = binding ?: return

        binding.btnReset?.setOnClickListener { onResetClicked(it) }
        binding.btnSubmit?.setOnClickListener { onSubmitClick(it) }

        binding.etName?.addTextChangedListener(object : TextWatcher {
            private var lastText: String = ""

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                lastText = s.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val input = s.toString()
                val fix = sanitizeName(input)
                // Writes back only when sanitizing changed the text. setText fires this watcher
                // again, but the text is already clean on that second pass, so it does not loop.
                // For example, "张三1" becomes "张三", and the cursor moves to the end.
                if (input != fix) {
                    this@NewTureNameAct.binding?.etName?.setText(fix)
                    this@NewTureNameAct.binding?.etName?.setSelection(fix.length)
                }
            }

            override fun afterTextChanged(s: Editable) {
                // This watcher also runs after the programmatic setText above, so the flag always
                // reflects the sanitized text.
                isNameFilled = !StringUtils.isEmpty(s.toString()) && s.toString().length > 0
                updateSubmitButton()
            }
        })

        binding.etIdCard?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // The ID counts as valid only when it is non-empty and
                // PhoneNumberValidator.isIdCard accepts it.
                isIdValid = !StringUtils.isEmpty(s.toString()) && s.toString().length > 0 &&
                        PhoneNumberValidator.isIdCard(s.toString())
                updateSubmitButton()
            }
        })

        // The observer is tied to this activity's lifecycle; a true value closes the screen.
        viewModel?.authPassed?.observe(this) { if (it) finish() }
    }

    @Throws(PatternSyntaxException::class)
    fun sanitizeName(input: String?): String {
        //替换非中文、英文字母
        val compile =
            Pattern.compile("[^a-zA-Z\u4e00-\u9fa5]") // 清楚掉所有特殊字符
        val matcher = compile.matcher(input)
        val str: CharSequence = matcher.replaceAll("") // 替换
        var start = 0
        var end = str.length - 1
        var flag = false
        while (start <= end) {
            val c = str[if (!flag) start else end]
            if (!flag) {
                if (c <= ' ') {
                    start++
                } else {
                    flag = true
                }
            } else {
                if (c <= ' ') {
                    end--
                } else {
                    break
                }
            }
        }
        // end is inclusive, so end + 1 is the exclusive bound. For an empty result, start is 0 and
        // end is -1, the loop never runs, and the method returns "".
        return str.subSequence(start, end + 1).toString()
    }

    /**
     * The drawable and clickability change together, so the button looks disabled whenever it
     * ignores taps.
     */
    private fun updateSubmitButton() {
        if (isNameFilled && isIdValid) {
            binding?.btnSubmit?.background = (ResourceUtils.getDrawable(R.drawable.shape_cornor_red_bg))
            binding?.btnSubmit?.isClickable = true
        } else {
            binding?.btnSubmit?.background =
                (ResourceUtils.getDrawable(R.drawable.shape_cornor_red_bg_type_two))
            binding?.btnSubmit?.isClickable = false
        }
    }

    private fun onResetClicked(view: View) {
        viewModel?.loadingState?.postValue(false)
    }

    /**
     * Repeats the checks in order: name empty, ID empty, then ID format. Each failure shows a
     * toast and stops, and only when all pass are the raw field texts sent to doConfim.
     */
    private fun onSubmitClick(view: View) {
        if (StringUtils.isEmpty(binding?.etName?.text.toString())) {
            ToastUtils.showShort("请输入真实姓名")
            return
        }

        if (StringUtils.isEmpty(binding!!.etIdCard.text.toString())) {
            ToastUtils.showShort("请输入身份证号码")
            return
        }

        if (!PhoneNumberValidator.isIdCard(binding!!.etIdCard.text.toString())) {
            ToastUtils.showShort("请输入正确的身份证格式")
            return
        }

        viewModel?.doConfim(
            binding?.etName?.text.toString(),
            binding?.etIdCard?.text.toString()
        )
    }

    private fun onServiceClick(view: View) {
        // The route is resolved to an object, cast to DialogFragment and shown with
        // DialogFragment's canonical class name as its tag.
        val localRouterJumpDialogFragment = ARouter.getInstance()
            .build("/module_extract/ExtractWeChartDialog")
            .navigation() as DialogFragment
        localRouterJumpDialogFragment.show(
            supportFragmentManager,
            DialogFragment::class.java.canonicalName
        )
    }

    /**
     * Both flags start false and change only in the text watchers. updateSubmitButton runs only
     * from those watchers, so the button keeps its layout state until the user first types.
     */
    var isIdValid = false

    var isNameFilled = false

    override fun loadData() {

    }
}

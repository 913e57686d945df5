/*
 * Handles applying for and withdrawing account cancellation. The out_type extra read in initView
 * picks the starting state: 1 means a request is pending, so the agreement row is hidden and the
 * button offers to withdraw; any other value shows the apply state. The button's label is the
 * state that the click handler reads. Withdrawing calls accountOut(0) at once, while applying
 * needs the agreement checkbox and a confirm dialog before accountOut(1). Replies on outResult
 * switch the label and the agreement row, so the next click performs the other action.
 */
package com.dormelio.module_center.ui.act

import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.dormelio.module_center.R
import com.dormelio.module_center.databinding.ActAccountOutBinding
import com.dormelio.module_center.viewmodel.AccountOutViewModel
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import config.AppConfig
import dialog.DialogUtils
import java.util.HashMap
import app.util.RouteNavigator

class AccountOutActivity : ToolbarActivity<ActAccountOutBinding, AccountOutViewModel>() {
    /**
     * Set from the intent in initView and read by bindEvents, so initView has to run first or the
     * apply state is shown.
     */
    private var outType: String? = null
    override fun getDefaultTitle(): String? = "帐号注销"
    override fun getLayoutRes(): Int = R.layout.act_account_out
    override fun bindEvents() {
        //0：注销申请 1：注销撤回申请
        val isCancel = outType == "1"
        if (isCancel){
            binding?.llAgree?.visibility = View.GONE
            binding?.btnSubmit?.text = "撤回注销申请"
        }else{
            binding?.btnSubmit?.text = "申请注销"
            binding?.llAgree?.visibility = View.VISIBLE
        }
        // status mirrors the checkbox as 1 or 0.
        binding?.cbAgree?.setOnCheckedChangeListener{_, isChecked ->
            if (isChecked)
                viewModel?.status?.postValue(1)
            else
                viewModel?.status?.postValue(0)
        }
        viewModel?.outResult?.observe(this){
            // The result must be a HashMap; code 200 means success, and type tells which request
            // it answered, 1 for apply.
            val data = it as HashMap<String, String>
            if (data["code"] == "200") {
                if (data["type"] == "1") {
                    // After an apply succeeds, the tip dialog's button switches the screen to the
                    // withdraw state.
                    DialogUtils.showTipDialog(
                        this,
                        SpanUtils().append("1. 为保障您的权益以及账号安全，我们会在核实您的身份及账户状态后")
                            .setForegroundColor(ColorUtils.getColor(R.color.c_666666))
                            .append("15个工作日").setForegroundColor(ColorUtils.getColor(R.color.colorAccent))
                            .append("内为您处理账号注销事项，账号完成注销流程后，您的账号将永久注销。")
                            .setForegroundColor(ColorUtils.getColor(R.color.c_666666))
                            .append("\n2. 账号未完成注销流程期间，您可以随时撤回您的注销申请。")
                            .setForegroundColor(ColorUtils.getColor(R.color.c_666666)).create(),
                        "我知道了", "提交成功"
                    ) {
                        binding?.llAgree?.visibility = View.GONE
                        binding?.btnSubmit?.text = "撤回注销申请"
                        binding?.btnSubmit?.setBackgroundColor(ColorUtils.getColor(R.color.colorAccent))
                    }
                } else {
                    // A successful withdraw returns to the apply state with the agreement row
                    // shown again.
                    ToastUtils.showShort("已撤回申请")
                    binding?.btnSubmit?.text = "申请注销"
                    binding?.llAgree?.visibility = View.VISIBLE
                }
            } else {
                // Any code other than 200 shows the server's msg.
                ToastUtils.showShort(data["msg"])
            }
        }

        binding?.btnSubmit?.setOnClickListener {
            // The check compares against the label, so the label texts here, in the starting setup
            // above and in the result handler have to stay identical.
            if (binding?.btnSubmit?.text.toString() == "撤回注销申请") {
                viewModel?.accountOut(0)
            } else {
                val isAgree = binding?.cbAgree?.isChecked ?: false
                if (isAgree){
                    DialogUtils.showConfirmDialog(it.context, SpanUtils()
                        .append("账号完成注销后，您的账号将永久注销，用户信息均将删除或匿名化处理且无法恢复；为了您的权益，请您确认")
                        .setForegroundColor(ColorUtils.getColor(R.color.c_666666))
                        .append("《注销协议》")
                        .setForegroundColor(ColorUtils.getColor(R.color.c_387DFF))
                        .setClickSpan(object : ClickableSpan() {
                            // The dialog text opens the same agreement page as the checkbox label.
                            override fun onClick(widget: View) {
                                RouteNavigator.openWebPage(widget.context, AppConfig.getAccountOutAgreementUrl(), "注销协议")
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.color = ColorUtils.getColor(R.color.c_387DFF)
                                ds.isUnderlineText = false
                            }
                        })
                        .append("后操作")
                        .setForegroundColor(ColorUtils.getColor(R.color.c_666666))
                        .create(), "申请注销确认", "取消操作", "提交申请",
                        {

                        }
                    ){
                        // Only the dialog's confirm action sends the apply request; its cancel
                        // action does nothing.
                        viewModel?.accountOut(1)
                    }
                }else{
                    // Without the checkbox ticked, nothing is sent.
                    ToastUtils.showShort("请仔细阅读并签署注销协议后提交")
                    return@setOnClickListener
                }
            }
        }
    }

    override fun initView() {
        binding?.setVm(viewModel)
        outType = intent.extras?.getString("out_type")
        // The initial status is the numeric out_type, or null when the extra is missing or not a
        // number.
        viewModel?.status?.postValue(outType?.toIntOrNull())
        // Every %s in the string resource is replaced with the app name.
        binding?.tvContent?.text = getString(R.string.account_out).replace("%s",AppUtils.getAppName())
        // LinkMovementMethod is needed for the ClickableSpan below to receive taps.
        binding?.tvAgreement?.movementMethod = LinkMovementMethod.getInstance()
        binding?.tvAgreement?.text = SpanUtils()
            .append("我已阅读并同意签署")
            .setForegroundColor(ColorUtils.getColor(R.color.c_666666))
            .append("《注销协议》")
            .setForegroundColor(ColorUtils.getColor(R.color.c_387DFF))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    RouteNavigator.openWebPage(widget.context, AppConfig.getAccountOutAgreementUrl(),"注销协议")
                }

                // Draws the link in the link color without an underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color =ColorUtils.getColor(R.color.c_387DFF)
                    ds.isUnderlineText = false
                }
            })
            .create()
    }

    override fun loadData() {}


}

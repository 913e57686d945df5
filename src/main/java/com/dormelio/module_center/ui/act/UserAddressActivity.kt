/*
 * Lets the user change their city and detailed address. The city comes from UserUtils or a
 * placeholder, and a new one arrives through stateViewModel.searchKeyword after
 * NewAddressChooseActivity is opened. Saving sends the city first, then the address in
 * saveAddress, each as its own newUpdateUserInfo request under one loading dialog. Local user info
 * is updated and the screen is closed only after both requests succeed.
 */
package com.dormelio.module_center.ui.act

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.dormelio.common.common.UserUtils
import com.dormelio.common.ui.activity.NewAddressChooseActivity
import com.dormelio.module_center.R
import com.dormelio.module_center.databinding.ActUserAddressBinding
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import com.dormelio.zt_new_common.mvvm.viewmodel.ToolbarViewModel
import util.StringUtils
import dialog.DialogUtils
import callback.ResultCallback

@Route(path = "/module_center/UserAddressActivity")
class UserAddressActivity: ToolbarActivity<ActUserAddressBinding, ToolbarViewModel>() {

    override fun getLayoutRes(): Int {
        return R.layout.act_user_address
    }

    override fun getDefaultTitle(): String {
        return "地址修改"
    }

    override fun loadData() {

    }

    override fun bindEvents() {

        // Empty keywords are ignored, so the current city text stays.
        stateViewModel?.searchKeyword?.observe(this) {
            if (!StringUtils.isEmpty(it)) {
                binding?.tvCity?.text = it
            }
        }
    }

    override fun initView() {
        rightText.text = "保存"
        rightText.visibility = View.VISIBLE

        if (!StringUtils.isEmpty(UserUtils.getCity())) {
            binding?.tvCity?.text = UserUtils.getCity()
        } else {
            binding?.tvCity?.text = "请选择城市"
        }
        binding?.etAddress?.setHint("请输入详细地址")
        if (!StringUtils.isEmpty(UserUtils.getAddress())) {
            binding?.etAddress?.setText(UserUtils.getAddress())
        }

        rightText.setOnClickListener {v->
            onSaveClick(v)
        }

        binding?.chooseCityLayout?.setOnClickListener { v->
            onSelectCityClick(v)
        }
    }

    private fun onSelectCityClick(view: View?) {
        openActivity(NewAddressChooseActivity::class.java, Bundle())
    }

    private fun onSaveClick(v: View?) {
        // The placeholder text set in initView marks that no city was chosen, so this literal must
        // match it.
        if ("请选择城市" == binding?.tvCity?.text) {
            ToastUtils.showShort("请选择城市")
            return
        }

        // An address equal to the hint string counts as empty, the same as no text.
        if (!StringUtils.isEmpty(binding?.etAddress?.text) && "请输入详细地址" != binding?.etAddress?.text.toString()) {
            DialogUtils.showLoadingDialog(this, "正在设置...")
            val paras = HashMap<String, String>()
            paras["city"] = StringUtils.NoEmptyStr(binding?.tvCity?.text.toString())
            UserUtils.newUpdateUserInfo(paras, object : ResultCallback<String> {

                override fun onResp(t: String?) {
                    // The address request starts only after the city request succeeds, and it
                    // passes the city text as read at that moment.
                    saveAddress(binding?.tvCity?.text.toString())
                }

                override fun onFailer(message: String) {
                    DialogUtils.dismissLoadingDialog()
                    ToastUtils.showShort(message)
                }
            })
        } else {
            ToastUtils.showShort("请输入详细地址")
        }
    }

    /**
     * Second step of saving; the loading dialog opened in onSaveClick is dismissed here on either
     * outcome.
     */
    fun saveAddress(city: String) {
        val paras = HashMap<String, String>()
        paras["address"] = StringUtils.NoEmptyStr(binding?.etAddress?.text.toString())
        UserUtils.newUpdateUserInfo(paras, object : ResultCallback<String> {

            override fun onResp(t: String?) {
                DialogUtils.dismissLoadingDialog()
                UserUtils.updateLocalUserInfo("city", city)
                UserUtils.updateLocalUserInfo("address", StringUtils.NoEmptyStr(binding?.etAddress?.text.toString()))
                // The server response is used as a format pattern with 地址信息 filling its
                // placeholder; a null response gives an empty pattern.
                ToastUtils.showShort(String.format(t ?: "", "地址信息"))
                finish()
            }

            override fun onFailer(message: String) {
                DialogUtils.dismissLoadingDialog()
                ToastUtils.showShort(message)
            }
        })
    }
}

/*
 * Shows the card from IdCardSettingViewModel.cardInfo and links two fields to one edit page. The
 * card loads in onResume rather than loadData, so returning from the edit page fetches it again
 * and the observer redraws the labels. Each link passes the current value: the serve count as an
 * Int, the phone as a String.
 */
package com.dormelio.module_community.ui.act

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.dormelio.module_community.R
import com.dormelio.module_community.databinding.ActIdCardSettingBinding
import com.dormelio.module_community.viewmodel.IdCardSettingViewModel
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import app.ext.openRouteWithBundle

/**
 * The user's own ID card (target_id): the name and organisation it shows, and the number served and
 * the phone, each changed on ChangIdCardServerCountsAct; the card loads again on return.
 */
@Route(path = "/module_community/IDCardSettingAct")
class IDCardSettingAct : ToolbarActivity<ActIdCardSettingBinding, IdCardSettingViewModel>() {

    override fun getLayoutRes() = R.layout.act_id_card_setting

    override fun getDefaultTitle() = "标识卡设置"

    override fun initView() {
        // A missing target_id becomes an empty id.
        viewModel?.setCardId(intent.getStringExtra("target_id") ?: "")
        binding?.tvServeNum?.setOnClickListener {
            openRouteWithBundle("/module_community/ChangIdCardServerCountsAct",
                Bundle().apply { putInt("change_counts", viewModel?.cardInfo?.value?.serve_num?.toIntOrNull() ?: 0) })
        }
        binding?.tvMobile?.setOnClickListener {
            openRouteWithBundle("/module_community/ChangIdCardServerCountsAct",
                Bundle().apply { putString("change_phone", viewModel?.cardInfo?.value?.mobile ?: "") })
        }
    }

    override fun loadData() {
    }

    override fun onResume() {
        super.onResume()
        viewModel?.loadDialogData()
    }

    override fun bindEvents() {
        viewModel?.cardInfo?.observe(this) { card ->
            binding?.tvName?.text = card?.account_name
            // Organisation and department are joined with a space, and a missing one is left out;
            // both null give an empty line.
            binding?.tvOrg?.text = listOfNotNull(card?.org_name, card?.department_name).joinToString(" ")
            binding?.tvServeNum?.text = "服务人数  ${card?.serve_num ?: ""}"
            binding?.tvMobile?.text = "手机号  ${card?.mobile ?: ""}"
            // The avatar loads only when non-empty, so a card without one leaves the view's image
            // as it was.
            if (!card?.avatar.isNullOrEmpty()) binding?.ivAvatar?.let { Glide.with(it).load(card?.avatar).into(it) }
        }
    }
}

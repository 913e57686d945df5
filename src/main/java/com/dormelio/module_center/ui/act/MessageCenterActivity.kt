/*
 * Shows notices in tabs, one per entry of a state list that the view model loads in loadData, with
 * a toolbar to mark all notices read or open message settings. Each time the state list arrives,
 * the pager gets a new adapter, and a TabLayoutMediator names the tabs from a separate title list,
 * matched by position. A one-time dialog prompts about notifications when they are off.
 */
package com.dormelio.module_center.ui.act

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.util.NotificationHelper
import app.util.UserPrefs
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dormelio.module_center.R
import com.dormelio.module_center.databinding.ActMessageCenterBinding
import com.dormelio.module_center.ui.dialog.NotifyCationDialog
import com.dormelio.module_center.ui.fgt.MessageDescFragment
import com.dormelio.module_center.viewmodel.MessageCenterVM
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import com.google.android.material.tabs.TabLayoutMediator
import dialog.DialogUtils

@Route(path = "/module_center/MessageCenterActivity")
class MessageCenterActivity : ToolbarActivity<ActMessageCenterBinding, MessageCenterVM>() {

    override fun getLayoutRes(): Int {
        return R.layout.act_message_center
    }

    override fun loadData() {
        viewModel?.getNoticeStateList()
    }

    override fun bindEvents() {
        // When the view model reports everything as read, the shared stateViewModel's
        // selectedObject is set to true; a false or null value changes nothing.
        viewModel?.getAllReadState()?.observe(this, {
            if (it == true) {
                stateViewModel?.selectedObject?.value = true
            }
        })

        // Each emission builds a fresh adapter and attaches a fresh mediator, so pages and tabs
        // are rebuilt from scratch; the page count equals the list size, and page n shows the
        // fragment for entry n's type.
        viewModel?.getNoticeStates()?.observe(this, { it ->
            binding?.viewPager?.adapter =
                object : FragmentStateAdapter(this) {
                    override fun createFragment(position: Int): Fragment {
                        return MessageDescFragment(it?.get(position)?.type) //根据tab页面返回不同的fragment
                    }

                    override fun getItemCount(): Int {
                        return it.size
                    }

                }
            //绑定tab页面
            binding?.tabLayout?.let {
                binding?.viewPager?.let { it1 ->
                    TabLayoutMediator(it, it1) { tab, position ->
                        tab.text = viewModel?.getNoticeTitles()?.value?.getOrNull(position)
                    }.attach()
                }
            }
        })
        // The titles are posted after the states: the mediator then makes the tabs again with them.
        viewModel?.getNoticeTitles()?.observe(this) { binding?.viewPager?.adapter?.notifyDataSetChanged() }
    }

    override fun initView() {
        binding?.viewModel = viewModel
        setTitleText("新消息通知")

        setRightOptionsIcon(R.drawable.icon_all_read) {
            confirmMarkAllRead()
        }

        setRightShareIcon(R.mipmap.icon_setting) {
            openMessageSetting()
        }

        //第一次才显示
        if (UserPrefs.getBoolean("is_first_show_notify_dialog", true) && !NotificationHelper.areNotificationsEnabled(this)) {
            val notifyCationDialog = NotifyCationDialog()
            notifyCationDialog.attach(this)
            notifyCationDialog.show(this)
            UserPrefs.putBoolean("is_first_show_notify_dialog", false)
        }
    }

    override fun isToolbarEnabled(): Boolean {
        return true
    }

    private fun openMessageSetting() {
        ARouter.getInstance().build("/module_center/MessageSettingActivity").navigation()
    }

    /**
     * 确认一键已读
     */
    private fun confirmMarkAllRead() {
        // The view model marks notices read only after the user confirms this dialog.
        DialogUtils.confirm(this, "您确认将所有未读消息置为已读?") {
            markAllRead()
        }
    }

    /**
     * 一键已读
     */
    private fun markAllRead() {
        viewModel?.setNoticeAllRead(null)
    }

}

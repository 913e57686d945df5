/*
 * Shows the new-message notification settings as a list of parent rows (view type 1) and child
 * rows (view type 2), each with a switch. Toggling a switch sends the new state to
 * MessageSettingVM through changeNoticeSwitch and rebinds push tags through UserUtils: the plain
 * code tag when enabling, and the same code with a leading minus when disabling. The view model's
 * switchState gates both switch listeners, and every onResume refreshes it from the system
 * notification permission. When switchState is false, a toggle sends nothing. The settings_view
 * row opens the system notification settings, and returning from there runs onResume again.
 */
package com.dormelio.module_center.ui.act

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.dormelio.common.common.UserUtils
import com.dormelio.lib_common.bean.NoticeSwitchBean
import com.dormelio.module_center.R
import com.dormelio.module_center.databinding.ActMessageSettingBinding
import com.dormelio.module_center.databinding.ItemMessageSettingBinding
import com.dormelio.module_center.databinding.ItemMessageSettingChildBinding
import com.dormelio.module_center.viewmodel.MessageSettingVM
import com.dormelio.zt_new_common.mvvm.adapter.SimpleViewTypeAdapter
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import com.dormelio.zt_new_common.view.itemDecoration.CenterItemDecoration
import constants.ItemLayoutConstants
import app.util.NotificationHelper
import app.ext.setOnCheckedChanged

/**
 * 新消息通知
 * */
@Route(path = "/module_center/MessageSettingActivity")
class MessageSettingActivity :
    ToolbarActivity<ActMessageSettingBinding, MessageSettingVM>() {

    override fun getLayoutRes(): Int =
        R.layout.act_message_setting

    override fun loadData() {
        // Fetches the switch list only at load; onResume rechecks the system permission and may
        // call getDoTask, but does not reload this list.
        viewModel?.getNoticeSwitchListData()
    }

    override fun initView() {
        binding?.viewModel = viewModel

        setTitleText("新消息通知")
        setDividerVisibility(View.GONE)

        /*设置分割线*/
        binding?.apply {
            recyclerView.run {
                addItemDecoration(CenterItemDecoration(context).apply {
                    setDividerStyle(R.color.c_E2E4EA, 1, 20f, 20f)
                })

                // MessageItemTypeResolver picks the view type from itemType, so a row whose
                // itemType is null uses the parent layout registered as type 1.
                adapter = SimpleViewTypeAdapter<NoticeSwitchBean>(
                    context,
                    MessageItemTypeResolver()
                ).apply {
                    addBinding(
                        1,
                        R.layout.item_message_setting,
                        ItemLayoutConstants.itemVariableId,
                        ItemMessageSettingBinding::class.java
                    )
                    addBinding(
                        2,
                        R.layout.item_message_setting_child,
                        ItemLayoutConstants.itemVariableId,
                        ItemMessageSettingChildBinding::class.java
                    ).setItemBinder { binding, bean, holder, _ ->
                        run {
                            //子item
                            if (binding is ItemMessageSettingChildBinding) {
                                // The binder tests the binding class rather than the view type, so
                                // each branch below runs only for rows inflated with its own
                                // layout.
                                binding.setViewModel(viewModel)
                                // With a lifecycle owner set, LiveData used in the row's
                                // data-binding expressions updates the row while the activity is
                                // active.
                                binding.lifecycleOwner = this@MessageSettingActivity

                                //标签推送
                                binding.switchView.setOnCheckedChanged { checked ->
                                    if (viewModel?.switchState?.value == false) return@setOnCheckedChanged
                                    // Reached only when switchState is not false, so a null state
                                    // still lets the toggle through. The code is sent as text, and
                                    // a null bean.code becomes the string "null" here.
                                    viewModel?.changeNoticeSwitch(
                                        bean.type,
                                        checked,
                                        bean.code.toString()
                                    )

                                    //6003 需同时处理 6004
                                    if (bean.code == "6003") {
                                        // A child row with code "6003" also sends the same state
                                        // for "6004", so that pair always changes together from
                                        // this row.
                                        viewModel?.changeNoticeSwitch(
                                            bean.type,
                                            checked,
                                            "6004"
                                        )
                                    }

                                    // onTags forces the switch to the toggled state when a tag
                                    // call reports back. onFailed does nothing, which leaves the
                                    // switch where the user put it, even though changeNoticeSwitch
                                    // has already been sent.
                                    val callback = object : UserUtils.OnTagListListener {
                                        override fun onTags(tags: String) {
                                            binding.switchView.setOpened(checked)
                                        }

                                        override fun onFailed() = Unit
                                    }

                                    if (checked) {
                                        // Example: code "6003" gives removeCode "-6003". Enabling
                                        // unbinds "-6003" and binds "6003", then does the same
                                        // pair for "6004".
                                        val removeCode = "-${bean.code}"

                                        //取消屏蔽该标签
                                        UserUtils.unBindAliPushTag(removeCode, callback)
                                        //开启标签推送
                                        UserUtils.bindAliPushTag(bean.code, callback)

                                        //6003 需同时处理 6004
                                        if (bean.code == "6003") {
                                            UserUtils.unBindAliPushTag("-6004", callback)
                                            UserUtils.bindAliPushTag("6004", callback)
                                        }

                                    } else {
                                        // Disabling mirrors the enable branch: the minus tag is
                                        // bound and the plain tag is unbound.
                                        val removeCode = "-${bean.code}"

                                        //开启屏蔽该标签
                                        UserUtils.bindAliPushTag(removeCode, callback)
                                        //取消标签推送
                                        UserUtils.unBindAliPushTag(bean.code, callback)

                                        //6003 需同时处理 6004
                                        if (bean.code == "6003") {
                                            UserUtils.bindAliPushTag("-6004", callback)
                                            UserUtils.unBindAliPushTag("6004", callback)
                                        }
                                    }
                                }


                            }

                            //父item
                            if (binding is ItemMessageSettingBinding) {
                                binding.setViewModel(viewModel)
                                binding.lifecycleOwner = this@MessageSettingActivity
                                binding.switchView.setOnCheckedChanged { b ->

                                    if (viewModel?.switchState?.value == false) return@setOnCheckedChanged

                                    // The parent sends only its type and state, with no code,
                                    // unlike child rows, which send one code each.
                                    viewModel?.changeNoticeSwitch(bean.type, b)

                                    val removeTagList = mutableListOf<String>()
                                    val bindTagList = mutableListOf<String>()
                                    // Worked example: codes 1001, 2001, a null code and 3005 give
                                    // removeTagList [-2001, -3005] and bindTagList [2001, 3005].
                                    // The parent switch never touches 1001 or 1002, and it drops
                                    // null codes.
                                    bean.codes?.forEach { codes ->
                                        codes.code?.let {

                                            //排除 1001、1002 标签
                                            if (it == "1001" || it == "1002") return@forEach

                                            removeTagList.add("-$it")
                                            bindTagList.add(it)
                                        }
                                    }

                                    // If codes is null or holds only excluded or null codes, no
                                    // tag call is made and nothing updates the switch, though the
                                    // view model change above has already been sent.
                                    if (removeTagList.isEmpty()) return@setOnCheckedChanged
                                    if (bindTagList.isEmpty()) return@setOnCheckedChanged

                                    val callback = object : UserUtils.OnTagListListener {
                                        override fun onTags(tags: String) {
                                            binding.switchView.setOpened(b)
                                        }

                                        override fun onFailed() = Unit
                                    }

                                    // Each direction sends all tags in a single array call, rather
                                    // than one call per code as the child rows do.
                                    if (b) {
                                        //取消屏蔽标签
                                        UserUtils.unBindAliPushTag(
                                            removeTagList.toTypedArray(),
                                            callback
                                        )
                                        UserUtils.bindAliPushTag(
                                            bindTagList.toTypedArray(),
                                            callback
                                        )
                                    } else {
                                        UserUtils.bindAliPushTag(
                                            removeTagList.toTypedArray(),
                                            callback
                                        )
                                        UserUtils.unBindAliPushTag(
                                            bindTagList.toTypedArray(),
                                            callback
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Opens the system notification settings. Coming back runs onResume, which picks up
            // any change made there.
            root.findViewById<View>(R.id.settings_view).setOnClickListener {
                NotificationHelper.openNotificationSettings(this@MessageSettingActivity)
            }
        }
    }

    /**
     * Every resume copies the system notification permission into switchState, which gates both
     * switch listeners. It calls getDoTask only when notifications are allowed.
     */
    override fun onResume() {
        super.onResume()
        //判断通知是否开启
        val areNotificationsEnabled =
            NotificationHelper.areNotificationsEnabled(this)
        viewModel?.switchState?.value = areNotificationsEnabled
        if (areNotificationsEnabled){
            viewModel?.getDoTask()
        }
    }

    fun useCustomToolbar(): Boolean = true

    override fun bindEvents() = Unit

}

package com.dormelio.module_community

import com.alibaba.android.arouter.launcher.ARouter
import com.dormelio.module_community.R
import com.dormelio.module_community.databinding.ActivityCommunityBinding
import com.dormelio.module_community.dialog.InvitationEditorDialog
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import com.dormelio.zt_new_common.mvvm.viewmodel.ToolbarViewModel

class CommunityActivity : ToolbarActivity<ActivityCommunityBinding, ToolbarViewModel>() {
    override fun getLayoutRes() = R.layout.activity_community

    override fun loadData() {

    }

    override fun isToolbarEnabled() = false

    override fun initView() {
        binding?.ivInvitation?.setOnClickListener {
            // The 1 is passed unchanged to the dialog.
            InvitationEditorDialog(1).show(this, supportFragmentManager)
        }
        binding?.tvTopTitle?.setOnClickListener {
            // The path must match the route registered on the target activity.
            ARouter.getInstance().build("/module_community/HotTopicActivity").navigation()
        }
    }

    override fun bindEvents() {

    }

    override fun getDefaultTitle() = "社区"
}

/*
 * Offers a bottom sheet for starting a post as a moment, an article or a video, passing from_type
 * from the constructor, or 1 when it is null, to each target screen. Moments and articles open
 * InvitationEditorActivity with invitation_type 1 or 2. The video option opens a local video
 * picker and, when the first pick passes validation, routes its real path to TailorVideoActivity.
 * show decides whether the sheet appears at all: a logged-out user gets the register dialog
 * instead, and a logged-in user sees it only after their info is fetched and the post permission
 * check passes.
 */
package com.dormelio.module_community.dialog

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.dormelio.common.common.UserUtils
import com.dormelio.common.ui.dialog.base.BaseBottomDialog
import com.dormelio.lib_common.utils.CommunityUserHelper
import com.dormelio.lib_common.utils.CommunityUtils
import com.dormelio.module_community.R
import com.dormelio.module_community.databinding.DialogEditorInvitationBinding
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import app.ext.setLayoutHeight
import app.ext.trackEvent
import app.ext.trackFragmentEvent
import app.helper.ImagePreviewHelper

class InvitationEditorDialog(private val fromType: Int? = null) : BaseBottomDialog() {
    private var binding: DialogEditorInvitationBinding? = null
    private val tag = InvitationEditorDialog::class.java.simpleName

    override fun getLayoutId(): Int {
        return R.layout.dialog_editor_invitation
    }

    override fun onBindView(view: View?) {
        if (view != null) {
            binding = DataBindingUtil.bind(view)
            binding?.tvPublishMoment?.setOnClickListener(this::onPublishMomentClick)
            binding?.tvPublishArticle?.setOnClickListener(this::onPublishArticleClick)
            binding?.tvPublishVideo?.setOnClickListener(this::onPublishVideoClick)
            binding?.ivClose?.setOnClickListener(this::onDismissClick)
        }
    }

    /**
     * The D03 event is tracked before the login check, so it is recorded even when the sheet never
     * appears.
     */
    fun show(activity: AppCompatActivity?, manager: FragmentManager?) {
        activity?.let { it.trackEvent("D03", "顾小二-发帖") }
        if (UserUtils.isLogin()) {
            // showDialog runs inside the fetch callback, so the sheet can appear only after
            // fetchUserInfo calls back and checkPostPermission returns true.
            CommunityUserHelper.instance.fetchUserInfo(null) {
                if (CommunityUserHelper.instance.checkPostPermission(activity)) {
                    super.showDialog(manager)
                }
            }
        } else {
            UserUtils.showRegisterDialog(activity)
        }
    }

    // 发动态
    private fun onPublishMomentClick(view: View) {
        // The moment and article handlers differ only in invitation_type and event code, and each
        // dismisses the sheet after navigating.
        ARouter.getInstance().build("/module_community/InvitationEditorActivity").withInt("invitation_type", 1)
                .withInt("from_type", fromType ?: 1)
                .navigation()
        this.trackFragmentEvent("D0301", "发动态")
        dismiss()
    }

    // 发文章
    private fun onPublishArticleClick(view: View) {
        ARouter.getInstance().build("/module_community/InvitationEditorActivity").withInt("invitation_type", 2)
                .withInt("from_type", fromType ?: 1)
                .navigation()
        this.trackFragmentEvent("D0302", "发文章")
        dismiss()
    }

    // 发视频
    private fun onPublishVideoClick(view: View) {
        // 获取本地视频文件
        val hostActivity = requireActivity()
        ImagePreviewHelper.selectVideo(hostActivity, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(list: ArrayList<LocalMedia>?) {
                // Only the first selected item is used; a null or empty result, or a first video
                // that fails isVideoValid, leads to no navigation.
                if (list != null && list.size > 0) {
                    if (CommunityUtils.isVideoValid(list[0])) {
                        ARouter.getInstance().build("/module_community/TailorVideoActivity").withString("video_path", list[0].realPath)
                                .withInt("from_type", fromType ?: 1)
                                .navigation()
                        hostActivity.trackEvent("D0303", "发视频")
                        dismiss()
                    }
                }
            }

            // Returns true for a null or empty list and false otherwise.
            fun onLimit(list: java.util.ArrayList<LocalMedia>?): Boolean {
                return list == null || list.size <= 0
            }

            override fun onCancel() {

            }
        })
        dismiss()
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on every resume at 28% of the screen height, truncated to Int, so a 2000 px
        // screen gives 560 px.
        binding?.clContainer?.setLayoutHeight((ScreenUtils.getScreenHeight() * 0.28).toInt())
    }
}

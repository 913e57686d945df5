/*
 * Entry points that start community posting flows. openCommunityPage picks the dynamic, essay or
 * video flow from pageType. Each flow requires login and otherwise shows the register dialog. A
 * logged-in user's info is refreshed, then post permission is checked before routing through
 * ARouter and logging an analytics event. The video flow first opens a picker and validates the
 * chosen file with isVideoValid. The label is passed to StateViewModel on every call, whatever
 * pageType or login state.
 */
package com.dormelio.lib_common.utils

import android.media.MediaMetadataRetriever
import androidx.appcompat.app.AppCompatActivity
import app.helper.ImagePreviewHelper
import app.helper.ViewModels
import app.util.AnalyticsTracker
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.dormelio.common.bean.CommunityLabelBean
import com.dormelio.common.common.UserUtils
import com.dormelio.common.viewmodel.StateViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

object CommunityUtils {

    /**
     * invitation_type 1 with from_type 1 opens the editor for a dynamic; openEssay differs only in
     * using type 2 and its event code.
     */
    private fun openDynamic(activity: AppCompatActivity?) {
        if (UserUtils.isLogin()) {
            // Navigation happens inside the fetch callback, so the permission check sees the
            // refreshed user info.
            CommunityUserHelper.getInstance().fetchUserInfo(null) {
                if (CommunityUserHelper.getInstance().checkPostPermission(activity)) {
                    ARouter.getInstance().build("/module_community/InvitationEditorActivity")
                        .withInt("invitation_type", 1).withInt("from_type", 1)
                        .navigation()
                    // Only the analytics event needs the activity; navigation goes ahead even when
                    // it is null.
                    activity?.let {
                        AnalyticsTracker.getInstance(it).trackEvent(
                            "D0301",
                            "发动态"
                        )
                    }
                }
            }
        } else {
            // When the user is logged out and the activity is null, the call does nothing.
            activity?.let { UserUtils.showRegisterDialog(it) }
        }
    }

    private fun openEssay(activity: AppCompatActivity?) {
        if (UserUtils.isLogin()) {
            CommunityUserHelper.getInstance().fetchUserInfo(null) {
                if (CommunityUserHelper.getInstance().checkPostPermission(activity)) {
                    ARouter.getInstance().build("/module_community/InvitationEditorActivity")
                        .withInt("invitation_type", 2).withInt("from_type", 1)
                        .navigation()
                    activity?.let {
                        AnalyticsTracker.getInstance(it).trackEvent(
                            "D0302",
                            "发文章"
                        )
                    }
                }
            }
        } else {
            activity?.let { UserUtils.showRegisterDialog(it) }
        }
    }

    private fun openVideo(activity: AppCompatActivity?) {
        if (UserUtils.isLogin()) {
            CommunityUserHelper.getInstance().fetchUserInfo(null) {
                if (CommunityUserHelper.getInstance().checkPostPermission(activity)) {
                    // Past the permission check, this flow requires a non-null activity, because
                    // null throws here.
                    ImagePreviewHelper.selectVideo(activity!!,object : OnResultCallbackListener<LocalMedia>{
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            // Only the first selected item is used; a null or empty result does
                            // nothing.
                            if(result != null && result.size > 0){
                                val video = result[0]
                                // Rejected videos have already shown a toast inside isVideoValid,
                                // so nothing is routed.
                                if (isVideoValid(video)){
                                    ARouter.getInstance().build("/module_community/TailorVideoActivity")
                                        .withString("video_path",result[0].realPath).withInt("from_type", 1)
                                        .navigation()
                                    activity?.let {
                                        AnalyticsTracker.getInstance(it).trackEvent(
                                            "D0302",
                                            "发文章"
                                        )
                                    }
                                }
                            }
                        }

                        override fun onCancel() {
                        }

                        // Returns true when the result is null or empty.
                        fun onLimit(result: ArrayList<LocalMedia>?):Boolean {
                            return result == null || result.size <= 0
                        }


                    })
                }
            }
        } else {
            activity?.let { UserUtils.showRegisterDialog(it) }
        }
    }

    /**
     * pageType values other than 1, 2 and 5 open nothing but still record the label.
     */
    fun openCommunityPage(activity: AppCompatActivity?, pageType: Int, labelBean:CommunityLabelBean?) {
        when (pageType) {
            1 -> openDynamic(activity)
            2 -> openEssay(activity)
            5 -> openVideo(activity)
        }
        // This runs immediately, before any asynchronous user fetch completes, and a null label is
        // passed as it is.
        ViewModels.getApplicationViewModel(StateViewModel::class.java).addCommunityLabel(labelBean)
    }

    /**
     * Duration is in milliseconds and both bounds are inclusive: 3000 and 600000 pass, while 2999
     * and 600001 are rejected with a toast.
     */
    fun isVideoValid(media: LocalMedia): Boolean {
        if (media.duration < 3 * 1000) {
            ToastUtils.showShort("视频时长低于3秒，暂不支持上传")
            return false
        }
        if (media.duration > 10 * 60 * 1000) {
            ToastUtils.showShort("视频时长大于10分钟，暂不支持上传")
            return false
        }

        // Width is read from the file's metadata, so an extra file read happens only after the
        // duration checks pass.
        val retriever = MediaMetadataRetriever()
        var width = 0L
        try {
            retriever.setDataSource(media.realPath)
            val metadata = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            // Missing width metadata becomes 0, which passes the resolution check below.
            width = metadata?.toLong() ?: 0L
        } catch (e: Exception) {
            // Any failure to read the file rejects it without a toast; the finally block still
            // releases the retriever.
            return false
        } finally {
            retriever.release()
        }
        // Widths of 3840 and above are rejected, so a 2560 px wide video passes.
        if (width >= 3840) { //4k视频
            ToastUtils.showShort("暂不支持高分辨率视频")
            return false
        }

        return true
    }
}

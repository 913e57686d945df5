/*
 * Copies the intent extras into InvitationEditorViewModel's LiveData, then lets the view model
 * build the toolbar and back behaviour for the chosen editor type. Two values that other screens
 * set on the shared stateViewModel are observed here and inserted into the active rich-text field:
 * a vote JSON and an activity map. The picture grid's add cell opens the image picker, and the
 * picked images go into the view model's picture list.
 */
package com.dormelio.module_community.ui.act

import com.alibaba.android.arouter.facade.annotation.Route
import com.dormelio.module_community.R
import com.dormelio.module_community.bean.PictureSelectBean
import com.dormelio.module_community.databinding.ActivityEditorInvitationBinding
import com.dormelio.module_community.utils.insertBreakString
import com.dormelio.module_community.utils.insertVote
import com.dormelio.module_community.utils.placeholder
import com.dormelio.module_community.viewmodel.InvitationEditorViewModel
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import app.ext.isValidText
import app.helper.ImagePreviewHelper

/**
 * The post editor: invitation_type 1 a dynamic (text, pictures), 2 an article (title and body), 5 a
 * video (video_path and its frame, size and length); from_type where it was opened from. The view
 * model lays out the toolbar and publishes; a vote (exportName) or an activity (activityParams)
 * chosen elsewhere goes into the text.
 */
@Route(path = "/module_community/InvitationEditorActivity")
class InvitationEditorActivity : ToolbarActivity<ActivityEditorInvitationBinding, InvitationEditorViewModel>() {

    /**
     * Picks the field that receives inserts: 2 uses the article body, and any other value the
     * dynamic body.
     */
    private var editorType = 1

    override fun getLayoutRes() = R.layout.activity_editor_invitation

    override fun loadData() {
    }

    override fun initView() {
        editorType = intent.getIntExtra("invitation_type", 1)
        viewModel?.setSourceType(intent.getIntExtra("from_type", 1))
        // Missing video extras give null paths and 0 for the size and length values.
        viewModel?.getVideoPathLiveData()?.value = intent.getStringExtra("video_path")
        viewModel?.getVideoCoverLiveData()?.value = intent.getStringExtra("video_frame_path")
        viewModel?.getVideoWidthLiveData()?.value = intent.getLongExtra("video_width", 0)
        viewModel?.getVideoHeightLiveData()?.value = intent.getLongExtra("video_height", 0)
        viewModel?.getVideoDurationLiveData()?.value = intent.getLongExtra("video_duration", 0)
        viewModel?.getEditorTypeLiveData()?.value = editorType
        binding?.invitationEditorViewModel = viewModel
        binding?.stateViewModel = stateViewModel
        // Needs editorType and the bindings set above; the view model configures the shared
        // toolbar views.
        viewModel?.bindToolbar(editorType, titleText, backText, rightText, rightLayout, binding)
        viewModel?.getPictureAdapter()?.onAddClickListener = { pickPictures() }
    }

    override fun bindEvents() {
        stateViewModel.exportName.observe(this) {
            // Only valid text is inserted. As a LiveData observer, it also receives any value
            // already held when observing starts.
            if (it.isValidText()) richText()?.insertVote(it)
        }
        stateViewModel.activityParams.observe(this) { activity ->
            activity?.get("activity_name")?.let {
                // Inserts the placeholder and the activity name as one piece tied to activity_id;
                // a map without activity_name inserts nothing.
                insertBreakString(richText(), "$placeholder $it", activity["activity_id"], null, true)
            }
        }
    }

    private fun richText() = if (editorType == 2) binding?.etArticleContent else binding?.etDynamicContent

    /** Pictures go before the add cell, nine at most. */
    private fun pickPictures() {
        // The list ends with the add cell, so new pictures go at size - 1, before it, and the
        // picker may add 10 - size. For example, 3 pictures plus the cell give size 4, so 6 more
        // fit, for nine in all.
        val pictures = viewModel?.getPictureList() ?: return
        ImagePreviewHelper.pickImages(this, 10 - pictures.size, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                result?.forEach { media ->
                    pictures.add(pictures.size - 1, PictureSelectBean(2).apply {
                        filePath = media.realPath
                        this.media = media
                    })
                }
                viewModel?.getPictureAdapter()?.notifyDataSetChanged()
            }

            override fun onCancel() {}
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back does not finish here; the view model handles it from the toolbar state and editor
        // type.
        viewModel?.updateToolbarState(binding, editorType, this, titleText)
    }
}

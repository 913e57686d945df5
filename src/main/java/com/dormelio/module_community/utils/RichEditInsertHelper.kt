/*
 * Inserts clickable target text, images and a vote card into a RichEditText, and manages a
 * floating tool overlay for inserted blocks. Target text becomes a TargetClickableSpan that
 * replaceSelection either prepends or puts over the current selection. Images and the vote card,
 * which is rendered to a bitmap, go in through insertBlockImage. Its callback builds a tool view
 * and positions it with addOverlayView. Every overlay is tagged "edit_view" and added to the
 * editor's parent, and removeEditViews finds overlays by that tag, so adding an overlay when one
 * already exists removes the old one instead.
 */
package com.dormelio.module_community.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.text.Editable
import android.text.Selection
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.drawToBitmap
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.dormelio.common.viewmodel.StateViewModel
import com.dormelio.module_community.R
import com.dormelio.module_community.bean.RichImageVM
import com.dormelio.module_community.bean.RichVoteVM
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.yuruiyin.richeditor.RichEditText
import com.yuruiyin.richeditor.model.BlockImageSpanVm
import config.AppConfig
import dialog.DialogUtils
import app.helper.ViewModels
import navigation.OrgNavigator as TargetLauncher
import layout.layoutView
import org.json.JSONObject
import binding.BR
import picture.check.MediaValidator
import span.TargetClickableSpan
import util.DateUtils
import app.util.RouteNavigator
import app.util.StockNavigator

val placeholder = "<activity>"

// 添加编辑视图
private fun RichEditText.addOverlayView(view: View, x: Float, y: Float) {
    // The overlay's left margin is measured from the parent's left edge and its top margin from
    // the editor's top, so x and y are offsets relative to the editor's area.
    val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
    // removeEditViews looks for this exact tag, so any overlay without it can never be removed by
    // these helpers.
    view.tag = "edit_view"
    val parent = this.parent as ViewGroup

    params.leftToLeft = parent.id
    params.topToTop = this.id
    params.leftMargin = x.toInt()                                                  //控件的x坐标
    params.topMargin = y.toInt()        //控件的y坐标

    // 已有编辑视图时只移除，不再添加
    if (!parent.removeEditViews()) {
        parent.addView(view, params)
    }
}

private fun createToolsView(context: Context): View {
    // The view is inflated with a null root, so its XML root layout params are dropped;
    // addOverlayView supplies WRAP_CONTENT params instead.
    return LayoutInflater.from(context).inflate(R.layout.edit_view_tools_layout, null)
}

// 插入可点击的目标文本，点击时按 targetType 跳转
fun insertBreakString(richEditText: EditText?, targetName: CharSequence?, targetId: String?, targetType: String?, insertFirst: Boolean? = false) {

    Log.d("insertBreakString", "insertBreakString() called with: richEditText = $richEditText, targetName = $targetName, targetId = $targetId, targetType = $targetType, insertFirst = $insertFirst")
    // Returns with no change when targetName is null or has zero length.
    if ((targetName?.length ?: 0) <= 0) return

    if (richEditText is RichEditText) {
        richEditText.g()
    }

    val editableText = richEditText?.editableText
    // The click lambda ignores its own parameters and switches on the captured targetType and
    // targetId. Types "1", "2" and "3" each open a different destination, and any other type makes
    // the click do nothing.
    val showText = TargetClickableSpan(targetName, targetId, targetType, ColorUtils.getColor(R.color.c_5878B4)) { targetName2, targetId2, targetType3 ->
        when (targetType) {
            "1" -> StockNavigator.openStock(targetId)
            "2" -> {
                // The targetId is substituted into the URL template returned by
                // AppConfig.getStockConceptDetailUrl().
                val navigationUrl = String.format(AppConfig.getStockConceptDetailUrl(), targetId)
                RouteNavigator.openWebPage(richEditText?.context, navigationUrl, "基金产品详情页")
            }
            "3" -> TargetLauncher.getInstance().open(targetId, richEditText?.context as FragmentActivity?)
        }
    }.spannable
    // insertFirst decides between inserting at offset 0 and replacing the selection.
    replaceSelection(editableText, showText, insertFirst)
}

// 插入图片，图片处于可编辑状态时显示删除按钮
@SuppressLint("CheckResult")
fun RichEditText?.insertImage(media: LocalMedia) {
    // Nothing is inserted when the media fails validation or the editor is null.
    if (MediaValidator.isValidImage(media) && this != null) {
        // Wider images are capped at ScreenUtils.getScreenWidth() minus SizeUtils.dp2px(30F); if those give 1080
        // and 90, a 1200-wide image is inserted 990 wide while its height stays unchanged.
        val width = if (media.width > ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30F)) {
            ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30F)
        } else {
            media.width
        }
        // The bitmap is decoded from media.realPath, and the span model carries the capped width
        // with the media's original height.
        insertBlockImage(ImageUtils.getBitmap(media.realPath), BlockImageSpanVm(RichImageVM(media), width, media.height)) {
            // The tool overlay is built only when the editor is focusable in touch mode; otherwise
            // the block gets no overlay.
            if (isFocusableInTouchMode) {
                val toolView = createToolsView(context)
                // 隐藏编辑按钮
                val editImg = toolView.findViewById<ImageView>(R.id.vote_layout_edit_img)
                // Images get only the delete button, unlike the vote overlay, which keeps its edit
                // button.
                editImg.visibility = View.GONE
                val delImg = toolView.findViewById<ImageView>(R.id.vote_layout_del_img)
                delImg.setOnClickListener {
                    // Removal runs only after the user confirms, and it is followed by removing
                    // the overlay itself.
                    DialogUtils.showConfirmDialog(context, "确认要删除照片吗?", "确认", "取消") {
                        richUtils.Q()
                        (this@insertImage.parent as ViewGroup).removeEditViews()
                    }
                }
                // x is the drawable's right bound minus 30dp, and y is the block's y plus 15dp.
                // For example, with a right bound of 990 and dp2px(30F) of 90, the overlay starts
                // at x = 900.
                addOverlayView(toolView, it.drawable.bounds.right - SizeUtils.dp2px(30F).toFloat(), (it.y + SizeUtils.dp2px(15F)).toFloat())
            }
        }
    }
}

/**
 * api 为 true 时插入到开头（开头已有目标文本时先删除），否则替换当前选区
 */
private fun replaceSelection(editableText: Editable?, sourceString: CharSequence?, api: Boolean?) {
    // Selection offsets are -1 when the editable has no selection.
    var start = Selection.getSelectionStart(editableText)
    var end = Selection.getSelectionEnd(editableText)
    // This normalises a backward selection; start 8 and end 3 become start 3 and end 8 before
    // replacing.
    if (end < start) {
        val n = end
        end = start
        start = n
    }

    if (api == true) {
        // Only a TargetClickableSpan that begins at offset 0 counts as the existing leading
        // target.
        val placeholderSpans = editableText?.getSpans(0, editableText.length, TargetClickableSpan::class.java)
        val leadingSpan = placeholderSpans?.firstOrNull { editableText?.getSpanStart(it) == 0 }
        // The leading span's text is deleted only if the editable also contains placeholder
        // somewhere; otherwise the new text is prepended in front of it.
        if (editableText != null && leadingSpan != null && editableText.contains(placeholder)) {
            editableText.delete(0, editableText.getSpanEnd(leadingSpan))
        }
        editableText?.replace(0, 0, sourceString)
    } else {
        // With no selection, nothing is inserted in this branch.
        if (start != -1 && end != -1) {
            editableText?.replace(start, end, sourceString)
        }
    }
}

// 将投票内容绘制成图片插入编辑器
fun RichEditText?.insertVote(voteString: String?) {
    val jumpVoteView = LayoutInflater.from(this?.context).inflate(R.layout.layout_add_vote, null)
    // The JSON is expected to hold vote_title, a vote_option array and vote_end_date in
    // "yyyy-MM-dd HH:mm" format.
    val jsonObject = JSONObject(voteString ?: "")
    val recyclerAdapter = SimpleAdapter<String>(this?.context, R.layout.vote_item_layout, BR.item)

    jumpVoteView.findViewById<TextView>(R.id.add_vote_title).text = jsonObject.optString("vote_title")
    jumpVoteView.findViewById<RecyclerView>(R.id.add_vote_recycler_view).adapter = recyclerAdapter

    // 吧投票选项放入数组中
    val voteArray = jsonObject.optJSONArray("vote_option")
    val votes = arrayListOf<String>()
    // A missing or empty vote_option array leaves the option list empty.
    if (voteArray != null && voteArray.length() > 0) {
        for (i in 0 until voteArray.length()) {
            votes.add(voteArray.optString(i))
        }
    }
    recyclerAdapter.submitList(votes)
    // This formats the span between the end date and now, with precision 2 passed to
    // TimeUtils.getFitTimeSpan.
    val timeDiff = TimeUtils.getFitTimeSpan(DateUtils.parseDate(jsonObject.optString("vote_end_date"), "yyyy-MM-dd HH:mm"), TimeUtils.getNowMills(), 2)
    jumpVoteView.findViewById<TextView>(R.id.add_vote_end_time).text = "剩余${timeDiff}结束"
    // drawToBitmap needs a laid-out view, so the view is laid out at ScreenUtils.getScreenWidth() wide first.
    jumpVoteView.layoutView(ScreenUtils.getScreenWidth(), ConstraintLayout.LayoutParams.WRAP_CONTENT)
    val bitmap = jumpVoteView.drawToBitmap(Bitmap.Config.ARGB_8888)

    // Any existing overlay is cleared before the new vote block is inserted.
    this?.richUtils?.S()
    (this?.parent as ViewGroup).removeEditViews()
    // The vote block is inserted at the screen width minus 30dp, and no height is passed.
    insertBlockImage(bitmap, BlockImageSpanVm(RichVoteVM(voteString), ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30F))) {
        if (isFocusableInTouchMode) {
            val toolView = createToolsView(context)
            // The edit button reopens CommunityVoteActivity through ARouter with is_editor set to
            // true.
            toolView.findViewById<ImageView>(R.id.vote_layout_edit_img).setOnClickListener {
                ARouter.getInstance().build("/module_community/CommunityVoteActivity")
                    .withBoolean("is_editor", true).navigation()
            }
            toolView.findViewById<ImageView>(R.id.vote_layout_del_img).setOnClickListener {
                DialogUtils.showConfirmDialog(context, "确认要删除投票吗?", "确认", "取消") {
                    richUtils.Q()
                    // After confirmation, the shared StateViewModel's exportName is cleared along
                    // with the block.
                    ViewModels.getApplicationViewModel(StateViewModel::class.java).exportName.value = null
                    (this@insertVote.parent as ViewGroup).removeEditViews()
                }
            }
            // The vote overlay holds both edit and delete buttons, so it starts SizeUtils.dp2px(75F)
            // left of the right edge, against SizeUtils.dp2px(30F) for the delete-only image overlay.
            addOverlayView(toolView, it.drawable.bounds.right - SizeUtils.dp2px(75F).toFloat(), (it.y + SizeUtils.dp2px(15F)).toFloat())
        }
    }
}

/**
 * 根据 vote 实例化的 view,或图片构造的编辑框是肯定有 tag 的
 */
fun ViewGroup.removeEditViews(): Boolean {
    // Returns true if at least one tagged child was removed. addOverlayView relies on this result
    // to decide between removing and adding.
    var isRemove = false
    children.forEach {
        if (it.tag == "edit_view") {
            isRemove = true
            this.removeView(it)
        }
    }
    return isRemove
}

/**
 * 预览前刷新：移除编辑浮层（工具条、删除按钮），预览只显示内容
 */
fun ViewGroup.refreshPreview() {
    // The Boolean result is ignored, and with no tagged children nothing changes.
    removeEditViews()
}

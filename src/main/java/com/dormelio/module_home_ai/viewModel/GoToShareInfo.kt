/*
 * Draws the chat list into one long bitmap and opens a QR share sheet for it, with a progress
 * dialog shown meanwhile. The ready value is saved, set false while the bitmap is built, and then
 * put back. Before the list is redrawn, collapsed is set false and every event's check is cleared.
 */
package com.dormelio.module_home_ai.viewModel

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.ext.refreshValue
import app.ext.setValueIfChanged
import app.ext.showToast
import app.util.QrShareHelper
import com.blankj.utilcode.util.TimeUtils
import com.dormelio.common_ai.utils.markwon.MarkEvent
import dialog.DialogUtils

suspend fun ChatViewModel.goToShareInfo(
    view: RecyclerView?,
    activity: AppCompatActivity,
    list: MutableList<MarkEvent>,
    produceId: String,
    id:String
) {
    // Stopping any scroll keeps the list still while its items are drawn into the bitmap.
    view?.stopScroll()
    val dialog = DialogUtils.showProgressDialog(activity, "正在生成图片...", false)
    val isReady = ready.value
    ready.setValueIfChanged(false)
    val bitmap = generateLongBitmap(view, list)
    collapsed.value = false
    events.value?.forEach {
        it.isCheck.set(false)
    }
    events.refreshValue()
    view?.adapter?.notifyDataSetChanged()
    ready.setValueIfChanged(isReady)
    if (bitmap !== null) {
        // The pair carries a JSON label built from produceId, id and the current time string.
        QrShareHelper.shareBitmapWithPair(
            activity.supportFragmentManager,
            bitmap,
            "AIGC" to "{\"Label\":\"1\",\"ContentProducer\":\"示例集团\",\"ProduceID\":\"[demo]-[${produceId}]-[${id}]\",\"ReservedCode1\":\"无\",\"ContentPropagator\":\"示例集团\",\"PropagateID\":\"[demo]-[${TimeUtils.getNowString()}]-[${id}]\",\"ReservedCode2\":\"无\"}"
        )
    } else {
        """生成失败，请重试""".showToast()
    }
    // The dialog is dismissed on both the share path and the failure-toast path.
    dialog.dismiss()
}

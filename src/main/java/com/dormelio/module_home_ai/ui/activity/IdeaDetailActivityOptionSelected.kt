/*
 * Acts on the option label picked in OptionAIDialog. Delete asks for confirmation first, and the
 * voice labels toggle speech. The other labels pin or unpin the idea, show history or open routes.
 * Labels are matched exactly, so unknown or null options do nothing.
 */
package com.dormelio.module_home_ai.ui.activity

import app.ext.openRoute
import app.ext.showToast
import com.dormelio.common_ai.view.dialog.ConfirmTitleDialog
import com.dormelio.common_ai.view.dialog.OptionAIDialog
import com.zalvarex.ai_shared.video.AliTtsFactory

/**
 * 选项弹框的选择处理
 */
class IdeaDetailActivityOptionSelected(private val activity:IdeaDetailActivity,private val dialog: OptionAIDialog) :
    (String?) -> Unit {
    override fun invoke(option: String?) {
        // Without a view model, no option takes effect, not even the route opens.
        val model = activity.getViewModel() ?:return
        when (option) {
            "删除" -> {
                ConfirmTitleDialog("确认删除该创意？","删除后，该创意相关的全部记录将被永久删除请确认是否仍要删除？",IdeaDetailActivityDeleteAction(model)).showDialog((dialog.activity))
            }
            "打开语音", "关闭语音" -> {
                // Both voice labels flip the current speech state rather than set the state they
                // name.
                AliTtsFactory.get()
                    .setTTSEnabled(!AliTtsFactory.get().isTtsEnabled().value!!)

                // Reads the state again after the toggle; when it is now off, answer playback and
                // AI speech are also stopped.
                if (AliTtsFactory.get().isTtsEnabled().value!!) {
                    showToast("开启播报")
                } else {
                    showToast("关闭播报")
                    activity.getChatViewModel()?.stopPlayingAnswer()
                    AliTtsFactory.get().stopAI()
                }
            }
            "置顶" -> {
                model.setIdeaTop(1)
            }
            "取消置顶" -> {
                model.setIdeaTop(0)
            }
            "历史记录" -> {
                activity.callShowHistoryDialog()
            }
            "去创意工坊" -> {
                openRoute("/module_ai_home/IdeaStoreActivity")
            }
            "新建创意" -> {
                openRoute("/module_ai_home/CreateIdeaActivity")
            }
        }
    }

}

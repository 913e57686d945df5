/*
 * Holds the LiveData state behind a chat input area, with voice mode first read from SPUtils and
 * defaulting to true. The data package summary and id list start from the shared packages list,
 * counting selected non-title entries other than "全部". They are replaced when DataPackageDialog
 * reports a new selection. The toggle handlers flip Boolean values and rely on them never being
 * null.
 */
package com.zalvarex.module_voice_ai.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import chat.constants.ChatConstants
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel
import com.zalvarex.module_voice_ai.dialog.DataPackageDialog
import com.zalvarex.module_voice_ai.dialog.packages

class ChatInputViewModel : BaseViewModel() {

    val voiceEnabled = MutableLiveData(
        SPUtils.getInstance().getBoolean(ChatConstants.voiceModeKey, true)
    )

    val loadingState = MutableLiveData<Boolean>()

    val voiceInputEnabled = MutableLiveData(true)

    val dataPackageDialogVisible = MutableLiveData(true)

    val speakerEnabled = MutableLiveData(true)

    val dataPackageSummary =
        MutableLiveData(
            "数据包(${
                packages.count {
                    !it.isTitle && it.isSelected && it.name != "全部"
                }
            })"
        )


    // 选中数据包的 id，去重后以逗号拼接
    val shuJuBaoSelectList =
        MutableLiveData(
            packages.filter {
                // Joining, splitting on commas and collecting into a set drops repeated ids, e.g.
                // ids "a", "b,c", "a" become "a,b,c"; an empty selection gives an empty string.
                !it.isTitle && it.isSelected && it.name != "全部"
            }.joinToString(",") { it.id }.split(",").toSet().joinToString(",")
        )

    val panelExpanded = MutableLiveData(false)

    val inputText = MutableLiveData(ChatConstants.questionHint)

    fun togglePanel(view: View) {
        // The !! throws if panelExpanded is ever set to null; it starts as false.
        panelExpanded.value = !panelExpanded.value!!
    }

    fun onClickShuJuBaoView(view: View) {
        dataPackageDialogVisible.value = !dataPackageDialogVisible.value!!
        KeyboardUtils.hideSoftInput(view)
        // The summary counts the list as the dialog delivers it, before duplicates are removed, so
        // it can differ from the number of ids in shuJuBaoSelectList.
        DataPackageDialog(view.context) { selected ->
            dataPackageSummary.value = "数据包(${selected.size})"
            shuJuBaoSelectList.value = selected.joinToString(",").split(",").toSet().joinToString(",")
        }.show()
    }

    fun toggleSpeaker(view: View) {
        speakerEnabled.value = !speakerEnabled.value!!
    }
}

/*
 * Keeps the chat screen's state as StateFlows seeded from the adapter's string config, and writes
 * changes back to it. Data package selections are held in one record string, restored at
 * construction and saved again whenever dataItems emits. The draft, voice mode and the SiKao flag
 * each persist under their own key. onSend passes speech or typed text, plus the selected ids, to
 * the adapter and then clears both.
 */
package com.zalvarex.ai_shared.voice

import androidx.compose.ui.text.input.TextFieldValue
import com.zalvarex.ai_shared.model.DataItem
import com.zalvarex.ai_shared.model.initialDataList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

const val DATA_PACKAGE_SAVE_KEY="SELECTED_DATA_PACKAGES_1"

const val GO_GOAL_SI_KAO_KEY="GO_GOAL_SI_KAO_1"

const val GO_GOAL_INPUT_KEY="GO_GOAL_INPUT_KEY_1"

const val GO_GOAL_VOICE_MODE="GO_GOAL_VOICE_MODE_1"

class SharedChatViewModel(
    val adapter: PlatformAdapter,
    val stateHolder: VoiceStateHolder,
    val scope: CoroutineScope
) {
    val isFocusVoiceMode=MutableStateFlow(adapter.isFocusVoiceMode())
    val isVoiceMode = MutableStateFlow(
        if(adapter.isFocusVoiceMode()){true}else{
            // Consulted only when voice mode isn't forced; a missing key defaults to "1", so voice
            // mode is the default.
            adapter.getConfig("GO_GOAL_VOICE_MODE_1", "1") == "1"
        }
    )
    /**
     * Set by the host; the collector in init forwards each height to it and drops heights while it
     * is null.
     */
    var onInputChangeHigh:((Int)->Unit)?=null
    val inputChangeHigh=MutableStateFlow(0)//输入框的高度改变
    val textContent=MutableStateFlow("请输入您的问题")

    /**
     * Initialized before init runs, so the save collector sees the restored list first and writes
     * it straight back.
     */
    val dataItems=MutableStateFlow( restoreFullList())

    init {
        //监听语音输入模式改变
        isVoiceMode.onEach {
            // Collecting a StateFlow delivers its current value first, so a callback already set
            // also receives the starting mode.
            stateHolder.getOnVoiceModeChanged()?.invoke(it)
        }.launchIn(scope)

        dataItems.onEach {
            saveFullList(it)
        }.launchIn(scope)

        scope.launch {
            inputChangeHigh.collect {
                onInputChangeHigh?.invoke(it)
            }
        }
    }
    // 2. 恢复方法：从 Config 恢复出完整的 List<DataItem>
    private fun restoreFullList(): List<DataItem> {
        // Records are id|name|isSelected|isTitle|groupId joined by '#', in the same order
        // saveFullList writes them; a blank value means nothing has been saved yet.
        val raw = adapter.getConfig("SELECTED_DATA_PACKAGES_1", "")
        if (raw.isBlank()) return initialDataList
        return try {
            // A record with fewer than five fields throws on indexing, and the whole list falls
            // back to initialDataList; booleans other than "true" (in any case) read as false.
            raw.split("#").map { s ->
                val v = s.split("|")
                // 必须和保存时的顺序对应
                DataItem(v[0], v[1], v[2].toBoolean(), v[3].toBoolean(), v[4])
            }
        } catch (e: Exception) { initialDataList }
    }
    private fun saveFullList(list: List<DataItem>) {
        // An empty list is never written, so the last stored list stays and is restored next time.
        if (list.isEmpty()) return
        val raw = list.joinToString("#") { "${it.id}|${it.name}|${it.isSelected}|${it.isTitle}|${it.groupId}" }
        adapter?.saveConfig("SELECTED_DATA_PACKAGES_1", raw)
    }

    val isSelectSiKao =MutableStateFlow(adapter.getConfig("GO_GOAL_SI_KAO_1", "1") == "1")
    /**
     * 从配置读取 SiKao 开关是否选中
     */
    fun getSelectSiKao():Boolean {
        return adapter.getConfig("GO_GOAL_SI_KAO_1", "1") == "1"
    }
    val inputText = MutableStateFlow(TextFieldValue(adapter.getConfig("GO_GOAL_INPUT_KEY_1","")))

    fun onInputTextChange(newValue: TextFieldValue) {
        inputText.value = newValue
        adapter.saveConfig("GO_GOAL_INPUT_KEY_1",newValue.text)
    }

    fun onKeyBoardClick(){
        if(adapter.isFocusVoiceMode()){
            adapter.focusKeyboardClick()
        }

    }

    fun onSend() {
        scope.launch {
            if(isVoiceMode.value){
                delay(500)// 语音模式下先等待 500ms 再读取识别文本
            }
            // isVoiceMode is read again after the delay, so a toggle during the wait changes which
            // text is sent.
            val text = if (isVoiceMode.value) stateHolder.speechText.value else inputText.value.text
            // Blank text sends nothing and leaves the draft and speech text untouched.
            if (text.isNotBlank()) {
                adapter.onSendEvent(text,selectedDataPackages.value,isSelectSiKao.value)
                stateHolder.speechText.value = ""
                inputText.value = TextFieldValue("")
                textContent.value="请输入您的问题"
                adapter.saveConfig("GO_GOAL_INPUT_KEY_1","")
            }
        }
    }

    val shuJuBaoStr:String
        get() {
           // Reads persisted config rather than dataItems. Joining and then splitting on commas
           // deduplicates ids that hold several values, e.g. "a,b" and "b" give "a,b".
           return restoreFullList()
               .filter { !it.isTitle && it.isSelected && it.name != "全部" }
               .joinToString(",") { it.id }
               .split(",").toSet().joinToString(",")
        }

    val isChatRunning=stateHolder.isChatRunning
    val keyboardHigh=stateHolder.keyboardHigh
    val isKeyboardShow=stateHolder.isKeyBoardShow
    val amplitude = stateHolder.amplitude
    val isRecording = MutableStateFlow(false)
    val isCancelState = MutableStateFlow(false)
    fun refreshUI() {
        // Reloads every persisted value except a forced voice mode.
        dataItems.value = restoreFullList()
        isSelectSiKao.value = getSelectSiKao()
        if(!adapter.isFocusVoiceMode()){
            isVoiceMode.value = adapter.getConfig("GO_GOAL_VOICE_MODE_1", "1") == "1"
        }
        inputText.value= TextFieldValue(adapter.getConfig("GO_GOAL_INPUT_KEY_1",""))
    }

    // 动作：切换 SiKao 开关
    fun toggleSiKao() {
        isSelectSiKao.value = !isSelectSiKao.value
        adapter.saveConfig("GO_GOAL_SI_KAO_1", if (isSelectSiKao.value) "1" else "0")
    }

    // 动作：切换语音/键盘模式
    fun toggleVoiceMode() {
        isVoiceMode.value = !isVoiceMode.value
        adapter.saveConfig("GO_GOAL_VOICE_MODE_1", if (isVoiceMode.value) "1" else "0")
    }

    // 3. 核心方法：更新数据列表
    fun updateDataItems(dataList: List<DataItem>) {
        // StateFlow skips a value equal to the current list, so an unchanged list triggers no
        // save.
        dataItems.value = dataList.toMutableList()
    }
    // 5. 选中项标题
    val selectedTitle = dataItems.map { list ->
        val count = list.count { !it.isTitle && it.isSelected && it.name != "全部" }
        "数据包($count)"
    }.stateIn(scope, SharingStarted.Eagerly, "数据包(0)")

    // 4. 选中项 ID 字符串（去重）
    val selectedDataPackages = dataItems.map { list ->
        list.filter { !it.isTitle && it.isSelected && it.name != "全部" }
            .map { it.id }.flatMap { it.split(",") }.toSet().joinToString(",")
    }.stateIn(scope, SharingStarted.Eagerly, "")
}

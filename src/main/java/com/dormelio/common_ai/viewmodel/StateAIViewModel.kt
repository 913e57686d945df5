/*
 * Holds shared state and one-off events for AI screens and contains no logic. Plain
 * MutableLiveData fields hold the current state: extra parameters, idea data, idea lists,
 * recommendations and history. The UnPeekLiveData fields carry events (string pairs, a map and
 * three Boolean toggles). That library type does not replay a stored value to observers that
 * register later.
 */
package com.dormelio.common_ai.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dormelio.common_ai.bean.ChatHistoryBean
import com.dormelio.common_ai.bean.IdeaBean
import com.dormelio.common_ai.bean.IdeaDataBean
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class StateAIViewModel : ViewModel() {
    // --- 状态变量 ---
    var firstLoad: Boolean = true

    val extraLiveData = MutableLiveData<Map<String, String>>()

    val ideaDataLiveData = MutableLiveData<IdeaDataBean>()

    val firstPairEvent = UnPeekLiveData<Pair<String, String>>()
    val secondPairEvent = UnPeekLiveData<Pair<String, String>>()

    val mapEvent = UnPeekLiveData<Map<String, String>?>()

    // 开关类事件统一使用 Boolean 哨兵
    val toggleEventA = UnPeekLiveData<Boolean>()
    val toggleEventB = UnPeekLiveData<Boolean>()
    val toggleEventC = UnPeekLiveData<Boolean>()

    val ideaListLiveData = MutableLiveData<List<IdeaBean>>()
    val recommendIdeaLiveData = MutableLiveData<List<IdeaBean>>()

    val historyListLiveData = MutableLiveData<List<ChatHistoryBean>>()

    val historyPageLiveData = MutableLiveData<List<ChatHistoryBean>>()

    /**
     * It is private and has no accessors in this class.
     */
    private val countLiveData = MutableLiveData<Int>()
}

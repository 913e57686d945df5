package com.dormelio.module_community.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel

/**
 * The editor's bottom bar (InvitationEditorView): which panel shows (the keyboard, emoji or voice
 * input), the topic and stock tags picked, and the text kept while the voice panel edits it.
 */
class EditorViewModel : BaseViewModel() {

    /** The publish type the editor opened with. */
    val initialPanel = MutableLiveData<Int?>()

    val keyboardVisible = MutableLiveData(false)

    /** true while the voice input panel shows. */
    val panelFlag = MutableLiveData(false)

    /** 0 none, 1 the emoji panel. */
    val panelType = MutableLiveData(0)

    /** true opens the emoji panel, false closes it. */
    val panelOpen = MutableLiveData(false)

    /** 1 a topic is chosen, 2 the topic is a private circle (posts stay inside it). */
    val panelMode = MutableLiveData(0)

    /** Whether the post is also published to the square. */
    val toggleFlag = MutableLiveData(false)

    val hasTarget = MutableLiveData(false)

    val hasTopic = MutableLiveData(false)

    /** Whether the body has focus (the title field posts the inverse of its own). */
    val focusChangeData = MutableLiveData<Boolean>()

    /** The text before the voice panel started writing into it. */
    var draftText = ""

    var cachedText = ""

    var topicId: Int? = null
        private set

    fun setTopicId(topicId: Int?) {
        this.topicId = topicId
    }
}

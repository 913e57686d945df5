package com.dormelio.module_community.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dormelio.module_community.bean.CommunityVoteBean
import com.dormelio.zt_new_common.mvvm.viewmodel.ToolbarViewModel

/**
 * The vote editor: the options (two at least, so deleting is enabled only past two) and the
 * title and end time of the vote.
 */
class CommunityVoteViewModel : ToolbarViewModel() {

    val optionList = MutableLiveData<ArrayList<CommunityVoteBean>>(arrayListOf(option(0), option(1)))

    val deleteEnabled = MutableLiveData(false)

    val voteTitle = MutableLiveData("")

    val endDate = MutableLiveData<String?>()

    private val countWatcher = androidx.lifecycle.Observer<ArrayList<CommunityVoteBean>?> {
        deleteEnabled.value = (it?.size ?: 0) > 2
    }

    init {
        optionList.observeForever(countWatcher)
    }

    override fun onCleared() {
        optionList.removeObserver(countWatcher)
        super.onCleared()
    }

    fun addOption() {
        val list = ArrayList(optionList.value.orEmpty())
        list.forEach { it.editValue = it.editText?.text?.toString() }
        list.add(option(list.size))
        optionList.value = list
    }

    private fun option(index: Int) = CommunityVoteBean(hitText = "选项${index + 1},最多输入15个中文")
}

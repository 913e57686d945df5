/*
 * State shared by the simple search pages: the keyword, the tab titles, the selected type, and the
 * keyboard and finish events.
 */
package com.dormelio.moudle_market.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class SimpleSearchViewModel : BaseViewModel() {
    // 搜索文字(各页共用)
    val searchKeyword = MutableLiveData<String>("")

    private val tabTitles = MutableLiveData<Array<String>>()

    /**
     * UnPeekLiveData does not replay the last value to observers added later, so the keyboard
     * event fires only once.
     */
    private val keyboardEvent = UnPeekLiveData.Builder<Boolean>().create()

    var selectType = 0
        private set

    fun getSearchWord(): MutableLiveData<String> = searchKeyword

    fun getTabTitles(): MutableLiveData<Array<String>> = tabTitles

    fun getKeyboardEvent(): UnPeekLiveData<Boolean> = keyboardEvent

    fun setSelectType(type: Int) {
        selectType = type
        keyboardEvent.postValue(true)
    }

    fun finish() {
        // Nothing is posted if the holder's finishEvent is null.
        getLiveDataHolder().finishEvent?.postValue(true)
    }
}

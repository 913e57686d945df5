/*
 * Holds the selected tab position as LiveData.
 */
package com.dormelio.moudle_market.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel

class IndexSameTypeViewModel : BaseViewModel() {

    // 当前选中标签
    val selectedIndex = MutableLiveData<Int>()

    /**
     * postValue lets any thread call this; observers get the value later on the main thread.
     */
    fun setSelectedIndex(position: Int) {
        selectedIndex.postValue(position)
    }
}

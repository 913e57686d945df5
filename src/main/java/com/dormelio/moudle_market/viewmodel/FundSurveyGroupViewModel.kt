/*
 * Holds the index of the selected fund survey group, starting at 0. setSelectedGroup uses
 * postValue, so it can be called from any thread and observers see the change later on the main
 * thread.
 */
package com.dormelio.moudle_market.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel

class FundSurveyGroupViewModel : BaseViewModel() {

    val selectedGroup = MutableLiveData<Int>(0)

    fun setSelectedGroup(which: Int) {
        selectedGroup.postValue(which)
    }

}

package com.dormelio.zt_new_common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the options sheet: the selected option's value and whether a cancel row is shown.
 */
class OptionsViewModel : ViewModel() {

    val selectedValueData = MutableLiveData<Int?>()

    val showCancelData = MutableLiveData<Boolean?>(true)
}

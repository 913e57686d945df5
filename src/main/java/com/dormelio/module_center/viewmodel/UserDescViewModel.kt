/*
 * Holds a description text and an expanded flag as LiveData, with no logic of its own.
 */
package com.dormelio.module_center.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dormelio.zt_new_common.mvvm.viewmodel.ToolbarViewModel

class UserDescViewModel : ToolbarViewModel() {
    val description = MutableLiveData<String>()
    val expanded = MutableLiveData<Boolean>()
}

package com.dormelio.module_center.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dormelio.zt_new_common.mvvm.viewmodel.ToolbarViewModel

/**
 * 个人资料: the values AccountActivity posts from the stored user on each resume.
 */
class AccountViewModel : ToolbarViewModel() {
    val avatar = MutableLiveData<String>()
    val nickName = MutableLiveData<String>()
    val accountName = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
}

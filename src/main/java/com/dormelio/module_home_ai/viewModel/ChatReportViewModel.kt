/*
 * Holds the report dialog state: the option labels and a selected index that starts at 0.
 */
package com.dormelio.module_home_ai.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ChatReportViewModel : ViewModel() {

    // 选项
    var reportOptions: Array<String>? = null

    // 选中的选项的下标
    val selectedOption = MutableLiveData(0)
}

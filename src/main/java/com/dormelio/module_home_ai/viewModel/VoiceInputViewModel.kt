/*
 * Holds entered text as LiveData that starts empty, plus a separate nullable text field.
 */
package com.dormelio.module_home_ai.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class VoiceInputViewModel : ViewModel() {
    val textLiveData = MutableLiveData<String>("")
    var text: String? = null
}

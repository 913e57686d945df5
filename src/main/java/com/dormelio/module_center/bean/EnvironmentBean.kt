package com.dormelio.module_center.bean

import android.widget.EditText

/**
 * One row of the environment settings: itemType 1 is a switch, 2 a heading, 3 an input whose
 * EditText the adapter keeps in editText.
 */
data class EnvironmentBean(
    val title: String?,
    var isOpen: Boolean?,
    val itemType: Int?,
    var editText: EditText? = null
)

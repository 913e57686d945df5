package com.dormelio.module_community.bean

import android.widget.EditText

/** One option row of the vote editor; the adapter keeps the row's EditText. */
data class CommunityVoteBean(
    var hitText: String? = null,
    var editValue: String? = null,
    var editText: EditText? = null
)

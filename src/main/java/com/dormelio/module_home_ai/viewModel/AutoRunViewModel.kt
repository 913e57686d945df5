/*
 * Holds the state of an auto-run schedule form: seven weekday labels and a selected day index
 * starting at 0. Start and end times are kept both as display text and as nullable hour and minute
 * values.
 */
package com.dormelio.module_home_ai.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AutoRunViewModel : ViewModel() {

    val weekDays = listOf(
        "星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"
    )

    val dayIndex = MutableLiveData(0)

    val startTimeText = MutableLiveData("")

    val endTimeText = MutableLiveData("")

    var selectedPeriod: Int? = null

    var startHour: Int? = null
    var startMinute: Int? = null

    var endHour: Int? = null
}

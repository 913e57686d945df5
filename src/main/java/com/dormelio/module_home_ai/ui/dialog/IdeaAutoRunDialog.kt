/*
 * Shows a bottom dialog where the user picks how an idea runs automatically: daily, weekly on a
 * chosen weekday, monthly on a chosen day, or not at all, plus an hour and minute. The constructor
 * turns the stored IdeaBean.RunTime into dialog fields, and initView copies them into the
 * AutoRunViewModel, where the pickers and type buttons then write. Every change calls
 * refreshLabels, which rebuilds the two bound label texts from the view model. Confirm checks the
 * fields the chosen type needs, hands all five values to the listener from setOnConfirmListener
 * and dismisses.
 */
package com.dormelio.module_home_ai.ui.dialog

import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.KeyboardUtils
import com.dormelio.common_ai.bean.IdeaBean
import com.dormelio.lib_common.mvvm.view.BaseFloatBottomDialog
import com.dormelio.modele_home_ai.R
import com.dormelio.modele_home_ai.databinding.DialogIdeaAutoRunBinding
import com.dormelio.module_home_ai.viewModel.AutoRunViewModel
import app.ext.formatDateString
import app.helper.DateHelper
import app.helper.NumberFormatter
import java.util.Calendar
import java.util.Date

/**
 * runTime may be null, in which case no starting schedule is loaded and the view model keeps its
 * own values.
 */
class IdeaAutoRunDialog(private val runTime: IdeaBean.RunTime?) : BaseFloatBottomDialog<DialogIdeaAutoRunBinding, AutoRunViewModel>() {

    /**
     * Receives the confirmed schedule; if it was never set, confirm still dismisses but the result
     * is dropped.
     */
    private var listener: ((runType: Int?, weekDay: Int?, monthDay: Int?, hour: Int?, minute: Int?) -> Unit)? =
        null

    /**
     * Starting schedule parsed from runTime; the pickers also read hour, minute, weekDay and
     * monthDay as their initial selection, and picks never update them.
     */
    private var runType: Int? = null
    private var weekDay: Int? = null
    private var monthDay: Int? = null
    private var hour: Int? = null
    private var minute: Int? = null

    /**
     * Maps re_type to a type index: "D" gives 0, "W" gives 1, "M" gives 2 and "0" gives 3; any
     * other value leaves every field null.
     */
    init {
        // re_time is read with the pattern HH:mm:ss and one field taken out; toIntOrNull leaves
        // hour or minute null when the result isn't a number.
        val hour = runTime?.re_time.formatDateString("HH", "HH:mm:ss").toIntOrNull()
        val minute = runTime?.re_time.formatDateString("mm", "HH:mm:ss").toIntOrNull()
        when (runTime?.re_type) {
            "0" -> {
                runType = 3
            }
            "D" -> {
                this.runType = 0
                this.hour = hour
                this.minute = minute
            }
            "W" -> {
                this.runType = 1
                // re_num counts weekdays from 1 but the picker indexes from 0, so "3" becomes
                // index 2.
                this.weekDay = runTime.re_num?.toIntOrNull()?.minus(1)
                this.hour = hour
                this.minute = minute
            }
            "M" -> {
                this.runType = 2
                this.monthDay = runTime.re_num?.toIntOrNull()
                this.hour = hour
                this.minute = minute
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_idea_auto_run

    /**
     * View model fields are reused as they stand: selectedPeriod holds the weekday index,
     * startHour the day of month, startMinute the hour and endHour the minute.
     */
    override fun initView() {
        runTime?.run {
            viewModel?.dayIndex?.value = runType
            viewModel?.selectedPeriod = weekDay
            viewModel?.startHour = monthDay
            viewModel?.startMinute = hour
            viewModel?.endHour = minute
            refreshLabels()
        }
    }

    override fun initListener() {

    }

    override fun initData() {
        binding?.setViewModel(viewModel)
        binding?.closeButton?.setOnClickListener(this::onCloseClicked)
        binding?.dailyOption?.setOnClickListener(this::onTypeNoneClicked)
        binding?.weeklyOption?.setOnClickListener(this::onTypeWeekClicked)
        binding?.monthlyOption?.setOnClickListener(this::onTypeMonthClicked)
        // The noneOption view sets type 3, which confirm sends without any check.
        binding?.noneOption?.setOnClickListener(this::onTypeCustomClicked)
        binding?.periodField?.setOnClickListener { onPeriodPickerClick(it) }
        binding?.timeField?.setOnClickListener {
            onTimeClicked(it)
        }
        binding?.cancelButton?.setOnClickListener {
            onCancelClicked(it)
        }
        binding?.confirmButton?.setOnClickListener {
            onConfirmClicked(it)
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onTypeNoneClicked(view: View) {
        viewModel?.dayIndex?.value = 0
        refreshLabels()
    }

    private fun onTypeWeekClicked(view: View) {
        viewModel?.dayIndex?.value = 1
        refreshLabels()
    }

    private fun onTypeMonthClicked(view: View) {
        viewModel?.dayIndex?.value = 2
        refreshLabels()
    }

    private fun onTypeCustomClicked(view: View) {
        viewModel?.dayIndex?.value = 3
        refreshLabels()
    }

    /**
     * 调用自动执行时间设置
     */
    private fun onPeriodPickerClick(view: View) {
        // Only the weekly and monthly types open a picker; for daily or none the field does
        // nothing.
        when (viewModel?.dayIndex?.value) {
            1 -> {
                KeyboardUtils.hideSoftInput(activity)
                OptionsPickerBuilder(activity) { options1, options2, options3, v ->
                    onWeekDayPicked(options1, options2, options3, v)
                }.apply {
                    setOutSideCancelable(true)
                    isDialog(true)
                    // Preselects from the parsed weekDay, not from the view model, so a later pick
                    // is not shown as the starting row.
                    setSelectOptions(weekDay ?: 0)
                }.build<String>().apply {
                    setPicker(viewModel?.weekDays)
                    show()
                }

            }
            2 -> {
                KeyboardUtils.hideSoftInput(activity)
                val calendar = Calendar.getInstance()
                // Only the day of the month is shown, so the month and year of this calendar are
                // ignored; with no monthDay the picker starts on day 1.
                calendar.set(Calendar.DATE, monthDay ?: 1)
                TimePickerBuilder(activity) { date, v ->
                    onMonthDayPicked(date, v)
                }.apply {
                    setType(booleanArrayOf(false, false, true, false, false, false))
                    isCyclic(false)
                    setOutSideCancelable(true)
                    isDialog(true)
                    setDate(calendar)
                }.build().show()
            }
        }
    }

    private fun onMonthDayPicked(date: Date, v: View) {
        // The picked day of month is stored in startHour, which refreshLabels shows for the
        // monthly type.
        viewModel?.startHour = DateHelper.getCalendarField(Calendar.DATE, date)
        refreshLabels()
    }

    private fun onWeekDayPicked(options1: Int, options2: Int, options3: Int, v: View?) {
        // options1 is the row index into weekDays; the other two wheels are unused.
        viewModel?.selectedPeriod = options1
        refreshLabels()
    }

    /**
     * 调用时间选择器
     */
    private fun onTimeClicked(view: View) {
        KeyboardUtils.hideSoftInput(activity)
        val calendar = Calendar.getInstance()
        // Starts from the parsed hour and minute, or 00:00 when they are null.
        calendar.set(Calendar.HOUR_OF_DAY, hour ?: 0)
        calendar.set(Calendar.MINUTE, minute ?: 0)
        TimePickerBuilder(activity) { date, v ->
            onTimePicked(date, v)
        }.apply {
            // Only the hour and minute wheels are shown.
            setType(booleanArrayOf(false, false, false, true, true, false))
            isCyclic(false)
            setOutSideCancelable(true)
            isDialog(true)
            setDate(calendar)
        }.build().show()
    }

    private fun onTimePicked(date: Date, v: View) {
        // The hour goes into startMinute and the minute into endHour, matching the mapping used in
        // initView.
        viewModel?.startMinute = DateHelper.getCalendarField(Calendar.HOUR_OF_DAY, date)
        viewModel?.endHour = DateHelper.getCalendarField(Calendar.MINUTE, date)
        refreshLabels()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        // A missing required value makes confirm return and leave the dialog open; type 3 and a
        // null type skip every check.
        when (viewModel?.dayIndex?.value) {
            0 -> {
                if (viewModel?.startMinute == null || viewModel?.endHour == null) {
                    return
                }
            }
            1 -> {
                if (viewModel?.selectedPeriod == null || viewModel?.startMinute == null || viewModel?.endHour == null) {
                    return
                }
            }
            2 -> {
                if (viewModel?.startHour == null || viewModel?.startMinute == null || viewModel?.endHour == null) {
                    return
                }
            }
        }
        // All five values are passed whatever the type, so values picked under an earlier type are
        // sent too.
        listener?.invoke(
            viewModel?.dayIndex?.value, viewModel?.selectedPeriod, viewModel?.startHour,
            viewModel?.startMinute, viewModel?.endHour
        )
        dismiss()
    }

    /**
     * Must run after each change, since the labels are derived and not updated by themselves.
     */
    fun refreshLabels() {
        // An index outside weekDays gives an empty label through getOrNull.
        val startTime =
            if (viewModel?.selectedPeriod == null || viewModel?.weekDays == null) "" else viewModel?.weekDays?.getOrNull(
                viewModel?.selectedPeriod ?: 0
            ) ?: ""
        val startHour = viewModel?.startHour?.let { NumberFormatter.formatInt("00", it) } ?: ""
        val startMinute = viewModel?.startMinute?.let { NumberFormatter.formatInt("00", it) } ?: ""
        val endHour = viewModel?.endHour?.let { NumberFormatter.formatInt("00", it) } ?: ""
        // Blank only when both hour and minute are missing; with just one set, the other side of "
        // : " stays empty.
        val endTime =
            if (startMinute.isBlank() && endHour.isBlank()) "" else "$startMinute : $endHour"
        // The start label depends on the type: none for daily, the weekday name for weekly, the
        // day number for monthly; type 3 clears both labels.
        when (viewModel?.dayIndex?.value) {
            0 -> {
                viewModel?.startTimeText?.value = ""
                viewModel?.endTimeText?.value = endTime
            }
            1 -> {
                viewModel?.startTimeText?.value = if (startTime.isBlank()) "" else "$startTime"
                viewModel?.endTimeText?.value = endTime
            }
            2 -> {
                viewModel?.startTimeText?.value = if (startHour.isBlank()) "" else "$startHour"
                viewModel?.endTimeText?.value = endTime
            }
            3 -> {
                viewModel?.startTimeText?.value = ""
                viewModel?.endTimeText?.value = ""
            }
        }
    }

    /**
     * Values arrive in the order type, weekday index, day of month, hour, minute.
     */
    fun setOnConfirmListener(listener: (runType: Int?, weekDay: Int?, monthDay: Int?, hour: Int?, minute: Int?) -> Unit) {
        this.listener = listener
    }
}

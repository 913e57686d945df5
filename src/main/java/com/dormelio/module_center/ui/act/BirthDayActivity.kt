/*
 * Lets the user pick a birthday. initView shows the stored value or a placeholder. A tap builds a
 * year/month/day picker once and reuses it. A picked date is formatted as yyyy-MM-dd, shown at
 * once and sent with UserUtils.newUpdateUserInfo, with UpdateBirthCallback closing the loading
 * dialog afterwards.
 */
package com.dormelio.module_center.ui.act

import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.dormelio.common.common.UserUtils
import com.dormelio.module_center.R
import com.dormelio.module_center.databinding.ActBirthdayBinding
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import com.dormelio.zt_new_common.mvvm.viewmodel.ToolbarViewModel
import util.DateUtils
import util.StringUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import dialog.DialogUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap

/**
 * 生日修改
 */
@Route(path = "/module_center/BirthDayActivity")
class BirthDayActivity : ToolbarActivity<ActBirthdayBinding, ToolbarViewModel>() {

    override fun getLayoutRes(): Int {
        return R.layout.act_birthday
    }

    override fun loadData() {
    }

    override fun bindEvents() {
    }

    //日期选择器
    private var datePicker: TimePickerView? = null

    override fun initView() {

        if (!StringUtils.isEmpty(UserUtils.getBirthDay())) {
            binding?.b?.text = UserUtils.getBirthDay()
        } else {
            binding?.b?.text = "请选择日期"
        }

        binding?.a?.setOnClickListener { onBirthdayClick(this) }
    }

    /**
     * Any formatting exception yields an empty string, which saveBirthday then rejects with a
     * toast instead of sending.
     */
    fun formatDate(date: Date): String {
        return try {
            SimpleDateFormat("yyyy-MM-dd").format(date)
        } catch (exception: Exception) {
            exception.printStackTrace()
            ""
        }
    }

    override fun getDefaultTitle(): String {
        return "生日修改"
    }

    //click
    private fun onBirthdayClick(activity: BirthDayActivity) {
        activity.showDatePicker()
    }

    private fun onDatePicked(activity: BirthDayActivity, date: Date, v: View) {
        activity.saveBirthday(activity.formatDate(date))
    }

    //show
    fun showDatePicker() {
        // The picker is built only once per activity, so the initial date below is applied only on
        // the first show. Later shows keep whatever the picker last held.
        if (datePicker == null) {
            val calendar = Calendar.getInstance()
            // Calendar months are zero-based, so month 0 here is the first month. The range ends
            // at the current moment, which rules out future dates.
            calendar.set(1900, 0, 1)

            datePicker = TimePickerBuilder(this) { date, v ->
                onDatePicked(this, date, v)
            }.setType(booleanArrayOf(true, true, true, false, false, false))
                    .setCancelable(false)
                    .setIsDialog(true)
                    .setRangeDate(calendar, Calendar.getInstance())
                    .build()

            // If the stored birthday cannot be parsed, the picker opens on today instead of
            // failing.
            if (!TextUtils.isEmpty(UserUtils.getBirthDay())) {
                val birthCal = Calendar.getInstance()
                try {
                    birthCal.time = DateUtils.parse(UserUtils.getBirthDay())
                    datePicker?.setDate(birthCal)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    datePicker?.setDate(Calendar.getInstance())
                }

            } else {
                datePicker?.setDate(Calendar.getInstance())
            }
        }
        datePicker?.show()
    }

    fun saveBirthday(time: String) {

        // An empty value, for example from a failed formatDate, stops here before the label or the
        // server is touched.
        if (TextUtils.isEmpty(time)) {
            ToastUtils.showShort("修改信息不能为空")
            return
        }

        //界面更新
        binding?.b?.text = time

        DialogUtils.showLoading(this, "修改中...")

        val map = HashMap<String, String>()

        map["birth"] = time

        UserUtils.newUpdateUserInfo(map, UpdateBirthCallback(time))
    }
}

package com.dormelio.lib_common.mvvm.bind

import android.widget.TextView
import androidx.databinding.BindingAdapter
import util.DateUtils

/** 说明：时间文本的绑定 */
object TimeBindingAdapters {

    /**
     * Shows time (any form DateUtils reads) as todayPrefix + "HH:mm" for today, "MM-dd HH:mm" in
     * the current year and "yyyy-MM-dd" before; toPattern, when given, is used instead. Text that
     * does not parse is shown as it is.
     */
    @JvmStatic
    @BindingAdapter(value = ["bindTime", "bindTimeFromPattern", "bindTimeToPattern", "bindTimeTodayPrefix"], requireAll = false)
    fun setTimeText(view: TextView?, time: String?, fromPattern: String?, toPattern: String?, todayPrefix: String?) {
        view ?: return
        val millis = if (fromPattern != null) DateUtils.parseDate(time, fromPattern) else DateUtils.parse(time)?.time ?: 0L
        view.text = when {
            time.isNullOrBlank() -> ""
            millis <= 0L -> time
            toPattern != null -> DateUtils.formatDate(toPattern, millis)
            DateUtils.isToday(millis) -> (todayPrefix ?: "") + DateUtils.formatDate("HH:mm", millis)
            DateUtils.isCurrentYear(time) -> DateUtils.formatDate("MM-dd HH:mm", millis)
            else -> DateUtils.formatDate(DateUtils.DATE_PATTERN, millis)
        }
    }
}

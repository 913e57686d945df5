// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): shows the platform's date
// picker (when a date column is shown) or time picker, and hands the picked time to the
// builder's listener.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private final TimePickerBuilder options;
    private Calendar date;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        this.date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
    }

    public void setDate(Calendar date) {
        this.date = date != null ? (Calendar) date.clone() : Calendar.getInstance();
    }

    public void show() {
        boolean[] type = options.type;
        // Any true date column picks the date dialog alone, so hour, minute and second columns are
        // never offered together with a date, unlike the library, which shows one wheel per true
        // column.
        boolean dateColumns = type == null || type[0] || type[1] || type[2];
        Dialog dialog;
        if (dateColumns) {
            DatePickerDialog picker = new DatePickerDialog(options.context, (view, year, month, day) -> {
                date.set(year, month, day);
                if (options.listener != null) options.listener.onTimeSelect(date.getTime(), view);
            }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
            if (options.startDate != null) picker.getDatePicker().setMinDate(options.startDate.getTimeInMillis());
            if (options.endDate != null) picker.getDatePicker().setMaxDate(options.endDate.getTimeInMillis());
            dialog = picker;
        } else {
            dialog = new TimePickerDialog(options.context, (view, hour, minute) -> {
                date.set(Calendar.HOUR_OF_DAY, hour);
                date.set(Calendar.MINUTE, minute);
                if (options.listener != null) options.listener.onTimeSelect(date.getTime(), view);
            }, date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), true);
        }
        dialog.setCancelable(options.cancelable);
        dialog.show();
    }
}

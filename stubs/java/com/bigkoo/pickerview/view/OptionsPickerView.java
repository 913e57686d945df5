// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): shows the first column of
// options as the platform's single-choice list dialog and hands the picked index to the builder's
// listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder options;
    private List<T> items = new ArrayList<>();

    public OptionsPickerView(OptionsPickerBuilder options) {
        this.options = options;
    }

    public void setPicker(List<T> optionsItems) {
        items = optionsItems != null ? optionsItems : new ArrayList<>();
    }

    public void show() {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(items.get(i));
        new AlertDialog.Builder(options.context)
                .setSingleChoiceItems(labels, options.option1, (dialog, which) -> {
                    dialog.dismiss();
                    if (options.listener != null) options.listener.onOptionsSelect(which, 0, 0, null);
                })
                .setCancelable(options.cancelable)
                .show();
    }
}

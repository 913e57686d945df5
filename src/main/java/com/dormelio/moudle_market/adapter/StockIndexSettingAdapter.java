/*
 * Binds a settings list where each bean's itemType picks one of four layouts. Types 1 and 4 only
 * set data, type 2 is a numeric field with plus and minus buttons, and type 3 is an on/off switch.
 * User changes go out through the single optional StockIndexSettingListener as the row position
 * plus the new value or switch state; nothing is written back into the beans here. Callbacks read
 * the listener field when they fire, so it can be set or replaced after binding.
 */
package com.dormelio.moudle_market.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import ch.ielse.view.SwitchView;

import com.blankj.utilcode.util.ToastUtils;
import com.dormelio.moudle_market.databinding.StockIndexDesItemLayoutBinding;
import com.dormelio.moudle_market.databinding.StockIndexLineItemLayoutBinding;
import com.dormelio.moudle_market.databinding.StockIndexSettingItemLayoutBinding;
import com.dormelio.moudle_market.databinding.TagerTextItemLayoutBinding;
import com.dormelio.moudle_market.model.StockIndexSettingBean;
import com.dormelio.zt_new_common.mvvm.adapter.BaseViewTypeAdapter;

import util.StringUtils;

public class StockIndexSettingAdapter extends BaseViewTypeAdapter<StockIndexSettingBean> {

    private StockIndexSettingListener listener;

    public StockIndexSettingAdapter(Context context, @NonNull DiffUtil.ItemCallback<StockIndexSettingBean> diffCallBack) {
        super(context, diffCallBack);
    }

    @Override
    protected int getItemType(StockIndexSettingBean data) {
        return data.getItemType();
    }

    @Override
    protected void onBindItem(ViewDataBinding realBinding, StockIndexSettingBean data, RecyclerView.ViewHolder holder, int position) {
        // Switches on the holder's view type. A type outside 1 to 4 binds nothing.
        int type = holder.getItemViewType();

        switch (type) {
            case 1:
                TagerTextItemLayoutBinding binding = (TagerTextItemLayoutBinding) realBinding;
                binding.setData(data);
                break;
            case 2:
                StockIndexSettingItemLayoutBinding binding1 = (StockIndexSettingItemLayoutBinding) realBinding;
                binding1.setData(data);
                binding1.etValue.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
                // The watcher is kept in the view's tag so a recycled EditText drops the watcher
                // from its previous bind first. Without this, each rebind would stack another
                // watcher, and the old ones would keep reporting their old positions.
                if (binding1.etValue.getTag() instanceof TextWatcher) binding1.etValue.removeTextChangedListener((TextWatcher) binding1.etValue.getTag());
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String result = s.toString();
                        // Empty text is ignored. Values outside 2 to 255 only raise a toast, and
                        // the listener still receives the typed value: "300" shows the maximum
                        // toast and reports 300.
                        if (!StringUtils.isEmpty(result)) {
                            int value = Integer.parseInt(result);
                            if (value < 2) {
                                ToastUtils.showShort("最小值是2");
                            } else if (value > 255) {
                                ToastUtils.showShort("最大值是255");
                            }
                            if (listener != null) {
                                listener.onValueChanged(position, value);
                            }
                        }
                    }
                };
                binding1.etValue.setTag(watcher);
                binding1.etValue.addTextChangedListener(watcher);
                // The buttons change only the text. setText fires the watcher above, so button
                // presses reach the listener through afterTextChanged.
                binding1.btnPlus.setOnClickListener(v -> onPlusClicked(binding1, v));
                binding1.btnMinus.setOnClickListener(v -> onMinusClicked(binding1, v));
                break;
            case 3:
                StockIndexLineItemLayoutBinding binding2 = (StockIndexLineItemLayoutBinding) realBinding;
                binding2.setData(data);
                // toggleToOff() reports switch-off and toggleToOn() reports switch-on, each with the position
                // captured at bind time.
                binding2.switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
                    @Override
                    public void toggleToOff(SwitchView view) {
                        if (listener != null) {
                            listener.onSwitchOff(view, position);
                        }
                    }

                    @Override
                    public void toggleToOn(SwitchView view) {
                        if (listener != null) {
                            listener.onSwitchOn(view, position);
                        }
                    }
                });
                break;
            case 4:
                StockIndexDesItemLayoutBinding binding3 = (StockIndexDesItemLayoutBinding) realBinding;
                binding3.setData(data);
                break;
        }
    }

    /**
     * Returning true marks every IME action as handled, so the field's default action, such as
     * moving focus or closing the keyboard, does not run.
     */
    private static boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        return true;
    }

    /**
     * Adds one and clamps at 255 with a toast: "254" gives 255, and "255" gives 256, which becomes
     * 255. Empty text is left unchanged.
     */
    private static void onPlusClicked(StockIndexSettingItemLayoutBinding binding, View v) {
        String result = binding.etValue.getText().toString();
        if (!StringUtils.isEmpty(result)) {
            int value = Integer.parseInt(result) + 1;
            if (value > 255) {
                ToastUtils.showShort("最大值是255");
                value = 255;
            }
            binding.etValue.setText(value + "");
        }
    }

    /**
     * Subtracts one and clamps at 2: "3" gives 2, and "2" gives 1, which becomes 2 with a toast.
     */
    private static void onMinusClicked(StockIndexSettingItemLayoutBinding binding, View v) {
        String result = binding.etValue.getText().toString();
        if (!StringUtils.isEmpty(result)) {
            int value = Integer.parseInt(result) - 1;

            if (value < 2) {
                ToastUtils.showShort("最小值是2");
                value = 2;
            }

            binding.etValue.setText(value + "");
        }
    }

    public void setListener(StockIndexSettingListener listener) {
        this.listener = listener;
    }

    /**
     * The positions passed are those captured when the row was last bound. onValueChanged receives
     * the parsed field value without clamping.
     */
    public interface StockIndexSettingListener {
        void onSwitchOn(SwitchView view, int position);

        void onSwitchOff(SwitchView view, int position);

        void onValueChanged(int position, int value);
    }
}

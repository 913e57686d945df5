/*
 * Binds rows of a stock-group editing list, showing each group's name and count tinted for day or
 * night mode. Rows flagged by isNewAdd show a focused edit field preloaded with the name and an
 * add icon. Other rows show the name as plain text with a delete icon.
 */
package com.dormelio.moudle_market.adapter;

import android.text.InputFilter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.dormelio.common.ui.view.LengthInputFilter;
import com.dormelio.lib_common.utils.GGStyleUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.databinding.ItemStockGroupEditBinding;
import com.dormelio.moudle_market.model.StockEditSettingBean;
import com.dormelio.zt_new_common.mvvm.adapter.BaseDataBindingAdapter;

public class StockGroupEditAdapter extends BaseDataBindingAdapter<StockEditSettingBean, ItemStockGroupEditBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.item_stock_group_edit;
    }

    @Override
    protected void convert(ItemStockGroupEditBinding binding, StockEditSettingBean data, RecyclerView.ViewHolder holder, int position) {

        binding.tvGroupName.setText(data.getGroupName());
        binding.tvGroupSum.setText(data.getGroupSum());

        int color = GGStyleUtils.getInstance().isDayMode() ? R.color.c_333333 : R.color.c_white;

        binding.tvGroupName.setTextColor(ColorUtils.getColor(color));
        binding.tvGroupSum.setTextColor(ColorUtils.getColor(color));
        binding.etGroupName.setTextColor(ColorUtils.getColor(color));
        // LengthInputFilter with a limit of 16 caps input; the filter array is replaced on every
        // bind rather than added to.
        binding.etGroupName.setFilters(new InputFilter[]{new LengthInputFilter(16)});

        if (data.isNewAdd()) {
            binding.tvGroupName.setVisibility(View.GONE);
            binding.etGroupName.setVisibility(View.VISIBLE);
            binding.etGroupName.setText(data.getGroupName());
            binding.etGroupName.requestFocus();

            // Focus is requested on each bind of a new row, and the cursor is placed at the end of
            // the name, or at 0 when the name is null.
            int length = data.getGroupName() != null ? data.getGroupName().length() : 0;

            binding.etGroupName.setSelection(length);
            binding.ivAction.setImageResource(R.mipmap.group_edit_add);
        } else {
            binding.tvGroupName.setVisibility(View.VISIBLE);
            binding.etGroupName.setVisibility(View.GONE);
            binding.ivAction.setImageResource(R.mipmap.group_edit_delete);
        }
    }

    protected StockGroupEditAdapter() {
        super(null, null);
    }
}

/*
 * Binds one StockDataBean per nested-list row to item_hk_detail_item_layout, using the shared
 * data-binding base adapter. The price text is set explicitly after the bean is bound.
 */
package com.dormelio.moudle_market.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.databinding.ItemHkDetailItemLayoutBinding;
import com.dormelio.zt_new_common.bean.StockDataBean;
import com.dormelio.zt_new_common.mvvm.adapter.BaseDataBindingAdapter;

import util.StringUtils;

public class NewHkListDetailAdapter extends BaseDataBindingAdapter<StockDataBean, ItemHkDetailItemLayoutBinding> {

    public NewHkListDetailAdapter(Context context, @Nullable DiffUtil.ItemCallback<StockDataBean> itemCallback) {
        super(context, itemCallback);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_hk_detail_item_layout;
    }

    @Override
    protected void convert(ItemHkDetailItemLayoutBinding binding, StockDataBean bean, RecyclerView.ViewHolder holder, int pos) {

        binding.setData(bean);

        // A null price shows "--". Otherwise the price is formatted by StringUtils.formatNumber
        // with an argument of 3.
        if (bean.getPrice() == null) {

            binding.tvPrice.setText("--");
        } else {

            binding.tvPrice.setText(StringUtils.formatNumber(bean.getPrice(), 3));
        }
    }
}

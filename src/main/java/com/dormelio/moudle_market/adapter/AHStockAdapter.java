/*
 * Binds each AH row bean to its item layout through data binding. On every bind it recolours the
 * price and change-rate text for the current light or dark mode. A tap on a row is passed to the
 * owning fragment, which opens the stock by the bean's sec id.
 */
package com.dormelio.moudle_market.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.dormelio.lib_common.utils.GGStyleUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.databinding.ItemLayoutAHBinding;
import com.dormelio.moudle_market.model.AHDataBean;
import com.dormelio.moudle_market.ui.fragment.StockListDetailFragment;
import com.dormelio.zt_new_common.mvvm.adapter.BaseDataBindingAdapter;

public class AHStockAdapter extends BaseDataBindingAdapter<AHDataBean, ItemLayoutAHBinding> {

    private StockListDetailFragment fragment;

    /**
     * The fragment is kept only so a tap can open a stock; with a null fragment, taps do nothing.
     */
    protected AHStockAdapter(StockListDetailFragment fragment) {
        super(null, null);
        this.fragment = fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_layout_a_h;
    }

    @Override
    protected void convert(ItemLayoutAHBinding dataBinding, AHDataBean detailBean, RecyclerView.ViewHolder viewHolder, int position) {
        dataBinding.setItem(detailBean);
        // Both colours are set on every bind, so a recycled row always takes the mode that is
        // current when it is bound.
        dataBinding.priceText.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isLightMode() ?
                R.color.textColor_333333 : R.color.white));//现价
        dataBinding.changeRateText.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isLightMode() ?
                R.color.textColor_333333 : R.color.white));//涨跌幅

        dataBinding.getRoot().setOnClickListener(v -> onItemClick(detailBean, v));
    }

    private void onItemClick(AHDataBean itemBean, View v) {
        if (fragment != null) {
            fragment.openStock(itemBean.getSec_id());
        }
    }

}

package com.dormelio.moudle_market.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.dormelio.moudle_market.model.MarketBondBean;
import com.dormelio.zt_new_common.mvvm.adapter.BaseViewTypeAdapter;

/**
 * Bond market rows: the view type is the bean's itemType (1 group, 2 column titles, 3 bond); the
 * fragment registers a layout for each.
 */
public class MarketBondAdapter extends BaseViewTypeAdapter<MarketBondBean> {

    public MarketBondAdapter(Context context, @Nullable DiffUtil.ItemCallback<MarketBondBean> itemCallback) {
        super(context, itemCallback);
    }

    @Override
    protected int getViewType(MarketBondBean data) {
        return data.getItemType() == null ? 0 : data.getItemType();
    }
}

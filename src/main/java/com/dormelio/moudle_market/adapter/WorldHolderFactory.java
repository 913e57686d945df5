package com.dormelio.moudle_market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dormelio.common.adapter.BaseViewHolder;
import com.dormelio.moudle_market.R;

/**
 * Creates the holders of AllWordAdapter by item type: 1 group header, 3 grid item, 2 index row and
 * 4 column-title row (both on the index-row layout).
 */
public class WorldHolderFactory {

    private final LayoutInflater inflater;

    public WorldHolderFactory(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public BaseViewHolder create(ViewGroup parent, int viewType) {
        int layoutId;
        switch (viewType) {
            case 1:
                layoutId = R.layout.word_item_group_layout;
                break;
            case 3:
                layoutId = R.layout.word_item_grid_layout;
                break;
            default:
                layoutId = R.layout.market_item_quanqiu_viewholder;
                break;
        }
        return new BaseViewHolder(inflater.inflate(layoutId, parent, false));
    }
}

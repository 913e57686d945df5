package com.dormelio.moudle_market.adapter;

import androidx.appcompat.app.AppCompatActivity;

import com.dormelio.common.adapter.BaseCommonAdapter;
import com.dormelio.common.adapter.BaseViewHolder;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.newmarket.bean.ThemePlateBean;

import java.util.List;

/**
 * Grid of NewHuShenAdapter's plate row (theme plates: plate type 1). ThemePlateBean carries no
 * field that a caller reads, so a cell shows its empty layout.
 */
public class NewPlateAdapter extends BaseCommonAdapter<ThemePlateBean, BaseViewHolder> {

    public NewPlateAdapter(List<ThemePlateBean> data, AppCompatActivity activity, int plateType) {
        super(R.layout.recycler_plate_item_grid_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThemePlateBean item) {
    }
}

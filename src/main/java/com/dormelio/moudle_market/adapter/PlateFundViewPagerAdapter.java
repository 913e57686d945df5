package com.dormelio.moudle_market.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.dormelio.common.adapter.BasePagerAdapter;
import com.dormelio.common.ui.view.AutoScrollViewPager;
import com.dormelio.moudle_market.newmarket.bean.PlateBankBean;

import java.util.List;

/**
 * Pages of NewHuShenAdapter's plate-fund row, one list of PlateBankBean a page. PlateBankBean
 * carries no field that a caller reads, so a page stays empty.
 */
public class PlateFundViewPagerAdapter extends BasePagerAdapter<View, List<PlateBankBean>> {

    public PlateFundViewPagerAdapter(Context context, List<List<PlateBankBean>> list) {
        super(context, list);
    }

    @Override
    public View itemView() {
        return new LinearLayout(pContext);
    }

    @Override
    public void itemBusiness(View item, List<PlateBankBean> banks) {
    }

    public void refreshPage(int pageIndex, AutoScrollViewPager viewPager, List<PlateBankBean> banks) {
        notifyDataSetChanged();
    }
}

package com.dormelio.moudle_market.ui.view.chart;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.dormelio.moudle_market.model.chart.PieBean;

import java.util.List;

/**
 * The ring/pie of a fund's or an index's distribution (capital tiers, industries): a
 * PieSelectView filled with a centre title and its slices in one call.
 */
public class PieView extends PieSelectView {

    public PieView(Context context) {
        this(context, null);
    }

    public PieView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(String title, List<PieBean> pieList) {
        setPieDataWithTitle(title, pieList);
    }
}

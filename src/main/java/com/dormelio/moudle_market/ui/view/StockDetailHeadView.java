/*
 * Builds two text views in code, a large price and a smaller change line. It refills them each
 * time the view model's stockData emits, while the given lifecycle owner is active. Both texts
 * share one colour, looked up from the price change, and a null bean shows placeholders.
 */
package com.dormelio.moudle_market.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dormelio.moudle_market.viewmodel.StockDetailViewModel;
import com.dormelio.zt_new_common.bean.StockDataBean;

import app.util.StockUtils;
import resource.ResourceUtils;
import format.NumberFormatUtils;

/**
 * The quote head of the stock detail page: price, change and change rate of the view model's
 * stockData.
 */
public class StockDetailHeadView extends LinearLayout {

    private final TextView priceView;
    private final TextView changeView;

    public StockDetailHeadView(Context context) {
        this(context, null);
    }

    public StockDetailHeadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        priceView = new TextView(context);
        // The sizes are in sp, the unit that TextView.setTextSize(float) uses.
        priceView.setTextSize(24);
        changeView = new TextView(context);
        changeView.setTextSize(14);
        // The left padding is 24 raw pixels, not scaled by density.
        changeView.setPadding(24, 0, 0, 0);
        addView(priceView);
        addView(changeView);
    }

    public void bindViewModel(StockDetailViewModel viewModel, LifecycleOwner owner) {
        // Updates end when the owner is destroyed. Calling this twice adds a second observer.
        viewModel.stockData.observe(owner, this::show);
    }

    private void show(StockDataBean bean) {
        if (bean == null) {
            // The change line is cleared as well, so no stale figures remain.
            priceView.setText("--");
            changeView.setText("");
            return;
        }
        // The number of decimals depends on symbol type and source, and the change below uses the
        // same count.
        priceView.setText(NumberFormatUtils.formatPrice(bean.getPrice(), NumberFormatUtils.getDecimalDigits(bean.getSymbolType(), bean.getSource())));
        // red up, green down, as the lists colour a change
        int color = ResourceUtils.getColor(StockUtils.getChangeColorResText(bean.getPrice_change()));
        priceView.setTextColor(color);
        changeView.setTextColor(color);
        // the change rate comes as a ratio (0.0123 = 1.23%)
        changeView.setText(StockUtils.formatPriceChange(bean.getPrice_change(), false, NumberFormatUtils.getDecimalDigits(bean.getSymbolType(), bean.getSource())) + "  "
                + StockUtils.formatChangeValue(NumberFormatUtils.toDoubleValue(bean.getPrice_change_rate()) * 100, true));
    }
}

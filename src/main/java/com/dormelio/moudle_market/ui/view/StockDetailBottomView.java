package com.dormelio.moudle_market.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.dormelio.moudle_market.databinding.LayoutStockDetailBottomBinding;

/**
 * The bottom bar of the stock detail page (layout_stock_detail_bottom): its tools act on the stock
 * set by setStockInfo.
 */
public class StockDetailBottomView extends FrameLayout {

    private final LayoutStockDetailBottomBinding binding;
    private String stockName;
    private String secId;

    public StockDetailBottomView(Context context) {
        this(context, null);
    }

    public StockDetailBottomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutStockDetailBottomBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setStockInfo(String stockName, String secId) {
        this.stockName = stockName;
        this.secId = secId;
    }
}

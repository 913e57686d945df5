package com.dormelio.common.ui.view.payview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

/**
 * Pay bar of a product: its name and price, loaded by PayGoodsLoader for a goods code, and a buy
 * button.
 */
public class PayBottomView extends LinearLayout {

    private final TextView nameView;
    private final TextView priceView;
    private final TextView buyView;
    private Map<String, Object> orderInfo;

    public PayBottomView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        nameView = new TextView(context);
        nameView.setTextColor(Color.parseColor("#333333"));
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(nameView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        priceView = new TextView(context);
        priceView.setTextColor(Color.parseColor("#E03C3C"));
        priceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        priceView.setPadding(pad, 0, pad, 0);
        addView(priceView);
        buyView = new TextView(context);
        buyView.setText("立即购买");
        buyView.setTextColor(Color.WHITE);
        buyView.setBackgroundColor(Color.parseColor("#E03C3C"));
        buyView.setPadding(pad, pad / 2, pad, pad / 2);
        addView(buyView);
    }

    /** The last loaded order information (PayGoodsLoader's map), or null before it arrives. */
    public Map<String, Object> getOrderInfo() {
        return orderInfo;
    }

    /**
     * Loads the product of goodsCode and shows it; buyListener (may be null) gets the buy taps.
     *
     * @param type the product type the pay flow uses (1 a membership)
     */
    public void bind(String goodsCode, Activity activity, int type, View.OnClickListener buyListener) {
        buyView.setOnClickListener(buyListener);
        new PayGoodsLoader().loadOrderInfo(goodsCode, info -> {
            if (activity != null && activity.isFinishing()) return;
            orderInfo = info;
            Object detail = info.get("GOODS_ORDER_INFO");
            if (detail instanceof Map) {
                Map<?, ?> map = (Map<?, ?>) detail;
                Object name = map.get("ORDER_NAME");
                Object price = map.get("GOODS_PRICE");
                Object unit = map.get("GOODS_UNIT");
                nameView.setText(name == null ? "" : String.valueOf(name));
                priceView.setText(price == null ? "" : "¥" + price + (unit == null ? "" : "/" + unit));
            }
        });
    }
}

/*
 * Binds the intraday trade list: each row shows the trade's time cut to hours and minutes, its
 * price formatted to the symbol type's decimals and coloured against the previous close, and its
 * volume.
 */
package com.dormelio.moudle_market.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.dormelio.common.adapter.BaseCommonAdapter;
import com.dormelio.common.adapter.BaseViewHolder;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.model.TimeDetailBean;

import java.util.List;

import format.NumberFormatUtils;
import format.VolumeUtils;

/**
 * 分时明细: one row per trade, its time, its price (red above the previous close, green below)
 * and its volume (in hands for A-shares, in shares for HK and US).
 */
public class TimeDetailAdapter extends BaseCommonAdapter<TimeDetailBean, BaseViewHolder> {

    private final boolean inShares;
    private final int symbolType;
    /**
     * This can be replaced through setClosePrice. Rows bound after the change use the new value
     * for their colour.
     */
    private double closePrice;

    public TimeDetailAdapter(List<TimeDetailBean> data, boolean inShares, int symbolType, double closePrice) {
        super(R.layout.item_time_detail, data);
        this.inShares = inShares;
        this.symbolType = symbolType;
        this.closePrice = closePrice;
    }

    public void setClosePrice(double closePrice) {
        this.closePrice = closePrice;
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeDetailBean item) {
        String time = NumberFormatUtils.nullToEmpty(item.getTime());
        // Of a time string of 8 or more characters, the last 8 are taken and the last 3 dropped.
        // For example, "10:15:30" becomes "10:15". Shorter strings, including the empty string
        // from a null time, are shown unchanged.
        helper.setText(R.id.tv_detail_time, time.length() >= 8 ? time.substring(time.length() - 8, time.length() - 3) : time);
        double price = NumberFormatUtils.toDoubleValue(item.getPrice());
        helper.setText(R.id.tv_detail_price, NumberFormatUtils.formatPrice(item.getPrice(), NumberFormatUtils.getDecimalDigits(symbolType, "")));
        helper.setTextColor(R.id.tv_detail_price, ColorUtils.getColor(price > closePrice ? R.color.stockRed : price < closePrice ? R.color.stockGreen : R.color.stockGray));
        // The volume formatter receives the inverse of inShares as its second argument.
        helper.setText(R.id.tv_detail_volume, VolumeUtils.formatVolume(item.getVolume(), !inShares));
    }
}

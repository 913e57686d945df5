/*
 * Wraps an already inflated cell and binds it with DataBindingUtil, so callers reach its views
 * through the public binding field.
 */
package com.dormelio.moudle_market.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dormelio.common.adapter.BaseViewHolder;
import com.dormelio.moudle_market.databinding.ItemHsIconViewBinding;

/**
 * Holder of one item_hs_icon_view cell (icon over its name).
 */
public class IconViewHolder extends BaseViewHolder {

    public ItemHsIconViewBinding binding;

    public IconViewHolder(@NonNull View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }
}

/*
 * Inflates one of two item bindings through a single LayoutInflater taken from the given context
 * and wraps it in the matching holder. Each holder keeps its binding public so that the caller can
 * fill the views directly.
 */
package com.dormelio.moudle_market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelio.moudle_market.databinding.ItemAiHotStockNewExpandBinding;
import com.dormelio.moudle_market.databinding.ItemAiHotStockTopBinding;

/**
 * Holders of AiHotNewAdapter: mode 2 shows expanded cards, every other mode the collapsed line.
 */
public class AiHotHelper {

    private final LayoutInflater inflater;

    public AiHotHelper(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int mode) {
        // Any value other than 2 (0, 1 or a negative value) falls through to the top-item layout.
        if (mode == 2) {
            // attachToParent is false because the RecyclerView adds the view itself; parent still
            // supplies the layout params.
            return new AIHotExpandHolder(ItemAiHotStockNewExpandBinding.inflate(inflater, parent, false));
        }
        return new AIHotNoLoginHolder(ItemAiHotStockTopBinding.inflate(inflater, parent, false));
    }

    public static class AIHotNoLoginHolder extends RecyclerView.ViewHolder {
        public final ItemAiHotStockTopBinding binding;

        public AIHotNoLoginHolder(@NonNull ItemAiHotStockTopBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class AIHotExpandHolder extends RecyclerView.ViewHolder {
        public final ItemAiHotStockNewExpandBinding binding;

        public AIHotExpandHolder(@NonNull ItemAiHotStockNewExpandBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

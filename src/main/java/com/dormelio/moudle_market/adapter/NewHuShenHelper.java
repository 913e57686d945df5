/*
 * Maps a view type number to an item layout. createViewHolder inflates the matching binding from
 * one LayoutInflater without attaching it to parent, then wraps it in a holder that exposes that
 * binding. Types 1–9 cover the index, icon, group, chart, fund, short-line, tab, rank-tab and rank
 * rows, and 16–18, 20 and 21 cover plate rows. The gaps (10–15 and 19) and every other number fall
 * to the default branch.
 */
package com.dormelio.moudle_market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dormelio.common.adapter.BaseViewHolder;
import com.dormelio.moudle_market.databinding.RecyclerHsItemChartLayoutBinding;
import com.dormelio.moudle_market.databinding.RecyclerHsItemFundLayoutBinding;
import com.dormelio.moudle_market.databinding.RecyclerHsItemGroupLayoutBinding;
import com.dormelio.moudle_market.databinding.RecyclerHsItemIconLayoutBinding;
import com.dormelio.moudle_market.databinding.RecyclerHsItemIndexLayoutBinding;
import com.dormelio.moudle_market.databinding.RecyclerHsItemRankLayoutBinding;
import com.dormelio.moudle_market.databinding.RecyclerHsItemRankTabLayoutBinding;
import com.dormelio.moudle_market.databinding.RecyclerHsItemShortLineLayoutBinding;
import com.dormelio.moudle_market.databinding.RecyclerHsItemTabLayoutBinding;
import com.dormelio.moudle_market.databinding.RecyclerPlateItemFundLayoutBinding;
import com.dormelio.moudle_market.databinding.RecyclerPlateItemHqLayoutBinding;
import com.dormelio.moudle_market.databinding.RecyclerPlateItemLayoutBinding;
import com.dormelio.moudle_market.databinding.RecyclerPlateItemShakeLayoutBinding;
import com.dormelio.moudle_market.databinding.RecyclerPlateItemTranLayoutBinding;

/**
 * Holders of NewHuShenAdapter, one per item type; an unknown type gets an empty row.
 */
public class NewHuShenHelper {

    private final LayoutInflater inflater;

    /**
     * The inflater is made once from the context and reused for every holder.
     */
    public NewHuShenHelper(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * parent supplies layout params for the inflated root and, in the default branch, the context
     * for the bare View.
     */
    public BaseViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // Every case returns at once, so no branch falls through to the next; case numbers must
        // stay unique.
        switch (viewType) {
            case 1:
                return new IndexNumberHodler(RecyclerHsItemIndexLayoutBinding.inflate(inflater, parent, false));
            case 2:
                return new IconHodler(RecyclerHsItemIconLayoutBinding.inflate(inflater, parent, false));
            case 3:
                return new HushenGroupHodler(RecyclerHsItemGroupLayoutBinding.inflate(inflater, parent, false));
            case 4:
                return new HuShenOverChartHodler(RecyclerHsItemChartLayoutBinding.inflate(inflater, parent, false));
            case 5:
                return new HuShenFundHodler(RecyclerHsItemFundLayoutBinding.inflate(inflater, parent, false));
            case 6:
                return new HuShenShortHodler(RecyclerHsItemShortLineLayoutBinding.inflate(inflater, parent, false));
            case 7:
                return new HuShenTabHodler(RecyclerHsItemTabLayoutBinding.inflate(inflater, parent, false));
            case 8:
                return new HuShenRankTabHodler(RecyclerHsItemRankTabLayoutBinding.inflate(inflater, parent, false));
            case 9:
                return new HuShenRankContentHodler(RecyclerHsItemRankLayoutBinding.inflate(inflater, parent, false));
            case 16:
                return new PlateFundHodler(RecyclerPlateItemFundLayoutBinding.inflate(inflater, parent, false));
            case 17:
                return new PlateTranHodler(RecyclerPlateItemTranLayoutBinding.inflate(inflater, parent, false));
            case 18:
                return new PlateHodler(RecyclerPlateItemLayoutBinding.inflate(inflater, parent, false));
            case 20:
                return new PlateHqHolder(RecyclerPlateItemHqLayoutBinding.inflate(inflater, parent, false));
            case 21:
                return new PlateShakeHolder(RecyclerPlateItemShakeLayoutBinding.inflate(inflater, parent, false));
            default:
                // The fallback wraps a bare View and has no binding field, so it carries no
                // content.
                return new BaseViewHolder(new View(parent.getContext()));
        }
    }

    /**
     * Type 1 holder: the index layout's root becomes itemView, and binding gives direct access to
     * its views.
     */
    public static class IndexNumberHodler extends BaseViewHolder {
        public final RecyclerHsItemIndexLayoutBinding binding;

        public IndexNumberHodler(@NonNull RecyclerHsItemIndexLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Type 2 holder for the icon layout; binding is final, so a recycled holder always shows the
     * same inflated views.
     */
    public static class IconHodler extends BaseViewHolder {
        public final RecyclerHsItemIconLayoutBinding binding;

        public IconHodler(@NonNull RecyclerHsItemIconLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Type 3 holder wrapping the group layout binding.
     */
    public static class HushenGroupHodler extends BaseViewHolder {
        public final RecyclerHsItemGroupLayoutBinding binding;

        public HushenGroupHodler(@NonNull RecyclerHsItemGroupLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Type 4 holder for the chart layout; its binding is set once in the constructor.
     */
    public static class HuShenOverChartHodler extends BaseViewHolder {
        public final RecyclerHsItemChartLayoutBinding binding;

        public HuShenOverChartHodler(@NonNull RecyclerHsItemChartLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Type 5 holder for the fund layout.
     */
    public static class HuShenFundHodler extends BaseViewHolder {
        public final RecyclerHsItemFundLayoutBinding binding;

        public HuShenFundHodler(@NonNull RecyclerHsItemFundLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Type 6 holder for the short-line layout.
     */
    public static class HuShenShortHodler extends BaseViewHolder {
        public final RecyclerHsItemShortLineLayoutBinding binding;

        public HuShenShortHodler(@NonNull RecyclerHsItemShortLineLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Type 7 holder for the tab layout.
     */
    public static class HuShenTabHodler extends BaseViewHolder {
        public final RecyclerHsItemTabLayoutBinding binding;

        public HuShenTabHodler(@NonNull RecyclerHsItemTabLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Type 8 holder for the rank-tab layout.
     */
    public static class HuShenRankTabHodler extends BaseViewHolder {
        public final RecyclerHsItemRankTabLayoutBinding binding;

        public HuShenRankTabHodler(@NonNull RecyclerHsItemRankTabLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Type 9 holder for the rank content layout.
     */
    public static class HuShenRankContentHodler extends BaseViewHolder {
        public final RecyclerHsItemRankLayoutBinding binding;

        public HuShenRankContentHodler(@NonNull RecyclerHsItemRankLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Type 16 holder for the plate fund layout.
     */
    public static class PlateFundHodler extends BaseViewHolder {
        public final RecyclerPlateItemFundLayoutBinding binding;

        public PlateFundHodler(@NonNull RecyclerPlateItemFundLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Type 17 holder for the plate tran layout.
     */
    public static class PlateTranHodler extends BaseViewHolder {
        public final RecyclerPlateItemTranLayoutBinding binding;

        public PlateTranHodler(@NonNull RecyclerPlateItemTranLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Type 18 holder for the plain plate layout.
     */
    public static class PlateHodler extends BaseViewHolder {
        public final RecyclerPlateItemLayoutBinding binding;

        public PlateHodler(@NonNull RecyclerPlateItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Type 20 holder for the plate hq layout.
     */
    public static class PlateHqHolder extends BaseViewHolder {
        public final RecyclerPlateItemHqLayoutBinding binding;

        public PlateHqHolder(@NonNull RecyclerPlateItemHqLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Type 21 holder for the plate shake layout.
     */
    public static class PlateShakeHolder extends BaseViewHolder {
        public final RecyclerPlateItemShakeLayoutBinding binding;

        public PlateShakeHolder(@NonNull RecyclerPlateItemShakeLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

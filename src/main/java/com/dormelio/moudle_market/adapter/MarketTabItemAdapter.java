/*
 * Binds market rows to one of two layouts. With leftMode set, a row shows a formatted name and
 * full code. Otherwise a row is a strip of right-aligned TextViews, one per entry of titles,
 * filled from the bean's tabValueMap and tabColorMap. leftMode is set only in the constructor, and
 * both onCreateDefViewHolder and convert branch on it, so every holder matches the cast in
 * convert. Strip cells are built once per holder and reused while their count equals
 * titles.length. Clicks go to an optional ItemClickListener with the row's adapter position and a
 * flag telling which column was tapped.
 */
package com.dormelio.moudle_market.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ColorUtils;
import com.dormelio.common.R;
import com.dormelio.common.adapter.BaseCommonAdapter;
import com.dormelio.common.adapter.BaseViewHolder;
import com.dormelio.lib_common.utils.GGStyleUtils;
import com.dormelio.moudle_market.databinding.MarketTabLeftItemBinding;
import com.dormelio.moudle_market.databinding.MarketTabRightItemBinding;
import com.dormelio.moudle_market.newmarket.bean.MarketTotalInfoBean;
import com.dormelio.moudle_market.ui.view.MySyncHorizontalScrollView;

import app.util.DeviceUtils;
import util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import resource.ResourceUtils;

public class MarketTabItemAdapter extends BaseCommonAdapter<MarketTotalInfoBean, BaseViewHolder> {

    private List<MySyncHorizontalScrollView> scrollViews = new ArrayList<>();

    private List<MarketTotalInfoBean> beans;
    private Context context;

    /**
     * Chooses the holder type and the binding path for every row; when true, only name and code
     * are shown.
     */
    private boolean leftMode;

    /**
     * Column keys, in display order: cell i shows the value and color mapped to titles[i], so this
     * array's length fixes the cell count per row.
     */
    private String[] titles;

    /**
     * isLeft is true for taps on the name column and false for taps on the value strip; long
     * clicks are reported only from the value strip.
     */
    public interface ItemClickListener {
        void onItemClickListener(int position, boolean isLeft);

        void onItemLongClickListener(int position);
    }

    private ItemClickListener clickListener;

    public MarketTabItemAdapter(Context context, @Nullable List<MarketTotalInfoBean> data, String[] titles, boolean leftMode) {
        super(data);
        this.context = context;
        this.beans = data;
        this.titles = titles;
        this.leftMode = leftMode;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Both layouts are inflated with attachToRoot false, because the RecyclerView attaches
        // item views itself.
        return leftMode ? new LeftItemViewHolder(LayoutInflater.from(context).inflate(com.dormelio.moudle_market.R.layout.market_tab_left_item, parent, false)) :
                new RightItemViewHolder(LayoutInflater.from(context).inflate(com.dormelio.moudle_market.R.layout.market_tab_right_item, parent, false));
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MarketTotalInfoBean item) {

        // A null item leaves the recycled views as they were, so they may still show the previous
        // row's data.
        if (item == null) return;

        if (leftMode) {
            LeftItemViewHolder viewHolder = (LeftItemViewHolder) baseViewHolder;
            viewHolder.binding.tvName.setText(StringUtils.formatName(item.name));
            // Code and name colors follow the boolean from GGStyleUtils.c().b(), so they are
            // reapplied on every bind.
            viewHolder.binding.tvCode.setTextColor(ResourceUtils
                    .getColor(GGStyleUtils.c().b() ? R.color.c_999990 : R.color.c_F2F2F2));
            viewHolder.binding.tvName.setTextColor(ResourceUtils
                    .getColor(GGStyleUtils.c().b() ? com.dormelio.moudle_market.R.color.textColor_333333
                            : com.dormelio.moudle_market.R.color.white));

            // A missing code shows "--" rather than leaving the previous row's code on a recycled
            // view.
            String fullCode = item.getFullCode() != null ? item.getFullCode() : "--";
            viewHolder.binding.tvCode.setText(fullCode);

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != clickListener) {
                        // The position is read when the tap happens, not when binding, so it stays
                        // correct after items above are inserted or removed.
                        clickListener.onItemClickListener(baseViewHolder.getAdapterPosition(), true);
                    }
                }
            });

        } else {
            RightItemViewHolder viewHolder = (RightItemViewHolder) baseViewHolder;
            /*数据源*/
            HashMap<String, String> value = item.tabValueMap;
            HashMap<String, Integer> color = item.tabColorMap;
            // Rebuild only when the cell count no longer matches titles, e.g. a new holder with 0
            // children and 3 titles, or after updateTitleArray changes the length; otherwise the
            // existing cells are updated in place.
            if (viewHolder.binding.valueLayout.getChildCount()
                    != titles.length) {
                viewHolder.binding.valueLayout.removeAllViews();
                for (String title : titles) {
                    TextView textView = new TextView(context);
                    // Each cell is a fixed 85dp wide, so with 3 titles the strip is 255dp wide
                    // whatever the text length.
                    textView.setWidth(DeviceUtils.dpToPx(85.0F));
                    if (value != null) {
                        // Null and empty values both show "--" here.
                        textView.setText(StringUtils.isEmpty(value.get(title)) ? "--" : value.get(title));
                    } else {
                        textView.setText("--");
                    }


                    // Colors in tabColorMap are used as color ints directly; a missing entry falls
                    // back to the theme text color.
                    if (color != null && color.get(title) != null) {
                        textView.setTextColor(color.get(title));
                    } else {
                        textView.setTextColor(ColorUtils
                                .getColor(GGStyleUtils.c().b() ? com.dormelio.moudle_market.R.color.textColor_333333
                                        : com.dormelio.moudle_market.R.color.white));
                    }
                    // Cells are styled only when created; the reuse branch below changes just text
                    // and color, so style changes must be made here.
                    textView.setGravity(Gravity.RIGHT);
                    textView.getPaint().setFakeBoldText(false);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                    viewHolder.binding.valueLayout.addView(textView);
                }
            } else {
                // Index i of the child list lines up with titles[i] because the cells were added
                // in titles order.
                for (int i = 0; i < viewHolder.binding.valueLayout.getChildCount(); i++) {
                    TextView textView = (TextView) viewHolder.binding.valueLayout.getChildAt(i);

                    if (color != null && color.get(titles[i]) != null) {
                        // A title mapped to a null color falls back to the theme color, as when
                        // cells are created.
                        textView.setTextColor(color.get(titles[i]));
                    } else {
                        textView.setTextColor(ColorUtils.getColor(GGStyleUtils.c().b() ? com.dormelio.moudle_market.R.color.textColor_333333 : com.dormelio.moudle_market.R.color.white));
                    }

                    // A key mapped to null and a missing key both show "--"; an empty string is
                    // shown as it is.
                    if (value != null && value.containsKey(titles[i])) {
                        textView.setText(value.get(titles[i]) != null ?
                                value.get(titles[i]) : "--");
                    } else {
                        textView.setText("--");
                    }
                }
            }
            // Listeners are set again on every bind, replacing the ones from the holder's previous
            // row.
            viewHolder.binding.valueLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != clickListener) {
                        clickListener.onItemClickListener(baseViewHolder.getAdapterPosition(), false);
                    }
                }
            });
            // Returning false leaves the long click unconsumed.
            viewHolder.binding.valueLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (null != clickListener) {
                        clickListener.onItemLongClickListener(baseViewHolder.getAdapterPosition());
                    }
                    return false;
                }
            });
        }
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Replaces the array only and does not refresh the list; rows change on their next bind, and a
     * change in length makes each reused holder rebuild its cells.
     */
    public void updateTitleArray(String[] titles) {
        this.titles = titles;
    }

    class LeftItemViewHolder extends BaseViewHolder {
        MarketTabLeftItemBinding binding;

        public LeftItemViewHolder(View view) {
            super(view);

            // The background is set once per holder, so a change in the theme boolean reaches only
            // holders created afterwards.
            binding = DataBindingUtil.bind(view);
            binding.itemLayout.setBackgroundColor(ColorUtils
                    .getColor(GGStyleUtils.c().b() ? com.dormelio.moudle_market.R.color.c_F2F2F2
                            : com.dormelio.moudle_market.R.color.c_101419));
        }
    }

    class RightItemViewHolder extends BaseViewHolder {
        MarketTabRightItemBinding binding;

        public RightItemViewHolder(View view) {
            super(view);

            binding = DataBindingUtil.bind(view);
            binding.itemLayout.setBackgroundColor(ColorUtils
                    .getColor(GGStyleUtils.c().b() ? com.dormelio.moudle_market.R.color.c_F2F2F2
                            : com.dormelio.moudle_market.R.color.c_101419));
        }
    }


}

/*
 * Lays out a world-index list in which each bean supplies its own item type. Type 1 binds a group
 * layout and type 3 a grid layout. Types 2 and 4 share one row layout: 2 shows an index with flag,
 * price and change rate, and 4 shows fixed column titles. WorldHolderFactory creates holders by
 * that type, and convert binds each view with data binding in the current light or dark style.
 * Tapping an index row only shows a coming-soon toast.
 */
package com.dormelio.moudle_market.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.dormelio.common.adapter.BaseCommonAdapter;
import com.dormelio.common.adapter.BaseViewHolder;
import com.dormelio.lib_common.utils.GGStyleUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.databinding.MarketItemQuanqiuViewholderBinding;
import com.dormelio.moudle_market.databinding.WordItemGridLayoutBinding;
import com.dormelio.moudle_market.databinding.WordItemGroupLayoutBinding;
import com.dormelio.moudle_market.newmarket.bean.AllWorldIndexBean;

import app.util.DeviceUtils;
import app.util.StockUtils;
import util.StringUtils;
import flag.NationFlags;

import resource.ResourceUtils;

import java.util.List;

public class AllWordAdapter extends BaseCommonAdapter<AllWorldIndexBean, BaseViewHolder> {

    /**
     * The same list reference given to the base class; item types and the count are read from
     * here.
     */
    private List<AllWorldIndexBean> worlds;

    private WorldHolderFactory holderFactory;


    public AllWordAdapter(Context context, @Nullable List<AllWorldIndexBean> data) {
        super(data);
        worlds = data;
        holderFactory = new WorldHolderFactory(context);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int i) {
        return holderFactory.create(viewGroup, i);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // The bean decides the view type, so every bean must carry a type that convert handles.
        return worlds.get(position).getItemType();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AllWorldIndexBean item) {
        switch (baseViewHolder.getItemViewType()) {
            case 1:
                // DataBindingUtil.bind returns the binding already attached to a view when there
                // is one, so binding a recycled row again reuses it.
                WordItemGroupLayoutBinding worldIndexGroupBinding = DataBindingUtil.bind(baseViewHolder.itemView);
                worldIndexGroupBinding.dividerView.setBackgroundColor(ColorUtils.getColor(
                        GGStyleUtils.getInstance().isLightMode() ? R.color.c_F2F2F2 : R.color.c_black));
                worldIndexGroupBinding.setItem(item);
                break;

            case 3:
                WordItemGridLayoutBinding worldIndexBinding = DataBindingUtil.bind(baseViewHolder.itemView);
                worldIndexBinding.setItem(item);
                break;

            case 2:
            case 4:
                MarketItemQuanqiuViewholderBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);

                binding.dividerView.setBackgroundColor(ColorUtils.getColor(GGStyleUtils.getInstance().isLightMode() ? R.color.c_F2F2F2 : R.color.c_black));

                // Type 4 fills the shared row layout with fixed column titles in small grey text
                // instead of bean data, and it hides the flag.
                if (baseViewHolder.getItemViewType() == 4) {
                    // Title rows are shorter (ConvertUtils.dp2px(30)) than index rows (50 dp).
                    baseViewHolder.itemView.getLayoutParams().height = ConvertUtils.dp2px(30);

                    binding.flagImage.setVisibility(View.GONE);
                    binding.nameText.setText("名称");
                    binding.nameText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                    binding.nameText.setTextColor(Color.parseColor("#FF676E78"));

                    binding.priceText.setText("最新价");
                    binding.priceText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                    binding.priceText.setTextColor(Color.parseColor("#FF676E78"));

                    binding.changeRateText.setText("涨跌幅");
                    binding.changeRateText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                    binding.changeRateText.setTextColor(Color.parseColor("#FF676E78"));

                } else {
                    // Index rows are 50 dp high. Their height is converted with a different helper
                    // than the one used for the title row.
                    baseViewHolder.itemView.getLayoutParams().height = DeviceUtils.dpToPx(50);

                    binding.nameText.setText(item.getIndex_name());
                    binding.nameText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                    binding.nameText.setTextColor(ResourceUtils.getColor(
                            GGStyleUtils.getInstance().isLightMode() ? R.color.textColor_333333 : R.color.white));

                    binding.flagImage.setVisibility(View.VISIBLE);
                    // A flag lookup of -1 means no flag is known for this index name, and the row
                    // falls back to a fixed flag image.
                    int nationBackgroundRes = NationFlags.getInstance()
                            .getFlagRes(item.getIndex_name());
                    if (nationBackgroundRes != -1)
                        binding.flagImage.setBackgroundResource(
                                nationBackgroundRes);
                    else
                        binding.flagImage.setBackgroundResource(R.mipmap.china);

                    // The price text shows the bean's topen value. Price and change rate both take
                    // their colour from the change rate, so the two always match.
                    binding.priceText.setText(StringUtils.formatPrice(item.getTopen()));//最新价
                    binding.priceText.setTextColor(ResourceUtils.getColor(StockUtils.getChangeColorResText(item.getChange_rate())));
                    binding.priceText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);

                    binding.changeRateText.setText(StockUtils.formatChangeTextSigned(item.getChange_rate(), true, true));//涨跌幅
                    binding.changeRateText.setTextColor(ResourceUtils.getColor(StockUtils.getChangeColorResText(item.getChange_rate())));
                    binding.changeRateText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);

                    // Only index rows get a click listener, and it only shows a coming-soon toast.
                    binding.getRoot().setOnClickListener(v -> onUnavailableClick(v));
                }

                break;

        }
    }

    @Override
    public int getItemCount() {
        // Reads the same list as the item types, with null counting as an empty list.
        return worlds == null ? 0 : worlds.size();
    }

    /**
     * A holder for the shared row layout that binds it once, when the holder is constructed.
     */
    public class AllWorlderContentHodler extends BaseViewHolder {

        MarketItemQuanqiuViewholderBinding binding;

        public AllWorlderContentHodler(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * 市场内容不可点击 敬请期待
     */
    private static void onUnavailableClick(View v) {
        ToastUtils.showShort("敬请期待...");
    }
}

/*
 * Shows an index's industry breakdown as a pie chart with a legend grid, and hosts an
 * index-constituent list under a second tab. readArguments supplies secId, secType and secName,
 * and loadData asks the view model for industries and index stocks by secId. Each industries
 * emission rebuilds pieBeans in renderPieData. The pie, the legend adapter and the detail row all
 * read pieBeans, so an index means the same slice in each, and highlightPieItem turns an index
 * into the detail row plus two relative-position values posted to the view model. The tab handlers
 * only swap tab styles and which panel is visible.
 */
package com.dormelio.moudle_market.ui.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.dormelio.lib_common.utils.GGStyleUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.databinding.FragmentStockElementLsitBinding;
import com.dormelio.moudle_market.model.IndexIndustryBean;
import com.dormelio.moudle_market.model.chart.PieBean;
import com.dormelio.moudle_market.viewmodel.StockDetailElementViewModel;
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter;
import com.dormelio.zt_new_common.mvvm.view.BaseFragment;

import app.util.DeviceUtils;

import binding.BR;

import java.util.ArrayList;
import java.util.List;

import app.ext.CollectionUtils;
import format.NumberFormatUtils;

public class StockDetailElementListFragment
        extends BaseFragment<FragmentStockElementLsitBinding, StockDetailElementViewModel> {

    /**
     * Read from the "sec_id", "sec_type" and "sec_name" arguments; secId keys both loads, and all
     * three are passed to IndexStockFragment.
     */
    private String secId;
    private String secType;
    private String secName;

    /**
     * Rebuilt on each industries emission and given to both the pie and the legend adapter, so an
     * index into this list is also a slice index and a legend position.
     */
    private List<PieBean> pieBeans = new ArrayList<>();
    /**
     * Stays null until initView creates it, and renderPieData submits to it, so rendering depends
     * on initView having run.
     */
    private SimpleAdapter adapter = null;
    /**
     * Half of the value from ScreenUtils.getAppScreenWidth(). Adapter items, the list width and the pie content width in
     * renderPieData all use it.
     */
    private int itemWidth = ScreenUtils.getAppScreenWidth() / 2;

    /**
     * 渲染饼图
     */
    private void renderPieData(List data) {
        // A null or empty emission returns here and leaves the previous pie and legend as they
        // were.
        if (!CollectionUtils.isNotEmpty(data)) return;
        /**
         * 包裹着饼图Layout的宽度根据饼图的数据的多少来决定
         */

        pieBeans.clear();
        for (int i = 0; i < data.size(); i++) {
            // Each element is cast to IndexIndustryBean. Colours are random, so every new emission
            // recolours the slices; given as colour text (the pie reads an Integer as a colour resource).
            pieBeans.add(new PieBean(((IndexIndustryBean) data.get(i)).getIndustry_name(),
                    ((IndexIndustryBean) data.get(i)).getRatio().floatValue(),
                    ColorUtils.int2ArgbString(ColorUtils.getRandomColor(false))));

        }
        if (!CollectionUtils.isNotEmpty(pieBeans)) return;

        mBinding.pie.setData("", pieBeans);
        int dataCount = pieBeans.size();

        GridLayoutManager layoutManager = (GridLayoutManager) mBinding.rvPieInfo.getLayoutManager();
        // Legend spans grow with the slice count: 1–2 slices use 1 span, 3–4 use 2, 5–6 use 3, and
        // more use 4.
        int spanCount;
        if (dataCount <= 2) {
            spanCount = 1;
        } else if (dataCount <= 4) {
            spanCount = 2;
        } else if (dataCount <= 6) {
            spanCount = 3;
        } else {
            spanCount = 4;
        }
        layoutManager.setSpanCount(spanCount);
        // Example: 5 slices give spanCount 3 and rowCount ceil(5/3) = 2, so the legend becomes 2 ×
        // itemWidth wide; the pie content is itemWidth minus 20 dp whatever the count.
        int rowCount = (int) Math.ceil((double) dataCount / spanCount);
        mBinding.rvPieInfo.getLayoutParams().width = rowCount * itemWidth;
        mBinding.llPieContent.getLayoutParams().width = itemWidth - ConvertUtils.dp2px(20);

        adapter.submitList(pieBeans);

        // Preselects the first slice so the detail row is filled as soon as data arrives.
        highlightPieItem(0);
    }

    /**
     * 选中热门行业，隐藏指数成分列表
     */
    private void selectFirstTab(View tv) {
        setTabSelectedStyle(mBinding.tvTabIndustry);
        setTabUnselectedStyle(mBinding.tvTabStock);

        mBinding.llPieParent.setVisibility(View.VISIBLE);
        mBinding.stockFragment.setVisibility(View.GONE);
    }

    /**
     * 选中指数成份股，隐藏热门行业饼图
     */
    private void selectSecondTab(View tv) {
        setTabUnselectedStyle(mBinding.tvTabIndustry);
        setTabSelectedStyle(mBinding.tvTabStock);

        mBinding.llPieParent.setVisibility(View.GONE);
        mBinding.stockFragment.setVisibility(View.VISIBLE);

    }

    /**
     * 列表和饼图的点击事件联动的方法
     */
    private void onPieItemSelected(PieBean pieData, int index) {
        highlightPieItem(index);
    }

    /**
     * Unlike onPieItemSelected, this also moves the pie's own selection, so the chart follows a
     * legend tap.
     */
    private void onAdapterItemSelected(Object data, int position) {
        mBinding.pie.setSelectedIndex(position);
        highlightPieItem(position);
    }

    private void highlightPieItem(int position) {
        // Indices outside pieBeans are ignored, including a click before any data arrives.
        if (position < 0) return;
        if (position >= pieBeans.size()) return;

        GridLayoutManager layoutManager = (GridLayoutManager) mBinding.rvPieInfo.getLayoutManager();
        int childCount = pieBeans.size();
        int spanCount = layoutManager.getSpanCount();
        // Row and column numbers here are 1-based; a remainder of 0 means the item sits in the
        // last column.
        int rowCount = (int) Math.ceil(childCount / (double) spanCount);
        int currentRowCount = (int) Math.ceil(((double)position + 1) / (double) spanCount);
        int currentSpanCount = (position + 1) % spanCount;
        if (currentSpanCount == 0) {
            currentSpanCount = spanCount;
        }
        // 选中项所在行、列在整体中的相对位置
        mViewModel.changeRate.postValue(rowCount > 1 ? (float) (currentRowCount - 1) / (float)(rowCount - 1) : 0f);
        mViewModel.amount.postValue(spanCount > 1 ? (float) (currentSpanCount - 1) / (float)(spanCount - 1) : 0f);

        PieBean pieBean = pieBeans.get(position);
        GradientDrawable drawable = new GradientDrawable();
        // renderPieData stored the colour as an ARGB string, hence the String cast and the parse
        // back to an int.
        drawable.setColor(ColorUtils.string2Int((String) pieBean.getColorValue()));
        drawable.setCornerRadius(ConvertUtils.dp2px(4));
        mBinding.viewPieColor.setBackgroundDrawable(drawable);
        mBinding.tvIndustry.setText(pieBean.getTitle());
        // The ratio is shown as a percent with two decimals; "--" is the fallback text given to
        // the formatter.
        mBinding.tvRatio.setText(NumberFormatUtils.format(Double.valueOf(pieBean.getPieValue()),
                "0.00%", "--"));

    }

    /**
     * 设置 《热门行业》和《指数成份股》 控件点击后的选中样式
     *
     * @param tv TextView
     */
    private void setTabSelectedStyle(TextView tv) {
        tv.setTextColor(ColorUtils.getColor(R.color.c_DF2D45));
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(0x1ADF2D45);
        tv.setBackground(drawable);
    }

    /**
     * 设置 《热门行业》和《指数成份股》 控件点击后的未选中样式
     *
     * @param tv TextView
     */
    private void setTabUnselectedStyle(TextView tv) {
        tv.setTextColor(ColorUtils.getColor(R.color.c_666F83));
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(0xFFF5F6F9);
        tv.setBackground(drawable);
    }

    @Override
    protected int getThemeStyle() {
        return GGStyleUtils.getInstance().getStyleTheme();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stock_element_lsit;
    }

    @Override
    protected void loadData() {
        // Both requests key on secId, so readArguments must already have filled it.
        mViewModel.loadIndustries(secId);
        mViewModel.loadIndexStocks(secId);
    }

    @Override
    protected void observeViewModel() {
        // Only the industries result is handled here; each emission redraws the pie and the
        // legend.
        mViewModel.industries.observe(this, this::renderPieData);
    }

    @Override
    protected void initView() {

        mBinding.setViewModel(mViewModel);

        // Each handler sets the style of both tabs and the visibility of both panels, so tapping
        // the same tab again changes nothing.
        mBinding.tvTabIndustry.setOnClickListener(this::selectFirstTab);
        mBinding.tvTabStock.setOnClickListener(this::selectSecondTab);

        // 设置饼图类型
        mBinding.pie.setPieType(2);

        // 设置饼图绘制样式
        mBinding.pie.setNeedInnerCircle(true);
        mBinding.pie.setTextSize(DeviceUtils.dpToPx(12f));
        mBinding.pie.setInnerCirclePercent(0.6f);

        // 设置饼图的点击事件
        mBinding.pie.setNeedSelectedTitle(true);
        // A slice tap reaches onPieItemSelected, which refreshes the detail row for that index.
        mBinding.pie.setOnItemSelectListener(this::onPieItemSelected);


        // 设置行业列表
        adapter = new SimpleAdapter<>(getContext(), R.layout.item_element_pie, BR.item);
        // Legend items use half the screen width, the same unit renderPieData multiplies to size
        // the legend.
        adapter.setItemWidth(itemWidth);
        adapter.setOnItemClickListener(this::onAdapterItemSelected);
        mBinding.rvPieInfo.setAdapter(adapter);

        // 嵌入指数成份股列表
        IndexStockFragment indexStockFragment = new IndexStockFragment(secType, secId, secName);
        // The child goes into the stock_fragment container, which the two tab handlers show and
        // hide.
        getParentFragmentManager().beginTransaction().replace(R.id.stock_fragment, indexStockFragment).commit();
    }

    @Override
    protected void readArguments(@NonNull Bundle bundle) {
        super.readArguments(bundle);
        secId = bundle.getString("sec_id");
        secType = bundle.getString("sec_type");
        secName = bundle.getString("sec_name");
    }

}

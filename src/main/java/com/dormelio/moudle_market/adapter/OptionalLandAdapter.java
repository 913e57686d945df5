/*
 * Binds stock rows for a landscape table, where each row has a horizontal strip of value cells.
 * The columns come from keyList, and each cell's text and colour are read from the bean's values
 * and colours maps under the same key. Every bound strip is recorded in scrollViewList and,
 * together with a header scroll view, is kept at the same horizontal offset: binding aligns a row
 * to the header, and scrolling any row moves all others. Cells are rebuilt only when the child
 * count differs from the column count; otherwise the existing TextViews are updated in place by
 * index.
 */
package com.dormelio.moudle_market.adapter;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.databinding.ItemLayoutLandOptViewBinding;
import com.dormelio.moudle_market.ui.view.MySyncHorizontalScrollView;
import com.dormelio.zt_new_common.bean.StockDataBean;
import com.dormelio.zt_new_common.mvvm.adapter.BaseDataBindingAdapter;

import app.util.StockUtils;
import util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import resource.ResourceUtils;

public class OptionalLandAdapter extends BaseDataBindingAdapter<StockDataBean, ItemLayoutLandOptViewBinding> {
    /**
     * Column keys in display order; keyList[i] must describe the i-th cell of every row.
     */
    private String[] keyList;
    /**
     * Gains each distinct row strip as it is first bound and is never trimmed here, so it grows up
     * to the number of row views created.
     */
    private List<MySyncHorizontalScrollView> scrollViewList;
    private MySyncHorizontalScrollView headorScrollView;

    public OptionalLandAdapter(Context context, String[] keyList,
                               MySyncHorizontalScrollView headorScrollView,
                               @NonNull DiffUtil.ItemCallback<StockDataBean> diffCallback) {
        super(context, diffCallback);
        this.keyList = keyList;
        this.headorScrollView = headorScrollView;
        scrollViewList = new ArrayList<>();
    }

    /**
     * A null style shows "--", and codes outside 1 to 6 return null, which the TextView displays
     * as empty text.
     */
    private String styleLabel(String style) {
        if (style == null) return "--";
        switch (style) {
            case "1":
                return "非周期性";
            case "2":
                return "弱周期性";
            case "3":
                return "较强周期性";
            case "4":
                return "强周期性";
            case "5":
                return "价值";
            case "6":
                return "成长";
            default:
                return null;
        }
    }

    /**
     * Sets every registered strip and the header to the same offset. With an empty list, even the
     * header is not moved.
     */
    private void syncScroll(int l, int t, int oldl, int oldt) {
        for (MySyncHorizontalScrollView scrollView : scrollViewList) {
            scrollView.scrollTo(l, t);
            headorScrollView.scrollTo(l, t);
        }
    }

    /**
     * Aligns one row to the header's current horizontal offset, always at y 0.
     */
    private void restoreScrollPosition(ItemLayoutLandOptViewBinding binding) {
        int scrollX = headorScrollView.getScrollX();
        binding.scrollView.scrollTo(scrollX, 0);
    }

    /**
     * 跳转横屏个股详情
     */
    private static void openStockDetail(StockDataBean stockDataBean, View view) {
        // Opens the landscape detail screen by route, passing the row's sec_id and symbol_type as
        // string extras.
        ARouter.getInstance().build("/module_market/StockDetailLandActivity")
                .withString("sec_id", stockDataBean.getSec_id())
                .withString("symbol_type", stockDataBean.getSymbolType())
                .navigation();
    }

    /**
     * 设置评分文字及颜色
     */
    private void setScoreText(String score, TextView textView, int colorNum) {
        // colorNum is a colour int, not a resource id. For score "72.35", the text is formatted to
        // one decimal, the number is drawn at 18dp and the unit at 9dp, and one colour covers
        // both.
        if (score == null) {
            textView.setText("--");
            return;
        }

        String decimalPlaceStr = StringUtils.formatDecimal(score, 1);
        SpannableString spannableString = new SpannableString(decimalPlaceStr + "分");
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), 0,
                decimalPlaceStr.length(), 33);
        spannableString.setSpan(new AbsoluteSizeSpan(9, true), decimalPlaceStr.length(),
                spannableString.length(), 33);
        spannableString.setSpan(new ForegroundColorSpan(colorNum), 0,
                spannableString.length(), 33);
        textView.setText(spannableString);
    }

    /**
     * 公司荣誉文字和颜色
     */
    private void setRatingText(String rating, TextView textView) {
        // Unlike the portrait rating, "0" and "2" use c_C1393C, and any unlisted code falls to the
        // default branch with gray text.
        if (rating == null) {
            textView.setText("--");
            textView.setTextColor(ResourceUtils.getColor(R.color.gray_999));
            return;
        }

        int ratingColor;
        String text;
        switch (rating) {
            case "-1":
                ratingColor = R.color.gray_999;
                text = "平凡";
                break;
            case "0":
            case "2":
                ratingColor = R.color.c_C1393C;
                text = "好公司";
                break;
            case "1":
                ratingColor = R.color.robot_polyline_color;
                text = "希望之星";
                break;
            default:
                ratingColor = R.color.gray_999;
                text = "无法鉴定";
                break;
        }

        textView.setText(text);
        textView.setTextColor(ResourceUtils.getColor(ratingColor));
    }

    /**
     * 控件背景色闪烁
     *
     * @param view     目标View
     * @param isUpFlag 是否是上涨标识
     */
    @SuppressLint("WrongConstant")
    public void flashBackground(View view, boolean isUpFlag) {
        // Same fade as the portrait adapter: a fixed rise or fall tint animates to transparent
        // over 1500 ms, blended by ArgbEvaluator.
        if (view == null) return;

        ObjectAnimator animator = isUpFlag
                ? ObjectAnimator.ofInt(view, "backgroundColor",
                new int[]{Color.parseColor("#1ADF2D45"), ColorUtils.getColor(R.color.transparent)})
                : ObjectAnimator.ofInt(view, "backgroundColor",
                new int[]{Color.parseColor("#1A0CAB38"), ColorUtils.getColor(R.color.transparent)});

        animator.setDuration(1500);
        animator.setEvaluator(new ArgbEvaluator());
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.start();
    }

    @Override
    protected void convert(ItemLayoutLandOptViewBinding binding, StockDataBean item, RecyclerView.ViewHolder holder, int position) {
        binding.setItem(item);

        //全体同步
        if (!scrollViewList.contains(binding.scrollView)) {
            // A recycled holder brings back the same scroll view, so contains() stops it being
            // registered twice.
            scrollViewList.add(binding.scrollView);
        }

        // Pushes the header offset to every registered strip, but only when the header has been
        // scrolled past 0.
        for (MySyncHorizontalScrollView scrollView : scrollViewList) {
            int scrollX = headorScrollView.getScrollX();
            if (scrollX > 0) {
                scrollView.scrollTo(scrollX, 0);
            }
        }

        // Any user scroll on this row is passed on to the header and all other rows.
        binding.scrollView.setScrollViewCallBack((l, t, oldl, oldt) -> syncScroll(l, t, oldl, oldt));
        if (binding.scrollView.getScrollX() != headorScrollView.getScrollX()) {
            // If the offsets still differ, the alignment is posted so it runs after the current
            // layout pass.
            binding.scrollView.post(() -> restoreScrollPosition(binding));
        }

        //跳转详情
        binding.layoutValues.setOnClickListener(v -> openStockDetail(item, v));

        //名称
        String secName = item.getSec_name();
        // Names longer than six characters use 13dp; every other name, empty included, uses 15dp.
        if (!TextUtils.isEmpty(secName)) {
            if (secName.length() > 6) {
                binding.tvStockName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            } else {
                binding.tvStockName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            }
        } else {
            binding.tvStockName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        }

        //代码
        if (null != item.getFin_bal() && item.getFin_bal().equals("1")) {
            binding.tvStockCode.setText(new SpanUtils().appendImage(R.mipmap.new_icon_rong, 2).append(" ").append(item.getStock_code()).create());
        } else {
            binding.tvStockCode.setText(StringUtils.formatStockCode(item.getStock_code()));
        }

        Map<String, String> values = item.getValuesMap();
        Map<String, Integer> colours = item.getColours();

        // Returns before touching any cell, so existing cells keep their current content when
        // either map is missing or empty.
        if (colours == null || values == null || values.size() <= 0 || keyList == null) return;
        // The in-place path assumes cells already line up with keyList by index. The rebuild adds
        // a cell only for keys present in values, so a missing key keeps the counts unequal and
        // forces a rebuild on every bind.
        if (binding.layoutValues.getChildCount() == keyList.length) {
            for (int index = 0; index < binding.layoutValues.getChildCount(); index++) {
                // Each child must have been created as a TextView, which the rebuild path
                // guarantees.
                TextView child = (TextView) binding.layoutValues.getChildAt(index);
                switch (keyList[index]) {
                    case "确定性评分":
                        // colours must hold an entry for each key used, because the Integer is
                        // unboxed to int.
                        setScoreText(values.get(keyList[index]), child, colours.get(keyList[index]));
                        break;
                    case "涨跌幅":
                        // Status text from stage and listed_status replaces the change value when
                        // present, and the key's colour is applied afterwards.
                        if (!StringUtils.isEmpty(StockUtils.getStockStatusText(item.getStage(), item.getListed_status()))) {
                            child.setText(StockUtils.getStockStatusText(item.getStage(), item.getListed_status()));
                        } else {
                            child.setText(values.get(keyList[index]));
                        }

                        child.setTextColor(colours.get(keyList[index]));
                        break;
                    case "公司荣誉":
                        setRatingText(values.get(keyList[index]), child);
                        break;
                    case "个股风格":
                        String secStyle = values.get(keyList[index]);
                        if (null != secStyle && secStyle.length() > 0) {
                            // The stored style keeps its first code after trimming one character
                            // from each end, so "[3,5]" becomes "3" and then its label. The value
                            // needs at least two characters.
                            secStyle = secStyle.substring(1, secStyle.length() - 1).split(",")[0];
                            child.setText(styleLabel(secStyle));
                        } else {
                            child.setText("--");
                        }
                        break;
                    default:
                        // The default case also shows "--" for a null value.
                        child.setTextColor(colours.get(keyList[index]));
                        child.setText(values.get(keyList[index]) == null ? "--" : values.get(keyList[index]));
                        break;
                }
            }
        } else {
            // Rebuilt cells are 110dp wide, single-line with end ellipsis, centred at 16dp, and
            // take their colour from the key.
            binding.layoutValues.removeAllViews();
            for (String key : keyList) {
                if (values.containsKey(key)) {
                    TextView cellView = new TextView(context);
                    cellView.getPaint().setFakeBoldText(false);
                    cellView.setWidth(ConvertUtils.dp2px(110));
                    cellView.setSingleLine(true);
                    cellView.setEllipsize(TextUtils.TruncateAt.END);
                    cellView.setTextColor(colours.get(key));
                    cellView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                    cellView.setGravity(Gravity.CENTER);
                    // An empty value shows "--" whatever the column, and the key colour set above
                    // is kept.
                    if (StringUtils.isEmpty(values.get(key))) {
                        cellView.setBackgroundResource(0);
                        cellView.setText("--");
                    } else {
                        switch (key) {
                            case "确定性评分":
                                setScoreText(values.get(key), cellView, colours.get(key));
                                break;
                            case "涨跌幅":
                                if (!StringUtils.isEmpty(StockUtils.getStockStatusText(item.getStage(), item.getListed_status()))) {
                                    cellView.setText(StockUtils.getStockStatusText(item.getStage(), item.getListed_status()));
                                } else {
                                    cellView.setText(values.get(key));
                                }
                                // No colour is set here because the cell already has its key
                                // colour from creation.
                                break;
                            case "公司荣誉":
                                setRatingText(values.get(key), cellView);
                                break;
                            case "个股风格":
                                String secStyle = values.get(key);
                                if (null != secStyle && secStyle.length() > 0) {
                                    secStyle = secStyle.substring(1, secStyle.length() - 1).split(",")[0];
                                    cellView.setText(styleLabel(secStyle));
                                } else {
                                    cellView.setText("--");
                                }
                                break;
                            default:
                                cellView.setBackgroundResource(0);
                                cellView.setText(values.get(key));
                                break;
                        }
                    }

                    binding.layoutValues.addView(cellView);
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_layout_land_opt_view;
    }

    /**
     * Returns the live list itself, so changes made by callers affect syncing.
     */
    public List<MySyncHorizontalScrollView> getScrollViewList() {
        return scrollViewList;
    }
}

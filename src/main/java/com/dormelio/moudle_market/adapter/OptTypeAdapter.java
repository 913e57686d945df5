/*
 * Binds one stock row into the item layout in one of three shapes picked by displayMode, which is
 * fixed when the adapter is built. Modes 65537 and 65540 show a price column and a change badge,
 * mode 65538 shows a score with rank colour, a five-day trend arrow, a rating label and a
 * selection date, and any other mode shows yield and holding days or trading status. selectedType
 * is shared by every row: setSelectedType rebinds the whole list so the change badge switches
 * between percentage and absolute change. Long presses are forwarded to an optional listener, and
 * flashBackground fades a view's background from a tint to transparent.
 */
package com.dormelio.moudle_market.adapter;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.dormelio.common.base.application.CommonApplication;
import com.dormelio.lib_common.utils.GGStyleUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.databinding.ItemOptTypeLayoutBinding;
import com.dormelio.zt_new_common.bean.StockDataBean;
import com.dormelio.zt_new_common.mvvm.adapter.BaseDataBindingAdapter;

import util.DateUtils;
import app.util.StockUtils;

import format.NumberFormatUtils;

import com.blankj.utilcode.util.ConvertUtils;
import resource.ResourceUtils;

public class OptTypeAdapter extends BaseDataBindingAdapter<StockDataBean, ItemOptTypeLayoutBinding> {
    /**
     * Only 65537, 65538 and 65540 have their own branches in convert; any other value falls
     * through to the yield/holding-days layout.
     */
    private int displayMode;
    /**
     * Starts at 1, which makes the change badge show the change rate; any other value shows the
     * absolute price change.
     */
    private int selectedType = 1;
    private OnItemLongClickListener longClickListener;

    public OptTypeAdapter(Context context, int displayMode, @NonNull DiffUtil.ItemCallback<StockDataBean> diffCallback) {
        super(context, diffCallback);
        this.displayMode = displayMode;
    }

    /**
     * Always returns true, so the long press is consumed even when no listener is set. The
     * position is read when the press happens rather than at bind time, so it follows later
     * inserts and removals.
     */
    private boolean dispatchLongClick(RecyclerView.ViewHolder viewHolder, StockDataBean data, View view) {
        if (longClickListener != null) {
            longClickListener.onItemLongClick(viewHolder.itemView, viewHolder.getBindingAdapterPosition(), data);
        }

        return true;
    }

    public int getSelectedType() {
        return selectedType;
    }

    @Override
    protected void convert(ItemOptTypeLayoutBinding binding, StockDataBean data, RecyclerView.ViewHolder viewHolder, int position) {
        // The data-binding variables are set first. Everything after them overwrites specific
        // views directly, so in mode-dependent views the branch below has the final say.
        binding.setItem(data);
        binding.setType(displayMode);

        // Stores the bound position as an Integer tag so it can be read back from the view itself.
        setPositionTag(binding.tvRoc, position);
        setPositionTag(binding.viewHighlight, position);

        //长按事件
        viewHolder.itemView.setOnLongClickListener(view -> dispatchLongClick(viewHolder, data, view));

        //名称
        if (data.getSec_name() == null) {
            // A null name means the bean has not been filled yet, so a fixed loading text is shown
            // instead.
            binding.tvMyStockStockName.setText("加载中...");
        } else {
            // Names longer than six characters drop from 16dp to 13dp. Both branches set a size,
            // so a recycled row never keeps the size from its previous stock.
            if (data.getSec_name().length() > 6) {
                binding.tvMyStockStockName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            } else {
                binding.tvMyStockStockName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            }
            binding.tvMyStockStockName.setText(data.getSec_name());
        }

        //代码
        String finBal = data.getFin_bal();
        // A fin_bal of exactly "1" prefixes an inline icon and shows the raw stock code. Every
        // other value, null included, shows the code through formatStockCode.
        if (null != finBal && "1".equals(data.getFin_bal())) {
            binding.tvMyStockStockCode.setText(new SpanUtils().appendImage(R.mipmap.new_icon_rong, 2).append(" ").append(data.getStock_code()).create());
        } else {
            binding.tvMyStockStockCode.setText(NumberFormatUtils.formatStockCode(data.getStock_code()));
        }

        // Both modes share the badge and price sizing; only 65540 adds the spill-rate text and the
        // current-price line.
        if (displayMode == 65537 || displayMode == 65540) {
            ConstraintLayout.LayoutParams tvROCLayoutParam = (ConstraintLayout.LayoutParams) binding.tvRoc.getLayoutParams();
            // The badge is 6/25 of the screen width, and its height is a third of that, both using
            // integer division. For example, a 1080 px screen gives 6480/25 = 259 px wide and
            // 259/3 = 86 px high.
            tvROCLayoutParam.width = CommonApplication.screenWidth * 6 / 25;
            tvROCLayoutParam.height = tvROCLayoutParam.width / 3;
            // Here badge and price are bottom-aligned to the code row; mode 65538 aligns them to
            // the name row instead.
            tvROCLayoutParam.bottomToBottom = R.id.tv_myStock_stockCode;
            binding.tvRoc.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);

            ConstraintLayout.LayoutParams tvPriceLayoutParam = (ConstraintLayout.LayoutParams) binding.tvPrice.getLayoutParams();
            binding.tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            tvPriceLayoutParam.bottomToBottom = R.id.tv_myStock_stockCode;

            if (displayMode == 65540) {
                binding.tvCurrentPrice.setVisibility(View.VISIBLE);

                if (!NumberFormatUtils.isEmpty(data.getSpill_rate())) {
                    // spill_rate is a fraction and is scaled to percent before rounding, so
                    // "0.0123" becomes 1.23. The colour is chosen from the unscaled value.
                    double spillRate = NumberFormatUtils.roundValue(NumberFormatUtils.toDouble(data.getSpill_rate()).doubleValue() * 100);
                    binding.tvPrice.setText(StockUtils.formatChangeValueSigned(spillRate, true, true));
                    binding.tvPrice.setTextColor(ColorUtils.getColor(StockUtils.getChangeColorRes(NumberFormatUtils.toDouble(data.getSpill_rate()).doubleValue())));
                } else {
                    binding.tvPrice.setTextColor(ColorUtils.getColor(R.color.c_333333));
                    binding.tvPrice.setText("--");
                }

                if (!NumberFormatUtils.isEmpty(data.getPrice())) {
                    // Builds two spans: a fixed label in c_666666, then the price with three
                    // decimals, coloured by the price change rate.
                    binding.tvCurrentPrice.setText(new SpanUtils()
                            .append("现价：")
                            .setForegroundColor(ColorUtils.getColor(R.color.c_666666))
                            .append(NumberFormatUtils.formatDecimal(data.getPrice(), 3))
                            .setForegroundColor(ColorUtils.getColor(StockUtils.getChangeColorResText(data.getPrice_change_rate())))
                            .create());
                } else {
                    // With no price, plain "--" replaces the span and the whole line takes the
                    // neutral colour.
                    binding.tvCurrentPrice.setText("--");
                    binding.tvCurrentPrice.setTextColor(ColorUtils.getColor(R.color.c_666666));
                }
            } else {
                // The current-price line is hidden here because in this mode the price itself goes
                // into tvPrice.
                binding.tvCurrentPrice.setVisibility(View.GONE);
                binding.tvPrice.setTextColor(ColorUtils.getColor(R.color.c_333333));

                if (!NumberFormatUtils.isEmpty(data.getPrice())) {
                    // A null symbolType defaults to "1" before parseInt, so symbolType must be
                    // null or an integer string.
                    binding.tvPrice.setText(NumberFormatUtils.formatPrice(data.getPrice(),
                            Integer.parseInt(data.getSymbolType() != null ? data.getSymbolType() : "1"), data.getSource()));
                } else {
                    binding.tvPrice.setText("--");
                }
            }

            // A non-empty status text from stage and listed_status takes priority over any change
            // value in the badge.
            if (!NumberFormatUtils.isEmpty(StockUtils.getStockStatusText(data.getStage(), data.getListed_status()))) {
                binding.tvRoc.setText(StockUtils.getStockStatusText(data.getStage(), data.getListed_status()));
            } else {
                // selectedType 1 formats price_change_rate with two digits; any other value
                // formats the absolute price_change.
                binding.tvRoc.setText(selectedType == 1
                        ? StockUtils.formatChangeTextDigits(data.getPrice_change_rate(), true, 2)
                        : StockUtils.formatChangeText(data.getPrice_change(), false));
            }

            // The badge background always follows price_change_rate, even when the badge shows
            // status text or absolute change.
            binding.tvRoc.setBackgroundResource(StockUtils.getPriceBgResText(data.getPrice_change_rate()));

        } else if (displayMode == 65538) {
            // Score mode drops the coloured badge background and anchors the badge to the name row
            // with a 17dp right margin.
            binding.tvRoc.setBackground(null);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.tvRoc.getLayoutParams();
            layoutParams.bottomToBottom = R.id.tv_myStock_stockName;
            layoutParams.rightMargin = ConvertUtils.dp2px(17);

            // 综合评分
            ConstraintLayout.LayoutParams tvNameParnentLayoutParncent = (ConstraintLayout.LayoutParams) binding.tvPrice.getLayoutParams();
            binding.tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
            tvNameParnentLayoutParncent.bottomToBottom = R.id.tv_myStock_stockName;
            binding.tvPrice.setTextColor(ColorUtils.getColor(R.color.c_333333));

            //综合评分
            String total_score = data.getTotal_score();
            // Only the exact string "0" counts as no score; "0.0" still goes through the scoring
            // path.
            if (null != total_score && !total_score.equals("0")) {
                // The score stays white when rank is missing or the market stock count is empty.
                int color_num = R.color.white;
                String rank = data.getMarket_rank();
                String stockNum = data.getMarket_stock_num();
                if (NumberFormatUtils.isEmpty(rank)) {
                    binding.tvRank.setVisibility(View.GONE);
                } else {
                    binding.tvRank.setVisibility(View.VISIBLE);
                    binding.tvRank.setText(String.format("第%s名", rank));

                    if (!NumberFormatUtils.isEmpty(stockNum)) {
                        // rank and stockNum must both be numeric. Rank 3 of 20 gives 0.15, which
                        // is at most 0.2, so the score is stockRed. Rank 17 of 20 gives 0.85, so
                        // it is stockGreen. Rank 10 of 20 gives 0.5, so the colour depends on day
                        // mode.
                        double rate = Float.parseFloat(rank) / Float.parseFloat(stockNum);
                        if (rate <= 0.2) {
                            color_num = R.color.stockRed;
                        } else if (rate >= 0.8) {
                            color_num = R.color.stockGreen;
                        } else {
                            color_num = GGStyleUtils.getInstance().isDayMode() ? R.color.t1_1 : R.color.white;
                        }
                    }
                }

                // The score is rounded to one decimal before the unit character is appended.
                String decimalPlaceStr = NumberFormatUtils.roundToString(data.getTotal_score(), 1);

                // For a score of "85.5", the first span covers characters 0 to 4 at 19dp and the
                // second covers character 4 to 5 at 10dp. One colour span covers both.
                SpannableString spannableString = new SpannableString(decimalPlaceStr + "分");
                spannableString.setSpan(new AbsoluteSizeSpan(19, true), 0,
                        decimalPlaceStr.length(), 33);
                spannableString.setSpan(new AbsoluteSizeSpan(10, true), decimalPlaceStr.length(),
                        spannableString.length(), 33);
                spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(color_num)), 0,
                        spannableString.length(), 33);
                binding.tvPrice.setText(spannableString);

                //评分变化
                if (!NumberFormatUtils.isEmpty(data.getTotal_score_chg_d5())) {
                    // A positive five-day change shows the up icon, a negative one the down icon,
                    // and exactly zero hides the arrow. The value must be numeric.
                    if (Double.parseDouble(data.getTotal_score_chg_d5()) > 0.00) {
                        binding.ivScoreTrend.setVisibility(View.VISIBLE);
                        binding.ivScoreTrend.setImageResource(R.mipmap.ico_up);
                    } else if (Double.parseDouble(data.getTotal_score_chg_d5()) < 0.00) {
                        binding.ivScoreTrend.setVisibility(View.VISIBLE);
                        binding.ivScoreTrend.setImageResource(R.mipmap.ico_down);
                    } else {
                        binding.ivScoreTrend.setVisibility(View.GONE);
                    }
                } else {
                    binding.ivScoreTrend.setVisibility(View.GONE);
                }

            } else {
                binding.tvPrice.setText("--");
                // Also clears any compound drawables left on tvPrice when the score is missing.
                binding.tvPrice.setCompoundDrawables(null, null, null, null);
                binding.tvRank.setVisibility(View.GONE);

                binding.ivScoreTrend.setVisibility(View.GONE);
            }

            //公司荣誉
            if ("1".equals(data.getSymbolType()) && !"HK".equalsIgnoreCase(data.getSource())) {
                // These defaults stay in place when ln_ssp003 matches none of the cases, so an
                // unknown code shows the same gray text as an empty one.
                String levelValues = "无法鉴定";
                int textColor = R.color.gray_999;
                if (NumberFormatUtils.isEmpty(data.getLn_ssp003())) {
                    binding.tvRoc.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.tvRoc.setText("无法鉴定");
                    binding.tvRoc.setTextColor(ColorUtils.getColor(textColor));
                } else {
                    // "0" and "2" share one label and colour; "-1" keeps the default gray colour
                    // with its own label.
                    switch (data.getLn_ssp003()) {
                        case "-1":
                            levelValues = "平凡";
                            break;
                        case "0":
                        case "2":
                            levelValues = "好公司";
                            textColor = R.color.stockRed;
                            break;
                        case "1":
                            levelValues = "希望之星";
                            textColor = R.color.robot_polyline_color;
                            break;
                    }

                    binding.tvRoc.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.tvRoc.setText(levelValues);
                    binding.tvRoc.setTextColor(ColorUtils.getColor(textColor));
                }
            } else {
                // Rows that are not symbol type "1", or whose source is HK in any case, get a gray
                // "--" rating.
                binding.tvRoc.setText("--");
                binding.tvRoc.setTextColor(ColorUtils.getColor(R.color.gray_999));
            }

            //入选变化日
            String dateValues = data.getAppraisal_date();
            // The selection-date line is hidden whenever appraisal_date is null or empty.
            if (TextUtils.isEmpty(dateValues)) {
                binding.tvAppraisalDate.setVisibility(View.GONE);
            } else {
                binding.tvAppraisalDate.setVisibility(View.VISIBLE);
                // The full timestamp pattern is cut to month and day, and dashes are then turned
                // into slashes, giving MM/dd before the suffix.
                String changedValues = DateUtils.convertFormat("yyyy-MM-dd HH:mm:ss", "MM-dd", dateValues);
                changedValues = changedValues.replace("-", "/");
                binding.tvAppraisalDate.setText(String.format("%s入选", changedValues));
            }
        } else {
            // Same badge and price sizing as modes 65537 and 65540, but the price text colour
            // follows day or night mode.
            ConstraintLayout.LayoutParams tvROCLayoutParam = (ConstraintLayout.LayoutParams) binding.tvRoc.getLayoutParams();
            tvROCLayoutParam.width = CommonApplication.screenWidth * 6 / 25;
            tvROCLayoutParam.height = tvROCLayoutParam.width / 3;
            tvROCLayoutParam.bottomToBottom = R.id.tv_myStock_stockCode;
            binding.tvRoc.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            ConstraintLayout.LayoutParams tvPriceLayoutParam = (ConstraintLayout.LayoutParams) binding.tvPrice.getLayoutParams();
            binding.tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            tvPriceLayoutParam.bottomToBottom = R.id.tv_myStock_stockCode;
            binding.tvPrice.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.c_333333 : R.color.white));

            //收益率
            if (!NumberFormatUtils.isEmpty(data.getYield_rate())) {
                // yield_rate is a fraction scaled by 100 before formatting, so "0.05" becomes 5.
                String yieldRate = StockUtils.formatChangeValue(NumberFormatUtils.toDouble(data.getYield_rate()) * 100, true);
                binding.tvRoc.setText(yieldRate);
            } else {
                binding.tvRoc.setText("--");
            }

            //交易状态或持有天数
            if (!NumberFormatUtils.isEmpty(StockUtils.getStockStatusText(data.getStage(), data.getListed_status()))) {
                // tvPrice shows, in order of priority, the status text, then holding days with a
                // day suffix, then "--".
                binding.tvPrice.setText(StockUtils.getStockStatusText(data.getStage(), data.getListed_status()));
            } else if (!NumberFormatUtils.isEmpty(data.getHold_deal_day())) {
                binding.tvPrice.setText(data.getHold_deal_day() + "天");
            } else {
                binding.tvPrice.setText("--");
            }
            // Here the badge background follows yield_rate rather than price_change_rate.
            binding.tvRoc.setBackgroundResource(StockUtils.getPriceBgResText(data.getYield_rate()));
        }
    }

    /**
     * Tags the view with its row position.
     */
    private static void setPositionTag(View view, int position) {
        // The int is boxed, so getTag returns an Integer.
        view.setTag(position);
    }

    /**
     * Passing null turns long-press forwarding off; presses are still consumed.
     */
    public void setLongClickListener(OnItemLongClickListener listener) {
        this.longClickListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_opt_type_layout;
    }

    /**
     * 修改Item的涨跌类型
     */
    public void setSelectedType(int selectedIndex) {
        // Any int is accepted and only 1 selects the rate form. notifyDataSetChanged rebinds every
        // row, because the value is read inside convert.
        this.selectedType = selectedIndex;
        notifyDataSetChanged();
    }

    /**
     * 控件背景色闪烁
     *
     * @param view    目标View
     * @param isRise  是否上涨显示红色，否则绿色
     */
    @SuppressLint("WrongConstant")
    public void flashBackground(View view, boolean isRise) {
        // A null view is ignored, so callers may pass views that are not currently bound.
        if (view == null) {
            return;
        }

        // ofInt drives setBackgroundColor through the backgroundColor property. A rise and a fall
        // each start from their own fixed tint and end at transparent.
        ObjectAnimator animator1 = isRise
                ? ObjectAnimator.ofInt(view, "backgroundColor",
                new int[]{Color.parseColor("#1ADF2D45"), ColorUtils.getColor(R.color.transparent)})
                : ObjectAnimator.ofInt(view, "backgroundColor",
                new int[]{Color.parseColor("#1A0CAB38"), ColorUtils.getColor(R.color.transparent)});

        animator1.setDuration(1500);
        // ArgbEvaluator blends each colour channel separately; plain int interpolation of packed
        // ARGB values would mix the channels into unrelated colours.
        animator1.setEvaluator(new ArgbEvaluator());
        animator1.setRepeatMode(ValueAnimator.RESTART);
        animator1.start();
    }

    /**
     * Receives the row's itemView, its adapter position at press time, and the bound bean.
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position, StockDataBean stockDataBean);
    }
}

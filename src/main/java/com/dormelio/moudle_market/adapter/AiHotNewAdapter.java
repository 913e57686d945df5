/*
 * Shows a list of AI hot-stock beans in one of two forms, chosen by the shared mode field. Modes
 * 1, 3 and 4 bind a collapsed one-line summary with a toggle, and mode 2 binds an expanded card
 * with three value tiles and a follow button. getItemViewType returns the mode for every row, so
 * after setMode RecyclerView asks AiHotHelper for holders of the matching kind. The collapsed
 * toggle only reports to an ExpandListener. Taps on an expanded card open stock detail, and follow
 * taps update the bean and rebind its row once the toggle call answers.
 */
package com.dormelio.moudle_market.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.dormelio.common.base.application.CommonApplication;
import com.dormelio.lib_common.utils.GGStyleUtils;
import com.dormelio.lib_common.utils.stockoperation.StockOperationUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.databinding.ItemAiHotStockNewExpandBinding;
import com.dormelio.moudle_market.databinding.ItemAiHotStockTopBinding;
import com.dormelio.moudle_market.model.NewAIHotStockBean;
import com.dormelio.moudle_market.viewmodel.MarketViewModel;
import com.dormelio.zt_new_common.mvvm.view.BaseFragment;

import app.util.StockNavigator;
import util.DateUtils;
import app.util.StockUtils;
import util.StringUtils;
import util.QuarterUtils;
import app.helper.ViewModels;

import resource.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AiHotNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference; getItemCount, onBindViewHolder and the follow callback's indexOf all read
     * the caller's list.
     */
    private List<NewAIHotStockBean> stockList;
    private LayoutInflater inflater;
    private Context context;

    private BaseFragment fragment;

    private AiHotHelper helper;

    private ExpandListener expandListener;
    /**
     * Defaults to 0, and onBindViewHolder has no case for 0, so until setMode is called a bound
     * row only reads its bean.
     */
    private int mode;

    public void setExpandListener(ExpandListener expandListener) {
        this.expandListener = expandListener;
    }

    public AiHotNewAdapter(Context context, BaseFragment fragment, List<NewAIHotStockBean> stockList) {
        this.fragment = fragment;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.stockList = stockList;
        helper = new AiHotHelper(this.context);
    }

    @Override
    public int getItemCount() {
        return stockList == null ? 0 : stockList.size();
    }

    /**
     * Mode 2 is the expanded form and also shows the bottom tips view, and every other mode hides
     * it. The full refresh is needed because the view type of every row changes with the mode.
     */
    public void setMode(int mode, ConstraintLayout bottomTips) {
        this.mode = mode;
        if (mode == 2) {
            bottomTips.setVisibility(View.VISIBLE);
        } else {
            bottomTips.setVisibility(View.GONE);
        }
        notifyDataSetChanged();
    }

    /**
     * The rows were refilled in place: shows them, and the indicator only on the expanded page 2.
     */
    public void bindIndicator(int page, LinearLayout indicator) {
        indicator.setVisibility(page == 2 ? View.VISIBLE : View.GONE);
        // Rebinds all rows without changing mode or data.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one view type, so after a mode switch, holders made for the old mode are
        // not bound under the new one.
        return mode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is picked from viewType, which carries the mode, so a holder is only reused
        // for binding in the mode it was created under.
        return helper.createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each case below casts the holder to the kind made for the current mode, which
        // getItemViewType keeps in step.
        NewAIHotStockBean bean = stockList.get(position);
        switch (mode) {
            case 1:
            case 3:
            case 4: { //收起
                AiHotHelper.AIHotNoLoginHolder noLoginHolder = (AiHotHelper.AIHotNoLoginHolder) holder;

                ItemAiHotStockTopBinding binding = noLoginHolder.binding;

                binding.aiHotIcon.setImageResource(GGStyleUtils.getInstance().isLightMode() ? R.mipmap.ai_hot_icon_b : R.mipmap.ai_hot_icon);
                binding.arrowIcon.setImageResource(GGStyleUtils.getInstance().isLightMode() ? R.mipmap.ai_hot_up_icon_b : R.mipmap.ai_hot_up_icon);

                //折叠触发
                binding.toggleView.setOnClickListener(this::onExpandToggleClick);

                SpannableStringBuilder ssb;
                boolean isPreAppraisal = false;

                // With no appraisal date, startDate stays 0, so the elapsed time is the whole time
                // since the epoch and the row does not count as recent.
                long startDate = 0;
                if (!StringUtils.isEmpty(bean.getAppraisal_date())) {
                    startDate = DateUtils.toMillis(bean.getAppraisal_date());
                }
                // 评估日期在10天之内
                if (System.currentTimeMillis() - startDate < 864000000L) {
                    // 864000000 ms is 10 × 86,400,000 ms. An appraisal 3 days ago gives about
                    // 259,200,000 ms, which is under the limit, so the quarter-result sentence is
                    // added. A date in the future gives a negative difference and also counts as
                    // recent.
                    isPreAppraisal = true;
                }

                // The recent case has three templates: score, quarter result and module streak.
                // Otherwise there are two: score and module streak. The module template is always
                // last.
                String[] contents = isPreAppraisal ?
                        new String[]{"确定性评分%s分,市场排名%s名", "%s季度业绩%s", "%s持续%s"}
                        : new String[]{"确定性评分%s分,市场排名%s名", "%s持续%s"};

                // Template 0 is always filled, so index 0 is always a valid pick.
                contents[0] = String.format(contents[0], StringUtils.toText(bean.getTotal_score()),
                        StringUtils.toText(bean.getMarket_rank()));

                if (isPreAppraisal) {
                    contents[1] = String.format(contents[1], QuarterUtils.toQuarterText(bean.getReport_quarter()),
                            StringUtils.toText(bean.getExcess()));
                    // If module is any other value, the last template keeps its raw %s
                    // placeholders and is kept out of the pick below.
                    if (bean.getModule() != null) {
                        if (bean.getModule().equals("互联互通")) {
                            contents[2] = String.format(contents[2], "北向", "增持" + StockUtils.formatVolumeRounded(bean.getSome_value()));
                        } else if (bean.getModule().equals("融资融券")) {
                            contents[2] = String.format(contents[2], "融资", "买入" + StockUtils.formatVolumeRounded(bean.getSome_value()));
                        }
                    }
                } else {
                    if (bean.getModule() != null) {
                        if (bean.getModule().equals("互联互通")) {
                            contents[1] = String.format(contents[1], "北向", "增持" + StockUtils.formatVolumeRounded(bean.getSome_value()));
                        } else if (bean.getModule().equals("融资融券")) {
                            contents[1] = String.format(contents[1], "融资", "买入" + StockUtils.formatVolumeRounded(bean.getSome_value()));
                        }
                    }
                }

                // resClr colours only the bold stock name; the chosen sentence gets its own colour
                // below.
                int resClr = GGStyleUtils.getInstance().isLightMode() ? ColorUtils.getColor(R.color.t1_1) : ColorUtils.getColor(R.color.white);
                // The last template is formatted only for the two known modules.
                boolean lastFormatted = "互联互通".equals(bean.getModule()) || "融资融券".equals(bean.getModule());

                // The sentence is picked at random on every bind, so the same row can show a
                // different line after a scroll or refresh. Example: three templates with a known
                // module give an index of 0, 1 or 2. With an unknown module the range drops to 0
                // or 1, which leaves out the unfilled last template.
                ssb = new SpanUtils()
                        .append(bean.getStock_name())
                        .setForegroundColor(resClr)
                        .setBold()
                        .append(" ")
                        .append(contents[(int) (Math.random() * (lastFormatted ? contents.length : contents.length - 1))])
                        .setForegroundColor(GGStyleUtils.getInstance().isLightMode() ? ColorUtils.getColor(R.color.t3_7) : ColorUtils.getColor(R.color.stockRed))
                        .create();

                // The span is built even when the name is empty; in that case the text view is
                // hidden instead.
                if (!StringUtils.isEmpty(bean.getStock_name())) {
                    binding.contentText.setVisibility(View.VISIBLE);
                    binding.contentText.setText(ssb);
                } else {
                    binding.contentText.setVisibility(View.GONE);
                }
            }
            break;
            case 2: {   //展开
                AiHotHelper.AIHotExpandHolder expandHolder = (AiHotHelper.AIHotExpandHolder) holder;

                // A tap anywhere on the card opens stock detail; the follow button below has its
                // own listener.
                holder.itemView.setOnClickListener(v -> onStockClick(bean, v));
                ItemAiHotStockNewExpandBinding binding = expandHolder.binding;

                // The card width is the screen width less 30 dp, and it is reapplied on every
                // bind.
                ViewGroup.LayoutParams layoutParams = binding.cardLayout.getLayoutParams();
                layoutParams.width = CommonApplication.screenWidth - ConvertUtils.dp2px(30f);
                binding.cardLayout.setLayoutParams(layoutParams);

                //个股
                binding.setItem(bean);

                // Three tiles, in order: score, forecast or quarter result, and the module streak
                // amount.
                List<Map<String, String>> itemDatas = new ArrayList<>();
                Map<String, String> item1 = new HashMap<>();
                item1.put("valuesOne", StringUtils.formatScale(bean.getTotal_score(), 1) + "分");
                item1.put("valuesTwo", "确定性评分");

                Map<String, String> item2 = new HashMap<>();

                // A non-empty forecast replaces the quarter-result tile, so the two never show
                // together.
                if (!StringUtils.isEmpty(bean.getLn_ssp002())) {
                    item2.put("valuesOne", bean.getLn_ssp002());
                    item2.put("valuesTwo", "未来业绩预测");
                } else {
                    item2.put("valuesOne", bean.getExcess());
                    item2.put("valuesTwo", QuarterUtils.toQuarterText(bean.getReport_quarter()) + "季度业绩");
                }

                Map<String, String> item3 = new HashMap<>();
                item3.put("valuesOne", StockUtils.formatVolumeRounded(bean.getSome_value()));

                // A module other than the two known names, or no module at all, gets a placeholder
                // label, while the amount is still shown.
                if (bean.getModule() != null) {
                    if (bean.getModule().equals("互联互通")) {
                        item3.put("valuesTwo", "北向连续增持");
                    } else if (bean.getModule().equals("融资融券")) {
                        item3.put("valuesTwo", "融资连续增持");
                    } else {
                        item3.put("valuesTwo", "--");
                    }
                } else {
                    item3.put("valuesTwo", "--");
                }

                itemDatas.add(item1);
                itemDatas.add(item2);
                itemDatas.add(item3);

                // A recycled holder still carries the tiles of its previous row, so they are
                // removed before three new ones are added. Without this, tiles would pile up on
                // each rebind.
                if (binding.valuesContainer.getChildCount() > 0) {
                    binding.valuesContainer.removeAllViews();
                }

                // One params object is shared by all three tiles. Zero width with weight 1 splits
                // the row into equal thirds, with a 5 dp margin on each side.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                params.weight = 1;
                params.leftMargin = ConvertUtils.dp2px(5f);
                params.rightMargin = ConvertUtils.dp2px(5f);

                for (int i = 0; i < itemDatas.size(); i++) {
                    Map<String, String> data = itemDatas.get(i);
                    // Inflated without a parent, so the tile's size comes only from the params
                    // passed to addView.
                    View inView = LayoutInflater.from(context).inflate(R.layout.ai_hot_new_in_layout, null);

                    TextView mValuesOne = inView.findViewById(R.id.values_one);
                    TextView mValuesTwo = inView.findViewById(R.id.values_two);
                    ConstraintLayout mViewRoot = inView.findViewById(R.id.root_view);

                    mValuesTwo.setTextColor(GGStyleUtils.getInstance().isLightMode() ?
                            ResourceUtils.getColor(R.color.t5_2) : Color.parseColor("#ffabbac7"));
                    mViewRoot.setBackgroundColor(GGStyleUtils.getInstance().isLightMode() ?
                            Color.parseColor("#1adf2d45") : Color.parseColor("#ff2f1b20"));

                    mValuesOne.setText(data.get("valuesOne"));
                    // Only the first tile, the score, gets a small logo image before its label.
                    if (i == 0) {
                        mValuesTwo.setText(new SpanUtils().appendImage(R.mipmap.icon_little_logo, 2).append(" " + data.get("valuesTwo")).create());
                    } else {
                        mValuesTwo.setText(data.get("valuesTwo"));
                    }
                    binding.valuesContainer.addView(inView, params);
                }

                // The row is looked up again when the follow call returns, so moves are followed.
                binding.followButton.setOnClickListener(v -> onFollowClick(bean, position, v));
            }
            break;
        }
    }

    /**
     * 点击收起或展开
     */
    private void onExpandToggleClick(View v) {
        // The adapter does not change mode here; changing the form is left to the listener. A null
        // listener makes the toggle do nothing.
        if (mode == 2) {
            if (expandListener != null) expandListener.onCollapse();//收起
        } else {
            if (expandListener != null) expandListener.onExpand();//展开
        }
    }

    private static void onStockClick(NewAIHotStockBean itemBean, View v) {
        // Opens stock detail by the bean's name and full code.
        StockNavigator.go2StockDetail2(itemBean.getStock_name(), itemBean.getFullcode());
    }

    /**
     * routeLabel 0 is a removal. A removal marks the stock not followed only on code 200. An add
     * marks it followed only on code 200.
     */
    private void onFollowClick(NewAIHotStockBean itemBean, int position, View v) {
        // Toggles follow state for the stock's full code. The bean's flag is set only inside the
        // callback, from the result the call reports.
        StockOperationUtils.INSTANCE.toggleStockWithCallback(itemBean.getFullcode(), null, true,
                (routeLabel, errCode, errMsg) -> {
                    if (routeLabel == 0)//删除
                    {
                        if (errCode == 200) {
                            itemBean.setIs_mystock(false);
                            // On success the fragment's MarketViewModel loading flag is posted as
                            // true, for both removal and add. postValue may be called from any
                            // thread.
                            ViewModels.getFragmentViewModel(fragment, MarketViewModel.class).loadingLive.postValue(true);
                        } else {
                            itemBean.setIs_mystock(true);
                        }
                    } else//添加
                    {
                        if (errCode == 200) {
                            ViewModels.getFragmentViewModel(fragment, MarketViewModel.class).loadingLive.postValue(true);
                            itemBean.setIs_mystock(true);
                        } else {
                            itemBean.setIs_mystock(false);
                        }
                    }
                    int index = stockList.indexOf(itemBean);
                    // A bean no longer in the list gives -1, and no row is refreshed.
                    if (index >= 0) notifyItemChanged(index);
                });
    }

    /**
     * Implemented by the host to react to the collapsed-row toggle: onCollapse is called in mode
     * 2, and onExpand in any other mode.
     */
    public abstract static class ExpandListener {
        public abstract void onCollapse();

        public abstract void onExpand();
    }
}

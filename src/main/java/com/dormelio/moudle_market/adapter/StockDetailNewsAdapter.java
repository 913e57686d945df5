/*
 * Binds the stock-detail list rows for one of three view types fixed at construction: 17 for news
 * rows, 18 for research reports and 19 for notices. For type 18, each ReportDataBean picks its own
 * layout through itemLayoutType, and 288 selects a header row filled from an untyped map. Every
 * bind sets the title color for day or night mode and installs a click listener. News and notice
 * clicks record the item as read in the default SPUtils store and open a page through WebRouter.
 * The view model supplies the stock code and the extra value used to build page URLs.
 */
package com.dormelio.moudle_market.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dormelio.common.bean.PdfShareData;
import com.dormelio.common.common.UserUtils;
import com.dormelio.lib_common.utils.GGStyleUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.databinding.ReportNewHeadLayoutBinding;
import com.dormelio.moudle_market.databinding.StockDetailGonggaoItemBinding;
import com.dormelio.moudle_market.databinding.StockDetailNewsItemBinding;
import com.dormelio.moudle_market.databinding.StockDetailYanbaoItemBinding;
import com.dormelio.moudle_market.model.infor.NewsDataBean;
import com.dormelio.moudle_market.model.infor.NoticeDataBean;
import com.dormelio.moudle_market.model.infor.ReportDataBean;
import com.dormelio.moudle_market.viewmodel.StockDetailNewsViewModel;
import com.dormelio.zt_new_common.mvvm.adapter.BaseViewTypeAdapter;

import app.helper.StockCodeUtils;
import app.util.StockUtils;
import util.StringUtils;
import app.util.WebRouter;

import net.UrlUtils;

import java.util.Map;

import config.AppConfig;
import resource.ResourceUtils;

public class StockDetailNewsAdapter extends BaseViewTypeAdapter<Object> {

    private StockDetailNewsViewModel viewModel;
    /**
     * Stays fixed for the adapter's life, so one instance shows only one kind of content; the only
     * exception is type 18, where each report bean can choose its own layout.
     */
    private int viewType;

    public StockDetailNewsAdapter(Context context, @NonNull DiffUtil.ItemCallback<Object> diffCallBack, int viewType, StockDetailNewsViewModel stockDetailNewsViewModel) {
        super(context, diffCallBack);
        this.viewModel = stockDetailNewsViewModel;
        this.viewType = viewType;
    }

    /**
     * Ignores anything but a NewsDataBean with a non-null news_id. The raw id is stored as a true
     * flag in the default SPUtils preferences before the page opens, so the read mark persists and
     * is keyed by that id string.
     */
    private static void onNewsClicked(Object data, View view) {
        if (data instanceof NewsDataBean) {
            NewsDataBean single = (NewsDataBean) data;
            if (single.news_id != null) {
                //设置为已读
                SPUtils.getInstance().put(single.news_id, true);
                //打开详情
                WebRouter.openNewsByCategory(single.view_type, single.source, single.label, single.news_id, single.url);
            }
        }
    }

    /**
     * Concatenates the configured base URL, the code from StockCodeUtils and the view model's
     * extra value as stock_name, then opens the page with an empty title.
     */
    private void onForecastClicked(View view) {
        WebRouter.openWebPage(context, AppConfig.instance.getBaseUrl() + "/inslForecast?stock_code=" +
                StockCodeUtils.getStockCode(viewModel.getStockCode()) + "&stock_name=" + viewModel.getExtra(), "");
    }

    //打开textone页面
    private void onTextOneClicked(View view) {
        // Uses the same query shape as the forecast page, but with the /textone path.
        WebRouter.openWebPage(context, AppConfig.instance.getBaseUrl() + "/textone?stock_code=" +
                StockCodeUtils.getStockCode(viewModel.getStockCode()) + "&stock_name=" + viewModel.getExtra(), "");
    }

    /**
     * Login is checked at click time. Guests get the register dialog, and logged-in users open the
     * report URL with the bean's guid appended.
     */
    private static void onReportClicked(ReportDataBean repData, View view) {
        if (UserUtils.isLogin()) {
            WebRouter.openWebPage(view.getContext(), AppConfig.instance.getReportUrl() + repData.guid, "研报");

        } else {
            UserUtils.showRegisterDialog(view.getContext());
        }
    }


    private void onNoticeClicked(Object data, View view) {
        // The route depends on whether the stock code is in StockCodeUtils' block list. Listed
        // stocks open the notice file directly as a PDF. Other stocks open the web notice page by
        // guid and mark it read, as news rows do.
        if (StockCodeUtils.isInBlockList(viewModel.getStockCode())) {
            NoticeDataBean single = (NoticeDataBean) data;
            // An empty file_url only shows a toast; otherwise UrlUtils expands it to a full URL
            // before the PDF viewer receives it.
            if (!StringUtils.isEmpty(single.file_url)) {
                //直接打开Pdf
                WebRouter.openPdf(context, new PdfShareData(UrlUtils.toFullUrl(single.file_url), "原文"));
            } else {
                ToastUtils.showShort("暂无公告详情");
            }
        } else {
            if (data instanceof NoticeDataBean) {
                NoticeDataBean single = (NoticeDataBean) data;
                // When guid is null, the click does nothing: no toast and no read mark.
                if (single.guid != null) {
                    //设置已读
                    SPUtils.getInstance().put(single.guid, true);
                    //打开
                    WebRouter.openWebPage(view.getContext(), AppConfig.instance.getNoticeUrl() + single.guid + "?stock_code=" + StockCodeUtils.getStockCode(viewModel.getStockCode()), "公告");
                }
            }
        }
    }

    @Override
    protected int getItemType(Object data) {
        // Lets header beans (288) and plain report beans share one list. Every other adapter
        // returns its fixed type for every item.
        if (viewType == 18 && data instanceof ReportDataBean) {
            return ((ReportDataBean) data).itemLayoutType;
        }

        return viewType;
    }

    @Override
    protected void onBindItem(ViewDataBinding realBinding, Object data, RecyclerView.ViewHolder holder, int position) {

        if (viewType == 17) {
            StockDetailNewsItemBinding binding = (StockDetailNewsItemBinding) realBinding;
            binding.setData((NewsDataBean) data);
            binding.setViewModel(viewModel);

            // Resolved on every bind, so a day/night switch takes effect as rows are rebound.
            int color = GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white;
            binding.tvTitle.setTextColor(ColorUtils.getColor(color));

            // The lambda captures this bind's data, so rebinding a recycled holder replaces the
            // listener with one for the new item.
            holder.itemView.setOnClickListener(v -> onNewsClicked(data, v));
        } else if (viewType == 18) {
            if (data instanceof ReportDataBean) {
                ReportDataBean bean = (ReportDataBean) data;
                if (bean.itemLayoutType == 288) {
                    ReportNewHeadLayoutBinding binding = (ReportNewHeadLayoutBinding) realBinding;

                    int acolor = GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white;
                    binding.tvContent.setTextColor(ColorUtils.getColor(acolor));

                    // Header content is read from map keys: value_title, value_title_img (an
                    // Integer drawable id), org_num, con_np_y1, con_np_yoy_y1, year,
                    // value_title_tv and value_title_tv_msg. A null map returns after only the
                    // content color has been set.
                    Map<String, Object> map = bean.headValueMap;

                    if (map == null) {
                        return;
                    }

                    String newSign = (String) map.get("value_title");
                    binding.tvTitle.setText(newSign);

                    // The icon is shown only when the map holds an image entry; otherwise the view
                    // is removed from layout.
                    if (map.get("value_title_img") != null) {
                        binding.ivTitleIcon.setVisibility(View.VISIBLE);
                        binding.ivTitleIcon.setImageResource((Integer) map.get("value_title_img"));
                    } else {
                        binding.ivTitleIcon.setVisibility(View.GONE);
                        binding.tvTitle.setText(newSign);
                    }

                    // Only the exact forecast title string gets the forecast treatment. Any other
                    // title, including null, takes the text-one branch.
                    if (newSign != null && newSign.equals("机构预测")) {
                        binding.tvTitle.setTextColor(Color.parseColor("#D28D1C"));
                        holder.itemView.setOnClickListener(v -> onForecastClicked(v));

                        // org_num is unboxed directly, so the forecast branch expects an Integer
                        // under that key.
                        int orgCount = (int) map.get("org_num");

                        String text;
                        boolean isHot;

                        // Three bands: 3 organisations give the low-data caution text, 12 give the
                        // count sentence, and 25 give the count sentence followed by the hot
                        // image.
                        if (orgCount < 5) {
                            text = "机构预测数据较少，请谨慎参考";
                            isHot = false;
                        } else if (orgCount < 20) {
                            text = "近6个月，共" + orgCount + "家机构发布业绩预测";
                            isHot = false;
                        } else {
                            text = "近6个月，共" + orgCount + "家机构发布业绩预测";
                            isHot = true;
                        }

                        if (isHot) {
                            binding.tvContent.setText(new SpanUtils()
                                    .append(text)
                                    .appendImage(R.mipmap.new_opt_hot_img, 3)
                                    .create());
                        } else {
                            binding.tvContent.setText(text);
                        }

                        // A missing ratio defaults to "0", so the parse yields 0. The ratio is
                        // multiplied by 100 before formatting, so "0.125" becomes 12.5.
                        String con_np_yoy_y1 = (String) map.get("con_np_yoy_y1");

                        if (con_np_yoy_y1 == null) {
                            con_np_yoy_y1 = "0";
                        }

                        // Any exception while building the line, for example a non-numeric ratio
                        // string, is only logged, and tvMsg keeps its previous text.
                        try {
                            binding.tvMsg.setText(new SpanUtils()
                                    .append("预计")
                                    .setForegroundColor(ResourceUtils.getColor(R.color.gray_999))
                                    .append((String) map.get("year"))
                                    .setForegroundColor(ResourceUtils.getColor(R.color.gray_999))
                                    .append("净利润")
                                    .setForegroundColor(ResourceUtils.getColor(R.color.gray_999))
                                    .append(" " + StockUtils.formatCapitalAmount((String) map.get("con_np_y1"), false))
                                    .setForegroundColor(ResourceUtils.getColor(R.color.stockRed))
                                    .append("元，同比")
                                    .setForegroundColor(ResourceUtils.getColor(R.color.gray_999))
                                    .append(StockUtils.formatChangeValueSigned(Double.parseDouble(con_np_yoy_y1) * 100, true, false))
                                    .setForegroundColor(ResourceUtils.getColor(StockUtils.getChangeColorResText((String) map.get("con_np_yoy_y1"))))
                                    .create());
                        } catch (Exception e) {
                            LogUtils.e(e.getMessage());
                        }

                    } else {
                        // Headers other than the forecast show the map's two text entries as given
                        // and open the text-one page.
                        binding.tvTitle.setTextColor(Color.parseColor("#00ACFF"));
                        binding.tvContent.setText((String) map.get("value_title_tv"));
                        binding.tvMsg.setText((String) map.get("value_title_tv_msg"));
                        holder.itemView.setOnClickListener(v -> onTextOneClicked(v));
                    }
                } else {
                    // Plain report rows open the report page through onReportClicked, which
                    // decides between login and opening.
                    holder.itemView.setOnClickListener(v -> onReportClicked(bean, v));

                    StockDetailYanbaoItemBinding binding = (StockDetailYanbaoItemBinding) realBinding;
                    binding.setData(bean);

                    int acolor = GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white;
                    binding.tvTitle.setTextColor(ColorUtils.getColor(acolor));

                    // The deep tag appears only when secondClass matches the deep-report string
                    // exactly.
                    if (!StringUtils.isEmpty(bean.secondClass) && bean.secondClass.equals("深度报告")) {
                        binding.tvDeepTag.setVisibility(View.VISIBLE);
                        binding.tvDeepTag.setText("深度");
                    } else {
                        binding.tvDeepTag.setVisibility(View.GONE);
                    }

                    // Three outcomes: an empty value hides the tag, the exact exceed-expectations
                    // string shows it in red, and any other non-empty value is shown as the
                    // below-expectations label in green.
                    if (StringUtils.isEmpty(bean.ln_ssp002)) {
                        binding.tvExpectTag.setVisibility(View.GONE);
                    } else if (bean.ln_ssp002.equals("可能超预期")) {
                        binding.tvExpectTag.setVisibility(View.VISIBLE);
                        binding.tvExpectTag.setText("可能超预期");
                        binding.tvExpectTag.setTextColor(ResourceUtils.getColor(R.color.stockRed));
                        binding.tvExpectTag.setBackground(ResourceUtils.getDrawable(R.drawable.bg_line_red));
                    } else {
                        binding.tvExpectTag.setVisibility(View.VISIBLE);
                        binding.tvExpectTag.setText("可能低于预期");
                        binding.tvExpectTag.setTextColor(ResourceUtils.getColor(R.color.stockGreen));
                        binding.tvExpectTag.setBackground(ResourceUtils.getDrawable(R.drawable.bg_line_green));
                    }
                }
            }
        } else if (viewType == 19) {
            // Notice rows take their click route from onNoticeClicked, which depends on the
            // stock's block-list status.
            StockDetailGonggaoItemBinding binding = (StockDetailGonggaoItemBinding) realBinding;
            binding.setData((NoticeDataBean) data);

            int acolor = GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white;
            binding.tvTitle.setTextColor(ColorUtils.getColor(acolor));

            holder.itemView.setOnClickListener(v -> onNoticeClicked(data, v));
        }
    }
}

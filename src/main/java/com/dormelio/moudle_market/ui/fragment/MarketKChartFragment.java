/*
 * Hosts a stock's K-line chart and its controls: the stock id, chart height and K-line type come
 * from the arguments, setupLayout places the overlays and wires the buttons, and observeViewModels
 * turns LiveData updates into chart data, layout changes and reloads. As the ChartListener it
 * supplies the chart's colours, label counts and digits, and handles touches, scrolling and entry
 * selection. The main-chart indicator (inclineType) and sub-chart indicator (volumeType) live in
 * fields, are persisted in the "TARGET_SP" preferences and are posted to MarketKChartViewModel on
 * each change. onResume reloads both from preferences, replaces any disabled choice and rebuilds
 * the list that tapping the lower chart cycles through. The layout code depends on secId and
 * fragmentHeight, which readArguments fills.
 */
package com.dormelio.moudle_market.ui.fragment;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.github.mikephil.charting.data.Entry;
import com.dormelio.common.bean.BannerData;
import com.dormelio.common.common.UserUtils;
import com.dormelio.lib_common.utils.GGStyleUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.databinding.FragmentKlineChartBinding;
import com.dormelio.moudle_market.ui.activity.ChooseStockMoreActivity;
import com.dormelio.moudle_market.viewmodel.MarketKChartViewModel;
import com.dormelio.moudle_market.viewmodel.StockDetailApplicationViewModel;
import com.dormelio.moudle_market.viewmodel.StockListDetailViewModel;
import com.dormelio.zt_new_common.mvvm.view.BaseLazyFragment;
import com.google.gson.internal.LinkedTreeMap;

import app.util.AdActionRouter;
import app.util.AdBannerLoader;
import app.util.AnalyticsTracker;
import app.util.DeviceUtils;
import app.util.RouteNavigator;
import app.util.StockUtils;

import gesture.ChartListener;
import app.market.popup.StockChartPopup;
import app.helper.StockCodeUtils;
import app.helper.ViewModels;

import format.NumberFormatUtils;
import util.DataCache;
import format.VolumeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import marker.ChartMarkerView;
import model.ChartMarkerBean;

import config.AppConfig;
import callback.ResultCallback;

public class MarketKChartFragment extends BaseLazyFragment<FragmentKlineChartBinding, MarketKChartViewModel> implements ChartListener {

    /**
     * Bundle keys shared by the two factory methods and readArguments; SEC_CODE writes under the
     * key "sec_id".
     */
    private static final String SEC_CODE = "sec_id";
    private static final String FRAGMENT_HEIGHT = "fragment_height";
    private static final String KLINE_TYPE = "kline_type";
    private static final String MINUTE_PARAM = "minute_index";

    /**
     * Per-indicator enable flags, keyed by the name that viewModel.typeName returns and read with
     * a default of true, so an indicator never written here counts as enabled.
     */
    private SPUtils targetSettingSp;
    /**
     * Holds RIGHT_TYPE, read with a default of -1 in setupLayout and onResume and passed on to
     * loadKLine and loadMore.
     */
    private SPUtils rightSp;//复权方式
    /**
     * Holds TARGET_INCLINE_TYPE and TARGET_VOLUME_TYPE, which onResume reads back and the buttons,
     * pickers and lower-chart taps overwrite.
     */
    private SPUtils targetSp;//指标选中
    private StockListDetailViewModel stockListViewModel;
    /**
     * The grandparent fragment, set only when a parent fragment exists; onEntrySelected anchors
     * the portrait popup to its head view.
     */
    private StockListDetailFragment parentDetailFragment;
    private StockChartPopup chartHelper;

    private String secId;
    private int klineType;
    private int rightType;
    private int fragmentHeight;
    /**
     * False for K-line types 0, 1 and 2 and true for every other type; passed to the popup so it
     * can format the selected bar.
     */
    private boolean isMinuteKline;

    /**
     * Main-chart indicator code; starts at 1400, is reloaded from preferences on resume, and the
     * btnNine and btnEmp handlers set it to 1405 and 1406 respectively.
     */
    private int inclineType = 1400;
    /**
     * Sub-chart indicator code; onResume reloads it from preferences with 1407 as the default.
     */
    private int volumeType = 1407;
    /**
     * Overwritten by getDigits from symbolTypeLive; the full-screen route and the popup read it,
     * so both see the value left by the last getDigits call.
     */
    private int symbolType = 1;

    /**
     * Enabled sub-chart codes in viewModel.auxChartTypes order, rebuilt in onResume;
     * onDownChartTouched steps through it.
     */
    private List<Integer> volumeTypes = new ArrayList<>();
    /**
     * The last non-empty K-line list; a selected entry's x value indexes into it.
     */
    private List<ArrayMap<String, Object>> klineData;

    /**
     * Packs the stock id, chart height and K-line type into arguments that readArguments unpacks.
     */
    public static MarketKChartFragment newInstance(String secCode, int height, int type) {
        Bundle args = new Bundle();
        args.putString(SEC_CODE, secCode);
        args.putInt(FRAGMENT_HEIGHT, height);
        args.putInt(KLINE_TYPE, type);
        MarketKChartFragment fragment = new MarketKChartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as newInstance, but also stores a minute value under MINUTE_PARAM.
     */
    public static MarketKChartFragment newInstanceWithMinute(String secCode, int height, int type, int minute) {
        Bundle args = new Bundle();
        args.putString(SEC_CODE, secCode);
        args.putInt(FRAGMENT_HEIGHT, height);
        args.putInt(KLINE_TYPE, type);
        args.putInt(MINUTE_PARAM, minute);
        MarketKChartFragment fragment = new MarketKChartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isAutoScaleEnabled() {
        return true;
    }


    @Override
    public float getBorderWidth() {
        // Converts half an sp to pixels for the chart border width.
        return ConvertUtils.sp2px(0.5f);
    }

    @Override
    public void onDownChartTouched() {
        // Moves to the next enabled sub-chart code and wraps at the end; for example, in a
        // three-item list index 2 goes back to 0. When the list is non-empty and volumeType is not
        // in it, indexOf gives -1, so index + 1 selects the first entry.
        int index = volumeTypes.indexOf(volumeType);
        if (index == volumeTypes.size() - 1) {
            volumeType = volumeTypes.get(0);
        } else {
            volumeType = volumeTypes.get(index + 1);
        }
        viewModel.volumeTypeLive.postValue(volumeType);
        viewModel.volumeSelected.postValue(viewModel.typeName(volumeType));
        // Persisting the new choice lets onResume restore it instead of falling back to 1407.
        targetSp.put("TARGET_VOLUME_TYPE", volumeType);
    }

    @Override
    protected void initViews() {
        super.initViews();
        chartHelper = new StockChartPopup(this);
        targetSp = SPUtils.getInstance("TARGET_SP");
        rightSp = SPUtils.getInstance("RIGHT_SP");
        targetSettingSp = SPUtils.getInstance("TARGET_SETTING_SP");
        if (getParentFragment() != null) {
            // The popup needs the detail fragment's head view, which is two levels up the fragment
            // hierarchy.
            this.parentDetailFragment = (StockListDetailFragment) getParentFragment().getParentFragment();
        }
        // Activity-scoped, so this fragment reads the same symbol type, security code and target
        // type as the other fragments in that activity.
        stockListViewModel = ViewModels.getActivityViewModel(activity, StockListDetailViewModel.class);
        // The chart container takes its height from the arguments; the overlay margins below are
        // computed from the same value.
        binding.layoutChart.getLayoutParams().height = fragmentHeight;
    }

    @Override
    protected void setupLayout() {
        binding.setKChartViewModel(viewModel);
        binding.setStockListViewModel(stockListViewModel);
        binding.tvRedTop.setShowRedPoint(false);

        RelativeLayout.LayoutParams volumeLp = (RelativeLayout.LayoutParams) binding.layoutVolume.getLayoutParams();
        volumeLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // Places the volume overlay at a fixed share of the height: 70% for block stocks, 73%
        // otherwise, e.g. 700 or 730 px for a 1000 px chart.
        volumeLp.topMargin = (int) (StockCodeUtils.isBlockStock(secId) ? fragmentHeight * 0.7 : fragmentHeight * 0.73);
        binding.layoutVolume.setLayoutParams(volumeLp);

        RelativeLayout.LayoutParams timeLp = (RelativeLayout.LayoutParams) binding.layoutNowTime.getLayoutParams();
        timeLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        timeLp.addRule(RelativeLayout.ALIGN_PARENT_END);
        timeLp.setMarginEnd(ConvertUtils.dp2px(10));
        binding.layoutNowTime.setLayoutParams(timeLp);
        binding.redPointTv01.setVisibility(View.GONE);

        RelativeLayout.LayoutParams menuLp = (RelativeLayout.LayoutParams) binding.layoutMagnify.getLayoutParams();

        menuLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        menuLp.addRule(RelativeLayout.ALIGN_START);
        // Bottom margin is 37% of the height after subtracting a 10 dp (landscape) or 34 dp
        // (portrait) band; for example, with a 1000 px height and 34 dp = 102 px, (1000 - 102) *
        // 0.37 gives 332 px.
        menuLp.bottomMargin = (int) ((fragmentHeight - ConvertUtils.dp2px(DeviceUtils.isLandscape(activity) ? 10 : 34)) * 0.37);
        menuLp.setMarginStart(ConvertUtils.dp2px(50));
        menuLp.setMarginEnd(ConvertUtils.dp2px(10));
        binding.layoutMagnify.setLayoutParams(menuLp);

        this.rightType = rightSp.getInt("RIGHT_TYPE", -1);
        // The last argument is true unless the market of secId is HK or US; fillMarkerData passes
        // the same test to formatVolume.
        binding.kChart.setupCharts(this, ScreenUtils.getScreenWidth(), fragmentHeight, !"HK".equalsIgnoreCase(StockCodeUtils.getMarket(secId)) && !"US".equalsIgnoreCase(StockCodeUtils.getMarket(secId)));
        binding.ivLand.setOnClickListener(v -> {
            // Each tap toggles the selected state, and a selected ivLand hides linearMenu.
            binding.ivLand.setSelected(!binding.ivLand.isSelected());
            if (binding.ivLand.isSelected()) {
                binding.linearMenu.setVisibility(View.GONE);
            } else {
                binding.linearMenu.setVisibility(View.VISIBLE);
            }
        });
        //主图指标下拉
        binding.tvTitle.setOnClickListener(v -> viewModel.showInclinePicker(activity, targetSp));
        //副图指标下拉
        binding.tvRedTop.setOnClickListener(v -> viewModel.showVolumePicker(activity, targetSp));

        // Opens the landscape detail screen with symbolType as a string, i.e. the value left there
        // by the latest getDigits call.
        binding.btnFull.setOnClickListener(v -> ARouter.getInstance().build("/module_market/StockDetailLandActivity")
                .withString("symbol_type", symbolType + "").withString("sec_id", secId)
                .navigation());

        //九转
        binding.btnNine.setOnClickListener(v -> {
            // Both indicator buttons do nothing for a logged-out user apart from showing the
            // register dialog.
            if (!UserUtils.isLogin()) {
                UserUtils.showRegisterDialog(activity);
                return;
            }
            binding.btnChooseStock.setImageResource(R.mipmap.btn_nine_choose);
            // Selecting btnNine switches the main chart to 1405 and clears btnEmp, because only
            // one of the two can be active; deselecting it restores 1400 and hides the time row
            // and choose-stock button.
            binding.btnNine.setSelected(!binding.btnNine.isSelected());
            if (binding.btnNine.isSelected()) {
                if (UserUtils.isLogin()) {
                    binding.btnNine.setSelected(true);
                    inclineType = 1405;
                    binding.btnEmp.setSelected(false);
                } else {
                    binding.btnNine.setSelected(false);
                    inclineType = 1400;
                }
                viewModel.resetFlagLive.postValue(UserUtils.isLogin());
                binding.layoutNowTime.setVisibility(UserUtils.isLogin() ? View.VISIBLE : View.GONE);
                binding.btnChooseStock.setVisibility(UserUtils.isLogin() ? View.VISIBLE : View.GONE);
            } else {
                inclineType = 1400;
                viewModel.resetFlagLive.postValue(false);
                binding.layoutNowTime.setVisibility(View.GONE);
                binding.btnChooseStock.setVisibility(View.GONE);
            }
            // Persist first and then post, so the stored value and the LiveData match; enabledLive
            // always follows btnEmp, which this handler may just have cleared.
            targetSp.put("TARGET_INCLINE_TYPE", inclineType);
            viewModel.inclineTypeLive.postValue(inclineType);
            viewModel.masterSelected.postValue(viewModel.typeName(inclineType));
            viewModel.enabledLive.postValue(binding.btnEmp.isSelected());

            AnalyticsTracker.getInstance(getContext()).trackEvent("B59", "个股详情页-九转交易");

        });
        //多空
        binding.btnEmp.setOnClickListener(v -> {
            if (!UserUtils.isLogin()) {
                UserUtils.showRegisterDialog(activity);
                return;
            }
            // The time row belongs only to the btnNine mode, so btnEmp hides it whether it is
            // being selected or cleared.
            binding.layoutNowTime.setVisibility(View.GONE);
            binding.btnChooseStock.setImageResource(R.mipmap.btn_emp_choose);
            // Selecting btnEmp switches to 1406 and clears btnNine; deselecting restores 1400 and
            // hides the choose-stock button.
            binding.btnEmp.setSelected(!binding.btnEmp.isSelected());
            if (binding.btnEmp.isSelected()) {
                if (UserUtils.isLogin()) {
                    binding.btnEmp.setSelected(true);
                    inclineType = 1406;
                    binding.btnNine.setSelected(false);
                } else {
                    binding.btnEmp.setSelected(false);
                    inclineType = 1400;
                }
                viewModel.resetFlagLive.postValue(UserUtils.isLogin());
                binding.btnChooseStock.setVisibility(UserUtils.isLogin() ? View.VISIBLE : View.GONE);
            } else {
                inclineType = 1400;
                viewModel.resetFlagLive.postValue(false);
                binding.btnChooseStock.setVisibility(View.GONE);
            }
            targetSp.put("TARGET_INCLINE_TYPE", inclineType);
            viewModel.inclineTypeLive.postValue(inclineType);
            viewModel.masterSelected.postValue(viewModel.typeName(inclineType));
            viewModel.enabledLive.postValue(binding.btnEmp.isSelected());

            AnalyticsTracker.getInstance(getContext()).trackEvent("B60", "个股详情页-多空操盘");
        });

        // The checkbox state lives in the default SPUtils store under TD_CHECKBOX; each change is
        // saved and the chart redraws its TD lines.
        binding.nowTimeCheckBox.setChecked(SPUtils.getInstance().getBoolean("TD_CHECKBOX", false));
        binding.nowTimeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SPUtils.getInstance().put("TD_CHECKBOX", isChecked);
            binding.kChart.refreshTdLines();
        });

        //选股
        binding.btnChooseStock.setOnClickListener(v -> {

            Bundle bundle = new Bundle();
            // Picks the stock-screen layout from the persisted indicator rather than the button
            // states: 17 for 1405, and 18 for every other stored value.
            if (targetSp.getInt("TARGET_INCLINE_TYPE") == 1405) {
                if (UserUtils.isLogin()) {
                    bundle.putInt("layout_type", 17);
                    openActivity(ChooseStockMoreActivity.class, bundle);

                    AnalyticsTracker.getInstance(getContext()).trackEvent("B62", "个股详情页-九转选股");

                }
            } else {
                if (UserUtils.isLogin()) {
                    bundle.putInt("layout_type", 18);
                    openActivity(ChooseStockMoreActivity.class, bundle);

                    AnalyticsTracker.getInstance(getContext()).trackEvent("B61", "个股详情页-多空选股");

                }
            }
        });

        //指标说明
        binding.ivHint.setOnClickListener(v -> {
            // The explanation page depends on the persisted indicator: ad_position 0046 for 1405,
            // 0045 for anything else.
            if (targetSp.getInt("TARGET_INCLINE_TYPE") == 1405) {
                RouteNavigator.openWebPageWithoutContext(AppConfig.current.getWebHost() + "/showLongPicture?ad_position=0046", "指标说明");
            } else {
                RouteNavigator.openWebPageWithoutContext(AppConfig.current.getWebHost() + "/showLongPicture?ad_position=0045", "指标说明");
            }
        });

        // Only the first banner is used; a null or empty response, or a failure, posts null to
        // bannerLive. layoutMenuBar gets a click handler only when a banner is present.
        AdBannerLoader.loadBanners("250712", new ResultCallback<List<BannerData>>() {
            @Override
            public void onResp(List<BannerData> response) {
                if (response != null && !response.isEmpty()) {
                    BannerData bannerData = response.get(0);
                    viewModel.bannerLive.postValue(bannerData);
                    binding.layoutMenuBar.setOnClickListener(v -> openBanner(bannerData, v));
                } else {
                    viewModel.bannerLive.postValue(null);
                }
            }

            @Override
            public void onFailer(String errorMsg) {
                viewModel.bannerLive.postValue(null);
            }

            private void openBanner(BannerData b, View v) {
                // Copies the banner's jump type, target, ad position and extra fields into an
                // AdActionRouter and opens it in the hosting activity.
                new AdActionRouter.Builder().setJumpType(b.getUrl_type())
                        .setActionCode(b.getTarget_name()).setUrl(b.getTarget_url())
                        .setTarget(b.getTarget_id())
                        .setAdPosition(b.getAd_position())
                        .setAdNumber(b.getAd_number())
                        .setExtraTwo(b.getPath())
                        .setExtraOne(b.getModule_code())
                        .setExtra(b.getIs_pay())
                        .build().openAd(getActivity());
            }
        });

    }

    @Override
    protected void observeViewModels() {
        // Wires the target type, K-line data, data length, reset flag and symbol type LiveData,
        // plus the application-wide status, to the handlers below.
        stockListViewModel.targetTypeLive.observe(this, this::onInclineTypeChanged);
        viewModel.klineData.observe(this, t -> updateKlineData(t));
        viewModel.countLive.observe(this, len -> updateKDataLen(len));
        viewModel.resetFlagLive.observe(this, flag -> onMinuteSwitchChanged(flag));
        stockListViewModel.symbolTypeLive.observe(this, volId -> updateLayoutByType(volId));
        ViewModels.getApplicationViewModel(StockDetailApplicationViewModel.class).status.observe(this, status -> reloadKlineData(status));
    }

    private void onMinuteSwitchChanged(Boolean flag) {
        // Only an explicit false clears both indicator buttons and their extras; null or true
        // leaves them as they are, but enabledLive is posted in every case.
        if (flag != null && !flag) {
            binding.btnNine.setSelected(false);
            binding.btnEmp.setSelected(false);
            binding.layoutNowTime.setVisibility(View.GONE);
            binding.btnChooseStock.setVisibility(View.GONE);
        }
        viewModel.enabledLive.postValue(binding.btnEmp.isSelected());
    }

    private void updateKDataLen(Integer len) {
        // The reported length is applied only while the limit is -200, the value refreshData sets,
        // so lengths from reloadKlineData, which sets the limit to minus the current size, are
        // ignored.
        if (len != null && viewModel.getLimit() == -200) {
            binding.kChart.setkDataLen(len);
        }
    }

    /**
     * Any response hides the loading view. A non-empty list replaces klineData and shows the
     * chart; null or empty shows layoutContent instead and keeps the previous klineData.
     */
    private void updateKlineData(List t) {
        setLoadingVisible(false);
        if (t != null && t.size() > 0) {
            klineData = t;
            binding.kChart.setVisibility(View.VISIBLE);
            binding.layoutContent.setVisibility(View.GONE);
        } else {
            binding.kChart.setVisibility(View.GONE);
            binding.layoutContent.setVisibility(View.VISIBLE);
        }
    }

    private void updateLayoutByType(String volId) {
        // Symbol types "1" and "2" keep the top-aligned margin from setupLayout; every other type
        // anchors the volume overlay to the bottom.
        if ("1".equals(volId) || "2".equals(volId)) {
            return;
        }
        RelativeLayout.LayoutParams volumeLp = (RelativeLayout.LayoutParams) binding.layoutVolume.getLayoutParams();
        volumeLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        if ("6".equals(volId)) {
            // Type "6" uses a 45 dp band in portrait; for example, height 1000 and 45 dp = 135 px
            // give (1000 - 135) * 0.35 - 135 = 167 px. Other types use 50 dp; landscape uses 35 dp
            // for both.
            volumeLp.bottomMargin = (int) ((fragmentHeight - ConvertUtils.dp2px(DeviceUtils.isLandscape(activity) ? 35 : 45)) * 0.35 - ConvertUtils.dp2px(DeviceUtils.isLandscape(activity) ? 35 : 45));
        } else {
            volumeLp.bottomMargin = (int) ((fragmentHeight - ConvertUtils.dp2px(DeviceUtils.isLandscape(activity) ? 35 : 50)) * 0.35 - ConvertUtils.dp2px(DeviceUtils.isLandscape(activity) ? 35 : 50));
        }
        binding.layoutVolume.setLayoutParams(volumeLp);
    }

    /**
     * 重新拉数据
     */
    private void reloadKlineData(Integer status) {
        // Runs only after a first data load: the limit becomes minus the current bar count, so the
        // same number of bars is fetched again from the newest. status is passed in the slot where
        // refreshData passes rightType.
        if (status != null && klineData != null) {
            viewModel.setLimit(-klineData.size());
            //从最新开始加载
            viewModel.setFromIndex(0);
            viewModel.setLoadMore(false);
            viewModel.loadKLine(secId, status, klineType);
        }
    }

    /**
     * Applies a target type chosen elsewhere in the activity: 1405 and 1406 drive btnNine and
     * btnEmp and fall back to 1400 for a logged-out user, while any other code clears both buttons
     * and is stored and posted unchanged.
     */
    private void onInclineTypeChanged(Integer targetType) {
        if (targetType != null) {
            if (targetType == 1405) {
                if (UserUtils.isLogin()) {
                    binding.btnNine.setSelected(true);
                    binding.btnEmp.setSelected(false);
                    inclineType = 1405;
                    binding.layoutNowTime.setVisibility(View.VISIBLE);
                    binding.btnChooseStock.setImageResource(R.mipmap.btn_nine_choose);
                    binding.btnChooseStock.setVisibility(View.VISIBLE);
                } else {
                    binding.btnNine.setSelected(false);
                    binding.btnEmp.setSelected(false);
                    binding.layoutNowTime.setVisibility(View.GONE);
                    binding.btnChooseStock.setVisibility(View.GONE);
                    inclineType = 1400;
                }
                targetSp.put("TARGET_INCLINE_TYPE", inclineType);
                viewModel.resetFlagLive.postValue(UserUtils.isLogin());
                viewModel.masterSelected.postValue(viewModel.typeName(inclineType));
                viewModel.inclineTypeLive.postValue(inclineType);
            } else if (targetType == 1406) {
                if (UserUtils.isLogin()) {
                    binding.btnEmp.setSelected(true);
                    binding.btnNine.setSelected(false);
                    inclineType = 1406;
                    binding.layoutNowTime.setVisibility(View.GONE);
                    binding.btnChooseStock.setImageResource(R.mipmap.btn_emp_choose);
                    binding.btnChooseStock.setVisibility(View.VISIBLE);
                } else {
                    binding.btnNine.setSelected(false);
                    binding.btnEmp.setSelected(false);
                    binding.layoutNowTime.setVisibility(View.GONE);
                    binding.btnChooseStock.setVisibility(View.GONE);
                    inclineType = 1400;
                }
                targetSp.put("TARGET_INCLINE_TYPE", inclineType);
                viewModel.resetFlagLive.postValue(UserUtils.isLogin());
                viewModel.masterSelected.postValue(viewModel.typeName(inclineType));
                viewModel.inclineTypeLive.postValue(inclineType);
            } else {
                binding.btnNine.setSelected(false);
                binding.btnEmp.setSelected(false);
                binding.layoutNowTime.setVisibility(View.GONE);
                binding.btnChooseStock.setVisibility(View.GONE);
                targetSp.put("TARGET_INCLINE_TYPE", targetType);
                viewModel.resetFlagLive.postValue(false);
                viewModel.masterSelected.postValue(viewModel.typeName(targetType));
                viewModel.inclineTypeLive.postValue(targetType);
            }
        }
        // Runs for a null target type too, so enabledLive is refreshed from btnEmp either way.
        viewModel.enabledLive.postValue(binding.btnEmp.isSelected());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The full-screen button is shown only in portrait.
        if (DeviceUtils.isLandscape(activity)) {
            binding.btnFull.setVisibility(View.GONE);
        } else {
            binding.btnFull.setVisibility(View.VISIBLE);
        }
        rightType = rightSp.getInt("RIGHT_TYPE", -1);
        // Preferences override the fields on every resume, with defaults 1400 and 1407, so changes
        // made on other screens take effect here.
        inclineType = targetSp.getInt("TARGET_INCLINE_TYPE", 1400);
        volumeType = targetSp.getInt("TARGET_VOLUME_TYPE", 1407);
        binding.layoutTargetTip.setVisibility(View.GONE);
        binding.layoutVolumeTip.setVisibility(View.GONE);
        // Both cached lists hold LinkedTreeMap entries, and each must have a String "targetTitle".
        DataCache chartCache = DataCache.ofName("TARGET_LIST_CHART");
        List masterTargets = chartCache.getList("TARGET_MASTER_DATA");
        List branchTargets = chartCache.getList("TARGET_BRANCH_DATA");
        // 1405 and 1406 restore their button and choose-stock state and skip the replacement
        // check; resetFlagLive carries the login state, so a logged-out user's reset observer
        // clears the buttons again.
        if (inclineType == 1405) {
            binding.btnNine.setSelected(true);
            binding.btnEmp.setSelected(false);
            binding.layoutNowTime.setVisibility(View.VISIBLE);
            binding.btnChooseStock.setImageResource(R.mipmap.btn_nine_choose);
            binding.btnChooseStock.setVisibility(View.VISIBLE);
            viewModel.resetFlagLive.postValue(UserUtils.isLogin());
            viewModel.masterSelected.postValue(viewModel.typeName(inclineType));
            viewModel.inclineTypeLive.postValue(inclineType);
        } else if (inclineType == 1406) {
            binding.btnEmp.setSelected(true);
            binding.btnNine.setSelected(false);
            binding.layoutNowTime.setVisibility(View.GONE);
            binding.btnChooseStock.setImageResource(R.mipmap.btn_emp_choose);
            binding.btnChooseStock.setVisibility(View.VISIBLE);
            viewModel.resetFlagLive.postValue(UserUtils.isLogin());
            viewModel.masterSelected.postValue(viewModel.typeName(inclineType));
            viewModel.inclineTypeLive.postValue(inclineType);
        } else {
            binding.layoutNowTime.setVisibility(View.GONE);
            // a disabled master target is replaced by the first listed one with another title
            if (masterTargets != null && masterTargets.size() > 0) {
                // current is recomputed on each pass but does not change until the break. With
                // current enabled, nothing changes; with it disabled and the list starting with
                // another title, the first entry's code is taken; if the first entry has the same
                // title, the loop moves on to the second.
                for (int i = 0; i < masterTargets.size(); i++) {
                    String title = (String) ((LinkedTreeMap) masterTargets.get(i)).get("targetTitle");
                    String current = viewModel.typeName(inclineType);
                    if (!targetSettingSp.getBoolean(current, true) && !current.equals(title)) {
                        inclineType = viewModel.inclineCodeOf(title);
                        break;
                    }
                }
            }
            viewModel.resetFlagLive.postValue(false);
            viewModel.masterSelected.postValue(viewModel.typeName(inclineType));
            viewModel.inclineTypeLive.postValue(inclineType);
        }
        // The sub-chart choice gets the same check as the main chart: if the current name is
        // disabled in targetSettingSp, the first listed title that differs from it replaces
        // volumeType.
        if (branchTargets != null && branchTargets.size() > 0) {
            for (int i = 0; i < branchTargets.size(); i++) {
                String title = (String) ((LinkedTreeMap) branchTargets.get(i)).get("targetTitle");
                String current = viewModel.typeName(volumeType);
                if (!targetSettingSp.getBoolean(current, true) && !current.equals(title)) {
                    volumeType = viewModel.volumeCodeOf(title);
                    break;
                }
            }
        }
        // only the volume targets enabled in the settings take part in switching
        volumeTypes.clear();
        // The codes are converted from names with volumeCodeOf, so volumeTypes holds codes
        // comparable with volumeType.
        for (int i = 0; i < viewModel.auxChartTypes.size(); i++) {
            if (targetSettingSp.getBoolean(viewModel.auxChartTypes.get(i), true)) {
                volumeTypes.add(viewModel.volumeCodeOf(viewModel.auxChartTypes.get(i)));
            }
        }
        viewModel.volumeSelected.postValue(viewModel.typeName(volumeType));
        viewModel.volumeTypeLive.postValue(volumeType);
        // enabledLive follows btnEmp after the restore above.
        viewModel.enabledLive.postValue(binding.btnEmp.isSelected());
    }

    @Override
    protected void readArguments(@NonNull Bundle arguments) {
        super.readArguments(arguments);
        secId = arguments.getString(SEC_CODE);
        fragmentHeight = arguments.getInt(FRAGMENT_HEIGHT);
        klineType = arguments.getInt(KLINE_TYPE);
        // Types 0, 1 and 2 are treated as non-minute K-lines; every other value, including one
        // missing from the arguments, which reads as 0... is not: a missing type reads as 0 and
        // therefore counts as non-minute.
        if (klineType == 0
                || klineType == 1
                || klineType == 2) {
            isMinuteKline = false;
        } else {
            isMinuteKline = true;
        }
    }


    @Override
    public void onChartScrolled() {
        if (viewModel != null) {
            // Scrolling the chart asks the view model for more bars with the current adjustment
            // type and K-line type.
            viewModel.loadMore(rightType, klineType);
        }
    }

    @Override
    protected void refreshData() {
        // A full refresh starts at index 0 with a limit of -200 and shows the loading view, which
        // updateKlineData hides on the response.
        if (viewModel != null) {
            viewModel.setFromIndex(0);
            setLoadingVisible(true);
            viewModel.setLimit(-200);
            viewModel.loadKLine(secId, rightType, klineType);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_kline_chart;
    }


    @Override
    protected int getThemeColor() {
        return GGStyleUtils.getInstance().getThemeStyle();
    }


    @Override
    public int getDigits() {
        // Parses symbolTypeLive, treating empty as "0", stores the result in symbolType as a side
        // effect and derives the decimal count from it and the security code; without the view
        // model the default is 2 digits.
        if (stockListViewModel != null) {
            String scale = stockListViewModel.symbolTypeLive.getValue();
            symbolType = Integer.parseInt(NumberFormatUtils.isEmpty(scale) ? "0" : stockListViewModel.symbolTypeLive.getValue());
            return NumberFormatUtils.getDecimalCount(symbolType, stockListViewModel.secCodeLive.getValue());
        } else {
            return 2;
        }
    }


    @Override
    public int getBackgroundColor() {
        // Dark background in night mode, white otherwise.
        return ColorUtils.getColor(GGStyleUtils.getInstance().isNightMode() ? R.color.c_101419 : R.color.white);
    }

    @Override
    public int getBorderColor() {
        return ColorUtils.getColor(R.color.c_E4E4E4);
    }

    @Override
    public void onUpChartTouched() {
    }

    @Override
    public int getVisibleCount() {
        // The chart shows 60 bars at once, with five labels on the upper chart and one on the
        // lower.
        return 60;
    }

    @Override
    public int getUpLabelCount() {
        return 5;
    }

    @Override
    public boolean isTouchEnabled() {
        return true;
    }

    @Override
    public void onEntrySelected(Entry e) {
        // Ignores touches before any data has arrived and x values outside the list; x is
        // truncated to an index, e.g. 12.7 selects bar 12.
        if (klineData == null) {
            return;
        }
        if (e.getX() < 0 || e.getX() >= klineData.size()) {
            return;
        }
        Map<String, Object> stockDetailBean = klineData.get((int) e.getX());
        if (stockDetailBean != null) {
            // Portrait shows the popup under the detail fragment's head view; landscape fills the
            // chart's own marker view instead.
            if (!DeviceUtils.isLandscape(activity)) {
                chartHelper.updateCustomData(stockDetailBean, symbolType, stockListViewModel.secCodeLive.getValue(), isMinuteKline);
                chartHelper.show(parentDetailFragment.getHeadView());
            } else {
                ChartMarkerView dormeLioMarkerView = binding.kChart.getDormeLioMarkerView();
                if (dormeLioMarkerView != null) {
                    fillMarkerData(stockDetailBean, dormeLioMarkerView);
                }
            }
        }
    }

    private void fillMarkerData(Map<String, Object> stockDetailBean, ChartMarkerView markerView) {
        List<ChartMarkerBean> markerBeans = new ArrayList<>();
        if (stockDetailBean != null) {

            int textColor = ColorUtils.getColor(GGStyleUtils.getInstance().isNightMode() ? R.color.textColor_333333 : R.color.white);
            // l_close_price and turnover_rate must be present as Float values, because they are
            // unboxed with no null fallback; the other numbers default to 0 and the date to "--".
            float lClose = (float) stockDetailBean.get("l_close_price");
            float high = stockDetailBean.get("high_price") == null ? 0 : (float) stockDetailBean.get("high_price");
            float low = stockDetailBean.get("low_price") == null ? 0 : (float) stockDetailBean.get("low_price");
            float open = stockDetailBean.get("open_price") == null ? 0 : (float) stockDetailBean.get("open_price");
            float close = stockDetailBean.get("close_price") == null ? 0 : (float) stockDetailBean.get("close_price");
            float rose = stockDetailBean.get("price_change") == null ? 0 : (float) stockDetailBean.get("price_change");
            float rate = stockDetailBean.get("price_change_rate") == null ? 0 : (float) stockDetailBean.get("price_change_rate");
            float volume = stockDetailBean.get("volume") == null ? 0 : (float) stockDetailBean.get("volume");
            String time = stockDetailBean.get("date") == null ? "--" : (String) stockDetailBean.get("date");

            markerBeans.add(new ChartMarkerBean("时间:", time, textColor));
            // Open, close, high and low are coloured against the previous close, and each of them
            // is formatted to the getDigits decimal count.
            markerBeans.add(new ChartMarkerBean("开盘:", NumberFormatUtils.formatDecimal(NumberFormatUtils.formatNumber(open), getDigits()), getCompareColor(lClose, open)));
            markerBeans.add(new ChartMarkerBean("收盘:", NumberFormatUtils.formatDecimal(NumberFormatUtils.formatNumber(close), getDigits()), getCompareColor(lClose, close)));
            markerBeans.add(new ChartMarkerBean("最高:", NumberFormatUtils.formatDecimal(NumberFormatUtils.formatNumber(high), getDigits()), getCompareColor(lClose, high)));
            markerBeans.add(new ChartMarkerBean("最低:", NumberFormatUtils.formatDecimal(NumberFormatUtils.formatNumber(low), getDigits()), getCompareColor(lClose, low)));
            // Both the change amount and the change rate take their colour from the rate.
            markerBeans.add(new ChartMarkerBean("涨跌额:", NumberFormatUtils.formatDecimal(NumberFormatUtils.formatNumber(rose), getDigits()), ColorUtils.getColor(StockUtils.getChangeColorRes(rate))
            ));
            markerBeans.add(new ChartMarkerBean("涨跌幅:", StockUtils.formatChangeValueSigned(rate, true, true), ColorUtils.getColor(StockUtils.getChangeColorRes(rate))));
            // The volume format uses the same HK/US market test as the chart setup.
            markerBeans.add(new ChartMarkerBean("成交量:", VolumeUtils.formatVolume(String.valueOf(volume), !"HK".equalsIgnoreCase(StockCodeUtils.getMarket(secId)) && !"US".equalsIgnoreCase(StockCodeUtils.getMarket(secId))), textColor));
            markerBeans.add(new ChartMarkerBean("振幅:", chartHelper.formatValue(high, low, close), textColor));
            float turnRate = (float) stockDetailBean.get("turnover_rate");
            // The turnover rate is scaled by 100 before formatting, so 0.0235 is written as 2.35
            // followed by "%".
            markerBeans.add(new ChartMarkerBean("换手率:", NumberFormatUtils.formatNumber(turnRate * 100) + "%", textColor));
            markerView.setDormeLioMarkerBeans(markerBeans);

        }
    }

    /**
     * Above the reference price is red, below is green, equal is gray.
     */
    private int getCompareColor(double lClose, double value) {
        int color;
        if (value > lClose) {
            color = ColorUtils.getColor(R.color.stockRed);
        } else if (value < lClose) {
            color = ColorUtils.getColor(R.color.stockGreen);
        } else {
            color = ColorUtils.getColor(R.color.stockGray);
        }
        return color;
    }


    @Override
    public void updateLegend(SpanUtils spanOne, SpanUtils spanTwo) {
        if (viewModel != null) {
            // The chart's first legend span feeds volumeText and the second inclineText.
            viewModel.volumeText.postValue(spanOne.get());
            viewModel.inclineText.postValue(spanTwo.get());
        }
    }


    public boolean isShowIndicator() {
        return true;
    }


    @Override
    public int getDownLabelCount() {
        return 1;
    }

    @Override
    public boolean isNeedLoadOnVisible() {
        return true;
    }

    /**
     * Zoom step for pinch gestures.
     */
    public float getScaleRatio() {
        //手势缩放大小
        return 0.15f;
    }

    private void setLoadingVisible(boolean visible) {
        binding.layoutProgressLoad.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onGestureEnd() {
        // Ending a gesture closes the detail popup opened in onEntrySelected.
        if (chartHelper != null) {
            chartHelper.dismiss();
        }
    }
}

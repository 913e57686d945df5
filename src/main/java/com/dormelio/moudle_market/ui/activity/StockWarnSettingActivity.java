/*
 * Shows and edits a stock's alert settings, then submits them as one string through
 * WarnSettingPresenter. initView sets up the title bar, creates the presenter and wires every
 * switch, the grid and the buttons. onDataLoaded stores the loaded WarnSettingDataBean in
 * warnSettingData, which every bind and reset method reads, and then fills the switches, the
 * multi-select grid and four category views. On confirm, onClick collects the open switches and
 * selected keys into a semicolon-joined "on_set" value and sends it with the user token. The save
 * callbacks close the loading dialog, and a successful save also closes the screen.
 */
package com.dormelio.moudle_market.ui.activity;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import presenter.WarnSettingPresenter;
import mapper.WarnKeyMapper;
import util.StringUtils;

import ch.ielse.view.SwitchView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SpanUtils;
import com.dormelio.common.bean.GridReportSelectBean;
import com.dormelio.common.common.UserUtils;
import com.dormelio.common.ui.view.ReportGridView;
import com.dormelio.common.vip.VipPersenter;
import com.dormelio.common.vip.VipUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.databinding.ActivityStockWarnSettingBinding;
import com.dormelio.moudle_market.newmarket.bean.StockWarnItemBean;
import com.dormelio.moudle_market.newmarket.bean.WarnSettingDataBean;
import com.dormelio.moudle_market.newmarket.view.StockWarnSetItemView;
import com.dormelio.zt_new_common.mvvm.view.BaseActivity;
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel;

import resource.ResourceUtils;

import dialog.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registered with ARouter under this path. The class is its own presenter view, category-item
 * listener and click listener for the two bottom buttons.
 */
@Route(path = "/market/StockWarnSettingActivity")
public class StockWarnSettingActivity extends
        BaseActivity<ActivityStockWarnSettingBinding, BaseViewModel> implements

        WarnSettingPresenter.WarnSettingView,
        StockWarnSetItemView.OnItemClickListener,
        View.OnClickListener {

    /**
     * Created lazily in initView or onResume, whichever runs first, so a single instance is
     * reused.
     */
    private VipPersenter vipPresenter;
    private WarnSettingPresenter settingPresenter;
    /**
     * Last settings received in onDataLoaded. It stays null until then, and each method that reads
     * it checks for null first.
     */
    private WarnSettingDataBean warnSettingData;
    /**
     * Gate the grid: which cells can be clicked or preselected, and whether the operate switch may
     * turn on.
     */
    private boolean
            hasTradePermission,
            hasOperatePermission;

    /**
     * Turns the nine_multi items into grid cells. A leading 全部 cell comes first, then one cell per
     * item whose key maps to a non-empty name. A null or empty input returns an empty list and
     * leaves the count text untouched. As a side effect it writes the preselected count to
     * tvSelectedNum.
     */
    private List<GridReportSelectBean> buildGridItems(List<StockWarnItemBean> nineMultiList) {
        List<GridReportSelectBean> reportSelectBeans = new ArrayList<>();
        if (nineMultiList != null && nineMultiList.size() > 0) {
            GridReportSelectBean reportSelectBean = new GridReportSelectBean();
            reportSelectBean.isSelected = false;
            reportSelectBean.isNeedOpen = false;
            reportSelectBean.titleName = "全部";
            // The 全部 cell is clickable as long as either permission is held.
            reportSelectBean.isCanClick = hasTradePermission || hasOperatePermission;
            reportSelectBeans.add(reportSelectBean);
            int tempTotalNum = 0;
            for (int i = 0; i < nineMultiList.size(); i++) {
                StockWarnItemBean stockWarnItemBean = nineMultiList.get(i);
                GridReportSelectBean reportSelectBean1 = new GridReportSelectBean();
                reportSelectBean1.titleName = WarnKeyMapper.getInstance()
                        .keyToName(stockWarnItemBean.key);
                // Items whose key has no mapped name are skipped, so the grid can hold fewer than
                // size + 1 cells.
                if (StringUtils.isEmpty(reportSelectBean1.titleName)) {
                    continue;
                }
                // An item starts selected only when its value is "1" and it is 九转交易 with trade
                // permission, or 多空操盘 with operate permission. Any other name never starts
                // selected.
                if ("1".equals(stockWarnItemBean.value)
                        && ((reportSelectBean1.titleName.equals("九转交易")
                        && hasTradePermission)
                        || (reportSelectBean1.titleName.equals("多空操盘")
                        && hasOperatePermission))) {
                    reportSelectBean1.isSelected = true;
                    tempTotalNum += 1;
                } else {
                    reportSelectBean1.isSelected = false;
                }
                // Only these two names get an explicit clickable flag. Other cells keep the bean's
                // default.
                if (reportSelectBean1.titleName.equals("九转交易")){
                    reportSelectBean1.isCanClick = hasTradePermission;
                }else if (reportSelectBean1.titleName.equals("多空操盘")){
                    reportSelectBean1.isCanClick = hasOperatePermission;
                }
                reportSelectBeans.add(reportSelectBean1);
            }
            // For example, two preselected items show "2个".
            binding.tvSelectedNum.setText(String.format("%s个", String.valueOf(tempTotalNum)));

            // When every input item counted as selected, the grid shows only 全部 selected instead.
            // For example, two items both "1" with both permissions give tempTotalNum 2, equal to
            // the size, so cell 0 is selected and the rest are cleared.
            if (tempTotalNum == nineMultiList.size()){
                reportSelectBeans.get(0).isSelected = true;
                for (int i = 1; i < reportSelectBeans.size(); i++) {
                    reportSelectBeans.get(i).isSelected = false;
                }
            }
        }
        return reportSelectBeans;
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Pushes the loaded lists into the four category views and opens the event switch only when
     * event is "1". The event switch's on-handler also calls it to restore the loaded selections.
     */
    private void bindSwitchStates() {
        if (warnSettingData != null) {
            binding.achievementView.bindData("业绩", warnSettingData.achievement);
            binding.noticeView.bindData("公告", warnSettingData.notice);
            binding.reportView.bindData("研报", warnSettingData.report);
            binding.marketView.bindData("市场", warnSettingData.market);
            binding.switchEvent.setOpened("1".equals(warnSettingData.event));
        }
    }

    /**
     * Rebuilds the grid from the loaded data. Without either permission the operate switch is
     * forced off whatever the loaded operate value. Because the operate switch's on-handler calls
     * this too, turning it on replaces unsaved grid edits with the loaded state.
     */
    private void bindGridData() {
        if (warnSettingData != null) {
            List<StockWarnItemBean> nine_multis = warnSettingData.nine_multi;
            binding.gridView.setData(buildGridItems(nine_multis));
            if (!hasTradePermission && !hasOperatePermission) {
                binding.switchOperate.setOpened(false);
            } else {
                binding.switchOperate.setOpened("1".equals(warnSettingData.operate));
            }
        }
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_stock_warn_setting;
    }

    /**
     * The market-warning switch is on only for the exact string "1". Null or any other value
     * leaves it off.
     */
    public void bindMarketWarnSwitch() {
        if (warnSettingData != null) {
            String marketStatus = warnSettingData.market_warn_msg;
            binding.switchMarketWarn.setOpened("1".equals(marketStatus));
        }
    }

    /**
     * Closes the loading dialog opened by the confirm button, then leaves the screen.
     */
    @Override
    public void onSaveSuccess() {
        DialogUtils.dismissLoading();
        finish();
    }

    @Override
    public void onSelectionCleared() {

    }

    /**
     * Opens the event switch when the presenter asks for it.
     */
    @Override
    public void onEventSwitchOpened() {
        binding.switchEvent.setOpened(true);
    }

    @Override
    protected void bindEvents() {
    }

    @Override
    public void initView() {
        if (vipPresenter == null) {
            vipPresenter = new VipPersenter();
        }
        binding.getRoot().findViewById(R.id.layout_title).setVisibility(View.VISIBLE);
        ((TextView) binding.getRoot().findViewById(R.id.tv_title)).setText("铃铛设置");
        // The back button simply finishes the activity without saving.
        binding.getRoot().findViewById(R.id.btn_back).setOnClickListener(this::onBackClick);

        settingPresenter = new WarnSettingPresenter(this);
        // The presenter is created and initialised before the listeners below are attached.
        settingPresenter.init();

        binding.gridView.setSelectedOnlyOne(false);//设置是否是单选
        binding.gridView.setDefalutTvBgSelected(R.drawable.selected_label_setting_warn);
        binding.gridView.setDefaultSelectedColor(R.color.c_1F6DFF);
        binding.gridView.setDefaultColor(R.color.gray_333);

        // Each grid click recounts from getSelectedData and also turns the operate switch on.
        binding.gridView.setOnSelectedItemClick(new ReportGridView.OnSelectedItemClickListener() {
            @Override
            public void onSelectedItemClick(int index) {
                List<GridReportSelectBean> selectedDate = binding.gridView.getSelectedData();
                int alreadySelectedNum = 0;
                //判断一下选择全部的时候选中的数量不会内包含全部
                for (int i = 0; i < selectedDate.size(); i++) {
                    GridReportSelectBean selectData = selectedDate.get(i);
                    // In select-all mode it counts clickable cells not flagged selected. Otherwise
                    // it counts cells flagged selected.
                    if (binding.gridView.selectAll){
                        if (selectData.isCanClick && !selectData.isSelected){
                            alreadySelectedNum += 1;
                        }
                    }else if (selectData.isSelected) {
                        alreadySelectedNum += 1;
                    }
                }
                // Builds "已选中(N个)" with N coloured stockRed, for example "已选中(3个)".
                SpannableStringBuilder infoSpannable = new SpanUtils()
                        .append("已选中(")
                        .append(String.format("%s个", String.valueOf(alreadySelectedNum)))
                        .setForegroundColor(ResourceUtils.getColor(R.color.stockRed))
                        .append(")")
                        .create();
                binding.tvSelectedNum.setText(infoSpannable);
                binding.switchOperate.setOpened(true);
            }
        });
        // Each handler here sets the switch state itself, as every switch listener in this class
        // does.
        binding.switchMarketWarn.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                binding.switchMarketWarn.setOpened(true);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                binding.switchMarketWarn.setOpened(false);
            }
        });
        binding.switchOperate.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                // Without either permission it opens the no-permission page and keeps the switch
                // off, so the grid is not rebuilt.
                if (hasTradePermission || hasOperatePermission) {
                    bindGridData();
                    binding.switchOperate.setOpened(true);
                } else {
                    VipUtils.openNoPermission(StockWarnSettingActivity.this);
                    binding.switchOperate.setOpened(false);
                }
            }

            @Override
            public void toggleToOff(SwitchView view) {
                // Turning operate off clears the grid and resets the count text to "0个". Loaded
                // data is kept, so turning it back on restores it.
                binding.gridView.clearSelection();
                binding.tvSelectedNum.setText("0个");
                binding.switchOperate.setOpened(false);
            }
        });
        binding.switchEvent.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                bindSwitchStates();
                binding.switchEvent.setOpened(true);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                // Turning event off clears all four category views. Turning it on refills them
                // from warnSettingData.
                binding.achievementView.clearSelection();
                binding.noticeView.clearSelection();
                binding.reportView.clearSelection();
                binding.marketView.clearSelection();
                binding.switchEvent.setOpened(false);
            }
        });

        binding.achievementView.setOnItemClick(this);
        binding.noticeView.setOnItemClick(this);
        binding.reportView.setOnItemClick(this);
        binding.marketView.setOnItemClick(this);

        binding.tvRestart.setOnClickListener(this);
        binding.tvSure.setOnClickListener(this);
    }

    /**
     * A null result is ignored and the previous data is kept. The field is assigned before the
     * binds because each bind reads it.
     */
    @Override
    public void onDataLoaded(WarnSettingDataBean data) {
        if (data != null) {
            warnSettingData = data;
            bindMarketWarnSwitch();
            bindGridData();
            bindSwitchStates();
        }
    }

    @Override
    public void onRefreshComplete() {

    }

    @Override
    public void onSaveFailed() {
        // Only hides the loading dialog. The screen stays open so the user can retry.
        DialogUtils.dismissLoading();
    }

    @Override
    public void onClick(View v) {
        //重启/确定
        if (v.getId() == R.id.tv_restart) {
            //重置为当前已加载的设置数据
            if (warnSettingData != null) {
                // Reset restores only the four category views to the loaded data. The switches and
                // grid are left as they are.
                binding.achievementView.resetData(warnSettingData.achievement);
                binding.noticeView.resetData(warnSettingData.notice);
                binding.reportView.resetData(warnSettingData.report);
                binding.marketView.resetData(warnSettingData.market);
            }

        } else if (v.getId() == R.id.tv_sure) {
            DialogUtils.showLoading(this);
            // Keys are joined with ";". For example, market warning and operate on with event off
            // gives "market_warn_msg;operate". Each later key adds a separator only when something
            // is already present.
            StringBuilder onSet = new StringBuilder();
            if (binding.switchMarketWarn.isOpened()) {
                onSet.append("market_warn_msg");
            }
            if (binding.switchOperate.isOpened()) {
                if (!StringUtils.isEmpty(onSet.toString())){
                    onSet.append(";");
                }
                onSet.append("operate");
            }
            if (binding.switchEvent.isOpened()) {
                if (StringUtils.isEmpty(onSet.toString())){
                    onSet.append("event");
                } else {
                    onSet.append(";");
                    onSet.append("event");
                }
            }
            //下面对两个部分进行筛选解析
            /*********************子项解析 Start **************************/
            if (binding.switchOperate.isOpened()) {
                //获取到选择的结果
                List<GridReportSelectBean> gridSelectedData = binding.gridView.getSelectedData();
                // Grid keys are added only while the operate switch is open.
                for (int i = 0; i < gridSelectedData.size(); i++) {
                    GridReportSelectBean gridReportSelectBean = gridSelectedData.get(i);
                    // In select-all mode it takes clickable cells not flagged selected, mapped
                    // back to keys with nameToKey.
                    if (binding.gridView.selectAll) {//选中全部情况
                        //全选情况下只取可以点击并且未选中的item
                        if (gridReportSelectBean.isCanClick && !gridReportSelectBean.isSelected){
                            if (i != 0){
                                onSet.append(";");
                            }
                            //，然后进行拼接
                            onSet.append(WarnKeyMapper.getInstance()
                                    .nameToKey(gridReportSelectBean.titleName));
                        }
                    } else {
                        // Otherwise each selected cell's name is mapped back to its key with
                        // nameToKey and appended after a separator if needed.
                        if (gridReportSelectBean.isSelected) {
                            //将选择的添加到onSet中
                            if (!StringUtils.isEmpty(onSet.toString())){
                                onSet.append(";");
                            }
                            //，然后进行拼接
                            onSet.append(WarnKeyMapper.getInstance()
                                    .nameToKey(gridReportSelectBean.titleName));
                        }
                    }
                }
            }
            /*********************子项解析  End **************************/

            /*********************主项解析 Start **************************/
            if (binding.switchEvent.isOpened()) {//只有开启的时候才可以去解析
                // Category keys are appended in the order achievement, notice, market, report. An
                // empty string from a view adds nothing.
                String dindSetStr = binding.achievementView.getSelectedKeyList();
                String annSetStr = binding.noticeView.getSelectedKeyList();
                String marketSetStr = binding.marketView.getSelectedKeyList();
                String reportSetStr = binding.reportView.getSelectedKeyList();
                if (!StringUtils.isEmpty(dindSetStr)) {
                    if (!StringUtils.isEmpty(onSet.toString())){
                        onSet.append(";");
                    }
                    onSet.append(dindSetStr);
                }
                if (!StringUtils.isEmpty(annSetStr)) {
                    if (!StringUtils.isEmpty(onSet.toString())){
                        onSet.append(";");
                    }
                    onSet.append(annSetStr);
                }

                if (!StringUtils.isEmpty(marketSetStr)) {
                    if (!StringUtils.isEmpty(onSet.toString())){
                        onSet.append(";");
                    }
                    onSet.append(marketSetStr);
                }

                if (!StringUtils.isEmpty(reportSetStr)) {
                    if (!StringUtils.isEmpty(onSet.toString())){
                        onSet.append(";");
                    }
                    onSet.append(reportSetStr);
                }
            }
            /*********************主项解析  End **************************/

            HashMap<String, String> paramsMap = new HashMap<>();
            // The loading dialog shown above is dismissed only in onSaveSuccess or onSaveFailed.
            paramsMap.put("on_set", onSet.toString());
            paramsMap.put("token", UserUtils.getToken());
            settingPresenter.submitSettings(paramsMap);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (vipPresenter == null) {
            vipPresenter = new VipPersenter();
        }

        // VIP data is requested again on every resume, not only on the first.
        vipPresenter.getVipData();
    }
}

/*
 * Hosts the fund tabs of a security detail screen: a ViewPager whose pages are built from the fund
 * titles in the activity's StockListDetailViewModel, kept in step with a RadioGroup. The pager
 * adapter maps each title to a tab type. It creates MarketFundChildFragment for types 1 to 3 and
 * MarketFundChildOtherFragment for type 4. Selecting a page logs an analytics event and checks the
 * matching radio button, and checking a button moves the pager to the index in its tag. For index
 * codes, an extra button opens the AI panel with a prompt built from the code.
 */
package com.dormelio.moudle_market.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dormelio.lib_common.utils.GGStyleUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.databinding.MarketFundFragmentBinding;
import com.dormelio.moudle_market.viewmodel.MarketFundViewModel;
import com.dormelio.moudle_market.viewmodel.StockListDetailViewModel;
import com.dormelio.zt_new_common.mvvm.view.BaseLazyFragment;

import app.util.AnalyticsTracker;

import app.helper.AiFragmentManager;

import java.util.List;

public class MarketFundFragment extends BaseLazyFragment<MarketFundFragmentBinding, MarketFundViewModel> {
    private String fullCode;//获取数据
    private StockListDetailViewModel detailViewModel;//获取数据
    private boolean isIndex;//是否是指数

    class MarketFundPagerAdapter extends FragmentPagerAdapter {
        private List<String> titles;

        public MarketFundPagerAdapter(@NonNull FragmentManager fm, int behavior, List<String> titles) {
            super(fm, behavior);
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return titles == null ? 0 : titles.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            String title = titles.get(position);
            // Titles not matched by the switch keep type 1.
            int type = 1;
            switch (title) {
                case "资金流向":
                    type = 1;
                    break;
                case "互联互通":
                    type = 2;
                    break;
                case "融资融券":
                    type = 3;
                    break;
                case "场外资金":
                    type = 4;
                    break;
            }
            // Type 4 pages receive only the code, not a type.
            if (type == 4) {
                return MarketFundChildOtherFragment.Companion.newInstance(fullCode);
            }
            return MarketFundChildFragment.newInstance(type, fullCode);
        }
    }


    private void onTabChecked(RadioGroup group, int checkedId) {
        View selected = group.findViewById(checkedId);
        // Each tab button's tag must hold its page index as an Integer.
        Integer index = (Integer) selected.getTag();
        binding.viewPager.setCurrentItem(index);
    }

    private void onAskAiClicked(View view) {
        // The prompt embeds fullCode as given.
        AiFragmentManager.Companion.getInstance().showAiFragment(activity, "请为我介绍" + fullCode + "这个指数的资金情况，包含资金总体趋势，成交情况，主力资金流动，成交拥挤度");
    }


    @Override
    protected int getBackgroundColor() {
        return GGStyleUtils.getInstance().getBackgroundColor();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.market_fund_fragment;
    }

    @Override
    protected void initObserve() {

    }

    @Override
    protected void readArguments() {
        super.readArguments();
        detailViewModel = getActivityViewModel(StockListDetailViewModel.class);
        // Copies the titles once into this view model; later changes are not observed here.
        viewModel.items.postValue(detailViewModel.fundTitles.getValue());
    }

    @Override
    protected void initView() {
        binding.setViewModel(viewModel);

        // Pages are created from the titles current at this call.
        binding.viewPager.setAdapter(new MarketFundPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, detailViewModel.fundTitles.getValue()));

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int position) {
                // Events are chosen by position, not by title: positions 0 and 1 have their own
                // events, and every later position logs the third one.
                if (position == 0) {
                    AnalyticsTracker.getInstance(getActivity()).trackEvent("B9301", "自选股-个股详情-主力资金");
                } else if (position == 1) {
                    AnalyticsTracker.getInstance(getActivity()).trackEvent("B9302", "自选股-个股详情-互联互通");
                } else {
                    AnalyticsTracker.getInstance(getActivity()).trackEvent("B9303", "自选股-个股详情-融资融券");
                }
                // Returns when no radio button exists at this position; checking a button also
                // runs onTabChecked through the group's listener.
                if ((RadioButton) binding.tabGroup.getChildAt(position) == null) {
                    return;
                }
                ((RadioButton) binding.tabGroup.getChildAt
                        (position))
                        .setChecked(true); //设置选中某个RadioButton
            }

        });
        // A limit of the title count minus one keeps every page alive once created.
        binding.viewPager.setOffscreenPageLimit(detailViewModel.fundTitles.getValue().size() - 1);

        binding.tabGroup.setOnCheckedChangeListener((group, checkedId) -> onTabChecked(group, checkedId));
        if (isIndex) {
            // 指数才显示该按钮
            binding.askAiButton.setVisibility(View.VISIBLE);
            binding.askAiButton.setOnClickListener(this::onAskAiClicked);
        }
    }

    @Override
    protected void applyArguments(@NonNull Bundle bundle) {
        super.applyArguments(bundle);
        fullCode = bundle.getString("full_code");
        // is_index defaults to false, which leaves the AI button unset.
        isIndex = bundle.getBoolean("is_index", false);
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected boolean isImmersive() {
        return true;
    }
}

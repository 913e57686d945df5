/*
 * Builds the all-markets page from eight child pages in a fixed order, each matched by index to a
 * title in titles. The pages go to a MarketViewPagerAdapter on the child fragment manager, the tab
 * row is linked to the pager, and the tab texts are then overwritten from titles.
 */
package com.dormelio.moudle_market.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.adapter.MarketViewPagerAdapter;
import com.dormelio.moudle_market.databinding.FragmentAllMarketBinding;
import com.dormelio.moudle_market.newmarket.bean.MarketHuSenBean;
import com.dormelio.zt_new_common.mvvm.view.BaseFragment;
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部行情: the market overview, one tab per market. The pages load when their tab is shown.
 */
public class MarketAllFragment extends BaseFragment<FragmentAllMarketBinding, BaseViewModel> {

    /**
     * The order here must match the order in which pages are added below, since tab i takes
     * titles[i].
     */
    private final String[] titles = {"沪深", "沪深港通", "港股", "指数", "A股", "基金", "债券", "全球"};

    public static MarketAllFragment newInstance() {
        MarketAllFragment fragment = new MarketAllFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_market;
    }

    @Override
    protected void initView() {
        // The index page is a MarketDetailFragment built from a bean whose titleType is 指数, with
        // the nine columns listed below.
        MarketHuSenBean indexBean = new MarketHuSenBean();
        indexBean.titleType = "指数";
        List<Fragment> pages = new ArrayList<>();
        pages.add(MarketHuShenFragment.newInstance());
        pages.add(new HSGConnectFragment());
        pages.add(HkStockFgt.newInstance());
        pages.add(MarketDetailFragment.newInstance(indexBean, 2,
                new String[]{"最新价", "涨跌幅", "涨跌额", "成交额", "昨收", "今开", "最高", "最低", "振幅"}));
        pages.add(NewBanKuaiFgt.newInstance("BK001", false, null, 0));
        pages.add(new FundFragment());
        pages.add(MarketBondFragment.newInstance());
        pages.add(AllWorldFragment.newInstance());
        binding.viewPager.setAdapter(new MarketViewPagerAdapter(getChildFragmentManager(), 1, pages));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        for (int i = 0; i < titles.length; i++) {
            // getTabAt is not null-checked, so titles must never have more entries than there are
            // pages; right now there are eight of each.
            binding.tabLayout.getTabAt(i).setText(titles[i]);
        }
    }
}

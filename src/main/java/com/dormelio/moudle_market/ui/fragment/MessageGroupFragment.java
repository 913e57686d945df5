/*
 * Hosts a ViewPager of MessageFragment pages under a custom tab strip. readArguments reads
 * itemType, and initView builds four titles for stocks or three otherwise, creating one
 * MessageFragment per title. TabPagerBinder links the tab strip to the pager, and a tap on a title
 * also sets the pager's current item. loadData and observeViewModel do nothing here; all loading
 * happens inside the child pages.
 */
package com.dormelio.moudle_market.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.dormelio.common.base.application.CommonApplication;
import com.dormelio.lib_common.utils.GGStyleUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.databinding.FragmentMessageGroupBinding;
import com.dormelio.zt_new_common.mvvm.view.BaseFragment;
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel;

import indicator.LineTabIndicator;
import indicator.TabIndicator;
import indicator.TabNavigator;
import indicator.TabNavigatorAdapter;
import indicator.TabPagerBinder;
import indicator.TabTitleTextView;
import indicator.TabTitleView;

import java.util.ArrayList;
import java.util.List;

import resource.ResourceUtils;

public class MessageGroupFragment extends BaseFragment<FragmentMessageGroupBinding, BaseViewModel> {

    /**
     * Kept the same length as fragments; both the tab count and the pager count are derived from
     * these two arrays.
     */
    private String[] titles;//标题
    private List<Fragment> fragments;//页卡

    /**
     * Passed to each child as its "type" argument, not its "item_type", and it selects the stock
     * or ETF layout there.
     */
    private int itemType;

    public static MessageGroupFragment newInstance(int itemType) {

        Bundle args = new Bundle();

        MessageGroupFragment fragment = new MessageGroupFragment();
        args.putInt("item_type", itemType);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLoadingColor() {
        return GGStyleUtils.getInstance().getThemeColor();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_group;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void observeViewModel() {

    }

    @Override
    protected void initView() {
        //页卡页面
        fragments = new ArrayList<>();
        // The stock list adds a fourth "研报" tab, which matches MessageFragment's type-3 report
        // branch.
        if (itemType == OptionalFragment.TYPE_STOCK) {//个股
            titles = new String[]{"全部", "新闻", "公告", "研报"};
        } else {
            titles = new String[]{"全部", "新闻", "公告"};
        }
        for (int i = 0; i < titles.length; i++) {
            // The loop index becomes the child's item_type. For stocks, the children get 0 to 3
            // for 全部, 新闻, 公告 and 研报, each with type equal to this itemType.
            fragments.add(MessageFragment.newInstance(i, itemType));
        }
        // Uses the child fragment manager so the pages belong to this fragment. Behavior 0 is
        // FragmentPagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT.
        MessageGroupPagerAdapter mAdapter = new MessageGroupPagerAdapter(getChildFragmentManager(), 0);
        binding.viewPager.setAdapter(mAdapter);


        TabNavigator navigator = new TabNavigator(getContext());
        navigator.setAdapter(new TabNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public TabIndicator getIndicator(Context context) {
                // One indicator serves the whole strip: a 2dp-high, 20dp-wide line in colorAccent.
                LineTabIndicator titleView = new LineTabIndicator(context);
                titleView.setMode(LineTabIndicator.MODE_EXACTLY);
                titleView.setLineHeight(ConvertUtils.dp2px(2));
                titleView.setLineWidth(ConvertUtils.dp2px(20));
                titleView.setColors(ColorUtils.getColor(R.color.colorAccent));
                return titleView;
            }

            @Override
            public TabTitleView getTitleView(Context context, int index) {
                TabTitleTextView simplePagerTitleView = new TabTitleTextView(context);
                // Each title gets an equal share of the screen width by integer division; for
                // example, 1080 px across 4 titles gives 270 px each.
                simplePagerTitleView.setWidth(CommonApplication.screenWidth / titles.length);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                // Normal and selected colours are fixed from dark mode when each title view is
                // created.
                simplePagerTitleView.setNormalColor(GGStyleUtils.getInstance().isDarkMode() ? ResourceUtils.getColor(R.color.c_666F83)
                        : ResourceUtils.getColor(R.color.tab_text_color_normal));
                simplePagerTitleView.setSelectedColor(GGStyleUtils.getInstance().isDarkMode() ? ResourceUtils.getColor(R.color.textColor_333333)
                        : ResourceUtils.getColor(R.color.colorAccent));
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setOnClickListener((View view) -> selectItem(index, view));
                return simplePagerTitleView;
            }

            private void selectItem(int index, View view) {
                binding.viewPager.setCurrentItem(index);
            }
        });

        binding.tabIndicator.setNavigator(navigator);
        // Binding the indicator to the pager keeps the highlighted tab in step with swipes.
        TabPagerBinder.bind(binding.tabIndicator, binding.viewPager);
    }

    @Override
    protected void readArguments(@NonNull Bundle arguments) {
        super.readArguments(arguments);
        // Falls back to TYPE_STOCK, so the four-tab stock layout is the default.
        itemType = arguments.getInt("item_type",OptionalFragment.TYPE_STOCK);
    }

    class MessageGroupPagerAdapter extends FragmentPagerAdapter {

        public MessageGroupPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            // Returns 0 while fragments is null, that is, before initView has built the list.
            return fragments == null ? 0 : fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

}

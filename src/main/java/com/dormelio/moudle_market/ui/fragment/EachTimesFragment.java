package com.dormelio.moudle_market.ui.fragment;

import android.os.Bundle;

import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.databinding.FragmentEachTimesBinding;
import com.dormelio.zt_new_common.mvvm.view.BaseFragment;
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel;

/**
 * 分时界面: the page of one index ("code") in the watch list's index popup.
 */
public class EachTimesFragment extends BaseFragment<FragmentEachTimesBinding, BaseViewModel> {

    public static EachTimesFragment newInstance(String code) {
        Bundle args = new Bundle();
        EachTimesFragment fragment = new EachTimesFragment();
        args.putString("code", code);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_each_times;
    }

    @Override
    public void initData() {
    }

    public void pauseRefresh() {
    }
}

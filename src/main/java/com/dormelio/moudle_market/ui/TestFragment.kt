/*
 * Puts the "test_txt" string from the fragment's arguments into its message text view.
 */
package com.dormelio.moudle_market.ui

import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.databinding.TestFragmentBinding
import com.dormelio.zt_new_common.mvvm.view.BaseFragment
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel

class TestFragment : BaseFragment<TestFragmentBinding, BaseViewModel>() {
    companion object {
    }

    override fun getLayoutId(): Int {
        return R.layout.test_fragment;
    }

    override fun initView() {
        // If the arguments or the key are missing, str is null and the text view gets null.
        val str = arguments?.getString("test_txt")
        binding?.txtMsg?.text = str
    }

    override fun initObserve() {
    }


    override fun initListener() {
    }

}

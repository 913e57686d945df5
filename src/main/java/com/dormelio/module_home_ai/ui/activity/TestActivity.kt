/*
 * Routed test screen built on BaseActivity with the generic BaseViewModel; it loads no data, binds
 * no events and gives contentTextView only an empty click listener.
 */
package com.dormelio.module_home_ai.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.dormelio.modele_home_ai.R
import com.dormelio.modele_home_ai.databinding.ActivityTestBinding
import com.dormelio.zt_new_common.mvvm.view.BaseActivity
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel

@Route(path = "/module_ai_test/TESTActivity")
class TestActivity : BaseActivity<ActivityTestBinding, BaseViewModel>() {
    override fun getLayoutRes() = R.layout.activity_test

    override fun loadData() {

    }

    override fun bindEvents() {

    }

    override fun initView() {
        binding?.contentTextView?.setOnClickListener { }
    }
}

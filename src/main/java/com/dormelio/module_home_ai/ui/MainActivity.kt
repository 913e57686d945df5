/*
 * Declares the main screen as a BaseActivity that inflates activity_main with a plain
 * BaseViewModel, while its view setup, data loading and event hooks do nothing.
 */
package com.dormelio.module_home_ai.ui

import com.dormelio.modele_home_ai.R
import com.dormelio.modele_home_ai.databinding.ActivityMainBinding
import com.dormelio.zt_new_common.mvvm.view.BaseActivity
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel

    class MainActivity :
        BaseActivity<ActivityMainBinding, BaseViewModel>() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_main
    }

    override fun initView() {

    }

    override fun loadData() {
    }

    override fun bindEvents() {
    }


}

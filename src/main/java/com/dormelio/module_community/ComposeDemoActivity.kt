/*
 * An activity on the shared Compose base whose content, data loading, view setup and event binding
 * are all empty, so it shows nothing.
 */
package com.dormelio.module_community

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dormelio.zt_new_common.mvvm.compose.BaseComposeActivity
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel

class ComposeDemoActivity : BaseComposeActivity<BaseViewModel>() {

    @Preview
    @Composable
    override fun Content() {

    }

    override fun loadData() {

    }

    override fun initView() {

    }

    override fun bindEvents() {

    }

}

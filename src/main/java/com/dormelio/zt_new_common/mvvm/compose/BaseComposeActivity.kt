/*
 * Base activity for Compose screens: when initExtra runs, after the superclass step, it sets the
 * activity content from the subclass's Content composable instead of an XML layout.
 */
package com.dormelio.zt_new_common.mvvm.compose

import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.databinding.ViewDataBinding
import com.dormelio.zt_new_common.mvvm.view.BaseActivity
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel

abstract class BaseComposeActivity<VM : BaseViewModel> : BaseActivity<ViewDataBinding, VM>() {

    override fun initExtra() {
        super.initExtra()
        setContent { Content() }
    }

    // Compose screens have no XML layout
    override fun getLayoutRes(): Int = -1

    /**
     * Subclasses build the whole screen here; it is composed once initExtra calls setContent.
     */
    @Composable
    abstract fun Content()

}

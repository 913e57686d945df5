/*
 * Handles a response by writing sec_name into the tab_tv text of the tab at index in the tabLayout
 * of an ItemAnswerKlineBinding. Success and failure both dispose the Disposable held in the shared
 * ref. On failure a toast appears only when AppUtils.isAppDebug() is true, and the stack trace is
 * always printed.
 */
package com.dormelio.module_home_ai.adapter

import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.dormelio.common_ai.bean.SecNameBean
import com.dormelio.modele_home_ai.R
import com.dormelio.modele_home_ai.databinding.ItemAnswerKlineBinding
import com.dormelio.zt_new_common.net.observer.BaseObserver
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

class SecNameTabObserver(
    private val disposableRef: Ref.ObjectRef<Disposable?>,
    private val binding: ViewDataBinding,
    private val index: Int
) : BaseObserver<Any>() {

    override fun onSuccess(data: Any?) {
        val secNameBean: SecNameBean? = data as SecNameBean?
        val kBinding = (binding as ItemAnswerKlineBinding)
        // An index with no tab, or a tab with no custom view or tab_tv, leaves every text
        // unchanged. Null data sets the text to null.
        val tab = kBinding.tabLayout.getTabAt(index)
        tab?.customView?.findViewById<TextView?>(R.id.tab_tv)?.apply {
            text = secNameBean?.sec_name
        }
        disposableRef.element?.dispose()
    }

    override fun onFailure(e: Throwable?, errorMsg: String?) {
        if (AppUtils.isAppDebug()) {
            ToastUtils.showShort(errorMsg)
        }
        e?.printStackTrace()
        disposableRef.element?.dispose()
    }
}

/*
 * Briefly shows a medal animation loaded from imageUrl with one of three messages picked at
 * random, then closes itself 2000 ms after initView runs.
 */
package com.dormelio.zt_new_common.view.dialog

import android.os.Handler
import androidx.lifecycle.ViewModel
import com.dormelio.common.R
import com.dormelio.common.databinding.DialogMedalShowBinding
import com.dormelio.lib_common.mvvm.view.BaseDialog

class MedalShowDialog(
    private val imageUrl: String? = null
) : BaseDialog<DialogMedalShowBinding, ViewModel>() {

    private val dismissHandler = Handler()

    private val dismissRunnable = Runnable { dismiss() }

    private val messages = listOf("赠人奖章，手有余香", "小小心意，不成敬意", "社区有你，荣幸至极")

    override fun getLayoutId(): Int {
        return R.layout.dialog_medal_show
    }

    override fun initData() {

    }

    override fun initView() {
        binding?.messageView?.let {
            it.text = messages.random()
        }

        binding?.animationView?.let {
            // A null imageUrl skips loading, but playAnimation is still called.
            imageUrl?.let { url -> it.setAnimationFromUrl(url) }
            it.playAnimation()
        }

        dismissHandler.postDelayed(dismissRunnable, 2000)
    }

    override fun onDestroyView() {
        // Cancels the pending auto-close so that dismiss does not run after this view is torn
        // down.
        dismissHandler.removeCallbacks(dismissRunnable)
        super.onDestroyView()
    }

    override fun initListener() {

    }
}

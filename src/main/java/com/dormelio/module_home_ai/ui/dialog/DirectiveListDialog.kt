/*
 * Bottom sheet that lets the user pick at most one directive from the list passed in and returns
 * its desc. Selection is kept in each DirectiveBean's isSelect flag: the item click rewrites it
 * and onConfirmClick reads it back, so the caller's beans still carry the last choice after the
 * dialog closes. Confirm reports the selected desc, or null when none is selected, then dismisses.
 * The close icon and the cancel text only dismiss.
 */
package com.dormelio.module_home_ai.ui.dialog

import android.view.View
import androidx.lifecycle.ViewModel
import com.dormelio.common_ai.bean.DirectiveBean
import com.dormelio.lib_common.mvvm.view.BaseFloatBottomDialog
import com.dormelio.modele_home_ai.R
import com.dormelio.modele_home_ai.databinding.DialogDirectiveListBinding
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import com.dormelio.zt_new_common.view.itemDecoration.CenterItemDecoration

class DirectiveListDialog(private val directives: List<DirectiveBean>? = null) : BaseFloatBottomDialog<DialogDirectiveListBinding, ViewModel>() {
    private var descSelectedListener: ((String?) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_directive_list
    }

    override fun initData() {
        mBinding?.iconView?.setOnClickListener { onCloseClick(it) }

        mBinding?.directiveList?.let { recyclerView ->
            val adapter = SimpleAdapter<DirectiveBean>(R.layout.item_directive)
            adapter.setOnItemClickListener { item: DirectiveBean, position: Int ->
                directives?.forEachIndexed { index, dBean ->
                    if (dBean.isSelect) {
                        dBean.isSelect = false

                        adapter.notifyItemChanged(index)
                    }
                }

                // Indexing directives by the adapter position works because this same list is
                // submitted to the adapter below.
                directives?.getOrNull(position)?.apply {
                    this.isSelect = true
                }

                adapter.notifyItemChanged(position)
            }
            adapter.submitList(directives)
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(CenterItemDecoration(recyclerView.context).apply {
                setSpacing(0, 15f)
            })
        }

        mBinding?.titleText?.setOnClickListener { onCancelClick(it) }

        mBinding?.subtitleText?.setOnClickListener { onConfirmClick(it) }
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    fun setOnDescSelectedListener(listener: (String?) -> Unit) {
        descSelectedListener = listener
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // Passes the desc of the first bean marked selected, or null if none is marked or
        // directives is null.
        descSelectedListener?.invoke(directives?.firstOrNull { it.isSelect }?.desc)

        dismiss()
    }
}

/*
 * Shows a bottom dialog that lists one idea's history as a paged list, where each row can be
 * picked, opened through its target area, or deleted after confirmation. initData copies the
 * constructor arguments into the view model, builds the paging adapter and its observers, and
 * takes the pages from getIdeaHistory. Results go out through the one listener given to
 * setListener. A pick passes the bean with a null id and closes the dialog. A delete passes a null
 * bean with the deleted id and leaves the dialog open.
 */
package com.dormelio.module_home_ai.ui.dialog

import android.view.View
import com.dormelio.common_ai.bean.IdeaHistoryBean
import com.dormelio.common_ai.view.dialog.ConfirmTitleDialog
import com.dormelio.lib_common.mvvm.view.BaseFloatBottomDialog
import com.dormelio.modele_home_ai.R
import com.dormelio.modele_home_ai.databinding.DialogIdeaHistoryBinding
import com.dormelio.modele_home_ai.databinding.ItemIdeaHistoryBinding
import com.dormelio.module_home_ai.utils.IdeaFlowViewUtils
import com.dormelio.module_home_ai.viewModel.IdeaHistoryViewModel
import com.dormelio.zt_new_common.mvvm.adapter.FooterAdapter
import com.dormelio.zt_new_common.mvvm.adapter.PagingViewAdapter
import com.dormelio.zt_new_common.mvvm.extension.observePagingCount
import com.dormelio.zt_new_common.mvvm.extension.observePagingData

class IdeaHistoryDialog(
    private val ideaId: String?,
    private val readOnly: Boolean,
    private val ideaName: String?
) : BaseFloatBottomDialog<DialogIdeaHistoryBinding, IdeaHistoryViewModel>() {

    /**
     * Holds the callback given to setListener; while it is null, picks and deletes still run but
     * no one is notified.
     */
    private var listener: ((IdeaHistoryBean?, String?) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_idea_history
    }

    override fun initView() {
    }

    override fun initData() {
        // ideaId becomes the view model's keyword, ideaName its currentIdeaId and readOnly its
        // isPublic. All three are set before getIdeaHistory is called further down.
        viewModel?.keyword = ideaId
        viewModel?.currentIdeaId = ideaName
        viewModel?.isPublic = readOnly

        binding?.viewModel = viewModel
        binding?.closeIcon?.setOnClickListener(this::onCancelClick)
        binding?.historyList?.apply {
            val adapter = PagingViewAdapter<IdeaHistoryBean>(R.layout.item_idea_history).apply {
                setBindAction { binding, bean, _, _ ->
                    if (binding !is ItemIdeaHistoryBinding || bean == null) {
                        return@setBindAction
                    }

                    // In read-only mode the delete icon is hidden, so a row has no way to start a
                    // delete.
                    binding.ivHistoryDelete.visibility = if (readOnly) View.GONE else View.VISIBLE
                    binding.ivHistoryDelete.setOnClickListener {
                        ConfirmTitleDialog(
                            "确定删除该记录",
                            "删除后，该条记录也一并从【投研备忘】中删除",
                            {
                                // Runs only after the user confirms. Once the view model's
                                // callback fires, the listener gets a null bean and the deleted
                                // id, and refresh() is called on the adapter while the dialog
                                // stays open.
                                viewModel?.deleteIdeaHistory(bean.id) {
                                    listener?.invoke(null, bean.id)
                                    refresh()
                                }
                            }
                        ).showDialog(activity)
                    }

                    binding.root.setOnClickListener {
                        listener?.invoke(bean, null)
                        dismiss()
                    }

                    // A tap inside the target area acts the same as a tap on the row: the bean is
                    // reported and the dialog closes.
                    IdeaFlowViewUtils.initIdeaTarget(
                        bean.targetList,
                        bean.theme_target_type,
                        bean.targetNum,
                        binding.layoutIdeaTarget
                    ) {
                        listener?.invoke(bean, null)
                        dismiss()
                    }
                }
            }
            this@IdeaHistoryDialog.observePagingData(adapter, viewModel?.getIdeaHistory())
            // Show the list when it has items, otherwise show the empty header
            this@IdeaHistoryDialog.observePagingCount(adapter) {
                // A count of 0 hides the list and shows the header; any positive count does the
                // reverse.
                binding?.historyList?.visibility = if (it == 0) View.GONE else View.VISIBLE
                binding?.headerLayout?.visibility = if (it == 0) View.VISIBLE else View.GONE
            }
            // The RecyclerView receives the adapter wrapped with a load-state footer, while the
            // observers above stay attached to the unwrapped paging adapter.
            this.adapter = adapter.withLoadStateFooter(FooterAdapter())
        }
        // This listener does nothing, so taps on bodyLayout have no effect; taps on contentFrame
        // close the dialog.
        binding?.bodyLayout?.setOnClickListener(this::onEmptyClick)
        binding?.contentFrame?.setOnClickListener(this::onCloseClick)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    override fun initListener() {
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    // Intentionally does nothing; the click is only consumed
    private fun onEmptyClick(view: View) {
    }

    fun setListener(listener: (IdeaHistoryBean?, String?) -> Unit) {
        this.listener = listener
    }

}

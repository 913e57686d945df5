/*
 * Shows a full-height drawer, 300 dp wide, that slides from the start edge. It holds a masked
 * phone title, navigation buttons and a paged chat history list. Tapping a history row reopens
 * either an idea detail page or the home chat, depending on chat_type. Long-pressing a row opens
 * an option popup, whose delete choice asks for confirmation through ConfirmTitleDialog, then
 * calls the view model and refreshes the list. On dismiss, the rows loaded so far are posted to
 * stateAIViewModel.historyPageLiveData.
 */
package com.dormelio.common_ai.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.ext.SizeUtils
import app.ext.isValidText
import app.ext.openHtml
import app.ext.openRoute
import app.ext.openRouteWithBundle
import app.util.PhoneNumberValidator
import config.AppConfig
import com.blankj.utilcode.util.BarUtils
import com.dormelio.common.R
import com.dormelio.common.common.UserUtils
import com.dormelio.common.databinding.DialogChatDrawerBinding
import com.dormelio.common_ai.bean.ChatHistoryBean
import com.dormelio.common_ai.bean.OptionBean
import com.dormelio.common_ai.viewmodel.ChatDrawerViewModel
import com.dormelio.lib_common.mvvm.view.BaseDialog
import com.dormelio.zt_new_common.mvvm.adapter.PagingViewAdapter
import com.dormelio.zt_new_common.mvvm.extension.bindPagingSource
import com.dormelio.zt_new_common.mvvm.extension.getSnapshotList
import com.dormelio.zt_new_common.mvvm.extension.observePagingCount
import com.dormelio.zt_new_common.mvvm.extension.refreshPaging

@StabilityInferred(parameters = 1)
class ChatDrawerDialog : BaseDialog<DialogChatDrawerBinding, ChatDrawerViewModel>() {

    override fun getLayoutId() = R.layout.dialog_chat_drawer
    override fun isFullscreen() = true
    override fun getWindowWidth() = SizeUtils.dpToPx(300)
    override fun getWindowHeight() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getGravity() = Gravity.START

    override fun initData() {
        // The title falls back to "--" when getPhone() fails isValidText() or when maskPhone
        // returns null.
        viewModel?.titleLiveData?.value = UserUtils.getPhone()
            .takeIf { it.isValidText() }
            ?.let { PhoneNumberValidator.maskPhone(it) }
            ?: "--"

        viewModel?.loadFlag()
    }

    override fun initView() {
        binding?.setViewModel(viewModel)

        // Each navigation button opens its target and then dismisses the drawer.
        binding?.homeButton?.setOnClickListener {
            openRoute("/module_ai_home/HomeActivity")
            dismiss()
        }

        binding?.ideaStoreButton?.setOnClickListener {
            openRoute("/module_ai_home/IdeaStoreActivity")
            dismiss()
        }

        binding?.myIdeaButton?.setOnClickListener {
            openRoute("/module_ai_home/MyIdeaActivity")
            dismiss()
        }

        binding?.webHomeButton?.setOnClickListener {
            openHtml("${AppConfig.getBaseUrl()}/home")
            dismiss()
        }

        // Unlike the other buttons, search leaves the drawer open.
        binding?.searchButton?.apply {
            setOnClickListener {
                openRoute("/module_ai_home/SearchHistoryActivity")
            }
        }

        binding?.historyList?.apply {
            // The diff callback treats rows with equal chat_id as the same item.
            val adapter = PagingViewAdapter<ChatHistoryBean>(
                R.layout.item_chat_history,
                null,
                { old, new -> old.chat_id == new.chat_id }
            ).apply {
                // A null entity is ignored, so the click neither navigates nor dismisses.
                setOnItemClickListener { entity, position, viewHolder ->
                    if (entity == null) return@setOnItemClickListener

                    // Type 2 records belong to an idea and open its detail page; all others reopen the chat
                    if (entity.chat_type == 2) {
                        openRouteWithBundle("/module_ai_home/IdeaDetailActivity", Bundle().apply {
                            putString("/module_ai_home/IdeaDetailActivity_Id", entity.theme_id)
                            putString("/module_ai_home/IdeaDetailActivity_History_Id", entity.theme_tata_id)
                        })

                        dismiss()
                    } else {
                        openRouteWithBundle("/module_ai_home/HomeActivity", Bundle().apply {
                            putString("/module_ai_home/HomeActivity_History_Id", entity.chat_id)
                        })

                        dismiss()
                    }
                }

                // The popup offers a single option, whose label is also the value matched in the
                // select listener.
                setOnItemLongClickListener { entity, position, viewHolder ->
                    val list = ArrayList<OptionBean>()
                    list.add(
                        OptionBean.getText(
                            "删除",
                            R.drawable.icon_svg_option_delete,
                            -1434545
                        )
                    )

                    // Places the option popup next to the pressed item, below the status bar
                    val topOffset = (binding?.historyList?.top ?: 0) - BarUtils.getStatusBarHeight() +
                            viewHolder.itemView.top + SizeUtils.dpToPx(5)

                    // The popup receives the option list, a 75 dp value and the row-relative
                    // topOffset computed above.
                    OptionTranDialog(list, SizeUtils.dpToPx(75), topOffset).apply {
                        setOnSelectListener {
                            if (it == "删除") {
                                // chat_type 2 rows are deleted by theme_tata_id through
                                // deleteSession, and all others by chat_id through deleteChat. In
                                // both cases the list is refreshed only in the completion
                                // callback, and cancelling deletes nothing.
                                if (entity?.chat_type == 2) {
                                    ConfirmTitleDialog(
                                        "删除记录",
                                        "您确定要删除该条记录吗？",
                                        {
                                            // The this@ChatDrawerDialog qualifier makes viewModel
                                            // and binding resolve to the drawer, not to any
                                            // same-named members of the popup that is the apply
                                            // receiver.
                                            this@ChatDrawerDialog.viewModel?.deleteSession(entity.theme_tata_id) {
                                                this@ChatDrawerDialog.binding?.historyList?.refreshPaging()
                                            }
                                        })
                                        .showDialog(activity)

                                } else {
                                    ConfirmTitleDialog(
                                        "删除记录",
                                        "该对话内容将被删除无法恢复，若您之前主动分享过该对话，分享链接也将一并被删除？",
                                        {
                                            this@ChatDrawerDialog.viewModel?.deleteChat(entity?.chat_id) {
                                                this@ChatDrawerDialog.binding?.historyList?.refreshPaging()
                                            }
                                        })
                                        .showDialog(activity)
                                }
                            }
                        }
                        // Clearing the flag and rebinding the row undoes the highlight set once
                        // the popup is shown.
                        setOnDismissListener {
                            entity?.isDelDialogOpen = false
                            // notifyItemChanged belongs to the outer PagingViewAdapter receiver
                            // and uses the position passed by the long-click listener.
                            notifyItemChanged(position)
                        }
                        showIfNotShowing(this@ChatDrawerDialog.activity)
                        // The flag is set after the popup is requested, and the row is rebound so
                        // its layout can reflect the open popup.
                        entity?.isDelDialogOpen = true
                        notifyItemChanged(position)
                    }
                }
            }

            // The adapter pages through whatever getChatHistory() supplies. If viewModel is null,
            // null is passed instead.
            this@ChatDrawerDialog.bindPagingSource(adapter, viewModel?.getChatHistory())

            // With 0 items the list is hidden and the empty view shown. Any other count reverses
            // this.
            this@ChatDrawerDialog.observePagingCount(adapter) {
                binding?.historyList?.isVisible = it != 0
                binding?.emptyView?.isGone = it != 0
            }

            // The outer local adapter shadows the RecyclerView property, so the this. prefix is
            // needed to assign it.
            this.adapter = adapter
        }


        binding?.userCenterButton?.setOnClickListener {
            openRoute("/module_center/UserCenterActivity")
            dismiss()
        }
    }

    override fun initListener() {

    }

    override fun onDismiss(dialog: DialogInterface) {
        // The snapshot holds only the rows paged in so far and may contain null entries.
        val list = binding?.historyList?.getSnapshotList<ChatHistoryBean>()

        // filterNotNull() posts a separate list, so later changes to the snapshot do not reach observers;
        // a missing binding posts null.
        stateAIViewModel?.historyPageLiveData?.postValue(list?.filterNotNull())

        // The history is posted before calling super, while binding is still available.
        super.onDismiss(dialog)
    }

}

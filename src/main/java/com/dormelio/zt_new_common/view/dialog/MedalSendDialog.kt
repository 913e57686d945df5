/*
 * Shows a full-width, bottom-anchored medal picker that loads awards through MedalSendViewModel
 * into a RecyclerView. Tapping a row makes it the selected entry; the selected row plays its
 * animation and the others show a static image. Sending goes through the view model. Its
 * sendSuccess stream opens a MedalTipDialog. Its imageJson stream hands the JSON and the ids
 * stored by showDialog(activity, senderId, receiverId) to the MedalSendListener, then closes the
 * picker.
 */
package com.dormelio.zt_new_common.view.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import binding.BR
import com.bumptech.glide.Glide
import com.dormelio.common.R
import com.dormelio.common.databinding.DialogMedalSendBinding
import com.dormelio.common.databinding.ItemMedalSendBinding
import com.dormelio.lib_common.mvvm.view.BaseDialog
import com.dormelio.zt_new_common.entity.MedalEntity
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import com.dormelio.zt_new_common.viewmodel.MedalSendViewModel
import app.ext.dpToPx
import app.ext.trackFragmentEvent

class MedalSendDialog : BaseDialog<DialogMedalSendBinding, MedalSendViewModel>() {

    private var listener: MedalSendListener? = null
    /**
     * Both ids are public to read but written only by showDialog, so they stay null until it runs.
     */
    var senderId: Int? = null
        private set
    var receiverId: Int? = null
        private set

    fun setListener(listener: MedalSendListener) {
        this.listener = listener
    }

    fun showDialog(activity: FragmentActivity, senderId: Int?, receiverId: Int?) {
        this.senderId = senderId
        this.receiverId = receiverId

        // Loading starts before the base class shows the dialog; the null-checked call does
        // nothing if viewModel is still null here.
        initData()
        super.showDialog(activity)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_medal_send
    }

    override fun initData() {
        viewModel?.loadAwards()
    }

    override fun initListener() {
        // Each published image JSON goes to the listener with both ids, then the dialog closes and
        // an analytics event is logged.
        viewModel?.imageJson?.observe(this) {
            listener?.onSend(it, senderId, receiverId)
            dismiss()

            trackFragmentEvent("D11", "顾小二-看奖章")
        }

        // Shown with an empty tag; closing this picker is left to the tip dialog's listener set in
        // createTipDialog.
        viewModel?.sendSuccess?.observe(this) {
            createTipDialog().show(parentFragmentManager, "")
        }

        // More than 9 non-null awards fix the list at 450 dp; for example, 12 awards give a 450 dp
        // box, while 9 or fewer wrap their content. A null list counts as 0.
        viewModel?.awards?.observe(this) { list ->
            binding?.recyclerView?.layoutParams?.let {
                val count = list?.let { awards -> awards.filterNotNull() }?.size ?: 0
                it.height = if (count > 9) {
                    450.dpToPx
                } else {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }
    }

    override fun initView() {
        binding?.viewModel = viewModel
        binding?.cancelView?.setOnClickListener {
            dismiss()
        }

        binding?.confirmView?.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }

        binding?.recyclerView?.let {
            it.adapter = SimpleAdapter<MedalEntity>(
                it.context, R.layout.item_medal_send, BR.item
            ).apply {
                // Runs again on each notifyItemChanged from toggleSelection, so the view switches
                // between animated and static forms as the selection moves.
                setBindItemListener { binding, entity, holder, index ->
                    if (binding is ItemMedalSendBinding) {
                        if (entity.isSelected) {
                            entity.img_json?.let { json ->
                                binding.animationView.setAnimationFromUrl(json)
                            }
                            binding.animationView.playAnimation()
                        } else {
                            if (binding.animationView.isAnimating) {
                                binding.animationView.clearAnimation()
                            }
                            Glide
                                .with(binding.animationView)
                                .load(entity.img)
                                .into(binding.animationView)
                        }
                        // The send button sends this entity without changing selection, and a tap
                        // elsewhere on the row only selects it.
                        binding.sendView.setOnClickListener { toggleSend(entity, it) }
                        binding.root.setOnClickListener { toggleSelection(entity, this, it) }
                    }
                }
            }
        }
    }

    /**
     * Selects entries equal by == to the tapped one and clears every other selected entry,
     * redrawing only rows whose flag changed; null items are skipped. Example: with A selected and
     * B tapped, row 1 (B) and row 0 (A) are redrawn, and tapping A when it is already selected
     * changes nothing.
     */
    private fun toggleSelection(entity: MedalEntity, adapter: SimpleAdapter<*>, view: View) {
        viewModel?.awards?.value?.forEachIndexed { index, item ->
            if (item == entity) {
                if (item != null && !item.isSelected) {
                    item.isSelected = true
                    adapter.notifyItemChanged(index)
                }
            } else {
                if (item != null && item.isSelected) {
                    item.isSelected = false
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    private fun toggleSend(entity: MedalEntity, view: View) {
        viewModel?.sendMedal(entity, senderId, receiverId)
    }

    override fun getWindowWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun isFullscreen(): Boolean {
        return true
    }

    /**
     * The tip dialog's onDismissed closes this picker too, and its ON_DESTROY asks the view model
     * to refresh the free status, however the tip was closed.
     */
    private fun createTipDialog(): MedalTipDialog {
        return MedalTipDialog()
            .apply {
                setListener(object : MedalTipDialog.MedalTipListener {
                    override fun onDismissed() {
                        this@MedalSendDialog.dismiss()
                    }
                })

                lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        this@MedalSendDialog.viewModel?.refreshFreeStatus()
                    }
                })
            }
    }

    interface MedalSendListener {
        fun onSend(imageJson: String, senderId: Int?, receiverId: Int?)
        fun onConfirm()
    }
}

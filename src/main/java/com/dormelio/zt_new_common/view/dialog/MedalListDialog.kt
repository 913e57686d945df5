/*
 * Shows the medals a post has received in a list dialog. initView creates the list adapter, and
 * its bind callback fills each row's name and image and sends row taps to onMedalClick. initData
 * then fetches the post details off the main thread and passes the award count to the title and
 * the award list to the adapter. onDestroyView disposes that request. Both listeners are optional
 * fields set from outside: with none set, a tap does nothing, and the close button only hides the
 * dialog.
 */
package com.dormelio.zt_new_common.view.dialog

import android.util.Log
import androidx.lifecycle.ViewModel
import app.api.ApiFactory
import app.helper.RxSchedulers
import binding.BR
import com.bumptech.glide.Glide
import com.dormelio.common.R
import com.dormelio.common.databinding.DialogMedalListBinding
import com.dormelio.common.databinding.ItemMedalListBinding
import com.dormelio.lib_common.mvvm.view.BaseDialog
import com.dormelio.zt_new_common.entity.MedalEntity
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import io.reactivex.disposables.Disposable

/**
 * The medals a post has received. A tap on a medal goes to the listeners (send one too); closing
 * the dialog reports onCancel.
 */
class MedalListDialog(private val postId: Long?) : BaseDialog<DialogMedalListBinding, ViewModel>() {

    private var callback: OnSendListener? = null
    private var listener: MedalDialogListener? = null
    private var disposable: Disposable? = null
    /**
     * Created in initView; a response that arrives while it is still null is dropped by the safe
     * call in initData.
     */
    private var adapter: SimpleAdapter<MedalEntity>? = null

    fun setCallback(callback: OnSendListener) {
        this.callback = callback
    }

    fun setListener(listener: MedalDialogListener) {
        this.listener = listener
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_medal_list
    }

    override fun initView() {
        binding?.recyclerView?.let {
            adapter = SimpleAdapter<MedalEntity>(it.context, R.layout.item_medal_list, BR.itemData).apply {
                // Only ItemMedalListBinding rows get their name, image and click wired here.
                setOnBindListener { binding, entity, _, _ ->
                    if (binding is ItemMedalListBinding) {
                        binding.tvName.text = entity.name
                        Glide.with(binding.ivMedal).load(entity.img).into(binding.ivMedal)
                        binding.root.setOnClickListener { onMedalClick(entity) }
                    }
                }
            }
            it.adapter = adapter
        }
    }

    private fun onMedalClick(entity: MedalEntity) {
        callback?.onSend()
        // A missing award id becomes 0 and a missing image an empty string, postId is narrowed to
        // Int, and the module argument is always 0. The dialog stays open after a tap.
        listener?.onSendMedal(entity.award_id ?: 0, entity.img ?: "", postId?.toInt(), entity.is_free, entity.points?.toFloat(), 0)
    }

    override fun initListener() {
        binding?.closeView?.setOnClickListener {
            listener?.onCancel()
            hideDialog()
        }
    }

    override fun initData() {
        // Without a post id nothing is requested and the list stays empty.
        val id = postId ?: return
        disposable = ApiFactory.instance.createAdApi().getPostDetailData(id.toString())
            .compose(RxSchedulers.ioToMain())
            .subscribe({ resp ->
                val award = resp?.data?.award
                // A missing award block shows a count of 0.
                binding?.tvTitle?.text = "收到的奖章(${award?.total ?: 0})"
                // Null entries are filtered out before submitting, so the adapter never binds a
                // null MedalEntity.
                adapter?.submitList(award?.list?.filterNotNull())
            }, { e -> Log.e("MedalListDialog", "Failed to load medals for post $id", e) })
    }

    override fun onDestroyView() {
        // Disposing here stops a late response from updating views that are going away.
        disposable?.dispose()
        super.onDestroyView()
    }

    interface OnSendListener {
        fun onSend()
    }

    interface MedalDialogListener {
        fun onSendMedal(medalId: Int, medalImg: String, postId: Int?, type: Int?, money: Float?, module: Int)
        fun onCancel()
    }
}

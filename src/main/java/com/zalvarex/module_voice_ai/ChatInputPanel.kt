/*
 * Hosts the Compose chat input in a custom view and wires it to Android. A VoiceStateHolder, an
 * AndroidVoiceAdapter and a SharedChatViewModel are built lazily and share the one holder, so
 * keyboard changes, chat status and speech results all reach the composable through it. Sends and
 * stops from the adapter go to the callbacks the host sets, or open the home screen route when
 * none are set.
 */
package com.zalvarex.module_voice_ai

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.util.AttributeSet
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.KeyboardUtils
import com.dormelio.zt_new_common.mvvm.view.BaseView
import com.zalvarex.ai_shared.voice.ChatInputMain
import com.zalvarex.ai_shared.voice.SharedChatViewModel
import com.zalvarex.ai_shared.voice.VoiceStateHolder
import com.zalvarex.module_voice_ai.databinding.ChatVoiceLayoutBinding
import com.zalvarex.module_voice_ai.viewmodel.ChatInputViewModel
import kotlinx.coroutines.MainScope
import router.ActivityTracker
import app.ext.openRouteWithBundle

class ChatInputPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChatVoiceLayoutBinding, ChatInputViewModel>(context, attrs, defStyleAttr), DefaultLifecycleObserver {


    private var query: String? = null
    private var secId: String? = null
    private val stateHolder: VoiceStateHolder by lazy {
        VoiceStateHolder()
    }

    /**
     * Built on first use, so the focus-voice flag records whether ketBordClickListener was set at
     * that moment; later changes don't alter the flag, though the click lambda reads the current
     * value on each call.
     */
    private val adapter: AndroidVoiceAdapter by lazy {
        // The adapter calls back with (query, dataPackages, voice), and this lambda reorders them
        // into ChatInputListener.onSend's (query, voice, dataPackages).
        AndroidVoiceAdapter(
            context,
            stateHolder,
            ketBordClickListener != null,
            { ketBordClickListener?.invoke() },
            { query: String, dataPackages: String, voice: Boolean ->
                listener?.onSend(query, voice, dataPackages)
                // When neither a listener nor a keyboard handler is set and the current screen is
                // neither of these activities, a send opens HomeActivity with the query (a screen's
                // listener opens it itself).
                if (listener == null && ketBordClickListener == null && !listOf(
                        "com.dormelio.module_home_ai.ui.activity.HomeActivity",
                        "com.dormelio.module_home_ai.ui.activity.IdeaDetailActivity"
                    ).contains(ActivityTracker.getCurrentActivityClassName())
                ) {
                    val bundle = Bundle()
                    bundle.putString("/module_ai_home/HomeActivity_NEW_Query", query)
                    // The section id is added only when setQueryAndSecId stored a non-null value.
                    secId?.let {
                        bundle.putString("/module_ai_home/HomeActivity_Sec_Id", it)
                    }
                    openRouteWithBundle("/module_ai_home/HomeActivity", bundle)
                }
            },
            { i: Int, string: String ->
                realListener?.invoke(i, string)
            },
            { listener?.onStopAnswer() }
        )
    }

    val viewModel by lazy {
        SharedChatViewModel(adapter, stateHolder, MainScope())
    }

    val shuJuBaoStr get() = viewModel.shuJuBaoStr

    /**
     * Maps the view model's selection to 1 when selected and 0 otherwise.
     */
    val siKao: Int get() = if (viewModel.getSelectSiKao()) 1 else 0

    interface ChatInputListener {
        fun onSend(query: String, voice: Boolean, dataPackages: String)

        fun onStopAnswer()
    }

    fun setIsRunCharting(status: Boolean) {
        stateHolder.updateChatStatus(status)
    }

    var listener: ChatInputListener? = null

    var realListener: ((Int, String) -> Unit)? = null

    var ketBordClickListener: (() -> Unit)? = null

    /**
     * The listener is registered only if mActivity is available while this view is constructed;
     * onDetachedFromWindow removes it.
     */
    init {
        mActivity?.window?.let { window ->
            KeyboardUtils.registerSoftInputChangedListener(window) { keyboardHeight ->
                onKeyboardVisibilityChanged(keyboardHeight)
            }
        }
    }

    /**
     * Hiding is reported at once, while the height update is posted 50 ms later; a shown keyboard
     * does not set the show flag here.
     */
    private fun onKeyboardVisibilityChanged(keyboardHeight: Int) {
        if (keyboardHeight == 0) {
            stateHolder.updateKeyboardShow(false)
        }

        postDelayed({
            updateKeyboardHeight(keyboardHeight)
        }, 50)
    }

    private fun updateKeyboardHeight(keyboardHeight: Int) {
        // Only open or closed matters, so a height of 840 becomes 60 and 0 stays 0.
        val newKeyboardHigh = if (keyboardHeight > 0) 60 else 0
        stateHolder.updateKeyboardHigh(newKeyboardHigh)
    }

    override fun initView() {
        mBinding?.composeView?.setContent {
            ChatInputMain(viewModel)
        }
    }

    override fun initData() {}

    override fun getLayoutId() = R.layout.chat_voice_layout

    fun setQueryAndSecId(query: String?, secId: String?) {
        this.query = query
        this.secId = secId
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Checks the context itself and then one ContextWrapper level down; if neither is a
        // LifecycleOwner, no observer is added and onResume never fires.
        val owner: LifecycleOwner? =
            (context as? LifecycleOwner) ?: ((context as? ContextWrapper)?.baseContext as? LifecycleOwner)
        owner?.lifecycle?.addObserver(this)
    }

    override fun onDetachedFromWindow() {
        // Repeats the owner lookup from attach, so the same observer is removed.
        super.onDetachedFromWindow()
        ((context as? LifecycleOwner) ?: ((context as? ContextWrapper)?.baseContext as? LifecycleOwner))?.lifecycle?.removeObserver(this)
        mActivity?.window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Each resume of the host refreshes the composable's state.
        viewModel.refreshUI()
    }

}

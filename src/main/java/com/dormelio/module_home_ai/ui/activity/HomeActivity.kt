/*
 * Hosts the AI chat home screen. It takes a history id, a query, a deep flag, linked types and a
 * sec id from route extras, and builds an activity-scoped ChatViewModel. That view model is
 * connected both ways to a ChatAdapter and to the chat input panel. Other lists show ideas and
 * chat history, and buttons open other routes. bindEvents and the final handler loop rely on
 * chatViewModel, which initView creates; without it, the null-safe calls silently skip the
 * answering observer, the history load and the query. A 300 ms loop follows the chat to its end
 * while `ready` is true and toggles the bottom layout. onDestroy stops the loop and clears the
 * adapter and view-model links.
 */
package com.dormelio.module_home_ai.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.dormelio.common_ai.bean.ChatHistoryBean
import com.dormelio.common_ai.bean.IdeaBean
import com.dormelio.common_ai.view.dialog.ChatDrawerDialog
import com.dormelio.modele_home_ai.R
import com.dormelio.modele_home_ai.databinding.ActivityHomeBinding
import com.dormelio.modele_home_ai.databinding.ItemHomeIdeaMyBinding
import com.dormelio.module_home_ai.adapter.ChatAdapter
import com.dormelio.module_home_ai.utils.IdeaFlowViewUtils
import com.dormelio.module_home_ai.viewModel.ChatViewModel
import com.dormelio.module_home_ai.viewModel.HomeViewModel
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import com.dormelio.zt_new_common.mvvm.extension.resetItemAnimatorDurations
import com.dormelio.zt_new_common.mvvm.view.BaseActivity
import com.dormelio.zt_new_common.view.itemDecoration.CenterItemDecoration
import com.zalvarex.ai_shared.video.AliTtsFactory
import com.zalvarex.module_voice_ai.ChatInputPanel
import ai.chat.ChatStreamManager
import app.ext.CollectionUtils
import app.ext.SizeUtils
import app.ext.isValidText
import app.ext.openRoute
import app.ext.openRouteWithBundle
import app.ext.openUrl
import app.ext.runDelayed
import app.ext.setBottomMargin
import app.ext.setValueIfChanged
import app.socket.SocketManager
import app.ext.showToast
import app.helper.ViewModels
import app.ui.finishOtherActivities
import app.ui.handleBackPress
import app.ui.isNearBottom
import app.ui.scrollToBottomEnd
import app.util.AppDownloader
import app.util.AppUpdateChecker
import stock.StockGroupManager
import config.AppConfig
import startup.LaunchInitializer

@Route(path = "/module_ai_home/HomeActivity")
class HomeActivity : BaseActivity<ActivityHomeBinding, HomeViewModel>() {

    /**
     * Chat id to reopen; when valid, bindEvents loads that history into the chat.
     */
    @Autowired(name = "/module_ai_home/HomeActivity_History_Id")
    @JvmField
    var historyId: String = ""

    /**
     * Query asked as soon as bindEvents runs, with isDeep and linkedType as its options.
     */
    @Autowired(name = "/module_ai_home/HomeActivity_NEW_Query")
    @JvmField
    var newQuery: String = ""

    /**
     * Deep-think flag handed to askQuery; the input panel sends 1 or 0 the same way.
     */
    @Autowired(name = "/module_ai_home/HomeActivity_Is_Deep")
    @JvmField
    var isDeep: Int = 1

    /**
     * Comma-separated list passed unchanged as askQuery's last argument for the initial query.
     */
    @Autowired(name = "/module_ai_home/HomeActivity_Linked_Type")
    @JvmField
    var linkedType: String = "2,11,15,100003,16,5,19,100001,100002,90000,4,14,17,13,12,18"

    /**
     * Handed to chatViewModel in initView before the panel and adapters are connected.
     */
    @Autowired(name = "/module_ai_home/HomeActivity_Sec_Id")
    @JvmField
    var secId: String = ""

    /**
     * Created in loadData and used only when a result with request code 17 comes back.
     */
    private var resultHelper: AppDownloader? = null

    private var chatViewModel: ChatViewModel? = null
    private var chatAdapter: ChatAdapter? = null

    /**
     * Main-looper handler that runs autoScrollTask and is cleared in onDestroy.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun getLayoutRes(): Int = R.layout.activity_home

    override fun loadData() {
        resultHelper = AppDownloader(this)
        // the quote socket follows the app's state while the home lives (the chat's K-line rows read it)
        SocketManager.getInstance().observeStates(this)

        // One-time initialisation on first entry
        if (launchState.isFirstLaunch()) {
            // The flag is cleared before the initialisation runs, so later entries skip the whole
            // block.
            launchState.setFirstLaunch(false)
            LaunchInitializer.initialize(this)
            // The load callback is empty, so nothing here waits for the groups.
            StockGroupManager.getInstance().load { }

            // Update checks run only in non-debug builds.
            if (!AppUtils.isAppDebug()) {
                AppUpdateChecker.checkForUpdate(supportFragmentManager, false)
            }
        }
    }

    override fun bindEvents() {
        // totalCount 4 (an advert, task or topic page sends the user to the community) opens the community's home
        stateViewModel.totalCount.observe(this) {
            if (it == 4) {
                stateViewModel.totalCount.value = 0
                openRoute("/module_community/CommunityActivity")
            }
        }

        // The answering state switches the input panel between its sending and running modes.
        chatViewModel?.also { viewModel ->
            viewModel.answering?.observe(this) {
                LogUtils.d("isChat: $it")
                binding?.chatInputPanel?.setIsRunCharting(it)
            }
        }

        // Runs on each input-panel height change; ive is true in voice mode or while an answer
        // streams.
        binding?.chatInputPanel?.viewModel?.inputChangeHigh?.asLiveData()?.observe(this) { height ->
            val ive =
                binding?.chatInputPanel?.viewModel?.isVoiceMode?.value == true || chatViewModel?.answering?.value == true

            // The chat list is padded by the panel height so its last rows stay above the panel.
            binding?.chatRecycler?.setPadding(
                0, 0, 0, height
            )

            binding?.bottomLayout?.visibility = View.GONE

            // With ive the padding is the full height, otherwise 32dp less. For example, a height
            // of 400px at density 3 gives 400 - 96 = 304px.
            binding?.bottomLayout?.setPadding(
                0, 0, 0,
                if (ive) height else {
                    height - SizeUtils.dpToPx(32)
                }
            )

            binding?.newChatButton?.setBottomMargin(if (ive) 0 else 16)

            // After 50 ms, once layout settles, the bottom layout shows only when not ready and
            // not within 100dp of the end, the same rule as updateBottomButtonVisibility.
            runDelayed(50) {
                binding?.bottomLayout?.also {
                    it.visibility =
                        if ((chatViewModel?.ready?.value == true ||
                                    (binding?.chatRecycler?.isNearBottom(SizeUtils.dpToPx(100)) == true))
                        ) View.GONE else View.VISIBLE
                }
            }
        }

        viewModel?.initData()

        // 主页开始聊天
        if (historyId.isValidText()) {
            // Reopening a history and asking a new query can both happen if both extras are valid.
            chatViewModel?.loadHistoryChat(historyId, this)
        }

        if (newQuery.isValidText()) {
            chatViewModel?.askQuery(newQuery, null, null, null, false, isDeep, linkedType)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        BarUtils.setStatusBarLightMode(this, true)

        // chatViewModel is created first because the listeners, adapters and bindEvents below all
        // read it.
        chatViewModel = ViewModels.getActivityViewModel(this, ChatViewModel::class.java)
        chatViewModel?.setSecId(secId)
        binding?.viewModel = viewModel
        binding?.chatViewModel = chatViewModel

        binding?.chatInputPanel?.listener = object : ChatInputPanel.ChatInputListener {
            override fun onSend(text: String, deepThink: Boolean, shuJu: String) {
                // A send while an answer is streaming only shows a toast. The keyboard is hidden
                // in both cases.
                if (chatViewModel?.answering?.value != true) {
                    chatViewModel?.askQuery(
                        text, null, null, null, false, if (deepThink) 1 else 0,
                        shuJu
                    )
                } else {
                    showToast("请等待上一条回答结束")
                }

                KeyboardUtils.hideSoftInput(this@HomeActivity)
            }

            override fun onStopAnswer() {
                // answering goes false before the stream is cancelled. The chat id comes from the
                // last answer and is null when there are none. Thinking is then closed and the
                // think state updated.
                chatViewModel?.answering?.setValueIfChanged(false)

                ChatStreamManager.getInstance()
                    .cancelStream(false, chatViewModel?.answers?.lastOrNull()?.chatId)

                chatViewModel?.finishThinking(true)

                chatViewModel?.updateThinkState(
                    true, chatViewModel?.lastAnswer, true
                )
            }
        }

        // This link is cleared in onDestroy so the view model does not keep the panel.
        chatViewModel?.setInputPanel(binding?.chatInputPanel)

// 使用 setOnBindItem 绑定 item 数据
        binding?.ideaRecycler?.apply {
            val mAdapter = SimpleAdapter<IdeaBean, ViewDataBinding>(R.layout.item_home_idea_my)
            // Item root and target area both open the idea detail for bean.id.
            mAdapter.setOnBindItem { binding, bean, viewHolder, position ->
                if (binding is ItemHomeIdeaMyBinding) {
                    binding.root.setOnClickListener(View.OnClickListener {
                        openRouteWithBundle(
                            "/module_ai_home/IdeaDetailActivity", Bundle().apply {
                                putString("/module_ai_home/IdeaDetailActivity_Id", bean.id)
                            })
                    })

                    IdeaFlowViewUtils.initIdeaTarget(
                        bean.targetList, bean.target_type, bean.targetNum,
                        binding.layoutIdeaTarget
                    ) {
                        openRouteWithBundle(
                            "/module_ai_home/IdeaDetailActivity", Bundle().apply {
                                putString("/module_ai_home/IdeaDetailActivity_Id", bean.id)
                            })
                    }
                }

                // This runs for every binding type, so items that are not ItemHomeIdeaMyBinding
                // also open the detail.
                binding.root.setOnClickListener(View.OnClickListener {
                    openRouteWithBundle(
                        "/module_ai_home/IdeaDetailActivity", Bundle().apply {
                            putString("/module_ai_home/IdeaDetailActivity_Id", bean.id)
                        })
                })
            }
            adapter = mAdapter

            // Adds 10dp of transparent spacing between idea items.
            addItemDecoration(CenterItemDecoration(context).apply {
                setColorAndHeight(
                    R.color.transparent, SizeUtils.dpToPx(10)
                )
            })
        }

        binding?.ideaStoreRecycler?.apply {
            val mAdapter = SimpleAdapter<IdeaBean, ViewDataBinding>(R.layout.item_home_idea_store)
            mAdapter.setOnItemClick { itemData, index ->
                openRouteWithBundle(
                    "/module_ai_home/IdeaDetailActivity", Bundle().apply {
                        putString("/module_ai_home/IdeaDetailActivity_Id", itemData.id)
                    })
            }
            adapter = mAdapter
        }

        binding?.chatHistoryRecycler?.apply {
            val mAdapter =
                SimpleAdapter<ChatHistoryBean, ViewDataBinding>(R.layout.item_home_chat_history)
            mAdapter.setOnItemClick { itemData, index ->
                if (itemData.chat_type != 2) {
                    openRouteWithBundle(
                        "/module_ai_home/HomeActivity", Bundle().apply {
                            putString(
                                "/module_ai_home/HomeActivity_History_Id", itemData.chat_id
                            )
                        })
                } else {
                    openRouteWithBundle(
                        "/module_ai_home/IdeaDetailActivity", Bundle().apply {
                            putString(
                                "/module_ai_home/IdeaDetailActivity_Id", itemData.theme_id
                            )
                            putString("/module_ai_home/IdeaDetailActivity_History_Id", itemData.theme_tata_id)
                        })
                }
            }
            adapter = mAdapter

        }

        // The adapter keeps the recycler, this activity and the view model; onDestroy nulls all
        // three.
        chatAdapter = ChatAdapter(binding?.chatRecycler, this, chatViewModel)

        chatViewModel?.setAdapter(chatAdapter)

        binding?.chatRecycler?.also {

            it.resetItemAnimatorDurations()
            it.adapter = chatAdapter

            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // Dragging by hand turns ready off, so autoScrollTask stops following the end
                    // until newChatButton turns it on again.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        chatViewModel?.ready?.setValueIfChanged(false)
                    }

                    updateBottomButtonVisibility()
                }
            })
        }

        bindClickListeners()

        // Starts the repeating 300 ms loop, which runs until onDestroy removes it.
        handler.postDelayed(autoScrollTask, 300)
    }

    fun bindClickListeners() {
        // The test screen is reachable by long-press only in debug builds.
        if (AppUtils.isAppDebug()) {
            binding?.drawerButton?.apply {
                setOnLongClickListener {
                    // 打开调试界面
                    openRoute("/module_ai_test/TESTActivity")
                    true
                }
            }
        }

        binding?.drawerButton?.apply {
            setOnClickListener { view ->
                ChatDrawerDialog().showDialog(this@HomeActivity)
            }
        }

        binding?.ttsButton?.apply {
            setOnClickListener { view ->
                val newStatus = !AliTtsFactory.get().isTtsEnabled().value!!
                AliTtsFactory.get().setTTSEnabled(newStatus)
                if (AliTtsFactory.get().isTtsEnabled().value!!) {
                    showToast("开启播报")
                } else {
                    showToast("关闭播报")
                    chatViewModel?.stopPlayingAnswer()
                    AliTtsFactory.get().stopAI()
                }
            }
        }

        binding?.marketButton?.apply {
            setOnClickListener { view ->
                openRoute("/module_market/MarketActivityAI")
            }
        }

        binding?.ttsButton?.apply {
            setOnClickListener { view ->
                val newStatus = !AliTtsFactory.get().isTtsEnabled().value!!
                AliTtsFactory.get().setTTSEnabled(newStatus)
                if (AliTtsFactory.get().isTtsEnabled().value!!) {
                    showToast("开启播报")
                } else {
                    showToast("关闭播报")
                    chatViewModel?.stopPlayingAnswer()
                    AliTtsFactory.get().stopAI()
                }
            }
        }

        binding?.restartButton?.apply {
            setOnClickListener { view ->
                ARouter.getInstance().build("/module_ai_home/HomeActivity")
                    .navigation(this@HomeActivity, object : NavCallback() {
                        override fun onArrival(postcard: Postcard) {
                            finish()
                        }
                    })
            }
        }

        binding?.webButton?.apply {
            setOnClickListener { view -> openUrl(AppConfig.getWebBaseUrl() + "/home") }
        }

        binding?.myIdeaButton?.apply {
            setOnClickListener { view -> openRoute("/module_ai_home/MyIdeaActivity") }
        }

        binding?.ideaStoreButton?.apply {
            setOnClickListener { view -> openRoute("/module_ai_home/IdeaStoreActivity") }
        }

        binding?.historyButton?.apply {
            setOnClickListener { view ->
                ChatDrawerDialog().showDialog(this@HomeActivity)
            }
        }

        binding?.newChatButton?.apply {
            setOnClickListener { view ->
                chatViewModel?.ready?.setValueIfChanged(true)
                binding?.bottomLayout?.visibility = View.GONE

                binding?.chatRecycler?.run { scrollToBottomEnd() }
            }
        }
    }

    private val autoScrollTask = object : Runnable {
        override fun run() {
            // 如果仍然未处于底部且希望继续自动滚动，就执行自动滚动
            if (chatViewModel?.ready?.value == true && binding?.chatRecycler?.canScrollVertically(1) == true) {
                binding?.chatRecycler?.run { scrollToBottomEnd() }
            }

            updateBottomButtonVisibility()

            // Re-posts itself, making the task repeat every 300 ms until removed.
            handler.postDelayed(this, 300) // 每300ms执行一次
        }
    }

    private fun updateBottomButtonVisibility() {
        // The bottom layout is shown only when not following and more than 100dp from the end.
        val isListenerShow =
            (chatViewModel?.ready?.value != true && binding?.chatRecycler?.isNearBottom(
                SizeUtils.dpToPx(100)
            ) != true)

        // Visibility is written only when it differs, which avoids a layout pass every loop tick.
        if (isListenerShow != (binding?.bottomLayout?.visibility == View.VISIBLE)) {
            binding?.bottomLayout?.visibility = if (isListenerShow) View.VISIBLE else View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 17) {
            // Request code 17 returns to the downloader, which checks the install permission and
            // installs.
            resultHelper?.checkInstallPermissionAndInstall(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the callback stops the loop from running after destroy. The adapter and view
        // model then drop their references to each other, to the recycler and to the panel.
        handler.removeCallbacks(autoScrollTask)
        chatAdapter?.setActivity(null)
        chatAdapter?.setViewModel(null)
        chatAdapter?.setRecyclerView(null)
        chatViewModel?.setAdapter(null)
        chatViewModel?.setInputPanel(null)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // With chat events present, back opens a fresh HomeActivity and finishes this one
                // on arrival. Otherwise handleBackPress decides.
                if (chatViewModel?.events?.value?.let { CollectionUtils.isNotEmpty(it) } == true) {
                    ARouter.getInstance().build("/module_ai_home/HomeActivity")
                        .navigation(this@HomeActivity, object : NavCallback() {
                            override fun onArrival(postcard: Postcard) {
                                finish()
                            }
                        })

                    true
                } else {
                    handleBackPress()
                }
            }

            else -> super.onKeyDown(keyCode, event)
        }
    }

    override fun onResume() {
        super.onResume()
        // Calls finishOtherActivities every time this screen resumes.
        finishOtherActivities()
    }

    override fun isFullScreen(): Boolean = true
}

/*
 * Shows one idea's detail screen: a chat transcript built from the idea's run records, paging
 * between those records, and actions for editing, subscribing, scheduling auto-runs and choosing
 * targets. initView links IdeaDetailViewModel, an activity-level ChatViewModel, the ChatInputPanel
 * and a ChatAdapter, and starts a polling runnable. bindEvents observes both view models and
 * stateAIViewModel, then calls initData. Whenever currentData switches to a non-stream record, the
 * chat is cleared, a header (topic event or search label, chosen by source_type) is added and that
 * record's history is loaded. New runs pass through checkIdeaAuth before askQuery, and onDestroy
 * stops the poll and unhooks the adapter and panel references.
 */
package com.dormelio.module_home_ai.ui.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.dormelio.common_ai.bean.OptionBean
import com.dormelio.common_ai.view.dialog.ChatDrawerDialog
import com.dormelio.common_ai.view.dialog.OptionAIDialog
import com.dormelio.common_ai.view.dialog.OptionTargetDialog
import com.dormelio.modele_home_ai.R
import com.dormelio.modele_home_ai.databinding.ActivityIdeaDetailBinding
import com.dormelio.module_home_ai.adapter.ChatAdapter
import com.dormelio.module_home_ai.ui.dialog.AIUpdateDialog
import com.dormelio.module_home_ai.ui.dialog.IdeaAutoRunDialog
import com.dormelio.module_home_ai.ui.dialog.IdeaHistoryDialog
import com.dormelio.module_home_ai.ui.dialog.IdeaPayAutoRunDialog
import com.dormelio.module_home_ai.ui.dialog.IdeaPayNoFreeDialog
import com.dormelio.module_home_ai.viewModel.ChatViewModel
import com.dormelio.module_home_ai.viewModel.IdeaDetailViewModel
import com.dormelio.zt_new_common.mvvm.extension.resetItemAnimatorDurations
import com.dormelio.zt_new_common.mvvm.view.BaseActivity
import com.zalvarex.ai_shared.video.AliTtsFactory
import com.zalvarex.module_voice_ai.ChatInputPanel
import app.ext.dp2px
import app.ext.runDelayed
import app.ext.showToast
import app.ext.getOrDefaultSafe
import app.ext.setBottomMargin
import app.ext.setValueIfChanged
import app.ui.finishOtherActivities
import app.ui.handleBackPress
import app.ui.isNearBottom
import app.ui.scrollToBottomEnd
import app.helper.ViewModels
import ai.chat.ChatStreamManager

@Route(path = "/module_ai_home/IdeaDetailActivity")
class IdeaDetailActivity : BaseActivity<ActivityIdeaDetailBinding, IdeaDetailViewModel>() {

    @Autowired(name = "/module_ai_home/IdeaDetailActivity_Id")
    @JvmField
    var ideaId: String = ""

    @Autowired(name = "/module_ai_home/IdeaDetailActivity_History_Id")
    @JvmField
    var historyId: String = ""

    /**
     * Copied into viewModel.initialized in initView. When true, the first non-null idea sends its
     * descTargetText as a query on its own.
     */
    @Autowired(name = "/module_ai_home/IdeaDetailActivity_Auto_Run")
    @JvmField
    var autoRun: Boolean? = false

    private var chatViewModel: ChatViewModel? = null
    private var chatAdapter: ChatAdapter? = null

    override fun getLayoutRes(): Int = R.layout.activity_idea_detail

    override fun isFullScreen(): Boolean = true

    /**
     * Nothing loads here; loading starts from viewModel.initData at the end of bindEvents.
     */
    override fun loadData() {}

    override fun bindEvents() {
        // Streamed records are flagged isStreamData before they become currentData, so the
        // currentData observer skips clearing and reloading the chat that is being streamed into.
        stateAIViewModel.ideaDataLiveData.observe(this) { et ->
            viewModel?.apply {
                et.isStreamData = true
                currentData.value = et
            }
        }
        viewModel?.idea?.observe(this) {
            updatePadding()
            //创意详情的第一次进入的情况
            if (it != null && viewModel?.initialized == true) {
                // The flag is cleared before askQuery, so later idea updates, such as the refresh
                // after getIdeaInfo, do not ask the same query again.
                viewModel?.initialized = false
                chatViewModel?.addSearchLabel(it.descTargetText)
                chatViewModel?.askQuery(it.descTargetText)
            }
        }

        // Every new record posts its insert_time to messageLiveData and refreshes the prev/next
        // neighbours. Only non-stream records rebuild the chat from stored history.
        viewModel?.currentData?.observe(this) {
            if (it != null) {
                chatViewModel?.messageLiveData?.postValue(it.insert_time)
                viewModel?.getLastNextData()
                if (!it.isStreamData) {
                    chatViewModel?.clearChat(false)
                    //设置subject
                    val ideaBean = viewModel?.idea?.value
                    // source_type 1 or 3 gets a topic header and 2 gets a search label. History
                    // then comes from chat_id for 1 and 2, or from the record itself for 3. Any
                    // other value adds no header and loads nothing.
                    if (ideaBean?.source_type == 1 || ideaBean?.source_type == 3) {
                        chatViewModel?.addTopicEvent(ideaBean.topic_info)
                    } else if (ideaBean?.source_type == 2) {
                        chatViewModel?.addSearchLabel(ideaBean.descTargetText)
                    }
                    if (ideaBean?.source_type == 1 || ideaBean?.source_type == 2) {
                        chatViewModel?.loadHistoryChat(it.chat_id, this, false)
                    } else if (ideaBean?.source_type == 3) {
                        chatViewModel?.loadHistoryRecommend(it)
                    }
                }
            }
        }

        // Only a transition to true acts here: the chat is reset to just its header while data
        // loads. addNewIdeaRun and onSend set loading to false, so they never trigger this reset.
        viewModel?.loading?.observe(this) {
            if (it) {
                chatViewModel?.clearChat(false)
                val ideaBean = viewModel?.idea?.value
                if (ideaBean?.source_type == 1 || ideaBean?.source_type == 3) {
                    chatViewModel?.addTopicEvent(ideaBean.topic_info)
                } else if (ideaBean?.source_type == 2) {
                    chatViewModel?.addSearchLabel(ideaBean.descTargetText)
                }
            }
        }

        // Keeps the input panel's running state, such as its stop/send mode, in step with whether
        // an answer is streaming.
        chatViewModel?.answering?.observe(this) { isChat ->
            LogUtils.d("isChat: $isChat")
            binding?.inputPanel?.setIsRunCharting(isChat)
        }

        // The three guards run in order, and the first that fails shows a toast and stops.
        // Example: a subscribed idea with ex_auth_pass 0 stops at the second guard. Only after all
        // three pass does checkIdeaAuth refetch auth and run the set-target action.
        stateAIViewModel.firstPairEvent.observe(this) {
            if (viewModel?.idea?.value?.source_type != 1) {
                showToast("当前非订阅创意")
                return@observe
            }
            if (viewModel?.auth?.value?.ex_auth_pass != 1) {
                showToast("当前没有执行权限")
                return@observe
            }
            if (viewModel?.idea?.value?.hasTarget != true) {
                showToast("当前创意无法添加标的")
                return@observe
            }
            checkIdeaAuth {
                IdeaDetailActivitySetTargetAction(it, this).invoke()
            }
        }

        // Uses the same guards and auth check as firstPairEvent, but runs the append-target
        // action.
        stateAIViewModel.secondPairEvent.observe(this) {
            if (viewModel?.idea?.value?.source_type != 1) {
                showToast("当前非订阅创意")
                return@observe
            }
            if (viewModel?.auth?.value?.ex_auth_pass != 1) {
                showToast("当前没有执行权限")
                return@observe
            }
            if (viewModel?.idea?.value?.hasTarget != true) {
                showToast("当前创意无法添加标的")
                return@observe
            }
            checkIdeaAuth {
                IdeaDetailActivityAppendTargetAction(it, this).invoke()
            }
        }

        // is_pay 1 opens the purchase dialog, and its listener only refreshes auth. is_pay 0 reads
        // re_type, re_num and re_time from the event map and saves the auto-run settings. A null
        // or any other value does nothing.
        stateAIViewModel.mapEvent.observe(this) {
            when (viewModel?.idea?.value?.is_pay) {
                1 -> {
                    IdeaPayAutoRunDialog().apply {
                        setListener {
                                this@IdeaDetailActivity.viewModel?.getIdeaAuth { }
                        }
                    }.showDialog(this)
                }

                0 -> {
                    val re_type = it?.getOrDefaultSafe("re_type")
                    val re_num = it?.getOrDefaultSafe("re_num")
                    val re_time = it?.getOrDefaultSafe("re_time")
                    viewModel?.updateIdeaActionAutoRun(re_type, re_num, re_time)
                }
            }
        }

        // Only self-built ideas (source_type 2) open the editor. Request code 628993 is the one
        // onActivityResult matches to rerun after a successful edit.
        stateAIViewModel.toggleEventA.observe(this) {
            if (viewModel?.idea?.value?.source_type == 2) {
                ARouter.getInstance().build("/module_ai_home/CreateIdeaActivity")
                    .withParcelable(
                        "/module_ai_home/CreateIdeaActivity_Edit_Idea",
                        viewModel?.idea?.value
                    )
                    .navigation(this, 628993)
            } else {
                showToast("当前非自建创意")
            }
        }

        stateAIViewModel.toggleEventB.observe(this) {
            showHistoryDialog()
        }

        stateAIViewModel.toggleEventC.observe(this) {
            runDelayed(500L) {
                updateBottomVisibility()
            }
        }

        // 监听 inputChangeHigh 变化，更新 Padding
        binding?.inputPanel?.viewModel?.inputChangeHigh?.asLiveData()?.observe(this) {
            updatePadding()
        }

        // Loading starts only after every observer above is registered.
        viewModel?.initData()
    }


    /**
     * These public accessors let the IdeaDetailActivity* action classes, which receive this
     * activity, reach private state and flows.
     */
    fun getViewModel(): IdeaDetailViewModel? = viewModel
    fun getBinding(): ActivityIdeaDetailBinding? = binding
    fun getChatViewModel(): ChatViewModel? = chatViewModel
    fun callAddNewIdeaRun() = addNewIdeaRun()
    fun callShowHistoryDialog() = showHistoryDialog()

    /**
     * After the auth check passes, this resets loading, clears the chat and re-adds the header for
     * the idea's source_type. It then asks descTargetText and, once that query's callback fires,
     * reloads the idea data with getIdeaData.
     */
    fun addNewIdeaRun() {
        checkIdeaAuth {
            viewModel?.loading?.setValueIfChanged(false)
            chatViewModel?.clearChat()
            val ideaBean = viewModel?.idea?.value
            if (ideaBean?.source_type == 1 || ideaBean?.source_type == 3) {
                chatViewModel?.addTopicEvent(ideaBean.topic_info)
            } else if (ideaBean?.source_type == 2) {
                chatViewModel?.addSearchLabel(ideaBean.descTargetText)
            }
            chatViewModel?.askQuery(ideaBean?.descTargetText) {
                viewModel?.getIdeaData()
            }
        }
    }

    /**
     * Auth is always refetched before deciding. Only a paid idea (is_pay 1) whose ex_auth_pass is
     * not 1 is blocked. Example: is_pay 0 runs exec whatever the auth, and is_pay 1 with pass 1
     * runs it too. When blocked, the purchase dialog's listener only refreshes auth and does not
     * call exec, so the user must start the action again.
     */
    private fun checkIdeaAuth(exec: () -> Unit) {
        viewModel?.getIdeaAuth {
            if (viewModel?.idea?.value?.is_pay == 1 && viewModel?.auth?.value?.ex_auth_pass != 1) {
                // 付费创意且没有执行权限时，提示购买
                IdeaPayNoFreeDialog().apply {
                    setListener {
                            this@IdeaDetailActivity.viewModel?.getIdeaAuth { }
                    }
                }.showDialog(this)
                return@getIdeaAuth
            }
            exec.invoke()
        }
    }

    override fun initView() {
        // historyId becomes dataId, which picks the run record initData shows first.
        viewModel?.ideaId = ideaId
        viewModel?.dataId = historyId
        viewModel?.initialized = autoRun

        // The chat view model is tied to the idea through setThemeId so that its queries belong to
        // this idea.
        chatViewModel = ViewModels.getActivityViewModel(this, ChatViewModel::class.java)
        chatViewModel?.setThemeId(ideaId)

        binding?.setViewModel(viewModel)
        binding?.setChatViewModel(chatViewModel)

        binding?.inputPanel?.listener = (object : ChatInputPanel.ChatInputListener {
            // A typed question goes through the same flow as a new run, minus the auth check and
            // header reset: loading off, ask, refresh idea data on completion, then hide the
            // keyboard.
            override fun onSend(text: String, useQwen35: Boolean, shuJu: String) {
                viewModel?.loading?.setValueIfChanged(false)
                chatViewModel?.askQuery(text) {
                    viewModel?.getIdeaData()
                }
                KeyboardUtils.hideSoftInput(this@IdeaDetailActivity)
            }

            // Stops a streaming answer. answering is set false first so the panel leaves running
            // mode. The stream is cancelled by the chatId of the first answer (null if there are
            // none), and the last answer's thinking state is then closed.
            override fun onStopAnswer() {
                chatViewModel?.answering?.setValueIfChanged(false)
                // 停止当前流式输出
                val messageId = chatViewModel?.answers?.firstOrNull()?.chatId
                ChatStreamManager.getInstance().cancelStream(true, messageId)
                chatViewModel?.finishThinking(true)
                chatViewModel?.updateThinkState(true, chatViewModel?.lastAnswer, true)
            }
        })
        // The view model keeps references to the panel and adapter; onDestroy sets both back to
        // null.
        chatViewModel?.setInputPanel(binding?.inputPanel)

        // 初始化会话的RecyclerView
        chatAdapter = ChatAdapter(binding?.recyclerView, this, chatViewModel)
        chatViewModel?.setAdapter(chatAdapter)

        binding?.recyclerView?.let {
            it.resetItemAnimatorDurations()
            it.adapter = chatAdapter
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // 1 表示用户触摸交互中，此时停止自动滚动
                    if (newState == 1) {
                        chatViewModel?.ready?.setValueIfChanged(false)
                    }
                    updateBottomVisibility()
                }
            })
        }

        // 初始化监听回调
        initClickListeners()
        // The first poll runs 300 ms after setup, and each run reposts itself every 300 ms until
        // onDestroy removes it.
        handler.postDelayed(pollRunnable, 300L)
    }

    private fun showHistoryDialog() {
        // The local shadows the nullable property, so the dialog listener below captures this
        // instance directly.
        val viewModel = viewModel ?: return

        val id = viewModel.ideaId
        // source_type 3 marks a recommended idea, and the current record id tells the dialog which
        // entry is open.
        val isRecommend = viewModel.idea.value?.source_type == 3
        val dataId = viewModel.currentData.value?.id

        val historyDialog = IdeaHistoryDialog(
            id,
            isRecommend,
            dataId
        ).apply {
            // Picking an entry sets its id as dataId and reloads through initData.
            setListener { bean, _ ->
                viewModel.dataId = bean?.id
                viewModel.initData()
            }
        }
        historyDialog.showDialog(this)
    }


    /**
     * Bound to the main looper, so pollRunnable can touch views directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val pollRunnable = object : Runnable {
        override fun run() {
            val recyclerView = binding?.recyclerView
            // Auto-follow needs both loading not true and ready true. canScrollVertically(1) skips
            // the scroll once the list already sits at its end.
            if (viewModel?.loading?.value != true && chatViewModel?.ready?.value == true) {
                if (recyclerView != null && recyclerView.canScrollVertically(1)) {
                    recyclerView.scrollToBottomEnd()
                }
            }
            if (viewModel?.loading?.value != true) updateBottomVisibility()
            handler.postDelayed(this, 300L)
        }
    }

    /**
     * Builds the bottom inset from the input panel's height. Loading forces 0. source_type 3 uses
     * canBackHeight, which is 42dp only when ex_auth_pass is 0 and source_type is 1, so in that
     * branch it is 0. Types 1 and 2 keep the panel height.
     */
    private fun updatePadding() {
        // Padding 参考输入面板的高度（来自 ChatInputPanel.viewModel）
        val inputHighView = binding?.inputPanel?.viewModel?.inputChangeHigh ?: return
        var padding = inputHighView.value
        val isVoiceMode = binding?.inputPanel?.viewModel?.isVoiceMode?.value == true
        val isRunning = isVoiceMode || chatViewModel?.answering?.value == true

        // 未授权 且 来自订阅话题
        val isCanBack = (viewModel?.auth?.value?.ex_auth_pass == 0) && (viewModel?.idea?.value?.source_type == 1
        )
        val pBIsCanBack = viewModel?.idea?.value?.source_type != 3
        val isDefaultEnable = viewModel?.loading?.value == true
        // Example: isCanBack true at density 3 gives 126 px, and false gives 0.
        val canBackHeight = (if (isCanBack) 42 else 0).dp2px
        if (isDefaultEnable) {
            padding = 0
        } else if (!pBIsCanBack) {
            padding = canBackHeight
        }
        binding?.recyclerView?.setPadding(0, 0, 0, padding)
        binding?.contentLayout?.setPadding(0, 0, 0, padding)

        // Hidden at once; the delayed check below decides whether it comes back.
        binding?.scrollBottomLayout?.visibility = View.GONE
        binding?.scrollBottomLayout?.setPadding(
            0,
            0,
            0,
            if (isRunning) {
                padding
            } else {
                padding - 32.dp2px
            })

        // The 16 margin applies only when idle and source_type is not 3.
        binding?.scrollBottomButton?.setBottomMargin(if (!isRunning && pBIsCanBack) 16 else 0)

        // 延迟检查底部按钮是否应该显示（基于滚动位置）
        runDelayed(50L) {
            val bottomLayout = binding?.scrollBottomLayout
            if (bottomLayout != null) {
                // The button reappears only when auto-follow is off and the list is more than
                // 100dp from its bottom.
                val shouldShow = chatViewModel?.ready?.value != true &&
                        binding?.recyclerView?.isNearBottom(100.dp2px) != true
                bottomLayout.visibility = if (!shouldShow) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * 初始化所有点击事件监听器
     */
    fun initClickListeners() {
        // 聊天抽屉
        binding?.drawerButton?.setOnClickListener(::onChatDrawerClick)

        // 右上角更多按钮
        binding?.moreButton?.setOnClickListener(::onMoreOptionsClick)

        // 发送/停止按钮
        binding?.sendButton?.setOnClickListener(::onSendClick)

        // 编辑创意
        binding?.editButton?.setOnClickListener(::onEditClick)

        // 检查权限后重新运行
        binding?.runButton?.setOnClickListener(::onCheckAuthClick)

        // 自动运行按钮
        binding?.autoRunButton?.setOnClickListener(::onAutoRunClick)

        // 标的选择
        binding?.targetLayout?.setOnClickListener(::onTargetClick)

        // 滚动到顶部（prevData）
        binding?.prevButton?.setOnClickListener(::onScrollToTopClick)

        // 滚动到顶部（nextData）
        binding?.nextButton?.setOnClickListener(::onScrollToTopStreamClick)

        // 底部订阅按钮
        binding?.subscribeButton?.setOnClickListener(::onSubscribeClick)

        // 更新按钮
        binding?.updateButton?.setOnClickListener(::onUpdateClick)

        // 重试按钮
        binding?.retryButton?.setOnClickListener(::onRetryClick)

        // 滚动到底部按钮
        binding?.scrollBottomButton?.setOnClickListener(::onStopVoiceClick)
    }

    /**
     * 聊天抽屉点击事件
     */
    private fun onChatDrawerClick(view: View) {
        // The drawer dialog is built with no arguments, so nothing from the idea is passed in.
        val chatDrawerDialog = ChatDrawerDialog()
        chatDrawerDialog.showDialog(this)
    }

    private fun onStopVoiceClick(view: View) {
        // Turns auto-follow back on, so after this jump the poll keeps the list pinned to new
        // content.
        chatViewModel?.ready?.setValueIfChanged(true)
        binding?.scrollBottomLayout?.visibility = View.GONE
        binding?.recyclerView?.scrollToBottomEnd()
    }

    /**
     * 检查权限点击事件
     */
    private fun onCheckAuthClick(view: View) {
        // addNewIdeaRun runs its own checkIdeaAuth, so getIdeaAuth is fetched twice and the run
        // starts only after the second check passes.
        checkIdeaAuth(::addNewIdeaRun)
    }

    /**
     * 自动跑点击事件
     */
    private fun onAutoRunClick(view: View) {
        // Paid ideas get the purchase dialog. Free ideas get the schedule picker, prefilled from
        // run_time, whose confirmation saves type, week, day, hour and minute. Any other is_pay
        // value does nothing.
        if (viewModel?.idea?.value?.is_pay == 1) {
            IdeaPayAutoRunDialog().apply {
                setListener {
                        this@IdeaDetailActivity.viewModel?.getIdeaAuth { }
                }
            }.showDialog(this)
        } else if (viewModel?.idea?.value?.is_pay == 0) {
            IdeaAutoRunDialog(viewModel?.idea?.value?.run_time).apply {
                setOnConfirmListener { type, week, day, hour, minute ->
                        this@IdeaDetailActivity.viewModel?.updateIdeaAutoRun(type, week, day, hour, minute)
                }
            }.showDialog(this)
        }
    }

    /**
     * 标的选择点击事件
     */
    private fun onTargetClick(view: View) {
        val ideaBean = viewModel?.idea?.value ?: return
        // The picker opens only when targetMoreOne is true, and only if targetList is non-null.
        if (!ideaBean.targetMoreOne) return

        val optionList = ideaBean.targetList?.map { targetStr ->
            OptionBean.getText(targetStr)
        }?.toList() ?: return
        // Anchors the popup at the arrow. x is the distance from the title's right edge to the
        // arrow's right edge, less 21dp. y is the title's bottom, less BarUtils.getStatusBarHeight() and 9dp.
        val x = (binding?.titleLayout?.right ?: 0) - (binding?.targetArrow?.right ?: 0) - 21.dp2px
        val y = (binding?.titleLayout?.bottom ?: 0) - BarUtils.getStatusBarHeight() - 9.dp2px
        val optionTargetDialog = OptionTargetDialog(optionList, x, y, dimAmount3 = 0f).apply {
            setOnDismissListener {
                this@IdeaDetailActivity.binding?.targetArrow?.setImageResource(R.drawable.icon_svg_down_solid_3573ff)
            }
        }
        optionTargetDialog.showDialog(this)
        // The arrow turns up while the picker is open, and the dismiss listener above turns it
        // back down.
        binding?.targetArrow?.setImageResource(R.drawable.icon_svg_up_solid_3573ff)

    }

    /**
     * 滚动到顶部点击事件（prevData）
     */
    private fun onScrollToTopClick(view: View) {
        binding?.recyclerView?.scrollTo(0, 0)
        // Setting currentData to the previous record fires the currentData observer, which
        // rebuilds the chat for that record. A null prevData leaves the screen unchanged.
        viewModel?.prevData?.value?.let { prevData ->
            viewModel?.currentData?.value = prevData
        }
    }

    /**
     * 滚动到顶部点击事件（nextData）
     */
    private fun onScrollToTopStreamClick(view: View) {
        binding?.recyclerView?.scrollTo(0, 0)
        // Works like the previous-record button, but moves to nextData.
        viewModel?.nextData?.value?.let { nextData ->
            viewModel?.currentData?.value = nextData
        }
    }

    /**
     * 底部订阅按钮点击事件
     */
    private fun onSubscribeClick(view: View) {
        // An unsubscribed idea is subscribed, and the success action takes over. Otherwise the
        // screen switches to the idea whose id is auth.my_id: state is cleared, that id becomes
        // ideaId and themeId, and everything reloads.
        when (viewModel?.idea?.value?.isUnSubscribe()) {
            true -> {
                viewModel?.subscribeIdea(IdeaDetailActivitySubSuccessAction(this))
            }

            else -> {
                val viewModel = viewModel
                val chatViewModel = chatViewModel
                // my_id is read before clearData runs and then written back as the new ideaId.
                val ideaId = viewModel?.idea?.value?.auth?.my_id
                viewModel?.clearData()
                viewModel?.ideaId = ideaId
                chatViewModel?.setThemeId(ideaId)
                viewModel?.initData()
            }
        }
    }

    /**
     * 更新按钮点击事件
     */
    private fun onUpdateClick(view: View) {
        val aiUpdateDialog = AIUpdateDialog().apply {
            // Choice 1 opens the editor with the same request code onActivityResult checks. Any
            // other choice just reloads the current data.
            setOnChoiceListener { choice ->
                if (choice == 1) {
                    ARouter.getInstance().build("/module_ai_home/CreateIdeaActivity")
                        .withParcelable(
                            "/module_ai_home/CreateIdeaActivity_Edit_Idea",
                            this@IdeaDetailActivity.viewModel?.idea?.value
                        )
                        .navigation(this@IdeaDetailActivity, 628993)
                } else {
                    this@IdeaDetailActivity.viewModel?.initData()
                }
            }
        }
        aiUpdateDialog.showDialog(this)
    }

    /**
     * 重试按钮点击事件
     */
    private fun onRetryClick(view: View) {
        addNewIdeaRun()
    }

    /**
     * 发送/停止按钮点击事件
     */
    private fun onSendClick(view: View) {
        // One button, two roles: while answering it runs the same stop sequence as onStopAnswer,
        // and otherwise it starts a new run.
        if (chatViewModel?.answering?.value == true) {
            chatViewModel?.answering?.setValueIfChanged(false)
            // 停止当前流式输出
            val messageId = chatViewModel?.answers?.firstOrNull()?.chatId
            ChatStreamManager.getInstance().cancelStream(true, messageId)
            chatViewModel?.finishThinking(true)
            chatViewModel?.updateThinkState(true, chatViewModel?.lastAnswer, true)
        } else {
            addNewIdeaRun()
        }
    }

    /**
     * 编辑创意点击事件
     */
    private fun onEditClick(view: View) {
        // A subscribed idea is not the user's own: only its targets are edited.
        if (viewModel?.idea?.value?.source_type == 1) {
            IdeaDetailActivityEditTagClick(this).invoke()
            return
        }
        // Editing is blocked while an answer is streaming; a toast explains and nothing opens.
        if (chatViewModel?.answering?.value == true) {
            showToast("内容生成中，请稍后")
            return
        }
        ARouter.getInstance().build("/module_ai_home/CreateIdeaActivity")
            .withParcelable(
                "/module_ai_home/CreateIdeaActivity_Edit_Idea",
                viewModel?.idea?.value
            )
            .navigation(this, 628993)
    }

    /**
     * 根据滚动位置显示/隐藏底部按钮
     */
    private fun updateBottomVisibility() {
        // Example: with ready false and the list 300dp above its bottom, the button should show;
        // with ready true it never shows.
        val isNeedShow = chatViewModel?.ready?.value != true &&
                binding?.recyclerView?.isNearBottom(100.dp2px) != true
        val isCurrentShow = (binding?.scrollBottomLayout?.visibility == View.VISIBLE)
        // Visibility is written only when it differs, because the poll calls this every 300 ms.
        if (isCurrentShow != isNeedShow) {
            binding?.scrollBottomLayout?.visibility = if (!isNeedShow) View.GONE else View.VISIBLE
        }
    }

    /**
     * 右上角更多按钮点击事件
     */
    private fun onMoreOptionsClick(view: View) {
        val data: MutableList<OptionBean> = ArrayList()
        // A null source_type counts as 1, so an idea that has not loaded yet gets the full menu.
        // Recommended ideas (3) only get history.
        val source_type = viewModel?.idea?.value?.source_type ?: 1
        if (source_type != 3) {
            var speakStr = "打开语音"
            var speakRes = R.drawable.icon_svg_broadcast
            // The voice entry reflects the shared TTS switch: it offers to turn voice off when
            // enabled and on otherwise.
            if (AliTtsFactory.get().isTtsEnabled.value == true) {
                speakStr = "关闭语音"
                speakRes = R.drawable.icon_svg_broadcast_stop
            }
            data.add(OptionBean.getText(speakStr, speakRes))
            data.add(OptionBean.getText("历史记录", R.drawable.icon_svg_option_history))
            if (viewModel?.idea?.value?.isTop() == true) {
                data.add(OptionBean.getText("取消置顶", R.drawable.icon_svg_option_top_cancel))
            } else {
                data.add(OptionBean.getText("置顶", R.drawable.icon_svg_option_top))
            }
            data.add(
                OptionBean.getText(
                    "删除", R.drawable.icon_svg_option_delete, 0xFFEA1C4F.toInt()
                )
            )
            data.add(OptionBean.getDivider())
            data.add(OptionBean.getText("去创意工坊", R.drawable.icon_svg_option_workshop))
            data.add(OptionBean.getText("新建创意", R.drawable.icon_svg_option_add))
        } else {
            data.add(OptionBean.getText("历史记录", R.drawable.icon_svg_option_history))
        }

        val optionDialog = OptionAIDialog(data, 10.dp2px, 30.dp2px, dimAmount2 = 0f)
        // The selection handler receives both the activity and the dialog, so it can act on the
        // idea and close the menu.
        optionDialog.setOnSelectListener(IdeaDetailActivityOptionSelected(this, optionDialog))
        optionDialog.showDialog(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            // Back is handled entirely by handleBackPress, and its return value decides whether
            // the key is consumed.
            KeyEvent.KEYCODE_BACK -> handleBackPress()
            else -> super.onKeyDown(keyCode, event)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 清理轮询 Handler
        handler.removeCallbacks(pollRunnable)
        // 清理 adapter 和 ChatViewModel 的引用
        chatAdapter?.setActivity(null)
        // The adapter, view model and views reference each other, so every link is cleared in both
        // directions.
        chatAdapter?.setViewModel(null)
        chatAdapter?.setRecyclerView(null)
        chatViewModel?.setAdapter(null)
        chatViewModel?.setInputPanel(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only the editor's result with RESULT_OK and edit_success true triggers a refresh: the
        // idea info is fetched again, then a new run starts on the edited idea.
        if (requestCode == 628993 && resultCode == RESULT_OK) {
            if (intent?.getBooleanExtra("edit_success", false) == true) {
                viewModel?.getIdeaInfo {
                    addNewIdeaRun()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        finishOtherActivities()
    }
}

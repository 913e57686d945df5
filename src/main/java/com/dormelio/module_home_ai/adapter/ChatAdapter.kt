/*
 * Binds the AI chat's rows. Each MarkEvent is laid out by its type and wired to ChatViewModel for
 * likes, copy, playback, share selection, thinking toggles and related questions. Interactive rows
 * keep per-view state in view tags and Ref holders: k-line tabs, the grid and amplitude forms, and
 * report chips. These holders are handed to the watcher, observer and listener classes the binding
 * creates, and those call back into the companion helpers. reportListInfoMap lives in the adapter,
 * so rebinds of a report row reuse the reports it already got.
 */
package com.dormelio.module_home_ai.adapter

import ai.service.ApiClient
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ext.openRouteWithBundle
import app.helper.RxSchedulers
import app.share.popup.ShareWindow
import binding.BR
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.dormelio.common_ai.bean.AIReportListBean
import com.dormelio.common_ai.bean.ChatReportBean
import com.dormelio.common_ai.bean.HistoryContentBean
import com.dormelio.common_ai.bean.IdeaFlowBean
import com.dormelio.common_ai.bean.SearchSymbolBean
import com.dormelio.common_ai.utils.ChatReportUtils
import com.dormelio.common_ai.utils.markwon.MarkEvent
import com.dormelio.common_ai.utils.markwon.MarkWonUtils
import com.dormelio.modele_home_ai.R
import com.dormelio.modele_home_ai.databinding.ItemAnswerActionBinding
import com.dormelio.modele_home_ai.databinding.ItemAnswerKlineBinding
import com.dormelio.modele_home_ai.databinding.ItemAnswerReportListNewBinding
import com.dormelio.modele_home_ai.databinding.ItemAnswerStrategyAmplitudeBinding
import com.dormelio.modele_home_ai.databinding.ItemAnswerStrategyGridBinding
import com.dormelio.modele_home_ai.databinding.ItemAnswerTableBinding
import com.dormelio.modele_home_ai.databinding.ItemAnswerTagBinding
import com.dormelio.modele_home_ai.databinding.ItemChatEndBinding
import com.dormelio.modele_home_ai.databinding.ItemChatStartBinding
import com.dormelio.modele_home_ai.databinding.ItemRelatedQuestionsBinding
import com.dormelio.modele_home_ai.databinding.ItemThinkAnswerBinding
import com.dormelio.modele_home_ai.databinding.ItemThinkNodeBinding
import com.dormelio.module_home_ai.ui.dialog.ChatReportDialog
import com.dormelio.module_home_ai.viewModel.AddChatReportListResultHandler
import com.dormelio.module_home_ai.viewModel.ChatViewModel
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import com.dormelio.zt_new_common.net.observer.BaseObserver
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.RequestBodyUtils
import kotlin.jvm.internal.Ref

/**
 * The rows of the chat list, one per MarkEvent of the view model (see ChatViewModel.events). The
 * adapter follows the events list while the activity lives; rows whose content grows in place
 * are rebound through ChatViewModel.refreshListFor.
 */
class ChatAdapter(
    recyclerView: RecyclerView?,
    activity: AppCompatActivity?,
    viewModel: ChatViewModel?
) : ChatBaseAdapter<MarkEvent>(ItemTypeSelector, DIFF) {

    /**
     * These are nullable and replaceable through the setters, so every use reads them through the
     * getters with a null check.
     */
    private var recyclerRef: RecyclerView? = recyclerView
    private var activityRef: AppCompatActivity? = activity
    private var viewModelRef: ChatViewModel? = viewModel

    val recyclerView: RecyclerView? get() = recyclerRef
    val activity: AppCompatActivity? get() = activityRef
    val viewModel: ChatViewModel? get() = viewModelRef

    /** The report-list rows' reports by row (answer id and index), across the rows' rebinds. */
    private val reportListInfoMap = mutableMapOf<String, ReportListBean.InfoByDate>()

    /** True while every question is picked for a share ("全选"). */
    var isPendingUpdate: Boolean = false

    /**
     * Registers one row layout for each MarkEvent type the list can show.
     */
    init {
        addBindingParam(MarkEvent.ChatStart, R.layout.item_chat_start)
        addBindingParam(MarkEvent.ChatEnd, R.layout.item_chat_end)
        addBindingParam(MarkEvent.ThinkNode, R.layout.item_think_node)
        addBindingParam(MarkEvent.ThinkAnswer, R.layout.item_think_answer)
        addBindingParam(MarkEvent.Answer, R.layout.item_answer)
        addBindingParam(MarkEvent.Table, R.layout.item_answer_table)
        addBindingParam(MarkEvent.IdeaTopic, R.layout.item_chat_idea_topic)
        addBindingParam(MarkEvent.IdeaDire, R.layout.item_chat_idea_dire)
        addBindingParam(MarkEvent.Action, R.layout.item_answer_action)
        addBindingParam(MarkEvent.Tag, R.layout.item_answer_tag)
        addBindingParam(MarkEvent.Kline, R.layout.item_answer_kline)
        addBindingParam(MarkEvent.Strategy_Grid, R.layout.item_answer_strategy_grid)
        addBindingParam(MarkEvent.Strategy_Amplitude, R.layout.item_answer_strategy_amplitude)
        addBindingParam(MarkEvent.Reportlist, R.layout.item_answer_report_list_new)
        // events is observed only when an activity is given at construction; a later setActivity
        // starts no observing. Submitting a copy means a list changed in place still reaches the
        // differ as a new list.
        if (activity != null) {
            viewModel?.events?.observe(activity) { submitList(it?.toList()) }
        }
    }

    fun setRecyclerView(recyclerView: RecyclerView?) {
        recyclerRef = recyclerView
    }

    fun setActivity(activity: AppCompatActivity?) {
        activityRef = activity
    }

    fun setViewModel(viewModel: ChatViewModel?) {
        viewModelRef = viewModel
    }

    /**
     * collapsed is read once per bind. While it is true, the question and answer rows show their
     * check boxes.
     */
    override fun bindItem(binding: ViewDataBinding, item: MarkEvent, position: Int, holder: ChatViewHolder) {
        val selecting = viewModel?.collapsed?.value == true
        when (binding) {
            is ItemChatStartBinding -> {
                binding.checkView.visibility = if (selecting) View.VISIBLE else View.GONE
                // The choice is written into the event's isCheck, so it stays with the event
                // rather than the recycled view.
                binding.checkView.setOnCheckedChangeListener { _, checked -> item.isCheck.set(checked) }
                binding.copyButton.setOnClickListener { AnswerMenuAction(item).invoke("复制") }
                binding.menuButton.setOnClickListener { AnswerMenuAction(item).invoke("添加研究主题") }
                // The header hides when the answer has no chat time, or when it is the first
                // sub-answer of an idea.
                binding.headerLayout.visibility =
                    if (item.answer?.chatTime.isNullOrEmpty() || item.answer?.isIdeaSubFirst == true) View.GONE else View.VISIBLE
            }

            is ItemChatEndBinding -> bindChatEnd(binding, item, position, selecting)

            is ItemThinkNodeBinding -> {
                // Only the first and last thinking nodes show the icon. INVISIBLE keeps its space,
                // so the nodes stay aligned.
                binding.icon.visibility = if (item.isFirstNode || item.isLastNode) View.VISIBLE else View.INVISIBLE
                binding.root.setOnClickListener { toggleThink(item) }
            }

            is ItemThinkAnswerBinding -> {
                binding.root.setOnClickListener { toggleThink(item) }
            }

            is ItemAnswerActionBinding -> binding.setVariable(BR.markEvent, item)

            is ItemAnswerTagBinding -> binding.setVariable(BR.bean, item)

            is ItemAnswerTableBinding -> {
                binding.setVariable(BR.bean, item)
                binding.copyLayout.setOnClickListener { MarkWonUtils.getInstance().getCopyTable(item.content) }
                binding.fullscreenLayout.setOnClickListener {
                    // The full-screen page gets the raw table content and the answer id in its
                    // bundle.
                    openRouteWithBundle("/module_ai_home/ChatTableActivity", Bundle().apply {
                        putString("/module_ai_home/ChatTableActivity_content", item.content)
                        putString("/module_ai_home/ChatTableActivity_Answer_Id", item.answer?.answerId)
                    })
                }
            }

            is ItemAnswerKlineBinding -> bindKline(binding, item)

            is ItemAnswerStrategyGridBinding -> bindGrid(binding, item)

            is ItemAnswerStrategyAmplitudeBinding -> {
                // A row without amplitude data binds nothing further.
                val amplitude = item.strategyAmplitude ?: return
                binding.firstLabel.text = amplitude.getBegtDateText()
                binding.secondLabel.text = amplitude.code_type
                // Each field goes through watch(), so setting its text can't reach the watcher of
                // the event this view showed before.
                binding.firstEdit.watch(amplitude.code, AmplitudeCodeWatcher(item))
                binding.secondEdit.watch(amplitude.phigh_nextq, AmplitudeHighNextQWatcher(item))
                binding.thirdEdit.watch(amplitude.plow_nextq, AmplitudeLowNextQWatcher(item))
            }

            is ItemAnswerReportListNewBinding -> bindReportList(binding, item)
        }
    }

    /** One tab per security of the k-line label, each over its snapshot page; tabs show the names once loaded. */
    private fun bindKline(binding: ItemAnswerKlineBinding, item: MarkEvent) {
        // Without ids or an activity, the row is left as bound.
        val ids = item.getKLineIdsArray() ?: return
        val activity = activity ?: return
        // The pager's tag holds the ids it was built for, so a rebind with the same ids returns
        // early and the pager, tabs and name requests are not rebuilt. The ids are turned into a
        // list because lists compare by content, while arrays compare by identity.
        if (binding.pager.tag == ids.toList()) return
        binding.pager.tag = ids.toList()
        (binding.tabLayout.tag as? TabLayoutMediator)?.detach()
        binding.pager.adapter = SnapShotPagerAdapter(ids, activity)
        // Each tab starts with its raw id as text, in a custom view with id tab_tv.
        binding.tabLayout.tag = TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.customView = TextView(binding.root.context).apply {
                id = R.id.tab_tv
                text = ids[position]
            }
        }.also { it.attach() }
        // One snapshot request per id. Each has its own Ref, filled once subscribe returns and
        // handed to the observer together with the tab index.
        ids.forEachIndexed { index, id ->
            val disposable = Ref.ObjectRef<Disposable?>()
            disposable.element = ApiClient.getInstance().getSecApi().getSecSnapshot(id, "sec_name")
                .compose(RxSchedulers.ioComputationTransformer())
                .subscribe(SecNameTabObserver(disposable, binding, index), { it.printStackTrace() })
        }
    }

    /** The grid strategy's form: each field shows its value and writes edits back into the event's strategyGrid. */
    private fun bindGrid(binding: ItemAnswerStrategyGridBinding, item: MarkEvent) {
        val grid = item.strategyGrid ?: return
        // These holders are new on every bind and start empty: the found symbols, the running
        // search and the symbol last picked. The code watcher and the search click listener share
        // them.
        val symbols = Ref.ObjectRef<MutableList<SearchSymbolBean>?>()
        val search = Ref.ObjectRef<Disposable?>()
        val symbol = Ref.ObjectRef<SearchSymbolBean?>()
        // A fresh search adapter is built per bind, and its click listener gets this adapter and
        // the holders.
        binding.recyclerView.adapter = SimpleAdapter<Any>(binding.root.context, R.layout.item_answer_strategy_search, BR.bean).apply {
            setOnItemClickListener(SearchSymbolClickListener(item, binding, symbol, this@ChatAdapter, symbols, search))
        }
        // The symbols holder is still null here, so this call hides the search list at bind time.
        updateSearchPanel(binding, symbols)
        binding.firstLabel.text = grid.getStartDateText()
        binding.secondLabel.text = grid.getEndDateText()
        // Removing the listener before check() means restoring the saved mode doesn't write it
        // back; only later user changes set grid_mode.
        binding.radioGroup.setOnCheckedChangeListener(null)
        // getGridModeIndex must be 0, 1 or 2, the three radios in order.
        binding.radioGroup.check(listOf(binding.firstRadio, binding.secondRadio, binding.thirdRadio)[grid.getGridModeIndex()].id)
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            grid.grid_mode = when (checkedId) {
                binding.secondRadio.id -> "volatility_based"
                binding.thirdRadio.id -> "asymmetric_fixed"
                else -> "fixed_ratio"
            }
        }
        // Only the code field's watcher gets the search holders and this adapter.
        binding.firstEdit.watch(grid.asset_code, GridAssetCodeWatcher(item, binding, symbols, search, this, symbol))
        binding.secondEdit.watch(grid.grid_size_ratio?.toString(), GridSizeRatioWatcher(item))
        binding.thirdEdit.watch(grid.buy_grid_ratio?.toString(), BuyGridRatioWatcher(item))
        binding.fourthEdit.watch(grid.sell_grid_ratio?.toString(), SellGridRatioWatcher(item))
        binding.fifthEdit.watch(grid.reverse_trading_threshold?.toString(), ReverseTradingThresholdWatcher(item))
        // These two fields show text formatted by the grid's getters rather than the raw values.
        binding.sixthEdit.watch(grid.getInitialText(), InitialPositionRatioWatcher(item))
        binding.seventhEdit.watch(grid.getPercentageText(), PercentagePerGridWatcher(item))
    }

    /** Shows text without telling the old watcher (a reused row's), then watches it for this event. */
    private fun EditText.watch(text: String?, watcher: TextWatcher) {
        (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
        setText(text)
        addTextChangedListener(watcher)
        // The next watch() on this field finds the watcher here. A tag that is not a TextWatcher
        // is ignored then.
        tag = watcher
    }

    /**
     * The reports of the report-list label's query, each a chip that opens its report. A past
     * chat's row first asks for the reports kept with the answer (HistoryContentObserver).
     */
    private fun bindReportList(binding: ItemAnswerReportListNewBinding, item: MarkEvent) {
        // Chips are rebuilt on every bind from createDateList; when it is null, the flow view's
        // list becomes null.
        binding.ideaFlowView.flowBeanList = item.createDateList?.map {
            IdeaFlowBean(it.report_title, ColorUtils.getColor(R.color.c_3573FF), ColorUtils.getColor(R.color.c_F5F6F9), null, OpenReportAction(it, this))
        }
        // Once the reports are known the bind ends here; otherwise they are looked up and the row
        // is refreshed later.
        if (item.createDateList != null) return
        val chatId = item.answer?.chatId
        val answerId = item.answer?.answerId
        // The key joins the answer id and the row index. For example, answer a1 at index 7 gives
        // "a1-7", so two report rows of one answer keep separate lists.
        val key = "$answerId-${item.index}"
        // Only a history row that is not cached yet, and has both ids, asks for the stored
        // content. Every other case goes to loadReportList, which uses the cache or runs the
        // label's query.
        if (item.isHistory && !reportListInfoMap.containsKey(key) && chatId != null && answerId != null) {
            val disposable = Ref.ObjectRef<Disposable?>()
            disposable.element = ApiClient.getInstance().getAiIdeaApi().getHistoryContentList(chatId, answerId)
                .compose(RxSchedulers.ioComputationTransformer())
                .subscribe(HistoryContentObserver(disposable, item, binding, this, reportListInfoMap, key, "create_date"), { it.printStackTrace() })
        } else {
            loadReportList(item, binding, this, reportListInfoMap, key, "create_date")
        }
    }

    private fun bindChatEnd(binding: ItemChatEndBinding, item: MarkEvent, position: Int, selecting: Boolean) {
        val answer = item.answer
        // The toolbar hides only on the last answer while the view model is still answering.
        val running = viewModel?.answering?.value == true && answer?.isLast == true
        binding.toolbarLayout.visibility = if (running) View.GONE else View.VISIBLE
        binding.checkView.visibility = if (selecting) View.VISIBLE else View.GONE
        // likeType 1 is a like and 2 a dislike. The picked button is fully opaque and the others
        // are at half alpha.
        binding.likeButton.isSelected = answer?.likeType == 1
        binding.dislikeButton.isSelected = answer?.likeType == 2
        binding.likeButton.alpha = if (answer?.likeType == 1) 1f else 0.5f
        binding.dislikeButton.alpha = if (answer?.likeType == 2) 1f else 0.5f
        // Tapping the picked button again cancels it, and tapping the other one switches to it.
        binding.likeButton.setOnClickListener {
            if (answer?.likeType == 1) viewModel?.cancelAnswerLike(item) else viewModel?.setAnswerLike(item, 1)
        }
        binding.dislikeButton.setOnClickListener {
            if (answer?.likeType == 2) viewModel?.cancelAnswerLike(item) else viewModel?.setAnswerLike(item, 2)
        }
        // The button is disabled at once, so taps during the copy are ignored. The copy runs on
        // Dispatchers.Default in the activity's scope.
        binding.copyButton.setOnClickListener { view ->
            view.isEnabled = false
            activity?.lifecycleScope?.launch(Dispatchers.Default) { copyAnswerText(this@ChatAdapter, item, view) }
        }
        binding.playButton.alpha = if (answer?.isPlaying == true) 1f else 0.5f
        binding.playButton.setOnClickListener {
            // The scope is lifecycleScope, so the job ends with the activity. The playing state at
            // tap time decides between play and stop.
            activity?.lifecycleScope?.launch { toggleAnswerPlayback(answer?.isPlaying == true, item, position) }
        }
        binding.shareButton.setOnClickListener {
            // Share starts by picking: this answer's question is picked first.
            viewModel?.events?.value?.firstOrNull { it.itemType == MarkEvent.ChatStart && it.answer === answer }?.isCheck?.set(true)
            // Setting collapsed turns on selecting, and notifyDataSetChanged rebinds every row so
            // all check boxes appear.
            viewModel?.collapsed?.value = true
            notifyDataSetChanged()
            // The window anchors on the list when there is one, and otherwise on this row.
            ShareWindow.show(recyclerView ?: binding.root, CheckAllListener(this), ShareClickListener(this, item), ClearSelectionAction(this))
        }
        binding.reportText.setOnClickListener { ChatReportDialog(item).showDialog(activity) }
        // Old related-question rows are removed first, so a recycled row doesn't keep the previous
        // answer's questions.
        binding.relatedLayout.removeAllViews()
        // Only the last answer lists its related questions.
        answer?.relatedQuestions?.takeIf { answer.isLast }?.forEach { question ->
            val row = DataBindingUtil.inflate<ItemRelatedQuestionsBinding>(
                LayoutInflater.from(binding.root.context), R.layout.item_related_questions, binding.relatedLayout, false
            )
            row.setVariable(BR.item, question)
            row.executePendingBindings()
            row.root.setOnClickListener {
                // A tap while an answer is running is ignored.
                if (viewModel?.answering?.value != true) viewModel?.askQuery(question)
            }
            binding.relatedLayout.addView(row.root)
        }
    }

    /** A tap on the thinking opens or closes it. */
    private fun toggleThink(item: MarkEvent) {
        val answer = item.answer ?: return
        // Passes the inverse of isClosingThink together with isFinishThink, so each tap flips the
        // state.
        viewModel?.updateThinkState(answer.isFinishThink, answer, !answer.isClosingThink)
    }

    override fun recycleItem(holder: ChatViewHolder) {
        // The animator is cancelled and cleared, so it can't keep running on the view once it
        // shows another item.
        holder.getAnimator()?.cancel()
        holder.setAnimator(null)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshAll() {
        // Rebinds every row, with no diffing.
        notifyDataSetChanged()
    }

    companion object {
        /**
         * The row's reports by date: those already known (the event's, or the row's kept under
         * reportListAdapterKey) are shown by a rebind; else the label's query is asked in the order
         * reportLisRequestKey, and its reports are kept with the answer (add_content) for the history.
         */
        @JvmStatic
        fun loadReportList(
            event: MarkEvent?,
            binding: ViewDataBinding,
            adapter: ChatAdapter,
            reportListInfoMap: MutableMap<String, ReportListBean.InfoByDate>,
            reportListAdapterKey: String,
            reportLisRequestKey: String
        ) {
            val item = event ?: return
            // The event's own list wins over the cached one.
            val known = item.createDateList ?: reportListInfoMap[reportListAdapterKey]?.list
            if (known != null) {
                item.createDateList = known
                // Caching again keeps both stores in step. For example, an event that already had
                // reports now also has a cache entry under its key.
                reportListInfoMap[reportListAdapterKey] = ReportListBean.InfoByDate(known)
                // The binding must be a report row's, or the cast throws. A refresh is asked only
                // while the chips are missing. Trace from bindReportList: createDateList is null,
                // so the chips are null; the cache hit then fills the event and asks a refresh.
                // The rebind finds the list and returns early, so there is no loop.
                if ((binding as ItemAnswerReportListNewBinding).ideaFlowView.flowBeanList == null) adapter.viewModel?.refreshListFor(listOf(item.index))
                return
            }
            // noLabelContent is placed as the value of query in a JSON object and read back. For
            // example, "abc" in quotes gives {"query":"abc"} and the query abc, so the content
            // must be a valid JSON value. A null content stops here.
            val query = JsonUtils.getString("{\"query\":${item.noLabelContent ?: return}}", "query") ?: return
            ApiClient.getInstance().getAiIdeaApi().getAIReportList(query, reportLisRequestKey)
                .compose(RxSchedulers.ioComputationTransformer())
                .subscribe(object : BaseObserver<Any>() {
                    override fun onSuccess(data: Any?) {
                        // A null answer gives an empty list, so the row counts as known and is not
                        // asked again.
                        item.createDateList = (data as AIReportListBean?)?.data_list.orEmpty()
                        reportListInfoMap[reportListAdapterKey] = ReportListBean.InfoByDate(item.createDateList)
                        // The save to history is started, not awaited, before the row is
                        // refreshed.
                        addChatReportList(item)
                        adapter.viewModel?.refreshListFor(listOf(item.index))
                    }
                }, { it.printStackTrace() })
        }

        /** Keeps a row's reports with its answer, so that the chat's history shows them again. */
        private fun addChatReportList(item: MarkEvent) {
            // Without both a chat id and an answer id nothing is saved.
            val chatId = item.answer?.chatId ?: return
            val answerId = item.answer?.answerId ?: return
            // The saved content pairs the reports with the event's scoreList, each wrapped in a
            // ContentList.
            val content = HistoryContentBean.Content(HistoryContentBean.ContentList(item.createDateList), HistoryContentBean.ContentList(item.scoreList))
            val body = mapOf("chat_id" to chatId, "a_id" to answerId, "type" to "reportlist", "content" to GsonUtils.toJson(content))
            val disposable = Ref.ObjectRef<Disposable?>()
            // The handler gets the Ref before subscribe fills it. Success calls it with null, and
            // failure calls it with the error.
            val done = AddChatReportListResultHandler(disposable)
            disposable.element = ApiClient.getInstance().getAiIdeaApi().addChatContent(RequestBodyUtils.toRequestBody(GsonUtils.toJson(body)))
                .compose(RxSchedulers.ioComputationTransformer())
                .subscribe({ done(null) }, { done(it) })
        }

        /** Lists the found securities under the grid form's code field; none hides the list. */
        @JvmStatic
        fun updateSearchPanel(binding: ViewDataBinding, symbolsRef: Ref.ObjectRef<MutableList<SearchSymbolBean>?>) {
            // The binding must be a grid row's, or the cast throws.
            val list = (binding as ItemAnswerStrategyGridBinding).recyclerView
            (list.adapter as? SimpleAdapter<Any>)?.submitList(symbolsRef.element?.toList())
            // A null or empty holder hides the list, as after a pick clears it.
            list.visibility = if (symbolsRef.element.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        /** Searches the securities matching the typed code, unless it is the one just picked. */
        @JvmStatic
        fun searchSymbolsFor(
            event: MarkEvent?,
            searchRef: Ref.ObjectRef<Disposable?>,
            adapter: ChatAdapter,
            symbolsRef: Ref.ObjectRef<MutableList<SearchSymbolBean>?>,
            symbolRef: Ref.ObjectRef<SearchSymbolBean?>
        ) {
            // Any earlier search is disposed first, so only the latest keyword's answer can reach
            // the panel.
            searchRef.element?.dispose()
            val keyword = event?.strategyGrid?.asset_code
            // A blank code doesn't search. Neither does a code equal to the picked symbol's
            // sec_id, so picking a symbol does not start a search for its own id.
            if (keyword.isNullOrBlank() || keyword == symbolRef.element?.sec_id) return
            searchRef.element = ApiClient.getInstance().getAiIdeaApi().searchSymbolList(keyword)
                .compose(RxSchedulers.ioComputationTransformer())
                .subscribe(object : BaseObserver<Any>() {
                    @Suppress("UNCHECKED_CAST")
                    override fun onSuccess(data: Any?) {
                        // The results are kept even when the row is off screen. event.index is
                        // used as the adapter position, and the panel updates only if that
                        // position has a bound view.
                        symbolsRef.element = (data as List<SearchSymbolBean>?)?.toMutableList()
                        val row = adapter.recyclerView?.findViewHolderForAdapterPosition(event?.index ?: return)?.itemView ?: return
                        DataBindingUtil.getBinding<ViewDataBinding>(row)?.let { updateSearchPanel(it, symbolsRef) }
                    }
                }, { it.printStackTrace() })
        }

        /** A found security picked: its id becomes the form's code and the list closes. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun onSearchSymbolPicked(
            event: MarkEvent,
            binding: ViewDataBinding,
            symbolRef: Ref.ObjectRef<*>,
            adapter: ChatAdapter,
            symbolsRef: Ref.ObjectRef<*>,
            searchRef: Ref.ObjectRef<*>,
            item: SearchSymbolBean,
            position: Int
        ) {
            (symbolRef as Ref.ObjectRef<SearchSymbolBean?>).element = item
            (searchRef.element as? Disposable)?.dispose()
            (binding as ItemAnswerStrategyGridBinding).firstEdit.setText(item.sec_id)
            (symbolsRef as Ref.ObjectRef<MutableList<SearchSymbolBean>?>).element = null
            // The holder is now null, so this hides the list.
            updateSearchPanel(binding, symbolsRef)
        }

        /** Opens a research report of an answer: its PDF, once the server grants reading it. */
        @JvmStatic
        fun openReportFor(adapter: ChatAdapter, bean: ChatReportBean) {
            ChatReportUtils.openPDF(null, bean.guid, bean.guid, bean.report_title, 2, 0)
        }

        /** Rows are the view model's own objects: one object is one row, changed in place. */
        val DIFF = object : DiffUtil.ItemCallback<MarkEvent>() {
            // Rows match by identity, so an event changed in place stays the same row. An object
            // always equals itself, so such changes never rebind through the diff and need an
            // explicit notify.
            override fun areItemsTheSame(oldItem: MarkEvent, newItem: MarkEvent): Boolean = oldItem === newItem

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: MarkEvent, newItem: MarkEvent): Boolean = oldItem == newItem
        }
    }
}

/** Reads an answer aloud, stopping what is playing. */
internal suspend fun playAnswerAudio(text: String, adapter: ChatAdapter) {
    adapter.restartTts(text)
}

/** Stops reading aloud. */
internal suspend fun playAudio() {
    stopTts()
}

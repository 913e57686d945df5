/*
 * Search screen that seeds the view model from the route's extras and keeps a tab strip and a
 * ViewPager2 of nine result pages in step through the viewModel.searchType LiveData. Text input,
 * the keyboard search action and the search button all write to viewModel.searchText, and each
 * change there reloads the quick-tool list. An empty box can fall back to the hint keyword, and
 * the pendingSearch flag records when that happens. Voice input runs through VoiceManager, whose
 * volume callbacks drive the SiriVoiceView wave. The AI submit button saves history and shows the
 * AI fragment, and the back key and releaseResources hide or remove that fragment again.
 */
package com.dormelio.moudle_market.ui.activity

import android.Manifest
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.databinding.ActSearchBinding
import com.dormelio.moudle_market.model.SearchToolBean
import com.dormelio.moudle_market.ui.fragment.SearchAllFragment
import com.dormelio.moudle_market.ui.fragment.SearchComboFragment
import com.dormelio.moudle_market.ui.fragment.SearchCommunityFragment
import com.dormelio.moudle_market.ui.fragment.SearchETFFragment
import com.dormelio.moudle_market.ui.fragment.SearchFundFragment
import com.dormelio.moudle_market.ui.fragment.SearchNewsFragment
import com.dormelio.moudle_market.ui.fragment.SearchNoticeFragment
import com.dormelio.moudle_market.ui.fragment.SearchReportFragment
import com.dormelio.moudle_market.ui.fragment.SearchStockFragment
import com.dormelio.moudle_market.ui.view.SiriVoiceView
import com.dormelio.moudle_market.viewmodel.SearchViewModel
import com.dormelio.zt_new_common.mvvm.adapter.BaseDataBindingAdapter
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import com.dormelio.zt_new_common.mvvm.view.BaseActivity
import com.dormelio.zt_new_common.mvvm.view.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.util.AdActionRouter
import app.util.KeyboardHeightObserver
import app.util.PermissionHelper
import app.util.VoiceManager
import app.ext.enableEdit
import app.ext.moveCursorToEnd
import app.ext.isEmptyOrNullText
import app.ext.isValidText
import app.ext.refreshValue
import app.ext.trackEvent
import app.helper.AiFragmentManager
import bus.EventBus
import resource.ResourceUtils

@Route(path = "/module_market/StockMarketSearchActivity")
class SearchActivity : BaseActivity<ActSearchBinding, SearchViewModel>() {

    /**
     * Copied into viewModel.tabIndex in initView. It stays 0 when the extra is absent.
     */
    @JvmField
    @Autowired(name = "SELECT_TYPE")
    var selectType = 0

    /**
     * Copied into viewModel.historyIndex, not into the viewModel.searchType LiveData that drives
     * the tabs.
     */
    @JvmField
    @Autowired(name = "SEARCH_TYPE")
    var searchType = 0


    /*搜索框默认文字*/
    @JvmField
    @Autowired(name = "SEARCH_STR")
    var searchStr = ""

    /*搜索框提示文字*/
    @JvmField
    @Autowired(name = "SEARCH_HINT")
    var searchHint: String? = null

    /**
     * Becomes the first value of viewModel.emptyState in initView.
     */
    @JvmField
    @Autowired(name = "SEARCH_COMMUNITY_INDEX")
    var communityIndex = 0
    /**
     * Y position of the latest ACTION_DOWN. dispatchTouchEvent measures drag distance from it.
     */
    private var touchStartY = 0f


    //语音api
    private var speechRecognizer: VoiceManager? = null

    //是否在输入框为空时(键盘回车或搜索按钮)用提示文字发起了搜索
    private var pendingSearch = false


    override fun getLayoutRes(): Int {
        return R.layout.act_search
    }

    /**
     * The ad list loaded here is where the banner click handler later reads viewModel.bannerData
     * from.
     */
    override fun loadData() {
        EventBus.subscribe { _: Boolean -> }
        viewModel?.loadAdList()
    }

    /**
     * Wires the LiveData observers that link tab switches, the placeholder text, drag gestures and
     * text changes to the UI and the view model.
     */
    override fun bindEvents() {
        /*切换tab需要执行的操作*/
        viewModel?.searchType?.observe(this) { integer ->
            if (viewModel?.searchText?.value.isNullOrBlank()) {
                // With a blank query, editing is re-enabled after 300 ms unless the soft keyboard
                // is already showing. With a query present, the keyboard is hidden so the results
                // on the new tab are visible.
                val handler = Handler()
                handler.postDelayed({
                    if (!KeyboardUtils.isSoftInputVisible(this@SearchActivity)) {
                        binding?.etSearch?.enableEdit()
                    }
                }, 300)
            } else {
                binding?.etSearch?.let { KeyboardUtils.hideSoftInput(it) }
            }

            // The tab is selected only when it is not already selected. onTabSelected also returns
            // early when the position equals the current type, so the observer and the listener do
            // not post to each other in a loop.
            if (binding?.tabLayout != null) {
                val tabAt =
                    binding?.tabLayout?.getTabAt(integer)
                if (tabAt != null && !tabAt.isSelected) {
                    tabAt.select()
                }
            }
        }

        /*设置展示占位符*/
        viewModel?.placeholder?.observe(this) { placeholder: String? ->
            binding?.etSearch?.setText(placeholder)
            // Called after setText so the caret sits after the placeholder instead of at position
            // 0.
            binding?.etSearch?.moveCursorToEnd()
        }

        /*上滑时收起键盘*/
        viewModel?.refreshEvent?.observe(this) { event: Any -> hideKeyboard(this, event) }

        // Every change reloads the quick tools for the new text, including the empty string posted
        // by the clear button or by a pending-search reset.
        viewModel?.searchText?.observe(this) { text: String? ->
            viewModel?.loadToolList(text)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.siriVoiceView?.setThreadClose(false)
    }

    /**
     * Sees each touch before any child view. Example: a down at y=400 and then a move at y=394
     * gives -6, which is below -5, so refreshEvent posts true and its observer hides the keyboard.
     * Each further upward move past the threshold posts again, and super is always called so
     * children still get the event.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> touchStartY = ev!!.y
            MotionEvent.ACTION_MOVE -> {
                val distanceY = ev!!.y - touchStartY
                if (distanceY < -5) {
                    viewModel?.refreshEvent?.postValue(true)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The view model is seeded before it is assigned to the binding, so the bound views start from
     * the route's values.
     */
    override fun initView() {
        viewModel?.tabIndex = selectType
        viewModel?.historyIndex = searchType
        viewModel?.keyword = searchHint
        viewModel?.searchText?.value = searchStr
        viewModel?.emptyState?.value = communityIndex
        binding?.viewModel = viewModel

        trackEvent("A02", "自选-搜索按钮点击")

        //快捷工具
        val toolAdapter =
            SimpleAdapter<SearchToolBean>(R.layout.item_search_tool).apply {
                // A tool tap routes through AdActionRouter using the item's fields, and the
                // nullable ones are turned into strings first. It opens with extra index 0 and the
                // item's name.
                onItemClickListener = BaseDataBindingAdapter.OnItemClickListener<SearchToolBean> { item, _ ->
                    AdActionRouter.Builder()
                        .setJumpType(item.url_type.toString())
                        .setActionCode(item.target_code.toString())
                        .setExtraOne(item.module_code)
                        .setExtraTwo(item.target_url)
                        .setUrl(item.target_url)
                        .setTarget(item.target_id)
                        .setExtra(item.is_pay?.toString())
                        .build().openAdWithExtra(this@SearchActivity, 0, item.name)
                }
                // Each tool item is one fifth of ScreenUtils.getAppScreenWidth() wide.
                setItemWidth(ScreenUtils.getAppScreenWidth() / 5)
            }

        binding?.toolRecycler?.adapter = toolAdapter

        //tabLayout listener
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The position is read from the tab layout rather than from the tab argument. Nothing
            // is posted when no tab is selected (-1) or when the position already equals
            // searchType. postValue delivers the change later on the main thread.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = binding?.tabLayout?.selectedTabPosition
                val type: Int? = viewModel?.searchType?.value
                if ((position == -1 || position == type)) {
                    return
                }
                viewModel?.searchType?.postValue(position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        //搜索AI
        binding?.searchSubmitButton?.setOnClickListener {
            // The query always goes into the overall history. Types 3 to 8 also save to their own
            // history key, matching the pager positions (for example 4 is the community page), and
            // types 0 to 2 save only to the overall history. Then the AI fragment is shown with
            // the same text, which may be null.
            val text = viewModel?.searchText?.value
            viewModel?.saveSearchHistory(
                "search_total_history_all",
                text,
                true
            )
            when (viewModel?.searchType?.value) {
                3 -> {
                    viewModel?.saveSearchHistory(
                        "search_total_history_combo",
                        text,
                        true
                    )
                }
                4 -> {
                    viewModel?.saveSearchHistory(
                        "search_total_history_community",
                        text,
                        true
                    )
                }
                5 -> {
                    viewModel?.saveSearchHistory(
                        "search_total_history_news",
                        text,
                        true
                    )
                }
                6 -> {
                    viewModel?.saveSearchHistory(
                        "search_total_history_report",
                        text,
                        true
                    )
                }
                7 -> {
                    viewModel?.saveSearchHistory(
                        "search_total_history_annoncement",
                        text,
                        true
                    )
                }
                8 -> {
                    viewModel?.saveSearchHistory("search_total_history_funds", text, true)
                }
            }

            AiFragmentManager.getInstance().showAiFragment(this, text)
        }
        /*点击banner*/
        binding?.bannerView?.setOnClickListener {
            // Does nothing until loadAdList has delivered banner data.
            val bannerData = viewModel?.bannerData?.value ?: return@setOnClickListener
            AdActionRouter.Builder().setJumpType(bannerData.url_type)
                .setActionCode(bannerData.target_name)
                .setUrl(bannerData.target_url)
                .setTarget(bannerData.target_id)
                .setAdPosition(bannerData.ad_position)
                .setAdNumber(bannerData.ad_number)
                .setExtraTwo(bannerData.path)
                .setExtraOne(bannerData.module_code)
                .setExtra(bannerData.is_pay)
                .build().openAd(this@SearchActivity)
        }
        //搜索条目
        val adapter = object : FragmentStateAdapter(this) {
            // Each position builds a new fragment of the matching search type. Any position
            // outside 0 to 8 falls back to the all-results page.
            override fun createFragment(position: Int): Fragment {
                val fragment: BaseFragment<*, *>
                fragment = when (position) {
                    0 -> SearchAllFragment()
                    1 -> SearchStockFragment()
                    2 -> SearchETFFragment()
                    3 -> SearchComboFragment()
                    4 -> SearchCommunityFragment()
                    5 -> SearchNewsFragment()
                    6 -> SearchReportFragment()
                    7 -> SearchNoticeFragment()
                    8 -> SearchFundFragment()
                    else -> SearchAllFragment()
                }
                return fragment
            }

            // The tab count follows tabTitles, and is 1 when no view model is attached.
            override fun getItemCount(): Int {
                return viewModel?.tabTitles?.size ?: 1
            }
        }
        binding?.viewPager?.adapter = adapter
        // Keeps one page on each side of the current page alive.
        binding?.viewPager?.offscreenPageLimit = 1
        val configurationStrategy =
            TabLayoutMediator.TabConfigurationStrategy { tab, position -> tab.text = viewModel?.tabTitles?.get(position) }
        // Tab captions come from tabTitles by position. The !! operators need both the tab layout
        // and the pager to be bound by this point.
        TabLayoutMediator(
            binding?.tabLayout!!,
            binding?.viewPager!!,
            configurationStrategy
        ).attach()

        //放弃输入
        binding?.etSearch?.setOnClickListener {
            // If the hint keyword was searched because the box was empty, and the text still
            // equals that keyword, tapping the box clears it so the user starts fresh. The flag is
            // reset so this happens only once per fallback search.
            val currentText =
                viewModel?.keyword
            val searchText = viewModel?.searchText?.value

            if (currentText == searchText && pendingSearch && isValidText(
                    currentText
                )
            ) {
                viewModel?.searchText?.postValue("")
                pendingSearch = false
            }
        }

        //清除输入
        binding?.clearInputButton?.setOnClickListener {
            // Posting an empty string also reloads the tool list through the searchText observer.
            viewModel?.searchText?.postValue("")
            binding?.etSearch?.enableEdit()
        }
        //搜索
        binding?.etSearch?.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // When the box is empty and the hint keyword is valid, the keyword becomes the
                // search text and pendingSearch is set. Otherwise the search already follows
                // searchText, so only the keyboard is hidden. Returning true consumes the action.
                val searchText = viewModel?.searchText?.value
                //检查输入框内容
                if (searchText.isEmptyOrNullText() && viewModel?.keyword?.let { isValidText(it) } == true) {
                    viewModel?.searchText?.postValue(viewModel?.keyword)
                    pendingSearch = true
                } else {
                    KeyboardUtils.hideSoftInput(this)
                }
                return@setOnEditorActionListener true
            }
            false
        }

        // Same fallback as the keyboard search action. The keyboard stays open when the hint
        // keyword is searched, and is hidden in every other case.
        binding?.searchButton?.setOnClickListener {
            //检查当前输入框内容
            val searchText = viewModel?.searchText?.value
            if (searchText.isEmptyOrNullText() && viewModel?.keyword?.let { isValidText(it) } == true) {
                viewModel?.searchText?.postValue(viewModel?.keyword)
                pendingSearch = true
                return@setOnClickListener
            }
            KeyboardUtils.hideSoftInput(this)
        }


        // Hides the keyboard and then asks the view model to clear its history.
        binding?.cancelButton?.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            viewModel?.clearHistory()
        }

        binding?.siriVoiceView?.let { setupSiriView(it) }

        // The talking view is hidden while the keyboard is up and shown again when it closes. The
        // voice start button is hidden in both cases.
        KeyboardHeightObserver.observe(this, object : KeyboardHeightObserver.KeyboardListener {
            override fun onKeyboardShown(height: Int) {
                binding?.let {
                    it.talkingView.visibility = View.GONE
                    it.voiceStartButton.visibility = View.GONE
                }
            }

            override fun onKeyboardHidden(height: Int) {
                binding?.let {
                    it.talkingView.visibility = View.VISIBLE
                    it.voiceStartButton.visibility = View.GONE
                }
            }
        })

        //初始化语音识别api
        speechRecognizer = VoiceManager(this).also {
            it.setRecognitionCallback(object : VoiceManager.RecognitionCallback {
                override fun onResult(talkContent: String) {
                    if (TextUtils.isEmpty(talkContent)) {
                        binding?.let {
                            it.errorView.visibility = View.VISIBLE
                            it.voiceStatusText.text = "点击开始说话"
                        }
                        updateWaveHeight(0)
                    } else {
                        binding?.let {
                            it.voiceStartButton.visibility = View.GONE
                            it.talkingView.visibility = View.VISIBLE
                            it.etSearch.setText(talkContent)
                            it.etSearch.setSelection(talkContent.length)
                            it.voiceStatusText.text = "点击开始说话"
                        }
                    }
                }

                // Each volume reading from the recognizer resizes the wave through
                // updateWaveHeight.
                override fun onVolumeChanged(volume: Int) {
                    updateWaveHeight(volume)
                }

                override fun onFailed() {
                    binding?.let {
                        it.errorView.visibility = View.VISIBLE
                        it.voiceStatusText.text = "点击开始说话"
                    }
                    updateWaveHeight(0)
                }

                override fun onPartialResult(text: String?) {

                }

                override fun onSpeechStart() {}
            })
        }

        // The status label decides what a tap does. With the start-speaking label showing, it asks
        // for the microphone permission and then calls stopVoiceInput, which starts listening.
        // With any other label, it restores the talking view and stops listening.
        binding?.voiceToggleButton?.setOnClickListener {
            if (binding?.voiceStatusText?.text == "点击开始说话") {
                PermissionHelper.requestPermissions(
                    this,
                    "录音使用权限",
                    "实现您在语音输入/搜索/聊天等功能",
                    arrayOf(Manifest.permission.RECORD_AUDIO)
                ) { stopVoiceInput() }
            } else {
                binding?.let {
                    it.voiceStartButton.visibility = View.GONE
                    it.talkingView.visibility = View.VISIBLE
                }
                speechRecognizer?.stopListening()
            }
        }

        // Asks for the microphone permission before startVoiceInput sets up the recognizer and
        // starts listening.
        binding?.talkingView?.setOnClickListener {
            PermissionHelper.requestPermissions(
                this@SearchActivity,
                "录音使用权限",
                "实现您在语音输入/搜索/聊天等功能",
                arrayOf(Manifest.permission.RECORD_AUDIO)
            ) { startVoiceInput() }
        }
    }

    /**
     * Sets the status label to the end-conversation text so the next tap of the toggle button
     * takes the stop branch. It hides the error view and starts listening without calling
     * initRecognizer first.
     */
    private fun stopVoiceInput() {
        binding?.voiceStatusText?.text = "点击结束对话"
        binding?.errorView?.visibility = View.GONE
        speechRecognizer?.startListening()
    }

    /**
     * initRecognizer runs before startListening, and the view swaps from the talking view to the
     * voice start button while recording.
     */
    private fun startVoiceInput() {
        speechRecognizer?.initRecognizer()
        binding?.errorView?.visibility = View.GONE
        binding?.voiceStatusText?.text = "点击结束对话"
        binding?.voiceStartButton?.visibility = View.VISIBLE
        binding?.talkingView?.visibility = View.GONE
        speechRecognizer?.startListening()
    }

    /**
     * Maps recognizer volume to a wave height. Volumes of 25 and above give 1. Volumes from 0 to
     * 24 give volume/10 capped at 1, so 4 gives 0.4 and 12 gives 1.2, which is capped to 1, and
     * every volume from 10 to 24 already reaches 1. A negative volume gives 0.1.
     */
    fun updateWaveHeight(volume: Int) {
        if (volume >= 25) {
            binding?.siriVoiceView?.let {
                it.setWaveHeight(1f)
            }
        } else if (volume >= 0) {
            var v = volume.toFloat() * 1.0f / 10

            if (v > 1) {
                v = 1f
            }
            binding?.siriVoiceView?.let {
                it.setWaveHeight(v)
            }
        } else {
            binding?.siriVoiceView?.let {
                it.setWaveHeight(0.1f)
            }
        }

    }


    /**
     * Reset runs first so the configured values start from a fresh wave, which begins flat at
     * height 0.
     */
    private fun setupSiriView(waveSx: SiriVoiceView) {
        waveSx.reset()
        waveSx.setWaveHeight(0f)
        waveSx.setWaveWidth(5f)
        waveSx.setWaveColor(ResourceUtils.getColor(R.color.push_open_setting))
        waveSx.setWaveOffsetX(0f)
        waveSx.setWaveAmount(6)
        waveSx.setWaveSpeed(0.1f)
    }


    /**
     * While the AI fragment is added and visible, Back hides it and consumes the key instead of
     * leaving the screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK
            && AiFragmentManager.getInstance().getOrCreateFragment(this).isAdded
            && !AiFragmentManager.getInstance().getOrCreateFragment(this).isHidden
        ) {
            AiFragmentManager.getInstance().hideFragment(this)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Keeps the soft keyboard from staying open while the screen is in the background.
     */
    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideSoftInput(this)
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before refreshValue is called, so returning to the screen triggers
        // the searchText observers only once per time the flag is set.
        if (viewModel?.aiEnabled == true) {
            viewModel?.aiEnabled = false
            viewModel?.searchText?.refreshValue()
        }
    }

    /**
     * Removes the AI fragment after the base class has released its own resources.
     */
    override fun releaseResources() {
        super.releaseResources()
        AiFragmentManager.getInstance().removeFragment(this)
    }

    /**
     * Hides the keyboard from the search box. The refreshEvent observer calls this on an upward
     * drag.
     */
    private fun hideKeyboard(activity: SearchActivity, event: Any) {
        binding?.let {
            KeyboardUtils.hideSoftInput(it.etSearch)
        }
    }

}

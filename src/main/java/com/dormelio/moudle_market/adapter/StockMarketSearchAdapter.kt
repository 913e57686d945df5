/*
 * Drives the market search result list: each StockSearchBean's searchItemType selects one of the
 * layouts registered in init, and onBindItem binds the bean, the shared SearchViewModel and one
 * StateViewModel into the row before wiring that row's clicks. The click handlers sit in the
 * companion object and take the adapter as a parameter, which is how they reach the activity, the
 * view model and notifyItemChanged. Many handlers open a route or web page and then call
 * performSearch with a numeric type and an id. Others flip a favourite or follow flag and redraw
 * the row. The history row, the drawer rows and the delete dialog replace the whole list through
 * submitList. Actions that need an account first pass through runIfLoggedInOrRegister or
 * runIfLoggedInActivity.
 */
package com.dormelio.moudle_market.adapter

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.dormelio.common.common.UserUtils
import com.dormelio.common.viewmodel.StateViewModel
import com.dormelio.lib_common.bean.RankListEntity
import com.dormelio.lib_common.utils.stockoperation.StockOperationUtils
import com.dormelio.lib_common.view.FlowLayout
import com.dormelio.lib_common.view.dialog.AuthInvestorsDialog
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.databinding.SearchTotalAnnoncementItemBinding
import com.dormelio.moudle_market.databinding.SearchTotalCombinationItemBinding
import com.dormelio.moudle_market.databinding.SearchTotalCommunityTagItemBinding
import com.dormelio.moudle_market.databinding.SearchTotalCommunityTopicHotItemBinding
import com.dormelio.moudle_market.databinding.SearchTotalCommunityTopicItemBinding
import com.dormelio.moudle_market.databinding.SearchTotalCommunityUserItemBinding
import com.dormelio.moudle_market.databinding.SearchTotalCommunityVideoItemBinding
import com.dormelio.moudle_market.databinding.SearchTotalDrawerItemBinding
import com.dormelio.moudle_market.databinding.SearchTotalEtfItemBinding
import com.dormelio.moudle_market.databinding.SearchTotalFundInstitutionItemBinding
import com.dormelio.moudle_market.databinding.SearchTotalFundManagerItemBinding
import com.dormelio.moudle_market.databinding.SearchTotalFundProductItemBinding
import com.dormelio.moudle_market.databinding.SearchTotalFundTitleBinding
import com.dormelio.moudle_market.databinding.SearchTotalGrayEmptyBinding
import com.dormelio.moudle_market.databinding.SearchTotalHistoryItemBinding
import com.dormelio.moudle_market.databinding.SearchTotalItemTitleBinding
import com.dormelio.moudle_market.databinding.SearchTotalListEmptyLayoutBinding
import com.dormelio.moudle_market.databinding.SearchTotalLiveRecordItemBinding
import com.dormelio.moudle_market.databinding.SearchTotalMoreItemBinding
import com.dormelio.moudle_market.databinding.SearchTotalNewItemBinding
import com.dormelio.moudle_market.databinding.SearchTotalPrivateInstitutionItemBinding
import com.dormelio.moudle_market.databinding.SearchTotalPrivateProductItemBinding
import com.dormelio.moudle_market.databinding.SearchTotalReportHotBinding
import com.dormelio.moudle_market.databinding.SearchTotalReportImageItemBinding
import com.dormelio.moudle_market.databinding.SearchTotalReportItemBinding
import com.dormelio.moudle_market.databinding.SearchTotalStockHistoryItemBinding
import com.dormelio.moudle_market.databinding.SearchTotalStockHotBinding
import com.dormelio.moudle_market.model.SearchETFBean
import com.dormelio.moudle_market.model.StockSearchBean
import com.dormelio.moudle_market.ui.dialog.SearchTotalDeleteDialog
import com.dormelio.moudle_market.viewmodel.SearchViewModel
import com.dormelio.zt_new_common.bean.CommunityPostBean
import com.dormelio.zt_new_common.entity.MedalEntity
import com.dormelio.zt_new_common.mvvm.adapter.BaseViewTypeAdapter
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import com.dormelio.zt_new_common.mvvm.bind.submitList
import com.dormelio.zt_new_common.view.dialog.MedalListDialog
import com.dormelio.zt_new_common.view.dialog.MedalSendDialog
import com.dormelio.zt_new_common.view.dialog.MedalShowDialog
import combination.CombinationNavigator
import config.AppConfig
import binding.BR
import bus.EventBus
import bus.EventMessage
import app.ext.formatWanNumber
import app.ext.openHtml
import app.ext.openRoute
import app.ext.openRouteWithBundle
import app.ext.runIfLoggedInActivity
import app.ext.runIfLoggedInOrRegister
import app.helper.AiFragmentManager
import app.helper.ImagePreviewHelper
import app.helper.ListUtils
import app.helper.StockCodeUtils
import app.util.RouteNavigator
import navigation.go2RecordDetail
import app.util.StockNavigator.go2StockDetail2
import app.util.StockNavigator.go2StockDetailEnd2
import resource.ResourceUtils
import stock.StockGroupManager

/**
 * Both constructor arguments may be null. Most handlers reach activity through ?. and do nothing
 * without it, but peekActivity uses !! and throws instead. A null searchViewModel turns the
 * view-model updates made through ?. into no-ops.
 */
class StockMarketSearchAdapter(
    private val activity: AppCompatActivity?,
    internal val searchViewModel: SearchViewModel?
) : BaseViewTypeAdapter<StockSearchBean>(activity) {

    /**
     * Created once per adapter on first use. The same instance is bound as stateViewModel into
     * every row, so state written by one row is visible to all of them.
     */
    private val mState: StateViewModel by lazy { StateViewModel() }
    /**
     * Remembers which history bindings already carry a draw listener. The backing WeakHashMap
     * holds its keys weakly, so an entry goes away once nothing else references that binding.
     */
    private val syncedBindings: MutableSet<SearchTotalHistoryItemBinding> =
        java.util.Collections.newSetFromMap(java.util.WeakHashMap<SearchTotalHistoryItemBinding, Boolean>())

    /**
     * Throws NullPointerException if the adapter was built with a null activity.
     */
    internal fun peekActivity(): AppCompatActivity = activity!!

    internal fun peekSearchViewModel(): SearchViewModel? = searchViewModel

    internal fun peekStateViewModel(): StateViewModel = mState

    /**
     * Builds a new dialog on every call; nothing is cached, so two calls give two independent
     * dialogs.
     */
    internal fun peekAuthInvestorsDialog(): AuthInvestorsDialog = createAuthInvestorsDialog()

    /**
     * Also returns a fresh dialog each time through createMedalSendDialog.
     */
    internal fun peekMedalSendDialog(): MedalSendDialog = getMedalSendDialog()

    /**
     * Runs action only after runIfLoggedInOrRegister lets it through for this activity. No other
     * check is made here.
     */
    private fun isAuthInvestors(action: () -> Unit) {
        runIfLoggedInOrRegister(activity) {
            action()
        }
    }

    /**
     * A null bean, or a bean with no searchItemType, maps to 0. No layout is registered for 0 in
     * init.
     */
    override fun getViewType(bean: StockSearchBean?): Int {
        return bean?.searchItemType ?: 0
    }

    /**
     * The numbers here must equal the searchItemType values the list producers put on the beans.
     * Type 2 is the empty row that TotalDeleteCallback submits, and type 7 is the drawer row that
     * onMoreDrawerClick builds, so both values are also hard-coded below.
     */
    init {
        addItemType(1, R.layout.search_total_gray_empty, SearchTotalGrayEmptyBinding::class.java)
        addItemType(2, R.layout.search_total_list_empty_layout, SearchTotalListEmptyLayoutBinding::class.java)
        addItemType(4, R.layout.search_total_history_item, SearchTotalHistoryItemBinding::class.java)
        addItemType(5, R.layout.search_total_item_title, SearchTotalItemTitleBinding::class.java)
        addItemType(6, R.layout.search_total_more_item, SearchTotalMoreItemBinding::class.java)
        addItemType(7, R.layout.search_total_drawer_item, SearchTotalDrawerItemBinding::class.java)
        addItemType(17, R.layout.search_total_stock_hot, SearchTotalStockHotBinding::class.java)
        addItemType(18, R.layout.search_total_stock_history_item, SearchTotalStockHistoryItemBinding::class.java)
        addItemType(129, R.layout.search_total_etf_item, SearchTotalEtfItemBinding::class.java)
        addItemType(70, R.layout.search_total_combination_item, SearchTotalCombinationItemBinding::class.java)
        addItemType(33, R.layout.search_total_fund_title, SearchTotalFundTitleBinding::class.java)
        addItemType(34, R.layout.search_total_fund_product_item, SearchTotalFundProductItemBinding::class.java)
        addItemType(35, R.layout.search_total_fund_manager_item, SearchTotalFundManagerItemBinding::class.java)
        addItemType(36, R.layout.search_total_fund_institution_item, SearchTotalFundInstitutionItemBinding::class.java)
        addItemType(49, R.layout.search_total_live_record_item, SearchTotalLiveRecordItemBinding::class.java)
        addItemType(50, R.layout.search_total_private_product_item, SearchTotalPrivateProductItemBinding::class.java)
        addItemType(51, R.layout.search_total_private_institution_item, SearchTotalPrivateInstitutionItemBinding::class.java)
        addItemType(65, R.layout.search_total_community_topic_hot_item, SearchTotalCommunityTopicHotItemBinding::class.java)
        // A text post shows in the video post's row (author, text, likes).
        addItemType(66, R.layout.search_total_community_video_item, SearchTotalCommunityVideoItemBinding::class.java)
        addItemType(67, R.layout.search_total_community_user_item, SearchTotalCommunityUserItemBinding::class.java)
        addItemType(68, R.layout.search_total_community_topic_item, SearchTotalCommunityTopicItemBinding::class.java)
        addItemType(69, R.layout.search_total_community_video_item, SearchTotalCommunityVideoItemBinding::class.java)
        addItemType(71, R.layout.search_total_community_tag_item, SearchTotalCommunityTagItemBinding::class.java)
        addItemType(81, R.layout.search_total_new_item, SearchTotalNewItemBinding::class.java)
        addItemType(97, R.layout.search_total_report_hot, SearchTotalReportHotBinding::class.java)
        addItemType(98, R.layout.search_total_report_item, SearchTotalReportItemBinding::class.java)
        addItemType(99, R.layout.search_total_report_image_item, SearchTotalReportImageItemBinding::class.java)
        addItemType(113, R.layout.search_total_annoncement_item, SearchTotalAnnoncementItemBinding::class.java)
    }

    /**
     * The listener posts true to refreshEvent once authorisation succeeds. postValue delivers on
     * the main thread later, so observers see it after the current frame, not inside onAuth.
     */
    private fun createAuthInvestorsDialog(): AuthInvestorsDialog {
        return AuthInvestorsDialog().also { dialog ->
            dialog.setListener(object : AuthInvestorsDialog.OnAuthListener {
                override fun onAuth() {
                    searchViewModel?.refreshEvent?.postValue(true)
                }
            })
        }
    }

    /**
     * onConfirm opens the task list route. onSend plays the chosen animation in a MedalShowDialog
     * on the adapter's activity. It then posts num to the send dialog's own stateViewModel,
     * because this@apply is the MedalSendDialog and not the adapter's mState.
     */
    private fun createMedalSendDialog(): MedalSendDialog {
        return MedalSendDialog().apply {
            setListener(object : MedalSendDialog.MedalSendListener {
                override fun onConfirm() {
                    openRoute("/module_center/TaskListActivity")
                }

                override fun onSend(animation: String, num: Int?, type: Int?) {
                    MedalShowDialog(animation).showDialog(this@StockMarketSearchAdapter.activity)
                    this@apply.stateViewModel?.medalSendResult?.postValue(num)
                }
            })
        }
    }

    /**
     * Runs on every bind, including rebinds after notifyItemChanged and recycling, so each
     * listener below is set again and a recycled view never keeps the previous bean's handler.
     * adapterPosition is captured at bind time and later handed to the favourite handlers for
     * notifyItemChanged.
     */
    override fun onBindItem(
        binding: ViewDataBinding?,
        bean: StockSearchBean?,
        holder: RecyclerView.ViewHolder,
        adapterPosition: Int
    ) {
        // setVariable returns false and has no effect when a layout does not declare the variable,
        // so all three can be set for every row type before the per-type branch.
        binding?.setVariable(BR.item, bean)
        binding?.setVariable(BR.viewModel, searchViewModel)
        binding?.setVariable(BR.stateViewModel, mState)
        when (binding) {
            is SearchTotalHistoryItemBinding -> {
                // Expand and collapse are handled in the companion object so the same logic also
                // serves the draw listener below.
                binding.historyExpandTv.setOnClickListener {
                    toggleHistoryExpand(binding)
                }
                binding.historyDelete.setOnClickListener {
                    onDeleteHistoryClick(this@StockMarketSearchAdapter, binding, it)
                }
                // The flow reports the tapped child's index, which is used to look up the matching
                // entry in the bean's history list.
                binding.historyFlow.setMOnFlowListener(object : FlowLayout.OnFlowListener {
                    override fun onFlowItemClick(view: View?, index: Int, flowItem: View) {
                        if (flowItem is TextView) {
                            val txt = flowItem.text.toString()
                            // Items prefixed with "AI: " open the AI assistant with the rest of the text
                            if (txt.length > 4) {
                                // Example: a chip reading "AI: gold" opens the assistant with
                                // "gold". A chip of exactly "AI: " has length 4, fails the length
                                // test and is handled as ordinary history text.
                                val first = txt.substring(0, 4)
                                if ("AI: " == first) {
                                    AiFragmentManager.getInstance().showAiFragment(
                                        activity,
                                        txt.substring(4, txt.length)
                                    )
                                    return
                                }
                            }
                            // searchType 1 is stock history, 2 is ETF history, and any other
                            // value, including null, just puts the tapped text into placeholder.
                            when (searchViewModel?.searchType?.value) {
                                1 -> {
                                    // index is the child position inside historyFlow, so this
                                    // lookup relies on the flow's children being laid out in the
                                    // same order as historyStockSearch.
                                    val historyBean = bean?.historyStockSearch?.get(index)
                                    // This branch is only reached when searchType was read through
                                    // a non-null searchViewModel, which is why !! is used here.
                                    val model = searchViewModel!!.tabIndex
                                    // Navigation happens only when the chip text equals the
                                    // entry's nameStr. Otherwise the entry's name is only posted
                                    // as the new placeholder.
                                    if (txt == historyBean?.nameStr) {
                                        // tabIndex 0 opens the detail page, but only when sec_id
                                        // exists. Tab 1 starts a diagnosis, and tab 2 broadcasts
                                        // the stock instead of navigating.
                                        when (model) {
                                            0 -> if (historyBean!!.sec_id != null) {
                                                go2StockDetail2(
                                                    historyBean.nameStr,
                                                    historyBean.sec_id.toString()
                                                )
                                            }
                                            1 -> UserUtils.doDiagnosis(activity, historyBean!!.codeStr, historyBean.nameStr)
                                            2 -> {
                                                val map = HashMap<String, String?>()
                                                map["stock_code"] = historyBean!!.codeStr
                                                map["stock_name"] = historyBean.nameStr
                                                // The source key is added only when sec_id is
                                                // present, so listeners of "get_all_image" may
                                                // receive a map without it.
                                                historyBean.sec_id?.let { map["source"] = StockCodeUtils.getMarketCode(it) }
                                                val event = EventMessage("stock_info", map)
                                                EventBus.getInstance().post("get_all_image", event)
                                            }
                                            // Any other tab value opens the detail page.
                                            else -> go2StockDetail2(
                                                historyBean!!.nameStr,
                                                historyBean.sec_id.toString()
                                            )
                                        }
                                    } else {
                                        // nameStr may be null here, in which case null is posted
                                        // to placeholder.
                                        searchViewModel!!.placeholder
                                            .postValue(historyBean?.nameStr)
                                    }
                                }
                                2 -> {
                                    // ETF history keeps its data nested in the history entry's
                                    // searchETFData rather than on the entry itself.
                                    val eTFBean = bean?.historyStockSearch?.get(index)?.searchETFData
                                    // Both conditions are needed to navigate. A name mismatch or a
                                    // missing sec_id falls back to posting the ETF name as
                                    // placeholder.
                                    if (eTFBean?.nameStr == txt && eTFBean.sec_id != null) {
                                        go2StockDetail2(
                                            eTFBean.nameStr,
                                            eTFBean.sec_id.toString()
                                        )
                                    } else {
                                        searchViewModel!!.placeholder
                                            .postValue(eTFBean?.nameStr)
                                    }
                                }
                                else -> searchViewModel?.placeholder?.postValue(txt)
                            }
                        }
                    }
                })
                // add returns true only the first time a binding is seen, so each binding gets one
                // draw listener however often it is rebound. Without the check, every rebind would
                // stack another listener. The listener runs on every draw pass of the flow and
                // keeps the label and the delete button in step with the flow's switchState.
                if (syncedBindings.add(binding)) {
                    binding.historyFlow.viewTreeObserver.addOnDrawListener {
                        refreshHistoryExpand(binding)
                    }
                }

            }
            is SearchTotalMoreItemBinding -> binding.root.setOnClickListener { onMoreClick(bean, this, it) }
            is SearchTotalDrawerItemBinding -> binding.root.setOnClickListener {
                onMoreDrawerClick(bean, this, it)
            }
            is SearchTotalStockHotBinding -> {
                // Six fixed slots read hotStockBean at indices 0 to 5 in the handlers below.
                binding.hotStock1.setOnClickListener { onHotStockFirstClick(bean, it) }
                binding.hotStock2.setOnClickListener { onHotStockSecondClick(bean, it) }
                binding.hotStock3.setOnClickListener { onHotStockThirdClick(bean, it) }
                binding.hotStock4.setOnClickListener { onHotStockFourthClick(bean, it) }
                binding.hotStock5.setOnClickListener { onHotStockFifthClick(bean, it) }
                binding.hotStock6.setOnClickListener { onHotStockSixthClick(bean, it) }
            }
            is SearchTotalStockHistoryItemBinding -> {
                // A null sec_id becomes the string "null" through toString(). Exactly one of the
                // two icons is left visible, so a recycled row never shows both.
                when (StockGroupManager.getInstance().containsStock(bean?.sec_id.toString(), StockOperationUtils.isValidStock(bean?.sec_id))) {
                    true -> {
                        binding.stockAdded.visibility = View.VISIBLE
                        binding.stockAdd.visibility = View.GONE
                    }
                    else -> {
                        binding.stockAdd.visibility = View.VISIBLE
                        binding.stockAdded.visibility = View.GONE
                    }
                }

                // The company name opens the company page, and the help icon opens the search help
                // page.
                binding.stockCompany.setOnClickListener { onStockCopyClick(bean, it) }
                binding.stockHelp.setOnClickListener { onHelpClick(it) }
                // Both icons call toggleStockFavor, so tapping either one adds or removes the
                // stock and rebinds this position, which swaps the icons.
                binding.stockAdded.setOnClickListener { onHistoryStockClick(bean, this, adapterPosition, it) }
                binding.stockAdd.setOnClickListener { onHistoryStockFavorClick(bean, this@StockMarketSearchAdapter, adapterPosition, it) }
                // A row click navigates according to tabIndex and records the search with type 0.
                binding.root.setOnClickListener { onStockRowClick(this, bean, it) }
            }
            is SearchTotalEtfItemBinding -> {
                val eTFBean = bean?.searchETFData
                // ETFs are always checked with the validity flag true, unlike stock history rows,
                // which ask isValidStock.
                if (StockGroupManager.getInstance().containsStock(eTFBean?.sec_id, true)) {
                    // 已在自选股中
                    binding.etfAdded.apply {
                        visibility = View.VISIBLE
                        binding.etfAdd.visibility = View.GONE
                    }
                } else {
                    // 不在自选股中
                    binding.etfAdd.apply {
                        visibility = View.VISIBLE
                        binding.etfAdded.visibility = View.GONE
                    }
                }
                // As with stocks, both icons go to the same toggle, through toggleFundFavor.
                binding.etfAdded.setOnClickListener { onEtfFavorClick(eTFBean, this@StockMarketSearchAdapter, adapterPosition, it) }
                binding.etfAdd.setOnClickListener { onEtfNameClick(eTFBean, this@StockMarketSearchAdapter, adapterPosition, it) }
                // The fund manager field opens the fund company page for that manager id.
                binding.etfFundManager.setOnClickListener { copyEtfFundId(eTFBean, it) }
                // The root click navigates and records the search with type 1, but only when the
                // ETF has a sec_id.
                binding.root.setOnClickListener { onEtfClicked(eTFBean, this, bean, it) }
            }
            is SearchTotalFundProductItemBinding -> {
                // The favourite icon flips is_my_pool locally after login, and the root opens the
                // product page.
                binding.fundProductFavor.setOnClickListener { onFundProductFavorClick(bean, this, adapterPosition, it) }
                binding.root.setOnClickListener { onFundProductClick(bean, this, it) }
            }
            is SearchTotalFundManagerItemBinding -> {
                binding.root.setOnClickListener { onFundManagerClick(bean, this, it) }
            }
            is SearchTotalFundInstitutionItemBinding -> binding.root.setOnClickListener { onFundInstitutionClick(bean, this, it) }
            is SearchTotalLiveRecordItemBinding -> binding.root.setOnClickListener { onLiveRecordClick(this, bean, it) }
            is SearchTotalPrivateProductItemBinding -> {
                // Both the product page and the favourite toggle are gated through
                // isAuthInvestors.
                binding.root.setOnClickListener { onPrivateProductClick(this, bean, it) }
                binding.privateProductFavor.setOnClickListener { onPrivateProductFavorClick(bean, this, adapterPosition, it) }
            }
            is SearchTotalPrivateInstitutionItemBinding -> binding.root.setOnClickListener { onPrivateInstitutionClick(this, bean, it) }
            is SearchTotalCommunityTopicHotItemBinding -> {
                // The "more" link opens the hot topic list, and topic1 to topic3 read
                // communityTopicListBean at indices 0 to 2.
                binding.topicMore.setOnClickListener { onHotTopicClick(it) }
                binding.topic1.setOnClickListener { onTopicFirstClick(bean, it) }
                binding.topic2.setOnClickListener { onTopicSecondClick(bean, it) }
                binding.topic3.setOnClickListener { onTopicThirdClick(bean, it) }
            }
            is SearchTotalCommunityUserItemBinding -> binding.root.setOnClickListener { onCommunityUserClick(this, bean, it) }
            is SearchTotalCombinationItemBinding -> {
                // The icon is recomputed on every bind from is_follower, so a recycled row shows
                // the current follow state of its own bean.
                binding.combinationFollowIv.setImageResource(if (bean?.combinationData?.is_follower == 1) R.drawable.icon_del_gray else R.drawable.icon_add_red)
                binding.combinationFollowIv.setOnClickListener { onCombinationFollowClick(this, bean, binding, it) }
                binding.root.setOnClickListener { onCombinationClick(bean, this, it) }
            }
            is SearchTotalCommunityTopicItemBinding -> binding.root.setOnClickListener { onCommunityTopicItemClick(this, bean, it) }
            is SearchTotalCommunityVideoItemBinding -> {
                // Types 66 and 69 both reach this branch. selectCommunityPost chooses the post or
                // video bean by searchItemType for the medals, the like state and the detail link.
                binding.root.setOnClickListener { onCommunityPostClick(this, bean, it) }
                initAwardList(binding.videoMedalCl, binding.videoMedalRv, bean)
                // The callback passed to setExpandText opens the same article detail as a row
                // click.
                binding.videoContentTv.setExpandText("...全文", 2, -10979148, false) {
                    openArticleDetail(bean)
                }
                // The author link uses the video bean when present and otherwise the post bean.
                binding.videoAuthor.setOnClickListener { onVideoAuthorClick(bean, it) }
                binding.videoCover.setOnClickListener { onVideoPostClick(bean, it) }
                bindLikeState(selectCommunityPost(bean), binding.videoLikeTv, binding.videoDownIv, binding.videoUpIv)
            }
            is SearchTotalCommunityTagItemBinding -> binding.root.setOnClickListener { onCommunityTagClick(this, bean, it) }
            is SearchTotalNewItemBinding -> {
                // Only -1 and 1 show a tag. Null or any other polarity hides the whole tag layout,
                // so recycled rows do not keep an old tag.
                val polarity = bean?.newData?.polarity

                when (polarity) {
                    -1 -> {
                        binding.newsTagLayout.visibility = View.VISIBLE
                        binding.newsTagTv.text = "利空"
                        binding.newsTagTv.setTextColor(Color.parseColor("#21BC41"))
                        binding.newsTagTv.setBackgroundResource(R.drawable.shpe_clircle_bg_green)
                    }
                    1 -> {
                        binding.newsTagLayout.visibility = View.VISIBLE
                        binding.newsTagTv.text = "利好"
                        binding.newsTagTv.setTextColor(ResourceUtils.getColor(R.color.stock_red_market))
                        binding.newsTagTv.setBackgroundResource(R.drawable.shpe_clircle_bg_red)
                    }
                    else -> binding.newsTagLayout.visibility = View.GONE
                }

                // Opens the news item and records the search with type 5.
                binding.root.setOnClickListener { onNewsClick(bean, this, it) }
            }
            is SearchTotalReportHotBinding -> {
                // Nine fixed slots map to hotReportBean indices 0 to 8.
                binding.hotReport1.setOnClickListener { onHotReportFirstClick(this, bean, it) }
                binding.hotReport2.setOnClickListener { onHotReportSecondClick(this, bean, it) }
                binding.hotReport3.setOnClickListener { onHotReportThirdClick(this, bean, it) }
                binding.hotReport4.setOnClickListener { onHotReportFourthClick(this, bean, it) }
                binding.hotReport5.setOnClickListener { onHotReportFifthClick(this, bean, it) }
                binding.hotReport6.setOnClickListener { onHotReportSixthClick(this, bean, it) }
                binding.hotReport7.setOnClickListener { onHotReportSeventhClick(this, bean, it) }
                binding.hotReport8.setOnClickListener { onHotReportEighthClick(this, bean, it) }
                binding.hotReport9.setOnClickListener { onHotReportNinthClick(this, bean, it) }
            }
            is SearchTotalReportItemBinding -> binding.root.setOnClickListener { onReportItemClick(this, bean, it) }
            is SearchTotalReportImageItemBinding -> {
                // The row opens the report page, while the image itself opens a full-screen
                // preview.
                binding.root.setOnClickListener { onReportImageClick(bean, this, it) }
                binding.reportImage.setOnClickListener { previewReportImage(bean, it) }
            }
            is SearchTotalAnnoncementItemBinding -> {
                // The tag appears only for the two exact strings "超预期" and "低于预期", each with its
                // own outline background. Any other value, null included, hides the layout.
                when(bean?.ln_ssp001){
                    "超预期" ->{
                        binding.announcementTagLayout.visibility = View.VISIBLE
                        binding.announcementTagTv.setBackgroundResource(R.drawable.shape_stroke_ed477e)
                    }
                    "低于预期" ->{
                        binding.announcementTagLayout.visibility = View.VISIBLE
                        binding.announcementTagTv.setBackgroundResource(R.drawable.shape_stroke_stock_green)
                    } else -> binding.announcementTagLayout.visibility = View.GONE

                }
                binding.root.setOnClickListener { onAnnouncementClick(bean, this, it) }
            }

        }
    }


    /**
     * Handlers are static and take the adapter explicitly, so a listener lambda keeps only the
     * adapter, bean and position it was bound with.
     */
    companion object {

        @JvmStatic
        private fun refreshHistoryExpand(binding: ViewDataBinding) {
            binding as SearchTotalHistoryItemBinding
            if (binding.historyFlow.canMaxLines) {
                val expand = binding.historyFlow.switchState
                binding.historyExpandTv.text = if (expand) "收起" else "展开"
                binding.historyDelete.visibility = if (expand) View.VISIBLE else View.GONE
            }
        }

        @JvmStatic
        private fun toggleHistoryExpand(binding: ViewDataBinding) {
            binding as SearchTotalHistoryItemBinding
            binding.historyFlow.toggleExpand()?.let {
                binding.historyExpandTv.text = if (it) "收起" else "展开"
                binding.historyDelete.visibility = if (it) View.VISIBLE else View.GONE
            }
        }

        @JvmStatic
        private fun onMoreClick(bean: StockSearchBean?, adapter: StockMarketSearchAdapter, it: View) {
            bean?.moreFundsIndex?.let { adapter.searchViewModel?.resultCount?.value = it.toInt() }
            bean?.morePrivateIndex?.let { adapter.searchViewModel?.pageState?.value = it.toInt() }
            bean?.moreCommunityIndex?.let { adapter.searchViewModel?.emptyState?.value = it.toInt() }
            bean?.moreReportIndex?.let { adapter.searchViewModel?.errorCode?.value = it.toInt() }
            bean?.moreIndex?.let {
                adapter.searchViewModel?.searchType?.postValue(it.toInt())
            }
        }

        @JvmStatic
        private fun onHotStockFirstClick(bean: StockSearchBean?, it: View) {
            // Each hot-stock handler reads a fixed index of hotStockBean. List.get throws when the
            // list is shorter than that slot, so these rows need at least six entries.
            go2StockDetailEnd2(bean?.hotStockBean?.get(0)?.sec_name, bean?.hotStockBean?.get(0)?.sec_id)
        }

        @JvmStatic
        private fun onHotStockSecondClick(bean: StockSearchBean?, it: View) {
            go2StockDetailEnd2(bean?.hotStockBean?.get(1)?.sec_name, bean?.hotStockBean?.get(1)?.sec_id)
        }

        @JvmStatic
        private fun onHotStockThirdClick(bean: StockSearchBean?, it: View) {
            go2StockDetailEnd2(bean?.hotStockBean?.get(2)?.sec_name, bean?.hotStockBean?.get(2)?.sec_id)
        }

        @JvmStatic
        private fun onHotStockFourthClick(bean: StockSearchBean?, it: View) {
            go2StockDetailEnd2(bean?.hotStockBean?.get(3)?.sec_name, bean?.hotStockBean?.get(3)?.sec_id)
        }

        @JvmStatic
        private fun onHotStockFifthClick(bean: StockSearchBean?, it: View) {
            go2StockDetailEnd2(bean?.hotStockBean?.get(4)?.sec_name, bean?.hotStockBean?.get(4)?.sec_id)
        }

        @JvmStatic
        private fun onHotStockSixthClick(bean: StockSearchBean?, it: View) {
            go2StockDetailEnd2(bean?.hotStockBean?.get(5)?.sec_name, bean?.hotStockBean?.get(5)?.sec_id)
        }

        @JvmStatic
        private fun onEtfNameClick(eTFBean: SearchETFBean.Fund?, adapter: StockMarketSearchAdapter, position: Int, it: View) {
            toggleFundFavor(eTFBean, adapter, position)
        }

        @JvmStatic
        private fun onEtfFavorClick(eTFBean: SearchETFBean.Fund?, adapter: StockMarketSearchAdapter, position: Int, it: View) {
            toggleFundFavor(eTFBean, adapter, position)
        }

        @JvmStatic
        private fun onStockCopyClick(bean: StockSearchBean?, it: View) {
            // Opens the company page by name and code, both of which may be null.
            RouteNavigator.openGoodCompany(bean?.nameStr, bean?.codeStr)
        }

        @JvmStatic
        private fun onHelpClick(it: View) {
            openHtml(AppConfig.getSearchHelpUrl())
        }

        @JvmStatic
        private fun onHistoryStockClick(bean: StockSearchBean?, adapter: StockMarketSearchAdapter, position: Int, it: View) {
            toggleStockFavor(bean, adapter, position)
        }

        @JvmStatic
        private fun onHistoryStockFavorClick(bean: StockSearchBean?, adapter: StockMarketSearchAdapter, position: Int, it: View) {
            toggleStockFavor(bean, adapter, position)
        }

        @JvmStatic
        private fun onStockRowClick(adapter: StockMarketSearchAdapter, bean: StockSearchBean?, it: View) {
            val vm = adapter.searchViewModel
            when (vm?.tabIndex) {
                0 -> if (bean?.sec_id != null) {
                    go2StockDetail2(bean.nameStr, bean.sec_id.toString())
                }
                1 -> UserUtils.doDiagnosis(adapter.activity, bean?.codeStr, bean?.nameStr)
                2 -> {
                    val map = HashMap<String, String?>()
                    // bean is forced with !!, so a null bean throws on tab 2.
                    map["stock_code"] = bean!!.codeStr
                    map["stock_name"] = bean.nameStr
                    bean.sec_id?.let { map["source"] = StockCodeUtils.getMarketCode(it.toString()) }
                    val event = EventMessage("stock_info", map)
                    EventBus.getInstance().post("get_all_image", event)
                    // Closes the search screen right after the stock_info event is posted on
                    // "get_all_image".
                    adapter.activity?.finish()
                }
            }
            vm?.saveStockSearchRecord(bean, 0)
        }

        @JvmStatic
        private fun onEtfClicked(eTFBean: SearchETFBean.Fund?, adapter: StockMarketSearchAdapter, bean: StockSearchBean?, it: View) {
            // The record is saved with type 1 only when navigation actually happened, meaning both
            // the fund and its sec_id are non-null.
            if (eTFBean != null && eTFBean.sec_id != null) {
                go2StockDetail2(
                    eTFBean.nameStr,
                    eTFBean.sec_id.toString()
                )
                adapter.searchViewModel?.saveStockSearchRecord(bean, 1)
            }
        }

        @JvmStatic
        private fun copyEtfFundId(eTFBean: SearchETFBean.Fund?, it: View) {
            // fund_manager_id is substituted into the fund company URL template with
            // String.format.
            openHtml(String.format(AppConfig.getFundCompanyUrl(), eTFBean?.fund_manager_id))
        }

        @JvmStatic
        private fun onFundProductClick(bean: StockSearchBean?, adapter: StockMarketSearchAdapter, it: View) {
            // Opens the product page, records the search with type 3 and the fund id, then posts
            // refreshEvent.
            openHtml(String.format(AppConfig.getFundProductUrl(), bean?.fundSearchBean?.fundProduct?.fund_id))
            adapter.searchViewModel?.performSearch(bean?.isAllTabItem, 3, bean?.fundSearchBean?.fundProduct?.fund_id)
            adapter.searchViewModel?.refreshEvent?.postValue(true)
        }

        @JvmStatic
        private fun onFundProductFavorClick(bean: StockSearchBean?, adapter: StockMarketSearchAdapter, position: Int, it: View) {
            // Returns early without a fund product. Otherwise, once login passes, is_my_pool flips
            // (1 becomes 0, anything else including null becomes 1) and the row is rebound.
            // Example: is_my_pool null then tapped gives 1.
            val fundProduct = bean?.fundSearchBean?.fundProduct
            if (fundProduct == null) return
            when (fundProduct.is_my_pool) {
                1 -> runIfLoggedInOrRegister(adapter.activity) {
                    fundProduct.is_my_pool = 0
                    adapter.notifyItemChanged(position)
                }
                else -> runIfLoggedInOrRegister(adapter.activity) {
                    fundProduct.is_my_pool = 1
                    adapter.notifyItemChanged(position)
                }
            }

        }

        @JvmStatic
        private fun onFundManagerClick(bean: StockSearchBean?, adapter: StockMarketSearchAdapter, it: View) {
            // user_id is stringified before performSearch, so a missing id is recorded as "null"
            // with type 8.
            openHtml(String.format(AppConfig.getFundManagerUrl(), bean?.fundSearchBean?.fundManager?.user_id))
            adapter.searchViewModel?.performSearch(bean?.isAllTabItem, 8, bean?.fundSearchBean?.fundManager?.user_id.toString())
        }

        @JvmStatic
        private fun onFundInstitutionClick(bean: StockSearchBean?, adapter: StockMarketSearchAdapter, it: View) {
            // The institution's comp_code fills both the URL template and the type-9 search
            // record.
            openHtml(String.format(AppConfig.getFundCompanyUrl(), bean?.fundSearchBean?.fundInstitution?.comp_code))
            adapter.searchViewModel?.performSearch(
                bean?.isAllTabItem,
                9,
                bean?.fundSearchBean?.fundInstitution?.comp_code
            )
        }

        @JvmStatic
        private fun onLiveRecordClick(adapter: StockMarketSearchAdapter, bean: StockSearchBean?, it: View) {
            // The live player gets a fixed mediaType of "video" and the record's uuid as liveId.
            // The search is recorded without a type or id.
            openRouteWithBundle(
                "/module_ggschool/LivePlayActivity",
                Bundle().apply {
                    putString("mediaType", "video")
                    putString("liveId", bean?.searchLiveRecordBean?.uuid)
                }
            )
            adapter.searchViewModel?.performSearch(bean?.isAllTabItem)
        }

        @JvmStatic
        private fun onPrivateProductClick(adapter: StockMarketSearchAdapter, bean: StockSearchBean?, it: View) {
            // Both the page open and the type-10 record happen only after the gate lets the action
            // through. The record uses bean.id, while the URL uses privateProductBean.id.
            adapter.isAuthInvestors {
                openHtml(String.format(AppConfig.getPrivateProductUrl(), bean?.privateProductBean?.id))
                adapter.searchViewModel?.performSearch(bean?.isAllTabItem, 10, bean?.id.toString())
            }
        }

        @JvmStatic
        private fun onPrivateProductFavorClick(bean: StockSearchBean?, adapter: StockMarketSearchAdapter, position: Int, it: View) {
            // favor 1 becomes 0, and anything else becomes 1. The flip and the rebind both happen
            // inside the gate, so nothing changes if login is not completed.
            when (bean?.privateProductBean?.favor) {
                1 -> adapter.isAuthInvestors {
                    bean?.privateProductBean?.favor = 0
                    adapter.notifyItemChanged(position)
                }
                else -> adapter.isAuthInvestors {
                    bean?.privateProductBean?.favor = 1
                    adapter.notifyItemChanged(position)
                }
            }
        }

        @JvmStatic
        private fun onPrivateInstitutionClick(adapter: StockMarketSearchAdapter, bean: StockSearchBean?, it: View) {
            // Like the private product click, this is gated and records type 11 with bean.id.
            adapter.isAuthInvestors {
                openHtml(String.format(AppConfig.getPrivateInstitutionUrl(), bean?.privateInsBean?.id))
                adapter.searchViewModel?.performSearch(bean?.isAllTabItem, 11, bean?.id.toString())
            }
        }

        @JvmStatic
        private fun onHotTopicClick(it: View) {
            // Opens the hot topic list with no arguments.
            openRoute("/module_community/HotTopicActivity")
        }

        @JvmStatic
        private fun onTopicFirstClick(bean: StockSearchBean?, it: View) {
            openRouteWithBundle(
                "/module_community/TopicDetailsActivity",
                Bundle().apply { putString("/module_community/TopicDetailsActivity_Id", "${bean?.communityTopicListBean?.get(0)?.id}") }
            )
        }

        @JvmStatic
        private fun onTopicSecondClick(bean: StockSearchBean?, it: View) {
            openRouteWithBundle(
                "/module_community/TopicDetailsActivity",
                Bundle().apply { putString("/module_community/TopicDetailsActivity_Id", "${bean?.communityTopicListBean?.get(1)?.id}") }
            )
        }

        @JvmStatic
        private fun onTopicThirdClick(bean: StockSearchBean?, it: View) {
            openRouteWithBundle(
                "/module_community/TopicDetailsActivity",
                Bundle().apply { putString("/module_community/TopicDetailsActivity_Id", "${bean?.communityTopicListBean?.get(2)?.id}") }
            )
        }

        @JvmStatic
        private fun onCommunityUserClick(adapter: StockMarketSearchAdapter, bean: StockSearchBean?, it: View) {
            // The account id is passed as a string both to the profile page and to the type-12
            // search record.
            openRouteWithBundle(
                "/module_community/MyArticleMainPageAct",
                Bundle().apply { putString("account_id", "${bean?.communityUserBean?.account_id}") }
            )
            adapter.searchViewModel?.performSearch(bean?.isAllTabItem, 12, "${bean?.communityUserBean?.account_id}")
        }

        @JvmStatic
        private fun onCombinationFollowClick(
            adapter: StockMarketSearchAdapter,
            bean: StockSearchBean?,
            binding: ViewDataBinding,
            it: View
        ) {
            // Nothing runs if the activity is null or the login gate does not pass. The flag flips
            // between 1 and 0 and the icon is redrawn directly on the passed binding, without
            // notifyItemChanged.
            adapter.activity?.runIfLoggedInActivity {
                val combination = bean?.combinationData ?: return@runIfLoggedInActivity
                combination.is_follower = if (combination.is_follower == 1) 0 else 1
                if (binding is SearchTotalCombinationItemBinding) {
                    binding.combinationFollowIv.setImageResource(if (combination.is_follower == 1) R.drawable.icon_del_gray else R.drawable.icon_add_red)
                }
            }
        }

        @JvmStatic
        private fun onCombinationClick(bean: StockSearchBean?, adapter: StockMarketSearchAdapter, it: View) {
            // Every routing field comes from combinationData. The search is then recorded with
            // type 15 and portfolio_id.
            CombinationNavigator.openCombinationDetail(bean?.combinationData?.match_status, bean?.combinationData?.source_match_id, bean?.combinationData?.portfolio_id, bean?.combinationData?.source_portfolio_id, bean?.combinationData?.account_id, bean?.combinationData?.classify, bean?.combinationData?.source, bean?.combinationData?.group_id)
            adapter.searchViewModel?.performSearch(bean?.isAllTabItem, 15, bean?.combinationData?.portfolio_id.toString())
        }

        @JvmStatic
        private fun onCommunityTopicItemClick(adapter: StockMarketSearchAdapter, bean: StockSearchBean?, it: View) {
            // Opens the topic detail page and records type 14 with the same topic id.
            openRouteWithBundle(
                "/module_community/TopicDetailsActivity",
                Bundle().apply { putString("/module_community/TopicDetailsActivity_Id", "${bean?.communityTopicBean?.id}") }
            )
            adapter.searchViewModel?.performSearch(bean?.isAllTabItem, 14, "${bean?.communityTopicBean?.id}")
        }

        @JvmStatic
        private fun onCommunityPostClick(adapter: StockMarketSearchAdapter, bean: StockSearchBean?, it: View) {
            // Shares openArticleDetail with the expand-text callback, so both paths route and
            // record in the same way.
            adapter.openArticleDetail(bean)
        }

        @JvmStatic
        private fun onCommunityTagClick(adapter: StockMarketSearchAdapter, bean: StockSearchBean?, it: View) {
            // A missing tag id is passed as the integer 0 to the page, but as the string "null" in
            // the type-16 search record.
            openRouteWithBundle(
                "/module_community/TagDetailsActivity",
                Bundle().apply { putInt("/module_community/TagDetailsActivity_Id", bean?.communityTagBean?.tag_id ?: 0) }
            )
            adapter.searchViewModel?.performSearch(bean?.isAllTabItem, 16, "${bean?.communityTagBean?.tag_id}")
        }

        @JvmStatic
        private fun onVideoPostClick(bean: StockSearchBean?, it: View) {
            // Opens the video detail page with the video bean's postId. No search record is
            // written for this click.
            openRouteWithBundle(
                "/module_community/ArticleVideoDetailAct",
                Bundle().apply { putString("article_id", "${bean?.communityVideoBean?.postId}") }
            )
        }

        @JvmStatic
        private fun onVideoAuthorClick(bean: StockSearchBean?, it: View) {
            // Example: a type-66 row has no communityVideoBean, so the author comes from
            // communityPostBean.
            openRouteWithBundle(
                "/module_community/MyArticleMainPageAct",
                Bundle().apply { putString("account_id", "${(bean?.communityVideoBean ?: bean?.communityPostBean)?.author?.account_id}") }
            )
        }

        @JvmStatic
        private fun onNewsClick(bean: StockSearchBean?, adapter: StockMarketSearchAdapter, it: View) {
            // view_type is stringified through a template, and the search is recorded with type 5
            // and no id.
            RouteNavigator.openNewsByCategory("${bean?.newData?.view_type}", bean?.newData?.source, bean?.newData?.label, bean?.newData?.news_id, bean?.newData?.url)
            adapter.searchViewModel?.performSearch(bean?.isAllTabItem, 5)
        }

        @JvmStatic
        private fun onHotReportFirstClick(adapter: StockMarketSearchAdapter, bean: StockSearchBean?, it: View) {
            // The nine report handlers differ only in index. toNewReportTypeActivity ignores a
            // null entry, but get still throws when the list is shorter than the slot.
            adapter.toNewReportTypeActivity(bean?.hotReportBean?.get(0))
        }

        @JvmStatic
        private fun onHotReportSecondClick(adapter: StockMarketSearchAdapter, bean: StockSearchBean?, it: View) {
            adapter.toNewReportTypeActivity(bean?.hotReportBean?.get(1))
        }

        @JvmStatic
        private fun onHotReportThirdClick(adapter: StockMarketSearchAdapter, bean: StockSearchBean?, it: View) {
            adapter.toNewReportTypeActivity(bean?.hotReportBean?.get(2))
        }

        @JvmStatic
        private fun onHotReportFourthClick(adapter: StockMarketSearchAdapter, bean: StockSearchBean?, it: View) {
            adapter.toNewReportTypeActivity(bean?.hotReportBean?.get(3))
        }

        @JvmStatic
        private fun onHotReportFifthClick(adapter: StockMarketSearchAdapter, bean: StockSearchBean?, it: View) {
            adapter.toNewReportTypeActivity(bean?.hotReportBean?.get(4))
        }

        @JvmStatic
        private fun onHotReportSixthClick(adapter: StockMarketSearchAdapter, bean: StockSearchBean?, it: View) {
            adapter.toNewReportTypeActivity(bean?.hotReportBean?.get(5))
        }

        @JvmStatic
        private fun onHotReportSeventhClick(adapter: StockMarketSearchAdapter, bean: StockSearchBean?, it: View) {
            adapter.toNewReportTypeActivity(bean?.hotReportBean?.get(6))
        }

        @JvmStatic
        private fun onHotReportEighthClick(adapter: StockMarketSearchAdapter, bean: StockSearchBean?, it: View) {
            adapter.toNewReportTypeActivity(bean?.hotReportBean?.get(7))
        }

        @JvmStatic
        private fun onHotReportNinthClick(adapter: StockMarketSearchAdapter, bean: StockSearchBean?, it: View) {
            adapter.toNewReportTypeActivity(bean?.hotReportBean?.get(8))
        }

        @JvmStatic
        private fun onReportItemClick(adapter: StockMarketSearchAdapter, bean: StockSearchBean?, it: View) {
            // Opening the record detail and writing the type-6 record both wait for the login
            // gate.
            runIfLoggedInOrRegister(adapter.activity) {
                go2RecordDetail(adapter.activity, bean?.reportBean?.rptbrkcd, bean?.reportBean?.rptbrkcd_name)
                adapter.searchViewModel?.performSearch(bean?.isAllTabItem, 6)
            }
        }

        @JvmStatic
        private fun onReportImageClick(bean: StockSearchBean?, adapter: StockMarketSearchAdapter, it: View) {
            // The report page URL is the web host plus the image's guid. It records type 6, the
            // same as text reports.
            openHtml("${AppConfig.getWebHost()}/news/report/${bean?.reportImageBean?.guid}")
            adapter.searchViewModel?.performSearch(bean?.isAllTabItem, 6)
        }

        private fun previewReportImage(bean: StockSearchBean?, it: View) {
            // Shows a one-element list that starts at position 0, so only this report's image is
            // previewed.
            ImagePreviewHelper.previewImages(
                it.context,
                arrayListOf(bean?.reportImageBean?.image_name) as ArrayList<String>,
                0
            )
        }

        private fun onAnnouncementClick(bean: StockSearchBean?, adapter: StockMarketSearchAdapter, it: View) {
            // The announcement URL is the template followed by guid, a fixed source value, the
            // installed app version name and the stock code.
            openHtml("${AppConfig.getAnnouncementUrl()}${bean?.guid}?source=105&version=${AppUtils.getAppVersionName()}&stock_code=${bean?.code}")
            adapter.searchViewModel?.performSearch(bean?.isAllTabItem, 7)
        }

        @JvmStatic
        private fun onMoreDrawerClick(bean: StockSearchBean?, adapter: StockMarketSearchAdapter, it: View) {
            if (bean?.moreDrawerState == true) {
                if (!bean.moreBean.isNullOrEmpty()) {
                    val model = StockSearchBean().apply {
                        searchItemType = 7
                        moreDrawerState = false
                        moreBean = bean.moreBean
                    }
                    val array = adapter.currentList.toMutableList()
                    val index = array.indexOf(bean)
                    // The clicked bean may no longer be in currentList once the list has been
                    // replaced, in which case nothing changes.
                    if (index == -1) return
                    array.add(index, model)
                    // Each entry is found and removed by equality, and only its first occurrence
                    // is removed.
                    bean.moreBean?.forEach { if (array.contains(it)) array.remove(it) }
                    array.remove(bean)
                    adapter.submitList(array)
                }
            } else if (!ListUtils.isNullOrEmpty(bean?.moreBean)) {
                val model = StockSearchBean().apply {
                    searchItemType = 7
                    moreDrawerState = true
                    moreBean = bean?.moreBean
                }
                val array = ArrayList<StockSearchBean?>(adapter.currentList)
                val index = array.indexOf(bean)
                if (index < 0) return
                array.add(index, model)
                // addAll at index places the children before the new drawer row, so the row moves
                // below its items.
                bean?.moreBean?.let { array.addAll(index, it) }
                array.remove(bean)
                adapter.submitList(array)
            }

        }

        @JvmStatic
        private fun toggleFundFavor(
            eTFBean: SearchETFBean.Fund?,
            adapter: StockMarketSearchAdapter,
            position: Int
        ) {
            // Does nothing without a sec_id. ETFs are toggled with the validity flag fixed at
            // true, and the callback rebinds the row so the icons swap.
            eTFBean?.sec_id?.let { secId ->
                StockOperationUtils.toggleStockWithCallback(secId, true) { _, _, _ ->
                    adapter.notifyItemChanged(position)
                }
            }
        }

        @JvmStatic
        private fun toggleStockFavor(
            bean: StockSearchBean?,
            adapter: StockMarketSearchAdapter,
            position: Int
        ) {
            // Same as toggleFundFavor, except the validity flag comes from isValidStock for this
            // sec_id.
            bean?.sec_id?.let { secId ->
                StockOperationUtils.toggleStockWithCallback(secId, StockOperationUtils.isValidStock(secId)) { _, _, _ ->
                    adapter.notifyItemChanged(position)
                }
            }
        }

        @JvmStatic
        private fun onDeleteHistoryClick(adapter: StockMarketSearchAdapter, binding: ViewDataBinding, it: View) {
            SearchTotalDeleteDialog()
                .apply {
                    this.isCancelable = false
                    setOnConfirmListener(TotalDeleteCallback(adapter, binding))
                    show(adapter.activity?.supportFragmentManager)
                }

        }

        // Medal items need no extra binding beyond the data-bound item variable
        @JvmStatic
        private fun bindMedalItem(binding: ViewDataBinding?, medal: MedalEntity?, holder: RecyclerView.ViewHolder?, position: Int) {
        }

        /**
         * The like status uses likeNowStatus first and falls back to like_status. Example: likeNum
         * 0 with status 1 shows the formatted 0, while likeNum 0 with no status, or a null
         * likeNum, shows the "点赞" label. Status 1 turns the up icon and the text red, status 2
         * turns the down icon and the text green, and anything else greys both.
         */
        @JvmStatic
        private fun bindLikeState(post: CommunityPostBean?, likeView: TextView, downView: ImageView, upView: ImageView) {
            val likeNum = post?.likeNum
            val likeStatus = post?.likeNowStatus ?: post?.like_status
            likeView.text = if (likeNum != null && (likeNum != 0 || likeStatus == 1 || likeStatus == 2)) likeNum.formatWanNumber() else "点赞"
            when (likeStatus) {
                1 -> {
                    downView.setImageResource(R.drawable.icon_community_down_gray)
                    upView.setImageResource(R.drawable.icon_community_up_red)
                    likeView.setTextColor(ColorUtils.getColor(R.color.c_DF2D45))
                }
                2 -> {
                    downView.setImageResource(R.drawable.icon_community_down_green)
                    upView.setImageResource(R.drawable.icon_community_up_gray)
                    likeView.setTextColor(ColorUtils.getColor(R.color.c_0CAB38))
                }
                else -> {
                    downView.setImageResource(R.drawable.icon_community_down_gray)
                    upView.setImageResource(R.drawable.icon_community_up_gray)
                    likeView.setTextColor(ColorUtils.getColor(R.color.c_666666))
                }
            }
        }

    }

    /**
     * A new SimpleAdapter is built on every bind when the post has an award. The layout's click is
     * set even without an award, so tapping always opens the medal list.
     */
    private fun initAwardList(
        layout: ConstraintLayout,
        recyclerView: RecyclerView,
        bean: StockSearchBean?
    ) {
        val post = selectCommunityPost(bean)
        post?.award?.let { award ->
            val adapter = SimpleAdapter<MedalEntity>(
                recyclerView.context,
                R.layout.item_community_post_medal,
                BR.medal
            )
            adapter.setOnBindItem { bd, medal, holder, position ->
                bindMedalItem(bd, medal, holder, position)
            }
            recyclerView.adapter = adapter
            // Shows award.maxList in the medal row through the shared submitList helper.
            submitList(recyclerView, award.maxList)
        }
        layout.setOnClickListener { showMedalList(post) }
    }

    private fun showMedalList(post: CommunityPostBean?) {
        // The medal list is opened for the post's id. Sending a medal from it goes through
        // AwardListListener.
        MedalListDialog(post?.postId)
            .apply {
                setListener(AwardListListener(this, this@StockMarketSearchAdapter, post))
                showDialog(this@StockMarketSearchAdapter.activity)
            }
    }

    /**
     * Only type 66 (text post) and type 69 (video post) yield a post. Every other type yields
     * null, and callers then template "null" into ids.
     */
    private fun selectCommunityPost(bean: StockSearchBean?): CommunityPostBean? {
        when (bean?.searchItemType) {
            66 -> return bean.communityPostBean
            69 -> return bean.communityVideoBean
            else -> return null
        }
    }

    private fun getMedalSendDialog(): MedalSendDialog {
        return createMedalSendDialog()
    }

    /**
     * A null entry does nothing. Otherwise the login gate runs first, then rptId 5 opens the firm
     * news sequence and any other rptId opens the report detail with category, title and label.
     */
    private fun toNewReportTypeActivity(bean: RankListEntity?) {
        bean ?: return
        runIfLoggedInOrRegister(activity) {
            when (bean.rptId) {
                5 -> RouteNavigator.openResearchReportFirmNewsSequence(bean.report_id)
                else -> RouteNavigator.openNewsReportDetail(bean.report_id, bean.category, bean.title, bean.label)
            }
        }
    }

    /**
     * The post id is stringified for both the article route and the type-13 search record, so a
     * row that is neither type 66 nor 69 passes "null".
     */
    private fun openArticleDetail(bean: StockSearchBean?) {
        val post = selectCommunityPost(bean)
        openRouteWithBundle(
            "/module_community/ArticleDetailAct",
            Bundle().apply { putString("article_id", "${post?.postId}") }
        )
        this.searchViewModel?.performSearch(bean?.isAllTabItem, 13, "${post?.postId}")
    }

    /**
     * Keeps the adapter and the history binding that opened the delete dialog, so confirming can
     * clear that row's chips.
     */
    class TotalDeleteCallback(private val adapter: StockMarketSearchAdapter, private val binding: ViewDataBinding) : SearchTotalDeleteDialog.DeleteCallback {

        /**
         * The chips and the stored history are cleared only for a history binding. The adapter's
         * list is then replaced in all cases by a single type-2 empty row, dropping every other
         * row.
         */
        override fun onConfirm() {
            if (binding is SearchTotalHistoryItemBinding) {
                if (binding.historyFlow != null) {
                    binding.historyFlow.removeAllViews()
                    adapter.searchViewModel?.clearHistory()
                }
            }
            adapter
                .run {
                    submitList(arrayListOf(
                        StockSearchBean().apply {
                            searchItemType = 2
                        }
                    ))
                }
        }
    }

    /**
     * Holds the list dialog so it can be hidden before the send dialog appears.
     */
    class AwardListListener(private val dialog: MedalListDialog, private val adapter: StockMarketSearchAdapter, private val post: CommunityPostBean?) : MedalListDialog.MedalDialogListener {

        /**
         * The list dialog closes first. After the login gate, a fresh send dialog opens for the
         * post's author and its postId converted with toInt. The medal arguments from the list are
         * not passed on.
         */
        override fun onSendMedal(medalId: Int, medalImg: String, postId: Int?, type: Int?, money: Float?, module: Int) {
            dialog.hideDialog()
            runIfLoggedInOrRegister(adapter.activity) {
                adapter.activity?.let { adapter.getMedalSendDialog().showDialog(it, post?.author?.account_id, post?.postId?.toInt()) }
            }
        }

        override fun onCancel() {
        }
    }
}

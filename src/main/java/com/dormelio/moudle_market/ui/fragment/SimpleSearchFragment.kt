/*
 * Shows one category of search results, picked by selectType: 1 for stocks, 2 for fund products, 3
 * for private products. What a click does is picked by searchType. newInstance stores both ints in
 * the arguments, and parseArguments reads them back before initView builds the matching adapter.
 * Keyword changes on the activity-scoped SimpleSearchViewModel are copied into this fragment's
 * view model and trigger refreshData2. With searchType 2, a click publishes a name/id/type map to
 * stateViewModel.communityData. With 3, it opens the snapshot route. Any other value opens the
 * item's detail.
 */
package com.dormelio.moudle_market.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dormelio.common.ui.view.XLayout
import com.dormelio.lib_common.utils.DiffUtils
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.databinding.FragmentSimpleSearchBinding
import com.dormelio.moudle_market.databinding.SimpleSearchStockItemBinding
import com.dormelio.moudle_market.model.StockSearchBean
import com.dormelio.moudle_market.viewmodel.SimpleSearchFgViewModel
import com.dormelio.moudle_market.viewmodel.SimpleSearchViewModel
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import com.dormelio.zt_new_common.mvvm.view.RefreshFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.util.RouteNavigator
import app.util.StockNavigator
import binding.BR
import config.AppConfig
import fund.PrivateProductRouter

class SimpleSearchFragment : RefreshFragment<FragmentSimpleSearchBinding, SimpleSearchFgViewModel>() {
    private var selectType: Int = 0
    private var searchType: Int = 0
    /**
     * Only assigned for selectType 1. Categories 2 and 3 set their adapter on the recycler
     * directly, so this stays null for them.
     */
    var adapter: SimpleAdapter<StockSearchBean>? = null
        private set

    override fun parseArguments(arguments: Bundle) {
        super.parseArguments(arguments)
        // Missing keys default to 0. A selectType of 0 matches no branch in initView, so no
        // adapter is attached. A searchType of 0 falls into the detail-opening else branches.
        selectType = arguments.getInt(SELECT_TYPE, 0)
        searchType = arguments.getInt(SEARCH_TYPE, 0)
    }

    override fun getLayoutId(): Int = R.layout.fragment_simple_search

    override fun initObserve() {
        getActivityViewModel(SimpleSearchViewModel::class.java).searchKeyword.observe(this, {
            viewModel?.keyword = it.toString()
            refreshData2()
        })

        // Only the stock adapter kept in the adapter field is notified when the list data changes.
        viewModel?.listData?.observe(this, {
            adapter?.notifyDataSetChanged()
        })
    }

    override fun initData() {

    }

    override fun createStatusLayout(): XLayout? {
        return binding?.rootLayout
    }

    override fun initView() {
        // Pull-to-refresh and load-more are both turned off. Data loads only through refreshData2
        // when the keyword changes.
        binding?.refreshLayout?.setEnableRefresh(false)
        binding?.refreshLayout?.setEnableLoadMore(false)
        // The fragment view model receives the category before the binding is given the view
        // model.
        viewModel?.selectType = selectType
        binding?.viewModel = viewModel
        binding?.rootLayout?.setEmptyText("没有符合条件的内容,请换个关键字试试吧")
        when (selectType) {
            // stocks
            1 -> {
                // Rows are diffed with a callback built for StockSearchBean. The click lambda
                // forwards the bean and its position.
                adapter = SimpleAdapter<StockSearchBean>(activity, R.layout.simple_search_stock_item, BR.item, DiffUtils.getInstance().getDiffCallback(StockSearchBean::class.java))
                { bean, pos -> onStockItemClick(bean, pos) }
                // Each bound stock row gets a custom binding step on top of the default item
                // binding.
                adapter?.setOnBindListener { b, bean, holder, pos -> bindStockItem(b as SimpleSearchStockItemBinding, bean, holder, pos) }
                binding?.resultRecycler?.adapter = adapter
            }
            // fund products
            2 -> {
                binding?.resultRecycler?.adapter = SimpleAdapter<StockSearchBean>(activity, R.layout.simple_search_fund_product_item, BR.item, DiffUtils.getInstance().getDiffCallback(StockSearchBean::class.java))
                { bean, pos -> onFundItemClick(bean, pos) }
            }
            // private products
            3 -> {
                binding?.resultRecycler?.adapter = SimpleAdapter<StockSearchBean>(activity, R.layout.simple_search_private_product_item, BR.item, DiffUtils.getInstance().getDiffCallback(StockSearchBean::class.java))
                { bean, pos -> onPrivateItemClick(bean, pos) }
            }
        }
    }

    override fun findRefreshLayout(): SmartRefreshLayout? {
        return binding?.refreshLayout
    }

    private fun bindStockItem(b: SimpleSearchStockItemBinding, bean: StockSearchBean, holder: RecyclerView.ViewHolder, pos: Int) {
        // Each stock row binds the activity-scoped SimpleSearchViewModel, so the row layout can
        // reach the shared search state. The holder and position are not used.
        b.viewModel = getActivityViewModel(SimpleSearchViewModel::class.java)
    }

    private fun onStockItemClick(bean: StockSearchBean, pos: Int) {
        when (searchType) {
            // picking an item for the community
            2 -> {
                // The type code is "1" for stocks, "2" for funds and "3" for private products,
                // telling the receiver which kind of id it got.
                stateViewModel.communityData.value = hashMapOf(
                        Pair("COMMUNITY_STOCK_NAME", bean.nameStr ?: ""),
                        Pair("COMMUNITY_STOCK_ID", bean.sec_id.toString()),
                        Pair("COMMUNITY_STOCK_TYPE", "1"))
                // Loading is shown after the selection map has been published.
                viewModel?.showLoading()
            }
            // snapshot search
            3 -> {
                // The snapshot screen gets searchType 0 for stocks and 1 for funds, plus the
                // item's id as target_id.
                ARouter.getInstance().build("/module_optional/SnapShootActivity")
                        .withInt("searchType", 0)
                        .withString("target_id", bean.sec_id.toString())
                        .navigation()
            }
            else -> StockNavigator.go2StockDetailByCode(bean.sec_id.toString())
        }
    }

    private fun onFundItemClick(bean: StockSearchBean, pos: Int) {
        when (searchType) {
            2 -> {
                stateViewModel.communityData.value = hashMapOf<String, String>().apply {
                    // A missing fund name or id is published as an empty string.
                    put("COMMUNITY_STOCK_NAME", bean.fundSearchBean?.fundProduct?.fund_name ?: "")
                    put("COMMUNITY_STOCK_ID", bean.fundSearchBean?.fundProduct?.fund_id ?: "")
                    put("COMMUNITY_STOCK_TYPE", "2")
                }
                viewModel?.showLoading()
            }
            3 -> {
                ARouter.getInstance().build("/module_optional/SnapShootActivity")
                        .withInt("searchType", 1)
                        .withString("target_id", bean.fundSearchBean?.fundProduct?.fund_id)
                        .navigation()
            }
            else -> {
                // The fund id is filled into the fund detail URL template, and the page opens in a
                // web view with a fixed title.
                val q = String.format(AppConfig.getFundDetailUrl(), bean.fundSearchBean?.fundProduct?.fund_id)
                RouteNavigator.openWebPage(activity, q, "基金产品详情页")
            }
        }
    }

    private fun onPrivateItemClick(bean: StockSearchBean, pos: Int) {
        when (searchType) {
            2 -> {
                stateViewModel.communityData.value = hashMapOf<String, String>().apply {
                    put("COMMUNITY_STOCK_NAME", bean.privateProductBean?.fund_name ?: "")
                    // The name falls back to an empty string. The id does not: toString on a
                    // missing id gives the text "null".
                    put("COMMUNITY_STOCK_ID", bean.privateProductBean?.fund_id.toString())
                    put("COMMUNITY_STOCK_TYPE", "3")
                }
                viewModel?.showLoading()
            }
            // Snapshot search does nothing when a private product is clicked.
            3 -> {

            }
            else -> {
                val privateInfo = PrivateProductRouter.getInstance()
                privateInfo.openDetail(bean.privateProductBean?.fund_id.toString(), activity)
            }
        }
    }

    companion object Factory {
        private const val SELECT_TYPE = "SELECT_TYPE"
        private const val SEARCH_TYPE = "SEARCH_TYPE"
        /**
         * Both ints go into the arguments Bundle, so they are read back by parseArguments when the
         * fragment is set up.
         */
        fun newInstance(selectType: Int, searchType: Int): SimpleSearchFragment {
            val searchFragment = SimpleSearchFragment()
            val arguments = Bundle()
            arguments.putInt(SELECT_TYPE, selectType)
            arguments.putInt(SEARCH_TYPE, searchType)
            searchFragment.arguments = arguments
            return searchFragment
        }
    }
}

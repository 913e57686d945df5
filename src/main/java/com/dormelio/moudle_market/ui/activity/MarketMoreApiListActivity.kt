/*
 * Shows the full list behind a 更多 link. initView reads the title and the MarketMoreListBean config
 * from the intent, narrows the config's orderValues to the column set of its selected tab, and
 * hands the config to a FundsApiFragment placed in the container.
 */
package com.dormelio.moudle_market.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.databinding.ActivityMoreListMarketBinding
import com.dormelio.moudle_market.model.MarketMoreListBean
import com.dormelio.moudle_market.ui.fragment.FundsApiFragment
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import com.dormelio.zt_new_common.mvvm.viewmodel.ToolbarViewModel

/**
 * 更多 of the connect holdings (MORE_API_LIST_BEAN_KEY): the whole list with every column of the
 * selected tab (orderValuesAll), under the title MORE_API_LIST_ACTIVITY_TITLE.
 */
@Route(path = "/module_market/MarketMoreApiListActivity")
class MarketMoreApiListActivity : ToolbarActivity<ActivityMoreListMarketBinding, ToolbarViewModel>() {

    override fun getLayoutRes(): Int {
        return R.layout.activity_more_list_market
    }

    override fun initView() {
        setTitleText(intent.getStringExtra("MORE_API_LIST_ACTIVITY_TITLE"))
        // The extra must be present, because a null fails this non-null cast.
        val config = intent.getSerializableExtra("MORE_API_LIST_BEAN_KEY") as MarketMoreListBean
        // When orderValuesAll exists, orderValues is replaced by its entry at selectIndex
        // (selectIndex 1 takes the second set), and selectIndex must be in range. When
        // orderValuesAll is null, orderValues stays as it came.
        config.orderValuesAll?.let { config.orderValues = it[config.selectIndex] }
        supportFragmentManager.beginTransaction()
            .replace(R.id.more_list_container, FundsApiFragment.newInstance(config, -1)).commit()
    }

    override fun loadData() {
    }

    override fun bindEvents() {
    }
}

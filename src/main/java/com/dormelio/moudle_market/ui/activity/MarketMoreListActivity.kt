/*
 * Shows the full list behind a 更多 link: initView sets the title from the intent and passes the
 * MarketMoreListBean config unchanged to a FundsFragment placed in the container.
 */
package com.dormelio.moudle_market.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.databinding.ActivityMoreListMarketBinding
import com.dormelio.moudle_market.model.MarketMoreListBean
import com.dormelio.moudle_market.ui.fragment.FundsFragment
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import com.dormelio.zt_new_common.mvvm.viewmodel.ToolbarViewModel

/**
 * 更多: the whole quote list of the pools a list's "more" names (MORE_LIST_BEAN_KEY), under the
 * title MORE_LIST_ACTIVITY_TITLE.
 */
@Route(path = "/module_market/MarketMoreListActivity")
class MarketMoreListActivity : ToolbarActivity<ActivityMoreListMarketBinding, ToolbarViewModel>() {

    override fun getLayoutRes(): Int {
        return R.layout.activity_more_list_market
    }

    override fun initView() {
        setTitleText(intent.getStringExtra("MORE_LIST_ACTIVITY_TITLE"))
        // The extra must be present, because a null fails this non-null cast.
        val config = intent.getSerializableExtra("MORE_LIST_BEAN_KEY") as MarketMoreListBean
        // replace leaves this fragment as the only one in the container.
        supportFragmentManager.beginTransaction()
            .replace(R.id.more_list_container, FundsFragment.newInstance(config)).commit()
    }

    override fun loadData() {
    }

    override fun bindEvents() {
    }
}

package com.dormelio.moudle_market.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.databinding.ActivityMarketBinding
import com.dormelio.zt_new_common.mvvm.view.BaseActivity
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel
import app.socket.SocketManager

/**
 * 行情: the market page (自选 and 行情) opened from the AI home; its lists take live quotes
 * from the quote socket while it is open.
 */
@Route(path = "/module_market/MarketActivityAI")
class MarketActivityAI : BaseActivity<ActivityMarketBinding, BaseViewModel>() {

    override fun getLayoutRes(): Int {
        return R.layout.activity_market
    }

    override fun initView() {
        val marketFragment = ARouter.getInstance().build("/module_market/MarketFgtVersionTwo").navigation() as Fragment
        supportFragmentManager.beginTransaction().replace(R.id.market_container, marketFragment).commit()
    }

    override fun loadData() {
        SocketManager.getInstance().observeStates(this)
    }

    override fun bindEvents() {
    }
}

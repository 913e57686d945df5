/*
 * Shows one IndexLinkFundETFFragment under a toolbar titled with the sec_name extra. initView
 * reads sec_id from the launching intent and passes it, with the fixed arguments "" and 1, to the
 * fragment placed in R.id.fm_community.
 */
package com.dormelio.moudle_market.ui.activity

import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.databinding.ActEtfFundBinding
import com.dormelio.moudle_market.ui.fragment.IndexLinkFundETFFragment
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import com.dormelio.zt_new_common.mvvm.viewmodel.ToolbarViewModel

class IndexLinkFundMoreActivity : ToolbarActivity<ActEtfFundBinding, ToolbarViewModel>() {

    private var secId: String? = null

    override fun getLayoutRes(): Int {
        return R.layout.act_etf_fund
    }

    override fun initView() {
        setTitleText(intent.getStringExtra("sec_name"))
        // Null when the intent carries no sec_id; it is passed on to the fragment as is.
        secId = intent.getStringExtra("sec_id")
        supportFragmentManager.beginTransaction()
            .replace(R.id.fm_community, IndexLinkFundETFFragment(secId, "", 1)).commit()
    }

    override fun loadData() {

    }

    override fun bindEvents() {

    }
}

/*
 * Shows one IndexFundETFFragment under a toolbar titled with the sec_name extra. initView copies
 * sec_id, sec_type and from_type from the launching intent into fields, then builds the fragment
 * from them. The fields must therefore be read before the transaction is committed.
 */
package com.dormelio.moudle_market.ui.activity

import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.databinding.ActEtfFundBinding
import com.dormelio.moudle_market.ui.fragment.IndexFundETFFragment
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import com.dormelio.zt_new_common.mvvm.viewmodel.ToolbarViewModel

class IndexFundMoreActivity : ToolbarActivity<ActEtfFundBinding, ToolbarViewModel>() {

    private var secId: String? = null
    private var secType: String? = null
    private var fromType: Int? = null

    override fun getLayoutRes(): Int {
        return R.layout.act_etf_fund
    }

    override fun initView() {
        setTitleText(intent.getStringExtra("sec_name"))
        secId = intent.getStringExtra("sec_id")
        secType = intent.getStringExtra("sec_type")
        // from_type falls back to 0 when the intent lacks it, so fromType is never null after this
        // line.
        fromType = intent.getIntExtra("from_type", 0)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fm_community, IndexFundETFFragment(secType, secId, "", 1, fromType))
            .commit()
    }

    override fun loadData() {

    }

    override fun bindEvents() {

    }
}

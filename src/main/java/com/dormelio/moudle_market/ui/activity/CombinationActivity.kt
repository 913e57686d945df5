/*
 * Hosts a single OptionalCombinationFragment under a fixed title, reached through an ARouter
 * route. initView puts the fragment into R.id.fm_community with the fixed argument 2 and the
 * injected combinationType. loadData and bindEvents are empty, so all loading and interaction
 * happen inside the fragment.
 */
package com.dormelio.moudle_market.ui.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.databinding.ActCombinationBinding
import com.dormelio.moudle_market.ui.fragment.OptionalCombinationFragment
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import com.dormelio.zt_new_common.mvvm.viewmodel.ToolbarViewModel

@Route(path = "/module_optional/CombinationActivity")
class CombinationActivity : ToolbarActivity<ActCombinationBinding, ToolbarViewModel>() {

    /**
     * Stays false when the caller gives no value under this key, and is handed unchanged to the
     * fragment.
     */
    @Autowired(name = "/module_optional/CombinationActivity_Type")
    @JvmField
    var combinationType: Boolean? = false

    override fun getLayoutRes(): Int {
        return R.layout.act_combination
    }

    override fun initView() {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fm_community,
                OptionalCombinationFragment.newInstance(2, combinationType)
            ).commit()
    }

    override fun getDefaultTitle(): String {
        return "我的组合"
    }

    override fun loadData() {

    }

    override fun bindEvents() {

    }
}

/*
 * Shows a paged list of tags to pick from, opened through the "/module_community/AddTagActivity"
 * route. The list reloads from the start whenever the view model's keyword changes or the shared
 * state view model's publishing value changes. Tapping a row builds a CommunityLabelBean from the
 * tag's name and id, hands it to the state view model and closes the screen.
 */
package com.dormelio.module_community.ui.act

import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dormelio.common.bean.CommunityLabelBean
import com.dormelio.module_community.R
import com.dormelio.module_community.databinding.ActivityAddTagBinding
import com.dormelio.module_community.viewmodel.AddTagViewModel
import com.dormelio.zt_new_common.bean.TagBean
import com.dormelio.zt_new_common.mvvm.adapter.PagingViewAdapter
import com.dormelio.zt_new_common.mvvm.extension.observePagingData
import com.dormelio.zt_new_common.mvvm.extension.refreshPaging
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import com.dormelio.zt_new_common.view.itemDecoration.CenterItemDecoration
import app.ext.SizeUtils

@Route(path = "/module_community/AddTagActivity")
class AddTagActivity : ToolbarActivity<ActivityAddTagBinding, AddTagViewModel>() {

    override fun getLayoutRes(): Int = R.layout.activity_add_tag

    override fun loadData() {}

    override fun bindEvents() {

        // Each new keyword restarts paging, so rows from an earlier search are not mixed with the
        // new results.
        viewModel?.getKeyword()?.observe(this, Observer {
            binding?.recyclerView?.refreshPaging()
        })

        stateViewModel?.publishing?.observe(this, Observer {
            binding?.recyclerView?.refreshPaging()
        })
    }

    /**
     * Stays false when the route passes no value; being nullable, it is compared with true below,
     * so a null also counts as false.
     */
    @Autowired(name = "/module_community/AddTagActivity_Input")
    @JvmField
    var input: Boolean? = false

    override fun initView() {

        binding?.setViewModel(viewModel)

        binding?.recyclerView?.let {
            val adapter = PagingViewAdapter<TagBean>(R.layout.item_add_tag)
            // One tap picks one tag and the screen closes right away. A null item passes null name
            // and id to createLabel.
            adapter.setOnItemClickListener { data, _, _ ->
                stateViewModel
                    .addCommunityLabel(CommunityLabelBean.createLabel(data?.name, data?.tag_id).apply {
                        input = this@AddTagActivity.input == true
                    })
                finish()
            }
            // The adapter takes its pages from the view model's paging data, and the keyword
            // refresh above reloads the same source.
            observePagingData(adapter, viewModel?.getPagingData())
            it.adapter = adapter

            val communityDecoration = CenterItemDecoration(it.getContext())
            // The divider height is given in dp and converted to pixels, so 0.5 dp scales with
            // screen density.
            communityDecoration.setDivider(R.color.c_F2F2F2, SizeUtils.dpToPx(0.5f))
            it.addItemDecoration(communityDecoration)
        }
    }

    override fun getDefaultTitle() = "输入标签"
}

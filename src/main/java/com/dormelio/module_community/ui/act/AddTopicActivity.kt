/*
 * Lets the user search topics and pick one, in one of two modes set by the routed add_type value.
 * Typed text is trimmed and posted as the view model's keyword, and each keyword change calls
 * loadData again. A new listData value refreshes the adapter only when it is non-empty. In mode 1
 * a tap calls selectTopic on the view model and the screen stays open. In mode 2 the activity id
 * and name go into the state view model's activityParams and the screen closes. The refresh layout
 * and the XLayout empty view are handed to the RefreshActivity base through the overrides.
 */
package com.dormelio.module_community.ui.act

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import binding.BR
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dormelio.common.ui.view.XLayout
import com.dormelio.lib_common.utils.DiffUtils
import com.dormelio.module_community.R
import com.dormelio.module_community.bean.TopicDetailsBean
import com.dormelio.module_community.databinding.ActivityAddTopicBinding
import com.dormelio.module_community.databinding.TopicItemLayoutBinding
import com.dormelio.module_community.viewmodel.AddTopicViewModel
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import com.dormelio.zt_new_common.mvvm.view.RefreshActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.ext.trackEvent
import textutil.TextTrimUtils

@Route(path = "/module_community/AddTopicActivity")
class AddTopicActivity : RefreshActivity<ActivityAddTopicBinding, AddTopicViewModel>() {

    /**
     * Read-only access to the adapter; it is null until initView has run.
     */
    val topicAdapter: SimpleAdapter<TopicDetailsBean>? get() = adapter

    private var adapter: SimpleAdapter<TopicDetailsBean>? = null

    @Autowired(name = "add_type")
    @JvmField
    var addType: Int = 1 //1=添加圈子  2=参与活动

    override fun getLayoutRes(): Int = R.layout.activity_add_topic

    override fun loadData() {
        viewModel?.loadData()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun bindEvents() {
        viewModel?.getKeyword()?.observe(this, Observer { viewModel?.loadData() })

        viewModel?.listData?.observe(this, Observer {
            // An empty list triggers no notify from here.
            if (it.size > 0) {
                adapter?.notifyDataSetChanged()
            }
        })
    }

    override fun getRefreshLayout(): SmartRefreshLayout? = binding?.refreshLayout

    override fun getEmptyLayout(): XLayout? = binding?.xLayout

    override fun isRefreshEnabled(): Boolean = true

    @SuppressLint("SetTextI18n")
    override fun initView() {

        // The mode goes to the view model before the view model is set on the binding.
        viewModel?.setAddType(addType)
        binding?.setViewModel(viewModel)

        // The tracking event is sent only outside circle mode.
        if (addType != 1) {
            trackEvent("D17", "编辑器-添加活动")
        }

        setTitleText(if (addType == 1) "#添加有料圈#" else "#参与活动#")
        setRefreshMode(4)

        // The diff callback built for TopicDetailsBean is passed to the adapter along with BR.item
        // as the row's binding variable.
        adapter = SimpleAdapter<TopicDetailsBean>(this@AddTopicActivity, R.layout.topic_item_layout, brId = BR.item
            , diffCallback = DiffUtils.getInstance().create(TopicDetailsBean::class.java)).also {
            // Each bound row gets this screen's view model, so row layouts can bind to it.
            it.setOnBindListener { binding, _, _, _ ->
                if (binding is TopicItemLayoutBinding) {
                    binding.setViewModel(viewModel)
                }
            }
            it.setOnItemClickListener { data, position ->
                if (addType == 1) {
                    // A null name becomes an empty string, and posts_pv is passed as text.
                    viewModel?.selectTopic(data?.name ?: "", data.id, data.posts_pv.toString())
                } else if (addType == 2) {
                    // The listener receives a map with activity_id and activity_name keys, where a
                    // null name is sent as an empty string.
                    stateViewModel.activityParams.value = hashMapOf<String, String>().apply {
                        put("activity_id", data.id.toString())
                        put("activity_name", data.name ?: "")
                    }
                    finish()
                }
            }
        }

        binding?.recyclerView?.adapter = adapter

        binding?.etSearch?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // The text is read from the field rather than from the Editable argument.
                // postValue delivers the keyword later on the main thread, which then triggers the
                // reload above.
                viewModel?.getKeyword()?.postValue(TextTrimUtils.trim(binding?.etSearch?.text.toString()))
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        })

        // This message shows in the XLayout when a search finds nothing.
        binding?.xLayout?.setEmptyText("暂无搜索结果")
    }

}

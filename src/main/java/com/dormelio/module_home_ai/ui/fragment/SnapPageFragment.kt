/*
 * Shows a pager with one page per title, each page being a routed fragment given that title as
 * target_id, with a tab for each page. initView sets up the adapter and tabs, showing the raw
 * title, then initData asks the view model to resolve names and writes each result into the
 * matching tab's tab_tv view. The loading flag, set true when exactly one title is given, makes
 * initData skip name loading.
 */
package com.dormelio.module_home_ai.ui.fragment

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dormelio.modele_home_ai.R
import com.dormelio.modele_home_ai.databinding.FragmentSnapPageBinding
import com.dormelio.module_home_ai.viewModel.SnapPageViewModel
import com.dormelio.zt_new_common.mvvm.view.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator

@Route(path = "/module_ai_home/SnapPageFragment")
class SnapPageFragment(private val titles: Array<String>? = null) :
    BaseFragment<FragmentSnapPageBinding, SnapPageViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_snap_page

    override fun initData() {
        if (viewModel?.loadingLiveData?.value == true) return
        titles?.let {
            // A null text leaves the tab showing its id, and the position selects which tab is
            // updated.
            viewModel?.loadSecNames(it) { position, text ->
                if (text == null)return@loadSecNames
                binding?.tabLayout?.getTabAt(position)?.customView?.findViewById<TextView>(R.id.tab_tv)
                    ?.text =
                    text
            }
        }
    }

    override fun initView() {
        // Without titles the view model gets an empty array and the pager has zero pages.
        viewModel?.secNames = titles ?: arrayOf()
        viewModel?.loadingLiveData?.value = titles?.size == 1
        binding?.viewModel = viewModel
        binding?.pager?.adapter = object : FragmentStateAdapter(this@SnapPageFragment) {
            override fun createFragment(position: Int): Fragment {
                // The page for a position is whatever the route returns, and the as cast fails if
                // that is not a Fragment.
                return ARouter.getInstance().build("/module_optional/SnapShootFragment")
                    .withString("target_id", titles?.get(position)).navigation() as Fragment
            }

            override fun getItemCount(): Int {
                return titles?.size ?: 0
            }
        }
        // Each tab shows its id in tab_tv until loadSecNames puts the name there. Both bindings
        // must exist here or this throws.
        TabLayoutMediator(binding?.tabLayout!!, binding?.pager!!) { tab, position ->
            tab.customView = TextView(requireContext()).apply {
                // This id is what initData looks up to replace the id with the loaded name.
                id = R.id.tab_tv
                text = titles?.getOrNull(position)
            }
        }.attach()
    }

    override fun initListener() {
    }
}

/*
 * Search screen with a text field and a tabbed ViewPager2 of SimpleSearchFragment pages, opened
 * through an ARouter route. initView hands selectType to the view model, sets the pager adapter,
 * picks the tab titles from searchType and then attaches the tab mediator. Every edit of etSearch
 * is posted into the view model's search word. Keyboard events from the view model show or hide
 * the soft keyboard depending on that word.
 */
package com.dormelio.moudle_market.ui.activity

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.databinding.ActSimpleSearchBinding
import com.dormelio.moudle_market.ui.fragment.SimpleSearchFragment
import com.dormelio.moudle_market.viewmodel.SimpleSearchViewModel
import com.dormelio.zt_new_common.mvvm.view.BaseActivity
import com.google.android.material.tabs.TabLayoutMediator
import app.ext.showKeyboard

@Route(path = "/module_market/SimpleSearchActivity")
class SimpleSearchActivity : BaseActivity<ActSimpleSearchBinding, SimpleSearchViewModel>() {
    override fun getLayoutRes(): Int {
        return R.layout.act_simple_search
    }

    /**
     * ARouter fills this from the extra named SELECT_TYPE; it stays 0 if the extra is not
     * injected.
     */
    @JvmField
    @Autowired(name = "SELECT_TYPE")
    var selectType: Int = 0

    /**
     * Decides the tab set (3 gives two tabs, anything else three) and is passed to every page.
     */
    @JvmField
    @Autowired(name = "SEARCH_TYPE")
    var searchType = 0

    override fun bindEvents() {
        viewModel?.getKeyboardEvent()?.observe(this, Observer {
            // Empty search word: bring the keyboard up after a short delay, otherwise hide it
            if (viewModel?.getSearchWord()?.value.isNullOrBlank()) {
                // The 300 ms delay lets the screen settle before the keyboard is requested.
                Handler().postDelayed({
                    SimpleSearchActivity.showInputIfHidden(
                            this@SimpleSearchActivity
                    )
                }, 300)
            } else {
                binding?.etSearch?.let { KeyboardUtils.hideSoftInput(it) }
            }
        })
    }

    override fun initView() {
        viewModel?.setSelectType(selectType)
        binding?.setViewModel(viewModel)

        binding?.viewPager?.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                // Falls back to one page until the tab titles are set.
                return viewModel?.getTabTitles()?.value?.size ?: 1
            }

            override fun createFragment(position: Int): Fragment {
                // Pages are numbered from 1, so position 0 creates page 1 and position 2 creates
                // page 3.
                return SimpleSearchFragment.newInstance(position + 1, searchType)
            }

        }

        //限制tab条目
        if (searchType != 3) {
            viewModel?.getTabTitles()?.value = arrayOf("股票", "公募", "私募")
        } else {
            viewModel?.getTabTitles()?.value = arrayOf("股票", "公募")
        }

        // Attach only after the adapter is set. Each tab takes its text from the tab titles.
        TabLayoutMediator(binding?.tabLayout!!, binding?.viewPager!!, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = viewModel?.getTabTitles()?.value?.getOrNull(position)
        }).attach()

        binding?.ivClear?.setOnClickListener {
            // postValue applies the empty word later on the main thread, not right away.
            viewModel?.getSearchWord()?.postValue("")
            binding?.etSearch?.showKeyboard()
        }
        binding?.etSearch?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Posts the full current text on every edit, not just the changed part.
                viewModel?.getSearchWord()?.postValue(binding?.etSearch?.text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Returning true consumes the search action. Any other IME action returns false so default
        // handling still runs.
        binding?.etSearch?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(this)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding?.blankArea?.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
        }

        binding?.tvCancel?.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            viewModel?.finish()
        }
    }


    companion object {
        /**
         * Returns early when the keyboard is already up, so a repeated event does not show it
         * again.
         */
        private fun showInputIfHidden(context: SimpleSearchActivity) {
            if (KeyboardUtils.isSoftInputVisible(context)) {
                return
            }

            context.binding?.etSearch?.showKeyboard()
        }
    }

    /**
     * Hides the keyboard whenever the screen pauses, so it does not stay open after leaving.
     */
    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideSoftInput(this)
    }


    override fun loadData() {
    }

}

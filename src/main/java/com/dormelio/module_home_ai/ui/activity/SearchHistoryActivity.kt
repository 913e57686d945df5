/*
 * Runs a search screen that shows saved keywords as chips and search results as a list, and
 * highlights the current keyword inside each result. loadSearchHistory reads a JSON string list
 * from SharedPreferences and puts it into historyLiveData, and the observer in bindEvents draws
 * that list into the flow layout. Tapping a chip writes its text into keywordLiveData, and any
 * keyword that is not blank calls searchChatHistory. Opening a result first saves the keyword and
 * reloads the chips, then routes by chat_type.
 */
package com.dormelio.module_home_ai.ui.activity

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.dormelio.common_ai.bean.SearchHistoryBean
import com.dormelio.common_ai.utils.markwon.bindMarkWon
import com.dormelio.lib_common.view.FlowLayout
import com.dormelio.modele_home_ai.R
import com.dormelio.modele_home_ai.databinding.ActivitySearchHistoryBinding
import com.dormelio.modele_home_ai.databinding.ItemSearchHistoryBinding
import com.dormelio.module_home_ai.viewModel.SearchHistoryViewModel
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import com.dormelio.zt_new_common.mvvm.view.BaseActivity
import com.google.gson.reflect.TypeToken
import app.ext.isEmptyOrNullText
import app.ext.moveCursorToEnd
import app.ext.openRouteWithBundle
import java.util.Locale
import java.util.regex.Pattern

@Route(path = "/module_ai_home/SearchHistoryActivity")
class SearchHistoryActivity :
        BaseActivity<ActivitySearchHistoryBinding, SearchHistoryViewModel>() {

    override fun getLayoutRes() = R.layout.activity_search_history

    override fun loadData() {
        loadSearchHistory()
    }

    /**
     * Does nothing when historyKey is null. A missing or malformed stored value, or a null parse
     * result, becomes an empty list, so the chips are cleared instead of the screen failing.
     */
    fun loadSearchHistory() {
        viewModel?.historyKey?.let { key ->
            val local = SPUtils.getInstance().getString(key)
            val list = try {
                // The TypeToken subclass keeps the List<String> element type, which generic
                // erasure would otherwise lose, so Gson can build the list.
                GsonUtils.fromJson<List<String>>(local, StringListTypeToken().type)?.toMutableList() ?: mutableListOf()
            } catch (e: Exception) {
                mutableListOf<String>()
            }
            viewModel?.historyLiveData?.value = list.toList()
        }
    }

    override fun bindEvents() {
        // clearSearchText sets the keyword to an empty string, and this check means that change
        // starts no search.
        viewModel?.keywordLiveData?.observe(this) { keyword ->
            if (keyword.isEmptyOrNullText()) return@observe
            viewModel?.searchChatHistory()
            binding?.etSearch?.moveCursorToEnd()
        }
        viewModel?.historyLiveData?.observe(this) { history ->
            binding?.flowHistory?.setFlowList(history.toList())
        }
    }

    override fun initView() {
        binding?.setViewModel(viewModel)
        binding?.ivBack?.setOnClickListener { view -> onBackClicked(this, view) }
        binding?.ivClear?.setOnClickListener { view -> clearSearchText(this, view) }
        binding?.ivClearHistory?.setOnClickListener { view -> clearHistory(this, view) }
        binding?.flowHistory?.setMOnFlowListener(object : FlowLayout.OnFlowListener {
            override fun onItemClick(parent: View?, position: Int, flowItem: View) {
                // Only TextView chips carry a keyword, so taps on other child views are ignored.
                if (flowItem !is TextView) return
                val text = flowItem.text.toString()
                viewModel?.keywordLiveData?.value = text
            }
        })
        binding?.rvHistory?.adapter = SimpleAdapter<SearchHistoryBean, ViewDataBinding>(
                R.layout.item_search_history,
                object : DiffUtil.ItemCallback<SearchHistoryBean>() {
                    override fun areItemsTheSame(oldItem: SearchHistoryBean, newItem: SearchHistoryBean) =
                            oldItem.chat_id == newItem.chat_id
                    // Returning false makes every item with an unchanged chat_id rebind on each
                    // new list, so highlights are redrawn for a new keyword even when the bean
                    // itself did not change.
                    override fun areContentsTheSame(oldItem: SearchHistoryBean, newItem: SearchHistoryBean) = false
                }
        ).apply {
            setOnBindListener { itemBinding, bean, holder, pos ->
                bindHistoryItem(this@SearchHistoryActivity, itemBinding, bean, holder, pos)
            }
        }
    }

    /**
     * These helpers take the activity as an explicit parameter and reach it only through that
     * reference.
     */
    companion object {
        @JvmStatic
        private fun onBackClicked(self: SearchHistoryActivity, view: View) {
            self.finish()
        }

        @JvmStatic
        private fun clearSearchText(self: SearchHistoryActivity, view: View) {
            self.viewModel?.keywordLiveData?.value = ""
        }

        @JvmStatic
        private fun clearHistory(self: SearchHistoryActivity, view: View) {
            self.viewModel?.clearHistory()
        }

        @JvmStatic
        private fun bindHistoryItem(
            self: SearchHistoryActivity,
            binding: ViewDataBinding,
            bean: SearchHistoryBean,
            holder: RecyclerView.ViewHolder,
            pos: Int
        ) {
            // Any other item layout is left untouched.
            if (binding is ItemSearchHistoryBinding) {
                binding.action.text = bean.title
                bindMarkWon(binding.label, bean.content)
                // Case-insensitive comparison; a missing value becomes the text "null"
                val target = bean.title?.lowercase(Locale.getDefault()).toString()
                val label = bean.content?.lowercase(Locale.getDefault()).toString()
                // A null keyword also becomes "null", so it highlights only text that literally
                // contains that word. Any exception while building the spans is only logged, and
                // the view keeps its unhighlighted text.
                val keyword = self.viewModel?.keywordLiveData?.value?.lowercase(Locale.getDefault()).toString()
                if (target.contains(keyword)) {
                    try {
                        val color: Int = ColorUtils.getColor(R.color.tab_color_selected)
                        val ssb = SpannableStringBuilder(binding.action.text)
                        // Matches are found in the lowercased title, and their offsets are applied
                        // to the original-case text. For example, with title "Kotlin Tips" and
                        // keyword "tip", the match 7..10 colours "Tip". Pattern.quote treats regex
                        // characters in the keyword, as in "c++", as plain text.
                        Pattern.compile(Pattern.quote(keyword)).matcher(target).run {
                            while (this.find()) {
                                ssb.setSpan(ForegroundColorSpan(color), this.start(), this.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                        binding.action.text = ssb
                    } catch (e: Exception) {
                        LogUtils.e(e.message)
                    }
                }
                if (label.contains(keyword)) {
                    try {
                        val color: Int = ColorUtils.getColor(R.color.tab_color_selected)
                        val ssb = SpannableStringBuilder(binding.label.text)
                        Pattern.compile(Pattern.quote(keyword)).matcher(ssb.toString().lowercase(Locale.getDefault())).run {
                            while (this.find()) {
                                ssb.setSpan(ForegroundColorSpan(color), this.start(), this.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                        binding.label.text = ssb
                    } catch (e: java.lang.Exception) {
                        LogUtils.e(e.message)
                    }
                }
                binding.label.setOnClickListener { openHistory(self, bean) }
                binding.root.setOnClickListener { openHistory(self, bean) }
            }
        }

        @JvmStatic
        private fun openHistory(self: SearchHistoryActivity, bean: SearchHistoryBean) {
            // The keyword is saved and the chips are reloaded before leaving, so the new entry is
            // already in the list when the user returns.
            self.viewModel?.saveSearchHistory(
                    self.viewModel?.keywordLiveData?.value
            )
            self.loadSearchHistory()
            // chat_type 2 opens an idea detail, anything else a chat
            if (bean.chat_type == 2) {
                val bundle = Bundle().apply {
                    // The idea detail screen receives both the theme id and the history record id.
                    this.putString("/module_ai_home/IdeaDetailActivity_Id", bean.theme_id)
                    this.putString("/module_ai_home/IdeaDetailActivity_History_Id", bean.theme_tata_id)
                }
                openRouteWithBundle("/module_ai_home/IdeaDetailActivity", bundle)
            } else {
                val bundle = Bundle().apply {
                    // A chat result passes only chat_id, under the key for the home screen.
                    this.putString("/module_ai_home/HomeActivity_History_Id", bean.chat_id)
                }
                openRouteWithBundle("/module_ai_home/HomeActivity", bundle)
            }
        }
    }

    /**
     * This is an empty subclass whose only job is to carry List<String> as a runtime type for
     * GsonUtils.
     */
    private class StringListTypeToken : TypeToken<List<String>>()
}

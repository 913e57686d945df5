/*
 * Search screen for ideas: the keyword held in the view model drives searchIdeas, and the results
 * are listed with each keyword match coloured. Search history is stored as a JSON string list in
 * SPUtils under the view model's historyKey, read back into historyLiveData and shown as chips in
 * a FlowLayout. Tapping a chip sets the keyword, and the keyword observer turns that into a new
 * search. Tapping a result saves the current keyword, reloads the history and opens the detail
 * route with the idea id.
 */
package com.dormelio.module_home_ai.ui.activity

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.dormelio.common_ai.bean.IdeaBean
import com.dormelio.common_ai.view.span.RadiusBgSpan
import com.dormelio.lib_common.view.FlowLayout
import com.dormelio.modele_home_ai.R
import com.dormelio.modele_home_ai.databinding.ActivitySearchIdeaBinding
import com.dormelio.modele_home_ai.databinding.ItemSearchIdeaBinding
import com.dormelio.module_home_ai.viewModel.SearchIdeaViewModel
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import com.dormelio.zt_new_common.mvvm.view.BaseActivity
import com.google.gson.reflect.TypeToken
import app.ext.EditTextUtils
import app.ext.dpToPx
import app.ext.isEmptyOrNullText
import app.ext.openRouteWithBundle
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 搜索创意列表
 */
@Route(path = "/module_ai_home/SearchIdeaActivity")
class SearchIdeaActivity : BaseActivity<ActivitySearchIdeaBinding, SearchIdeaViewModel>() {

    override fun getLayoutRes() = R.layout.activity_search_idea

    override fun loadData() {
        loadSearchHistory()
    }

    /**
     * Reads the stored history JSON and publishes it, doing nothing when viewModel or historyKey
     * is null.
     */
    fun loadSearchHistory() {
        viewModel?.historyKey?.run {
            val historyString = SPUtils.getInstance().getString(this)
            // Missing, null-parsed or malformed JSON all fall back to an empty list, so history
            // observers still receive a value.
            val historyList = try {
                GsonUtils.fromJson<List<String>?>(historyString, object : TypeToken<List<String>>() {}.type)?.toMutableList()
                    ?: arrayListOf()
            } catch (e: Exception) {
                arrayListOf<String>()
            }
            viewModel?.historyLiveData?.value = historyList.toList()
        }
    }

    override fun bindEvents() {
        // Blank or null keywords are ignored, so clearing the field starts no search. Any other
        // change, including one from a history chip, searches and keeps the cursor at the end.
        viewModel?.keywordLiveData?.observe(this) {
            if (it.isEmptyOrNullText()) return@observe
            viewModel?.searchIdeas()
            binding?.searchEditText?.run { EditTextUtils.moveCursorToEnd(this) }
        }
        viewModel?.historyLiveData?.observe(this) {
            binding?.flowLayout?.setFlowList(it.toList())
        }
    }

    override fun initView() {
        binding?.viewModel = viewModel

        binding?.backButton?.setOnClickListener { finish() }

        // Setting an empty keyword clears the field without searching, because the keyword
        // observer skips empty values.
        binding?.clearButton?.setOnClickListener { viewModel?.keywordLiveData?.value = "" }

        binding?.searchButton?.setOnClickListener {
            viewModel?.clearHistory()
        }

        // Only TextView chips are handled; their text becomes the keyword, which triggers a
        // search.
        binding?.flowLayout?.setMOnFlowListener(object : FlowLayout.OnFlowListener {
            override fun onFlowItemClick(parent: View?, flowItemPos: Int, flowItem: View) {
                if (flowItem is TextView) {
                    val flowText = flowItem.text.toString()
                    viewModel?.keywordLiveData?.value = flowText
                }
            }
        })

        binding?.recyclerView?.run {
            adapter = SimpleAdapter<IdeaBean, ViewDataBinding>(R.layout.item_search_idea,
                object : DiffUtil.ItemCallback<IdeaBean>() {
                    override fun areItemsTheSame(oldItem: IdeaBean, newItem: IdeaBean): Boolean {
                        return oldItem.id == newItem.id
                    }

                    override fun areContentsTheSame(oldItem: IdeaBean, newItem: IdeaBean): Boolean {
                        // Contents are never treated as equal, so every item that survives a diff
                        // is rebound and its highlighting is redone.
                        return false
                    }
                }).apply {
                setBindListener { binding: ViewDataBinding, bean: IdeaBean, _: RecyclerView.ViewHolder, _: Int ->
                    if (binding is ItemSearchIdeaBinding) {
                        // On each bind the text is rebuilt as a styled "创意" tag followed by the
                        // idea name, using an empty name when it is null.
                        SpanUtils.with(binding.ideaText)
                            .append("创意").setFontSize(12.5f.dpToPx())
                            .setSpans(RadiusBgSpan(0xFF3573FF.toInt(), 0x1A3573FF,
                                4f, 5f, 2f, 0f, 8f)
                            )
                            .append(bean.name ?: "").create()
                        // Matching ignores case because title and keyword are both lowercased with
                        // the default locale. For example, title "AI Art" and keyword "ai" match
                        // at 0..2, which is coloured at 2..4 in the displayed text.
                        val ideaTitle = "${bean.name?.lowercase(Locale.getDefault())}"
                        val keyWord = "${viewModel?.keywordLiveData?.value?.lowercase(Locale.getDefault())}"
                        if (ideaTitle.contains(keyWord)) {
                            try {
                                //找出匹配的字符串，改变颜色后展示
                                val color = ColorUtils.getColor(R.color.tab_color_selected)
                                val style: SpannableStringBuilder = SpannableStringBuilder(binding.ideaText.text)
                                // Quoting makes the keyword match literally, so characters such as
                                // "." or "*" are not read as regex syntax.
                                val pattern = Pattern.compile(Pattern.quote(keyWord))
                                val matcher: Matcher = pattern.matcher(ideaTitle)
                                while (matcher.find()) {
                                    // +2 skips the "创意" prefix in front of the title
                                    style.setSpan(ForegroundColorSpan(color), matcher.start() + 2, matcher.end() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                                binding.ideaText.text = style
                            } catch (e: Exception) {
                                // A failure while colouring is only logged, and the uncoloured
                                // text stays in place.
                                LogUtils.e(e.message)
                            }
                        }
                        // The keyword is saved before the history is reloaded, so the chips match
                        // storage when the user comes back to this screen.
                        binding.root.setOnClickListener {
                            viewModel?.saveSearchKeyword(viewModel?.keywordLiveData?.value)
                            loadSearchHistory()

                            val mBundle = Bundle()
                            mBundle.putString("/module_ai_home/IdeaDetailActivity_Id", bean.id)
                            openRouteWithBundle("/module_ai_home/IdeaDetailActivity", mBundle)
                        }
                    }
                }
            }
        }
    }
}

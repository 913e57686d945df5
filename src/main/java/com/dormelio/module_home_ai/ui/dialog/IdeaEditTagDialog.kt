/*
 * Runs a bottom dialog for editing a semicolon-separated list of tags, one editable row per tag.
 * tagList is parsed from the constructor string. Each row's EditText writes its text back into
 * tagList at the row's position and starts a symbol search through ApiClient. The results fill
 * that row's nested suggestion list, and picking one replaces the tag with "name(id)". Confirming
 * joins the valid tags with ";" and passes the string to the callback from setListener before
 * dismissing.
 */
package com.dormelio.module_home_ai.ui.dialog

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.dormelio.common_ai.bean.SearchSymbolBean
import com.dormelio.lib_common.mvvm.view.BaseFloatBottomDialog
import com.dormelio.modele_home_ai.R
import com.dormelio.modele_home_ai.databinding.DialogIdeaEditTagBinding
import com.dormelio.modele_home_ai.databinding.ItemIdeaTagBinding
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import binding.BR
import com.dormelio.zt_new_common.net.observer.BaseObserver
import app.ext.CollectionUtils
import app.ext.EditTextUtils
import app.ext.isEmptyOrNullText
import app.ext.isValidText
import app.ext.showToast
import app.helper.RxSchedulers
import io.reactivex.disposables.Disposable
import ai.service.ApiClient

/**
 * When tagsString is null, tagList is null, so no rows are bound and confirming only shows the
 * empty-name toast.
 */
class IdeaEditTagDialog(private val tagsString: String? = null) :
    BaseFloatBottomDialog<DialogIdeaEditTagBinding, ViewModel>() {

    /**
     * Stays null until setListener is called; confirming without it still dismisses, and the
     * joined string is lost.
     */
    private var listener: ((String) -> Unit)? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        binding?.closeIcon?.setOnClickListener {
            dismiss()
        }
        binding?.tagList?.let { recyclerView ->
            val adapter = SimpleAdapter<String>(R.layout.item_idea_tag)
            // Everything declared in this block is local to one bind call, so each rebind of a
            // recycled row starts with fresh search state.
            adapter.setOnItemBindListener { itemBinding, item, _, position ->
                if (itemBinding is ItemIdeaTagBinding) {
                    // Holds the text last set from the item or from a chosen suggestion, so
                    // getSearchSymbolList can tell whether the user has typed anything new.
                    var oldKeyword = item
                    var simpleAdapter: SimpleAdapter<SearchSymbolBean>? = null
                    var searchList: List<SearchSymbolBean>? = null
                    var searchDisposable: Disposable? = null

                    fun hideSearchTag() {
                        itemBinding.clSearchTag.visibility = View.GONE
                    }

                    // The suggestion panel is shown only while there are matches
                    fun updateSearchVisibility() {
                        itemBinding.clSearchTag.visibility = if (CollectionUtils.isNotEmpty(searchList)) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }

                    // If the text still equals oldKeyword, only its first two characters are
                    // searched; for example, an untouched "Apple(AAPL)" searches "Ap". The pending
                    // request is cancelled first, so an empty keyword also drops any older result.
                    fun getSearchSymbolList() {
                        var keyword = itemBinding.etIdeaTag.text.toString()
                        // An unchanged keyword is searched by its first two characters
                        if (oldKeyword == keyword) {
                            keyword = keyword.take(2)
                        }
                        searchDisposable?.dispose()
                        if (keyword.isEmptyOrNullText()) {
                            return
                        }
                        // Declared before assignment so the callbacks can dispose their own
                        // subscription once it finishes.
                        var disposable: Disposable? = null
                        disposable = ApiClient.instance.getAiIdeaApi().searchSymbolList(keyword)
                            .compose(RxSchedulers.io_computation())
                            .subscribe(
                                object : BaseObserver<Any>() {
                                    override fun onSuccess(bean: Any?) {
                                        // This only refreshes the list; the panel's visibility
                                        // follows searchList on the next touch or text change.
                                        searchList = (bean as List<SearchSymbolBean>?)?.toList()
                                        simpleAdapter?.submitList(searchList)
                                        disposable?.dispose()
                                    }

                                    override fun onFailure(error: Throwable?, msg: String?) {
                                        if (AppUtils.isAppDebug()) {
                                            ToastUtils.showShort(msg)
                                        }
                                        error?.printStackTrace()
                                        disposable?.dispose()
                                    }
                                }
                            ) { error ->
                                error?.printStackTrace()
                                disposable?.dispose()
                            }
                        // Kept so the next call can cancel this request before issuing a new one.
                        searchDisposable = disposable
                    }

                    itemBinding.root.setOnClickListener {
                        hideSearchTag()
                    }
                    simpleAdapter =
                        SimpleAdapter<SearchSymbolBean>(itemBinding.root.context, R.layout.item_answer_strategy_search, BR.bean).apply {
                            setOnItemClickListener { bean, _ ->
                                val value = "${bean.sec_name}(${bean.sec_id})"
                                itemBinding.etIdeaTag.setText(value)
                                EditTextUtils.moveCursorToEnd(itemBinding.etIdeaTag)
                                oldKeyword = value
                                tagList?.removeAt(position)
                                tagList?.add(position, value)
                                hideSearchTag()
                                getSearchSymbolList()
                            }
                        }
                    itemBinding.tagList.adapter = simpleAdapter
                    // Closes every visible row's panel, then reopens this row's panel if it has
                    // results. Returning false lets the EditText still handle the touch for focus
                    // and cursor.
                    itemBinding.etIdeaTag.setOnTouchListener { _, _ ->
                        hideAllSearchTags()
                        updateSearchVisibility()
                        false
                    }
                    (itemBinding.etIdeaTag.getTag(R.id.cl_search_tag) as? TextWatcher)?.let {
                        itemBinding.etIdeaTag.removeTextChangedListener(it)
                    }
                    val watcher = object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                        }

                        override fun afterTextChanged(editable: Editable?) {
                            // When tagList is null, lastIndex falls back to 0, so position 0
                            // passes the check, but the null-safe calls then do nothing.
                            val valid = position in 0..(tagList?.lastIndex ?: 0)
                            if (valid) {
                                tagList?.removeAt(position)
                                tagList?.add(position, editable.toString())
                                updateSearchVisibility()
                                getSearchSymbolList()
                            }
                        }
                    }
                    itemBinding.etIdeaTag.addTextChangedListener(watcher)
                    itemBinding.etIdeaTag.setTag(R.id.cl_search_tag, watcher)
                    EditTextUtils.moveCursorToEnd(itemBinding.etIdeaTag)
                    // Searches as soon as the row is bound, so suggestions for the existing tag
                    // are ready before the first touch.
                    getSearchSymbolList()
                }
            }
            adapter.submitList(tagList)
            recyclerView.adapter = adapter
        }
        // Tapping the action area closes every suggestion panel.
        binding?.actionLayout?.setOnClickListener {
            hideAllSearchTags()
        }
        binding?.tagContainer?.setOnClickListener {
            dismiss()
        }
        binding?.titleText?.setOnClickListener {
            dismiss()
        }
        binding?.subtitleText?.setOnClickListener {
            // Entries that fail isValidText are dropped before joining, so ["A", "B"] gives "A;B".
            // If nothing remains, the toast shows and the dialog stays open.
            val value = tagList
                ?.filter { it.isValidText() }
                ?.joinToString(";")
            if (value.isEmptyOrNullText()) {
                "名称不能为空".showToast()
                return@setOnClickListener
            }
            listener?.invoke(value!!)
            dismiss()
        }
    }

    /**
     * Only walks the RecyclerView's attached children, so rows that are not laid out keep whatever
     * visibility they were given when next bound.
     */
    fun hideAllSearchTags() {
        binding?.tagList?.children?.forEach {
            val container = it.findViewById<ConstraintLayout>(R.id.cl_search_tag)
            container?.visibility = View.GONE
        }
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun getLayoutId(): Int = R.layout.dialog_idea_edit_tag

    /**
     * Built in the constructor: the string is split on ";", kept through isValidText and made
     * mutable, because the row callbacks replace entries in place by position.
     */
    val tagList = tagsString
        ?.split(";")
        ?.filter {
            it.isValidText()
        }?.toMutableList()

    fun setListener(listener: (String) -> Unit){
        this.listener = listener
    }
}

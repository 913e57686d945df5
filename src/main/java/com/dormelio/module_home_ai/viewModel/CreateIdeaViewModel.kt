/*
 * Builds JSON requests that create or update an idea from the name and description LiveData plus
 * the ids of selected data items, and sends them through Rx with a matching observer. initData
 * fills the form, brings each group's "全部" flag in line with its members, refreshes the count and
 * summary text, and loads directives. isEdit, ideaBean and defaultText should be set before
 * initData, since it reads them only once. Each request keeps its Disposable in a Ref, so both the
 * observer and the error lambda can dispose it.
 */
package com.dormelio.module_home_ai.viewModel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.dormelio.common_ai.bean.DirectiveBean
import com.dormelio.common_ai.bean.IdeaBean
import com.dormelio.zt_new_common.bean.CodeBean
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel
import com.dormelio.zt_new_common.net.observer.BaseObserver
import com.zalvarex.ai_shared.model.DataItem
import com.zalvarex.ai_shared.model.getInitialDataList
import app.ext.showToast
import app.helper.RxSchedulers
import net.RequestBodyUtils
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable
import ai.service.ApiClient

class CreateIdeaViewModel : BaseViewModel() {
    val repository = ApiClient.instance.getAiIdeaApi()
    /**
     * initData changes the isSelected flags of these items in place, and both request builders
     * read those flags.
     */
    var dataItems: MutableList<DataItem> = getInitialDataList().toMutableList()
    var ideaBean: IdeaBean? = null
    var isEdit = false
    var defaultText: String? = null
    val nameLiveData = MutableLiveData("")
    val descLiveData = MutableLiveData("")
    val directivesLiveData = MutableLiveData<List<DirectiveBean>?>()
    val countLiveData = MutableLiveData<String>()
    val summaryLiveData = MutableLiveData<String>()

    fun updateEditIdea(onSuccess: () -> Unit) {
        // Keeps the ids of selected items that are neither titles nor "全部", with duplicates
        // removed; for example, selected a, b and a "全部" item give [a, b].
        var set = dataItems.filter { !it.isTitle && it.name != "全部" && it.isSelected }.map { it.id }.toSet()
        val map = mutableMapOf<String, Any?>(
            "id" to ideaBean?.id,
            "name" to nameLiveData.value,
            "desc" to descLiveData.value,
            "linked_type" to set.toTypedArray(),
            "run_time" to mapOf("re_type" to "0")
        )
        val create = RequestBodyUtils.create(GsonUtils.toJson(map))
        // Filled in after subscribing so both callbacks can dispose the subscription
        val dis = Ref.ObjectRef<Disposable?>()
        dis.element = repository.updateIdeaInfo(create).compose(RxSchedulers.ioComputationTransformer())
            .subscribe(UpdateIdeaObserver(dis, onSuccess), {
                it?.printStackTrace()
                dis.element?.dispose()
            })
    }

    /**
     * Only a CodeBean with code 1 shows the toast and runs the callback; any other code just
     * disposes the subscription without a message.
     */
    private class UpdateIdeaObserver(val dis: Ref.ObjectRef<Disposable?>, val onSuccess: () -> Unit) : BaseObserver<Any>() {
        override fun onSuccess(t: Any?) {
            (t as CodeBean?)?.let {
                if (it.code == 1) {
                    "编辑成功".showToast()
                    onSuccess.invoke()
                }
            }
            dis.element?.dispose()
        }

        override fun onFailure(e: Throwable?, msg: String?) {
            // The server message is shown only in debug builds; the user sees nothing otherwise.
            if (AppUtils.isAppDebug()) ToastUtils.showShort(msg)
            e?.printStackTrace()
            dis.element?.dispose()
        }

    }

    /**
     * Unlike the update, this request sends ai_source 1 and no id or run_time, and the callback
     * receives the id returned by the server.
     */
    fun addCreateIdea(onSuccess: (String?) -> Unit) {
        var set = dataItems.filter { !it.isTitle && it.name != "全部" && it.isSelected }.map { it.id }.toSet()
        val map = mutableMapOf<String, Any?>(
            "ai_source" to 1,
            "name" to nameLiveData.value,
            "desc" to descLiveData.value,
            "linked_type" to set.toTypedArray()
        )
        val create = RequestBodyUtils.create(GsonUtils.toJson(map))
        // Filled in after subscribing so both callbacks can dispose the subscription
        val dis = Ref.ObjectRef<Disposable?>()
        dis.element = repository.addCreateIdea(create).compose(RxSchedulers.ioComputationTransformer())
            .subscribe(AddIdeaObserver(dis, onSuccess), {
                it?.printStackTrace()
                dis.element?.dispose()
            })
    }

    private class AddIdeaObserver(val dis: Ref.ObjectRef<Disposable?>, val onSuccess: (String?) -> Unit) : BaseObserver<Any>() {
        override fun onSuccess(t: Any?) {
            (t as CodeBean?)?.let {
                if (it.code == 1) {
                    "保存成功".showToast()
                    onSuccess.invoke(it.id)
                }
            }
            dis.element?.dispose()
        }

        override fun onFailure(e: Throwable?, msg: String?) {
            if (AppUtils.isAppDebug()) ToastUtils.showShort(msg)
            e?.printStackTrace()
            dis.element?.dispose()
        }

    }

    fun initData() {
        if (isEdit) {
            nameLiveData.value = ideaBean?.name
            descLiveData.value = ideaBean?.desc
            dataItems.forEach { dateItem ->
                dateItem.isSelected = ideaBean?.linked_type?.contains(dateItem.id) == true
            }
            // A "全部" item counts as selected only when every item of its group is selected
            dataItems.filter { it.name == "全部" }.forEach { dataItem ->
                val subList = dataItems.filter { dataItem.groupId == it.groupId && it.name != "全部" && !it.isTitle }
                // A group with 2 of its 3 items selected gives 2 ≠ 3, so "全部" is cleared; an empty
                // group gives 0 == 0, so it is set.
                dataItem.isSelected = subList.count { it.isSelected } == subList.size
            }
        }
        // Runs after the edit branch, so a defaultText replaces both the name and the description
        // taken from ideaBean.
        defaultText?.let {
            nameLiveData.value = it
            descLiveData.value = it
        }
        setShuJuBao()
        directivesLiveData.request {
            // Nulls are removed and the first directive is marked selected; an empty list leaves
            // nothing selected.
            repository.getDirectiveList().data?.filterNotNull()?.apply {
                firstOrNull()?.isSelect = true
            }
        }
    }

    fun setShuJuBao() {
        val list = dataItems.filter { !it.isTitle && it.isSelected && it.name != "全部" }
        val count = list.size
        // Counts selected items, not distinct ids, so the count can be larger than the number of
        // ids in the summary.
        countLiveData.value = "数据包($count)"
        // Ids are joined, split on commas and deduplicated, so ids "a,b" and "b" give "a,b"; no
        // selection gives an empty string.
        summaryLiveData.value = list.joinToString(",") { it.id }.split(",").distinct().joinToString(",")
    }
}

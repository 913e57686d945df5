package com.dormelio.module_community.viewmodel

import androidx.lifecycle.MutableLiveData
import app.helper.RxSchedulers
import com.dormelio.module_community.bean.TopicDetailsBean
import com.dormelio.zt_new_common.mvvm.extension.onSubscribe
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel
import community.CommunityApiHolder

/**
 * Picking a topic (addType 1) or an activity (2) for a new post: the list matches the keyword.
 * A picked topic goes to the shared topicParams, where the editor reads it.
 */
class AddTopicViewModel : RefreshViewModel() {

    private val repository = CommunityApiHolder.instance.community_api

    private val keyword = MutableLiveData("")

    private var addType = 1

    val listData = MutableLiveData<MutableList<TopicDetailsBean>>(mutableListOf())

    /** The id of the topic picked last, for its row's check mark. */
    val selectedId = MutableLiveData<Int?>()

    fun getKeyword(): MutableLiveData<String> = keyword

    fun setAddType(addType: Int) {
        this.addType = addType
    }

    override fun loadData() {
        if (addType == 1) {
            repository.getClassifyDetailTopicByKeyWord(1, 50, keyword.value)
                .compose(RxSchedulers.ioToMain())
                .onSubscribe({ data -> show(data?.records.orEmpty()) }, { _, _ -> finishRefresh() })
        } else {
            repository.getCreatorActList(1, 50, keyword.value)
                .compose(RxSchedulers.ioToMain())
                .onSubscribe({ data ->
                    show(data?.list.orEmpty().map { TopicDetailsBean(it.id?.toIntOrNull(), it.name, null, it.img,
                        null, null, null, null, null, null, null, null, null, null, null, null, null) })
                }, { _, _ -> finishRefresh() })
        }
    }

    private fun show(list: List<TopicDetailsBean>) {
        listData.value = list.toMutableList()
        setEmptyState(if (list.isEmpty()) 1 else 0)
        finishRefresh()
    }

    fun selectTopic(name: String, id: Int?, postsPv: String) {
        selectedId.value = id
        stateViewModel.topicParams.value = hashMapOf(
            "topic_title" to name,
            "topic_id" to (id?.toString() ?: ""),
            "topic_posts_pv" to postsPv
        )
    }
}

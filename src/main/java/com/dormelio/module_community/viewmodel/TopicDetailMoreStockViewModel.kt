package com.dormelio.module_community.viewmodel

import com.dormelio.module_community.bean.TopicDetailsBean
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshPageViewModel
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable
import community.api.Api
import app.helper.RxSchedulers

class TopicDetailMoreStockViewModel : RefreshPageViewModel<TopicDetailsBean.SecInFoBean>() {

	/**
	 * Stays null until updateTopicId is called and is passed to the request as it is.
	 */
	private var topicId: String? = null

	// Lets the page observer hand its result to the protected deliverResult
	fun onPageLoaded(index: Int, list: List<TopicDetailsBean.SecInFoBean>?) {
		handleResult(index, list)
	}

	/**
	 * index travels with the request so the result is delivered back against the same index.
	 */
	override fun requestPage(index: Int, page: Int, pageSize: Int) {
		// Holds the subscription so the callbacks can dispose it once a result arrives
		val disposable = Ref.ObjectRef<Disposable>()
		disposable.element = Api.instance.getCommunityService()
			.getTopicRelationStockList(topicId, page, pageSize)
			.compose(RxSchedulers.io_comput())
			.subscribe(TopicStockObserver(disposable, this, index)) {
				// Errors raised outside the observer still deliver an empty page for this index.
				handleResult(index, ArrayList())
				disposable.element?.dispose()
			}
	}

	/**
	 * Call this before a page is requested, because requestPage reads topicId when the request is
	 * built.
	 */
	fun updateTopicId(topicId: String?) {
		this.topicId = topicId
	}
}

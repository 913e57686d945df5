/*
 * Hands one page of topic-related stocks to TopicDetailMoreStockViewModel.onPageLoaded under the
 * index it was built with, then disposes the shared subscription.
 */
package com.dormelio.module_community.viewmodel

import com.dormelio.module_community.bean.TopicDetailsBean
import com.dormelio.zt_new_common.net.observer.BaseObserver
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

class TopicStockObserver constructor(
	private val disposableRef: Ref.ObjectRef<Disposable>,
	private val model: TopicDetailMoreStockViewModel,
	private val index: Int
) : BaseObserver<Any>() {

	override fun onFailure(e: Throwable?, errorMsg: String?) {
		// Failure still reports the index, as an empty page.
		model.onPageLoaded(index, ArrayList())
		disposableRef.element?.dispose()
	}

	override fun onSuccess(t: Any?) {
		val list = t as List<TopicDetailsBean.SecInFoBean>?
		model.onPageLoaded(index, list)
		disposableRef.element?.dispose()
	}
}

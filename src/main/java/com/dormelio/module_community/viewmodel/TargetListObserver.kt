/*
 * Receives the target editor response for TargetEditorViewModel, posts the list or an empty one to
 * its targets, then disposes the shared subscription.
 */
package com.dormelio.module_community.viewmodel

import com.dormelio.module_community.bean.TargetEditorBean
import com.dormelio.zt_new_common.net.observer.BaseObserver
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

class TargetListObserver constructor(
	private val disposableRef: Ref.ObjectRef<Disposable>,
	private val model: TargetEditorViewModel
) : BaseObserver<Any>() {

	override fun onFailure(e: Throwable?, errorMsg: String?) {
		model.targets.postValue(ArrayList())
		disposableRef.element?.dispose()
	}

	override fun onSuccess(t: Any?) {
		// Unchecked cast: a null response stays null, which the check below turns into an empty
		// list.
		val list = t as List<TargetEditorBean>?
		if (list != null) {
			model.targets.postValue(list)
		} else {
			model.targets.postValue(ArrayList())
		}
		disposableRef.element?.dispose()
	}
}

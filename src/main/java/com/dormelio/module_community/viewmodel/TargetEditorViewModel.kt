/*
 * Fetches the target editor list for a query and publishes it through targets; TargetListObserver
 * handles results, and a failure or null result posts an empty list instead.
 */
package com.dormelio.module_community.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dormelio.module_community.bean.TargetEditorBean
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable
import community.api.Api
import app.helper.RxSchedulers

class TargetEditorViewModel : BaseViewModel() {

	val targets = MutableLiveData<List<TargetEditorBean>>()
	val keyword = MutableLiveData<String>()

	fun loadTargets(query: String) {
		// Holds the subscription so the callbacks can dispose it once a result arrives
		val disposable = Ref.ObjectRef<Disposable>()
		// element stays null until subscribe returns, so any callback running earlier skips its
		// dispose.
		disposable.element = Api.instance.getCommunityService()
			.getTargetEditorList(query)
			.compose(RxSchedulers.io_comput())
			.subscribe(TargetListObserver(disposable, this)) {
				targets.postValue(ArrayList())
				disposable.element?.dispose()
			}

		register(disposable.element)
	}

}

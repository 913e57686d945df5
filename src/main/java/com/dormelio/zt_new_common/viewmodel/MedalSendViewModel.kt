/*
 * Holds the medal-sending state as LiveData and starts three server calls, each put on
 * RxSchedulers' transformer and handed to its own observer. loadAwards fills awards and points.
 * refreshFreeStatus rewrites only the is_free flags of awards already loaded, so it changes
 * nothing before loadAwards has delivered a list. sendMedal sets sendSuccess or imageJson,
 * depending on the response code. Each call keeps its Disposable in a fresh Ref.ObjectRef, which
 * the observer or errorConsumer disposes when the call ends.
 */
package com.dormelio.zt_new_common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiFactory
import com.dormelio.common.common.UserUtils
import com.dormelio.zt_new_common.entity.MedalEntity
import com.dormelio.zt_new_common.mvvm.extension.errorConsumer
import app.helper.RxSchedulers
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

class MedalSendViewModel : ViewModel(){
    private val repository = ApiFactory.instance.createAdApi()

    val awards = MutableLiveData<MutableList<MedalEntity>>()
    val points = MutableLiveData<Int>(0)
    val imageJson = MutableLiveData<String>()
    val sendSuccess = MutableLiveData<Boolean>()

    fun loadAwards() {
        // 持有订阅,回调结束后由观察者释放
        val disposableRef = Ref.ObjectRef<Disposable?>()
        disposableRef.element = repository.getUserAwardList(null, UserUtils.getTokenOrNull())
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(AwardsLoadObserver(disposableRef, this), errorConsumer(disposableRef))
    }

    fun sendMedal(medalEntity: MedalEntity, targetId: Int?, contentId: Int?) {
        val disposableRef = Ref.ObjectRef<Disposable?>()
        // contentId becomes SendMedalObserver's index argument, which it reports as the reward
        // task target.
        disposableRef.element = repository.sendAward(targetId, contentId, medalEntity.award_id)
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(SendMedalObserver(disposableRef, this, medalEntity, contentId), errorConsumer(disposableRef))
    }

    fun refreshFreeStatus() {
        val disposableRef = Ref.ObjectRef<Disposable?>()
        disposableRef.element = repository.getUserAwardList(null, UserUtils.getTokenOrNull())
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(FreeStatusObserver(disposableRef, this), errorConsumer(disposableRef))

    }

}

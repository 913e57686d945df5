/*
 * Handles the reply to MedalSendViewModel.sendMedal by switching on the returned code. Code 1021
 * posts true to sendSuccess. Code 1 posts the medal's img_json to imageJson and reports the reward
 * task twice. Four other codes only show a toast, and any code not listed, or a null bean, does
 * nothing. The subscription Ref is disposed after success and after failure.
 */
package com.dormelio.zt_new_common.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.dormelio.zt_new_common.bean.CodeBean
import com.dormelio.zt_new_common.entity.MedalEntity
import com.dormelio.zt_new_common.net.observer.BaseObserver
import app.ext.showToast
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable
import app.util.TaskRewardManager

internal class SendMedalObserver(
    val disposableRef: Ref.ObjectRef<Disposable?>,
    val model: MedalSendViewModel,
    val medalEntity: MedalEntity,
    val index: Int?
) : BaseObserver<Any?>() {

    override fun onSuccess(t: Any?) {
        val bean = t as CodeBean?
        when (bean?.code) {
            1020 -> {
                showToast("自己不能送自己奖章哦")
            }
            1021 -> {
                model.sendSuccess.postValue(true)
            }
            1022 -> {
                showToast("每个帖子每人只能发三个奖章哦~")
            }
            1101 -> {
                showToast("奖章不存在")
            }
            1 -> {
                model.imageJson.postValue(medalEntity.img_json)
                // index holds the contentId from sendMedal; when that id is null, index.toString()
                // yields the text "null".
                TaskRewardManager.getInstance().reportTaskWithTarget("加料一篇社区内容","T202409250021", index.toString())
                TaskRewardManager.getInstance().reportTask("加料一篇社区内容","T202409250021",2)
            }
            1510 -> {
                showToast("不要重复操作")
            }
        }
        disposableRef.element?.dispose()
    }


    override fun onFailure(e: Throwable?, errorMsg: String?) {
        if (AppUtils.isAppDebug()) {
            ToastUtils.showShort(errorMsg)
        }
        e?.printStackTrace()
        disposableRef.element?.dispose()
    }
}

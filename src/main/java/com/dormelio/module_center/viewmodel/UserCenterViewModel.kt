/*
 * Fills the user-center header LiveData from locally stored user info and fetches a notice flag
 * from the server. initData posts avatar, title and subtitle from UserUtils before subscribing to
 * the flag request. The flag result is exposed as flagLiveData, true only when it equals 1. A
 * logged-out user gets fixed login prompts instead of name and phone.
 */
package com.dormelio.module_center.viewmodel

import androidx.lifecycle.MutableLiveData
import mainapi.MainApiProvider
import app.helper.RxSchedulers
import app.util.PhoneNumberValidator
import util.StringUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.dormelio.common.common.UserUtils
import com.dormelio.zt_new_common.bean.FlagBean
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel
import com.dormelio.zt_new_common.net.observer.BaseObserver
import io.reactivex.disposables.Disposable
import java.util.Calendar

class UserCenterViewModel : BaseViewModel() {

    private val mCommonApi = MainApiProvider.getInstance()

    val avatarUrl = MutableLiveData<String>()
    val titleText = MutableLiveData<String>()
    val subtitleText = MutableLiveData<String>()
    val flagLiveData = MutableLiveData<Boolean>()

    private fun updateUserInfo() {
        avatarUrl.postValue(UserUtils.getAvatar())
        // Falls back to the account name when the nickname is empty. This value is used only in
        // the logged-in title.
        val nike = if (!StringUtils.isEmpty(UserUtils.getNickName())) {
            UserUtils.getNickName()
        } else {
            UserUtils.getAccountName()
        }
        if (UserUtils.isLogin()) {
            titleText.postValue("$nike,${greeting()}")
            // Shows the masked phone number, or the nickname when no phone is stored.
            subtitleText.postValue(
                if (!StringUtils.isEmpty(UserUtils.getPhone())) {
                    PhoneNumberValidator.desensitize(UserUtils.getPhone())
                } else {
                    UserUtils.getNickName()
                }
            )
        } else {
            titleText.postValue("登录/注册")
            subtitleText.postValue("登录/注册可查看更多内容")
        }

    }

    /**
     * Hour buckets from HOUR_OF_DAY are 0–5, 6–11, 12–13, 14–18 and 19–23. For example, hour 12
     * fails <= 11 and matches <= 13, giving the noon greeting.
     */
    private fun greeting(): String {
        val calendar = Calendar.getInstance()
        val time = calendar.get(Calendar.HOUR_OF_DAY)
        return when {
            time <= 5 -> "凌晨好"
            time <= 11 -> "早上好"
            time <= 13 -> "中午好"
            time <= 18 -> "下午好"
            else -> "晚上好"
        }
    }

    fun initData() {
        updateUserInfo()
        // Declared before assignment so each callback can dispose its own subscription. If a
        // callback ran before subscribe returned, disposable would still be null and the safe call
        // skips it.
        var disposable: Disposable? = null
        disposable = mCommonApi.getNoticeFlagAI().compose(RxSchedulers.ioComputationTransformer())
            .subscribe(object : BaseObserver<Any>() {
                override fun onFailure(e: Throwable?, s: String?) {
                    if (AppUtils.isAppDebug()) {
                        ToastUtils.showShort(s)
                    }
                    e?.printStackTrace()
                    disposable?.dispose()
                }

                override fun onSuccess(`object`: Any?) {
                    // A null response counts as flag 0, so flagLiveData becomes false.
                    val flag = (`object` as FlagBean?)?.flag ?: 0
                    flagLiveData.value = 1 == flag
                    disposable?.dispose()
                }

            }) {
                it?.printStackTrace()
                disposable?.dispose()
            }
    }

}

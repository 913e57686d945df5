package com.dormelio.module_community.viewmodel

import androidx.lifecycle.MutableLiveData
import app.helper.RxSchedulers
import com.dormelio.common.common.UserUtils
import com.dormelio.zt_new_common.bean.IdCardInfoBean
import com.dormelio.zt_new_common.mvvm.extension.onSubscribe
import com.dormelio.zt_new_common.mvvm.viewmodel.ToolbarViewModel
import community.CommunityApiHolder

/**
 * The user's ID card: the card shown in the dialog (cardId names whose card), and the settings
 * page that changes one field of it (mobileType the phone, serveNumType the number served).
 */
class IdCardSettingViewModel : ToolbarViewModel() {

    private val repository = CommunityApiHolder.instance.community_api

    val mobileType = "mobile"
    val serveNumType = "serve_num"

    private var cardId = ""

    val cardInfo = MutableLiveData<IdCardInfoBean?>()

    /** true when the settings page changes the phone, false when it changes the count. */
    val toastEvent = MutableLiveData<Boolean>()

    val updateSuccess = MutableLiveData<Boolean>()

    fun setCardId(cardId: String) {
        this.cardId = cardId
    }

    fun loadDialogData() {
        repository.getUserCardInfo(cardId.ifEmpty { UserUtils.getAccountId() })
            .compose(RxSchedulers.ioToMain())
            .onSubscribe({ cardInfo.value = it })
    }

    fun updateSetting(type: String?, value: String) {
        type ?: return
        repository.updateIdCardInfo(hashMapOf(type to value, "token" to UserUtils.getTokenOrNull()))
            .compose(RxSchedulers.ioToMain())
            .onSubscribe({ code -> updateSuccess.value = code?.code == null || code.code == 0 },
                { _, _ -> updateSuccess.value = false })
    }
}

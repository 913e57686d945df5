/*
 * A process-wide singleton that turns a push payload into navigation and records incoming pushes.
 * turnToPushMessage parses the JSON into MessagePushBean and branches on notice_link_type. Type
 * "0" opens home only when forced, "1" picks an internal page by notice_ext_parameters, and "2"
 * opens notice_goto_url in a web page. onPushReceived passes notice_producer to the cached push
 * permission's updateNumber and signals StateViewModel. Routes that need a Context use the one
 * stored by getInstance, so getInstance must run before either method.
 */
package com.fensatec.alipush

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.dormelio.common.viewmodel.StateViewModel
import com.dormelio.zt_new_common.bean.NoticeMsgBean
import com.dormelio.zt_new_common.utils.MessageCodeUtils
import com.fensatec.alipush.bean.MessagePushBean
import com.google.gson.Gson
import app.ext.isEmptyOrNullText
import app.ext.isValidText
import app.helper.ViewModels
import app.util.AdActionRouter
import app.util.PermissionCache
import app.util.RouteNavigator

class PushToDoUtils private constructor() {
    /**
     * Null until getInstance stores the application context; it is passed to every RouteNavigator,
     * AdActionRouter and MessageCodeUtils call below.
     */
    private var context: Context? = null
    /**
     * Application-scoped view model, fetched once when the singleton is constructed.
     */
    private val stateViewModel: StateViewModel =
        ViewModels.getApplicationViewModel(StateViewModel::class.java)

    fun turnToPushMessage(data: String?, isForce: Boolean, isAppForeground: Boolean) {
        if (data.isEmptyOrNullText()) {
            return
        }
        // Gson returns null here for blank input, which ends the call; malformed JSON throws to
        // the caller, and ThirdPushActivity's try block catches it.
        val messagePushBean = Gson().fromJson(data, MessagePushBean::class.java)
                ?: return

        // Any link type other than "0", "1" or "2", or a null one, falls through without
        // navigating.
        when (messagePushBean.notice_link_type) {
            //首页
            "0" -> {
                // When isForce is false, a type "0" push does nothing.
                if (isForce) {
                    ARouter.getInstance().build("/module_ai_home/HomeActivity").navigation()
                }
            }


            //内部功能
            "1" -> {
                // With no ext parameters, the push can only open notice_goto_url as a web page; a
                // missing or invalid URL leaves it doing nothing.
                if (messagePushBean.notice_ext_parameters != null) {
                    //走各个的特定页面
                    when (messagePushBean.notice_ext_parameters) {
                        //视频直播
                        "video" -> {
                            ARouter.getInstance().build("/module_ggschool/LivePlayActivity")
                                .withString("mediaType", "video")
                                .withString("liveId", messagePushBean.notice_goto_id)
                                .navigation()
                        }
                        "stock_detail" -> {
                            // Passes notice_goto_name and notice_goto_id to the subject chat
                            // screen.
                            RouteNavigator.openSubjectChat(
                                context,
                                messagePushBean.notice_goto_name,
                                messagePushBean.notice_goto_id
                            )
                        }
                        /*圈子朋友圈*/
                        "circle_chat" -> {
                            RouteNavigator.openCircleChatRoom(messagePushBean.notice_goto_id)
                        }
                        /*音视频直播*/
                        "live-telecast" -> {
                            ARouter.getInstance().build("/module_ggschool/LivePlayActivity")
                                .withString("mediaType", "live")
                                .withString("liveId", messagePushBean.notice_goto_id)
                                .navigation()
                        }
                        /*消息中心*/
                        "Notification-Center" -> {
                            ARouter.getInstance().build("/module_center/MessageCenterActivity")
                                .navigation()
                        }

                        "10015" -> {
                            // Passes a fixed ITEM_TYPE together with notice_goto_id as
                            // dormelio_code.
                            ARouter.getInstance().build("/chooseStock/ChooseStockPayActivity")
                                .withInt(
                                    "ITEM_TYPE",
                                    4105
                                )
                                .withString(
                                    "dormelio_code",
                                    messagePushBean.notice_goto_id
                                )
                                .navigation()

                        }
                        else -> {
                            // Any other ext parameter value ends in AdActionRouter, with
                            // notice_link_type as jump type, the ext parameter as action code, and
                            // the URL and goto id as url and target. When notice_extra holds text,
                            // it is first parsed into NoticeMsgBean.Extra.
                            if (messagePushBean.notice_extra.isValidText()) {
                                val notice: NoticeMsgBean.Extra = GsonUtils.fromJson(
                                    messagePushBean.notice_extra,
                                    NoticeMsgBean.Extra::class.java
                                )
                                if ("1" != messagePushBean.notice_link_type.toString()) {
                                    AdActionRouter.Builder()
                                        .setJumpType(messagePushBean.notice_link_type)
                                        .setActionCode(messagePushBean.notice_ext_parameters)
                                        .setUrl(messagePushBean.notice_goto_url)
                                        .setTarget(messagePushBean.notice_goto_id)
                                        .build().openAd(context)
                                } else {
                                    // handleNoticeJump receives the producer, the post and main
                                    // ids from the extra, the goto id and the extra itself, plus a
                                    // lambda that opens the same AdActionRouter jump. When that
                                    // lambda runs is decided inside MessageCodeUtils.
                                    MessageCodeUtils.handleNoticeJump(
                                        context,
                                        messagePushBean.notice_producer,
                                        notice.postsId,
                                        notice.mainId,
                                        messagePushBean.notice_goto_id,
                                        notice
                                    ) {
                                        AdActionRouter.Builder()
                                            .setJumpType(messagePushBean.notice_link_type)
                                            .setActionCode(messagePushBean.notice_ext_parameters)
                                            .setUrl(messagePushBean.notice_goto_url)
                                            .setTarget(messagePushBean.notice_goto_id)
                                            .build().openAd(context)
                                    }
                                }
                            } else {
                                AdActionRouter.Builder()
                                    .setJumpType(messagePushBean.notice_link_type)
                                    .setActionCode(messagePushBean.notice_ext_parameters)
                                    .setUrl(messagePushBean.notice_goto_url).setTarget(messagePushBean.notice_goto_id)
                                    .build().openAd(context)
                            }
                        }
                    }
                } else {
                    if (messagePushBean.notice_goto_url.isValidText()) {
                        RouteNavigator.openWebPageClosable(
                            context,
                            messagePushBean.notice_goto_url,
                            "",
                            false
                        )
                    }
                }
            }


            //跳转外部链接
            "2" -> {
                // A type "2" push with an invalid URL does nothing.
                if (messagePushBean.notice_goto_url.isValidText()) {
                    RouteNavigator.openWebPageClosable(
                        context,
                        messagePushBean.notice_goto_url,
                        "",
                        false
                    )
                }
            }
        }


    }


    fun onPushReceived(data: Map<String?, String?>?) {
        // The permission count is updated and saved only when notice_producer holds valid text;
        // the map itself may be null.
        if (data?.get("notice_producer").isValidText()) {
            val mAliPush = PermissionCache.getInstance().pushPermission
            mAliPush.updateNumber(data?.get("notice_producer"))
            PermissionCache.getInstance().savePushPermission(mAliPush)
        }
        // Posted on every call, even without a producer; postValue allows this call from a
        // non-main thread.
        stateViewModel.selectedObject.postValue(true)
    }

    companion object {
        @Volatile
        private var instance: PushToDoUtils? = null
        fun getInstance(context: Context): PushToDoUtils {
            var instance1 = instance
            if (instance1 == null) {
                // The locked block reads instance again, so two threads that both passed the first
                // null check still create only one object.
                instance1 = synchronized(this) {
                    var created = instance
                    if (created == null) {
                        created = PushToDoUtils()
                        instance = created
                    }
                    created
                }
                // The application's context: the caller may be a screen that finishes at once
                // (ThirdPushActivity), and this singleton outlives it.
                instance1.context = context.applicationContext
            }
            return instance1
        }
    }

}

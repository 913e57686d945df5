/*
 * Handles notification open and dismiss intents. Both read a parcelable message from the same
 * extra and report it to the cloud push service as clicked or dismissed, and an open also
 * navigates to the home route. Any other action, or a null intent, does nothing before the
 * superclass call.
 */
package com.fensatec.alipush.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.alibaba.sdk.android.push.notification.CPushMessage

class NotificationClickService:Service() {
    override fun onBind(intent: Intent): IBinder? = null
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action : String? = intent?.action
        when(action){
            "com.fensatec.alipush.open.notificationservice" -> {
                // The !! cannot fail here: this branch matches only when intent?.action was
                // non-null, which means the intent itself was non-null.
                val cPushMessage = intent!!.getParcelableExtra<CPushMessage>("message key")
                PushServiceFactory.getCloudPushService().clickMessage(cPushMessage)
                ARouter.getInstance().build("/module_ai_home/HomeActivity").navigation()
            }
            "com.fensatec.alipush.delete.notificationservice" -> {
                val cPushMessage = intent!!.getParcelableExtra<CPushMessage>("message key")
                PushServiceFactory.getCloudPushService().dismissMessage(cPushMessage)
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }
}

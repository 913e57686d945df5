/*
 * Handles a tapped notification from the vendor channel. It records the push through PushToDoUtils
 * and, once the HomeActivity route arrives, hands the JSON to turnToPushMessage. Only a non-empty
 * map starts this work, and any exception here is printed rather than propagated.
 */
package com.fensatec.alipush

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.sdk.android.push.AndroidPopupActivity
import org.json.JSONObject

/**
 * 厂商通道推送点击后的中转页面:把附加参数转成json,跳转首页后再分发推送消息
 */
class ThirdPushActivity : AndroidPopupActivity() {
    override fun onSysNoticeOpened(title: String, content: String, map: Map<String?, String?>?) {
        val results = JSONObject()
        try {
            if (map?.isNotEmpty() == true) {
                // Receives the raw map, before it is converted to JSON.
                PushToDoUtils.getInstance(this@ThirdPushActivity).onPushReceived(map)

                for ((k, v) in map) {
                    if (k != null) {
                        // Null keys are skipped; for a null value, JSONObject.put removes the key
                        // instead of storing null.
                        results.put(k, v)
                    }
                }
                ARouter.getInstance().build("/module_ai_home/HomeActivity")
                    .navigation(this, object : NavCallback() {
                        override fun onArrival(postcard: Postcard) {
                            // isForce is true, so a link type "0" payload navigates to
                            // HomeActivity again.
                            PushToDoUtils.getInstance(this@ThirdPushActivity).turnToPushMessage(
                                results.toString(),
                                true,
                                true
                            )
                        }
                    })

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs on every path, including an empty map and a caught exception.
        finish()
    }
}

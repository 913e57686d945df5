/*
 * Routes to the AI home page wait until the user is logged in or registers. Every other route
 * passes straight through to the next interceptor or to its target.
 */
package com.dormelio.common_ai.config

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import app.ext.ActivityUtils
import app.ext.LoginUtils

@Interceptor(name = "问答页跳转拦截器", priority = 1)
class AIHomeInterceptor : IInterceptor {
    override fun init(context: Context?) {}

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        when (postcard?.path) {
            "/module_ai_home/HomeActivity" -> {
                // The route continues only when LoginUtils runs this block. The current activity
                // is handed over to host any login or register flow.
                LoginUtils.runIfLoggedInOrRegister(ActivityUtils.getCurrentAppCompatActivity()) {
                    callback?.onContinue(postcard)
                }
            }
            else -> {
                callback?.onContinue(postcard)
            }
        }
    }
}

/*
 * Click handler for sending a medal: it wraps isSelf, the adapter and the post in a
 * MedalSendAction and passes it to LoginUtils.runIfLoggedInOrRegister with the view's context.
 */
package com.dormelio.module_community.adapter

import android.view.View
import app.ext.LoginUtils
import com.dormelio.zt_new_common.bean.CommunityPostBean

internal class MedalClickAction(
    val view: View,
    val isSelf: Boolean,
    val adapter: CommunityPostPagingAdapter,
    val bean: CommunityPostBean?,
) : Function0<Unit> {
    override fun invoke() {
        LoginUtils.runIfLoggedInOrRegister(view.context, MedalSendAction(isSelf, adapter, bean));
    }
}

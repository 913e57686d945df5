/*
 * Handles the private-follow response. When the code is 200, it sets follow_status and adjusts
 * follower_amount on the bean's post, reports a task when following, and redraws the item at
 * position. For any other code, it shows the server message. Success, a non-200 code and failure
 * all dispose the subscription in ref.
 */
package com.dormelio.module_community.adapter

import app.ext.showToast
import app.util.TaskRewardManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.dormelio.zt_new_common.bean.CodeBean
import com.dormelio.zt_new_common.net.observer.BaseObserver
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable
import model.EtfBestBean

class PrivateFollowObserver(
    val ref: Ref.ObjectRef<Disposable?>,
    val etfBest: EtfBestBean?,
    val follow: Boolean,
    val adapter: CommunityPostPagingAdapter,
    val position: Int,
) : BaseObserver<Any?>() {
    override fun onFailure(e: Throwable?, s: String?) {
        if (AppUtils.isAppDebug()) {
            ToastUtils.showShort(s);
        };
        e?.printStackTrace();
        ref.element?.dispose();
    }

    override fun onSuccess(`object`: Any?) {
        val codeBean = `object` as CodeBean?;
        if (codeBean?.code == 200) {
            etfBest?.post?.apply {
                // A follow value of true gives 0 and false gives 1, the same value sent in the
                // request.
                follow_status = if (follow) 0 else 1;
            };
            etfBest?.post?.apply {
                // Example: following a post with 10 followers gives 11, and unfollowing gives 9. A
                // null count stays null.
                follower_amount = follower_amount?.plus(if (follow) -1 else 1);
            };
            if (!follow) {
                TaskRewardManager.getInstance().reportTask("围观一条Q私募", "T202303070005", 2);
            };
            adapter.notifyItemChanged(position);
        } else {
            showToast(codeBean?.message);
        };
        ref.element?.dispose();
    }
}

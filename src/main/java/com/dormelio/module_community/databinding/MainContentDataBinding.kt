package com.dormelio.module_community.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dormelio.module_community.bean.CommunityListReplyBean

/*
 * The setters the reply bindings (DetailListItemBindingImpl, LayoutMoreReplyDetailListBindingImpl)
 * apply to their views.
 */

/** Selected while the reply is liked (like_status 1). */
fun setLikeStatus(view: View, likeStatus: Int?) {
    view.isSelected = likeStatus == 1
}

fun setNickName(view: TextView, nickName: String?) {
    view.text = nickName ?: ""
}

fun setRecordTime(view: TextView, record: CommunityListReplyBean.Record?) {
    view.text = record?.insert_time ?: ""
}

/** "全部回复(N)"; nothing below zero. */
fun setReplyCount(view: TextView, count: Int) {
    view.text = "全部回复(${maxOf(count, 0)})"
}

/** The latest answer to a reply: "name：content". */
fun setReplyText(view: TextView, reply: CommunityListReplyBean.Record.NewReply?) {
    view.text = reply?.let { "${it.nick_name ?: ""}：${it.content ?: ""}" } ?: ""
}

/** The name line of an image answer: "name：[图片]". */
fun setReplyImageLabel(view: TextView, reply: CommunityListReplyBean.Record.NewReply?) {
    view.text = reply?.let { "${it.nick_name ?: ""}：[图片]" } ?: ""
}

/** Index 1 marks the user's first reply of the day. */
fun setIndexText(view: TextView, index: Int?) {
    view.text = if (index == 1) "首评" else ""
    view.visibility = if (index == 1) View.VISIBLE else View.GONE
}

fun setIndexIcon(view: ImageView, index: Int?) {
    view.visibility = if (index == 1) View.VISIBLE else View.GONE
}

fun setReplyAmount(view: TextView, amount: Int?) {
    view.text = "共${amount ?: 0}条回复 >"
}

/** "name · time" of a reply. */
fun setRecordInfo(view: TextView, record: CommunityListReplyBean.Record?) {
    view.text = listOfNotNull(record?.nick_name, record?.insert_time).joinToString(" · ")
}

/*
 * Shows a user's collected items as cards, each with a row of tags, and opens the item's detail
 * page when a card is tapped. convert binds the bean, sets the card width and rebuilds the tag row
 * according to the bean's type string. Research reports (type "2") also get a clickable author
 * list from addAuthorViews. Every tag comes from createTagView, and onCollectItemClick chooses the
 * card's target page using the same type codes.
 */
package com.dormelio.module_center.adapter

import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.LogUtils
import com.dormelio.module_center.R
import com.dormelio.module_center.bean.CollectBean
import com.dormelio.module_center.databinding.ItemUserCollectBinding
import com.dormelio.zt_new_common.mvvm.adapter.BaseDataBindingAdapter
import config.AppConfig
import resource.ResourceUtils
import app.ext.openHtml
import app.ext.openRouteWithBundle
import app.util.DeviceUtils
import app.util.RouteNavigator

class UserCollectAdapter(activity: FragmentActivity?, diff: DiffUtil.ItemCallback<CollectBean>) :
    BaseDataBindingAdapter<CollectBean, ItemUserCollectBinding>(activity, diff) {

    override fun getLayoutId(): Int =
        R.layout.item_user_collect

    override fun convert(
        holder: ItemUserCollectBinding?,
        data: CollectBean?,
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        holder?.bean = data

        holder?.viewContent?.setOnClickListener {
            // The bean is forced non-null here and again at the type switch below, so a null item
            // throws.
            onCollectItemClick(data!!, this)
        }

        holder?.viewContent?.layoutParams?.run {
            // The card spans the full screen width less 20dp converted to pixels.
            width = ScreenUtils.getScreenWidth() - DeviceUtils.dpToPx(20f)
        }

        //设置标签信息
        val sourceStr = data?.source
        // Clearing first keeps a recycled row's tags from piling up with this item's.
        holder?.flowlayout?.removeAllViews()
        when (data!!.type) {
            //新闻
            "1" -> {
                // A missing source leaves just the type label, without the dot suffix.
                val text = if (sourceStr != null) "新闻.$sourceStr" else "新闻"
                holder?.flowlayout?.addView(createTagView(text))
            }
            "5" -> {
                val text = if (sourceStr != null) "内参.$sourceStr" else "内参"
                holder?.flowlayout?.addView(createTagView(text))
            }
            "2" -> {
                val text = if (data.organ_name != null) "研报.${data.organ_name}" else "研报"
                holder?.flowlayout?.addView(createTagView(text))
                //添加研究分析师
                addAuthorViews(data, holder)
            }
            "3" -> {
                val text = if (sourceStr != null) "公告.$sourceStr" else "公告"
                holder?.flowlayout?.addView(createTagView(text))
            }
            "-1" -> {
                // Type "-1" gets a single tag with empty text.
                holder?.flowlayout?.addView(createTagView(""))
            }
        }
    }

    private fun createTagView(content: String): TextView {
        val tagView = TextView(context)
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        tagView.setTextColor(ResourceUtils.getColor(R.color.stock_message_type_bg_blue))
        tagView.gravity = Gravity.CENTER
        tagView.text = content
        tagView.maxLines = 1
        // valueOf("END") yields TruncateAt.END, so a long tag is cut at its end on its single
        // line.
        tagView.ellipsize = TextUtils.TruncateAt.valueOf("END")
        return tagView
    }

    /**
     * 添加研报作者名字（一个或多个）
     */
    private fun addAuthorViews(data: CollectBean, holder: ItemUserCollectBinding?) {
        // The literal text "null" counts as no author, so no brackets are drawn.
        if (!TextUtils.isEmpty(data.author) && data.author != "null") {
            holder?.flowlayout?.addView(createTagView(" ["))

            // Names and ids are split on commas and paired by position.
            val authorName = data.author?.split(",".toRegex())?.toTypedArray()
            val authorId = data.author_id?.split(",".toRegex())?.toTypedArray()

            if (authorName != null && authorName.isNotEmpty()) {
                for (j in authorName.indices) {
                    // With fewer than five names, every name is shown and each one but the last
                    // gets a comma. With five or more, only the first three, a "..." and the last
                    // are shown. For A,B,C,D,E,F this gives "A," "B," "C" "..." "F", and D and E
                    // yield null and are skipped. The last-name case is checked first, so it wins
                    // over the others.
                    val tagView: TextView? = when {
                        //最后一个名字
                        j == authorName.size - 1 -> createTagView(authorName[j])
                        authorName.size < 5 -> createTagView(authorName[j] + ",")
                        j == 0 || j == 1 -> createTagView(authorName[j] + ",")
                        j == 2 -> createTagView(authorName[j])
                        j == 3 -> createTagView("...")
                        else -> null
                    }

                    // A name with no id at its position gets an empty id, so tapping it does
                    // nothing in openAnalystDetail.
                    val analysId = if (authorId != null && j < authorId.size) authorId[j] else ""
                    //跳转到研究员页面
                    if (tagView != null && tagView.text.toString() != "...") {
                        tagView.setOnClickListener { v -> openAnalystDetail(analysId, tagView, v) }
                    }

                    if (tagView != null) {
                        holder?.flowlayout?.addView(tagView)
                    }
                }
            }
            holder?.flowlayout?.addView(createTagView(" ]"))
        }
    }

    /**
     * 跳转到研究员页面
     */
    private fun openAnalystDetail(analysId: String?, tagView: TextView, v: View?) {
        if (!TextUtils.isEmpty(analysId)) {
            LogUtils.d("sfsfasdfasdfasdf", analysId)
            var clickName = tagView.text.toString()
            // The shown text may carry a trailing comma, which is stripped to pass the bare name
            // to the analyst page.
            clickName = clickName.replace(",".toRegex(), "")
            val bundle = Bundle()
            bundle.putString("/report/AnalystsDetailActivity_Name", clickName)
            bundle.putString("/report/AnalystsDetailActivity_Id", analysId)
            bundle.putBoolean("/report/AnalystsDetailActivity_IsAnalysts", true)
            openRouteWithBundle("/report/AnalystsDetailActivity", bundle)
        }
    }

    /**
     * 点击查看新闻、研报、公告、内参详情
     */
    private fun onCollectItemClick(data: CollectBean, adapter: UserCollectAdapter) {
        // Any type not listed makes the tap do nothing. Type "-1" builds its URL from _id and
        // stock_code, and type "5" appends news_type as plate_id.
        when (data.type) {
            //新闻
            "1" -> RouteNavigator.openWebPage(adapter.context, data.url, "")
            //研报
            "2" -> RouteNavigator.openWebPage(
                adapter.context,
                AppConfig.getReportUrl() + data.news_id,
                "研报"
            )
            //公告
            "3" -> RouteNavigator.openWebPage(
                adapter.context,
                AppConfig.getNoticeUrl() + data.news_id,
                "DormeLio-公告"
            )
            "-1" -> openHtml(
                AppConfig.getTreasureUrl() + "?id=" + data._id + "&treasure=2&stock_code=" + data.stock_code
            )
            "5" -> RouteNavigator.openWebPage(
                adapter.context, AppConfig.getInternalReferenceUrl() + data.news_id + "&plate_id=" + data.news_type,
                ""
            )
        }
    }
}

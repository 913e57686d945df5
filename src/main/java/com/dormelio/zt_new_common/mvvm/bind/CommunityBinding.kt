/*
 * Data binding adapters that render community content: verification badges on avatars, a
 * finished-activity tag, the rich body text of posts and answers, a follow button and a relative
 * post time. The three body adapters read a list of typed children ("text", "activity", "tag",
 * "target", "link") into a SpanUtils builder and set LinkMovementMethod so ClickableSpan taps
 * reach their onClick. setChildRenSpanText colors keyword matches while it appends, whereas the
 * other two finish the builder and hand it to highlightKeywords, which sets click spans on keyword
 * offsets afterwards. Keyword and target clicks open a stock, a fund page or a product for type 1,
 * 2 or 3, and plain-text clicks in setChildRenSpanText go through openPostDetail. No state is kept
 * between calls.
 */
package com.dormelio.zt_new_common.mvvm.bind

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.dormelio.common.R
import com.dormelio.zt_new_common.bean.CommunityPostBean
import com.dormelio.zt_new_common.bean.MainContentBean
import com.dormelio.zt_new_common.bean.TopArticleDataBean
import com.dormelio.zt_new_common.view.dialog.AddPrivateDialog
import config.AppConfig
import app.ext.SizeUtils
import app.ext.gone
import app.ext.openRouteWithBundle
import app.ext.runIfLoggedInOrRegister
import app.ext.visible
import app.helper.WeekdayUtils
import resource.ResourceUtils
import support.ProductNavigator
import support.toTimeMillis
import app.util.AdActionRouter
import app.util.DeviceUtils
import app.util.RouteNavigator
import app.util.StockNavigator
import util.StringUtils
import app.util.VersionUtils
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * 点击正文跳转文章详情；未关注的私密话题则先登录并弹出加入对话框
 */
private fun openPostDetail(
    topic : CommunityPostBean.Topic? ,
    view : TextView ,
    articleId : String? ,
    questionId : Int?
)
{
    // The when has three outcomes. With no topic, the detail page opens. A type-2 topic whose
    // favor_status is not 1 goes to the join dialog instead of the detail page. Every other topic
    // also opens the detail page.
    when
    {
        topic == null                                       ->
        {
            // articleId and questionId are checked separately, so when both are non-null two
            // detail routes are opened: one with article_id and one with q_article_id, which
            // carries the question id as text.
            articleId?.let { openRouteWithBundle("/module_community/ArticleDetailAct" , Bundle().apply { putString("article_id" , it) }) }

            questionId?.let { openRouteWithBundle("/module_community/ArticleDetailAct" , Bundle().apply { putString("q_article_id" , it.toString()) }) }
        }
        // A type-2 topic with favor_status other than 1, including a null status, never opens the
        // article; the user is taken through login or registration and then shown AddPrivateDialog
        // for the topic id.
        topic.type.let { it == 2 } && topic.favor_status != 1 ->
        {
            // Nothing happens when the view's context does not resolve to a FragmentActivity,
            // because both the login helper and the dialog are given that activity.
            ActivityUtils.getActivityByContext(view.context)?.let { activity ->
                if (activity is FragmentActivity)
                {
                    runIfLoggedInOrRegister(activity) {
                        // A null topic_id skips the dialog even after the login step has run.
                        topic.topic_id?.let {
                            AddPrivateDialog(it.toInt()).showDialog(activity)
                        }
                    }
                }
            }
        }
        else                                                ->
        {
            // These are the same two independent routes as the null-topic branch, so both may fire
            // here as well.
            articleId?.let { openRouteWithBundle("/module_community/ArticleDetailAct" , Bundle().apply { putString("article_id" , it) }) }
            questionId?.let { openRouteWithBundle("/module_community/ArticleDetailAct" , Bundle().apply { putString("q_article_id" , it.toString()) }) }
        }
    }
}

/**
 * 检查活动结束标签的方法 (活动结束时显示结束标签)
 */

@BindingAdapter("bindActIsHaveFinishedTag")
fun setActFinishedTag(
    view : ImageView? ,
    endTime : String?
)
{
    // A null view or a null endTime returns before visibility is touched, so the view keeps
    // whatever state it had.
    view ?: return
    endTime ?: return
    // The parsed end time is compared with the current clock. A negative difference means the end
    // has passed and the tag is shown; an end exactly now or later hides it. For example, an end
    // 1,000 ms before now gives -1,000, which is below 0, so the view becomes visible.
    if (endTime.toTimeMillis() - System.currentTimeMillis() < 0)
    {
        view.visible()
    }
    else
    {
        view.gone()
    }
}

/**
 * 用户头像角标设置
 */
@BindingAdapter(value = ["bindAvatarAttr" , "bindAvatarIsBig"] , requireAll = false)
fun setAvatarVerifyIcon(
    view : ImageView? ,
    type : Int? ,
    isBig : Boolean?
)
{
    view ?: return

    // type picks the badge color: 1 is red, 2 is green and 3 is blue, and any other value,
    // including null, hides the view. isBig only chooses between the big and the normal drawable
    // of that color; a null isBig gets the normal one.
    when (type)
    {
        1 ->
        {
            view.visible()
            if (isBig == true)
            {
                view.setImageResource(R.drawable.icon_community_v_big_red)
            }
            else
            {
                view.setImageResource(R.drawable.icon_community_v_red)
            }
        }
        2 ->
        {
            view.visible()
            if (isBig == true)
            {
                view.setImageResource(R.drawable.icon_community_v_big_green)
            }
            else
            {
                view.setImageResource(R.drawable.icon_community_v_green)
            }
        }
        3 ->
        {
            view.visible()
            if (isBig == true)
            {
                view.setImageResource(R.drawable.icon_community_v_big_blue)
            }
            else
            {
                view.setImageResource(R.drawable.icon_community_v_blue)
            }
        }
        else -> view.gone()
    }
}

/**
 *
 * @param textReal Child的数据 不为null则用其中的 type 为 [target]来是否匹配锚点数据
 * @param articleId 文章ID 用于跳转文章详情页
 * @param type 回答者名称，与 questionId 同时存在时显示私密标签
 * @param relatedStockList 相关股票列表，会与 type 为 [target] 的数据合并
 * @param isActivityShow 是否显示活动信息
 * @param textKey 显示高亮文字keyword
 * @param keyColor 高亮颜色值...此属性不为Null有效
 * @param isTop 是否显示置顶标签
 */
@BindingAdapter(
    requireAll = false ,
    value = ["bindChildRenList" , "bindChildRenArticleId" , "bindChildRenQuestionId" , "bindChildRenAnswerName" , "bindChildRenRelatedStockList" , "bindChildRenIsActivityShow" , "bindChildRenTextKey" , "bindChildRenTextKeyColor" , "bindVideoColor" , "bindChildRenIsTop" , "bindChildRenAnswerId" , "bindChildRenTopic"]
)
/**
 * Builds the post body in one pass. An optional top icon and answerer header come first, then each
 * child in order, then a tappable trailing space. Text children are cut at related-stock and
 * target keywords, and each keyword is appended as its own clickable span. Finally, an optional
 * case-insensitive textKey highlight is laid over the finished text.
 */
fun setChildRenSpanText(
    textview : TextView? ,
    textReal : List<MainContentBean.Children>? ,
    articleId : String? ,
    questionId : Int? ,
    type : String? ,
    relatedStockList : List<TopArticleDataBean.RelatedStock>? ,
    isActivityShow : Boolean? ,
    textKey : String? ,
    @ColorInt keyColor : Int? ,
    @ColorInt videoColor : Int? ,
    isTop : Boolean? ,
    answerId : Int? ,
    topic : CommunityPostBean.Topic?
)
{
    textview ?: return
    // With no children and no answerer name there is nothing to render, so the method returns and
    // the view keeps its current text.
    if ((textReal.isNullOrEmpty() && type.isNullOrBlank()))
    {
        return
    }

    // isAnswer needs both a questionId and a non-blank type, which is used as the answerer name.
    // It adds the private-question header, and every updateDrawState below reads it to draw that
    // span bold.
    val isAnswer = (questionId != null && !type.isNullOrBlank())
    // textMaincolor holds a color resource id that is resolved with ColorUtils.getColor at each
    // use. It switches to white whenever a videoColor is given, and the tap highlight becomes
    // transparent in that mode. The videoColor value itself is only checked for null.
    var textMaincolor = R.color.c_333333
    if (videoColor != null)
    {
        textMaincolor = R.color.white
        textview.setHighlightColor(ResourceUtils.getColor(R.color.transparent))
    }
    // relateList is a new list copied from relatedStockList, or an empty ArrayList, so the target
    // entries added below live in this list only.
    val relateList : List<TopArticleDataBean.RelatedStock> = relatedStockList?.toMutableList() ?: ArrayList()

    val ssbList = SpanUtils()
    // Each target child joins relateList, so its name is also matched as a keyword inside later
    // text children. relateList is always a fresh mutable list, so the additions never reach the
    // caller's list instance.
    textReal?.filter { it?.type == "target" }?.forEach {
        (relateList as MutableList<TopArticleDataBean.RelatedStock>).add(TopArticleDataBean.RelatedStock(it?.target_id , it?.target_name , it?.target_type))
    }

    //在前面加一个标签
    if (isTop == true)
    {
        // The top icon and its trailing space are appended before the answer header and the
        // children, so they always lead the text.
        ssbList.appendImage(R.drawable.icon_post_top , 2).append(" ")
    }

    if (isAnswer)
    {
        // In SpanUtils each setter applies to the most recently appended item. So the first click
        // span covers only the icon, and the color and second click span cover only the " $type "
        // text. Both open the answerer's page with answerId as account_id; a null answerId is
        // passed as the text "null".
        ssbList.appendImage(R.drawable.icon_community_private_q).setClickSpan(object : ClickableSpan()
                                                        {
                                                            override fun onClick(widget : View)
                                                            {
                                                                val bundle = Bundle()
                                                                bundle.putString("account_id" , answerId.toString())
                                                                openRouteWithBundle("/module_community/MyArticleMainPageAct" , bundle)
                                                            }

                                                            override fun updateDrawState(ds : TextPaint)
                                                            {
                                                                ds.isUnderlineText = false
                                                                // The answerer link is drawn bold and without the
                                                                // default underline.
                                                                ds.isFakeBoldText = true
                                                            }
                                                        }).append(" $type ").setForegroundColor(-13158482).setClickSpan(object : ClickableSpan()
                                                                                      {
                                                                                          override fun onClick(widget : View)
                                                                                          {
                                                                                              val bundle = Bundle()
                                                                                              bundle.putString("account_id" , answerId.toString())
                                                                                              openRouteWithBundle("/module_community/MyArticleMainPageAct" , bundle)
                                                                                          }

                                                                                          override fun updateDrawState(ds : TextPaint)
                                                                                          {
                                                                                              ds.isUnderlineText = false
                                                                                              ds.isFakeBoldText = true
                                                                                          }
                                                                                      })
    }

    // isFirstTextBlankPass is set when an activity child is hidden. The next text child that is
    // exactly "\n" is then dropped and the flag cleared, so the break that followed the hidden
    // activity is not rendered. The flag stays set until such a child appears, however many other
    // children come first.
    var isFirstTextBlankPass = false
    //匹配Children中的数据
    textReal?.forEach { child ->
        when (child?.type)
        {
            "text"     ->
            {
                if (isFirstTextBlankPass && "\n" == child.text)
                {
                    isFirstTextBlankPass = false
                    return@forEach
                }

                // A text child with null text is skipped; the flag check above it still ran, but a
                // null text never equals "\n", so the flag stays as it was.
                val textReal = child?.text ?: return@forEach

                when
                {
                    // A bare line break is appended with no color and no click span, so a tap on
                    // it does not open the post.
                    textReal == "\n"   ->
                    {
                        ssbList.append(textReal)
                    }
                    // With no keywords at all, the whole text becomes a single span in
                    // textMaincolor whose click opens the post through openPostDetail. Bold
                    // follows isAnswer or the child's own bold flag.
                    relateList.isEmpty() ->
                    {
                        val text = textReal

                        ssbList.append(text).setForegroundColor(ColorUtils.getColor(textMaincolor)).setClickSpan(object : ClickableSpan()
                                                                                {
                                                                                    override fun onClick(widget : View)
                                                                                    {
                                                                                        LogUtils.d("EllipsizeTextView" , "onClick() called with: 非匹配文本")
                                                                                        openPostDetail(topic , textview , articleId , questionId)
                                                                                    }

                                                                                    override fun updateDrawState(ds : TextPaint)
                                                                                    {
                                                                                        ds.isUnderlineText = false
                                                                                        ds.isFakeBoldText = isAnswer || (child.bold == true)
                                                                                    }
                                                                                })
                    }
                    else               ->
                    {
                        // stockList flattens relateList. Each "|"-joined keyword becomes one entry
                        // per piece with the same sec_id and type, and entries with a null keyword
                        // are dropped. Example: keyword "AB|CD" with sec_id S gives the entries
                        // ("AB", S) and ("CD", S).
                        val stockList : ArrayList<TopArticleDataBean.RelatedStock> = ArrayList()

                        relateList.forEach { related ->
                            // 如果 keyword 包含 "|"，将其拆分回多个 RelatedStock 对象
                            related.keyword?.let { keyword ->
                                if (keyword.contains("|"))
                                {
                                    val splitKeywords = keyword.split("|")
                                    splitKeywords.forEach { splitKeyword ->
                                        // 对每个拆分后的关键词创建一个新的 RelatedStock 对象，并添加到新列表中
                                        stockList.add(TopArticleDataBean.RelatedStock(related.sec_id , splitKeyword , related.type))
                                    }
                                }
                                else
                                {
                                    // 如果没有 "|"，则将原数据添加到新列表中
                                    stockList.add(TopArticleDataBean.RelatedStock(related.sec_id , keyword , related.type))
                                }
                            }
                        }

                        // Keywords are ordered longest first because the multi-delimiter split and
                        // the find below both take the first listed keyword that matches at a
                        // position. With "AB" and "ABC" sorted as ["ABC", "AB"], the text "xABCy"
                        // is cut at "ABC" rather than at "AB".
                        val keywordArray = stockList.mapNotNull { it.keyword }.toMutableList()
                        if (keywordArray.isNotEmpty() && keywordArray.size > 1)
                        {
                            keywordArray.sortBy { (it.length * -1) }
                        }

                        // tempStartIndex is the offset in textReal where the next keyword or piece
                        // begins, and tempEndIndex is the offset where the current keyword ends.
                        // Both start at 0 for the first piece.
                        var tempStartIndex = 0
                        var tempEndIndex = 0
                        // split holds the text between keyword occurrences. Every piece after the
                        // first is preceded by exactly one keyword, which split does not return,
                        // so it is recovered from its offset in the loop.
                        val split = textReal.split(*keywordArray.toTypedArray())
                        split.forEachIndexed { index , s ->
                            if (index != 0)
                            {
                                // The keyword at tempStartIndex is found again by testing which
                                // sorted keyword the remaining text starts with, so it matches the
                                // choice split made; if none matches, its length counts as 0.
                                // Trace for "xABCy": after piece "x" the start is 1, "ABCy" starts
                                // with "ABC", so the end is 4.
                                tempEndIndex = tempStartIndex + (keywordArray.find { textReal.substring(tempStartIndex).indexOf(it) == 0 } ?: "").length

                                val splitStr = textReal.substring(tempStartIndex , tempEndIndex)

                                // The keyword is drawn in b9_6. On click, every stockList entry
                                // whose keyword contains the clicked text is dispatched, so a word
                                // covered by more than one entry opens more than one page.
                                ssbList.append(splitStr).setForegroundColor(ColorUtils.getColor(R.color.b9_6)).setClickSpan(object : ClickableSpan()
                                                                                        {
                                                                                            override fun onClick(widget : View)
                                                                                            {
                                                                                                LogUtils.d("EllipsizeTextView" , "onClick() called with: 匹配蓝色文本")
                                                                                                stockList.forEach {
                                                                                                    it.keyword?.let { keyword ->
                                                                                                        if (keyword.contains(splitStr))
                                                                                                        {
                                                                                                            // Type 1 opens the stock detail for sec_id. Type 2
                                                                                                            // opens a web page whose URL is AppConfig's fund
                                                                                                            // detail URL formatted with sec_id. Type 3 opens the
                                                                                                            // product and casts the view's context to
                                                                                                            // FragmentActivity. Other types do nothing.
                                                                                                            when (it.type)
                                                                                                            {
                                                                                                                1 -> //股票
                                                                                                                {
                                                                                                                    StockNavigator.go2StockDetailByCode(it.sec_id) //跳转至股票详情
                                                                                                                }
                                                                                                                2 -> //基金
                                                                                                                {
                                                                                                                    val url : String = String.format(AppConfig.getFundDetailUrl() , it.sec_id)
                                                                                                                    RouteNavigator.openWebPage(textview.context , url ,
                                                                                                                                               "基金产品详情页")
                                                                                                                }
                                                                                                                3 ->
                                                                                                                {
                                                                                                                    ProductNavigator.getInstance().openProduct(it.sec_id , textview.context as FragmentActivity)
                                                                                                                }
                                                                                                                else                                  ->
                                                                                                                {
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }

                                                                                            override fun updateDrawState(ds : TextPaint)
                                                                                            {
                                                                                                ds.isUnderlineText = false
                                                                                                ds.isFakeBoldText = isAnswer || (child.bold == true)
                                                                                            }
                                                                                        })
                            }

                            // Only non-blank pieces are appended. They use textMaincolor and a
                            // click that opens the post, like unmatched text elsewhere.
                            if (s.isNotBlank())
                            {
                                ssbList.append(s).setForegroundColor(ColorUtils.getColor(textMaincolor)).setClickSpan(object : ClickableSpan()
                                                                                     {
                                                                                         override fun onClick(widget : View)
                                                                                         {
                                                                                             LogUtils.d("EllipsizeTextView" ,
                                                                                                        "onClick() called with: 匹配黑色文本")
                                                                                             openPostDetail(topic , textview , articleId , questionId)
                                                                                         }

                                                                                         override fun updateDrawState(ds : TextPaint)
                                                                                         {
                                                                                             ds.isUnderlineText = false
                                                                                             ds.isFakeBoldText = isAnswer || (child.bold == true)
                                                                                         }
                                                                                     })
                            }

                            // The next piece starts after this keyword and this piece. The length
                            // of a blank piece still counts even though it was not appended, so
                            // offsets stay aligned with textReal. Continuing the trace, 4 plus the
                            // length of "y" gives 5, the end of "xABCy".
                            tempStartIndex = tempEndIndex + s.length
                        }
                    }
                }
            }
            "activity" ->
            {
                // When shown, an activity gets the tag icon, then " name". The color and click
                // apply only to the name, the last appended item, and open CreatorActDetail with
                // activity_id.
                if (isActivityShow == true)
                {
                    ssbList.appendImage(ResourceUtils.getDrawable(R.mipmap.icon_article_act_tag) , 2).append(" ${child.activity_name}").setForegroundColor(ResourceUtils.getColor(R.color.c_4f79b9)).setClickSpan(object : ClickableSpan()
                                                                                                                                                                                                      {
                                                                                                                                                                                                          override fun onClick(p0 : View)
                                                                                                                                                                                                          {
                                                                                                                                                                                                              LogUtils.d("EllipsizeTextView" ,
                                                                                                                                                                                                                         "onClick() called with: 匹配活动")
                                                                                                                                                                                                              val bundle = Bundle()
                                                                                                                                                                                                              bundle.putString("activity_id" ,
                                                                                                                                                                                                                               child.activity_id)
                                                                                                                                                                                                              openRouteWithBundle("/module_community/CreatorActDetail" , bundle)
                                                                                                                                                                                                          }

                                                                                                                                                                                                          override fun updateDrawState(ds : TextPaint)
                                                                                                                                                                                                          {
                                                                                                                                                                                                              ds.isUnderlineText = false
                                                                                                                                                                                                              ds.isFakeBoldText = isAnswer || (child.bold == true)
                                                                                                                                                                                                          }
                                                                                                                                                                                                      })
                }
                else
                {
                    // A hidden activity appends nothing and arms the skip of the next bare line
                    // break.
                    isFirstTextBlankPass = true
                }
            }
            "tag"      ->
            {
                // Tags with an empty name are left out. The tag id is passed as an Int under the
                // key "/module_community/TagDetailsActivity_Id", and a missing or non-numeric id
                // becomes -1. Tag text is bold only for answers and ignores the child's own bold
                // flag.
                if (!StringUtils.isEmpty(child.tag_name))
                {
                    ssbList.append(" #${child.tag_name}#").setForegroundColor(ResourceUtils.getColor(R.color.c_387DFF)).setClickSpan(object : ClickableSpan()
                                                                                                 {
                                                                                                     override fun onClick(p0 : View)
                                                                                                     {
                                                                                                         val bundle = Bundle()
                                                                                                         bundle.putInt("/module_community/TagDetailsActivity_Id" , child.tag_id?.toIntOrNull() ?: -1)
                                                                                                         openRouteWithBundle("/module_community/TagDetailsActivity" , bundle)
                                                                                                     }

                                                                                                     override fun updateDrawState(ds : TextPaint)
                                                                                                     {
                                                                                                         ds.isUnderlineText = false
                                                                                                         ds.isFakeBoldText = isAnswer
                                                                                                     }
                                                                                                 })
                }
            }
            "target"   ->
            {
                // A target is drawn from target_name, or empty text, and colored b9_6 in
                // updateDrawState. A click is routed by target_type with the same three cases as
                // the keyword spans. Its name was also added to relateList, so the same name
                // inside later text children is highlighted too.
                val textReal = child.target_name ?: ""

                ssbList.append(textReal).setClickSpan(object : ClickableSpan()
                                      {
                                          override fun onClick(widget : View)
                                          {
                                              LogUtils.d("EllipsizeTextView" , "onClick() called with: 匹配锚点")
                                              when (child.target_type)
                                              {
                                                  1 -> //股票
                                                  {
                                                      StockNavigator.go2StockDetailByCode(child.target_id) //跳转至股票详情
                                                  }
                                                  2 -> //基金
                                                  {
                                                      val url : String = String.format(AppConfig.getFundDetailUrl() , child.target_id)
                                                      RouteNavigator.openWebPage(textview.context , url , "基金产品详情页")
                                                  }
                                                  3 ->
                                                  {
                                                      ProductNavigator.getInstance().openProduct(child.target_id , textview.context as FragmentActivity)
                                                  }
                                                  else                                  ->
                                                  {
                                                  }

                                              }
                                          }

                                          override fun updateDrawState(ds : TextPaint)
                                          {
                                              ds.isUnderlineText = false
                                              ds.color = ColorUtils.getColor(R.color.b9_6)
                                              ds.isFakeBoldText = isAnswer || (child.bold == true)
                                          }
                                      })

            }
            "link"     ->
            {
                val textReal = child.link_text ?: ""

                ssbList.append(textReal).setClickSpan(object : ClickableSpan()
                                      {
                                          override fun onClick(widget : View)
                                          {
                                              // A link without app data does nothing on click,
                                              // though its text is still shown.
                                              child.app?.let {

                                                  // An end_date that is already past shows a
                                                  // taken-down toast and stops. The return leaves
                                                  // onClick itself, since let is inline.
                                                  if (!StringUtils.isEmpty(child.app?.end_date))
                                                  {
                                                      if (TimeUtils.date2Millis(TimeUtils.string2Date(child.app?.end_date)) < System.currentTimeMillis())
                                                      {
                                                          ToastUtils.showShort("已下架")
                                                          return
                                                      }
                                                  }

                                                  // 比较一下版本
                                                  if ((VersionUtils.compareVersion(AppUtils.getAppVersionName().substring(1) , child.app?.product_version) != 1) && (VersionUtils.compareVersion(AppUtils.getAppVersionName().substring(1) , child.app?.product_version) != 0))
                                                  {
                                                      // This toast is reached when compareVersion returns
                                                      // neither 1 nor 0 for the app version name, minus
                                                      // its first character, against product_version. Only
                                                      // those two results let the click go on to open the
                                                      // link.
                                                      ToastUtils.showShort("最新版本才能看到，快去升级吧")
                                                      return
                                                  }

                                                  // The app fields feed AdActionRouter: url_type
                                                  // becomes the jump type and chain_code the action
                                                  // code, along with target_url and target_id. It
                                                  // opens with the clicked widget's context.
                                                  AdActionRouter.Builder().setJumpType(child.app?.url_type).setActionCode(child.app?.chain_code).setUrl(child.app?.target_url).setTarget(child.app?.target_id).build().openAd(widget.context)
                                              }
                                          }

                                          override fun updateDrawState(ds : TextPaint)
                                          {
                                              ds.isUnderlineText = false

                                              // Only links that carry app data are colored b9_6;
                                              // other links keep the color the paint already has.
                                              child.app?.let {
                                                  ds.color = ColorUtils.getColor(R.color.b9_6)
                                              }
                                              ds.isFakeBoldText = isAnswer || (child.bold == true)
                                          }
                                      })

            }
        }
    }

    // 文章末尾添加一个空字符点击事件
    ssbList.append(" ").setForegroundColor(ColorUtils.getColor(textMaincolor)).setClickSpan(object : ClickableSpan()
                                                       {
                                                           override fun onClick(widget : View)
                                                           {
                                                               LogUtils.d("EllipsizeTextView" , "onClick() called with: 文章末尾添加空字符点击事件")
                                                               // The trailing space gives a tappable spot after the
                                                               // last child, and it opens the post like plain text
                                                               // does.
                                                               openPostDetail(topic , textview , articleId , questionId)
                                                           }

                                                           override fun updateDrawState(ds : TextPaint)
                                                           {
                                                               ds.isUnderlineText = false
                                                           }
                                                       })

    // Any exception thrown while applying the key highlight lands in the catch. The catch sets the
    // movement method and the SpanUtils result again without new key spans.
    try
    {
        // Key highlighting needs both textKey and keyColor; if either is null, the finished text
        // is set as it is.
        if (textKey != null && keyColor != null)
        {
            val span : SpannableStringBuilder = ssbList.create()
            val spanStr : String = span.toString()
            // The contains check is case-sensitive, but the matching below is not. Only when the
            // exact-case key appears somewhere are all its case-insensitive occurrences colored.
            // Example: key "ab" in "AB ab" colors both, while key "ab" in "AB" colors none.
            if (spanStr.contains(textKey))
            {
                // Pattern.quote makes the key literal, so characters such as "." or "(" in it are
                // not read as regex syntax. Match offsets from the lowercased copy are applied to
                // the original span, which relies on lowercasing keeping the length.
                val keyPattern = Pattern.compile(Pattern.quote(textKey.lowercase(Locale.ROOT)))
                val matcher = keyPattern.matcher(spanStr.lowercase(Locale.ROOT))
                while (matcher.find())
                {
                    val startIndex = matcher.start()
                    val endIndex = matcher.end()

                    // Each match gets its own click span in keyColor that opens the post.
                    // SPAN_INCLUSIVE_EXCLUSIVE extends the span over text inserted at its start
                    // but not over text inserted at its end.
                    span.setSpan(object : ClickableSpan()
                                 {
                                     override fun onClick(widget : View)
                                     {
                                         openPostDetail(topic , textview , articleId , questionId)
                                     }

                                     override fun updateDrawState(ds : TextPaint)
                                     {
                                         ds.isUnderlineText = false
                                         ds.color = keyColor
                                     }

                                 } , startIndex , endIndex , Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
            // LinkMovementMethod is what makes taps on ClickableSpan reach onClick. It is set on
            // each of the three exits, so the view's links work whichever path was taken.
            textview.movementMethod = LinkMovementMethod.getInstance()

            textview.text = span
        }
        else
        {
            textview.movementMethod = LinkMovementMethod.getInstance()

            textview.text = ssbList.create()
        }
    }
    catch (e : Exception)
    {
        textview.movementMethod = LinkMovementMethod.getInstance()

        textview.text = ssbList.create()
    }
}

/**
 * 设置正文富文本，并为相关股票关键词添加点击事件
 * @param textReal textReal不为null则用此数据匹配 否则需要关键词
 * @param relatedStockRealList 相关股票列表
 * @param isActivityShow 是否显示活动
 */
@BindingAdapter(
    requireAll = false ,
    value = ["bindChildRenText2" , "bindRelatedStockList2" , "bindIsShowAct"]
)
/**
 * Builds the full article body. Text children can be bold, marked or paragraph-sized; activities,
 * tags and links are clickable. Target names are appended as plain text and also collected as
 * keywords. These are then merged with relatedStockRealList, and highlightKeywords sets the stock
 * click spans on the finished text.
 */
fun setChildRenTextWithStocks(
    textView : TextView? ,
    textReal : List<MainContentBean.Children>? ,
    relatedStockRealList : ArrayList<TopArticleDataBean.RelatedStock>? ,
    isActivityShow : Boolean?
)
{
    textView ?: return

    val relatedStockList : List<TopArticleDataBean.RelatedStock>?
    val keywordArray : ArrayList<TopArticleDataBean.RelatedStock> = ArrayList()
    val ssbList = SpanUtils()
    // The movement method is set before any text, so the view is ready for the spans that every
    // exit path sets.
    textView.movementMethod = LinkMovementMethod.getInstance()
    textReal?.forEach {
        when (it.type)
        {
            "text"     ->
            {
                val textReal = it.text ?: ""
                ssbList.append(textReal).apply {
                    // Bold text is also forced to c_333333, mark adds the high_light background,
                    // and isPargraphSize sets the size to 17dp converted to pixels. Each setting
                    // applies only to this text item, the last one appended.
                    if (it.bold == true)
                    {
                        setBold()
                        setForegroundColor(ColorUtils.getColor(R.color.c_333333))
                    }
                    if (it.mark == true)
                    {
                        setBackgroundColor(ColorUtils.getColor(R.color.high_light))
                    }

                    if (it.isPargraphSize == true)
                    {
                        setFontSize(DeviceUtils.dpToPx(17f))
                    }
                }
            }
            "activity" ->
            {
                if (isActivityShow == true)
                {
                    // As in setChildRenSpanText, the color and click apply only to the " name"
                    // text after the icon, and open CreatorActDetail with activity_id. Hidden
                    // activities add nothing and do not affect line breaks here.
                    ssbList.appendImage(ResourceUtils.getDrawable(R.mipmap.icon_article_act_tag) , 2).append(" ${it.activity_name}").setForegroundColor(ResourceUtils.getColor(R.color.c_4f79b9)).setClickSpan(object : ClickableSpan()
                                                                                                                                                                        {
                                                                                                                                                                            override fun onClick(p0 : View)
                                                                                                                                                                            {
                                                                                                                                                                                val bundle = Bundle()
                                                                                                                                                                                bundle.putString("activity_id" , it.activity_id)
                                                                                                                                                                                openRouteWithBundle("/module_community/CreatorActDetail" , bundle)
                                                                                                                                                                            }

                                                                                                                                                                            override fun updateDrawState(ds : TextPaint)
                                                                                                                                                                            {
                                                                                                                                                                                ds.isUnderlineText = false
                                                                                                                                                                            }
                                                                                                                                                                        })


                }
            }
            "tag"      ->
            {
                if (!StringUtils.isEmpty(it.tag_name))
                {
                    ssbList.append(" #${it.tag_name}#").setForegroundColor(ResourceUtils.getColor(R.color.c_387DFF)).setClickSpan(object : ClickableSpan()
                                                                                                 {
                                                                                                     override fun onClick(p0 : View)
                                                                                                     {
                                                                                                         val bundle = Bundle()
                                                                                                         // A missing or non-numeric tag id becomes -1 under
                                                                                                         // the same Int key that setChildRenSpanText uses.
                                                                                                         bundle.putInt("/module_community/TagDetailsActivity_Id" , it.tag_id?.toIntOrNull() ?: -1)
                                                                                                         openRouteWithBundle("/module_community/TagDetailsActivity" , bundle)
                                                                                                     }

                                                                                                     override fun updateDrawState(ds : TextPaint)
                                                                                                     {
                                                                                                         ds.isUnderlineText = false
                                                                                                     }
                                                                                                 })
                }
            }
            "target"   ->
            {
                // Targets are recorded with empty strings in place of a null id or name, and the
                // name is appended without a span. highlightKeywords later finds it by its text
                // and gives it a click span.
                keywordArray.add(TopArticleDataBean.RelatedStock(it.target_id ?: "" , it.target_name ?: "" , it.target_type))

                val textReal = it.target_name ?: ""

                ssbList.append(textReal)
            }
            "link"     ->
            {
                val textReal = it.link_text ?: ""

                ssbList.append(textReal).setClickSpan(object : ClickableSpan()
                                      {
                                          override fun onClick(widget : View)
                                          {
                                              // Link clicks follow the same end-date and version
                                              // checks before opening through AdActionRouter, and
                                              // only links with app data are colored b9_6.
                                              it.app?.let {

                                                  if (!StringUtils.isEmpty(it.end_date))
                                                  {
                                                      if (TimeUtils.date2Millis(TimeUtils.string2Date(it.end_date)) < System.currentTimeMillis())
                                                      {
                                                          ToastUtils.showShort("已下架")
                                                          return
                                                      }
                                                  }

                                                  // 比较一下版本
                                                  if ((VersionUtils.compareVersion(AppUtils.getAppVersionName().substring(1) , it.product_version) != 1) && (VersionUtils.compareVersion(AppUtils.getAppVersionName().substring(1) , it.product_version) != 0))
                                                  {
                                                      ToastUtils.showShort("最新版本才能看到，快去升级吧")
                                                      return
                                                  }

                                                  AdActionRouter.Builder().setJumpType(it.url_type).setActionCode(it.chain_code).setUrl(it.target_url).setTarget(it.target_id).build().openAd(widget.context)
                                              }
                                          }

                                          override fun updateDrawState(ds : TextPaint)
                                          {
                                              ds.isUnderlineText = false
                                              it.app?.let {
                                                  ds.color = ColorUtils.getColor(R.color.b9_6)
                                              }
                                          }
                                      })
            }
        }
    }

    // With no related stocks, the targets alone decide: with none, the text is set as built;
    // otherwise their names are highlighted. The return keeps the merge below from running.
    if (relatedStockRealList.isNullOrEmpty())
    {
        if (keywordArray.isEmpty())
        {
            textView.text = ssbList.create()
        }
        else
        {
            highlightKeywords(textView , ssbList , keywordArray)
        }
        return
    }
    else
    {
        // stockMap merges entries by keyword text. Targets go in first, and a related stock is
        // added only for a keyword not yet present, so a target wins over a related stock with the
        // same keyword. HashMap gives the values no set order, which only affects the order of
        // pages opened when one word matches several entries.
        val stockMap = HashMap<String , TopArticleDataBean.RelatedStock>()
        val relatedStock = ArrayList<TopArticleDataBean.RelatedStock>()

        keywordArray.forEach {
            it.keyword?.let { keyword ->
                stockMap.put(keyword , it)
            }
        }

        relatedStockRealList.forEach {
            it.keyword?.let { keyword ->
                if (stockMap[keyword] == null) stockMap.put(keyword , it)
            }
        }

        stockMap.values.forEach {
            relatedStock.add(it)
        }

        relatedStockList = relatedStock
    }

    //匹配关键词，添加点击事件
    relatedStockList?.let {
        // relatedStock is built as an ArrayList, which is the type this cast expects.
        highlightKeywords(textView , ssbList , it as ArrayList<TopArticleDataBean.RelatedStock>)
    }
}

/**
 * 问答专用
 * @param textReal textReal不为null则用此数据匹配 否则需要关键词
 * @param accoutID 用户ID
 */
@BindingAdapter(
    requireAll = false ,
    value = ["bindChildRenTextQA" , "bindRelatedStockListQA" , "bindChildRenAnswerNameQA" , "bindChildRenQuestionIdQA" , "bindChildRenAnswerAccountid"]
)
/**
 * A question-and-answer variant with an optional private-question header. Only text and target
 * children are rendered; activity, tag and link children are dropped. Keywords are merged and
 * highlighted as in setChildRenTextWithStocks, except for which entry wins on a duplicate keyword.
 */
fun setChildRenTextQA(
    textView : TextView? ,
    textReal : List<MainContentBean.Children>? ,
    relatedStockRealList : List<TopArticleDataBean.RelatedStock>? ,
    type : String? ,
    isQA : String? ,
    accoutID : String?
)
{
    textView ?: return

    val relatedStockList : List<TopArticleDataBean.RelatedStock>?
    val keywordArray : ArrayList<TopArticleDataBean.RelatedStock> = ArrayList()
    val ssbList = SpanUtils()
    textView.movementMethod = LinkMovementMethod.getInstance()

    // The header shows when isQA is non-null and type is non-blank; isQA's value is not read
    // otherwise. The click span and the later foreground color both apply to the " $type " text,
    // whose click opens the page for accoutID; the icon has no click.
    if (isQA != null && !type.isNullOrBlank())
    {
        ssbList.appendImage(R.drawable.icon_community_private_q).append(" $type ").setClickSpan(object : ClickableSpan()
                                                                      {
                                                                          override fun onClick(p0 : View)
                                                                          {
                                                                              val bundle = Bundle()
                                                                              bundle.putString("account_id" , accoutID)
                                                                              openRouteWithBundle("/module_community/MyArticleMainPageAct" , bundle)
                                                                          }

                                                                          override fun updateDrawState(ds : TextPaint)
                                                                          {
                                                                              ds.isUnderlineText = false
                                                                          }
                                                                      }).setForegroundColor(-13158482)
    }

    textReal?.forEach {
        when (it.type)
        {
            "text"   ->
            {
                val textReal = it.text ?: ""
                ssbList.append(textReal).apply {
                    // Bold text children get bold and c_333333. There is no mark or size handling
                    // in this variant.
                    if (it.bold == true)
                    {
                        setBold()
                        setForegroundColor(ColorUtils.getColor(R.color.c_333333))
                    }
                }
            }
            "target" ->
            {
                // Targets are handled as in setChildRenTextWithStocks: recorded as keywords with
                // empty strings for null fields, and appended as plain text.
                keywordArray.add(TopArticleDataBean.RelatedStock(it.target_id ?: "" , it.target_name ?: "" , it.target_type))

                val textReal = it.target_name ?: ""

                ssbList.append(textReal)
            }
        }
    }

    // With no related stocks, the targets alone decide whether any highlighting happens, and the
    // method returns early.
    if (relatedStockRealList.isNullOrEmpty())
    {
        if (keywordArray.isEmpty())
        {
            textView.text = ssbList.create()
        }
        else
        {
            highlightKeywords(textView , ssbList , keywordArray)
        }
        return
    }
    else
    {
        // Here later writes overwrite earlier ones, so a related stock replaces a target with the
        // same keyword, the reverse of setChildRenTextWithStocks.
        val stockMap = HashMap<String , TopArticleDataBean.RelatedStock>()
        val relatedStock = ArrayList<TopArticleDataBean.RelatedStock>()

        keywordArray.forEach {
            it.keyword?.let { keyword ->
                stockMap[keyword] = it
            }
        }

        relatedStockRealList.forEach {
            it.keyword?.let { keyword ->
                stockMap[keyword] = it
            }
        }

        stockMap.values.forEach {
            relatedStock.add(it)
        }

        relatedStockList = relatedStock
    }

    //匹配关键词，添加点击事件
    relatedStockList?.let {
        // The merged list is an ArrayList built above, which the cast expects; highlightKeywords
        // then sets the text on the view.
        highlightKeywords(textView , ssbList , it as ArrayList<TopArticleDataBean.RelatedStock>)
    }
}

/**
 * 关注按钮
 */
@BindingAdapter("bindCommunityFavor")
@SuppressLint("UseCompatLoadingForDrawables")
fun setFavorButton(textView : TextView? , favor_status : Int?)
{
    textView ?: return
    val bgColor : GradientDrawable
    // The defaults describe the not-followed state: a filled c_DF2D45 background, white text, a
    // transparent stroke, icon_empty as the start icon, 18dp side padding, no icon gap and the
    // label "关注".
    var bgColorId : Int = ColorUtils.getColor(R.color.c_DF2D45)
    var textColorId : Int = ColorUtils.getColor(R.color.white)
    var strokeColor : Int = ColorUtils.getColor(R.color.transparent)

    var drawable : Drawable? = textView.resources.getDrawable(R.drawable.icon_empty , null)
    val textStr : String

    var horizontalPadding = SizeUtils.dpToPx(18)
    var iconPadding = 0

    // favor_status 1 shows "已关注" and 2 shows "互相关注". Both switch to an outlined grey style with
    // their own icon, a 4dp icon gap and 9dp side padding. Any other value, including null, keeps
    // the defaults.
    when (favor_status)
    {
        1 ->
        {
            bgColorId = ColorUtils.getColor(R.color.transparent)
            textColorId = ColorUtils.getColor(R.color.c_666666)
            strokeColor = ColorUtils.getColor(R.color.c_666666)
            drawable = textView.resources.getDrawable(R.drawable.icon_follow_favor , null)
            iconPadding = SizeUtils.dpToPx(4)
            horizontalPadding = SizeUtils.dpToPx(9)
            textStr = "已关注"
        }
        2 ->
        {
            bgColorId = ColorUtils.getColor(R.color.transparent)
            textColorId = ColorUtils.getColor(R.color.c_666666)
            strokeColor = ColorUtils.getColor(R.color.c_666666)
            drawable = textView.resources.getDrawable(R.drawable.icon_follow_favor_each , null)
            iconPadding = SizeUtils.dpToPx(4)
            horizontalPadding = SizeUtils.dpToPx(9)
            textStr = "互相关注"
        }
        else                  ->
        {
            textStr = "关注"
        }
    }

    // A new GradientDrawable is made on each call. It has 12dp corners, the chosen fill, and a
    // 0.5dp stroke that stays invisible in the default state because its color is transparent.
    bgColor = GradientDrawable()
    bgColor.cornerRadius = SizeUtils.dpToPx(12).toFloat()
    bgColor.setColor(bgColorId)
    bgColor.setStroke(SizeUtils.dpToPx(0.5f) , strokeColor)

    textView.background = bgColor
    textView.setTextColor(textColorId)
    textView.setGravity(Gravity.CENTER)
    textView.text = textStr
    // The size is set in dip, so the label scales with density but not with the user's font scale.
    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP , 11.0f)
    textView.setPadding(horizontalPadding , 0 , horizontalPadding , 0)

    if (drawable != null)
    {
        // setCompoundDrawablesRelative draws a drawable with its own bounds, so they are set to
        // the intrinsic size first. A freshly loaded drawable has empty bounds and would not show.
        drawable.setBounds(0 , 0 , drawable.intrinsicWidth , drawable.intrinsicHeight)
    }
    // Only the start slot is replaced; the top, end and bottom drawables already on the view are
    // passed back unchanged.
    val drawables = textView.compoundDrawablesRelative
    textView.setCompoundDrawablesRelative(drawable , drawables[1] , drawables[2] , drawables[3])
    textView.compoundDrawablePadding = iconPadding
}

/**
 * 社区信息显示用的时间
 */
@BindingAdapter("bindCommunityTime")
fun setPostTime(
    textView : TextView? ,
    time : String?
)
{
    textView ?: return
    // A null time leaves the view's current text in place.
    time ?: return

    // The time string is parsed with TimeUtils, and diff is the post's age in milliseconds against
    // the current clock.
    val date = TimeUtils.string2Date(time)
    val now = System.currentTimeMillis()
    val diff = now - TimeUtils.date2Millis(date)
    // nowDay and day hold the Calendar.YEAR values from WeekdayUtils, the second for the post
    // date. They only decide whether the year is printed in the last two branches.
    val nowDay = WeekdayUtils.getCalendarField(Calendar.YEAR)
    val day = WeekdayUtils.getCalendarField(Calendar.YEAR , date)
    // An age under 600,000 ms, which is 10 minutes, shows "刚刚发布". A future time gives a negative
    // diff and also lands here.
    if (diff < 600000)
    {
        textView.text = "刚刚发布"
    }
    else if (diff < 3600000)
    {
        // Whole minutes come from integer division, so a diff of 1,500,000 ms shows 25分钟前.
        textView.text = "${diff / 60000}分钟前"
    }
    else if (date.isToday())
    {
        // From one hour on, a time that is still today shows whole hours: 7,300,000 ms gives 2小时前.
        textView.text = "${diff / 3600000}小时前"
    }
    else if (date.isYesterday())
    {
        // Yesterday shows a fixed prefix with the time only, without the date.
        textView.text = TimeUtils.date2String(date , "昨日 HH:mm")
    }
    else if (nowDay == day)
    {
        // Older dates in the same year omit the year; dates from other years print it in the final
        // branch.
        textView.text = TimeUtils.date2String(date , "MM-dd HH:mm")
    }
    else
    {
        textView.text = TimeUtils.date2String(date , "yyyy-MM-dd HH:mm")
    }
}

/**
 * Today means strictly after local midnight and strictly before 86,400,000 ms later, both taken
 * from Calendar.getInstance() in the default time zone.
 */
private fun Date.isToday() : Boolean
{
    // The Calendar keeps today's date, and only its time-of-day fields are zeroed to get midnight.
    val todayStart : Calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY , 0)
        set(Calendar.SECOND , 0)
        set(Calendar.MINUTE , 0)
        set(Calendar.MILLISECOND , 0)
    }
    val start : Long = todayStart.timeInMillis
    val end : Long = start + 86400000
    val time : Long = time
    return time > start && time < end
}

/**
 * Yesterday is the 86,400,000 ms before today's midnight, with both bounds exclusive. An instant
 * exactly at today's midnight counts as neither today nor yesterday.
 */
private fun Date.isYesterday() : Boolean
{
    val todayStart : Calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY , 0)
        set(Calendar.SECOND , 0)
        set(Calendar.MINUTE , 0)
        set(Calendar.MILLISECOND , 0)
    }
    val end : Long = todayStart.timeInMillis
    val start : Long = end - 86400000
    val time : Long = time
    return time > start && time < end
}

/**
 * 匹配关键词，添加点击事件
 */
private fun highlightKeywords(
    textview : TextView? , utils : SpanUtils , relateList : ArrayList<TopArticleDataBean.RelatedStock>
)
{
    // keywordArray holds only the keyword strings, with "|"-joined keywords split into their
    // pieces. relateList keeps the original entries for click dispatch.
    val keywordArray = mutableListOf<String>()

    //处理关键字,如果关键字中存在|个符号进行分隔
    relateList.forEach {
        if (!it.keyword.isNullOrEmpty() && it.keyword.contains("|"))
        {
            val split = it.keyword.split("|")
            keywordArray.addAll(split)
        }
        else if (!it.keyword.isNullOrEmpty())
        {
            keywordArray.add(it.keyword)
        }
    }

    // The longest-first order makes split and find below prefer the longer of two keywords that
    // start at the same offset, as in setChildRenSpanText.
    if (keywordArray.isNotEmpty() && keywordArray.size > 1)
    {
        keywordArray.sortBy { it.length * -1 }
    }

    // The SpanUtils builder is finished here, and spans are set directly on it at offsets instead
    // of appending new text. The text itself does not change.
    val span : SpannableStringBuilder = utils.create()

    //匹配高亮关键词
    var tempStartIndex = 0
    var tempEndIndex = 0
    val textSpan : String = span.toString()
    val split : List<String> = textSpan.split(*keywordArray.toTypedArray())

    // When split returns the whole text unchanged as its single piece, no keyword occurs, and the
    // span is set without new click spans.
    if (split.size > 1 || split[0] != textSpan) //有匹配
    {
        split.forEachIndexed { index , s ->
            if (index != 0)
            {
                // This recovers the keyword as setChildRenSpanText does: it takes the first
                // longest-first keyword that the text at tempStartIndex starts with, or a length
                // of 0 if none matches.
                tempEndIndex = tempStartIndex + (keywordArray.find { textSpan.substring(tempStartIndex).indexOf(it) == 0 } ?: "").length

                val splitStr = textSpan.substring(tempStartIndex , tempEndIndex)

                // The click checks every original relateList entry whose keyword contains the
                // clicked text, so a piece of a "|"-joined keyword still finds its entry: clicking
                // "CD" matches keyword "AB|CD". Dispatch by type 1, 2 or 3 is the same as for the
                // other keyword spans.
                span.setSpan(object : ClickableSpan()
                             {
                                 override fun onClick(widget : View)
                                 {
                                     relateList.forEach {
                                         it.keyword?.let { keyword ->
                                             if (keyword.contains(splitStr))
                                             {
                                                 when (it.type)
                                                 {
                                                     1 -> //股票
                                                     {
                                                         StockNavigator.go2StockDetailByCode(it.sec_id) //跳转至股票详情
                                                     }
                                                     2 -> //基金
                                                     {
                                                         val url : String = String.format(AppConfig.getFundDetailUrl() , it.sec_id)
                                                         RouteNavigator.openWebPage(textview?.context , url , "基金产品详情页")
                                                     }
                                                     3 ->
                                                     {
                                                         // The context comes from the possibly null textview
                                                         // and is cast as a nullable FragmentActivity before
                                                         // being passed on.
                                                         ProductNavigator.getInstance().openProduct(it.sec_id , textview?.context as FragmentActivity?)
                                                     }
                                                     else                                  ->
                                                     {
                                                     }
                                                 }
                                             }
                                         }
                                     }
                                 }

                                 override fun updateDrawState(ds : TextPaint)
                                 {
                                     ds.isUnderlineText = false
                                     // Keyword spans are colored b9_6 through updateDrawState, so
                                     // the builder's own colors under them are replaced while
                                     // drawing.
                                     ds.color = ResourceUtils.getColor(R.color.b9_6)
                                 }

                             } , tempStartIndex , tempEndIndex , Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            }

            // The next piece starts after this keyword and this piece, which keeps tempStartIndex
            // aligned with the offsets in textSpan.
            tempStartIndex = tempEndIndex + s.length
        }
    }

    // A null textview receives nothing, although the span has still been built.
    textview?.text = span
}

/*
 * Builds share data for a community post and passes it to QrShareHelper.shareMiniProgramPage along
 * with the host activity's fragment manager. The bean's attr picks one of four branches. Each
 * branch fills a title, a description, a web page URL (an AppConfig base plus the post id), a
 * thumbnail, and mini-program params whose page path carries the id. Every branch except attr 4
 * strips the literal "<img>" tag from the post text, and blank text is replaced by a placeholder
 * label.
 */
package com.dormelio.module_community.adapter

import com.dormelio.common.bean.WXShareWebData
import com.dormelio.zt_new_common.bean.CommunityPostBean
import config.AppConfig
import app.ext.formatLongNumber
import share.ShareTextFormatter
import app.util.QrShareHelper

class ShareAction(
    private val bean            : CommunityPostBean?,
    private val text            : String?,
    private val postId          : Long?,
    private val adapter         : CommunityPostPagingAdapter
): () -> Unit {

    override fun invoke() {
        val miniProgramPageUrl : String
        val title           : String?
        val description     : String?
        val webpageUrl      : String?
        val thumbImg        : String?

        when (bean?.attr) {
            5 -> { //视频
                // A null text leaves the title null and blank text becomes the placeholder label.
                // Otherwise "<img>" is stripped, so "Hi<img>" gives "Hi"; the mini-program
                // description repeats this rule.
                title = text?.let { it.ifBlank { "【视频】" }.replace("<img>", "") }
                description = "@${bean.author?.nickname} 曝光量:${bean.exposure_vol?.toLong().formatLongNumber()}"
                webpageUrl = "${AppConfig.postShareBase()}${postId}"
                thumbImg = bean.video?.cover_url
                // With postId 42, the page path is "pages/post/post?id=42".
                miniProgramPageUrl = "pages/post/post?id=%s".format(postId)
                val extra = WXShareWebData.MiniProgramParams(
                    miniProgramPageUrl  = miniProgramPageUrl,
                    description         = text?.let { it.ifBlank { "【视频】" }.replace("<img>", "") },
                    thumbData           = bean.video?.cover_url
                )
                // A null activity passes a null fragment manager on to QrShareHelper.
                QrShareHelper.shareMiniProgramPage(adapter.activityOf()?.supportFragmentManager, WXShareWebData(title, description, webpageUrl, thumbImg, extra))
            }

            4 -> { //提问
                description =
                    text
                // Unlike the other branches, the title comes from ShareTextFormatter and the
                // description is the raw text with no "<img>" removal. The mini-program
                // description reuses the formatted title.
                title = ShareTextFormatter.formatTitle(bean.title)
                // This branch alone uses AppConfig.answerShareBase() and the answer page path.
                webpageUrl = "${AppConfig.answerShareBase()}${postId}"
                thumbImg = bean.imagesEntity.getImage(0)
                miniProgramPageUrl = "pages/answer/answer?id=%s".format(postId)
                val extra = WXShareWebData.MiniProgramParams(
                    miniProgramPageUrl  = miniProgramPageUrl,
                    description         = title,
                    thumbData           = bean.imagesEntity.getImage(0)
                )
                QrShareHelper.shareMiniProgramPage(adapter.activityOf()?.supportFragmentManager, WXShareWebData(title, description, webpageUrl, thumbImg, extra))
            }

            2 -> { //文章
                // The shared title here is the bean's title as is, with no formatting.
                val title0 = bean.title
                // ifBlank runs before the "<img>" removal, so blank text becomes a label naming
                // the author's nickname, while null text leaves the description null.
                description = text?.let { it.ifBlank { "来自【${bean.author?.nickname}】的内容展示" } }?.replace("<img>", "")
                webpageUrl = "${AppConfig.postShareBase()}${postId}"
                thumbImg = bean.imagesEntity.getImage(0)
                miniProgramPageUrl = "pages/post/post?id=%s".format(postId)
                val extra = WXShareWebData.MiniProgramParams(
                    miniProgramPageUrl  = miniProgramPageUrl,
                    description         = bean.title,
                    thumbData           = bean.imagesEntity.getImage(0)
                )
                QrShareHelper.shareMiniProgramPage(adapter.activityOf()?.supportFragmentManager, WXShareWebData(title0, description, webpageUrl, thumbImg, extra))
            }

            else -> { //普通帖子
                // For null or blank text, the title is the vote label when bean.vote.item is
                // non-empty, and the image label otherwise. The mini-program description repeats
                // this same rule.
                title =
                    if (text.isNullOrBlank()) { "【投票】".takeIf { bean?.vote?.item?.isNotEmpty() == true } ?: "【图片】" } else text.replace("<img>", "")
                description = "@${bean?.author?.nickname} 曝光量:${bean?.exposure_vol?.toLong().formatLongNumber()}"
                webpageUrl = "${AppConfig.postShareBase()}${postId}"
                // The bean may be null in this branch, so every access is null-safe, and a null
                // bean yields a null thumbnail.
                thumbImg = bean?.imagesEntity?.getImage(0)
                miniProgramPageUrl = "pages/post/post?id=%s".format(postId)
                val extra = WXShareWebData.MiniProgramParams(
                    miniProgramPageUrl  = miniProgramPageUrl,
                    description         = if (text.isNullOrBlank()) { "【投票】".takeIf { bean?.vote?.item?.isNotEmpty() == true } ?: "【图片】" } else text.replace("<img>", ""),
                    thumbData           = bean?.imagesEntity?.getImage(0)
                )
                QrShareHelper.shareMiniProgramPage(adapter.activityOf()?.supportFragmentManager, WXShareWebData(title, description, webpageUrl, thumbImg, extra))
            }
        }
    }
}

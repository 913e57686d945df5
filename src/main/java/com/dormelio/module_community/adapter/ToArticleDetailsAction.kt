/*
 * Opens the article detail route for a feed item and picks the post id to send from the item's
 * type.
 */
package com.dormelio.module_community.adapter

import android.os.Bundle
import app.ext.openRouteWithBundle
import model.EtfBestBean

class ToArticleDetailsAction(
    private val item: EtfBestBean?,
    private val skipToReply: Boolean
) : () -> Unit {
    override fun invoke() {
        // Plain posts take article_id from articlePost and linked posts take it from linkedPost.
        // Questions and types 7, 9 and 16 send q_article_id from questionPost. Any other type,
        // including a null item, falls back to articlePost.
        when (item?.itemType) {
            EtfBestBean.TYPE_POST -> {
                val bundle = Bundle()
                bundle.putString("article_id", item?.articlePost?.postId.toString())
                // Only when skipToReply is set does each branch add skip_reply_id as -1; otherwise
                // the bundle has no such key.
                if (skipToReply) {
                    bundle.putInt("skip_reply_id", -1)
                }
                // Every branch opens the same route; only the bundle key and the source post
                // differ.
                openRouteWithBundle("/module_community/ArticleDetailAct", bundle)
            }
            EtfBestBean.TYPE_LINKED_POST -> {
                val bundle = Bundle()
                bundle.putString("article_id", item?.linkedPost?.postId.toString())
                if (skipToReply) {
                    bundle.putInt("skip_reply_id", -1)
                }
                openRouteWithBundle("/module_community/ArticleDetailAct", bundle)
            }
            EtfBestBean.TYPE_QUESTION, 7, 9, 16 -> {
                val bundle = Bundle()
                bundle.putString("q_article_id", item?.questionPost?.postId.toString())
                if (skipToReply) {
                    bundle.putInt("skip_reply_id", -1)
                }
                openRouteWithBundle("/module_community/ArticleDetailAct", bundle)
            }
            else -> {
                val bundle = Bundle()
                bundle.putString("article_id", item?.articlePost?.postId.toString())
                if (skipToReply) {
                    bundle.putInt("skip_reply_id", -1)
                }
                openRouteWithBundle("/module_community/ArticleDetailAct", bundle)
            }
        }
    }
}

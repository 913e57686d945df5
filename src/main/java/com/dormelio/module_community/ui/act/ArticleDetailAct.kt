/*
 * Reads the post id from the intent and hands it to ArticleDetailViewModel. It then renders what
 * the view model publishes: the top article fills the header and body, listData feeds the comment
 * adapter, and getNewReply triggers a reload of both. loadData reads postId, which initView sets
 * from the intent. One reply bar serves both the post and its comments. openInput sets replyTo to
 * the chosen target, the send callback reads it, and closeInput clears it after a send succeeds.
 */
package com.dormelio.module_community.ui.act

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.dormelio.lib_common.utils.CommunityUserHelper
import com.dormelio.module_community.R
import com.dormelio.module_community.bean.CommunityListReplyBean
import com.dormelio.module_community.databinding.ActArticleDetailBinding
import com.dormelio.module_community.databinding.DetailListItemBinding
import com.dormelio.module_community.dialog.VideoReplyListDialog
import com.dormelio.module_community.viewmodel.ArticleDetailViewModel
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import com.dormelio.zt_new_common.mvvm.bind.setChildRenTextQA
import com.dormelio.zt_new_common.mvvm.bind.setChildRenTextWithStocks
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import app.ext.openRouteWithBundle
import binding.BR
import content.Convert

/**
 * A post's details: the post (article_id, or q_article_id for a question's answer) and its
 * comments, newest first, with the bar that replies to the post or to a comment. skip_reply_id (a
 * tap on the list's comment button) opens the reply bar at once; a video post's comments open in
 * the video reply sheet.
 */
@Route(path = "/module_community/ArticleDetailAct")
class ArticleDetailAct : ToolbarActivity<ActArticleDetailBinding, ArticleDetailViewModel>() {

    /**
     * Null when neither extra is set; it is passed as is to every view model call below.
     */
    private var postId: String? = null
    /**
     * True only when q_article_id is present. It is passed to loadArticle and picks the answer
     * rendering in bindEvents.
     */
    private var question = false
    /**
     * Cleared on the first non-null article, so the reply bar or video sheet opens once and not
     * again on later article refreshes.
     */
    private var autoReply = false

    /** The comment replied to; null replies to the post. */
    private var replyTo: CommunityListReplyBean.Record? = null

    override fun getLayoutRes() = R.layout.act_article_detail

    override fun getDefaultTitle() = "帖子详情"

    override fun initView() {
        // q_article_id wins over article_id: with both extras present, question is true and postId
        // is the q_article_id value.
        question = intent.getStringExtra("q_article_id") != null
        postId = intent.getStringExtra("q_article_id") ?: intent.getStringExtra("article_id")
        autoReply = intent.hasExtra("skip_reply_id")
        viewModel?.setPostId(postId)
        // Each comment row binds its bean through BR.record; the bind listener wires that row's
        // clicks.
        binding?.rvList?.adapter = SimpleAdapter<CommunityListReplyBean.Record, ViewDataBinding>(this, R.layout.detail_list_item, BR.record).apply {
            setOnBindViewListener { itemBinding, record, _, _ ->
                if (itemBinding is DetailListItemBinding) {
                    itemBinding.ivAvatar.setOnClickListener { openAuthor(record.account_id?.toString()) }
                    itemBinding.tvNickname.setOnClickListener { openAuthor(record.account_id?.toString()) }
                    itemBinding.tvReply.setOnClickListener { openInput(record) }
                    itemBinding.tvMoreReply.setOnClickListener {
                        openRouteWithBundle("/module_community/MoreReplyDetailListAct", Bundle().apply {
                            putString("post_id", postId)
                            putString("id", record.id.toString())
                            // The sub-reply page may reply only when the post's reply_switch is 1.
                            // The value is read at tap time, so it is false while the article has
                            // not loaded.
                            putBoolean("isAllowReply", viewModel?.getTopArticle()?.value?.reply_switch == 1)
                        })
                    }
                }
            }
        }
        binding?.bottomChartLayout?.setIsInArticleDetailBottom(true)
        binding?.btnReplyPost?.setOnClickListener { openInput(null) }
        binding?.ivAvatar?.setOnClickListener { openAuthor(viewModel?.getTopArticle()?.value?.author?.account_id?.toString()) }
        // Type 2 sends result["gifPath"] and any other type sends result["text"]. mainId is the
        // replied comment's id, used for both id arguments. With no replyTo both are null, and the
        // boolean marks a reply to the post itself.
        binding?.bottomChartLayout?.setSendRelust { result, type ->
            val content = (if (type == 2) result["gifPath"] else result["text"]) as String?
            val mainId = replyTo?.id?.toString()
            viewModel?.sendReply(postId, content, type.toString(), mainId, mainId, replyTo == null, -1)
        }
    }

    override fun loadData() {
        // Loads the article and the first page of comments; the observers in bindEvents render
        // both.
        viewModel?.loadArticle(postId, question)
        viewModel?.refresh()
    }

    override fun bindEvents() {
        viewModel?.getTopArticle()?.observe(this) { bean ->
            bean ?: return@observe
            // nickname is preferred and nick_name is the fallback.
            binding?.tvNickname?.text = bean.author?.nickname ?: bean.author?.nick_name
            binding?.tvTime?.text = bean.show_time
            if (!bean.author?.avatar.isNullOrEmpty()) binding?.ivAvatar?.let { Glide.with(it).load(bean.author?.avatar).into(it) }
            // Joins the titleEntity texts, with null entries as empty. For example, all entries
            // null gives "", and the title row is set to GONE.
            val title = bean.titleEntity?.joinToString("") { it?.text ?: "" }.orEmpty()
            binding?.tvTitle?.text = title
            binding?.tvTitle?.visibility = if (title.isBlank()) View.GONE else View.VISIBLE
            // Body children come from getContentList when it yields any; otherwise bean.content is
            // converted and its nulls are dropped.
            val body = viewModel?.getContentList()?.value.orEmpty().flatMap { it?.children.orEmpty() }
                .ifEmpty { Convert.toChildren(bean.content).orEmpty().filterNotNull() }
            // a question's answer reads as the answer text; a post as its body
            if (question) setChildRenTextQA(binding?.tvContent, bean.answerEntity?.filterNotNull(), bean.related_stock, null, postId, bean.author?.account_id?.toString())
            else setChildRenTextWithStocks(binding?.tvContent, body, bean.related_stock, true)
            binding?.tvReplyCount?.text = "评论 ${bean.reply_pv ?: 0}"
            if (autoReply) {
                autoReply = false
                // autoReply is already cleared here, so a null postId returns without opening
                // anything and no later article retries.
                if (bean.video != null) {
                    VideoReplyListDialog().showAutoReply(this, postId ?: return@observe)
                } else {
                    openInput(null)
                }
            }
        }
        // Each list the view model publishes replaces the rows.
        viewModel?.listData?.observe(this) {
            @Suppress("UNCHECKED_CAST")
            (binding?.rvList?.adapter as SimpleAdapter<CommunityListReplyBean.Record>?)?.submitList(it)
        }
        // A non-null new reply means a send succeeded. The bar closes and replyTo is cleared, then
        // the comments and the article are loaded again.
        viewModel?.getNewReply()?.observe(this) {
            it ?: return@observe
            closeInput()
            viewModel?.refresh()
            viewModel?.refreshArticle(postId)
        }
    }

    /** The reply bar, to the post (null) or to a comment; a video post's comments take the video sheet. */
    private fun openInput(record: CommunityListReplyBean.Record?) {
        val bean = viewModel?.getTopArticle()?.value
        if (record == null && bean?.video != null) {
            VideoReplyListDialog().showForPost(this, postId ?: return)
            return
        }
        // The check is given whether replies are open (reply_switch == 1). On a false result
        // nothing changes, and replyTo keeps its previous value.
        if (!CommunityUserHelper.getInstance().checkCommentPermission(this, bean?.reply_switch == 1)) return
        replyTo = record
        binding?.bottomChartLayout?.visibility = View.VISIBLE
        // The hint names the comment's author, or the post's author when replying to the post; for
        // example, record nick_name "A" gives "@A".
        binding?.bottomChartLayout?.getBottomChart_editText()?.hint = "@" + (record?.nick_name ?: bean?.author?.nickname ?: bean?.author?.nick_name)
        binding?.bottomChartLayout?.showInput()
    }

    private fun closeInput() {
        binding?.bottomChartLayout?.hideInput()
        binding?.bottomChartLayout?.getBottomChart_editText()?.setText("")
        binding?.bottomChartLayout?.visibility = View.GONE
        // With replyTo cleared, the next send targets the post unless openInput picks a comment
        // again.
        replyTo = null
    }

    private fun openAuthor(accountId: String?) {
        // Rows or headers without an account id do nothing on tap.
        accountId ?: return
        openRouteWithBundle("/module_community/MyArticleMainPageAct", Bundle().apply { putString("account_id", accountId) })
    }
}

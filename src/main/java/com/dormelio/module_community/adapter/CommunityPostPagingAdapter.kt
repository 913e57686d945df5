/*
 * Shows a paged feed of EtfBestBean rows, where each row is either a post or a placeholder slot
 * whose content is filled in later from the entities map or labelEntity. Every position passes
 * through resolve, which swaps a slot for its current entry, drops rows whose id is in removed,
 * and yields null when there is nothing to show. Both getItemViewType and onBindViewHolder rely on
 * it, and a null result becomes a zero-size hidden row. Post rows hand their taps to separate
 * action classes, which call back here for the repository, activity, checkArticleHelp, removeItem
 * and the medal dialog. The setters change this shared state and then redraw the whole list, since
 * slot content lives outside the paging data.
 */
package com.dormelio.module_community.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ext.runIfLoggedInOrRegister
import app.ext.showToast
import app.helper.RxSchedulers
import com.dormelio.zt_new_common.mvvm.extension.onSubscribe
import com.bumptech.glide.Glide
import com.dormelio.common.viewmodel.StateViewModel
import com.dormelio.module_community.R
import com.dormelio.module_community.view.CommunityPostDeleteDialog
import com.dormelio.zt_new_common.bean.CommunityPostBean
import com.dormelio.zt_new_common.mvvm.bind.setChildRenSpanText
import com.dormelio.zt_new_common.view.dialog.MedalSendDialog
import com.dormelio.zt_new_common.view.dialog.ReportDescDialog
import community.CommunityApiHolder
import community.api.CommunityApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import model.EtfBestBean
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

/**
 * The community's post list: posts (like, dislike, reply, share, more) and the entries placed
 * among them (topics, advert, integral, exhibit label). Collects the given paging flow while owner
 * lives; a null flow leaves the list to submitPagingData.
 */
class CommunityPostPagingAdapter(
    val activity: FragmentActivity,
    val owner: LifecycleOwner,
    pagingData: Flow<PagingData<EtfBestBean>?>?,
) : PagingDataAdapter<EtfBestBean, CommunityPostPagingAdapter.ItemHolder>(DIFF) {

    /**
     * Taken once from the CommunityApiHolder singleton; bindVote uses it directly and the action
     * classes reach it through repositoryOf.
     */
    val repository: CommunityApi = CommunityApiHolder.instance.community_api

    /**
     * One dialog instance is shared by every row; AwardListItemAction reaches it through this
     * property.
     */
    val medalSendDialog by lazy { MedalSendDialog() }

    /**
     * Built on first use, which is the first call to getStateViewModel.
     */
    private val mState by lazy(StateViewModelInitializer)

    /** Entries for the first page's slots, by the keys CommunityNewViewModel fills. */
    private val entities = mutableMapOf<String, EtfBestBean>()
    /**
     * Fills the SLOT_OTHER slot, kept apart from entities; while null, that slot resolves to
     * nothing and is hidden.
     */
    private var labelEntity: EtfBestBean? = null
    /**
     * Ids hidden by removeItem; resolve checks it only for non-slot rows, so a slot entry is never
     * hidden through it.
     */
    private val removed = mutableSetOf<String>()

    init {
        if (pagingData != null) {
            // collectLatest cancels a still-running submitData when a newer PagingData arrives;
            // null emissions are skipped, and collection stops with the owner's lifecycleScope.
            owner.lifecycleScope.launch { pagingData.collectLatest { it?.let { data -> submitData(data) } } }
        }
    }

    fun getStateViewModel(): StateViewModel = mState

    fun activityOf(): FragmentActivity? = activity

    fun repositoryOf(): CommunityApi = repository

    fun submitPagingData(data: PagingData<EtfBestBean>) {
        // Launched because submitData suspends until the adapter moves to the next generation of
        // data.
        owner.lifecycleScope.launch { submitData(data) }
    }

    fun setIntegralEntity(bean: EtfBestBean?) {
        // A null bean removes the key, so the integral slot resolves to null and is hidden.
        if (bean == null) entities.remove(KEY_INTEGRAL) else entities[KEY_INTEGRAL] = bean
        notifyDataSetChanged()
    }

    fun setMoreEntityData(map: Map<String, EtfBestBean>?) {
        // Merges: keys missing from map keep their old entries, and a null map only redraws.
        map?.let { entities.putAll(it) }
        notifyDataSetChanged()
    }

    fun setLabelEntity(bean: EtfBestBean?) {
        labelEntity = bean
        notifyDataSetChanged()
    }

    /** Hides a deleted post's row until the next refresh. */
    fun removeItem(item: EtfBestBean?) {
        item ?: return
        // Hiding goes by id, so every non-slot row sharing that id disappears, not just the tapped
        // one.
        removed.add(item.id)
        notifyDataSetChanged()
    }

    /**
     * Runs onSuccess when the server accepted the action; otherwise tells why the post can't be
     * acted on.
     */
    fun checkArticleHelp(code: Int?, onSuccess: () -> Unit) {
        when (code) {
            // Codes 0, 1 and 200 count as success; a null code gives a retry message, and any
            // other code reports the post as deleted or not actionable.
            0, 1, 200 -> onSuccess()
            null -> showToast("操作失败，请稍后重试")
            else -> showToast("该帖子已删除或不可操作")
        }
    }

    fun playGifForlike(gifView: GifImageView, gifRes: Int, resources: Resources, imageView: ImageView) {
        try {
            val drawable = GifDrawable(resources, gifRes)
            // One loop means the animation listener fires after a single pass and hides the gif
            // view again.
            drawable.loopCount = 1
            drawable.addAnimationListener { gifView.visibility = View.GONE }
            gifView.setImageDrawable(drawable)
            gifView.visibility = View.VISIBLE
        } catch (e: Throwable) {
            // A GIF that fails to decode just leaves the view hidden instead of throwing out of
            // the click.
            gifView.visibility = View.GONE
        }
    }

    /** Count and the up / down icons from the post's local or server like state. */
    fun updateLikeView(bean: CommunityPostBean?, countView: TextView, upView: ImageView, downView: ImageView) {
        // The local likeNowStatus wins over the server's like_status; 1 selects the up icon, 2 the
        // down icon, and anything else neither.
        val status = bean?.likeNowStatus ?: bean?.like_status
        val count = bean?.likeNum ?: 0
        // A count of 0 or a missing count shows the "赞" label instead of a number.
        countView.text = if (count == 0) "赞" else count.toString()
        upView.isSelected = status == 1
        downView.isSelected = status == 2
    }

    fun showReportDialog(id: Long?, type: Int) {
        AlertDialog.Builder(activity)
            .setTitle("举报")
            .setItems(REPORT_REASONS) { _, which ->
                val descDialog = ReportDescDialog()
                // The chosen reason's text, found by the list index which, goes to the description
                // dialog together with the post id and type.
                descDialog.setOnSubmitListener(ReportSubmitAction(this, id, REPORT_REASONS[which], type))
                descDialog.showDialog(activity)
            }
            .setNegativeButton("取消", null)
            .show()
    }

    /** The row shown for position: a slot entry is replaced by its data, or hidden while empty. */
    private fun resolve(item: EtfBestBean?): EtfBestBean? = when (item?.itemType) {
        EtfBestBean.SLOT_INTEGRAL -> entities[KEY_INTEGRAL]
        EtfBestBean.SLOT_TOPICS -> entities[KEY_TOPIC]
        EtfBestBean.SLOT_AD -> entities[KEY_AD]
        // This slot reads labelEntity rather than the map, so setMoreEntityData cannot fill it.
        EtfBestBean.SLOT_OTHER -> labelEntity
        else -> item?.takeUnless { removed.contains(it.id) }
    }

    override fun getItemViewType(position: Int): Int {
        // peek is used rather than getItem, so asking for a type does not trigger a page load; a
        // placeholder or empty slot gives TYPE_HIDDEN.
        val item = resolve(peek(position)) ?: return TYPE_HIDDEN
        return if (item.post != null) TYPE_POST else TYPE_ENTRY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The hidden type gets a bare 0 by 0 view, keeping the position in the list while taking
        // no space.
        return when (viewType) {
            TYPE_POST -> ItemHolder(inflater.inflate(R.layout.item_community_post, parent, false))
            TYPE_ENTRY -> ItemHolder(inflater.inflate(R.layout.item_community_post_entry, parent, false))
            else -> ItemHolder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(0, 0) })
        }
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // Returns without binding when resolve finds nothing, which matches the empty view made
        // for TYPE_HIDDEN.
        val item = resolve(getItem(position)) ?: return
        val post = item.post
        if (post != null) bindPost(holder, item, post, position) else bindEntry(holder, item)
    }

    private fun bindPost(holder: ItemHolder, item: EtfBestBean, bean: CommunityPostBean, position: Int) {
        val view = holder.itemView
        val avatar = view.findViewById<ImageView>(R.id.iv_avatar)
        val nickname = view.findViewById<TextView>(R.id.tv_nickname)
        val time = view.findViewById<TextView>(R.id.tv_time)
        val title = view.findViewById<TextView>(R.id.tv_title)
        val content = view.findViewById<TextView>(R.id.tv_content)
        val topic = view.findViewById<TextView>(R.id.tv_topic)
        val likeCount = view.findViewById<TextView>(R.id.tv_like)
        val upIcon = view.findViewById<ImageView>(R.id.iv_like)
        val downIcon = view.findViewById<ImageView>(R.id.iv_dislike)
        val gif = view.findViewById<GifImageView>(R.id.gif_like)
        val reply = view.findViewById<TextView>(R.id.tv_reply)
        val share = view.findViewById<TextView>(R.id.tv_share)
        val more = view.findViewById<ImageView>(R.id.iv_more)

        val author = bean.author
        // Falls back from nickname to nick_name, then to empty text.
        nickname.text = author?.nickname ?: author?.nick_name ?: ""
        time.text = bean.show_time ?: bean.insert_time ?: ""
        // Both branches set an image, so a recycled holder never keeps the previous row's avatar.
        if (!author?.avatar.isNullOrEmpty()) {
            Glide.with(avatar).load(author?.avatar).into(avatar)
        } else {
            avatar.setImageResource(R.drawable.community_avatar_default)
        }
        // The title is the concatenated entity texts, with null entries counted as empty; blank
        // text hides the view.
        val titleText = bean.titleEntity?.joinToString("") { it?.text ?: "" }.orEmpty()
        title.text = titleText
        title.visibility = if (titleText.isBlank()) View.GONE else View.VISIBLE
        val summary = bean.summaryEntity?.joinToString("") { it?.text ?: "" }.orEmpty()
        content.text = summary
        setChildRenSpanText(content, bean.summaryEntity?.filterNotNull(), bean.postId?.toString(), null, null, null, true, null, null, null,
            bean.top == 1, null, bean.topic)
        content.visibility = if (summary.isBlank()) View.GONE else View.VISIBLE
        // The vote box is rebound on every bind because holders are recycled between posts.
        bindVote(view.findViewById(R.id.ll_vote), bean, position)
        // For example, a topic named abc shows as #abc#; a null or empty name hides the view.
        topic.text = bean.topic?.name?.let { "#$it#" } ?: ""
        topic.visibility = if (bean.topic?.name.isNullOrEmpty()) View.GONE else View.VISIBLE
        topic.setOnClickListener { ToTopicDetailsAction(item).invoke() }
        // A reply count shows only when it is above zero; otherwise the "评论" label appears.
        reply.text = bean.reply_pv?.takeIf { it > 0 }?.toString() ?: "评论"
        share.visibility = if (item.canShare) View.VISIBLE else View.GONE

        updateLikeView(bean, likeCount, upIcon, downIcon)
        // One action object serves both the up icon and the count, so a tap on either one likes
        // the post.
        val onLike = LikeClickAction(view, bean, this, position, gif, upIcon, likeCount, downIcon)
        upIcon.setOnClickListener { onLike() }
        likeCount.setOnClickListener { onLike() }
        downIcon.setOnClickListener {
            DislikeClickAction(it, bean, this, position, gif, upIcon, likeCount, downIcon).invoke()
        }
        reply.setOnClickListener { CommentClickAction(true, bean, this, item).invoke() }
        // The shared text is the summary, or the title when the summary is blank.
        share.setOnClickListener { ShareAction(bean, summary.ifBlank { titleText }, bean.postId, this).invoke() }
        more.setOnClickListener { showMoreOptions(it, item, bean) }
        // A tap on the whole row opens the details without jumping to the replies, while the reply
        // button uses CommentClickAction instead.
        view.setOnClickListener { ToArticleDetailsAction(item, false).invoke() }
    }

    /** The post's vote: its options, with their shares once voted or ended; a tap votes. */
    private fun bindVote(box: LinearLayout, bean: CommunityPostBean, position: Int) {
        // Cleared first; otherwise options from an earlier bind would pile up in the recycled box.
        box.removeAllViews()
        val vote = bean.vote
        box.visibility = if (vote == null) View.GONE else View.VISIBLE
        vote ?: return
        // Called before any option's vote state or rate is read below.
        vote.onCompute()
        vote.item?.filterNotNull()?.forEach { option ->
            val row = LayoutInflater.from(box.context).inflate(R.layout.item_community_vote, box, false)
            row.findViewById<TextView>(R.id.tv_option).text = option.content
            // Rates appear only after this user has voted or the vote has ended; before that the
            // column stays blank.
            row.findViewById<TextView>(R.id.tv_percent).text = if (vote.isVoted || vote.isVoteEnd) option.voteRate else ""
            row.setOnClickListener {
                // Taps do nothing once voted or ended, so no second vote request is sent.
                if (vote.isVoted || vote.isVoteEnd) return@setOnClickListener
                runIfLoggedInOrRegister(activity) {
                    repository.votePost(bean.postId, option.item_id)
                        .compose(RxSchedulers.ioToMain())
                        .onSubscribe({ code ->
                            checkArticleHelp(code?.code ?: 0) {
                                vote.onVote(option.item_id)
                                notifyItemChanged(position)
                            }
                        })
                }
            }
            box.addView(row)
        }
    }

    /** The own post's delete bubble at the more icon, or else the report choice. */
    private fun showMoreOptions(anchor: View, item: EtfBestBean, bean: CommunityPostBean) {
        if (bean.isMyPost) {
            val location = IntArray(2).also { anchor.getLocationOnScreen(it) }
            // The bubble gets the anchor's bottom edge y and its horizontal centre x on screen; an
            // anchor at x 900, y 400 that is 48 wide and 48 tall gives 448 and 924.
            CommunityPostDeleteDialog(location[1] + anchor.height, location[0] + anchor.width / 2).apply {
                setDeleteListener(object : CommunityPostDeleteDialog.DeleteListener() {
                    override fun onDelete() = DeleteConfirmAction(this@CommunityPostPagingAdapter, bean, bean.postId, item).invoke()
                })
            }.showDialog(activity)
            // Own posts stop here, so they never get the report menu.
            return
        }
        AlertDialog.Builder(activity)
            .setItems(arrayOf("举报")) { _, _ -> ReportAction(this, bean.postId, bean).invoke() }
            .setNegativeButton("取消", null)
            .show()
    }

    private fun bindEntry(holder: ItemHolder, item: EtfBestBean) {
        val view = holder.itemView
        val title = view.findViewById<TextView>(R.id.tv_entry_title)
        val content = view.findViewById<TextView>(R.id.tv_entry_content)
        // Resolved entries carry their own TYPE_ item types, not the SLOT_ placeholders, which is
        // why these cases differ from resolve.
        when (item.itemType) {
            EtfBestBean.TYPE_TOPICS -> {
                title.text = "热门话题"
                // Each topic goes on its own line, wrapped in # marks.
                content.text = item.topics?.joinToString("\n") { "#${it.name ?: ""}#" }.orEmpty()
            }
            EtfBestBean.TYPE_AD -> {
                // The advert title falls back to "推荐"; the content shows the target URL as plain
                // text.
                title.text = item.banner?.target_name ?: "推荐"
                content.text = item.banner?.target_url ?: ""
            }
            EtfBestBean.TYPE_INTEGRAL -> {
                title.text = "银子任务"
                content.text = "点赞，评论，分享社区内容，可获得银子奖励"
            }
            EtfBestBean.TYPE_LABEL -> {
                // Prefers tag_name, then topic_name.
                title.text = item.labelEntity?.tag_name ?: item.labelEntity?.topic_name ?: ""
                content.text = item.labelEntity?.activity_name ?: ""
            }
            else -> {
                // Unknown types blank both fields so a recycled view keeps no old text.
                title.text = ""
                content.text = ""
            }
        }
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        /**
         * Also the view type given to every position that resolve maps to null.
         */
        const val TYPE_HIDDEN = 0
        const val TYPE_POST = 1
        const val TYPE_ENTRY = 2

        const val KEY_INTEGRAL = "integralEntity"
        const val KEY_TOPIC = "topicEntity"
        /**
         * resolve reads only these three keys, so other keys put through setMoreEntityData are
         * stored but never shown.
         */
        const val KEY_AD = "adEntity"

        private val REPORT_REASONS = arrayOf("垃圾广告", "不实信息", "违法违规", "人身攻击", "其他")

        private val DIFF = object : DiffUtil.ItemCallback<EtfBestBean>() {
            // Both type and id must match, so a slot and a post with the same id count as
            // different items.
            override fun areItemsTheSame(oldItem: EtfBestBean, newItem: EtfBestBean) =
                oldItem.itemType == newItem.itemType && oldItem.id == newItem.id

            // Identity comparison: a fresh but equal object counts as changed, while in-place
            // edits to the same object look unchanged, so those edits need explicit notify calls.
            override fun areContentsTheSame(oldItem: EtfBestBean, newItem: EtfBestBean) = oldItem === newItem
        }
    }
}

/** The activity the adapter's dialogs and pages open from. */
fun activityOf(adapter: CommunityPostPagingAdapter): FragmentActivity? = adapter.activityOf()

/** Opens the post's details page; skipToReply scrolls it to the replies. */
fun toArticleDetailsOf(adapter: CommunityPostPagingAdapter, item: EtfBestBean?, skipToReply: Boolean) {
    ToArticleDetailsAction(item, skipToReply).invoke()
}

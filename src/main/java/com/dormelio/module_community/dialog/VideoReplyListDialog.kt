/*
 * Shows the replies to one post in a bottom dialog whose paging and pull-to-refresh come from the
 * base refresh dialog, and lets the user reply to the post or to one reply through an embedded
 * bottom input layout. Callers open it with showForPost or showAutoReply, which store the post id
 * and host activity, load the post through the view model, then show the dialog. initView wires
 * the view model, adapter and input layout, and initListener observes the reply list, the post and
 * new-reply events. The reply target fields are set by a row's reply button or the post reply
 * button, read when the input layout sends, and cleared by resetInput. Likes, deletes and reports
 * call the community API directly through RxJava and update or roll back local state in their
 * callbacks.
 */
package com.dormelio.module_community.dialog

import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.drawToBitmap
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import ai.service.ApiClient
import community.api.CommunityApi
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.dormelio.common.bottom_chart.chartUI.BottomChartLayout
import com.dormelio.common.common.UserUtils
import com.dormelio.lib_common.utils.CommunityUserHelper
import com.dormelio.module_community.R
import com.dormelio.module_community.bean.CommunityLikeBean
import com.dormelio.module_community.bean.CommunityListReplyBean
import com.dormelio.module_community.databinding.DetailListItemBinding
import com.dormelio.module_community.databinding.DialogVidoeAllReplayBinding
import com.dormelio.module_community.utils.ArticleHelpUtil
import com.dormelio.module_community.view.ReplyListOptionDialog
import com.dormelio.module_community.viewmodel.ArticleDetailViewModel
import com.dormelio.zt_new_common.bean.CodeBean
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import com.dormelio.zt_new_common.mvvm.view.BaseRefreshDialog
import com.dormelio.zt_new_common.net.observer.BaseObserver
import com.dormelio.zt_new_common.utils.CommunityShareUtils
import com.dormelio.zt_new_common.view.dialog.OptionsDialog
import com.dormelio.zt_new_common.view.dialog.ReportDescDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import config.AppConfig
import dialog.DialogUtils
import app.ext.DensityUtils as DisplayHelper
import app.util.TaskRewardManager
import binding.BR
import io.reactivex.disposables.Disposable
import app.helper.RxSchedulers
import app.ext.DensityUtils
import app.ext.openRouteWithBundle
import app.ext.showToast

/**
 * 回复列表弹窗，分页用下拉刷新和上拉加载更多
 */
class VideoReplyListDialog : BaseRefreshDialog<DialogVidoeAllReplayBinding, ArticleDetailViewModel>() {

    /**
     * Set by showAutoReply and consumed once by the post observer in initListener, which switches
     * to post reply mode when the post data arrives and then clears the flag.
     */
    private var autoReply: Boolean = false

    /**
     * A fixed 600 dp window height, converted to pixels for the current screen density.
     */
    override fun getWindowHeight(): Int {
        return DisplayHelper.dp2px(600F)
    }

    /**
     * Assigned from the binding in initView; the send callback in initListener is attached through
     * a null-safe call, so it is registered only if initView has already run.
     */
    private var bottomChart: BottomChartLayout? = null
    /**
     * hostActivity and postId are set only by showForPost and showAutoReply, and stay null until
     * one of them is called.
     */
    private var hostActivity: FragmentActivity? = null
    private var postId: String? = null

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_vidoe_all_replay
    }

    override fun getWindowWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    // 被回复的评论在列表中的位置
    private var replyPosition = -1

    /**
     * Obtained once when the dialog is constructed and shared by the like, delete and report
     * requests.
     */
    private val apiService: CommunityApi = ApiClient.getInstance().getCommunityApi()

    /**
     * 回复的模式 0 回复的评论 ,1 回复的帖子
     */
    private var replyMode = -1

    private var page = 1

    /**
     * Id of the reply being answered, stored as a string and passed as both parent ids to
     * sendReply; resetInput sets it back to an empty string.
     */
    private var replyToId = ""
    private var replyToName: String? = ""

    /**
     * Called by showForPost and showAutoReply right after postId is set; if the view model does
     * not exist yet, the null-safe calls do nothing.
     */
    override fun initData() {
        viewModel?.loadArticle(postId, false)
        viewModel?.refresh()
    }

    override fun initListener() {
        // Status 1 is shown only for a non-null empty list; a null or non-empty list gives status
        // 0, replacing the status 4 set in initView.
        viewModel?.listData?.observe(this) {
            binding?.statusLayout?.setStatus(if (it != null && it.isEmpty()) 1 else 0)
        }

        //关闭弹层
        binding?.ivClose?.setOnClickListener {
            dismiss()
        }

        // The flag is cleared after the first use, so later updates of the post do not reopen the
        // input.
        viewModel?.getTopArticle()?.observe(this) {
            if (autoReply){
                replyMode = 1
                updateInputHint()
                autoReply = false
            }
        }

        //回复帖子
        binding?.btnReplyPost?.setOnClickListener {
            replyMode = 1
            updateInputHint()
        }

        //取消回复
        binding?.btnCancelReply?.setOnClickListener {
            resetInput()
        }

        // Sends using the mode chosen before sending: i == 1 carries text under "text" and is sent
        // as type "1", and i == 2 carries a path under "gifPath" and is sent as type "2". With
        // replyMode -1 nothing is sent, but the input is still reset. For example, after replying
        // to comment 42, replyToId "42" is passed in both parent id positions.
        bottomChart?.setSendRelust() { result, i ->
            if (i == 1) {
                val text = result?.get("text") as String
                //回复帖子
                if (replyMode == 1) {
                    // The boolean argument is true only in this post reply branch and false in the
                    // comment branch.
                    viewModel?.sendReply(postId, text, "1", null,null, replyMode == 1,replyPosition)
                }
                //回复 评论 追加
                if (replyMode == 0) {
                    viewModel?.sendReply(postId, text, "1", replyToId, replyToId, replyMode == 1,replyPosition)
                }
                // This clears replyMode to -1 right after the request is made; sendReply has
                // already been given the mode and replyPosition.
                resetInput()
            } else if (i == 2) {
                //回复帖子
                val text = result?.get("gifPath") as String
                if (replyMode == 1) {
                    viewModel?.sendReply(postId, text, "2", null,null, replyMode == 1,replyPosition)
                }
                if (replyMode == 0) {
                    viewModel?.sendReply(postId, text, "2", replyToId,replyToId, replyMode == 1,replyPosition)
                }

                resetInput()
            }
        }

        //回复发送后刷新列表与帖子数据
        viewModel?.getNewReply()?.observe(this) {
            resetList()
            viewModel?.refreshArticle(postId)
            // A Handler built without arguments uses the looper of the calling thread, here the
            // observer's thread.
            val handler = Handler()
            handler.postDelayed({//回复帖子时滚动到顶部
                scrollTop()
            }, 500)
        }
    }

    /**
     * Delegates to the base dialog's refreshData, which reloads the list from the first page.
     */
    private fun resetList() {
        refreshData()
    }

    private fun scrollTop() {
        if (replyMode == 1) {
            binding?.recyclerView?.scrollToPosition(0)
        }
    }

    /**
     * Runs after showForPost has set postId, so the view model receives the current post id;
     * replies are sorted by insert_time.
     */
    override fun initView() {
        binding?.setViewModel(viewModel)
        //初始化帖子id
        viewModel?.setPostId(postId)

        //初始化adapter
        initAdapter()
        viewModel?.setSortField("insert_time")

        bottomChart = binding?.bottomChartLayout
        bottomChart?.setIsInArticleDetailBottom(true)
        binding?.statusLayout?.setStatus(4)
    }

    /**
     * 初始化adapter
     */
    private fun initAdapter() {
        // Each row binds a Record to the BR.record variable of detail_list_item; the listeners are
        // set again on every bind, and the position i they capture is the position at bind time.
        binding?.recyclerView?.let { recyclerView ->
            val adapter = SimpleAdapter<CommunityListReplyBean.Record, ViewDataBinding>(recyclerView.context, R.layout.detail_list_item, BR.record)
            adapter.setOnBindViewListener { binding, t, viewHolder, i ->
                if (binding is DetailListItemBinding) {
                    binding.ivAvatar.setOnClickListener { view -> openAuthorPage(t, view) }

                    binding.tvNickname.setOnClickListener { view -> openAvatarPage(t, view) }

                    // 监听内容显示完成
                    binding.tvContent.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            binding.tvContent.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                            updateExpandVisibility(binding)
                        }
                    })

                    binding.tvExpand.setOnClickListener { view -> onExpandClick(view) }

                    binding.tvContent.setOnClickListener { view -> onLineClick(view) }

                    binding.tvMoreReply.setOnClickListener { view -> openMoreReplies(this, t, view) }

                    binding.tvReply.setOnClickListener { view -> replyTo(this, t, i, view) }

                    // 更多操作
                    binding.ivMoreTag.setOnClickListener { view -> onMoreClick(this, t, binding, i, view) }

                    // 点赞
                    binding.llLike.setOnClickListener { view -> toggleLike(this, t, recyclerView, i, view) }
                }


            }
            recyclerView.adapter = adapter
        }
    }

    /**
     * isAllowReply is true only when the post's reply_switch is 1; a post that has not loaded yet
     * gives false.
     */
    private fun openMoreReplies(thisOwner: VideoReplyListDialog, t: CommunityListReplyBean.Record, it: View) {
        val bundle = Bundle().apply {
            putBoolean("is_q_simu", false)
            putString("post_id", thisOwner.postId)
            putString("id", t.id.toString())
            putBoolean("isAllowReply", thisOwner.viewModel?.getTopArticle()?.value?.reply_switch == 1)
        }
        openRouteWithBundle("/module_community/MoreReplyDetailListAct", bundle)
    }

    /**
     * Stores the target even when updateInputHint then refuses to show the input, so a later send
     * still uses this reply as the target.
     */
    private fun replyTo(thisOwner: VideoReplyListDialog, t: CommunityListReplyBean.Record, position: Int, it: View) {
        thisOwner.replyToId = t.id.toString()
        thisOwner.replyToName = t.nick_name
        thisOwner.replyPosition = position
        //设置是回复评论
        thisOwner.replyMode = 0
        //更新
        thisOwner.updateInputHint()
    }

    /**
     * isAccount is true when the reply's author id, as a string, equals the logged-in account id;
     * the content image and avatar views are passed on so the share card can draw them.
     */
    private fun onMoreClick(thisOwner: VideoReplyListDialog, t: CommunityListReplyBean.Record, binding: ViewDataBinding, position: Int, it: View) {
        binding as DetailListItemBinding
        val moreTagView = binding.ivMoreTag
        val isAccount = t.account_id.toString() == UserUtils.getAccountId()
        //更多操作
        thisOwner.showPopup(t, moreTagView, isAccount, thisOwner.viewModel, t.nick_name, binding.ivContentImage, binding.ivAvatar, position)
    }

    /**
     * Updates the row first, then calls the server, undoing the change if the request fails. A
     * non-null, non-zero like_status counts as liked. For example, status 1 with 5 likes becomes 0
     * with 4 and sends isLike 0; a failure restores 1 and 5. A null like_amount counts as 0.
     */
    private fun toggleLike(thisOwner: VideoReplyListDialog, t: CommunityListReplyBean.Record, recyclerView: RecyclerView, position: Int, it: View) {
        var isLike = 0
        //判断是否登录
        if (!UserUtils.isLogin()) {
            // Returns before any local change, so a logged-out user sees the register dialog and
            // the row is not touched.
            UserUtils.showRegisterDialog(thisOwner.activity)
            return
        }

        if (t.like_status != null && t.like_status != 0) {
            isLike = 0
            t.like_status = 0
            t.like_amount = (t.like_amount ?: 0) - 1
        } else {
            isLike = 1
            t.like_status = 1
            t.like_amount = (t.like_amount ?: 0) + 1
        }
        recyclerView.adapter?.notifyItemChanged(position)
        // Type 2 is passed with the reply id and the new like state.
        val request = thisOwner.apiService.likePost(t.id?.toLong(), 2, isLike)
        var disposable: Disposable? = null
        disposable = request.compose(RxSchedulers.ioToMain()).subscribe(object: BaseObserver<CommunityLikeBean>() {

            override fun onSuccess(bean: CommunityLikeBean?) {
                // The task reward hook is handed to checkCode together with the response code; the
                // subscription is disposed either way.
                ArticleHelpUtil.getInstance().checkCode(bean?.code){
                    TaskRewardManager.getInstance().onLikePosted()
                }
                disposable?.dispose()
            }

            override fun onFailure(throwable: Throwable?, errorMsg: String?) {
                if (AppUtils.isAppDebug()) {
                    ToastUtils.showShort(errorMsg)
                }
                throwable?.printStackTrace()
                // Reverses the change made before the request, using isLike to know which
                // direction to undo.
                t.like_status = if (isLike == 1) 0 else 1
                t.like_amount = (t.like_amount ?: 0) + if (isLike == 1) -1 else 1
                recyclerView.adapter?.notifyItemChanged(position)
                disposable?.dispose()
            }
        }) { e ->
            e?.printStackTrace()
            t.like_status = if (isLike == 1) 0 else 1
            t.like_amount = (t.like_amount ?: 0) + if (isLike == 1) -1 else 1
            recyclerView.adapter?.notifyItemChanged(position)
            disposable?.dispose()
        }

    }

    /**
     * Both the avatar and the nickname open the same author page, keyed by the reply's account_id.
     */
    private fun openAuthorPage(t: CommunityListReplyBean.Record, it: View) {
        val bundle = Bundle().apply {
            putString("account_id", t.account_id.toString())
        }
        openRouteWithBundle("/module_community/MyArticleMainPageAct", bundle)
    }

    private fun openAvatarPage(t: CommunityListReplyBean.Record, it: View) {
        val bundle = Bundle().apply {
            putString("account_id", t.account_id.toString())
        }
        openRouteWithBundle("/module_community/MyArticleMainPageAct", bundle)
    }

    /**
     * With a threshold of 8, a reply of 7 lines hides the expand label and one of 8 or more shows
     * it; the cast holds because it is only called from the DetailListItemBinding branch.
     */
    private fun updateExpandVisibility(binding: ViewDataBinding) {
        val binding = binding as DetailListItemBinding
        if (binding.tvContent.lineCount < 8) {
            binding.tvExpand.visibility = View.GONE
        } else {
            binding.tvExpand.visibility = View.VISIBLE
        }
    }

    // 点击不做处理
    private fun onLineClick(view: View) {}

    // 点击不做处理
    private fun onExpandClick(view: View) {}

    /**
     * The style is set after super.onCreate and before the dialog window is created, giving a
     * full-screen theme without a title bar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    private fun showPopup(t: CommunityListReplyBean.Record, view: ImageView, isPerson: Boolean, viewModel: ArticleDetailViewModel?,
                          authorName: String?, contentImageView: ImageView?, avatarView: ImageView?, position: Int) {
        val titleSpan = SpanUtils()
        if (viewModel?.getTopArticle()?.value?.titleEntity?.isEmpty() != true && viewModel != null) {
            viewModel.getTopArticle()?.value?.titleEntity?.forEach {
                when (it?.type) {
                    "target" -> titleSpan.append(it.target_name ?: "")
                    "text" -> titleSpan.append(it.text ?: "")
                }
            }
        }

        val contentSpan = SpanUtils()
        if (viewModel?.getTopArticle()?.value?.answerEntity?.isEmpty() != true && viewModel != null) {
            viewModel.getTopArticle()?.value?.answerEntity?.forEach {
                when (it?.type) {
                    "target" -> contentSpan.append(it.target_name ?: "")
                    "text" -> contentSpan.append(it.text ?: "")
                }
            }
        }

        val title = if (contentSpan.create().toString().isNotEmpty()) {
            contentSpan.create().toString()
        } else {
            titleSpan.create().toString()
        }

        // location[0] is the icon's on-screen x and location[1] its y; e.g. y 800 px, a 60 px
        // status bar and 10 dp at density 3 give 800 - 60 + 30 = 770.
        val location = IntArray(2).also { view.getLocationOnScreen(it) }
        // The popup is placed using the icon's on-screen top, reduced by BarUtils.getStatusBarHeight() and moved down by
        // 10 dp.
        val topOffset = location[1] - BarUtils.getStatusBarHeight() + DensityUtils.dp2px(10)

        // The menu receives whether the reply is the user's own, the vertical offset and the
        // icon's x; the two false flags are passed as they stand.
        val dialog = ReplyListOptionDialog(isPerson, topOffset, false, false, location[0]).also {
            it.setOptionListener(object : ReplyListOptionDialog.ReplyOptionListener {
                // Deletion goes through a confirm dialog on the host activity and runs only when
                // confirmed.
                override fun onDelete() {
                    DialogUtils.showConfirmDialog(getHostActivity(), "删除后将清除该帖子和相关数据，确认删除吗？", "确认", "取消") { clickedView ->
                        deleteReply(this@VideoReplyListDialog,t,viewModel,clickedView)
                    }
                }

                override fun onPinChanged(shouldPin: Boolean) {

                }

                fun onReply() {
                    replyToId = t?.id?.toString().toString()
                    replyToName = authorName
                    replyMode = 0
                    replyPosition = position
                    updateInputHint() // 更新回复状态及输入框样式
                }

                // Copies the reply's raw content text to the clipboard.
                override fun onCopy() {
                    ClipboardUtils.copyText(t.content)
                }

                // Builds and shares a card for this reply. The title label is chosen in order: a
                // video gives "视频", else a non-empty summary from the content list, else "投票" for
                // a vote, else "图片" when images exist, else empty. For example, no video, an empty
                // summary and a vote give "投票". attr 2 reads the employee images and removes the
                // line limit.
                override fun onFavorite() {
                    val isVideo = viewModel?.getTopArticle()?.value?.video != null
                    val isEmployeeMode = viewModel?.getTopArticle()?.value?.attr == 2
                    viewModel?.getTopArticle()?.value?.title
                    val isVote = viewModel?.getTopArticle()?.value?.vote != null
                    val interAction = if (isEmployeeMode) viewModel?.getEmployeeImages()?.value else viewModel?.getPostImages()?.value
                    val hasImage = interAction?.images?.isNotEmpty() == true

                    val summaryText = SpanUtils().apply {
                        viewModel?.getContentList()?.value?.takeIf { it.isNotEmpty() }?.forEach {
                            it?.children?.forEach { child ->
                                when (child?.type) {
                                    "target" -> append(child.target_name ?: "")
                                    "text" -> append(child.text ?: "")
                                }
                            }
                        }
                    }.create().toString()

                    val contentTypeText = when {
                        isVideo -> "视频"
                        summaryText.isNotEmpty() -> summaryText
                        isVote -> "投票"
                        hasImage -> "图片"
                        else -> ""
                    }

                    //分享
                    CommunityShareUtils.getInstance().setUserName(t.nick_name).setAvataredBitmap(avatarView?.drawToBitmap()).setAvatarUrl(t.attr?.toString())
                        .setQrCodeContent(AppConfig.getShareBaseUrl() + getPostId())
                        .setCreateTime(t.insert_time).setFallbackText(if ((t.content_type ?: 1) == 2) null else t.content).setContentBitmap(if (t.content_type == 2) contentImageView?.drawToBitmap() else null)
                        .setTitleText(contentTypeText).setMaxLines(if (isEmployeeMode) null else 2).share(getHostActivity() as AppCompatActivity?, 3)
                }

                // Type 2 is reported with the reply id, matching the type used for likes and
                // deletes.
                override fun onReport() {
                    //举报
                    showReportDialog(t.id?.toLong(), 2)
                }
            })
        }
        dialog.showDialog(this.hostActivity)
    }

    /**
     * 删除评论
     */
    private fun deleteReply(thisOwner:VideoReplyListDialog,t:CommunityListReplyBean.Record,viewModel: ArticleDetailViewModel?,it:View) {
        // Deletes the reply on the server and, once checkCode accepts the response code, removes
        // it from a copy of the current list. Iterating over a second copy lets records be removed
        // from currentList during the loop, and every matching id is removed, each match posting
        // the list and refreshing the post.
        val observable = apiService.deletePost(t.id?.toLong(), 2)
        var disposable: Disposable? = null
        disposable = observable.compose(RxSchedulers.ioToMain()).subscribe(object : BaseObserver<CodeBean>() {

            override fun onSuccess(bean: CodeBean?) {
                ArticleHelpUtil.getInstance().checkCode(bean?.code){
                    val currentList = ArrayList<CommunityListReplyBean.Record>(viewModel?.listData?.value ?: arrayListOf())
                    //列表不为空时查找
                    if (currentList.isNotEmpty()) {
                        //移除
                        ArrayList(currentList).forEach { record ->
                            if (record?.id == t.id) {
                                currentList.remove(record)
                                /**
                                 * postValue delivers the new list asynchronously on the main
                                 * thread, which then drives the status observer in initListener.
                                 */
                                viewModel?.listData?.postValue(currentList)
                               viewModel?.refreshArticle(thisOwner.getPostId())
                            }
                        }
                    }
                }

                disposable?.dispose()
            }

            // A failed delete only logs, plus a toast in debug builds; the list is left unchanged.
            override fun onFailure(throwable: Throwable?, errorMsg: String?) {
                if (AppUtils.isAppDebug()) {
                    ToastUtils.showShort(errorMsg)
                }
                throwable?.printStackTrace()
                disposable?.dispose()

            }
        }) { e ->
            e?.printStackTrace()
            disposable?.dispose()
        }

    }

    /***
     *  根据回复的评论于回复帖子的时候来切换不同的 界面的显示
     */
    fun updateInputHint() {

        // Status 0 and statuses 2 or 3 stop with a toast before the input opens, but the reply
        // mode and target already set by the caller stay in place. A post that has not loaded has
        // a null status and goes on to the permission check.
        if (viewModel?.getTopArticle()?.value?.check_status == 0) {
            showToast("帖子审核中，暂时无法操作")
            return
        }

        if (viewModel?.getTopArticle()?.value?.check_status == 2 || viewModel?.getTopArticle()?.value?.check_status == 3) {
            showToast("本内容被小二锁定啦，不能操作哦")
            return
        }

        // The permission check receives the host activity and whether the post's reply_switch is
        // 1; only when it passes is the input shown and the buttons swapped.
        if (CommunityUserHelper.getInstance().checkCommentPermission(hostActivity, viewModel?.getTopArticle()?.value?.reply_switch==1)) {
            bottomChart?.visibility = View.VISIBLE
            bottomChart?.showInput()
            binding?.btnReplyPost?.visibility = View.GONE
            binding?.btnCancelReply?.visibility = View.VISIBLE
            if (replyMode == 1) {
                // The author's nickname, else nick_name; with neither the hint reads "@null". A
                // reply to a comment uses "@ " followed by the name, with a space.
                val author = viewModel?.getTopArticle()?.value?.author
                val accountName = "@" + (author?.nickname ?: author?.nick_name)
                bottomChart?.getBottomChart_editText()?.hint = accountName

            } else {
                val accountName = "@ $replyToName"
                bottomChart?.getBottomChart_editText()?.hint = accountName
            }
        }
    }

    /**
     * Supplies the SmartRefreshLayout that the base dialog drives for refresh and load-more.
     */
    override fun createRefreshLayout(): SmartRefreshLayout? {
        return binding?.refreshLayout
    }

    /**
     * 重置回复输入框界面
     */
    fun resetInput() {
        // Hides and empties the input and restores the buttons; replyPosition keeps its last value
        // and is still passed with later post replies.
        bottomChart?.hideInput()
        bottomChart?.getBottomChart_editText()?.setText("")
        bottomChart?.visibility = View.GONE
        binding?.btnReplyPost?.visibility = View.VISIBLE
        binding?.btnCancelReply?.visibility = View.GONE
        replyToId = ""
        replyToName = ""
        replyMode = -1
    }

    /**
     * 举报弹窗
     */
    fun showReportDialog(replyId: Long?, type: Int) {
        // A logged-out user gets the register dialog and no options are shown.
        if (!UserUtils.isLogin()) {
            UserUtils.showRegisterDialog(hostActivity)
            return
        }
        val instance = createReportOptionsDialog()
        // "其他" first opens a description dialog and reports with the text entered there, while any
        // other option reports at once with a null description; the option index is not used.
        instance.setOnOptionSelectedListener { string, i ->
            if (string == "其他") {
                val reportDialog = getReportDialog()
                reportDialog.setOnSubmitListener {
                    val request = apiService.reportPost(replyId, string, it, type)
                    var disposable: Disposable? = null
                    disposable = request.compose(RxSchedulers.ioToMain()).subscribe(object : BaseObserver<CodeBean>() {
                        override fun onFailure(throwable: Throwable?, errorMsg: String?) {
                            if (AppUtils.isAppDebug()) {
                                ToastUtils.showShort(errorMsg)
                            }
                            throwable?.printStackTrace()
                            disposable?.dispose()
                        }

                        override fun onSuccess(bean: CodeBean?) {
                            ArticleHelpUtil.getInstance().checkCode(bean?.code){
                                showToast("举报成功，我们会尽快处理，感谢您的反馈")
                            }
                            disposable?.dispose()
                        }
                    }) { e ->
                        e?.printStackTrace()
                        disposable?.dispose()
                    }
                }
                // The description dialog is shown on the options dialog's activity rather than on
                // hostActivity.
                reportDialog.showDialog(instance.activity)
            } else {
                val request = apiService.reportPost(replyId, string,null, type)
                var disposable: Disposable? = null
                disposable = request.compose(RxSchedulers.ioToMain()).subscribe(object : BaseObserver<CodeBean>() {
                    override fun onFailure(throwable: Throwable?, errorMsg: String?) {
                        if (AppUtils.isAppDebug()) {
                            ToastUtils.showShort(errorMsg)
                        }
                        throwable?.printStackTrace()
                        disposable?.dispose()
                    }

                    override fun onSuccess(bean: CodeBean?) {
                        ArticleHelpUtil.getInstance().checkCode(bean?.code){
                            showToast("举报成功，我们会尽快处理，感谢您的反馈")
                        }
                        disposable?.dispose()
                    }
                }) { e ->
                    e?.printStackTrace()
                    disposable?.dispose()
                }
            }
        }

        instance.showDialog(hostActivity)
    }

    private fun getReportDialog(): ReportDescDialog {
        return ReportDescDialog()
    }

    private fun createReportOptionsDialog(): OptionsDialog {
        // Six options; the last label must match the "其他" string checked in showReportDialog to
        // open the description step.
        return OptionsDialog(arrayOf("违法违规", "内容抄袭", "不实信息", "人身攻击", "侵权投诉", "其他"))
    }

    fun getHostActivity(): FragmentActivity? {
        return hostActivity
    }

    fun getApiService(): CommunityApi {
        return apiService
    }

    fun getPostId(): String? {
        return postId
    }

    /**
     * 提供一个给跳转的时候刷新数据的公共的方法
     * @param activity
     * @param id 当前帖子的id
     */
    fun showForPost(activity: FragmentActivity, id: String) {
        // The fields are set before initData and showDialog so that loading, initView and later
        // callbacks all see this post id and activity.
        this.postId = id
        this.hostActivity = activity
        initData()
        super.showDialog(activity)
    }

    fun showAutoReply(activity: FragmentActivity, id: String) {
        this.postId = id
        this.hostActivity = activity
        initData()
        // The flag is set before the dialog shows, so the post observer registered in initListener
        // finds it when the post data arrives.
        autoReply = true
        super.showDialog(activity)
    }
}

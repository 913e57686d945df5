/*
 * Shows one top-level reply (firstReply) above its list of sub-replies (replyRecords), and lets
 * the user like, reply to, delete, report, copy or share them. initView reads the intent extras
 * into the id fields that loadData and every later request use. bindEvents wires the header and
 * the bottom input bar, and the adapter's bind listener wires each row. Reply state lives in
 * replyMode, replyToId and replyToNickName: a click sets it, showReplyInput opens the bar,
 * onSendResult sends the reply, and resetReplyState clears it. Each request subscribes through a
 * nested BaseObserver, which disposes its own subscription through a one-slot array.
 */
package com.dormelio.module_community.ui.act

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.core.view.drawToBitmap
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.dormelio.common.common.UserUtils
import com.dormelio.lib_common.utils.CommunityUserHelper
import com.dormelio.module_community.R
import com.dormelio.module_community.bean.CommunityLikeBean
import com.dormelio.module_community.bean.CommunityListReplyBean
import com.dormelio.module_community.databinding.ItemMoreReplyDetailListItemBinding
import com.dormelio.module_community.databinding.LayoutMoreReplyDetailListBinding
import com.dormelio.module_community.utils.ArticleHelpUtil
import com.dormelio.module_community.view.ReplyListOptionDialog
import com.dormelio.module_community.viewmodel.MoreReplyDetailListVm
import com.dormelio.zt_new_common.bean.CodeBean
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import com.dormelio.zt_new_common.net.observer.BaseObserver
import com.dormelio.zt_new_common.utils.CommunityShareUtils
import com.dormelio.zt_new_common.view.dialog.AiTipDialog
import com.dormelio.zt_new_common.view.dialog.OptionsDialog
import com.dormelio.zt_new_common.view.dialog.ReportDescDialog
import app.market.api.ApiManager
import binding.BR
import config.AppConfig
import app.ext.openRoute
import app.ext.showToast
import io.reactivex.disposables.Disposable
import app.helper.RxSchedulers
import dialog.DialogUtils
import app.ext.openRouteWithBundle

@Route(path = "/module_community/MoreReplyDetailListAct")
class MoreReplyDetailListAct :
    ToolbarActivity<LayoutMoreReplyDetailListBinding, MoreReplyDetailListVm>() {

    /**
     * Copied into viewModel.subReplyMode in initView; showPop reads that flag to pick which text
     * becomes the share card title.
     */
    private var isQSimu: Boolean = false
    /**
     * initView always overwrites the "1" default with the "post_id" extra, or "" when the extra is
     * missing; it is used for loading, sending, opening the article and the share QR content.
     */
    private var postId: String = "1"
    private var replyToId: String = ""
    private var replyToNickName: String? = ""
    /**
     * Filled from the "id" extra. When the top reply is the target (replyMode 1), sendReply gets
     * it both as the article id and as the parent id.
     */
    private var articleId: String = ""
    /**
     * Starts as "hot_vol" to match tvSort being selected in initView; toggleSortOrder switches it
     * between "hot_vol" and "insert_time".
     */
    private var sortType: String = "hot_vol"
    private val apiClient = ApiManager.getInstance().getCommunityApi()
    /**
     * -1 means no reply is in progress, 1 targets the top reply and 0 targets the list reply in
     * replyToId. onSendResult only sends for 0 or 1.
     */
    private var replyMode: Int = -1
    /**
     * Read from the "skip_reply_id" extra; -1 means there is no reply to scroll to.
     */
    private var skipReplyId: Int = -1
    /**
     * Passed to CommunityUserHelper.checkCanReply, which decides whether the reply input may open.
     */
    private var allowReply: Boolean = true

    /**
     * 进入帖子详情页
     */
    private fun openArticleDetail(view: View) {
        val bundle = Bundle()
        // The post id is passed under the "article_id" key, so the detail screen opens the post
        // this reply belongs to.
        bundle.putString("article_id", postId)
        openRouteWithBundle("/module_community/ArticleDetailAct", bundle)
    }

    /**
     * 点击更多按钮，弹出主评论的选项菜单
     */
    private fun showPostOptions(view: View) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // Vertical centre of the tapped view in screen pixels. For example, a top edge at 400 and
        // a height of 60 give 430, which showPop uses as the menu position.
        val centerY = location[1] + view.height / 2

        // Null until the top reply has loaded; then id and record go to showPop as null, and
        // isAuthor compares the string "null" with the account id.
        val record = viewModel?.firstReply?.value
        showPop(
            record?.id?.toLong(),
            binding?.ivMore,
            record?.account_id.toString() == UserUtils.getAccountId(),
            viewModel,
            true,
            record,
            binding?.ivContentImage,
            binding?.ivAvatar,
            centerY
        )
    }

    /**
     * 点击头像进入发布者主页
     */
    private fun openAuthorPage(view: View) {
        val bundle = Bundle()
        bundle.putString("account_id", viewModel?.firstReply?.value?.account_id.toString())
        openRouteWithBundle("/module_community/MyArticleMainPageAct", bundle)
    }

    /**
     * 点击昵称进入发布者主页
     */
    private fun openAuthorPageFromHeader(view: View) {
        val bundle = Bundle()
        bundle.putString("account_id", viewModel?.firstReply?.value?.account_id.toString())
        openRouteWithBundle("/module_community/MyArticleMainPageAct", bundle)
    }

    /**
     * 切换排序方式（最热/最新）
     */
    private fun toggleSortOrder(view: View) {
        // Selected means hot order and unselected means newest, so each tap flips the order and
        // reloads the list from the server.
        view.isSelected = !view.isSelected
        sortType =
            if (view.isSelected) "hot_vol" else "insert_time"
        viewModel?.loadMoreReplyInfoList(postId, articleId, sortType)
    }

    /**
     * 点赞/取消点赞
     */
    private fun toggleLike(view: View) {
        val record = viewModel?.firstReply?.value
        // 未设置点赞状态时按未点赞处理
        val isLiking = record?.like_status.let { it == null || it == 0 }

        // A one-slot array lets the observer and the error lambda reach the Disposable, which
        // exists only after subscribe returns.
        val disposable = arrayOfNulls<Disposable>(1)
        // The third argument is 1 to like and 0 to unlike. The header counts change only after the
        // server answers, through ReplyLikeObserver.
        disposable[0] = apiClient.likePost(record?.id?.toLong(), 2, if (isLiking) 1 else 0)
            .compose(RxSchedulers.ioMainTransformer())
            .subscribe(ReplyLikeObserver(disposable, isLiking, record, this)) { e ->
                e?.printStackTrace()
                disposable[0]?.dispose()
            }
    }

    /**
     * Handles the like request for the top reply: it updates the counts only after a successful
     * response and disposes the subscription in both outcomes.
     */
    private class ReplyLikeObserver(
        private val disposable: Array<Disposable?>,
        private val isLiking: Boolean,
        private val record: CommunityListReplyBean.Record?,
        private val act: MoreReplyDetailListAct
    ) : BaseObserver<Any>() {
        override fun onSuccess(bean: Any?) {
            val likeBean = bean as CommunityLikeBean?
            ArticleHelpUtil.getInstance().checkCode(likeBean?.code) {
                updateLikeCount()
            }
            disposable[0]?.dispose()
        }

        override fun onFailure(e: Throwable?, errorMsg: String?) {
            // The error message is shown only when AppUtils.isAppDebug() returns true. The subscription is
            // disposed either way.
            if (AppUtils.isAppDebug()) {
                ToastUtils.showShort(errorMsg)
            }
            e?.printStackTrace()
            disposable[0]?.dispose()
        }

        /**
         * Applies the change locally instead of reloading. For example, a status of 0 with 5 likes
         * becomes status 1 with 6 likes; a null count counts as 0.
         */
        private fun updateLikeCount() {
            if (isLiking) {
                record?.like_status = 1
                record?.like_amount = (record?.like_amount ?: 0) + 1
            } else {
                record?.like_status = 0
                record?.like_amount = (record?.like_amount ?: 0) - 1
            }
            // Posting firstReply again makes its observers redraw the header with the new status
            // and count.
            act.viewModel?.firstReply?.postValue(record)
        }
    }

    /**
     * 点击“回复”按钮，准备对主评论进行回复
     */
    private fun startArticleReply(view: View) {
        // Both reply entry points target the top reply, so showReplyInput sets the hint to its
        // nickname.
        replyMode = 1
        showReplyInput()
    }

    /**
     * 点击回复输入入口，准备对主评论进行回复
     */
    private fun startArticleReplyFromInput(view: View) {
        replyMode = 1
        showReplyInput()
    }

    /**
     * 取消当前回复，重置回复状态
     */
    private fun cancelReply(view: View) {
        resetReplyState()
    }

    /**
     * 重置回复状态
     */
    private fun resetReplyState() {
        // Returns the bottom area to its idle state: the input is hidden and cleared, the default
        // bar shows again, the mask hides and the reply target is cleared. It runs after each send
        // and when the mask is tapped.
        binding?.bottomChart?.showDefaultPanel()
        binding?.bottomChart?.getBottomChart_editText()?.setText("")
        binding?.bottomChart?.visibility = View.GONE
        binding?.llBottom?.visibility = View.VISIBLE
        binding?.viewMask?.visibility = View.GONE
        replyToId = ""
        replyToNickName = ""
        replyMode = -1
    }

    /**
     * 输入框发送结果回调
     */
    private fun onSendResult(map: Map<String, *>?, alterData: Int) {
        // alterData 1 carries text under "text" and 2 carries a GIF path under "gifPath". The cast
        // throws if the key is missing or holds a non-String. Any other value sends nothing but
        // still reloads; the bar passes no map when it only reports an opened panel (11).
        if (alterData == 1) {
            // When replyMode is 1 the parent id is articleId; when it is 0 the parent is the row
            // id stored in replyToId.
            val msg = map?.get("text") as String
            if (replyMode == 1) {
                // 回复主评论
                viewModel?.sendReply(postId, msg, "1", articleId, articleId)
            }
            if (replyMode == 0) {
                // 回复某条评论
                viewModel?.sendReply(postId, msg, "1", articleId, replyToId)
            }
            // The reset also runs when replyMode is -1, in which case nothing was sent.
            resetReplyState()
        } else if (alterData == 2) {
            val gifPath = map?.get("gifPath") as String
            if (replyMode == 1) {
                viewModel?.sendReply(postId, gifPath, "2", articleId, articleId)
            }
            if (replyMode == 0) {
                viewModel?.sendReply(postId, gifPath, "2", articleId, replyToId)
            }
            resetReplyState()
        }

        // The list reloads 200 ms after every callback with the current sort, including callbacks
        // that sent nothing.
        Handler().postDelayed({
            viewModel?.loadMoreReplyInfoList(postId, articleId, sortType)
        }, 200)
    }

    /**
     * Handles deletion. Deleting the top reply (isTopLevel) closes the screen. Deleting a list
     * reply removes every record with the same id from replyRecords and posts the list again.
     */
    private class DeleteReplyObserver(
        private val disposable: Array<Disposable?>,
        private val replyId: Long?,
        private val isTopLevel: Boolean,
        private val act: MoreReplyDetailListAct,
        private val vm: MoreReplyDetailListVm?,
    ) : BaseObserver<Any>() {

        override fun onSuccess(bean: Any?) {
            val codeBean = bean as CodeBean?
            ArticleHelpUtil.getInstance().checkCode(codeBean?.code) {
                if (isTopLevel) {
                    act.finish()
                } else {
                    val datas = vm?.replyRecords?.value
                    if (!datas.isNullOrEmpty()) {
                        // 遍历副本，以便从列表中移除已删除的评论
                        datas.toList().forEach {
                            // When replyId is null nothing matches, so the list stays as it is.
                            if (replyId != null && it?.id?.toLong() == replyId) {
                                datas.remove(it)
                                // Posting the list redraws the rows and also triggers
                                // scrollToSkipReply through the observer set in bindEvents.
                                vm?.replyRecords?.postValue(datas)
                            }
                        }
                    }
                }
            }
            disposable[0]?.dispose()
        }

        override fun onFailure(e: Throwable?, errorMsg: String?) {
            if (AppUtils.isAppDebug()) {
                ToastUtils.showShort(errorMsg)
            }
            e?.printStackTrace()
            disposable[0]?.dispose()
        }
    }

    /**
     * 加载回复列表和帖子详情数据
     */
    override fun loadData() {
        // Loads the reply list with the current sort, then the article that the screen's header
        // and share card read through topArticle.
        viewModel?.loadMoreReplyInfoList(postId, articleId, sortType)
        viewModel?.loadTopArticle(postId)
    }

    /**
     * 绑定点击事件与数据监听
     */
    override fun bindEvents() {
        binding?.llArticle?.setOnClickListener { openArticleDetail(it) }
        // Runs each time replyRecords changes, including reloads and deletions, so the jump to
        // skipReplyId can repeat while that reply is still listed.
        viewModel?.replyRecords?.observe(this) {
            scrollToSkipReply()
        }
        binding?.ivMore?.setOnClickListener { showPostOptions(it) }
        binding?.ivAvatar?.setOnClickListener { openAuthorPage(it) }
        binding?.tvNickName?.setOnClickListener { openAuthorPageFromHeader(it) }
        binding?.tvSort?.setOnClickListener { toggleSortOrder(it) }
        binding?.ivLike?.setOnClickListener { toggleLike(it) }
        binding?.tvReply?.setOnClickListener { startArticleReply(it) }
        binding?.tvReplyInput?.setOnClickListener { startArticleReplyFromInput(it) }
        binding?.viewMask?.setOnClickListener { cancelReply(it) }
        // The input bar reports each send or panel event through this callback together with a
        // type code.
        binding?.bottomChart?.setSendRelust { map, alterData ->
            onSendResult(map, alterData)
        }
    }

    /**
     * 初始化数据与视图
     */
    override fun initView() {
        // Binds the ViewModel before the extras are read, so the layout's bindings can observe its
        // LiveData.
        binding?.setVm(viewModel)
        postId = intent.getStringExtra("post_id") ?: ""
        isQSimu = intent.getBooleanExtra("is_q_simu", false)
        viewModel?.subReplyMode = isQSimu
        skipReplyId = intent.getIntExtra("skip_reply_id", -1)
        articleId = intent.getStringExtra("id") ?: ""
        allowReply = intent.getBooleanExtra("isAllowReply", true)
        // Selected stands for hot order, which matches the "hot_vol" default of sortType.
        binding?.tvSort?.isSelected = true // 默认按热度排序

        // 初始化回复列表 Adapter
        binding?.recyclerView?.let { recyclerView ->
            val adapter = SimpleAdapter<CommunityListReplyBean.Record, ViewDataBinding>(
                recyclerView.context,
                R.layout.item_more_reply_detail_list_item,
                BR.item
            )

            // Runs on every bind. record is the row's data and i its adapter position, and the
            // row's listeners are set again for that record.
            adapter.setOnBindListener { binding, record, holder, i ->
                // 列表项start
                if (binding is ItemMoreReplyDetailListItemBinding) {
                    binding.ivAvatar.setOnClickListener {
                        val bundle = Bundle()
                        bundle.putString("account_id", record.account_id.toString())
                        openRouteWithBundle("/module_community/MyArticleMainPageAct", bundle)
                    }
                    binding.tvNickName.setOnClickListener {
                        val bundle = Bundle()
                        bundle.putString("account_id", record.account_id.toString())
                        openRouteWithBundle("/module_community/MyArticleMainPageAct", bundle)
                    }
                    // Waits for layout so lineCount is known. Fewer than 8 lines hides the expand
                    // label, and 8 or more shows it.
                    binding.tvContent.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // Removing the listener makes it run once per bind instead of on every
                            // later layout pass.
                            binding.tvContent.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                            if (binding.tvContent.lineCount < 8) {
                                binding.tvExpand.visibility = View.GONE
                            } else {
                                binding.tvExpand.visibility = View.VISIBLE
                            }
                        }
                    })
                    binding.tvExpand.setOnClickListener {
                        toggleExpand(binding)
                    }
                    binding.tvContent.setOnClickListener {
                        toggleExpand(binding)
                    }
                    binding.tvReply.setOnClickListener {
                        // Stores the target row's id and nickname so onSendResult and the input
                        // hint can use them.
                        replyToId = record.id.toString()
                        replyToNickName = record.nick_name
                        replyMode = 0
                        showReplyInput()
                    }
                    binding.ivMore.setOnClickListener {
                        val location = IntArray(2)
                        it.getLocationOnScreen(location)
                        val centerY = location[1] + it.height / 2
                        // A null row id is sent as 0.
                        showPop(
                            (record.id ?: 0).toLong(),
                            binding.ivMore,
                            record.account_id.toString() == UserUtils.getAccountId(),
                            viewModel,
                            false,
                            record,
                            binding.ivContentImage,
                            binding.ivAvatar,
                            centerY
                        )
                    }
                    // Unlike the header like, a list item flips its status and count and redraws
                    // before the request is sent; a failed request flips them back.
                    binding.llLike.setOnClickListener {
                        // The status the request will send. A current status that is non-null and
                        // non-zero means "liked", so it becomes 0; otherwise it becomes 1.
                        val likeStatus: Int
                        if (record.like_status != null && record.like_status != 0) {
                            record.like_status = 0
                            record.like_amount = (record.like_amount ?: 0) - 1
                            likeStatus = 0
                        } else {
                            record.like_status = 1
                            record.like_amount = (record.like_amount ?: 0) + 1
                            likeStatus = 1
                        }
                        // Redraws only this row so the new count shows at once.
                        recyclerView.adapter?.notifyItemChanged(i)
                        // Undoes the optimistic change. For example, status 0 with 3 likes becomes
                        // 1 with 4, and revert returns it to 0 with 3.
                        val revert: () -> Unit = {
                            record.like_status = if (likeStatus == 1) 0 else 1
                            record.like_amount = (record.like_amount ?: 0) + if (likeStatus == 1) -1 else 1
                            recyclerView.adapter?.notifyItemChanged(i)
                        }
                        val disposable = arrayOfNulls<Disposable>(1)
                        disposable[0] = apiClient.likePost(record.id?.toLong(), 2, likeStatus)
                            .compose(RxSchedulers.ioMainTransformer())
                            .subscribe(ItemLikeObserver(disposable, revert)) { e ->
                                e?.printStackTrace()
                                revert()
                                disposable[0]?.dispose()
                            }
                    }
                }
                // 列表项end
            }

            recyclerView.adapter = adapter
        }

        // Tells the bottom bar it sits on an article detail page.
        binding?.bottomChart?.setIsInArticleDetailBottom(true)

        // The bar's AI button opens showAiTip.
        binding?.bottomChart?.setOnAiListener { showAiTip() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Handles a row like that has already been applied on screen. Only a failure calls revert; a
     * success just runs checkCode and disposes.
     */
    private class ItemLikeObserver(
        private val disposable: Array<Disposable?>,
        private val revert: () -> Unit
    ) : BaseObserver<Any>() {

        override fun onSuccess(bean: Any?) {
            val likeBean = bean as CommunityLikeBean?
            ArticleHelpUtil.getInstance().checkCode(likeBean?.code) { }
            disposable[0]?.dispose()
        }

        override fun onFailure(e: Throwable?, errorMsg: String?) {
            if (AppUtils.isAppDebug()) {
                ToastUtils.showShort(errorMsg)
            }
            e?.printStackTrace()
            revert()
            disposable[0]?.dispose()
        }
    }

    /**
     * 切换展开/收起回复内容
     */
    private fun toggleExpand(binding: ItemMoreReplyDetailListItemBinding) {
        // A maxLines of 8 counts as collapsed and expands to 66. Any other value collapses back to
        // 8 and sets the label to "展开".
        if (binding.tvContent.maxLines == 8) {
            binding.tvContent.maxLines = 66
            binding.tvExpand.text = "收起"
        } else {
            binding.tvContent.maxLines = 8
            binding.tvExpand.text = "展开"
        }
    }

    /**
     * 跳转到指定的回复项（若有skipReplyId不为-1）
     */
    private fun scrollToSkipReply() {
        // Looks for the row whose id equals skipReplyId and schedules a scroll to it 1000 ms
        // later, giving the rows time to be laid out.
        val itemList = viewModel?.replyRecords?.value
        if (!itemList.isNullOrEmpty() && skipReplyId != -1) {
            for ((index, value) in itemList.withIndex()) {
                if (value?.id == skipReplyId.toLong()) {
                    Handler().postDelayed({
                        scrollToPosition(index)
                    }, 1000)
                }
            }
        }
    }

    /**
     * 滚动到指定索引的 item 位置
     */
    private fun scrollToPosition(i: Int) {
        // Adds up the heights of attached children 0 through i, including the target row. For
        // example, heights 100, 120 and 80 with i = 2 give 300. A child that is not attached adds
        // 0.
        var totalHeight = 0
        if (i >= 0) {
            for (index in 0..i) {
                totalHeight += binding?.recyclerView?.getChildAt(index)?.height ?: 0
            }
        }
        // Collapses the app bar, then smooth-scrolls the outer NestedScrollView to that offset.
        binding?.appBarLayout?.setExpanded(false, true)
        binding?.nestedScrollView?.smoothScrollTo(0, totalHeight)
    }

    /**
     * 设置初始化标题
     */
    override fun getDefaultTitle() = "评论详情"

    override fun getLayoutRes() = R.layout.layout_more_reply_detail_list

    /**
     * The chosen label is sent unchanged as the report reason. Choosing "其他" asks for a
     * description first.
     */
    private fun createReportOptionsDialog() = OptionsDialog(
        arrayOf(
            "违法违规",
            "内容抄袭",
            "不实信息",
            "人身攻击",
            "侵权投诉",
            "其他"
        )
    )

    private fun createReportDescDialog() = ReportDescDialog()

    /**
     * Used for reports made without a description. On a good code it shows the thank-you toast,
     * and it always disposes the subscription.
     */
    private class DeleteReportObserver(private val disposable: Array<Disposable?>) : BaseObserver<Any>() {

        override fun onSuccess(bean: Any?) {
            val codeBean = bean as CodeBean?
            ArticleHelpUtil.getInstance().checkCode(codeBean?.code) {
                showToast("举报成功，我们会尽快处理，感谢您的反馈")
            }
            disposable[0]?.dispose()
        }

        override fun onFailure(e: Throwable?, errorMsg: String?) {
            if (AppUtils.isAppDebug()) {
                ToastUtils.showShort(errorMsg)
            }
            e?.printStackTrace()
            disposable[0]?.dispose()
        }
    }

    private fun showAiTip() {
        // A null value counts as false, so the dialog opens with AI tips off.
        var aiAllowed = viewModel?.aiTipEnabled?.value
        aiAllowed = aiAllowed == true
        val tipDialog = AiTipDialog(aiAllowed)
        tipDialog.setChoiceListener {
            // Stores the choice in the ViewModel and shows or hides the bar's AI tip to match.
            viewModel?.aiTipEnabled?.postValue(it)
            binding?.bottomChart?.setAiTipVisibility(if (it) View.VISIBLE else View.GONE)
        }
        tipDialog.dialog?.setOnDismissListener {
            // Reopens the keyboard after the dialog closes, so the user can keep typing the reply.
            binding?.bottomChart?.showKeyboard()
        }
        tipDialog.show(this)
    }

    /**
     * 弹出评论的选项菜单（删除/回复/分享/举报）
     *
     * @param id          评论ID
     * @param anchorView  弹出框定位参考的View
     * @param isAuthor    是否为作者本人（决定是否能删除）
     * @param vm          ViewModel，提供帖子内容与评论列表
     * @param isAticle    是否为主评论（删除后关闭页面）
     * @param recordData  回复记录数据
     * @param likeTv      评论中的图片，图片评论分享时使用
     * @param likeIv      头像，分享时使用
     * @param y           弹窗垂直位置
     */
    private fun showPop(
        id: Long?, anchorView: ImageView?,
        isAuthor: Boolean, vm: MoreReplyDetailListVm?,
        isAticle: Boolean, recordData: CommunityListReplyBean.Record?,
        likeTv: ImageView?, likeIv: ImageView?,
        y: Int
    ) {
        // Joins the article's titleEntity pieces into plain text: "target" pieces add target_name,
        // "text" pieces add text, and other types add nothing.
        val headStr = SpanUtils()
        val titleEntity = vm?.topArticle?.value?.titleEntity
        if (!titleEntity.isNullOrEmpty() && vm != null) {
            vm.topArticle?.value?.titleEntity?.forEach {
                val type = it?.type
                if (type == "target") {
                    headStr.append(it?.target_name ?: "")
                } else if (type == "text") {
                    headStr.append(it?.text ?: "")
                }
            }
        }
        // Builds answerEntity into text the same way as the title.
        val answerStr = SpanUtils()
        val answerEntity = vm?.topArticle?.value?.answerEntity
        if (!answerEntity.isNullOrEmpty() && vm != null) {
            vm.topArticle?.value?.answerEntity?.forEach {
                val type = it?.type
                if (type == "target") {
                    answerStr.append(it?.target_name ?: "")
                } else if (type == "text") {
                    answerStr.append(it?.text ?: "")
                }
            }
        }
        val title = answerStr.create().toString()
        // Prefers the answer text and falls back to the title text. For example, an empty answer
        // and the title "Hi" give desc "Hi".
        val desc = if (title.isEmpty()) {
            headStr.create().toString()
        } else {
            title
        }
        val location = IntArray(2)
        anchorView?.getLocationOnScreen(location)
        // The menu is placed at the anchor's screen x and the tapped row's centre y. isAuthor is
        // passed on to ReplyListOptionDialog.
        val dialog = ReplyListOptionDialog(isAuthor, y, false, false, location[0])
        dialog.setOptionListener(object : ReplyListOptionDialog.ReplyOptionListener {
            override fun onDelete() {
                val act = this@MoreReplyDetailListAct
                // The delete request is sent only after the user confirms.
                DialogUtils.showConfirmDialog(act, "删除后将清除该帖子和相关数据，确认删除吗？", "确认", "取消") {
                    val disposable = arrayOfNulls<Disposable>(1)
                    // isAticle decides what success does: true closes the screen, false removes
                    // the row from the list.
                    disposable[0] = apiClient.deletePost(id, 2)
                        .compose(RxSchedulers.ioMainTransformer())
                        .subscribe(DeleteReplyObserver(disposable, id, isAticle, act, vm)) { e ->
                            e?.printStackTrace()
                            disposable[0]?.dispose()
                        }
                }
            }

            override fun onCopy() {
                // Copies the reply's content field, which for an image reply is not the image
                // itself.
                ClipboardUtils.copyText(recordData?.content)
            }

            fun onReply() {
                replyToId = id.toString()
                // The top reply is targeted in mode 1 and a list reply in mode 0. replyToNickName
                // is not changed here.
                replyMode = if (isAticle) 1 else 0
                showReplyInput()
            }

            override fun onReport() {
                showReportDialog(id)
            }

            override fun onPinChanged(shouldPin: Boolean) {
                TODO("Not yet implemented")
            }

            // Builds and opens a share card for the reply, filling its title from the article's
            // text, vote or images.
            override fun onFavorite() {
                val articleStatus = vm?.topArticle?.value?.attr
                var isVideo = 0
                // An article attr of 2 sets isVideo. That turns off the two-line limit and makes
                // the card use the article title.
                if (articleStatus == 2) {
                    isVideo = 1
                }
                val articleTitle = vm?.topArticle?.value?.title
                var hasVote = 0
                if (vm?.topArticle?.value?.vote != null) {
                    hasVote = 1
                }
                var hasImage = 0
                // When attr is 2 the image check uses otherImages; otherwise it uses
                // articleImages.
                if (vm?.topArticle?.value?.attr == 2) {
                    if (!vm?.otherImages?.value?.images.isNullOrEmpty()) {
                        hasImage = 1
                    }
                } else {
                    if (!vm?.articleImages?.value?.images.isNullOrEmpty()) {
                        hasImage = 1
                    }
                }
                val builder = SpanUtils()
                // Joins the text of every content block's children, using the same target/text
                // rule as the title.
                vm?.contentList?.value?.forEach {
                    it.children?.forEach {
                        if (it.type == "target") {
                            builder.append(it.target_name ?: "")
                        } else if (it.type == "text") {
                            builder.append(it.text ?: "")
                        }
                    }
                }
                // Falls back to "投票" when a vote exists, then to "图片" when images exist, else to
                // "".
                val contentStr = if (builder.create().isNotEmpty()) {
                    builder.create().toString()
                } else {
                    if (hasVote != 0) "投票" else {
                        if (hasImage != 0) "图片" else ""
                    }
                }
                // The card shows the reply author's name, a bitmap of the avatar view, and a QR
                // code built from the share base URL plus postId.
                CommunityShareUtils.getInstance().setUserName(recordData?.nick_name)
                    .setAvataredBitmap(likeIv?.drawToBitmap())
                    .setAvatarUrl(recordData?.attr?.toString())
                    .setQrCodeContent(AppConfig.getShareBaseUrl() + postId)
                    .setCreateTime(recordData?.insert_time)
                    .setFallbackText(if ((recordData?.content_type ?: 1) == 2) null else recordData?.content)
                    .setContentBitmap(
                        if (recordData?.content_type == 2) {
                            likeTv?.drawToBitmap()
                        } else {
                            null
                        }
                    )
                    .setTitleText(if (vm?.subReplyMode == true) desc else (if (isVideo == 0) contentStr else articleTitle))
                    .setMaxLines(if (isVideo == 0) 2 else null)
                    .share(this@MoreReplyDetailListAct, 3)
            }

        })
        dialog.show(this)
    }

    /**
     * 弹出举报原因选择，选择“其他”时需填写举报描述
     */
    fun showReportDialog(id: Long?) {
        // Shows the reason list. "其他" opens a description dialog, and any other reason is reported
        // at once with a null description.
        val optionsDialog = createReportOptionsDialog()
        optionsDialog.setOnOptionSelectedListener { string, _ ->
            if (string == "其他") {
                val descDialog = createReportDescDialog()
                descDialog.setOnSubmitListener {
                    val disposable = arrayOfNulls<Disposable>(1)
                    disposable[0] = apiClient.reportPost(id, string, it, 2)
                        .compose(RxSchedulers.ioMainTransformer())
                        .subscribe(ReportDescObserver(disposable)) { e ->
                            e?.printStackTrace()
                            disposable[0]?.dispose()
                        }
                }
                // The description dialog is shown on the options dialog's activity.
                descDialog.show(optionsDialog.activity)
            } else {
                val disposable = arrayOfNulls<Disposable>(1)
                disposable[0] = apiClient.reportPost(id, string, null, 2)
                    .compose(RxSchedulers.ioMainTransformer())
                    .subscribe(DeleteReportObserver(disposable)) { e ->
                        e?.printStackTrace()
                        disposable[0]?.dispose()
                    }
            }
        }
        optionsDialog.show(this)
    }

    /**
     * 显示回复输入框，根据是回复主评论还是某条评论，设置不同的 hint
     */
    private fun showReplyInput() {
        // Nothing opens when checkCanReply returns false; the reply state stays as the caller set
        // it.
        if (CommunityUserHelper.getInstance().checkCanReply(this, allowReply)) {
            binding?.bottomChart?.visibility = View.VISIBLE
            binding?.bottomChart?.showKeyboard()
            binding?.llBottom?.visibility = View.GONE
            binding?.viewMask?.visibility = View.VISIBLE

            if (replyMode == 1) {
                // Mode 1 hints the top reply's nickname; any other mode hints replyToNickName.
                binding?.bottomChart?.getBottomChart_editText()?.hint = "@${viewModel?.firstReply?.value?.nick_name}"
            } else {
                binding?.bottomChart?.getBottomChart_editText()?.hint = "@${replyToNickName}"
            }

            val aiAllowed = viewModel?.aiTipEnabled?.value
            // The AI tip shows only when aiTipEnabled is exactly true; a null value hides it.
            binding?.bottomChart?.setAiTipVisibility(if (!(aiAllowed == true)) View.GONE else View.VISIBLE)
        }
    }

    /**
     * Handles reports that include a description, with the same success toast and disposal as
     * DeleteReportObserver.
     */
    private class ReportDescObserver(private val disposable: Array<Disposable?>) : BaseObserver<Any>() {

        override fun onSuccess(bean: Any?) {
            val codeBean = bean as CodeBean?
            ArticleHelpUtil.getInstance().checkCode(codeBean?.code) {
                showToast("举报成功，我们会尽快处理，感谢您的反馈")
            }
            disposable[0]?.dispose()
        }

        override fun onFailure(e: Throwable?, errorMsg: String?) {
            if (AppUtils.isAppDebug()) {
                ToastUtils.showShort(errorMsg)
            }
            e?.printStackTrace()
            disposable[0]?.dispose()
        }
    }

}

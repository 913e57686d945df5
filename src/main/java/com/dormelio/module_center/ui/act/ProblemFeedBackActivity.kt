/*
 * Hosts one screen in three modes chosen by routed extras: reporting with an image taken from a
 * shared application-scope view model, a new feedback with up to four picked images, or an
 * appended feedback that also lists earlier questions and answers. The routed fields are filled
 * before initView runs; initView sets titles and visibility, adds the image placeholder and wires
 * the buttons. loadData asks the view model for reply history, and bindEvents renders it when it
 * arrives. Picked images become DeleteView children of llImages whose tags hold their file paths.
 * submit gathers those tags, uploads each file, and sends the feedback once the shared pending
 * counter reaches zero.
 */
package com.dormelio.module_center.ui.act

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.dormelio.common.viewmodel.StateViewModel
import com.dormelio.module_center.R
import com.dormelio.module_center.bean.FeedBackDetailBean
import com.dormelio.module_center.databinding.ActProblemFeedBackBinding
import com.dormelio.module_center.ui.view.DeleteView
import com.dormelio.module_center.viewmodel.ProblemFeedBackViewModel
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import com.dormelio.zt_new_common.utils.UpLoadOSSUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import dialog.DialogUtils
import app.helper.ImagePreviewHelper
import app.helper.ViewModels
import net.UploadCallback
import app.util.BitmapUtils
import util.DateUtils
import app.util.DeviceUtils
import util.StringUtils
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

/**
 *  功能描述：问题反馈界面
 */
@Route(path = "/module_center/ProblemFeedBackActivity")
class ProblemFeedBackActivity : ToolbarActivity<ActProblemFeedBackBinding, ProblemFeedBackViewModel>() {

    /**
     * When true the screen is in report mode; a null value takes the non-report branch in initView
     * but blocks loadData, which checks for false explicitly.
     */
    @JvmField
    @Autowired(name = "is_warning")
    var isWarning: Boolean? = false

    //1：问题反馈列表点进来的 2：追加反馈点进来的
    @JvmField
    @Autowired(name = "problem_type")
    var problemType: Int? = 1

    /**
     * circleId and complainCode are only sent along with the report image in onSubmitClick.
     */
    @JvmField
    @Autowired(name = "circle_id")
    var circleId: String? = null

    @JvmField
    @Autowired(name = "complain_code")
    var complainCode: String? = null

    /**
     * Passed to both loadReplyDetail and submitFeedBack, and may stay null for a first feedback.
     */
    @JvmField
    @Autowired(name = "feed_back_id")
    var feedBackId: String? = null

    /**
     * Latest report image from the shared qrBitmap; a report submission does nothing while this is
     * null.
     */
    var mBitmap: Bitmap? = null
    var mAddImageView: ImageView? = null // 添加图片的空白占位图
        private set
    /**
     * Counts slots in llImages including the placeholder, so a fresh screen with no images holds
     * 1, and the pick and delete logic keep it from going past 4.
     */
    var mImageCount = 0
    /**
     * True while the placeholder is attached to llImages, which guards against adding it twice or
     * removing it when it is absent.
     */
    var mHasAddView = false

    /**
     * Holds only the paths from the most recent pick, because each result clears it first.
     */
    val mLocalImagePaths = ArrayList<String>()
    /**
     * Filled by the upload callbacks and handed to submitFeedBack; it is cleared at the start of
     * each submit.
     */
    val mUploadImageUrls = ArrayList<String>()
    /**
     * Uploads still outstanding. The decrement and the zero check happen as one atomic step, so
     * two callbacks cannot both see zero.
     */
    private val mPendingUploads = AtomicInteger(0)

    override fun getLayoutRes() = R.layout.act_problem_feed_back

    /**
     * Only append mode outside reporting fetches history; the result reaches the feedBackDetails
     * observer set up in bindEvents.
     */
    override fun loadData() {
        // 更新追加反馈列表
        if (isWarning == false && problemType == 2) {
            viewModel?.loadReplyDetail(feedBackId)
        }
    }

    override fun bindEvents() {
        // Rebuilds the whole history list on each emission, removing existing rows first so that a
        // second load does not duplicate them.
        viewModel?.feedBackDetails?.observe(this, Observer<List<FeedBackDetailBean>> {
            it?.let {
                if ((binding?.llFeedBackDetail?.childCount ?: 0) > 0) binding?.llFeedBackDetail?.removeAllViews()
                it.indices.forEach { i ->
                    val itemView = LayoutInflater.from(this@ProblemFeedBackActivity)
                            .inflate(R.layout.item_feed_back_detail, null)
                    // Answer rows for this question go into this container inside the inflated
                    // item, so each question carries its own answers beneath it.
                    val llAnswer = itemView.findViewById<LinearLayout>(R.id.ll_feed_answer)

                    val tvQuestion = itemView.findViewById<TextView>(R.id.tv_question) as TextView
                    val tvQuestionTime = itemView.findViewById<TextView>(R.id.tv_question_time) as TextView

                    val item = it[i]
                    val question = item.question
                    tvQuestion.text = StringUtils.nullToEmpty(question?.context)
                    tvQuestionTime.text = DateUtils.formatTime(question?.createtime)

                    val answerItems = item.answer
                    // A null or empty answer list leaves llAnswer empty and shows only the
                    // question.
                    if (answerItems?.isNotEmpty() == true) {
                        answerItems.forEach { answerItem ->
                            val answerItemView = LayoutInflater.from(this@ProblemFeedBackActivity)
                                    .inflate(R.layout.item_feed_back_answer_item, null)
                            val tvAnswer = answerItemView.findViewById<TextView>(R.id.tv_answer) as TextView
                            val tvAnswerTime = answerItemView.findViewById<TextView>(R.id.tv_answer_time) as TextView
                            tvAnswer.text = StringUtils.nullToEmpty(answerItem.context)
                            tvAnswerTime.text = DateUtils.formatTime(answerItem.createtime)
                            llAnswer.addView(answerItemView)
                        }
                    }
                    binding?.llFeedBackDetail?.addView(itemView)
                }
            }
        })
    }

    override fun initView() {
        // 举报警示
        if (isWarning == true) {
            setTitleText("举报问题")
            rightText.visibility = View.GONE

            // 订阅举报信息
            val qrBitmap = ViewModels.getApplicationViewModel(StateViewModel::class.java).qrBitmap
            // Observed on this activity's lifecycle, so the image shown, and later submitted,
            // follows every change to the shared value.
            qrBitmap.observe(this, Observer {
                it?.run {
                    mBitmap = it
                    binding?.ivReportImage?.setImageBitmap(mBitmap)
                }
            })

            // Report mode hides image picking and shows the single report image instead.
            binding?.llImages?.visibility = View.GONE
            binding?.ivReportImage?.visibility = View.VISIBLE
        } else { // 意见追加评论
            // Any value other than 1, including null, falls through to append mode here, while
            // loadData only loads history for exactly 2.
            if (problemType == 1) {
                setTitleText("问题反馈")
                rightText.text = "反馈历史"
                rightText.visibility = View.VISIBLE
                binding?.llImages?.visibility = View.VISIBLE
                binding?.ivReportImage?.visibility = View.GONE
                binding?.llFeedBackDetail?.visibility = View.GONE
                binding?.etContent?.hint = "请填写您的问题或建议"
            } else {
                setTitleText("追加反馈")
                binding?.etContent?.hint = "补充问题"
                rightText.visibility = View.GONE
                binding?.llImages?.visibility = View.VISIBLE
                binding?.ivReportImage?.visibility = View.GONE
                binding?.llFeedBackDetail?.visibility = View.VISIBLE
            }
            // Both non-report modes start with one placeholder, which makes mImageCount 1.
            addAddButton()
        }

        // 提交
        binding?.btnSubmit?.setOnClickListener { onSubmitClick(it) }

        // 反馈历史
        rightText.setOnClickListener { onHistoryClick(it) }
    }

    /**
     * 添加“添加图片”占位图
     */
    private fun addAddButton() {
        // Counts the placeholder as a slot. The view is created once and reused, so its layout and
        // click listener are set only on the first call.
        mImageCount++
        mHasAddView = true
        if (mAddImageView == null) {
            mAddImageView = ImageView(this).apply {
                layoutParams = LinearLayout.LayoutParams(DeviceUtils.dpToPx(56f), DeviceUtils.dpToPx(56f))
                setPadding(DeviceUtils.dpToPx(8f), DeviceUtils.dpToPx(8f), DeviceUtils.dpToPx(8f), DeviceUtils.dpToPx(8f))
                setImageResource(R.mipmap.icon_add_feedback_view)
                scaleType = ImageView.ScaleType.FIT_XY
                tag = "null"
                setOnClickListener { onPickImageClick(it) }
            }
        }
        binding?.llImages?.addView(mAddImageView)
    }

    private fun onPickImageClick(view: View) {
        // Slots left for new images are 4 minus the images already shown; with a count of 3 (two
        // images plus the placeholder) this gives 4 - 2 = 2.
        val remainValue = 4 - (mImageCount - 1)
        ImagePreviewHelper.pickImages(view.context, remainValue, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                result ?: return

                // Earlier DeleteViews stay in the layout untouched; only this pick's paths are
                // added below.
                mLocalImagePaths.clear()
                result.indices.forEach { i -> mLocalImagePaths.add(result[i].availablePath) }

                // The placeholder is removed at most once, since mHasAddView turns false on the
                // first pass, so the new images land before it and it can be re-added last.
                for (i in 0 until binding?.llImages?.childCount!!) {
                    if (mHasAddView) {
                        binding?.llImages?.removeView(mAddImageView)
                        mHasAddView = false
                        mImageCount--
                    }
                }

                mLocalImagePaths.indices.forEach { i ->
                    val deleteView = DeleteView(view.context)
                    val bitmap = BitmapFactory.decodeFile(mLocalImagePaths[i])
                    deleteView.img.setImageBitmap(bitmap)
                    // The tag carries the local path that submit later reads to decide which files
                    // to upload.
                    deleteView.tag = mLocalImagePaths[i]
                    deleteView.layoutParams = LinearLayout.LayoutParams(DeviceUtils.dpToPx(56f), DeviceUtils.dpToPx(56f))
                    // 图片移除事件
                    deleteView.setDeleteListener {
                        // Deleting removes the view and frees a slot, and the placeholder returns
                        // if it had been dropped because all four slots were used.
                        binding?.llImages?.removeView(deleteView)
                        mImageCount--
                        if (mImageCount < 4 && !mHasAddView) addAddButton()
                    }
                    binding?.llImages?.addView(deleteView)
                    mImageCount++
                }

                // Example: from a count of 1, picking four images removes the placeholder (0),
                // adds four (4), and no placeholder is added back.
                if (mImageCount < 4) addAddButton()
            }

            override fun onCancel() {}
        })
    }

    /**
     * 提交反馈信息
     */
    private fun onSubmitClick(view: View) {
        // Report mode sends the image as Base64 together with circleId, complainCode and the typed
        // text.
        if (isWarning == true) {
            mBitmap?.run {
                DialogUtils.showWaitDialog()
                viewModel?.uploadComplainImage(BitmapUtils.bitmapToBase64(this), circleId, complainCode, binding?.etContent?.text.toString())
            }
        } else
            submit()
    }

    /**
     * 反馈历史
     */
    private fun onHistoryClick(view: View) = openActivity(FeedBackHistoryActivity::class.java, Bundle())

    /**
     * 上传到阿里云
     */
    private fun uploadImage(path: String, uploadReqFinish: Boolean) {
        val file = File(path)
        // Each file is uploaded on its own, and its URL is looked up in the returned map by the
        // file's path. An empty map adds nothing but still counts as finished, and URLs are stored
        // in callback order rather than selection order.
        UpLoadOSSUtils.getInstance().uploadFile(file, false, "al-hackfile", object : UploadCallback {
            override fun onUploaded(imgUrlMap: Map<String, String>) {
                if (imgUrlMap.isNotEmpty()) {
                    mUploadImageUrls.add(StringUtils.nullToEmpty(imgUrlMap[file.path]))
                }

                // 最后一个上传请求回调后，再调用接口提交意见
                if (mPendingUploads.decrementAndGet() == 0) {
                    // Runs only for the callback that brings the counter to zero, by which time
                    // every returned URL is already in mUploadImageUrls.
                    viewModel?.submitFeedBack(this@ProblemFeedBackActivity,
                            binding?.etContent?.text.toString(),
                            binding?.etExtra?.text.toString(), feedBackId, mUploadImageUrls)
                }
            }
        })
    }

    fun submit() {

        // 获取意见图片路径
        val filePaths = ArrayList<String>()
        // Collects the tag of every child in llImages and skips children whose tag is null or
        // empty.
        for (i in 0 until binding?.llImages?.childCount!!) {
            val filePath = binding?.llImages?.getChildAt(i)?.tag
            if (!StringUtils.isEmpty(filePath as CharSequence?))
                filePaths.add(filePath as String)
        }

        // 没有文件，没有文字
        if (filePaths.isEmpty()) {
            // Text is required only when there are no images; images alone are enough to submit.
            if (binding?.etContent?.text.toString().isEmpty() && binding?.etExtra?.text.toString().isEmpty()) {
                ToastUtils.showShort("请输入反馈内容")
                return
            }
        }

        // 上传图片
        mUploadImageUrls.clear()
        // With no images, the submission goes straight through with an empty URL list.
        if (filePaths.isEmpty()) {
            // 上传无图片请求
            viewModel?.submitFeedBack(this, binding?.etContent?.text.toString(),
                    binding?.etExtra?.text.toString(), feedBackId, mUploadImageUrls)
        } else {
            // 上传有图片请求
            val filePathSize = filePaths.size
            DialogUtils.showWaitDialog(this)
            // The counter must be set before any upload starts, or an early callback could reach
            // zero and submit too soon.
            mPendingUploads.set(filePathSize)
            // The last callback to finish, whatever its index, triggers submission.
            filePaths.indices.forEach { i -> uploadImage(filePaths[i], i == (filePathSize - 1))
            }
        }
    }
}

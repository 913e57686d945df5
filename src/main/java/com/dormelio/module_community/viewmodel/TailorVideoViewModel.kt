/*
 * Lets the user choose a segment of a local video, showing at most 180 s at a time, and cuts that
 * segment out with FFmpeg. disposeVideo must run first. It opens a MediaMetadataRetriever, reads
 * the duration, builds the RangeSeekBarView and the px/ms scales, and extracts thumbnails on a
 * background pool into thumbnails. It also sets up the horizontal strip, whose scrolling moves
 * timeOffset. The seek-bar and scroll listeners keep leftProgress, rightProgress and timeOffset up
 * to date, publish seek targets through currentPosition, and feed animateIndicator. onNextClicked
 * passes the selection to startCutting, whose finish callback saves a cover frame and opens the
 * editor route; onDestroy stops FFmpeg and releases the retriever.
 */
package com.dormelio.module_community.viewmodel

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.media.MediaMetadataRetriever
import android.util.Log
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binding.BR
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.facebook.stetho.common.LogUtil
import com.dormelio.lib_common.view.RangeSeekBarView
import com.dormelio.lib_videoplayer.IjkVideoView
import com.dormelio.module_community.R
import com.dormelio.module_community.databinding.CutItemLayoutBinding
import com.dormelio.zt_new_common.mvvm.adapter.BaseDataBindingAdapter
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel
import dialog.DialogUtils
import app.helper.ImagePreviewHelper
import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.microshow.rxffmpeg.RxFFmpegSubscriber
import schedulers.IoScheduler
import mainthread.MainScheduler
import java.io.File
import kotlin.math.abs

class TailorVideoViewModel : BaseViewModel() {
    /**
     * Set by disposeVideo and read with !! in onNextClicked, so onNextClicked needs disposeVideo
     * to have run first.
     */
    private var videoPath: String? = null
    /**
     * Created in disposeVideo and read by both the thumbnail thread and the cut-finish callback;
     * onDestroy sets it to null before releasing it.
     */
    var retriever: MediaMetadataRetriever? = null
        private set

    //视频总时长
    private var duration = 0L

    //截取的开始时间偏移量
    var timeOffset = 0L

    //截取的视频开始时间
    var leftProgress = 0L

    //截取的视频结束时间
    var rightProgress = 0L

    //裁剪器可用区域
    private val rangeWidth = ScreenUtils.getScreenWidth() - Companion.PADDING_PX * 2

    //每px代表的ms
    var averageMsPx = 0f
        /**
         * Only disposeVideo writes this; other classes can read it.
         */
        private set

    //每ms代表的px
    private var averagePxMs = 0f

    /**
     * Gets the same growing list posted after each frame attempt, from a background thread through
     * postValue.
     */
    val thumbnails = MutableLiveData<List<Bitmap>>()

    /**
     * Absolute millisecond position to seek the player to, posted on seek-bar events and on strip
     * scrolls.
     */
    val currentPosition = MutableLiveData<Long>()

    /**
     * While this holds true, onNextClicked only shows loading instead of starting another cut.
     */
    private val cutting = MutableLiveData<Boolean>()

    /**
     * Returns the mutable LiveData itself, so callers can set the state as well as observe it.
     */
    fun getCuttingState(): MutableLiveData<Boolean> {
        return cutting
    }

    /**
     * Replaced by each call to animateIndicator.
     */
    var animator: ValueAnimator? = null
        private set

    /**
     * Passed on as from_type when opening the editor; null becomes 1.
     */
    var fromType: Int? = 0

    /**
     * Used as a fallback source of the cover frame when the retriever returns none.
     */
    @SuppressLint("StaticFieldLeak")
    var videoView: IjkVideoView? = null

    /**
     * PADDING_PX is converted from dp once and shared by every instance.
     */
    companion object {
        //左右两边的间距
        private val PADDING_PX = ConvertUtils.dp2px(25.5f)

        fun getPadding(): Int {
            return PADDING_PX
        }
    }

    //计算RecyclerView的滚动距离
    private fun getScrollDistance(recyclerView: RecyclerView): Long {
        // Assumes all items have the same width: distance = firstVisiblePosition * itemWidth -
        // child.left. Example: item 2 visible, width 92, left -30 gives 2*92+30 = 214. At rest the
        // first child sits after the left padding decoration, so the result is -padding. If the
        // layout manager is not linear, the result is 0.
        val layoutManager = recyclerView.layoutManager
        return if (layoutManager is LinearLayoutManager) {
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val firstVisiableChildView =
                layoutManager.findViewByPosition(firstVisibleItemPosition)
            (firstVisibleItemPosition * (firstVisiableChildView?.width
                ?: 0) - (firstVisiableChildView?.left ?: 0)).toLong()
        } else 0
    }


    /**
     * getFrameAtTime takes microseconds, so ms is multiplied by 1000; OPTION_CLOSEST_SYNC returns
     * the nearest sync frame, which can differ from the requested time. Returns null when there is
     * no retriever.
     */
    private fun extractFrame(retriever: MediaMetadataRetriever?, timeMs: Long): Bitmap? {
        val microsecond = timeMs * 1000

        LogUtils.e("当前视频的微秒值$microsecond")

        return retriever?.getFrameAtTime(microsecond, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
    }

    /**
     * Moves the playhead image linearly from the selection's left x to its right x, over a time
     * equal to the selection length in ms, so it keeps pace with playback. The image's parent must
     * use FrameLayout.LayoutParams, or the cast throws.
     */
    fun animateIndicator(imageView: ImageView) {
        if (imageView.visibility == View.GONE) {
            imageView.visibility = View.VISIBLE
        }

        val layoutParams: ViewGroup.LayoutParams = imageView.layoutParams

        val imageLayoutParams: FrameLayout.LayoutParams = layoutParams as FrameLayout.LayoutParams

        // Converts the window-relative start to pixels. Example: leftProgress 10000, timeOffset
        // 4000, averagePxMs 0.00514, padding 77 gives 77 + 6000*0.00514, which is about 107.
        val from = (PADDING_PX + (leftProgress - timeOffset) * averagePxMs).toInt()

        val to = (PADDING_PX + (rightProgress - timeOffset) * averagePxMs).toInt()

        // The duration reduces to rightProgress - leftProgress, in ms.
        animator = ValueAnimator.ofInt(from, to).setDuration(
            (rightProgress - timeOffset - (leftProgress - timeOffset))
        )


        animator?.interpolator = LinearInterpolator()

        // Reassigning layoutParams after changing leftMargin triggers the relayout on each frame.
        animator?.addUpdateListener { animation ->

            imageLayoutParams.leftMargin = animation.animatedValue as Int

            imageView.layoutParams = imageLayoutParams
        }

        animator?.start()
    }


    /**
     * Sets up the whole trimming screen for one video and returns the seek bar for the caller to
     * place. ctx must not be null because of the !! calls.
     */
    @SuppressLint("InlinedApi")
    fun disposeVideo(
        path: String?, ctx: Context?, recyclerView: RecyclerView?,
        textView: TextView?
    ): RangeSeekBarView {

        this.videoPath = path

        val tailorList = mutableListOf<Bitmap>()

        retriever = MediaMetadataRetriever()
        retriever?.setDataSource(path)
        // The duration metadata is a string of milliseconds; it becomes 0 if missing.
        duration = retriever?.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L

        // Scroll changes smaller than the touch slop are ignored by the scroll listener.
        val mScaledTouchSlop = ViewConfiguration.get(ctx).scaledTouchSlop

        // Last scroll distance the listener acted on, captured by the anonymous listener below.
        var scrollX = 0L

        leftProgress = 0L
        val thumbnailCount: Int

        //缩略图区域的总宽度
        val thumbnailsWidth: Int

        val selectedText: String

        //最多只能选择前180s
        val rangeSeekBarView: RangeSeekBarView =
            if (duration <= 180000L) {
                thumbnailCount = 10

                thumbnailsWidth = rangeWidth

                val rangeSeekBarView = RangeSeekBarView(ctx!!, 0, duration)

                rangeSeekBarView.setSelectedMaxValue(duration)

                rangeSeekBarView.setSelectedMinValue(0)

                rightProgress = duration
                val seconds = duration / 1000
                selectedText = "已选前" + seconds + "s"

                rangeSeekBarView
            } else {
                //超过180s时按比例增加缩略图的个数
                thumbnailCount = (1.0f * duration * 1.0f / 180000f * 10).toInt()

                thumbnailsWidth = rangeWidth / 10 * thumbnailCount

                // The bar's range is the visible 180 s window; the scroll offset is added to its
                // values.
                val rangeSeekBarView = RangeSeekBarView(ctx!!, 0, 180000L)

                rangeSeekBarView.setSelectedMinValue(0)

                rangeSeekBarView.setSelectedMaxValue(180000L)

                rightProgress = 180000L

                selectedText = "已选前180s"

                rangeSeekBarView
            }

        textView?.visibility = View.VISIBLE

        textView?.text = selectedText

        // The hint is hidden again after 3 s.
        textView?.postDelayed(
            { textView.visibility = View.INVISIBLE },
            3000
        )

        rangeSeekBarView.setMinShootTime(3000) //能够被截取的最短值，单位毫秒

        rangeSeekBarView.setNotifyWhileDragging(true)

        // minValue and maxValue are relative to the visible window, so timeOffset turns them into
        // absolute times. Action 0 pauses, action 1 seeks to the start, and action 2 seeks to
        // whichever thumb is pressed.
        rangeSeekBarView.setOnRangeSeekBarChangeListener { bar, minValue, maxValue, action, isMin, pressedThumb ->
            Log.d(tag, "disposeVideo: minValue=$minValue")
            Log.d(tag, "disposeVideo: maxValue=$maxValue")

            leftProgress = minValue + timeOffset
            rightProgress = maxValue + timeOffset



            Log.d(tag, "disposeVideo: leftProgress=$leftProgress")
            Log.d(tag, "disposeVideo: rightProgress=$rightProgress")


            when (action) {
                0 -> {
                    onPause()
                }
                1 -> currentPosition.postValue(leftProgress)
                2 ->
                    currentPosition.postValue(if (pressedThumb == RangeSeekBarView.Thumb.MIN) leftProgress else rightProgress)
            }
        }


        // Milliseconds per pixel of the thumbnail strip. Example: 450000 ms over 25*92 = 2300 px
        // is about 195.7 ms/px.
        averageMsPx = 1.0f * duration * 1.0f / (thumbnailsWidth * 1.0f)

        // Pixels per millisecond of the seek bar, taken from the initial full-window selection
        // (duration or 180000). Example: 926/180000 is about 0.00514.
        averagePxMs = rangeWidth * 1.0f / (rightProgress - leftProgress)

        Log.d(tag, "disposeVideo: thumbnailCount=$thumbnailCount")
        Log.d(tag, "disposeVideo: averageMsPx=$averageMsPx")
        Log.d(tag, "disposeVideo: averagePxMs=$averagePxMs")
        Log.d(tag, "disposeVideo: duration=$duration")
        Log.d(tag, "disposeVideo: rangeWith=$thumbnailsWidth")


        // Frames are read off the main thread. interval = duration/(count-1), so the first frame
        // is at 0 and the last at the end. Example: 450000/24 = 18750 ms. Null frames are skipped,
        // so the list can end up shorter than the count.
        ThreadUtils.getSinglePool().submit(Runnable {
            val interval = (duration - 0) / (thumbnailCount - 1)

            for (i in 0 until thumbnailCount) {
                val frameAtTime = extractFrame(retriever, i * interval + 0)

                if (frameAtTime != null) {
                    tailorList.add(frameAtTime)
                }

                // Posting after every frame lets the strip fill in bit by bit.
                thumbnails.postValue(tailorList)
            }
        })

        Log.d(tag, "disposeVideo: tailorList=${tailorList.size}")

        // Maps the strip's scroll onto the start of the visible window, then recomputes the
        // absolute selection from the bar's current thumbs.
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val scrollDistance = getScrollDistance(recyclerView)

                if (abs(scrollX - scrollDistance) < mScaledTouchSlop) {
                    return
                }

                // -padding is the resting position, where the first thumbnail is flush with the
                // left margin.
                if (scrollDistance.toInt() == -getPadding()) {
                    timeOffset = 0L
                } else {
                    // Example: padding 77, distance 400, 195.7 ms/px gives a timeOffset of
                    // 477*195.7, about 93349 ms.
                    timeOffset = (averageMsPx * (getPadding() + scrollDistance)).toLong()
                }

                leftProgress = rangeSeekBarView.selectedMinValue + timeOffset
                rightProgress = rangeSeekBarView.selectedMaxValue + timeOffset

                currentPosition.postValue(leftProgress)

                scrollX = scrollDistance
            }
        })

        //(渲染缩略图部分) -------------------------------------------
        recyclerView?.let { hRecyclerView ->
            hRecyclerView.layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)


            // Adds padding before the first item and after the last one, so the strip's ends line
            // up with the seek bar's bounds.
            hRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val position: Int = parent.getChildAdapterPosition(view)

                    if (position == 0) {
                        outRect.left = getPadding()
                        outRect.right = 0
                    } else if (thumbnailCount > 3 && position == thumbnailCount - 1) {
                        outRect.left = 0
                        outRect.right = getPadding()
                    } else {
                        outRect.left = 0
                        outRect.right = 0
                    }
                }
            })

            // Binds each Bitmap into cut_item_layout through the BR.item variable.
            val mAdapter = SimpleAdapter<Bitmap>(
                ctx, R.layout.cut_item_layout,
                BR.item
            )

            mAdapter.setOnBindItemListener(object :
                BaseDataBindingAdapter.OnBindItemListener<Bitmap, ViewDataBinding> {
                override fun onBindItem(
                    binding: ViewDataBinding?,
                    bitmap: Bitmap?,
                    viewHolder: RecyclerView.ViewHolder?,
                    position: Int
                ) {

                    (binding as? CutItemLayoutBinding)?.apply {
                        cut.setImageBitmap(bitmap)

                        // Each item is a tenth of the usable width, so ten items fill the window;
                        // in the 180 s case each covers 18 s.
                        cut.layoutParams.width = rangeWidth / 10

                    }
                }
            })

            hRecyclerView.adapter = mAdapter
        }
        //(渲染缩略图部分) -------------------------------------------

        return rangeSeekBarView
    }


    /**
     * Places -ss in seconds before -i, so the input is seeked, and uses -c copy, so the streams
     * are copied without re-encoding. Example: leftTime 12500, clipDuration 30000 gives -ss 12.5
     * -t 30.0. FFmpeg runs on the IO scheduler and the callbacks run on the main thread.
     */
    fun startCutting(
        leftTime: Long, clipDuration: Long, inputPath: String, outputPath: String, tvDialogGgSubmit: TextView,
        showLoadingCall: Dialog
    ) {
        LogUtils.e("开始时间：$leftTime      裁剪时长：$clipDuration")

        RxFFmpegInvoke.getInstance()
            .runCommandRxJava(
                arrayOf(
                    "ffmpeg",
                    "-ss",
                    (leftTime / 1000.0).toString(),
                    "-t",
                    (clipDuration / 1000.0).toString(),
                    "-i",
                    inputPath,
                    "-c",
                    "copy",
                    outputPath
                )
            )
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe(object : RxFFmpegSubscriber() {
                // Takes a cover frame at leftProgress, saves it as a JPEG named by timestamp, and
                // passes the cut path, the frame size, the duration and the frame path to the
                // editor route.
                override fun onFinish() {
                    ToastUtils.showShort("裁剪完成")

                    showLoadingCall.dismiss()

                    //获取裁剪的宽高
                    var frameAtTime: Bitmap? = null
                    val frameFile =
                        File(ImagePreviewHelper.getRootPath() + "${System.currentTimeMillis()}.jpg")

                    // The frame comes from the retriever first; the player's captureFrame is used
                    // only when that yields null.
                    retriever?.let {
                        frameAtTime = it.getFrameAtTime(leftProgress * 1000)
                    }

                    if (frameAtTime == null) {
                        frameAtTime = videoView?.captureFrame()
                    }

                    // Width and height are sent as 0 if no frame was obtained.
                    if (ImageUtils.save(frameAtTime, frameFile, Bitmap.CompressFormat.JPEG)) {
                        ARouter
                            .getInstance()
                            .build("/module_community/InvitationEditorActivity")
                            .withInt("invitation_type", 5)
                            .withString("video_path", outputPath)
                            .withLong(
                                "video_width",
                                frameAtTime?.width?.toLong() ?: 0
                            )
                            .withLong(
                                "video_height",
                                frameAtTime?.height?.toLong() ?: 0
                            )
                            .withLong(
                                "video_duration",
                                rightProgress - leftProgress
                            )
                            .withString(
                                "video_frame_path",
                                frameFile.absolutePath
                            )
                            .withInt(
                                "from_type",
                                fromType ?: 1
                            )
                            .navigation()

                        showLoading()

                        // Finishes any open activity whose localClassName equals that name, so
                        // that screen leaves the back stack.
                        ActivityUtils.getActivityList().forEach {
                            if ("com.luck.picture.lib.basic.PictureSelectorSupporterActivity" == it.localClassName) {
                                it.finish()
                            }
                        }
                    } else {
                        ToastUtils.showShort("系统错误,请再试一次")
                    }
                }

                override fun onProgress(progress: Int, progressTime: Long) {
                    // Only positive progress updates the dialog text.
                    if (progress > 0)
                        tvDialogGgSubmit.text = "裁剪中,请稍等 $progress%"
                }

                // A cancel is handled like an error: the dialog is closed and the same toast is
                // shown.
                override fun onCancel() {
                    LogUtil.d("RxFFmpeg", "裁剪取消")

                    showLoadingCall.dismiss()

                    ToastUtils.showShort("系统错误,请再试一次")
                }

                override fun onError(message: String?) {

                    showLoadingCall.dismiss()

                    ToastUtils.showShort("系统错误,请再试一次")

                    LogUtils.e("裁剪视频出现问题$message")
                }
            })
    }

    /**
     * Reacts only to the tailor_next view. The output goes to the go_goal_video directory, named
     * by the current millisecond time, and its length is rightProgress - leftProgress.
     */
    @SuppressLint("SetTextI18n")
    fun onNextClicked(view: View) {
        if (view.id == R.id.tailor_next) {
            if (cutting.value == true) {
                showLoading()
                return
            }

            val showLoadingCall =
                DialogUtils.createLoadingDialog(view.context, "裁剪中,请稍等...", false)

            // The loading dialog must contain tv_dialog_gg_submit, because the result is unwrapped
            // with !!.
            val textView =
                showLoadingCall.findViewById<TextView>(R.id.tv_dialog_gg_submit)

            startCutting(
                leftProgress,
                rightProgress - leftProgress,
                videoPath!!,
                File(
                    ImagePreviewHelper.getDirectory("go_goal_video"),
                    "${System.currentTimeMillis()}.mp4"
                ).path,
                textView!!,
                showLoadingCall!!
            )
        }
    }

    /**
     * Stops FFmpeg first. retriever is cleared before release, so later retriever?. reads in
     * callbacks get null rather than a released instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        RxFFmpegInvoke.getInstance().exit()
        val oldRetriever = retriever
        retriever = null
        oldRetriever?.release()
    }
}

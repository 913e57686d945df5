/*
 * Builds a reusable video view for lists: it shows a cover and a duration label, plays a video
 * from a path, and records every play state as an Int in the view model's videoState. Player info
 * callbacks turn event codes into states. Some codes schedule message 2 on VideoHandler, which
 * replays a limited number of times. Message 1 refreshes the remaining time during the first 3 s.
 * The playback position is stored in SPUtils, keyed by video path. It is restored on event 7 and
 * cleared on init or when progress leaves 0–95%. initVideoView2 must run before startPlay2, and
 * onDestroy2 stops the handler before releasing the player.
 */
package com.dormelio.zt_new_common.view.listvideoplay

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.dormelio.common.R
import com.dormelio.common.databinding.ViewListVideoBinding
import com.dormelio.zt_new_common.mvvm.view.BaseView
import app.ext.gone
import app.ext.openRouteWithBundle
import app.ext.setValueIfChanged
import app.ext.visible
import app.helper.DurationFormatter
import java.lang.ref.WeakReference

class ListVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseView<ViewListVideoBinding, ListVideoViewModel>(context, attrs, defStyleAttr) {

    companion object {

        /**
         * Runs on the main looper and holds the view only weakly, so pending delayed messages do
         * not keep the view alive. A message is dropped if the view is gone or postId is null,
         * and that also ends the tick loop.
         */
        class VideoHandler(listVideoView: ListVideoView) : Handler(Looper.getMainLooper()) {

            /**
             * Only a weak reference is kept, so a queued message never holds the view alive; when
             * it is collected, every later message is ignored.
             */
            private val viewRef = WeakReference(listVideoView)

            /**
             * All view values are read once per message, so each branch below works on one
             * consistent snapshot of position, duration and counters.
             */
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)

                val view = viewRef.get() ?: return
                val currentPosition = view.currentPosition
                val duration = view.duration
                val thresholdRetry = view.retryCount
                val postId = view.postId ?: return
                val postDuration = view.postDuration
                when (msg.what) {
                    1 -> {
                        // 播放前 3 秒内持续刷新剩余时长
                        if (currentPosition < 3000L) {
                            // Example: duration 60000 and position 1200 show the formatted 58800;
                            // with a repost every 200 ms this repeats until position reaches 3000.
                            if (duration - currentPosition > 0) {
                                val time = duration - currentPosition
                                view.mBinding?.durationText?.text = DurationFormatter.formatDuration(time)
                                view.mBinding?.durationText.visible()
                            }
                            sendEmptyMessageDelayed(1, 200)
                        } else {
                            // retryCount only drops on event 5 retries, so the detail request is
                            // sent only while no retry has been spent since the last
                            // initVideoView2.
                            if (thresholdRetry == 2) {
                                view.mViewModel?.loadPostDetail(postId)
                            }

                            // Past 3 s the label is hidden but reset to the post's full duration,
                            // so it reads correctly when message 2 or event 5 shows it again; the
                            // tick loop ends here because nothing is reposted.
                            view.mBinding?.durationText.gone()

                            if (postDuration != null) {
                                view.mBinding?.durationText?.text =
                                    DurationFormatter.formatDuration(postDuration)
                            }
                        }
                    }

                    // Example with initialLoop 3: three arrivals each replay and count down to 0,
                    // and the fourth shows the label, sets state -1 and refills loopCount to 3.
                    2 -> {
                        if (view.loopCount > 0) {
                            // Dropping any other queued message 2 means several error events in a
                            // row cause one replay, not one per event.
                            removeMessages(2)
                            view.mBinding?.videoView?.play()
                            view.loopCount--
                        } else {
                            view.mBinding?.durationText.visible()
                            view.setVideoState(-1)
                            removeMessages(2)
                            view.loopCount = view.initialLoop
                        }
                    }
                }
            }
        }
    }

    /**
     * Created on first use; it posts to the main looper whatever thread first touches it.
     */
    private val mHandler by lazy {
        VideoHandler(this)
    }

    /**
     * Resume attempts left when event 5 fires outside 0–95% progress; reset to initialRetry for
     * each new video.
     */
    private var retryCount = 2
    private val initialRetry = 2

    /**
     * Replays left for message 2 before the view settles in state -1.
     */
    private var loopCount = 3
    private val initialLoop = 3 // 默认循环次数

    /**
     * Needed by the container click and by the handler; a null value stops every handler message.
     */
    var postId: String? = null
    /**
     * Milliseconds, set from a seconds value in initVideoView2.
     */
    var postDuration: Long? = null

    /**
     * Falls back to 0 when the binding or player is missing, which the save and ratio checks below
     * treat as no progress.
     */
    val currentPosition: Long
        get() = mBinding?.videoView?.currentPosition ?: 0L

    val duration: Long
        get() = mBinding?.videoView?.duration ?: 0L

    /**
     * Returns with nothing changed if the binding is null. If videoUrl is blank, the cover,
     * orientation and duration label are still applied, but the path, counters and state keep
     * their previous values.
     */
    fun initVideoView2(
        postId: String?,
        videoUrl: String?,
        contentThumbUrl: Any?,
        horizontal: Boolean?,
        duration: Long?
    ) {
        LogUtils.d(
            TAG,
            "initVideoView() called with: postId = $postId, videoUrl = $videoUrl, cover = $contentThumbUrl, isHorizontal = $horizontal, duration = $duration"
        )

        if (mBinding == null) {
            return
        }

        this.postId = postId
        // A value of any other type leaves the previous cover image in place.
        when (contentThumbUrl) {
            is Drawable -> {
                mBinding.coverImage.setImageDrawable(contentThumbUrl)
            } // 直接显示图片

            is String -> {
                Glide.with(context)
                    .load(contentThumbUrl)
                    .into(mBinding.coverImage)
            } // 显示 url 封面

            null -> {
                mBinding.coverImage.setImageDrawable(null)
            } // 显示空兜底

            else -> {}
        }
        horizontal?.let {
            mViewModel?.horizontal?.value = it
        }

        duration?.let {
            // Example: duration 75 becomes postDuration 75000.
            postDuration = it * 1000
            mBinding.durationText.text =
                DurationFormatter.formatDuration(postDuration ?: currentPosition.toLong())
            mBinding.durationText.visible()
        }

        if (videoUrl.isNullOrBlank()) {
            return
        }

        mBinding.videoView.setPath(videoUrl)

        // The new path starts with no saved position, so the seek on event 7 goes to 0.
        clearSavedPosition()

        retryCount = initialRetry
        loopCount = initialLoop

        // Stops a tick loop left over from the previous video before the state is reset.
        mHandler.removeMessages(1)
        setVideoState(0)
    }

    /**
     * Reads the position stored under the current path string; 0 when there is no path or nothing
     * was saved.
     */
    private fun getSavePosition(): Long {
        mBinding?.videoView?.path?.let {
            val save = SPUtils.getInstance().getLong(it, 0L)

            LogUtils.d(TAG, "getSavePosition() called saveDuration : $save")

            return save
        }

        return 0L
    }

    private fun clearSavedPosition() {
        mBinding?.videoView?.path?.let { SPUtils.getInstance().remove(it) }
    }

    private fun saveCurrentPosition() {
        LogUtils.d(TAG, "saveCurrentPosition() called duration : ${currentPosition}")
        // A zero position is never stored, so an existing saved value is kept instead of being
        // overwritten with 0.
        if (currentPosition == 0L) {
            return
        }

        mBinding?.videoView?.path?.let {
            SPUtils.getInstance().put(it, currentPosition)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.view_list_video
    }

    override fun initView() {
        mBinding?.setViewModel(mViewModel)

        mActivity?.window?.run {
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) // 防止息屏
        }

        // 整个容器
        mBinding?.container?.setOnClickListener {
            if (postId.isNullOrBlank()) {
                return@setOnClickListener
            }

            val bundle = Bundle()
            bundle.putString("article_id", postId)
            bundle.putLong("video_current_position", currentPosition)
            openRouteWithBundle("/module_community/ArticleVideoDetailAct", bundle)
        }

        // Each event code becomes a videoState value; state 9 paths also schedule message 2 three
        // seconds later for a replay.
        mBinding?.videoView?.let { videoView ->
            videoView.setPlayerInfoListener { what, extra ->
                when (what) {
                    -10000, -1010, -1007, -1004, -110 -> {
                        setVideoState(9)
                        mHandler.sendEmptyMessageDelayed(2, 3 * 1000L)
                    }

                    0 -> {
                        setVideoState(0)
                    }

                    10003 -> {
                        setVideoState(3)
                    }

                    4 -> {
                        setVideoState(4)
                    }

                    6 -> {
                        setVideoState(6)
                    }

                    7 -> {
                        setVideoState(7)
                        // Seeks to the position stored under this path, or to 0 when none is
                        // stored.
                        mBinding.videoView.seekTo(getSavePosition()) // 恢复到保存的播放位置
                    }

                    5 -> {
                        // 进度在 0~95% 之间时保存进度，否则重试或结束播放
                        if (duration != 0L && 0 < currentPosition.toDouble() / duration && currentPosition
                                .toDouble() / duration < 0.95
                        ) {
                            saveCurrentPosition()
                        } else {
                            if (retryCount > 0) {
                                mBinding.videoView.resume()
                                retryCount--
                            } else {
                                mBinding.durationText.text =
                                    DurationFormatter.formatDuration(postDuration ?: duration)
                                mBinding.durationText.visible()
                                setVideoState(5)
                                videoView.release()
                            }

                            // Cleared on both the retry and the final branch, so a resume after
                            // this starts from the beginning rather than the stale position.
                            clearSavedPosition()
                        }
                    }

                    100 -> {
                        setVideoState(9)
                        mHandler.sendEmptyMessageDelayed(2, 3 * 1000L)
                    }

                    else -> {}
                }

                LogUtils.d(TAG, "setPlayerInfoListener() called with: what = $what , status = ${mViewModel?.videoState?.value}")
            }
        }
    }

    fun onPause() {
        LogUtils.d(TAG, "onPause() called")
        // Pauses only in state 3; other states leave the player alone.
        if (3 == mViewModel?.videoState?.value) {
            mBinding?.videoView?.pause()
        }
    }

    /**
     * Resumes with no state check, then sets state 3 and restarts the tick loop.
     */
    fun onResume() {
        LogUtils.d(TAG, "onResume() called")
        mBinding?.videoView?.resume()

        setVideoState(3)
        mHandler.sendEmptyMessage(1)
    }

    fun onDestroy2() {
        LogUtils.d(TAG, "onDestroy() called")
        // Pending messages are removed before release, so no tick or replay reaches a released
        // player.
        mHandler.removeCallbacksAndMessages(null)
        mBinding?.videoView?.release()
    }

    /**
     * Does nothing when the parent is null or not a ViewGroup.
     */
    fun removeParent2() {
        LogUtils.d(TAG, "removeParent() called")
        (parent as? ViewGroup)?.removeView(this)
    }

    fun startPlay2() {
        LogUtils.d(TAG, "startPlay() called")

        // State 3 returns at once, state 4 goes through onResume, and every other state starts
        // play, the tick loop and state 6.
        when (status) {
            3 -> {
                return
            }

            4 -> onResume()
            else -> {
                mBinding?.videoView?.play()
                mHandler.sendEmptyMessage(1)
                setVideoState(6)
            }
        }
    }

    /**
     * All state changes in this class go through here, so videoState is what status and onPause
     * read.
     */
    private fun setVideoState(status: Int) {
        LogUtils.d(TAG, "setVideoState() called with: state = $status")

        mViewModel?.videoState?.setValueIfChanged(status)
    }

    /**
     * 0 when there is no view model, the same as videoState's initial value.
     */
    val status: Int
        get() = mViewModel?.videoState?.value ?: 0
}

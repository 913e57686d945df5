/*
 * A RecyclerView that cycles through its items on its own. Each scrollToItem call scrolls and then
 * posts a delayed message whose handler calls scrollToItem again with the next position, so the
 * loop keeps itself going. Orientation, delay, speed and the jump size after position 0 come from
 * XML attributes and are passed to an AutoLinearLayoutManager.
 */
package com.dormelio.lib_common.view

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.dormelio.common.R
import java.lang.ref.WeakReference

/**
 *  自动轮播滚动的RecyclerView
 * */
class AutoRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    private var currentPosition = 0
    /**
     * Created lazily on its first use in init, on the constructing thread's looper; it holds the
     * view only weakly.
     */
    private val mHolder by lazy { MessageHandler(this) }
    private val autoLinearLayoutManager by lazy { AutoLinearLayoutManager(context) }


    private var autoItemCount: Int = 1
    private var autoMillis: Int = 3000
    private var autoSpeed: Float = 1f
    private var autoOrientation: Int = VERTICAL

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoRecyclerView)
        autoItemCount = typedArray.getInt(R.styleable.AutoRecyclerView_autoItemCount, 1)
        autoMillis = typedArray.getInt(R.styleable.AutoRecyclerView_autoMillis, 3000)
        autoSpeed = typedArray.getFloat(R.styleable.AutoRecyclerView_autoSpeed, 1.0f)
        autoOrientation = typedArray.getInt(R.styleable.AutoRecyclerView_autoOrientation, VERTICAL)
        typedArray.recycle()

        autoLinearLayoutManager.orientation = autoOrientation
        autoLinearLayoutManager.speedFactor = autoSpeed
        layoutManager = autoLinearLayoutManager

        // Runs before any adapter is set, so the next position works out to 0 and the cycle
        // restarts from the top after one delay.
        scrollToItem(1)
    }

    fun scrollToItem(position: Int) {
        // Position 0 jumps without animation, so the wrap back from the last item is instant.
        if (position == 0) {
            scrollToPosition(position)
        } else smoothScrollToPosition(position)

        currentPosition = position
        // Next position: 0 once the end is reached (also with no adapter), autoItemCount after
        // position 0, otherwise one more. With 5 items and autoItemCount 1 the sequence is 1, 2,
        // 3, 4, then 0, then 1.
        mHolder.sendMessageDelayed(Message.obtain().apply {
            data = Bundle().apply {
                putInt(
                    "auto_scroll",
                    if (currentPosition + 1 >= adapter?.itemCount ?: 0) 0
                    else if (currentPosition == 0) autoItemCount - 1 + 1
                    else currentPosition + 1
                )
            }
        }, autoMillis.toLong())
    }

    /**
     * 移除已排队的轮播消息，回到开始位置重新轮播
     * */
    fun stopAutoScroll() {
        mHolder.removeCallbacksAndMessages(null)
        // Scrolling to 0 queues a new message, so the cycle restarts rather than ends.
        scrollToItem(0)
    }

    /**
     * 设置轮播间隔
     * */
    fun setMillis(millis: Int) {
        // Read when the next message is posted; a message already queued keeps its old delay.
        this.autoMillis = millis
    }

    /**
     * 设置滑动速度
     * */
    fun setSpeed(speed: Float) {
        this.autoSpeed = speed
        autoLinearLayoutManager.speedFactor = autoSpeed
    }

    companion object {
        /**
         * Nested in the companion, so it holds no implicit reference to a view; the weak reference
         * lets a discarded view be collected, after which its messages do nothing.
         */
        class MessageHandler(view: AutoRecyclerView) : Handler() {
            private val viewRef = WeakReference(view)
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                msg.data.getInt("auto_scroll").let {
                    viewRef.get()?.scrollToItem(it)
                }
            }
        }

    }

}

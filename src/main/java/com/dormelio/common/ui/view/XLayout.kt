package com.dormelio.common.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

/**
 * Status container: its XML children are the content, shown in STATUS_CONTENT; the other statuses
 * hide them and show a loading, empty or error page drawn by this view. The error page calls the
 * retry listener when tapped.
 *
 * Callers use both property syntax and setX() calls for status and errorPaddingBottom, hence the
 * renamed setters.
 */
open class XLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val STATUS_CONTENT = 0
        const val STATUS_EMPTY = 1
        const val STATUS_ERROR = 2
        const val STATUS_NO_LOGIN = 3
        const val STATUS_LOADING = 4

        @IntDef(STATUS_CONTENT, STATUS_EMPTY, STATUS_ERROR, STATUS_NO_LOGIN, STATUS_LOADING)
        @Retention(AnnotationRetention.SOURCE)
        annotation class Status
    }

    fun interface OnRetryListener {
        fun onRetry(v: View)
    }

    private var retryListener: OnRetryListener? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private val hiddenContent = mutableMapOf<View, Int>()

    private val loadingPage: LinearLayout
    private val emptyPage: LinearLayout
    private val errorPage: LinearLayout
    private val emptyImage: ImageView
    private val errorImage: ImageView

    /** The main hint of the empty page. */
    val emptyText: TextView

    /** A second, clickable line of the empty page; hidden until a caller shows it. */
    val emptyView: TextView

    /** An action line of the empty page ("立即咨询 >"); hidden until a caller shows it. */
    val emptyActionText: TextView

    /** A link line of the empty page ("去社区广场逛逛吧 >"); hidden until a caller shows it. */
    val goToSquareText: TextView

    val errorText: TextView

    /** The error page; a tap on it retries unless a caller sets its own click listener. */
    val errorView: View get() = errorPage

    @set:JvmName("status")
    @Status
    var status: Int = STATUS_CONTENT
        set(value) {
            field = value
            applyStatus()
        }

    @set:JvmName("errorPaddingBottom")
    var errorPaddingBottom: Int = 0
        set(value) {
            field = value
            errorPage.setPadding(errorPage.paddingLeft, errorPage.paddingTop, errorPage.paddingRight, value)
        }

    init {
        loadingPage = page().apply {
            addView(ProgressBar(context), LinearLayout.LayoutParams(dp(36), dp(36)))
        }
        emptyImage = ImageView(context)
        emptyText = text("暂无数据", 14f, Color.parseColor("#999999"))
        emptyView = text("", 14f, Color.parseColor("#387DFF")).apply { visibility = GONE }
        emptyActionText = text("", 12f, Color.parseColor("#387DFF")).apply { visibility = GONE }
        goToSquareText = text("", 12f, Color.parseColor("#387DFF")).apply { visibility = GONE }
        emptyPage = page().apply {
            addView(emptyImage)
            addView(emptyText)
            addView(emptyView)
            addView(emptyActionText)
            addView(goToSquareText)
        }
        errorImage = ImageView(context)
        errorText = text("网络异常，点击重试", 14f, Color.parseColor("#999999"))
        errorPage = page().apply {
            addView(errorImage)
            addView(errorText)
            setOnClickListener { v -> retryListener?.onRetry(v) }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // the status pages go on top of the content read from XML
        addView(loadingPage)
        addView(emptyPage)
        addView(errorPage)
        applyStatus()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (loadingPage.parent == null) {
            addView(loadingPage)
            addView(emptyPage)
            addView(errorPage)
            applyStatus()
        }
    }

    fun setStatus(@Status status: Int) {
        this.status = status
    }

    fun setErrorPaddingBottom(padding: Int) {
        errorPaddingBottom = padding
    }

    private fun applyStatus() {
        val pages = setOf<View>(loadingPage, emptyPage, errorPage)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child !in pages) {
                if (status == STATUS_CONTENT) {
                    hiddenContent.remove(child)?.let { child.visibility = it }
                } else if (child.visibility != GONE) {
                    hiddenContent[child] = child.visibility
                    child.visibility = GONE
                }
            }
        }
        loadingPage.visibility = if (status == STATUS_LOADING) VISIBLE else GONE
        emptyPage.visibility = if (status == STATUS_EMPTY) VISIBLE else GONE
        errorPage.visibility = if (status == STATUS_ERROR || status == STATUS_NO_LOGIN) VISIBLE else GONE
    }

    fun setOnRetryListener(listener: OnRetryListener?) {
        retryListener = listener
    }

    fun setOnRetryClickListener(listener: OnClickListener?) {
        retryListener = listener?.let { OnRetryListener { v -> it.onClick(v) } }
    }

    fun setLifecycleOwner(owner: LifecycleOwner?) {
        lifecycleOwner = owner
    }

    fun setEmptyText(text: CharSequence?) {
        emptyText.text = text
    }

    /** Sets the empty page's hint; the callers pass the text to show. */
    fun setImgUrl(text: String?) {
        emptyText.text = text
    }

    fun setErrorText(text: CharSequence?) {
        errorText.text = text
    }

    fun setEmptyImage(@DrawableRes resId: Int) {
        emptyImage.setImageResource(resId)
    }

    fun setErrorImage(@DrawableRes resId: Int) {
        errorImage.setImageResource(resId)
    }

    /** Text colour of the status pages. */
    fun setTintColorRes(@ColorRes colorRes: Int) {
        val color = colorOf(colorRes) ?: return
        emptyText.setTextColor(color)
        errorText.setTextColor(color)
    }

    fun setTextColorRes(@ColorRes colorRes: Int) {
        setTintColorRes(colorRes)
    }

    /** Background of the status pages (the content keeps its own). */
    fun setBackgroundColorRes(@ColorRes colorRes: Int) {
        val color = colorOf(colorRes) ?: return
        loadingPage.setBackgroundColor(color)
        emptyPage.setBackgroundColor(color)
        errorPage.setBackgroundColor(color)
    }

    fun setBgColorRes(@ColorRes colorRes: Int) {
        setBackgroundColorRes(colorRes)
    }

    /** Moves the status pages' content down by offset dp from the top instead of centering it. */
    fun setTopOffset(offset: Int) {
        for (page in arrayOf(loadingPage, emptyPage, errorPage)) {
            page.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
            page.setPadding(page.paddingLeft, dp(offset), page.paddingRight, page.paddingBottom)
        }
    }

    fun setOffset(offset: Int) {
        setTopOffset(offset)
    }

    fun setContentOffset(offset: Int) {
        setTopOffset(offset)
    }

    private fun colorOf(colorRes: Int): Int? =
        if (colorRes == 0 || colorRes == -1) null
        else try {
            ContextCompat.getColor(context, colorRes)
        } catch (e: Exception) {
            null
        }

    private fun page(): LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        visibility = GONE
        isClickable = true
    }

    private fun text(value: String, sizeSp: Float, color: Int): TextView = TextView(context).apply {
        text = value
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
        setTextColor(color)
        gravity = Gravity.CENTER
        setPadding(0, dp(8), 0, 0)
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()
}

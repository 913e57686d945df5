/*
 * Renders the selected part of a chat list into one tall shareable bitmap. It walks the events in
 * order, gets a view for each kept row, captures it through the view model, and adds each bitmap
 * height into the shared height ref. Header and footer layouts are then inflated and merged with
 * the pieces. The bitmaps list and height ref belong to the caller and are only ever appended to
 * here.
 */
package com.dormelio.module_home_ai.viewModel

import android.graphics.Bitmap
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.dormelio.common.R
import com.dormelio.common_ai.utils.markwon.MarkEvent
import com.dormelio.modele_home_ai.databinding.ItemAnswerBeginBinding
import com.dormelio.modele_home_ai.databinding.ItemChatEndBinding
import com.dormelio.modele_home_ai.databinding.ItemChatStartBinding
import com.dormelio.modele_home_ai.databinding.ItemThinkAnswerBinding
import com.dormelio.modele_home_ai.databinding.ItemThinkNodeBinding
import app.util.QrShareHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield
import kotlin.jvm.internal.Ref

@Suppress("unused")
internal class LongBitmapGenerator(
    private val events: MutableList<MarkEvent>,
    private val adapter: RecyclerView.Adapter<*>,
    private val recyclerView: RecyclerView,
    private val width: Ref.IntRef,
    private val layoutManager: LinearLayoutManager?,
    private val viewModel: ChatViewModel,
    private val contextView: RecyclerView,
    private val bitmaps: MutableList<Bitmap>,
    private val heightRef: Ref.IntRef,
    private val backgroundColor: Int,
    private val cornerRadius: Float,
) {
    suspend operator fun invoke(): Bitmap? {

        // An unchecked ChatStart hides itself and every row up to the next ChatStart, and rows
        // before the first ChatStart are processed. For example, [Start✓, A, Start✗, B, Start✓, C]
        // captures Start, A, Start and C.
        var skipBranch = false
        events.forEachIndexed { index, event ->
            var isDrawDiv: Boolean = false
            if (event.itemType == MarkEvent.ChatStart) {
                isDrawDiv = true
                if (!event.isCheck.get()) {
                    skipBranch = true
                    return@forEachIndexed
                } else {
                    skipBranch = false
                }
            }
            if (skipBranch) return@forEachIndexed

            // ChatStart rows are always built off-screen, so hiding their toolbar below never
            // changes visible rows. Other rows reuse the attached view when one exists.
            val view: View = if (isDrawDiv) {
                val itemView = createItemView(index)
                measureAndLayout(itemView)
                itemView
            } else {
                var v = layoutManager?.findViewByPosition(index)
                if (v == null) {
                    // Scroll the item into place and give the list time to lay it out
                    layoutManager?.scrollToPositionWithOffset(index, 0)
                    // Yielding and waiting 200 ms lets the list lay out after the scroll before
                    // the lookup is retried. If the row is still missing, a detached view is
                    // built.
                    yield()
                    delay(200)
                    v = layoutManager?.findViewByPosition(index)
                }
                v ?: createItemView(index)
            }


            when (val binding = DataBindingUtil.getBinding<ViewDataBinding>(view)) {
                is ItemThinkNodeBinding, is ItemThinkAnswerBinding, is ItemAnswerBeginBinding -> {}
                is ItemChatStartBinding -> {
                    binding.run {
                        toolbarLayout.visibility = View.GONE
                        actionLayout.visibility = View.GONE
                        checkView.visibility = View.GONE
                        // The header is hidden only when the answer is flagged isIdeaSubFirst. A
                        // null answer keeps the header visible.
                        binding.headerLayout.visibility = if(event.answer?.isIdeaSubFirst == true) View.GONE else View.VISIBLE
                        // Pending bindings are flushed and the view is re-measured, so the capture
                        // sees the new visibilities and height.
                        executePendingBindings()
                        measureAndLayout(view)
                        appendBitmap(ChatViewModel.captureViewStatic(viewModel, view, width.element, false))
                    }
                }

                is ItemChatEndBinding -> {
                    binding.run {
                        toolbarLayout.visibility = View.GONE
                        checkView.visibility = View.GONE
                        executePendingBindings()
                        measureAndLayout(view)
                        appendBitmap(ChatViewModel.captureViewStatic(viewModel, view, width.element, false))
                    }
                }

                else -> {
                    // Rows that were not laid out here are captured with the last flag set to
                    // true.
                    appendBitmap(ChatViewModel.captureViewStatic(viewModel, view, width.element, true))
                }
            }
        }

        // The header and footer use the screen width rather than the width ref, with fixed heights
        // of 128 dp and 170 dp.
        val topImg: Bitmap? = QrShareHelper.inflateLayoutToBitmap(
            R.layout.ai_xiaoer_share_top_layout,
            context = contextView.context,
            width = ScreenUtils.getScreenWidth(),
            height = ConvertUtils.dp2px(128.0f)
        )
        val bottomImg: Bitmap? = QrShareHelper.inflateLayoutToBitmap(
            R.layout.ai_xiaoer_share_layout,
            context = contextView.context,
            width = ScreenUtils.getScreenWidth(),
            height = ConvertUtils.dp2px(170.0f)
        )
        // The height ref holds only the captured rows, since the header and footer images are
        // passed separately.
        return ChatViewModel.mergeBitmapsFor(viewModel, bitmaps, heightRef.element, width.element, backgroundColor, cornerRadius, topImg, bottomImg)
    }

    @Suppress("UNCHECKED_CAST")
    private fun createItemView(index: Int): View {
        // A fresh holder of the row's view type is created and bound. The cast lets the star-typed
        // adapter accept it.
        val vh = adapter.createViewHolder(recyclerView, adapter.getItemViewType(index))
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(vh, index)
        return vh.itemView
    }

    private fun measureAndLayout(view: View) {
        // The width is forced to the width ref and the height is left unspecified, so the view
        // takes its full wrapped content height.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width.element, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    private fun appendBitmap(bitmap: Bitmap?) {
        // Null captures leave the total unchanged, so each height added matches a stored bitmap.
        if (bitmap == null) return
        bitmaps.add(bitmap)
        heightRef.element += bitmap.height
    }

}

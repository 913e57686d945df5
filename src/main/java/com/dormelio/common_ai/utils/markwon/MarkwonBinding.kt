/*
 * Provides data-binding adapters that render a Markdown string either into a TextView or, for
 * tables, into a RecyclerView, and each binding builds its own Markwon instance. The answer, table
 * and think variants also take an answer id, which they hand to FootNotePlugin and MatchedPlugin,
 * so data keyed by that id must be registered before binding. The variants differ in theme tweaks
 * and extra behaviour: images and table blocks for the RecyclerView, and forced line breaks with
 * stripped backticks for the think text.
 */
package com.dormelio.common_ai.utils.markwon

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import app.ext.SizeUtils
import app.ui.toHalfWidth

import com.dormelio.common.R

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.ext.tables.TableTheme
import io.noties.markwon.image.ImagesPlugin
import io.noties.markwon.recycler.MarkwonAdapter
import io.noties.markwon.recycler.table.TableEntry
import io.noties.markwon.recycler.table.TableEntryPlugin

import org.commonmark.ext.gfm.tables.TableBlock
import org.commonmark.node.HardLineBreak
import org.commonmark.node.SoftLineBreak

@BindingAdapter(value = ["bindMarkWon"])
fun bindMarkWon(view: TextView?, str: String?) {
    // A null view or string returns early without clearing anything, so the view keeps whatever it
    // showed before.
    if (view == null) return;
    if (str == null) return;
    val markwon = Markwon
        .builder(view.context)
        .usePlugin(object : AbstractMarkwonPlugin() {
            override fun configureTheme(builder: MarkwonTheme.Builder) {
                super.configureTheme(builder)
                // The six multipliers apply to heading levels 1 to 6 against the base text size,
                // so on 14sp text an h1 becomes 21sp and an h6 about 9.4sp.
                builder
                    // 标题增量
                    .headingTextSizeMultipliers(floatArrayOf(1.5f, 1.3f, 1.12f, 1.0f, .83f, .67f))
                    // 列表符号（ul，ol）宽度
                    .bulletWidth(SizeUtils.dpToPx(6))
            }
        })
        .build()
    markwon.setMarkdown(view, str)
}

@BindingAdapter(value = ["bindMarkWonAnswer", "bindMarkWonAnswerId"])
fun bindMarkWonAnswer(view: TextView?, str: String?, id: String?) {
    if (view == null) return;
    if (str == null) return;
    val markwon = Markwon.builder(view.context)
        .usePlugin(FootNotePlugin.create(id))
        .usePlugin(MatchedPlugin.create(id))
        .usePlugin(object : AbstractMarkwonPlugin() {
            override fun configureTheme(builder: MarkwonTheme.Builder) {
                super.configureTheme(builder)
                // Headings are scaled less here than in the other variants (h1 at 1.25 rather than
                // 1.5). Code gets a white background, no block margin and the default typeface, so
                // it reads like body text.
                builder
                    // 标题增量
                    .headingTextSizeMultipliers(floatArrayOf(1.25f, 1.15f, 1.06f, 1.0f, .83f, .67f))
                    // 列表符号（ul，ol）宽度
                    .bulletWidth(SizeUtils.dpToPx(6))
                    .codeBackgroundColor(Color.WHITE)
                    .codeBlockMargin(0)
                    .codeTypeface(Typeface.DEFAULT)
            }
        }).build()
    markwon.setMarkdown(view, str.toHalfWidth())
}


@SuppressLint("NotifyDataSetChanged")
@BindingAdapter(value = ["bindMarkWonTable", "bindMarkWonAnswerId"])
fun bindMarkWonTable(view: RecyclerView?, str: String?, id: String?) {
    if (view == null) return;
    if (str == null) return;
    // Table cells get a 1dp border and 8dp padding. Odd and even rows share the same white
    // background, so rows are not striped and only the header row is tinted.
    val markwon = Markwon.builder(view.context)
        .usePlugin(TableEntryPlugin.create { builder: TableTheme.Builder ->
            builder.tableBorderColor(0xFFF0F0F0.toInt())
                .tableBorderWidth(SizeUtils.dpToPx(1))
                .tableCellPadding(SizeUtils.dpToPx(8))
                .tableHeaderRowBackgroundColor(0xFFfafafa.toInt())
                .tableOddRowBackgroundColor(Color.WHITE)
                .tableEvenRowBackgroundColor(Color.WHITE)
        })
        .usePlugin(FootNotePlugin.create(id))
        .usePlugin(MatchedPlugin.create(id))
        .usePlugin(ImagesPlugin.create())
        .usePlugin(object : AbstractMarkwonPlugin() {
            override fun configureTheme(builder: MarkwonTheme.Builder) {
                super.configureTheme(builder)
                builder
                    // 标题增量
                    .headingTextSizeMultipliers(floatArrayOf(1.5f, 1.3f, 1.12f, 1.0f, .83f, .67f))
                    // 列表符号（ul，ol）宽度
                    .bulletWidth(SizeUtils.dpToPx(6))
            }
        })
        .build()

    // Each top-level block of the parsed document becomes one RecyclerView item. TableBlock nodes
    // are inflated into the table layout, and any other node is rendered into the TextView that is
    // the root of the text item layout.
    val adapter = MarkwonAdapter.builderTextViewIsRoot(R.layout.item_answer_table_item_text)
        .include(
            TableBlock::class.java, TableEntry.create { builder ->
                builder.tableLayout(R.layout.item_answer_table_item, R.id.table_layout)
                    .textLayoutIsRoot(R.layout.item_answer_table_item_text)
            }).build()
    view.adapter = adapter

    // trimIndent strips the common leading indentation and any blank first and last lines; without
    // it, text indented by four or more spaces would be parsed as an indented code block.
    adapter.setMarkdown(markwon, str.toHalfWidth().trimIndent())
    // setMarkdown only replaces the adapter's items, so this full refresh is what makes the
    // RecyclerView show them.
    adapter.notifyDataSetChanged()
}


@BindingAdapter(value = ["bindMarkWonThink", "bindMarkWonAnswerId"])
fun bindMarkWonThink(view: TextView?, str: String?, id: String?) {
    if (view == null) return;
    if (str == null) return;
    val markwon = Markwon.builder(view.context).usePlugin(object : AbstractMarkwonPlugin() {
        override fun configureVisitor(builder: MarkwonVisitor.Builder) {
            // A soft break would otherwise render as a space, so with this a single newline in the
            // source shows as a line break, just like a hard break.
            builder.on(SoftLineBreak::class.java) { visitor, _ ->
                visitor.forceNewLine()
            }
            builder.on(HardLineBreak::class.java) { visitor, _ ->
                visitor.forceNewLine()
            }
        }
    })
        .usePlugin(object : AbstractMarkwonPlugin() {
            // Runs before parsing and removes every backtick, so inline and fenced code show as
            // ordinary text; for example "run `ls`" renders as "run ls".
            override fun processMarkdown(markdown: String): String {
                return markdown.replace("`", "")
            }
        })
        .usePlugin(FootNotePlugin.create(id))
        .usePlugin(MatchedPlugin.create(id))
        .usePlugin(object : AbstractMarkwonPlugin() {
            override fun configureTheme(builder: MarkwonTheme.Builder) {
                super.configureTheme(builder)
                builder
                    // 标题增量
                    .headingTextSizeMultipliers(floatArrayOf(1.5f, 1.3f, 1.12f, 1.0f, .83f, .67f))
                    // 列表符号（ul，ol）宽度
                    .bulletWidth(SizeUtils.dpToPx(6))
            }
        })
        .build()
    markwon.setMarkdown(view, str.toHalfWidth())
}

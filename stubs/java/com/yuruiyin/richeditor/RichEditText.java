// Stand-in for RichEditor's RichEditText (com.yuruiyin.richeditor, not served): a plain EditText
// whose content is paragraphs of text (with clickable target ranges) and block images (a picture
// or a drawn vote, each on its own line). The members are the ones the app calls, under the names
// it calls them by.
package com.yuruiyin.richeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.yuruiyin.richeditor.model.BlockImageSpanVm;
import com.yuruiyin.richeditor.model.RichEditorBlock;
import com.yuruiyin.richeditor.span.BlockImageSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * An EditText whose text is paragraphs and block images, each image on its own line. getContent
 * reads that text back out as blocks, and m writes a text block in. The only inline markup either
 * keeps is clickable target ranges, with none of the bold, italic, underline, headline or quote
 * styles of the library's editor. Taps and delete keys near an image go through RichUtils, which
 * records the image that a later Q removes.
 */
public class RichEditText extends AppCompatEditText {

    static final char IMAGE_CHAR = '\uFFFC';

    public interface OnImageClickListener {
        void onClick(BlockImageSpan span);
    }

    public interface OnTargetClickListener {
        void onClick(String text, String targetId, String targetType);
    }

    private final RichUtils richUtils = new RichUtils(this);
    private OnImageClickListener imageClickListener;

    public RichEditText(Context context) {
        super(context);
    }

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RichUtils getRichUtils() {
        return richUtils;
    }

    /** The content as blocks, in order: a block per block image and per non-empty paragraph. */
    public List<RichEditorBlock> getContent() {
        List<RichEditorBlock> blocks = new ArrayList<>();
        Editable text = getText();
        if (text == null) return blocks;
        int start = 0;
        while (start <= text.length()) {
            int end = text.toString().indexOf('\n', start);
            if (end < 0) end = text.length();
            BlockImageSpan[] images = text.getSpans(start, end, BlockImageSpan.class);
            if (images.length > 0) {
                for (BlockImageSpan image : images) {
                    RichEditorBlock block = new RichEditorBlock();
                    block.setBlockType(image.getBlockImageSpanVm().getSpanObject().getType());
                    block.setBlockImageSpanObtainObject(image.getBlockImageSpanVm().getSpanObject());
                    blocks.add(block);
                }
            } else if (end > start) {
                RichEditorBlock block = new RichEditorBlock();
                block.setText(text.subSequence(start, end).toString());
                List<RichEditorBlock.InlineStyleEntity> entities = new ArrayList<>();
                for (TargetSpan span : text.getSpans(start, end, TargetSpan.class)) {
                    RichEditorBlock.InlineStyleEntity entity = new RichEditorBlock.InlineStyleEntity();
                    entity.setInlineType(span.inlineType);
                    entity.setOffset(text.getSpanStart(span) - start);
                    entity.setLength(text.getSpanEnd(span) - text.getSpanStart(span));
                    entity.setText(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
                    entity.setTargetId(span.targetId);
                    entity.setTargetType(span.targetType);
                    entities.add(entity);
                }
                block.setInlineStyleEntityList(entities);
                blocks.add(block);
            }
            start = end + 1;
        }
        return blocks;
    }

    /**
     * Inserts a block image at the cursor, on a line of its own, scaled to the block's width;
     * onClick runs when it is tapped.
     */
    public void insertBlockImage(Bitmap bitmap, BlockImageSpanVm<?> vm, OnImageClickListener onClick) {
        if (bitmap == null || vm == null) return;
        imageClickListener = onClick;
        Bitmap shown = bitmap;
        if (vm.getWidth() > 0 && bitmap.getWidth() > 0 && bitmap.getWidth() != vm.getWidth()) {
            int height = Math.max(1, Math.min(vm.getMaxHeight(), bitmap.getHeight() * vm.getWidth() / bitmap.getWidth()));
            shown = Bitmap.createScaledBitmap(bitmap, vm.getWidth(), height, true);
        }
        Editable text = getText();
        if (text == null) return;
        int at = Math.max(getSelectionStart(), 0);
        StringBuilder before = new StringBuilder();
        if (at > 0 && text.charAt(at - 1) != '\n') before.append('\n');
        SpannableString image = new SpannableString(String.valueOf(IMAGE_CHAR));
        image.setSpan(new BlockImageSpan(getContext(), shown, vm), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.insert(at, before);
        at += before.length();
        text.insert(at, image);
        text.insert(at + 1, "\n");
        setSelection(Math.min(at + 2, text.length()));
    }

    /** Before text goes in at the cursor: a cursor right after a block image moves to a new line. */
    public void g() {
        Editable text = getText();
        int at = getSelectionStart();
        if (text == null || at <= 0) return;
        if (text.getSpans(at - 1, at, BlockImageSpan.class).length > 0) {
            text.insert(at, "\n");
        }
    }

    /** Empties the editor (before a draft is put back). */
    public void h() {
        setText("");
    }

    /** Appends a text block as a paragraph; its target ranges call onTargetClick when tapped. */
    public void m(RichEditorBlock block, OnTargetClickListener onTargetClick) {
        Editable text = getText();
        if (text == null || block == null) return;
        if (text.length() > 0 && text.charAt(text.length() - 1) != '\n') text.append('\n');
        int start = text.length();
        String blockText = block.getText() == null ? "" : block.getText();
        text.append(blockText);
        if (block.getInlineStyleEntityList() != null) {
            for (RichEditorBlock.InlineStyleEntity entity : block.getInlineStyleEntityList()) {
                int from = start + entity.getOffset();
                int to = from + entity.getLength();
                if (entity.getOffset() < 0 || to > text.length() || to <= from) continue;
                text.setSpan(new TargetSpan(entity.getInlineType(), entity.getText(), entity.getTargetId(),
                        entity.getTargetType(), onTargetClick), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            setMovementMethod(LinkMovementMethod.getInstance());
        }
        setSelection(text.length());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && richUtils.onDeleteKey()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && imageClickListener != null && getLayout() != null) {
            Layout layout = getLayout();
            int line = layout.getLineForVertical((int) event.getY() - getTotalPaddingTop() + getScrollY());
            int offset = layout.getOffsetForHorizontal(line, event.getX());
            Editable text = getText();
            if (text != null) {
                BlockImageSpan[] spans = text.getSpans(Math.max(offset - 1, 0), Math.min(offset + 1, text.length()), BlockImageSpan.class);
                if (spans.length > 0) {
                    spans[0].setY(layout.getLineTop(layout.getLineForOffset(text.getSpanStart(spans[0]))) + getTotalPaddingTop());
                    richUtils.select(spans[0]);
                    imageClickListener.onClick(spans[0]);
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /** A range of text that links a target (a stock, a fund, a topic...). */
    static class TargetSpan extends ClickableSpan {
        final String inlineType;
        final String text;
        final String targetId;
        final String targetType;
        private final OnTargetClickListener listener;

        TargetSpan(String inlineType, String text, String targetId, String targetType, OnTargetClickListener listener) {
            this.inlineType = inlineType;
            this.text = text;
            this.targetId = targetId;
            this.targetType = targetType;
            this.listener = listener;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (listener != null) listener.onClick(text, targetId, targetType);
        }
    }
}

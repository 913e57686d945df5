// Stand-in for RichEditor's RichUtils (com.yuruiyin.richeditor, not served): the block image
// edits the app asks for, under the names it calls them by: V sets what a delete key on a block
// image does (the image stays until Q), Q removes the block image in question, S removes the vote.
package com.yuruiyin.richeditor;

import android.text.Editable;

import com.yuruiyin.richeditor.span.BlockImageSpan;

public class RichUtils {

    public interface OnBlockImageDeleteListener {
        void onDelete(BlockImageSpan span);
    }

    private final RichEditText editText;
    private OnBlockImageDeleteListener deleteListener;
    private BlockImageSpan selected;

    RichUtils(RichEditText editText) {
        this.editText = editText;
    }

    public void V(OnBlockImageDeleteListener listener) {
        this.deleteListener = listener;
    }

    /** Removes the block image last tapped or asked about, else the one before the cursor. */
    public void Q() {
        Editable text = editText.getText();
        if (text == null) return;
        BlockImageSpan span = selected;
        if (span == null || text.getSpanStart(span) < 0) {
            int at = editText.getSelectionStart();
            BlockImageSpan[] spans = text.getSpans(Math.max(at - 2, 0), Math.max(at, 0), BlockImageSpan.class);
            span = spans.length > 0 ? spans[spans.length - 1] : null;
        }
        if (span != null) remove(text, span);
        selected = null;
    }

    /** Removes the vote's block image, if there is one. */
    public void S() {
        Editable text = editText.getText();
        if (text == null) return;
        for (BlockImageSpan span : text.getSpans(0, text.length(), BlockImageSpan.class)) {
            Object object = span.getBlockImageSpanVm().getSpanObject();
            if (object != null && "vote".equals(span.getBlockImageSpanVm().getSpanObject().getType())) {
                remove(text, span);
            }
        }
    }

    void select(BlockImageSpan span) {
        selected = span;
    }

    /** A delete key right after a block image asks the listener instead of deleting. */
    boolean onDeleteKey() {
        Editable text = editText.getText();
        int at = editText.getSelectionStart();
        if (deleteListener == null || text == null || at <= 0) return false;
        BlockImageSpan[] spans = text.getSpans(Math.max(at - 2, 0), at, BlockImageSpan.class);
        if (spans.length == 0) return false;
        selected = spans[spans.length - 1];
        deleteListener.onDelete(selected);
        return true;
    }

    private static void remove(Editable text, BlockImageSpan span) {
        int start = text.getSpanStart(span);
        int end = text.getSpanEnd(span);
        text.removeSpan(span);
        if (start < 0) return;
        // its line goes with it
        if (end < text.length() && text.charAt(end) == '\n') end++;
        text.delete(start, end);
    }
}

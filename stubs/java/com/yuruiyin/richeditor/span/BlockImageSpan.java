// Stand-in for RichEditor (com.yuruiyin.richeditor, not served): a block image in the editor's
// text, with its object; getY() is its top within the editor once laid out.
package com.yuruiyin.richeditor.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.style.ImageSpan;

import com.yuruiyin.richeditor.model.BlockImageSpanVm;

public class BlockImageSpan extends ImageSpan {
    private final BlockImageSpanVm<?> blockImageSpanVm;
    private int y;

    public BlockImageSpan(Context context, Bitmap bitmap, BlockImageSpanVm<?> blockImageSpanVm) {
        super(context, bitmap);
        this.blockImageSpanVm = blockImageSpanVm;
    }

    public BlockImageSpanVm<?> getBlockImageSpanVm() {
        return blockImageSpanVm;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }
}

// Stand-in for RichEditor (com.yuruiyin.richeditor, not served): a block image's object and the
// size it is shown at.
package com.yuruiyin.richeditor.model;

public class BlockImageSpanVm<T extends IBlockImageSpanObtainObject> {
    private final T spanObject;
    private final int width;
    private final int maxHeight;

    public BlockImageSpanVm(T spanObject, int width) {
        this(spanObject, width, Integer.MAX_VALUE);
    }

    public BlockImageSpanVm(T spanObject, int width, int maxHeight) {
        this.spanObject = spanObject;
        this.width = width;
        this.maxHeight = maxHeight;
    }

    public T getSpanObject() {
        return spanObject;
    }

    public int getWidth() {
        return width;
    }

    public int getMaxHeight() {
        return maxHeight;
    }
}

// Stand-in for RichEditor (com.yuruiyin.richeditor, not served): one block of the editor's content,
// a paragraph of text with its inline styles, or a block image.
package com.yuruiyin.richeditor.model;

import java.util.ArrayList;
import java.util.List;

public class RichEditorBlock {
    public static final String BLOCK_TYPE_NORMAL = "normal";

    private String blockType = BLOCK_TYPE_NORMAL;
    private String text = "";
    private IBlockImageSpanObtainObject blockImageSpanObtainObject;
    private List<InlineStyleEntity> inlineStyleEntityList = new ArrayList<>();

    public String getBlockType() {
        return blockType;
    }

    public void setBlockType(String blockType) {
        this.blockType = blockType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public IBlockImageSpanObtainObject getBlockImageSpanObtainObject() {
        return blockImageSpanObtainObject;
    }

    public void setBlockImageSpanObtainObject(IBlockImageSpanObtainObject blockImageSpanObtainObject) {
        this.blockImageSpanObtainObject = blockImageSpanObtainObject;
    }

    public List<InlineStyleEntity> getInlineStyleEntityList() {
        return inlineStyleEntityList;
    }

    public void setInlineStyleEntityList(List<InlineStyleEntity> inlineStyleEntityList) {
        this.inlineStyleEntityList = inlineStyleEntityList;
    }

    /** A styled range of a text block: offset and length within the block, and a target when it links one. */
    public static class InlineStyleEntity {
        private String inlineType = "";
        private int offset;
        private int length;
        private String text = "";
        private String targetId = "";
        private String targetType = "";

        public String getInlineType() {
            return inlineType;
        }

        public void setInlineType(String inlineType) {
            this.inlineType = inlineType;
        }

        public int getOffset() {
            return offset;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public int getLength() {
            return length;
        }

        public void setLength(int length) {
            this.length = length;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getTargetId() {
            return targetId;
        }

        public void setTargetId(String targetId) {
            this.targetId = targetId;
        }

        public String getTargetType() {
            return targetType;
        }

        public void setTargetType(String targetType) {
            this.targetType = targetType;
        }
    }
}

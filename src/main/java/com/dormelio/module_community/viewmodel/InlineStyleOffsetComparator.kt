/*
 * Orders inline style entities of a rich editor block by ascending offset; entities with equal
 * offsets compare as equal.
 */
package com.dormelio.module_community.viewmodel

import com.yuruiyin.richeditor.model.RichEditorBlock

class InlineStyleOffsetComparator<T> : Comparator<RichEditorBlock.InlineStyleEntity> {

    override fun compare(o1: RichEditorBlock.InlineStyleEntity, o2: RichEditorBlock.InlineStyleEntity): Int {
        return compareValues(
            o1.offset,
            o2.offset
        )
    }
}

/*
 * Orders IdeaBean items by their group with compareValues, so a null item or a null group sorts
 * first.
 */
package com.dormelio.module_home_ai.viewModel

import com.dormelio.common_ai.bean.IdeaBean
import java.util.Comparator

class GroupComparator : Comparator<Any?> {
    override fun compare(p0: Any?, p1: Any?): Int {
        return compareValues((p0 as IdeaBean?)?.group, (p1 as IdeaBean?)?.group)
    }
}

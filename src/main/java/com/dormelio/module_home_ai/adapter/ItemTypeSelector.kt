/*
 * Maps an event to its itemType, or to null for a null event.
 */
package com.dormelio.module_home_ai.adapter

import com.dormelio.common_ai.utils.markwon.MarkEvent

object ItemTypeSelector : Function1<MarkEvent?, Int?> {
    override fun invoke(event: MarkEvent?): Int? {
        return event?.itemType
    }
}

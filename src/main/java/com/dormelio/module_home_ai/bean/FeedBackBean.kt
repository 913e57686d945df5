/*
 * Holds a feedback title with its options, and child0 to child2 return the first three options or
 * null when the list is shorter.
 */
package com.dormelio.module_home_ai.bean

data class FeedBackBean(val title: String, val children: List<FeedBackChild>) {

    val child0: FeedBackChild?
        get() = children.getOrNull(0)
    val child1: FeedBackChild?
        get() = children.getOrNull(1)
    val child2: FeedBackChild?
        get() = children.getOrNull(2)

    data class FeedBackChild(val text: String, val type: String, var isSelected: Boolean = false)
}

/*
 * Keeps an optional ObjectAnimator with the row view, so code handling a row can store and later
 * fetch its animation.
 */
package com.dormelio.module_home_ai.adapter

import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView

//自定义viewholder，用于存放animator
class ChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var animator: ObjectAnimator? = null
    fun getAnimator(): ObjectAnimator? = animator
    fun setAnimator(animator: ObjectAnimator?) {
        this.animator = animator
    }
}

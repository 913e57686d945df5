/*
 * Inflates layouts either as typed data-binding objects or as plain views. The short forms
 * delegate to the parent-aware versions with no parent and no attachment.
 */
package app.helper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

object ViewInflater {

    /**
     * 传入布局资源 id 和泛型，返回对应泛型的 ViewDataBinding。
     * 可重复执行；每次调用会创建新的 binding（与 DataBindingUtil.inflate 行为一致）。
     */
    fun <T : ViewDataBinding> inflateBinding(
        context: Context,
        @LayoutRes layoutRes: Int ): T {
        // With a null parent, the root view's layout_ parameters are not resolved against any
        // container.
        return inflateBindingWithParent(context, layoutRes, null, false)
    }

    /**
     * 支持传入 parent 和 attachToParent（保持与 DataBindingUtil.inflate 行为一致）
     */
    fun <T : ViewDataBinding> inflateBindingWithParent(
        context: Context,
        @LayoutRes layoutRes: Int,
        parent: ViewGroup?,
        attachToParent: Boolean ): T {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutRes, parent, attachToParent)
        // T is erased, so this cast is not checked here; a T that differs from the binding class
        // generated for layoutRes fails with ClassCastException where the caller uses the result.
        @Suppress("UNCHECKED_CAST")
        return binding as T
    }

    /**
     * 普通 View inflate（不使用 DataBinding）
     */
    fun inflateView(
        context: Context,
        @LayoutRes layoutRes: Int ): View {
        return inflateViewWithParent(context, layoutRes, null, false)
    }

    /**
     * 支持 parent 和 attachToParent
     */
    fun inflateViewWithParent(
        context: Context,
        @LayoutRes layoutRes: Int,
        parent: ViewGroup?,
        attachToParent: Boolean ): View {
        val inflater = LayoutInflater.from(context)
        // When attachToParent is true and parent is non-null, LayoutInflater returns the parent
        // instead of the inflated root.
        return inflater.inflate(layoutRes, parent, attachToParent)
    }
}

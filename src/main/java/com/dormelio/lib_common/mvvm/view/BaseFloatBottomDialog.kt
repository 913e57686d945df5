/*
 * A DialogFragment base that shows content sliding up inside a full-window container layout. The
 * window is set to MATCH_PARENT with bottom gravity, and the container's own layout positions the
 * content. onCreateView resolves view models, inflates the container and adds the subclass layout
 * to its contentLayout, runs the subclass init hooks, then returns the container root. After
 * layout, the content is pushed down by its own height and animated back to rest, and a tap on
 * backgroundView dismisses the dialog.
 */
package com.dormelio.lib_common.mvvm.view

import android.animation.ObjectAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import app.helper.ViewModels
import com.blankj.utilcode.util.ActivityUtils
import com.dormelio.common.R
import com.dormelio.common.databinding.DialogBaseBottomBinding
import com.dormelio.common.viewmodel.StateViewModel
import com.dormelio.common_ai.viewmodel.StateAIViewModel
import java.lang.reflect.ParameterizedType

/**
 *
 * @Description: 底部弹出的 DialogFragment 基类：支持布局渲染、ViewModel初始化
 *               及底部弹出动画。
 */
abstract class BaseFloatBottomDialog<DB : ViewDataBinding, VM : ViewModel> : DialogFragment() {

    /**
     * The outer layout holding backgroundView and contentLayout; its root, not binding.root,
     * becomes the fragment's view.
     */
    private var containerBinding: DialogBaseBottomBinding? = null

    /** 具体内容的 binding */
    var binding: DB? = null
        private set

    /** 具体内容的 [ViewModel] */
    var viewModel: VM? = null
        private set

    /**
     * The same binding and view model under the names some dialogs use.
     */
    val mBinding: DB?
        get() = binding

    val mViewModel: VM?
        get() = viewModel

    /** [StateViewModel] */
    private var stateViewModel: StateViewModel? = null

    /** [StateAIViewModel] */
    var stateAIViewModel: StateAIViewModel? = null
        private set

    private val simpleName: String = javaClass.simpleName

    private val dimAmount: Float = 0.5f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the fullscreen style regardless of content size, because the container fills the
        // window.
        setStyle(STYLE_NO_TITLE, R.style.BaseDialog_Fullscreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sets a fixed window animation, unlike BaseDialog, which derives it from gravity.
        dialog.window?.attributes?.windowAnimations = R.style.BaseFloatBottomDialog_Dim
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initViewModels()
        inflateBinding(inflater, container)
        initView()
        initListener()
        initData()
        initExtraView(inflater, container)
        // Returns the container so the background and the slide-in wrapper surround the subclass
        // layout.
        return containerBinding?.root
    }

    protected open fun initViewModels() {
        viewModel = createViewModel()

        // Requires a direct subclass with concrete type arguments; index 1 is VM.
        var vmSuperclass: Any = javaClass.genericSuperclass as ParameterizedType
        vmSuperclass = (vmSuperclass as ParameterizedType).actualTypeArguments[1] as Class<*>
        if (viewModel != null) {
            // 已有 viewModel
            return
        } else if (vmSuperclass.simpleName == "BaseViewModel"
            || vmSuperclass.simpleName == "ToolbarViewModel"
            || vmSuperclass.simpleName == "RefreshViewModel"
            || vmSuperclass.simpleName == "RefreshPageViewModel"
            || vmSuperclass.name == ViewModel::class.java.name
        ) {
            // viewModel 有泛型继承, 但是为抽象类
        } else {
            viewModel = ViewModels.getFragmentViewModel(this, vmSuperclass as Class<VM>)
        }
        // Reached only when createViewModel returned null; an early return above leaves both state
        // view models null.
        stateViewModel = ViewModels.getApplicationViewModel(StateViewModel::class.java)
        stateAIViewModel = ViewModels.getApplicationViewModel(StateAIViewModel::class.java)
    }

    /**
     * 页面处于 RESUMED 状态时显示弹窗
     */
    open fun showDialog(activity: FragmentActivity?) {
        if (activity == null) return
        if (activity.lifecycle.currentState != Lifecycle.State.RESUMED) return
        if (dialog?.isShowing == true) return
        // An added dialog is re-shown; otherwise the fragment is added through the activity's
        // supportFragmentManager.
        if (!ActivityUtils.isActivityAlive(activity) || isAdded) {
            // 当前类已存在
            dialog?.show()
        } else {
            // 当前类未添加, 新增
            show(activity.supportFragmentManager, null)
        }
    }

    override fun onStart() {
        super.onStart()
        applyWindowLayout()
    }

    protected open fun getDimAmount(): Float {
        return dimAmount
    }

    protected open fun applyWindowLayout() {
        dialog?.window?.let { window ->
            window.attributes?.let { lp ->
                // 强制全屏，由容器布局内部处理底部对齐
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                // Filling the whole window lets backgroundView catch outside taps while the
                // container aligns the content to the bottom.
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                lp.gravity = Gravity.BOTTOM
                lp.dimAmount = getDimAmount()
                lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                window.attributes = lp
            }
        }
    }


    abstract fun getLayoutId(): Int
    protected open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) {
        // 1. 初始化容器，处理滑动动画和透明度
        containerBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_base_bottom, container, false)
        containerBinding?.lifecycleOwner = this

        // 2. 初始化外部传的 binding (内容效果在上层)
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding?.lifecycleOwner = this
        // Inflated with attachToParent false above, so the content root gets its parent only here.
        containerBinding?.contentLayout?.addView(binding?.root)

        // 3. 执行入场动画
        containerBinding?.contentLayout?.post { animateSlideIn() }

        // 4. 点击空白处关闭
        containerBinding?.backgroundView?.setOnClickListener { dismiss() }
    }

    private fun animateSlideIn() {
        val screenHeight = resources.displayMetrics.heightPixels
        
        // 初始状态下移内容高度
        containerBinding?.let {
            // For example, content 600 px tall starts at translationY 600, just below its resting
            // position.
            it.contentLayout.translationY = it.contentLayout.height.toFloat()
        }

        // 入场动画
        ObjectAnimator.ofFloat(containerBinding?.contentLayout, "translationY", 0f).apply {
            duration = 300
            start()
        }
    }

    protected open fun createViewModel(): VM? = null
    protected open fun initExtraView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = Unit

    protected abstract fun initView()
    protected abstract fun initListener()
    protected abstract fun initData()
}

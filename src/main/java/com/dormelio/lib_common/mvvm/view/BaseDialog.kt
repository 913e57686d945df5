/*
 * A DialogFragment base that inflates a data-binding layout, resolves a view model from the
 * subclass's second type argument, and sizes and places its window through overridable hooks.
 * onCreate picks a fullscreen or floating style. onCreateDialog sets the window animation from the
 * gravity. onCreateView creates view models, then the binding, then runs the subclass init hooks
 * in a fixed order. onStart applies the window layout once the dialog window exists. Subclasses
 * supply getLayoutId and the three init methods, and may override size, offset, gravity, dim and
 * outside-touch behaviour.
 */
package com.dormelio.lib_common.mvvm.view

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
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import app.helper.ViewModels
import com.blankj.utilcode.util.ActivityUtils
import com.dormelio.common.R
import com.dormelio.common.viewmodel.StateViewModel
import com.dormelio.common_ai.viewmodel.StateAIViewModel
import java.lang.reflect.ParameterizedType

abstract class BaseDialog<DB : ViewDataBinding, VM : ViewModel> : DialogFragment() {

    /**
     * Null until inflateBinding runs inside onCreateView, so subclasses can rely on it from
     * initView onward.
     */
    var binding: DB? = null
        private set
    var viewModel: VM? = null
        private set

    /**
     * The same binding and view model under the names some dialogs use.
     */
    val mBinding: DB?
        get() = binding

    val mViewModel: VM?
        get() = viewModel

    var stateViewModel: StateViewModel? = null
        private set

    var stateAIViewModel: StateAIViewModel? = null
        private set

    val simpleName: String = javaClass.simpleName

    private val dimAmount: Float = 0.5f

    /**
     * 设置 dialog 弹出的时候，不同位置的显示主题
     */
    protected open fun getThemeStyle(): Int {
        // Maps gravity to a window animation style. For example, Gravity.BOTTOM gets the bottom
        // style, while RIGHT, END and any other value fall through to the center style.
        return when (getGravity()) {
            Gravity.BOTTOM -> {
                R.style.BaseBottomDialog_AnimationStyle
            }
            Gravity.TOP -> {
                R.style.BaseTopDialogStyle
            }
            Gravity.LEFT, Gravity.START -> {
                R.style.StartDialogStyle
            }
            else -> {
                // Gravity.CENTER
                R.style.BaseCenterDialogStyle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog builds the dialog, or setStyle has
        // no effect.
        when {
            isFullscreen() -> {
                setStyle(STYLE_NO_TITLE, R.style.BaseDialog_Fullscreen)
            }
            else -> {
                setStyle(STYLE_NORMAL, R.style.BaseDialog_IsFloating)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Writes the animation straight into the new window's attributes, so it applies to both
        // the enter and exit transitions.
        dialog.window?.attributes?.windowAnimations = getThemeStyle()
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog already exists at this point, because DialogFragment creates it before
        // inflating the view.
        dialog?.setCanceledOnTouchOutside(isCanceledOnTouchOutside())
        // The order matters: view models come first so initView and initData can read them, and
        // the binding is inflated before initView so it is non-null there.
        initViewModels()
        inflateBinding(inflater, container)
        initView()
        initListener()
        initData()
        initExtraView(inflater, container)
        return binding?.root
    }

    protected open fun initViewModels() {
        viewModel = createViewModel()

        // Reads the direct generic superclass of the concrete class, so the casts require that the
        // subclass extends BaseDialog directly with concrete type arguments. Index 1 is VM.
        var vmSuperclass: Any = javaClass.genericSuperclass as ParameterizedType
        vmSuperclass = (vmSuperclass as ParameterizedType).actualTypeArguments[1] as Class<*>
        // A view model from createViewModel wins and returns early, which also skips fetching both
        // state view models below.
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
            // Scopes the view model to this fragment; the unchecked cast relies on the type
            // argument being a concrete ViewModel class.
            viewModel = ViewModels.getFragmentViewModel(this, vmSuperclass as Class<VM>)
        }
        // Reached only when createViewModel returned null. These application-scoped view models
        // are shared across screens.
        stateViewModel = ViewModels.getApplicationViewModel(StateViewModel::class.java)
        stateAIViewModel = ViewModels.getApplicationViewModel(StateAIViewModel::class.java)
    }

    open fun showDialog(activity: FragmentActivity?) {
        if (activity == null) return
        // Returns without showing anything when the activity is null, not resumed, or the dialog
        // is already visible.
        if (activity.lifecycle.currentState != Lifecycle.State.RESUMED) return
        if (dialog?.isShowing == true) return
        if (!ActivityUtils.isActivityAlive(activity) || isAdded) {
            // 当前类已存在
            dialog?.show()
        } else {
            // 当前类未添加, 新增
            show(activity.supportFragmentManager, null)
        }
    }

    /**
     * Same as showDialog(activity).
     */
    fun show(activity: FragmentActivity?) = showDialog(activity)

    /**
     * Shows the dialog in manager, unless it is already added or the manager's state is saved.
     */
    fun showDialog(manager: FragmentManager?) {
        // The isStateSaved check avoids the IllegalStateException that committing a fragment
        // transaction after onSaveInstanceState would throw.
        if (manager == null || isAdded || manager.isStateSaved) return
        show(manager, null)
    }

    /**
     * Same as dismiss(), when the dialog is shown.
     */
    fun hideDialog() {
        // Allowing state loss lets dismissal go through even after the host has saved its state.
        if (isAdded) dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        // Window attributes are applied here, when the dialog window is about to show, and again
        // on every restart.
        applyWindowLayout()
    }

    protected open fun getWindowWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    protected open fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Returning null keeps the window's existing offset on that axis.
     */
    protected open fun getWindowX(): Int? = null
    protected open fun getWindowY(): Int? = null

    protected open fun getGravity() = Gravity.CENTER

    protected open fun getDimAmount(): Float {
        return dimAmount
    }

    protected open fun applyWindowLayout() {
        dialog?.window?.let { window ->
            window.attributes?.let { lp ->
                lp.width = getWindowWidth()
                lp.height = getWindowHeight()

                lp.gravity = getGravity()
                lp.dimAmount = getDimAmount()
                // FLAG_DIM_BEHIND is needed for dimAmount to take effect; the default 0.5 darkens
                // the screen behind the dialog by half.
                lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                // Offsets apply only to floating dialogs and are ignored in fullscreen mode.
                if (!isFullscreen()) {
                    getWindowX()?.let { lp.x = it }
                    getWindowY()?.let { lp.y = it }
                }

                // Reassigning the attributes pushes the changed values to the window.
                window.attributes = lp
            }
        }
    }


    abstract fun getLayoutId(): Int
    protected open fun isFullscreen() = false
    protected open fun isCanceledOnTouchOutside() = true
    protected open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Lets LiveData expressions in the layout update while this fragment is active.
        binding?.lifecycleOwner = this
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

/*
 * Custom FrameLayout that inflates a data-binding layout and acts as its own LifecycleOwner and
 * ViewModelStoreOwner. It borrows the host activity's lifecycle but keeps a private ViewModel
 * store. The binding, activity, view model and shared state are all created during construction.
 * On each attach the binding root is added once, and then the initView, initData and initListeners
 * hooks run in that order.
 */
package com.dormelio.zt_new_common.mvvm.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.dormelio.common.viewmodel.StateViewModel
import app.helper.ViewModels.getApplicationViewModel
import java.lang.reflect.ParameterizedType

abstract class BaseView <DB : ViewDataBinding, VM : ViewModel> : FrameLayout , LifecycleOwner ,ViewModelStoreOwner{

    protected val TAG: String = this::class.java.simpleName + "TAG"

    val mBinding: DB?
    val mActivity: AppCompatActivity?
    val mViewModel: VM?
    private val store: ViewModelStore = ViewModelStore()
    val mState: StateViewModel

    /**
     * With no AppCompatActivity host, a new LifecycleRegistry is returned on every read.
     */
    override val lifecycle: Lifecycle get() {
        return (mActivity?.lifecycle ?: LifecycleRegistry(this))
    }

    override val viewModelStore: ViewModelStore get() {
        return store
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    /**
     * This runs during BaseView's construction, before any subclass property is initialised, so
     * getLayoutId and provideViewModel must not rely on subclass fields.
     */
    init {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false)
        // A host activity that is not an AppCompatActivity makes this cast throw, while a context
        // with no activity yields null.
        mActivity = ActivityUtils.getActivityByContext(context) as AppCompatActivity?
        mViewModel = createViewModel()
        mState = getApplicationViewModel(StateViewModel::class.java)
    }

    override fun onAttachedToWindow() {
        LogUtils.d(TAG, "onAttachedToWindow() called")
        super.onAttachedToWindow()
        mBinding?.setLifecycleOwner(this)
        addBindingRoot()
        // These hooks run on every attach, so a view that is removed and re-added repeats its
        // setup.
        initView()
        initData()
        initListeners()
    }

    override fun onDetachedFromWindow() {
        // Clears the store only once the activity is going away, since mViewModel is not recreated
        // on a later attach.
        if (mActivity == null || mActivity.isFinishing || mActivity.isDestroyed) {
            viewModelStore.clear()
        }
        super.onDetachedFromWindow()
    }

    private fun addBindingRoot() {
        LogUtils.d(TAG, "addView() called")
        // This keeps a re-attach from adding the root a second time.
        if (childCount == 0) {
            addView(mBinding?.root)
        }
    }

    protected open fun initListeners() {}

    protected open fun initData() {}

    protected open fun initView() {}

    abstract fun getLayoutId(): Int


    protected open fun provideViewModel(): VM? {
        return null
    }

    /**
     * Only a class declared directly as BaseView<SomeBinding, SomeVM> resolves here; for FooView :
     * BaseView<FooBinding, FooVM>, index 1 is FooVM, and that model is fetched from this view's
     * own store.
     */
    private fun createViewModel(): VM? {
        val providerViewModel = provideViewModel()
        if (providerViewModel != null) {
            return providerViewModel
        }
        //这里获取 ViewModel 的类型是通过获取父类的参数类型得到的
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>

        // A type argument of plain ViewModel means the view has no view model, so null is
        // returned.
        return when (type.name) {
            ViewModel::class.java.name -> {
                null
            }
            else -> {
                ViewModelProvider(this).get(type)
            }
        }
    }

}

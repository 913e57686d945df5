/*
 * Wires data binding, view models and page hooks into the Android fragment lifecycle. onAttach
 * keeps the host activity, and onCreate fetches the shared state view models and the page's own
 * view model. onCreateView inflates or adopts the root, and onViewCreated runs the hooks. Paired
 * fields (binding and mBinding, viewModel and mViewModel, and the three activity fields) hold the
 * same objects under several names and are kept in step. The dataLoaded flag limits the lazy data
 * load to one run per fragment, and visibleToUser makes the visibility callbacks fire only on a
 * real change.
 */
package com.dormelio.zt_new_common.mvvm.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StatusBarUtils;
import com.dormelio.common.R;
import com.dormelio.common.common.UserVM;
import com.dormelio.common.viewmodel.StateViewModel;
import com.dormelio.common_ai.viewmodel.StateAIViewModel;
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel;
import com.dormelio.zt_new_common.mvvm.viewmodel.FloatingStateViewModel;
import com.dormelio.zt_new_common.mvvm.viewmodel.NetworkStateViewModel;
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshPageViewModel;
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel;
import com.dormelio.zt_new_common.mvvm.viewmodel.SharedViewModel;
import com.dormelio.zt_new_common.mvvm.viewmodel.ToolbarViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.helper.ViewModels;

/**
 * <p>描述：普通的Fragment</p>
 * The fragment counterpart of BaseActivity. The page inflates getLayoutId() with data binding
 * (subclasses such as ToolbarFragment put it inside their own frame), gets its view model from
 * createViewModel() or else from the second type argument, and then runs the page hooks in this
 * order: the argument hooks (onCreate), then the view, observer and listener hooks, and then the
 * data hooks, at once or, for a lazy page, on its first resume. Every hook is empty here; a page
 * overrides the ones it needs.
 */
public abstract class BaseFragment<DB extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    /**
     * Holds the runtime class name plus a suffix. For example, a subclass HomeFragment logs as
     * "HomeFragment_TAG", because getClass() names the subclass, not BaseFragment.
     */
    protected final String tag = getClass().getSimpleName() + "_TAG";
    protected final String TAG = tag;

    /**
     * Set by onCreateView only when getToolbarView() is null and the layout id is not -1;
     * otherwise this class leaves it as it was.
     */
    @Nullable
    protected DB binding;
    /**
     * Copy of binding, taken after onViewInflated and again in onViewCreated. A binding assigned
     * in inflateToolbarView or onViewInflated therefore still reaches this name.
     */
    @Nullable
    protected DB mBinding;

    /** The binding under the name the Kotlin pages read (dataBinding). */
    @Nullable
    protected DB getDataBinding() {
        return binding;
    }
    /**
     * Null when createViewModel returns null and the second type argument either cannot be
     * resolved or names one of the four generic base types.
     */
    @Nullable
    protected VM viewModel;
    @Nullable
    protected VM mViewModel;

    /**
     * Filled only when the attaching context is an AppCompatActivity; otherwise all three stay
     * null, which is why setStatusBarDarkFont checks for null.
     */
    protected AppCompatActivity activity;
    protected AppCompatActivity mActivity;
    protected AppCompatActivity hostActivity;
    protected Context mContext;

    /**
     * Fetched in onCreate. Four come from the application scope, so every page sees the same
     * instances. sharedViewModel comes from the host activity, so only that activity's fragments
     * share it.
     */
    protected StateViewModel stateViewModel;
    protected StateAIViewModel stateAIViewModel;
    protected NetworkStateViewModel networkState;
    protected SharedViewModel sharedViewModel;
    protected FloatingStateViewModel floatingState;

    protected final int whiteColorRes = R.color.c_white;
    protected final int primaryColorRes = R.color.c_colorPrimary;

    /**
     * Set by loadPageData and never reset. On the lazy path the data hooks therefore run at most
     * once per fragment instance, even when its view is recreated.
     */
    private boolean dataLoaded = false;
    /**
     * Last value passed to the visibility callbacks. It starts false, so the first resume reports
     * a change.
     */
    private boolean visibleToUser = false;

    // ========== layout ==========

    /**
     * 返回布局资源id; -1 inflates nothing.
     */
    @LayoutRes
    protected int getLayoutId() {
        return -1;
    }

    @LayoutRes
    protected int getLayoutRes() {
        return getLayoutId();
    }

    /**
     * The page's own root when it wraps the content (see ToolbarFragment); null otherwise.
     */
    protected View getToolbarView() {
        // Read after inflateToolbarView in onCreateView. A non-null value skips this class's
        // inflation and becomes the returned root.
        return null;
    }

    protected void inflateToolbarView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
    }

    /**
     * Runs once the page's views exist, before onCreateView returns them.
     */
    protected void onViewInflated(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
    }

    protected boolean isLightStatusBar() {
        return true;
    }

    protected boolean isTransparentStatusBar() {
        return false;
    }

    /**
     * Lets the page's root take the system-window insets unless the status bar is transparent.
     */
    protected void setupWindowInsets() {
        View root = getView();
        if (root != null && !isTransparentStatusBar()) {
            ViewCompat.requestApplyInsets(root);
        }
    }

    // ========== view model ==========

    /**
     * Returning null makes the fragment build the view model from the second type argument.
     */
    @Nullable
    protected VM createViewModel() {
        return null;
    }

    @SuppressWarnings("unchecked")
    private VM newViewModel() {
        VM vm = createViewModel();
        if (vm != null) {
            return vm;
        }
        // Example: for class HomeFragment extends BaseFragment<HomeBinding, HomeVM>, the generic
        // superclass is the parameterized BaseFragment<HomeBinding, HomeVM>. The loop does not
        // run, and args[1] is HomeVM.
        Type type = getClass().getGenericSuperclass();
        // Walks past plain intermediate classes. If A extends B and B extends BaseFragment<X, Y>,
        // A's generic superclass is the Class B, so the walk moves on to B's generic superclass.
        // It stops at the first parameterized superclass, whichever class that is.
        while (type instanceof Class) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        Type[] args = ((ParameterizedType) type).getActualTypeArguments();
        // A type variable in the second place, as when a still-generic subclass passes its own
        // parameter on, is not a Class and yields null.
        if (args.length < 2 || !(args[1] instanceof Class)) {
            return null;
        }
        Class<?> clazz = (Class<?>) args[1];
        String vmName = clazz.getName();
        // The generic base view-model types are never created here.
        if (vmName.equals(BaseViewModel.class.getName())
                || vmName.equals(ToolbarViewModel.class.getName())
                || vmName.equals(RefreshViewModel.class.getName())
                || vmName.equals(RefreshPageViewModel.class.getName())) {
            return null;
        }
        // Fragment-scoped: ViewModelProvider returns the instance already stored for this
        // fragment, so repeated lookups of the same class get one instance.
        return (VM) getFragmentViewModel((Class<? extends ViewModel>) clazz);
    }

    protected <T extends ViewModel> T getFragmentViewModel(@NonNull Class<T> modelClass) {
        return new ViewModelProvider(this).get(modelClass);
    }

    protected <T extends ViewModel> T getActivityViewModel(@NonNull Class<T> modelClass) {
        return new ViewModelProvider(requireActivity()).get(modelClass);
    }

    protected <T extends ViewModel> T getAppViewModel(@NonNull Class<T> modelClass) {
        return ViewModels.getApplicationViewModel(modelClass);
    }

    protected <T extends ViewModel> T getApplicationViewModel(@NonNull Class<T> modelClass) {
        return getAppViewModel(modelClass);
    }

    // ========== hooks ==========

    protected void readArguments(@NonNull Bundle arguments) {
    }

    /**
     * Runs in onCreate even when there are no arguments, after the five bundle hooks.
     */
    protected void readArguments() {
    }

    protected void parseArguments(@NonNull Bundle arguments) {
    }

    protected void applyArguments(@NonNull Bundle arguments) {
    }

    protected void handleArguments(@NonNull Bundle arguments) {
    }

    protected void initArguments(@NonNull Bundle arguments) {
    }

    protected void initFields() {
    }

    /**
     * Runs in onCreate once viewModel is set (possibly to null). It comes before the view model is
     * registered as a lifecycle observer and before any argument hook.
     */
    protected void initViewModels() {
    }

    protected void initViewModel() {
    }

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void setupViews() {
    }

    protected void setupLayout() {
    }

    protected void initObserve() {
    }

    protected void initObserver() {
    }

    protected void initObservers() {
    }

    protected void observeViewModel() {
    }

    protected void observeViewModels() {
    }

    protected void observeData() {
    }

    protected void observeEvents() {
    }

    protected void initListener() {
    }

    protected void initListeners() {
    }

    protected void bindEvents() {
    }

    protected void initData() {
    }

    protected void loadData() {
    }

    protected void requestData() {
    }

    protected void startLoading() {
    }

    protected void onRefreshData() {
    }

    // lazy loading: any of these returning true makes the data hooks wait for the first resume

    protected boolean isLazyLoad() {
        return false;
    }

    protected boolean useLazyLoad() {
        return false;
    }

    protected boolean isLazyLoadEnabled() {
        return false;
    }

    protected boolean enableLazyLoad() {
        return false;
    }

    protected boolean isNeedLoadOnVisible() {
        return false;
    }

    protected boolean isLazyEnable() {
        return false;
    }

    protected boolean lazyInit() {
        return false;
    }

    /**
     * This hook and the four lazy hooks after it run only on the lazy path. They run once, right
     * after the data hooks, in declaration order.
     */
    protected void lazyLoad() {
    }

    protected void onLazyLoad() {
    }

    protected void loadLazyData() {
    }

    protected void onFirstLoad() {
    }

    protected void onLazyLoadFinished() {
    }

    protected void onLazyResume() {
    }

    protected void onLazyPause() {
    }

    protected void onFragmentResume() {
    }

    protected void onFragmentPause() {
    }

    /**
     * This callback and the two after it fire together, in this order, and only when visibility
     * actually changes.
     */
    protected void onVisibilityChanged(boolean visible) {
    }

    protected void onVisibleChanged(boolean visible) {
    }

    protected void onUserVisibleChanged(boolean visible) {
    }

    // page state

    protected void onLoginStateChanged(boolean isLogin) {
    }

    protected void bindUser(boolean isLogin) {
    }

    protected void onLoadingChanged(boolean show) {
    }

    protected void showLoading() {
    }

    /**
     * requireContext() throws if the fragment is detached. A null bundle starts the activity with
     * no extras.
     */
    protected void openActivity(Class<?> cls, @Nullable Bundle data) {
        Intent intent = new Intent(requireContext(), cls);
        if (data != null) {
            intent.putExtras(data);
        }
        startActivity(intent);
    }

    /**
     * Whether the page handled the back press itself.
     */
    public boolean onBackPressed() {
        return false;
    }

    protected boolean isUseEventBus() {
        return false;
    }

    protected boolean isTipVisible() {
        return false;
    }

    protected boolean isOptionEnabled() {
        return false;
    }

    protected boolean isImmersive() {
        return false;
    }

    protected boolean isStatusBarDarkFont() {
        return isLightStatusBar();
    }

    protected void setStatusBarDarkFont(boolean darkFont) {
        if (activity != null) StatusBarUtils.setStatusBarLightMode(activity, darkFont);
    }

    protected boolean isDarkMode() {
        return false;
    }

    protected boolean isDarkTheme() {
        return isDarkMode();
    }

    /**
     * Page background colour resource; -1 leaves the layout's own background.
     */
    @ColorRes
    protected int getBackgroundColor() {
        return -1;
    }

    @ColorRes
    protected int getLoadingColor() {
        return primaryColorRes;
    }

    @ColorRes
    protected int getStatusBarColor() {
        return whiteColorRes;
    }

    @ColorRes
    protected int getThemeColor() {
        return primaryColorRes;
    }

    protected int getThemeStyle() {
        return 0;
    }

    protected int getThemeResId() {
        return getThemeStyle();
    }

    // ========== lifecycle ==========

    private boolean isLazy() {
        // OR of the seven flags. It is read in onViewCreated and again at each resume until data
        // has loaded. A page whose flags read true at onViewCreated but false at resume therefore
        // never runs its data hooks.
        return isLazyLoad() || useLazyLoad() || isLazyLoadEnabled() || enableLazyLoad()
                || isNeedLoadOnVisible() || isLazyEnable() || lazyInit();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        if (context instanceof AppCompatActivity) {
            activity = (AppCompatActivity) context;
            mActivity = activity;
            hostActivity = activity;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first, so the fields it fills are ready for the view-model and argument
        // hooks below.
        ARouter.getInstance().inject(this);
        stateViewModel = getAppViewModel(StateViewModel.class);
        stateAIViewModel = getAppViewModel(StateAIViewModel.class);
        networkState = getAppViewModel(NetworkStateViewModel.class);
        sharedViewModel = getActivityViewModel(SharedViewModel.class);
        floatingState = getAppViewModel(FloatingStateViewModel.class);
        viewModel = newViewModel();
        mViewModel = viewModel;
        initViewModels();
        if (viewModel != null) {
            // Observes the fragment's lifecycle, not the view's. addObserver accepting the view
            // model means BaseViewModel is a LifecycleObserver.
            getLifecycle().addObserver(viewModel);
        }
        Bundle arguments = getArguments();
        // The five bundle hooks run only when arguments were set, in this fixed order.
        if (arguments != null) {
            readArguments(arguments);
            parseArguments(arguments);
            applyArguments(arguments);
            handleArguments(arguments);
            initArguments(arguments);
        }
        readArguments();
        initFields();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Runs before the null check of getToolbarView, so a subclass can build its wrapping root
        // here.
        inflateToolbarView(inflater, container);
        if (getToolbarView() == null && getLayoutRes() != -1) {
            // attachToParent is false because the fragment manager adds the returned root itself.
            binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
            binding.setLifecycleOwner(this);
        }
        onViewInflated(inflater, container);
        mBinding = binding;
        // With no toolbar view and no binding, the root is null and the fragment has no view.
        // onViewCreated and every hook it drives then never run.
        View root = getToolbarView() != null ? getToolbarView() : binding != null ? binding.getRoot() : null;
        if (root != null && getBackgroundColor() != -1) {
            root.setBackgroundResource(getBackgroundColor());
        }
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = binding;
        mViewModel = viewModel;
        setupWindowInsets();
        // the view model's page setup (adapters on the views) comes before the view hooks use it
        initViewModel();
        initView();
        initViews();
        setupViews();
        setupLayout();
        initObserve();
        initObserver();
        initObservers();
        observeViewModel();
        observeViewModels();
        observeData();
        observeEvents();
        initListener();
        initListeners();
        bindEvents();
        // Observed with the view's lifecycle owner, so the registration ends with this view and a
        // recreated view registers afresh.
        getAppViewModel(UserVM.class).isLoginState.observe(getViewLifecycleOwner(), this::onLoginState);
        // Non-lazy pages load here every time the view is created, whatever dataLoaded holds.
        if (!isLazy()) {
            loadPageData();
        }
    }

    private void loadPageData() {
        dataLoaded = true;
        initData();
        loadData();
        requestData();
        startLoading();
    }

    private void onLoginState(Boolean isLogin) {
        // A null login state counts as logged out. onLoginStateChanged and bindUser then receive
        // the same value.
        boolean login = isLogin != null && isLogin;
        onLoginStateChanged(login);
        bindUser(login);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lazy path: the first resume runs the data hooks and then the five lazy hooks. It runs
        // even for a page without a view, since onResume does not depend on one.
        if (!dataLoaded && isLazy()) {
            loadPageData();
            lazyLoad();
            onLazyLoad();
            loadLazyData();
            onFirstLoad();
            onLazyLoadFinished();
        }
        onFragmentResume();
        onLazyResume();
        // Resuming a hidden fragment still reports visible here; onHiddenChanged is what reports
        // hide and show.
        setVisibleToUser(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        onFragmentPause();
        onLazyPause();
        setVisibleToUser(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Example: hiding a resumed page reports false, and showing a paused page stays false
        // until its onResume.
        setVisibleToUser(!hidden && isResumed());
    }

    private void setVisibleToUser(boolean visible) {
        // Drops repeats. For example, onHiddenChanged(false) after onResume has already reported
        // true changes nothing.
        if (visibleToUser == visible) return;
        visibleToUser = visible;
        onVisibilityChanged(visible);
        onVisibleChanged(visible);
        onUserVisibleChanged(visible);
    }

    public boolean isVisibleToUser() {
        return visibleToUser;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            // The binding field is not cleared, so it keeps the unbound object until onCreateView
            // inflates a new one.
            binding.unbind();
        }
        LogUtils.d(tag, "onDestroyView() called");
    }
}

/*
 * Abstract base Activity that builds each page in a fixed order in onCreate. The order is: ARouter
 * injection, the app-scoped and page ViewModels, the data-binding layout, window and bar styling,
 * and then the subclass hooks initExtra, initView, bindEvents and loadData. Subclasses supply the
 * layout and the DB and VM type arguments. The page ViewModel comes from createViewModel, or
 * failing that is resolved from the second generic argument. The app-scoped StateViewModel and
 * UserVM are observed, so that a start-page state change can rerun loadData and login changes
 * reach onLoginChanged. onPause (when finishing) and onDestroy share one cleanup path through
 * releaseResources.
 */
package com.dormelio.zt_new_common.mvvm.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import widget.LoadingDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StatusBarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dormelio.common.R;
import com.dormelio.common.base.application.CommonApplication;
import com.dormelio.common.common.UserVM;
import com.dormelio.common.viewmodel.StateViewModel;
import com.dormelio.common_ai.viewmodel.StateAIViewModel;
import com.dormelio.lib_common.screencapture.ScreenShareManager;
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel;
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshPageViewModel;
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel;
import com.dormelio.zt_new_common.mvvm.viewmodel.ToolbarViewModel;
import com.dormelio.zt_new_common.view.listvideoplay.ListVideoManager;
import com.zalvarex.ai_shared.video.AliTtsFactory;

import app.util.LogReporter;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;

import app.helper.TimerHelper;
import app.helper.WindowInsetsHelper;

import dialog.DialogUtils;

/**
 * <p>描述：普通的Activity</p>
 */
public abstract class BaseActivity<DB extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

  /**
   * A subclass named FooActivity logs under "FooActivity_TAG".
   */
  protected final String tag = getClass().getSimpleName() + "_TAG";
  protected StateViewModel stateViewModel;
  protected StateAIViewModel stateAIViewModel;
  protected LoadingDialog loader;
  /**
   * Stays null when getLayoutRes returns -1, because initBinding then skips setContentView.
   */
  @Nullable
  protected DB binding;
  /**
   * Stays null when createViewModel returns null and the generic VM is one of the four base
   * ViewModel classes; onCreate then skips the setup that depends on it.
   */
  @Nullable
  protected VM viewModel;
  //加载状态
  private boolean pendingRefresh = false;
  /**
   * Both providers are created lazily on first use. The app provider is keyed to
   * CommonApplication, so its ViewModels are shared by every page.
   */
  private ViewModelProvider activityViewModelProvider;
  private ViewModelProvider appViewModelProvider;
  /**
   * 默认页面资源颜色
   * **/
  private final int whiteColorRes = R.color.c_white;

  private final int grayColorRes = R.color.c_5D646D;

  private final int primaryColorRes = R.color.c_colorPrimary;

  private final int defaultNavBarColorRes = grayColorRes;

  /**
   * The override getters return -1 to mean "no override". Without an override, these fields keep
   * their defaults when isLightStatusBar is true and are replaced by applyWindowStyle when it is
   * false.
   */
  protected int backgroundColorRes = whiteColorRes;

  protected int navBarColorRes = defaultNavBarColorRes;

  protected int statusBarColorRes = whiteColorRes;

  /**
   * Set on the first call to releaseResources, so later calls from onPause or onDestroy return at
   * once.
   */
  protected boolean released = false;

  /**
   * Uses reflection to null out InputMethodManager view fields that point at a View whose context
   * is destContext, so the manager stops referencing this Activity. A field that does not exist,
   * or any other reflection failure, is only logged and ends the loop.
   */
  public static void fixInputMethodManagerLeak(Context destContext) {
    Context currentContext = new WeakReference<>(destContext).get();
    if (null == currentContext) {
      return;
    }
    InputMethodManager imm = (InputMethodManager) currentContext.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (null == imm) {
      return;
    }
    String[] arr = new String[]{"mCurRootView", "mServedView", "mNextServedView"};
    Field field;
    Object obj_get;
    for (String param : arr) {
      try {
        field = imm.getClass().getDeclaredField(param);
        if (!field.isAccessible()) {
          field.setAccessible(true);
        }

        obj_get = field.get(imm);
        if (obj_get != null && obj_get instanceof View) {
          View obj_view = (View) obj_get;
          Context imContext = obj_view.getContext();
          if (imContext == currentContext) {
            field.set(imm, null);
          } else {
            // A field holding a View from a different context stops the whole loop, so any fields
            // after it are not checked.
            break;
          }
        }
      } catch (Throwable e) {
        LogUtils.d(e.getMessage());
        break;
      }
    }
  }

  /**
   * 返回布局资源id
   */

  @LayoutRes
  protected abstract int getLayoutRes();

  protected void initExtra() {

  }

  /**
   * 状态栏亮色模式的设置，为null时使用isLightStatusBar()
   */
  protected Boolean isStatusBarDark() {
    // Returning null defers to isLightStatusBar. A non-null value is passed as-is to
    // setLightStatusBar in applyWindowStyle.
    return null;
  }

  /**
   * 是否全屏
   */
  protected boolean isFullScreen() {
    return false;
  }

  /**
   * 默认状态栏亮色模式的标识，默认true
   */
  protected boolean isLightStatusBar() {
    return true;
  }

  /**
   * 是否使用沉浸模式
   */

  public boolean isImmersive() {
    return false;
  }


  /**
   * For this getter and the three below it, -1 means no override; applyWindowStyle compares each
   * result against -1 before using it.
   */
  @ColorRes
  protected int getBarBackgroundColorRes() {
    return -1;
  }

  @ColorRes
  protected int getBackgroundColorOverride() {
    return -1;
  }

  @ColorRes
  protected int getStatusBarColorOverride() {
    return -1;
  }

  @ColorRes
  protected int getNavBarColorOverride() {
    return -1;
  }

  /**
   * While a view with one of these ids has focus, an ACTION_DOWN outside those views and outside
   * getSecondaryTouchIds hides the keyboard. Returning null or an empty array turns the check off.
   */
  protected int[] getTouchExcludeIds() {
    return null;
  }

  protected int[] getSecondaryTouchIds() {
    return null;
  }

  protected abstract void initView();

  protected abstract void loadData();

  protected abstract void bindEvents();

  protected VM createViewModel() {
    return null;
  }

  /**
   * When getLayoutRes returns -1, no content view is set here and binding stays null.
   */
  protected void initBinding() {
    if (getLayoutRes() != -1) {
      binding = DataBindingUtil.setContentView(this, getLayoutRes());
      binding.setLifecycleOwner(this);
    }
  }

  /**
   * Runs before initBinding, so the ViewModels exist before the layout is inflated and bound.
   */
  protected void initViewModels() {
    stateViewModel = getAppViewModel(StateViewModel.class);
    stateAIViewModel = getAppViewModel(StateAIViewModel.class);
    stateViewModel.getStartPage().observe(this, this::onStateChanged);
    viewModel = createViewModel();
    if (viewModel == null) {
      // The cast to ParameterizedType needs the concrete class's direct superclass to be
      // BaseActivity with explicit type arguments; otherwise it throws ClassCastException. Index 1
      // is VM.
      Class clazz = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
      String vmName = clazz.getName();
      if (!vmName.equals(BaseViewModel.class.getName())
          && !vmName.equals(ToolbarViewModel.class.getName())
          && !vmName.equals(RefreshViewModel.class.getName())
          && !vmName.equals(RefreshPageViewModel.class.getName())) {
        viewModel = (VM) getActivityViewModel(clazz);
      }
    }
  }

  /**
   * Trace with no overrides: when isLightStatusBar is true, the nav bar is gray c_5D646D, the
   * background is white, and the status bar is white with light-mode icons. When it is false, the
   * nav bar stays gray, and both the background and the status bar use the primary color.
   */
  private void applyWindowStyle() {

    // 1. 应用导航栏配置
    // 优先使用用户重写的导航栏颜色
    if (getNavBarColorOverride() != -1) {
      navBarColorRes = getNavBarColorOverride();
    }
    // 非亮色模式下，使用默认导航栏颜色。
    else if (!isLightStatusBar()) {
      navBarColorRes = defaultNavBarColorRes;
    }

    // 2. 应用背景色
    // 优先使用用户重写的背景颜色。
    if (getBackgroundColorOverride() != -1) {
      backgroundColorRes = getBackgroundColorOverride();
    }
    // 非亮色模式下，使用主题色作为背景。
    else if (!isLightStatusBar()) {
      backgroundColorRes = primaryColorRes;
    }

    // 将最终的背景颜色应用到窗口的根视图上。
    getWindow().getDecorView().setBackgroundColor(ColorUtils.getColor(backgroundColorRes));


    // 3. 处理沉浸模式
    // 如果支持沉浸模式且当前页面也请求了，则启用沉浸模式。
    if (StatusBarUtils.isSupportImmersive() && isImmersive()) {
      // The immersive path hides both bars and skips all of the bar coloring below.
      setupImmersiveMode();

    } else {
      // 4. 管理常规状态栏（包括全屏模式）
      // 全屏模式
      if (isFullScreen()) {
        // Full screen makes the status bar transparent, but the nav bar is still colored
        // afterwards.
        applyTransparentStatusBar();
      }
      // 常规模式
      else {
        // 设置状态栏亮色模式，未重写时使用 isLightStatusBar()。
        if (isStatusBarDark() == null) {
          setLightStatusBar(isLightStatusBar());
        } else {
          setLightStatusBar(isStatusBarDark());
        }
        // 确定要使用的状态栏背景颜色。
        // 优先使用用户提供的重写颜色。
        if (getStatusBarColorOverride() != -1) {
          statusBarColorRes = getStatusBarColorOverride();
        }
        // 如果没有重写且非亮色模式，则使用主题色。
        // 如果是亮色模式，状态栏颜色默认为白色（whiteColorRes）。
        else if (!isLightStatusBar()) {
          statusBarColorRes = primaryColorRes;
        }
        // 应用最终确定的状态栏颜色。
        setStatusBarColor(statusBarColorRes);
      }


      // Unless overridden, the nav bar takes navBarColorRes as worked out in step 1.
      if (getBarBackgroundColorRes() != -1) {
        applyBarBackgroundColor(getBarBackgroundColorRes());
      } else {
        applyBarBackgroundColor(navBarColorRes);
      }

    }
  }


  private void observeLoginState() {
    UserVM userVM = getAppViewModel(UserVM.class);
    userVM.isLoginState.observe(this, this::onLoginStateChange);
  }

  /**
   * 按配置启用截屏分享
   */

  protected void initScreenShare() {
    if (LogReporter.isScreenShareEnabled()) {
      getLifecycle().addObserver(new ScreenShareManager(this));
    }
  }

  // ========== 工具方法 ==========

  /**
   * 获取Activity作用域的ViewModel实例
   *
   * @param <T> ViewModel类型
   * @return ViewModel实例
   */
    protected <T extends ViewModel> T getActivityViewModel(@NonNull Class<T> modelClass) {
    if (activityViewModelProvider == null) {
      activityViewModelProvider = new ViewModelProvider(this);
    }
    return activityViewModelProvider.get(modelClass);
  }

  protected <T extends ViewModel> T getAppViewModel(@NonNull Class<T> modelClass) {
    if (appViewModelProvider == null) {
      appViewModelProvider = new ViewModelProvider(CommonApplication.getInstance());
    }
    return appViewModelProvider.get(modelClass);
  }

  /**
   * 隐藏键盘
   */
  protected void hideKeyboard() {
    KeyboardUtils.hideSoftInput(this);
  }

  /**
   * Requires a non-null viewModel; onCreate calls this only after checking for one.
   */
  protected void observeNavigationEvents() {
    viewModel.getLiveDataHolder().getFinishEvent().observe(this, this::onFinishRequested);
    viewModel.getLiveDataHolder().getBackPressEvent().observe(this, this::onBackRequested);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Only ACTION_DOWN is inspected, and every event still reaches super, so hiding the keyboard
    // never consumes the touch. With exclude ids {edit} and edit focused, a tap outside edit and
    // outside the secondary ids hides the keyboard.
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      int[] exIds = getTouchExcludeIds();
      if (exIds == null || exIds.length == 0) {
        return super.dispatchTouchEvent(ev);
      }

      View currFocus = getCurrentFocus();
      for (int id : exIds) {
        int[] subIds = getSecondaryTouchIds();
        if (currFocus != null && currFocus.getId() == id) {
          if (!isTouchInsideViews(exIds, ev) && !isTouchInsideViews(subIds, ev)) {
            hideKeyboard();
          }
        }
      }
    }

    return super.dispatchTouchEvent(ev);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (AppUtils.isAppDebug()) {
      LogUtils.d(tag, "onCreate() called ");
    }
    // Injection runs first, so fields filled from the extras are set before initViewModels and any
    // subclass hook.
    ARouter.getInstance().inject(this);
    initViewModels();
    initBinding();
    applyWindowStyle();
    // Skipped when no ViewModel was resolved, so pages without one get no finish or back events
    // from it.
    if (viewModel != null) {
      getLifecycle().addObserver(viewModel);
      observeNavigationEvents();
    }
    initExtra();
    initScreenShare();
    initView();
    observeLoginState();
    bindEvents();
    loadData();



    getLifecycle().addObserver(new ListVideoManager(this));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Does nothing if onPause already released resources while the Activity was finishing.
    releaseResources();
    if (loader != null) {
      loader.dismiss();
    }
    DialogUtils.dismissLoading();
    DialogUtils.dismissPending();
    ToastUtils.cancel();
    fixInputMethodManagerLeak(this);
    if (AppUtils.isAppDebug()) {
      LogUtils.d(tag, "onDestroy() called ");
    }
  }


  @Override
  protected void onPause() {
    super.onPause();
    // TTS playback stops on every pause, not only when the Activity is finishing.
    AliTtsFactory.INSTANCE.get().stopAI();
    if (isFinishing()) {
      releaseResources();
    }
    if (AppUtils.isAppDebug()) {
      LogUtils.d(tag, "onPause() called ");
    }
  }

  @Override
  protected void onResume() {
    super.onResume();

    if (AppUtils.isAppDebug()) {
      LogUtils.d(tag, "onResume() called ");
    }

  }

  /**
   * Both onPause (when finishing) and onDestroy call this, so an override should keep the released
   * guard to run its cleanup once.
   */
  protected void releaseResources() {
    if (released) return;
    released = true;

    TimerHelper.getInstance().clearDisposables();
  }

  /**
   * 改变状态栏图标颜色
   */
  protected void setLightStatusBar(boolean isLightStatusBar) {
    // Writes only when the current light mode differs from the requested one.
    if (StatusBarUtils.isStatusBarLightMode(this) != isLightStatusBar) {
      StatusBarUtils.setStatusBarLightMode(this, isLightStatusBar);
    }
  }

  /**
   * 启动指定页面
   *
   * @param cls 指定的Activity
   */
  protected void openActivity(Class<?> cls, @Nullable Bundle data) {
    Intent intent = new Intent(this, cls);
    if (data != null) {
      intent.putExtras(data);
    }
    startActivity(intent);
  }

  /**
   * 判断触摸点是否落在指定的View内
   */
  private boolean isTouchInsideViews(int[] viewIds, MotionEvent event) {
    if (viewIds == null || viewIds.length == 0) {
      return false;
    }

    int[] location = new int[2];
    for (int id : viewIds) {
      View view = findViewById(id);
      if (view == null) {
        // A missing id is skipped and the remaining ids are still checked. Edge pixels count as
        // outside.
        continue;
      }

      view.getLocationInWindow(location);
      int left = location[0];
      int top = location[1];

      // In dispatchTouchEvent, event coordinates are relative to the window, the same space that
      // getLocationInWindow reports. A view at left 100 with width 50 accepts x from just above
      // 100 to just below 150.
      if (event.getX() > left &&
          event.getX() < left + view.getWidth() &&
          event.getY() > top &&
          event.getY() < top + view.getHeight()) {
        return true;
      }
    }

    return false;
  }

  /**
   * Any status other than 1, including null, marks a refresh as pending. The next 1 then calls
   * loadData once and clears the mark; a 1 with nothing pending does nothing.
   */
  private void onStateChanged(Integer status) {
    if (status == null || status != 1) {
      pendingRefresh = true;
      return;
    }
    if (pendingRefresh) {
      loadData();
    }
    pendingRefresh = false;
  }

  protected void onLoginChanged(boolean isLogin) {}


  private void onFinishRequested(Boolean v) {
    finish();
  }

  private void onBackRequested(Boolean v) {
    onBackPressed();
  }

  /**
   * onLoginChanged takes a primitive boolean, so a null Boolean from isLoginState would throw
   * NullPointerException when unboxed.
   */
  private void onLoginStateChange(Boolean v) {
    if (AppUtils.isAppDebug()) {
      LogUtils.d(tag, "onLoginStateChange() isLogin " + v);
    }
    onLoginChanged(v);
  }

  /**
   * Hides both bars and turns off fitsSystemWindows, so the content draws under the system bars.
   */
  private void setupImmersiveMode() {


    StatusBarUtils.setImmersive(this);
    StatusBarUtils.setStatusBarVisibility(this, false);
    StatusBarUtils.setNavBarVisibility(this, false);
    WindowInsetsHelper.INSTANCE.setFitsSystemWindows(this, false);
  }

  private void applyBarBackgroundColor(@ColorRes int colorRes) {
    StatusBarUtils.setNavBarColor(this, ColorUtils.getColor(colorRes));
  }

  /**
   * A colored status bar is paired with fitsSystemWindows set to true so the content sits below
   * it; the transparent and immersive paths set it to false.
   */
  private void setStatusBarColor(@ColorRes int colorRes) {

    StatusBarUtils.setStatusBarColor(this, ColorUtils.getColor(colorRes));
    WindowInsetsHelper.INSTANCE.setFitsSystemWindows(this, true);
  }

  private void applyTransparentStatusBar() {

    StatusBarUtils.transparentStatusBar(this);
    WindowInsetsHelper.INSTANCE.setFitsSystemWindows(this, false);
  }

}

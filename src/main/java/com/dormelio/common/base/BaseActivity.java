/*
 * Abstract base activity whose final onCreate runs a fixed sequence around the subclass hooks
 * preInit, bindLayout and doBusiness, adding ARouter injection, ButterKnife binding, EventBus
 * registration and status bar setup. onResume registers the shake detector and shows the floating
 * audio player, and onPause undoes both. onDestroy unregisters the bus, dismisses dialogs and
 * toasts, and clears input method references. onLoginSuccess and onStateRestored are deferred
 * callbacks driven by login state and by the shared start page state. Runtime permissions use
 * request code 1, answered in onRequestPermissionsResult.
 */
package com.dormelio.common.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import widget.LoadingDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dormelio.common.R;
import com.dormelio.common.common.UserUtils;
import com.dormelio.common.viewmodel.StateViewModel;
import com.dormelio.lib_common.screencapture.ScreenShareManager;

import permission.PermissionCallback;

import app.util.FloatAudioPlayer;
import app.util.PermissionCache;
import app.util.JsBridge;
import app.util.ShakeDetector;
import app.util.LogReporter;
import app.util.AnalyticsTracker;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.helper.TimerHelper;
import app.helper.WindowInsetsHelper;
import app.helper.ViewModels;

import contract.BaseView;

import dialog.DialogUtils;

import bus.EventBus;

public abstract class BaseActivity extends AppCompatActivity implements BaseView {
    public final String TAG = getClass().getSimpleName();

    protected Window window;
    protected LoadingDialog statusBar;
    protected StateViewModel stateViewModel;
    protected InputMethodManager inputManager;
    private InputMethodManager keyboardManager;
    private View rootView;
    private PermissionCallback permissionCallback;

    /**
     * Set by releaseResources so its work runs at most once, although both onPause while finishing
     * and onDestroy call it.
     */
    protected boolean released = false;
    /**
     * Becomes true whenever the start page state is anything but 1, so the next state of 1
     * triggers onStateRestored.
     */
    private boolean refreshOnRestore = false;
    /**
     * True when the user was not logged in at the end of onCreate; cleared once onResume has
     * called onLoginSuccess.
     */
    private boolean loginCheckPending = false;
    /**
     * Both start true and gate the shake detector and floating audio player work in onResume and
     * onPause.
     */
    private boolean robotSensorEnabled = true;
    private boolean audioPlayEnabled = true;
    ShakeDetector robotSensor;

    public BaseActivity() {
        stateViewModel = ViewModels.getApplicationViewModel(StateViewModel.class);
    }

    @LayoutRes
    @Override
    public abstract int bindLayout();

    /**
     * Runs right after ARouter injection, before the content view exists and before window,
     * statusBar and inputManager are assigned, so it must not touch views or call
     * setStatusBarColor.
     */
    protected void preInit(){}

    @Override
    public abstract void doBusiness(Context mContext);


    private void resetState() {
        //每次启动时，设置进入的状态为空
        AnalyticsTracker.getInstance(this).trackLabel("");
    }

    /**
     * Example: with refreshOnRestore false, states 0 then 1 set the flag and then call
     * onStateRestored once; a repeated 1 calls nothing because the flag was cleared. A null value
     * counts as leaving state 1.
     */
    private void onStateChanged(@Nullable Integer state) {
        if (state != null && state == 1) {
            if (refreshOnRestore) onStateRestored();
            refreshOnRestore = false;
        } else {
            refreshOnRestore = true;
        }
    }

    protected void onStateRestored() {

    }

    protected void onLoginSuccess() {
    }


    /**
     * Uses reflection to null the system InputMethodManager fields mCurRootView, mServedView and
     * mNextServedView when they hold a view of this context. Null and non-view fields are skipped,
     * and the loop stops at the first view owned by another context, leaving later fields as they
     * are. Any reflection failure is caught and only logged at debug level.
     */
    public static void fixInputMethodManagerLeak(Context context) {
        WeakReference<Context> weakReference = new WeakReference<>(context);

        Context tmpContext = weakReference.get();
        if (tmpContext == null) return;

        InputMethodManager imm = (InputMethodManager) tmpContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;

        String[] arr = {"mCurRootView", "mServedView", "mNextServedView"};
        try {
            Field f;
            for (String param : arr) {
                f = imm.getClass().getDeclaredField(param);
                if (!f.isAccessible()) f.setAccessible(true);
                Object obj_get = f.get(imm);
                if (obj_get != null && obj_get instanceof View) {
                    View v_get = (View) obj_get;
                    if (v_get.getContext() == tmpContext)
                        f.set(imm, null);
                    else
                        break;
                }
            }
        } catch (Throwable t) {
            LogUtils.d(t.getMessage());
        }
    }

    /**
     * JsBridge.customTitleBar is static, so resetting it here is seen across the whole process.
     */
    protected void releaseResources() {
        if (released) return;
        released = true;
        TimerHelper.getInstance().clearDisposables();
        JsBridge.customTitleBar = false;
    }

    protected void showDefaultTitle(String title) {
        showTitle(title, true);
    }

    /**
     * Needs a layout that contains layout_title, tv_title and btn_back, since findViewById returns
     * null otherwise. A null or empty title shows blank text. With showBackBtn false, any listener
     * already on btn_back stays.
     */
    protected void showTitle(String title, boolean showBackBtn) {
        findViewById(R.id.layout_title).setVisibility(View.VISIBLE);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        if (showBackBtn) {
            findViewById(R.id.btn_back).setOnClickListener(view -> finish());
        }
    }

    /**
     * Depends on statusBar, which onCreate assigns just before its own call here.
     */
    protected void setStatusBarColor(@ColorRes int colorPrimary) {
        statusBar.statusBarColor(colorPrimary).init();
        WindowInsetsHelper.INSTANCE.setFitsSystemWindows(this, true);
    }

    @Override
    public void finish() {
        super.finish();
        hideSoftKeyBoard();
    }

    /**
     * Uses its own lazily fetched keyboardManager rather than inputManager, and does nothing when
     * no view has focus.
     */
    public void hideSoftKeyBoard() {
        View localView = getCurrentFocus();
        if (keyboardManager == null) {
            keyboardManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (localView != null && keyboardManager != null) {
            keyboardManager.hideSoftInputFromWindow(localView.getWindowToken(), 0);
        }
    }

    /**
     * Order matters. Injection happens before preInit, binding after setContentView so the views
     * exist, and doBusiness after statusBar and inputManager are set. The default status bar color
     * is applied before doBusiness, so a color the subclass sets there stays.
     */
    @SuppressLint("CheckResult")
    @Override
    protected final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        preInit();
        window = this.getWindow();
        rootView = LayoutInflater.from(this).inflate(bindLayout(), null);

        setContentView(rootView);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        inputManager = (InputMethodManager)
                this.getSystemService(Context.INPUT_METHOD_SERVICE);
        statusBar = LoadingDialog.with(this);
        setStatusBarColor(R.color.colorPrimary);
        doBusiness(this);
        // Posted to the decor view, so the tracker label is cleared on a later main thread pass,
        // after doBusiness has returned.
        getWindow().getDecorView().post(this::resetState);
        // Checked after doBusiness; onResume then calls onLoginSuccess once the user has logged
        // in.
        loginCheckPending = !UserUtils.isLogin();

        // ScreenShareManager follows this activity's lifecycle only when
        // LogReporter.isPrivacyDeclined returns true.
        if (LogReporter.isPrivacyDeclined()){
            getLifecycle().addObserver(new ScreenShareManager(this));
        }
        stateViewModel.getStartPage().observe(this, this::onStateChanged);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This call does nothing if onPause already released while finishing. The input method
        // cleanup runs last, after the keyboard manager reference is dropped.
        releaseResources();
        if (statusBar != null) {
            statusBar.destroy();
        }
        EventBus.getDefault().unregister(this);
        keyboardManager = null;
        DialogUtils.dismissDialog();
        DialogUtils.dismissAll();
        ToastUtils.cancel();
        fixInputMethodManagerLeak(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isFinishing()) {
            releaseResources();
        }
        if (robotSensorEnabled&&robotSensor!=null) robotSensor.unregister();
        if (audioPlayEnabled) FloatAudioPlayer.getInstance(this).removeFloatView();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<String> deniedList = new ArrayList<>();

        // Only code 1, the code requestRuntimePermission uses, is handled. An empty grantResults,
        // as when a request is interrupted, calls no callback.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0) {
                    // The loop stops at the first denied permission, so deniedList holds at most
                    // one entry. Example: CAMERA and RECORD_AUDIO with results GRANTED and DENIED
                    // give onDenied with RECORD_AUDIO only.
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            deniedList.add(permissions[i]);
                            break;
                        }
                    }
                    if (permissionCallback != null) {
                        if (deniedList.isEmpty()) {
                            permissionCallback.onGranted();
                        } else {
                            permissionCallback.onDenied(deniedList);
                        }
                    }

                }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // The detector is created once and reused, and it is registered only when the local switch
        // and the account flag robot_sensor_setting are both true.
        boolean robotEnable = PermissionCache.getInstance().getAccountFlag("robot_sensor_setting", false);
        if (robotSensorEnabled&&robotEnable) {
            if (robotSensor==null) robotSensor = new ShakeDetector(this);
            robotSensor.register();
        }

        if (audioPlayEnabled&&PermissionCache.getInstance().getFlag("audio_play_show", false)) {
            FloatAudioPlayer.getInstance(getSelf()).show("","","",false);
        }


        if (loginCheckPending && UserUtils.isLogin()) {
            // will be called when user login if activity already created
            onLoginSuccess();
            loginCheckPending = false;
        }
    }


    public void openKeyboard(EditText editText) {
        WeakReference<EditText> weakReference = new WeakReference<>(editText);
        EditText tempET = weakReference.get();
        if (tempET != null) {
            if (keyboardManager == null) {
                keyboardManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            }
            if (editText != null && keyboardManager != null) {
                keyboardManager.showSoftInput(tempET, InputMethodManager.SHOW_FORCED);
            }
        }
    }

    /**
     * Only permissions not yet granted on the top activity are requested; if none are missing,
     * onGranted runs at once. The callback is stored before the top activity check, and with no
     * top activity the method returns without calling it. The request is made from the top
     * activity, whose onRequestPermissionsResult receives the code 1 result.
     */
    public void requestRuntimePermission(PermissionCallback permissionListener, String... permissions) {
        this.permissionCallback = permissionListener;
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity == null) return;
        List<String> permissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(topActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }
        if (!permissionList.isEmpty()) {
            //申请权限
            ActivityCompat.requestPermissions(topActivity, permissionList.toArray(new String[permissionList.size()]), 1);
        } else {
            permissionCallback.onGranted();
        }
    }

    protected BaseActivity getSelf(){
        return this;
    }
}

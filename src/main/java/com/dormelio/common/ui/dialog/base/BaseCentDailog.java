/*
 * Base DialogFragment whose subclasses override small hooks instead of lifecycle methods. onCreate
 * fixes the no-title style and the cancelable flag. onCreateView inflates the layout given by
 * getLayoutId. onViewCreated stores the root and calls the three one-argument view hooks in order.
 * onStart applies outside-touch, size, gravity and dim to the window. Showing and dismissing use
 * transactions that allow state loss, and they return early when the dialog is already added
 * (show) or not added (dismiss).
 */
package com.dormelio.common.ui.dialog.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dormelio.common.R;

/**
 * Centered dialog built from one layout. Subclasses name the layout (getLayoutId or getLayoutRes)
 * and bind its views in one of the view hooks (onViewCreated(View), initView, onBindView), which
 * all run once the view exists.
 */
public abstract class BaseCentDailog extends DialogFragment {

    /**
     * Set in onViewCreated, so it is null before the view has been created.
     */
    protected View mRootView;

    @LayoutRes
    public int getLayoutRes() {
        // 0 means no layout. A subclass that overrides neither this nor getLayoutId passes 0 to
        // the inflater.
        return 0;
    }

    @LayoutRes
    public int getLayoutId() {
        // Falls back to getLayoutRes, so overriding either method is enough. An override of
        // getLayoutId takes precedence.
        return getLayoutRes();
    }

    /**
     * One-argument overload, distinct from the framework's two-argument onViewCreated. It is the
     * first of the three hooks to run.
     */
    public void onViewCreated(View view) {
    }

    public void initView(View view) {
    }

    public void onBindView(View view) {
    }

    /** Window width in px, or a LayoutParams constant. */
    public int getWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    public float getDimAmount() {
        return 0.5f;
    }

    public boolean isFullScreen() {
        return false;
    }

    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    public boolean isTouchOutside() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.CommonBaseDialog);
        // isCancelable may be overridden; DialogFragment itself reads the stored flag.
        setCancelable(isCancelable());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment places the returned view into the dialog
        // itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRootView = view;
        // The hooks run in this fixed order: onViewCreated, then initView, then onBindView. All of
        // them see the same root view.
        onViewCreated(view);
        initView(view);
        onBindView(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) return;
        // Outside touches close the dialog only when all four flags are true. BindPhoneDialog
        // returns false from isCancelable, so its dialog stays open however the other three are
        // set.
        dialog.setCanceledOnTouchOutside(isCancelable() && isTouchOutside()
                && isCanceledOnTouchOutside() && isCancelableOnTouchOutside());
        Window window = dialog.getWindow();
        if (window == null) return;
        // Clears the window's default background so only the layout's own drawing shows.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        // Full screen overrides getWidth and getHeight.
        if (isFullScreen()) {
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
        } else {
            params.width = getWidth();
            params.height = getHeight();
        }
        params.gravity = getGravity();
        params.dimAmount = getDimAmount();
        window.setAttributes(params);
    }

    public void show(FragmentManager manager) {
        showDialog(manager);
    }

    /**
     * Adds the dialog unless it is already added; state loss is allowed so a late call does not
     * crash.
     */
    public void showDialog(@Nullable FragmentManager manager) {
        // Skips a null or destroyed manager and a dialog that is already added, so calling it
        // twice does not add the fragment twice.
        if (manager == null || isAdded() || manager.isDestroyed()) return;
        // The tag is the simple class name, so two instances of one dialog class share a tag.
        manager.beginTransaction().add(this, getClass().getSimpleName()).commitAllowingStateLoss();
    }

    @Override
    public void dismiss() {
        // Does nothing if the dialog was never shown or was already removed.
        if (!isAdded()) return;
        dismissAllowingStateLoss();
    }
}

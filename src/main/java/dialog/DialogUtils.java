/*
 * Builds and shows loading, confirm, tip, list and picker dialogs on an Activity that activityOf
 * resolves. If no live Activity is found, nothing is shown. Two pieces of static state track what
 * is on screen. loading holds the single loading box, which showLoading replaces and
 * dismissLoading closes. shown holds weak references to the other dialogs passed through keep, so
 * dismissAll can close them together. AlertDialog buttons go through click, which gives the
 * caller's listener the dialog's decor view as the clicked View. Weak references let a closed
 * dialog, and the activity it belongs to, be collected even while these statics still point at it.
 */
package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.dormelio.common.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 加载框、确认框、提示框
 */
public class DialogUtils {

    /**
     * The current loading box. showLoading replaces it and dismissLoading clears it, so at most
     * one is tracked at a time.
     */
    private static WeakReference<Dialog> loading;
    /**
     * Weak references to dialogs shown through keep. The list is pruned on each keep and emptied
     * by dismissAll.
     */
    private static final List<WeakReference<Dialog>> shown = new ArrayList<>();

    /**
     * Receives the chosen row's index and its item, from showPicker or GroupSelectDialog.
     */
    public interface SelectCallback<T> {
        void onSelect(int position, T item);
    }

    private static Activity activityOf(Context context) {
        // With a null context, or one that wraps no Activity, the top activity is used instead.
        Activity activity = context == null ? null : ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityUtils.getTopActivity();
        }
        // A finishing or destroyed activity cannot host a new window, so callers get null and show
        // nothing.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        return activity;
    }

    /**
     * Converts dp to pixels with the display density and truncates; at density 2.0, 16 dp gives 32
     * px.
     */
    private static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Records a dialog that is about to be shown and returns it, so the caller can chain show().
     */
    private static Dialog keep(Dialog dialog) {
        // dialogs dismissed or collected since are dropped, so the list holds only the showing ones
        shown.removeIf(ref -> {
            Dialog kept = ref.get();
            return kept == null || !kept.isShowing();
        });
        shown.add(new WeakReference<>(dialog));
        return dialog;
    }

    /**
     * 创建加载框，文字在 id 为 tv_dialog_gg_submit 的 TextView 中
     */
    public static Dialog createLoadingDialog(Context context, CharSequence message, boolean cancelable) {
        // Built in code: a vertical, centred box with a spinner above the text, on a dark rounded
        // background.
        Dialog dialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = dp(context, 16);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // ARGB black at alpha 0xCC, that is 204 of 255, about 80% opaque.
        background.setColor(0xCC000000);
        background.setCornerRadius(dp(context, 8));
        layout.setBackground(background);
        layout.setMinimumWidth(dp(context, 100));
        layout.addView(new ProgressBar(context));
        TextView textView = new TextView(context);
        // With this id set, findViewById(R.id.tv_dialog_gg_submit) on the dialog reaches the
        // message view.
        textView.setId(R.id.tv_dialog_gg_submit);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setPadding(0, dp(context, 8), 0, 0);
        // A null or empty message falls back to the default loading text.
        textView.setText(TextUtils.isEmpty(message) ? "加载中..." : message);
        layout.addView(textView);
        dialog.setContentView(layout);
        // The transparent window background leaves only the rounded box visible, and a dim amount
        // of 0 keeps the screen behind undimmed.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setDimAmount(0f);
        }
        dialog.setCancelable(cancelable);
        // Touching outside never closes it; the back key closes it only when cancelable is true.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Of the short overloads, only showProgress and showWaitDialog pass cancelable false; the
     * others pass true.
     */
    public static void showLoading(Context context) {
        showLoading(context, null, true);
    }

    public static void showLoading(Context context, CharSequence message) {
        showLoading(context, message, true);
    }

    public static void showLoading(Context context, CharSequence message, boolean cancelable) {
        // Without a live activity, the call returns before dismissLoading, so an existing loading
        // box stays on screen.
        Activity activity = activityOf(context);
        if (activity == null) {
            return;
        }
        // Closes any previous loading box first, so repeated calls leave only the newest one on
        // screen.
        dismissLoading();
        // Built on the resolved activity rather than the given context, because the dialog needs
        // an activity window to show in.
        Dialog dialog = createLoadingDialog(activity, message, cancelable);
        // Stored before show so that dismissLoading can reach it.
        loading = new WeakReference<>(dialog);
        dialog.show();
    }

    /**
     * 显示并返回加载框；没有可用的 Activity 时返回未显示的加载框
     */
    public static Dialog showProgressDialog(Context context, CharSequence message, boolean cancelable) {
        Activity activity = activityOf(context);
        // Without an activity, the dialog is built on the given context and returned without being
        // shown.
        Dialog dialog = createLoadingDialog(activity == null ? context : activity, message, cancelable);
        if (activity != null) {
            // Tracked through keep rather than as the loading box, so dismissAll closes it but
            // dismissLoading does not.
            keep(dialog).show();
        }
        return dialog;
    }

    public static void showLoadingDialog(Context context, CharSequence message) {
        showLoading(context, message, true);
    }

    public static void showProgress(Context context) {
        showLoading(context, null, false);
    }

    public static void showWaitDialog() {
        // A null context makes activityOf fall back to the top activity.
        showLoading(null, null, false);
    }

    public static void showWaitDialog(Context context) {
        showLoading(context, null, false);
    }

    public static void dismissLoading() {
        // The reference is cleared before dismissing, so a second call finds nothing to close.
        Dialog dialog = loading == null ? null : loading.get();
        loading = null;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // the window was already detached with its activity
            }
        }
    }

    /**
     * This method and the dismiss variants below only call dismissLoading.
     */
    public static void hideLoading() {
        dismissLoading();
    }

    public static void dismissLoadingDialog() {
        dismissLoading();
    }

    public static void hideLoadingDialog() {
        dismissLoading();
    }

    public static void dismissProgress() {
        dismissLoading();
    }

    public static void dismissDialog() {
        dismissLoading();
    }

    /**
     * 关闭加载框和所有仍在显示的对话框
     */
    public static void dismissAll() {
        // The loading box is never added to shown, so it is closed separately first.
        dismissLoading();
        // Iterates over a copy, so a dismiss listener that shows another dialog through keep
        // cannot change the list while it is being walked.
        for (WeakReference<Dialog> ref : new ArrayList<>(shown)) {
            Dialog dialog = ref.get();
            if (dialog != null && dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException ignored) {
                }
            }
        }
        // Emptied afterwards, so references to dialogs that were not showing, or could not be
        // dismissed, are dropped as well.
        shown.clear();
    }

    public static void dismissPending() {
        dismissAll();
    }

    /**
     * Here the confirm text comes before the cancel text; the seven-argument overload takes cancel
     * first.
     */
    public static void showConfirmDialog(Context context, CharSequence message, String confirmText, String cancelText,
                                         View.OnClickListener confirmListener) {
        showConfirmDialog(context, message, confirmText, cancelText, confirmListener, null);
    }

    public static void showConfirmDialog(Context context, CharSequence message, String confirmText, String cancelText,
                                         View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        // Reorders into the seven-argument form with no title, so cancel text and listener go
        // before the confirm ones.
        showConfirmDialog(context, message, null, cancelText, confirmText, cancelListener, confirmListener);
    }

    /**
     * A titled confirm box: the cancel button and its action come before the confirm ones.
     */
    public static void showConfirmDialog(Context context, CharSequence message, String title, String cancelText,
                                         String confirmText, View.OnClickListener cancelListener,
                                         View.OnClickListener confirmListener) {
        Activity activity = activityOf(context);
        if (activity == null) {
            return;
        }
        // A one-element array lets the button lambdas read the dialog, which is assigned only
        // after create().
        AlertDialog[] holder = new AlertDialog[1];
        // Either button also closes the dialog, as AlertDialog buttons do, besides running its
        // listener through click.
        holder[0] = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(confirmText, (d, which) -> click(holder[0], confirmListener))
                .setNegativeButton(cancelText, (d, which) -> click(holder[0], cancelListener))
                .create();
        keep(holder[0]).show();
    }

    /**
     * 两个按钮各自有操作的选择框
     */
    public static void showChoiceDialog(Context context, CharSequence message, String confirmText, String cancelText,
                                        View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        // Passes through to showConfirmDialog with the same argument order.
        showConfirmDialog(context, message, confirmText, cancelText, confirmListener, cancelListener);
    }

    public static void confirm(Context context, CharSequence message, View.OnClickListener confirmListener) {
        // Cancel runs no listener and only closes the dialog.
        showConfirmDialog(context, message, "确定", "取消", confirmListener, null);
    }

    /**
     * A null listener is skipped. Otherwise the listener receives the decor view, or null when the
     * dialog or its window is missing.
     */
    private static void click(AlertDialog dialog, View.OnClickListener listener) {
        if (listener == null) {
            return;
        }
        View view = dialog == null || dialog.getWindow() == null ? null : dialog.getWindow().getDecorView();
        listener.onClick(view);
    }

    /**
     * 只有一个按钮的提示框
     */
    public static void showTipDialog(Context context, CharSequence first, String buttonText, CharSequence second,
                                     View.OnClickListener listener) {
        Activity activity = activityOf(context);
        if (activity == null) {
            return;
        }
        AlertDialog[] holder = new AlertDialog[1];
        // Not cancelable, so neither the back key nor an outside touch closes it; only its single
        // button does.
        holder[0] = new AlertDialog.Builder(activity)
                .setTitle(first)
                .setMessage(second)
                .setCancelable(false)
                .setPositiveButton(buttonText, (d, which) -> click(holder[0], listener))
                .create();
        keep(holder[0]).show();
    }

    /**
     * 带图标的提示框
     */
    public static void showTipDialog(Activity context, CharSequence message, int iconRes, boolean cancelable,
                                     boolean autoDismiss) {
        Activity activity = activityOf(context);
        if (activity == null) {
            return;
        }
        // The same dark rounded box as the loading dialog, with larger padding and an optional
        // icon above the text.
        Dialog dialog = new Dialog(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = dp(activity, 20);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(dp(activity, 8));
        layout.setBackground(background);
        // An icon resource of 0 means no icon is added.
        if (iconRes != 0) {
            ImageView icon = new ImageView(activity);
            icon.setImageResource(iconRes);
            layout.addView(icon);
        }
        TextView text = new TextView(activity);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, dp(activity, 8), 0, 0);
        text.setText(message);
        layout.addView(text);
        dialog.setContentView(layout);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(cancelable);
        keep(dialog).show();
        if (autoDismiss) {
            // After 1500 ms the box closes itself, unless it is already gone or its activity is
            // finishing.
            layout.postDelayed(() -> {
                if (dialog.isShowing() && !activity.isFinishing()) {
                    dialog.dismiss();
                }
            }, 1500);
        }
    }

    /**
     * Cancelable, and closes itself after 1500 ms.
     */
    public static void showTip(Activity context, CharSequence message, int iconRes) {
        showTipDialog(context, message, iconRes, true, true);
    }

    /**
     * 确认后拨打电话
     */
    public static void callPhone(Context context, String phone) {
        // A null or empty number shows nothing.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        showConfirmDialog(context, phone, "拨打", "取消", v -> {
            // The activity is looked up again at click time. ACTION_DIAL opens the dialer with the
            // number filled in and does not place the call.
            Activity activity = activityOf(context);
            if (activity != null) {
                activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            }
        });
    }

    /**
     * 复制内容到剪贴板
     */
    public static void showCopyDialog(Context context, String content) {
        showConfirmDialog(context, content, "复制", "取消", v -> {
            // Gets the clipboard from the given context and copies the text as plain text labelled
            // "content".
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText("content", content));
            }
        });
    }

    /** The end of a load-more: the list asks again when it next reaches its bottom. */
    public interface LoadMore {
        void finishLoading();
    }

    /**
     * Given a LoadMore whose finishLoading turns the bottom-of-list check in showListDialog back
     * on.
     */
    public interface OnLoadMoreListener {
        void onLoadMore(LoadMore refreshLayout);
    }

    /**
     * 列表选择框，最多显示 maxCount 行；列表滑到底时调用 loadMoreListener 加载下一页
     */
    public static void showListDialog(Activity context, RecyclerView.Adapter<?> adapter, int maxCount, String title,
                                      String confirmText, String cancelText, View.OnClickListener confirmListener,
                                      OnLoadMoreListener loadMoreListener) {
        Activity activity = activityOf(context);
        if (activity == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title);
        if (adapter != null) {
            RecyclerView list = new RecyclerView(activity);
            list.setLayoutManager(new LinearLayoutManager(activity));
            list.setAdapter(adapter);
            if (loadMoreListener != null) {
                // Set while a load is pending, which blocks further requests until the listener
                // calls finishLoading.
                boolean[] loading = new boolean[1];
                list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView view, int dx, int dy) {
                        // Fires only on a downward scroll that reaches the bottom, where
                        // canScrollVertically(1) is false, and only while no load is pending.
                        if (dy > 0 && !loading[0] && !view.canScrollVertically(1)) {
                            loading[0] = true;
                            loadMoreListener.onLoadMore(() -> loading[0] = false);
                        }
                    }
                });
            }
            View content = list;
            // The height is capped only when the adapter holds more than maxCount items when the
            // dialog is built. Each row counts as 50 dp, so a maxCount of 5 gives 250 dp. A
            // maxCount of 0 or less means no cap.
            if (maxCount > 0 && adapter.getItemCount() > maxCount) {
                list.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(activity, 50) * maxCount));
                // The list is wrapped in a vertical LinearLayout, whose layout params the list
                // uses for its fixed height.
                LinearLayout box = new LinearLayout(activity);
                box.setOrientation(LinearLayout.VERTICAL);
                box.addView(list);
                content = box;
            }
            builder.setView(content);
        }
        AlertDialog[] holder = new AlertDialog[1];
        // The cancel button passes a null listener, so it only closes the dialog.
        holder[0] = builder
                .setPositiveButton(confirmText, (d, which) -> click(holder[0], confirmListener))
                .setNegativeButton(cancelText, (d, which) -> click(holder[0], null))
                .create();
        keep(holder[0]).show();
    }

    /**
     * 单选列表，条目显示 toString()
     */
    public static <T> void showPicker(Activity context, String title, List<T> items, String cancelText,
                                      SelectCallback<T> callback, String confirmText,
                                      View.OnClickListener cancelListener) {
        Activity activity = activityOf(context);
        // A null list shows nothing; an empty list shows the title and the cancel button with no
        // rows.
        if (activity == null || items == null) {
            return;
        }
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < items.size(); i++) {
            // String.valueOf turns a null item into the text "null" instead of throwing.
            labels[i] = String.valueOf(items.get(i));
        }
        AlertDialog[] holder = new AlertDialog[1];
        holder[0] = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(labels, (d, which) -> {
                    if (callback != null) {
                        // which is the row index, so it picks the item at the same position its
                        // label came from.
                        callback.onSelect(which, items.get(which));
                    }
                })
                .setNegativeButton(cancelText, (d, which) -> click(holder[0], cancelListener))
                .create();
        keep(holder[0]).show();
    }
}

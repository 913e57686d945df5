/*
 * Centered dialog, reporting itself non-cancelable, built on the shared privacy layout. It shows a
 * fixed message about declining in gray at 18dp and lets its scroll area wrap that short text. The
 * Back key is swallowed. The confirm and cancel text views go to an optional listener, which must
 * be set before initView runs to give them actions.
 */
package com.zalvarex.gogoalai.presenter;

import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dormelio.common.ui.dialog.base.BaseCentDailog;
import com.zalvarex.gogoalai.R;

import resource.ResourceUtils;

public class NoPrivacyDialog extends BaseCentDailog {
    TextView contentText;
    private ScrollView scrollView;
    TextView confirmText;
    TextView cancelText;

    @Override
    public void initView(View view) {
        contentText = view.findViewById(R.id.content_text);
        confirmText = view.findViewById(R.id.confirm_text);
        cancelText = view.findViewById(R.id.cancel_text);
        scrollView = view.findViewById(R.id.scroll_view);

        if (getDialog() != null) {
            getDialog().setOnKeyListener(
                    (di, i, event) -> isBackKey(di, i, event));
        }

        // Overrides the height given by the shared layout so the scroll area shrinks to fit the
        // short message.
        scrollView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

        contentText.setText("不同意将无法使用我们的产品和服务，并会退出APP");
        contentText.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        // If no listener was set, the confirm and cancel views get no actions from this dialog.
        if (listener != null)
            listener.onActionBound(confirmText, cancelText);
    }

    public interface ActionListener {
        void onActionBound(TextView confirmText, TextView cancelText);
    }

    private ActionListener listener;

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    // Consumes the back key so the dialog cannot be dismissed with it.
    private static boolean isBackKey(DialogInterface di, int i, KeyEvent event) {
        // True for both press and release of Back; other keys return false and keep default
        // handling.
        return i == KeyEvent.KEYCODE_BACK;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_privacy;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }
}

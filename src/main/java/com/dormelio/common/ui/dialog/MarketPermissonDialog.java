/*
 * Shows a centered dialog from a fixed layout; its close icon dismisses it. The text view and
 * button go to an optional public listener, so the caller sets their content and action.
 */
package com.dormelio.common.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelio.common.R;
import com.dormelio.common.ui.dialog.base.BaseCentDailog;

public class MarketPermissonDialog extends BaseCentDailog {

    @BindView(R.id.dialog_close) ImageView dialog_close;
    @BindView(R.id.dialog_text) TextView dialog_text;
    @BindView(R.id.dialog_login) Button dialog_login;

    /**
     * Must be assigned before onViewCreated runs, because that is the only place it is called.
     */
    public MarketPermissonListener listener;

    @Override
    public void onViewCreated(View view) {
        ButterKnife.bind(this, view);
        dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        if (listener != null) {
            listener.onViewsBound(dialog_text, dialog_login);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_market_permisson;
    }

    public interface MarketPermissonListener {
        void onViewsBound(TextView dialog_text, Button dialog_login);
    }
}

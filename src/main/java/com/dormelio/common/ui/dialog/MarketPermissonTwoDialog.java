/*
 * Shows a dialog that touches outside cannot cancel. It hands its container, action view and close
 * icon to an optional listener, and shows a counter kept in SPUtils. Each view creation raises the
 * counter by a random step and saves the new value, so it keeps rising across showings.
 */
package com.dormelio.common.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.dormelio.common.R;
import com.dormelio.common.ui.dialog.base.BaseCentDailog;

public class MarketPermissonTwoDialog extends BaseCentDailog {

    @BindView(R.id.dialog_close) ImageView dialog_close;
    @BindView(R.id.dialog_login) View dialog_login;
    @BindView(R.id.constraint_layout) ConstraintLayout constraint_layout;
    @BindView(R.id.tv_dialog_number) TextView tv_dialog_number;

    /**
     * Read when the instance is constructed; 1000 is used when nothing has been stored under the
     * key.
     */
    int number = SPUtils.getInstance().getInt("NUMBER_INDEX", 1000);

    public MarketPermissonTwoListener listener;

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
            listener.onViewsBound(constraint_layout, dialog_login, dialog_close);
        }

        // Raise the shown count by a random step and persist it
        number += Math.random() * 10;
        // The new count is saved and shown only when the number view was bound.
        if(tv_dialog_number != null){
            SPUtils.getInstance().put("NUMBER_INDEX", number);
            tv_dialog_number.setText("已有" + number + "人领用");
        }
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_market_two_permisson;
    }

    public interface MarketPermissonTwoListener {
        void onViewsBound(ConstraintLayout constraint_layout, View dialog_login, ImageView dialog_close);
    }
}

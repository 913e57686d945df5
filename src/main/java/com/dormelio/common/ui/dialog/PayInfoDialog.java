/*
 * Shows a closable payment dialog that outside touches cancel. The pay button and the sub text
 * both report their view id to a PayInfoListener, which also receives the price and sub text views
 * to fill in.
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

public class PayInfoDialog extends BaseCentDailog {

    @BindView(R.id.dialog_price_tv)
    TextView dialog_price_tv;
    @BindView(R.id.pay_info_btn)
    Button pay_info_btn;
    @BindView(R.id.pay_info_sub_tv)
    TextView pay_info_sub_tv;
    @BindView(R.id.pay_dialog_tv)
    TextView pay_dialog_tv;
    @BindView(R.id.close_img)
    ImageView close_img;

    public interface PayInfoListener {

        void onPayClick(int id);

        void bindPayViews(TextView dialog_price_tv, TextView pay_info_sub_tv);

    }

    /**
     * Must be set through setPayInfoListener before the view is created; otherwise neither pay
     * view gets a click handler and bindPayViews is not called.
     */
    private PayInfoListener listener;

    public void setPayInfoListener(PayInfoListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewCreated(View view) {
        ButterKnife.bind(this, view);

        if (listener != null) {
            pay_info_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both handlers send the clicked view's id, so a listener can tell the two
                    // apart by comparing it with R.id.pay_info_btn and R.id.pay_info_sub_tv.
                    listener.onPayClick(v.getId());
                }
            });
            pay_info_sub_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPayClick(v.getId());
                }
            });
            listener.bindPayViews(dialog_price_tv, pay_info_sub_tv);
        }
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pay_info_dialog_layout;
    }

}

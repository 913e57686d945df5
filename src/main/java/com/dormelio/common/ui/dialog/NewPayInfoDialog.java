/*
 * Shows a payment dialog with three payment entries: the sub text and the rlWxLayout and
 * rlZhifubaoLayout rows. An agreement checkbox that starts checked gates them. Tapping an entry
 * while agreed passes its view id to the PayChannelListener; otherwise a short toast asks the user
 * to agree first. The listener also receives the price and sub text views to fill in. setListener
 * must be called before the view is created, because click wiring and bindPayViews happen only
 * then.
 */
package com.dormelio.common.ui.dialog;

import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dormelio.common.R;
import com.dormelio.common.base.BaseActivity;
import com.dormelio.common.common.UserUtils;
import com.dormelio.common.ui.dialog.base.BaseCentDailog;

import app.util.RouteNavigator;

public class NewPayInfoDialog extends BaseCentDailog {

    @BindView(R.id.dialog_price_tv)
    TextView dialogPriceTv;
    @BindView(R.id.pay_info_sub_tv)
    TextView payInfoSubTv;
    @BindView(R.id.close_img)
    ImageView closeImg;

    /**
     * Mirrors the checkbox. initAgreement checks the box and keeps this field in step through the
     * change listener.
     */
    private boolean agreed = true;
    @BindView(R.id.my_agree_check_btn)
    AppCompatCheckBox myAgreeCheckBox;
    @BindView(R.id.my_agree_content_tv)
    TextView myAgreeTv;

    @Override
    public void onViewCreated(View view) {
        ButterKnife.bind(this, view);
        initAgreement();

        // Without a listener, none of the three entries gets a click handler and bindPayViews is
        // skipped; the close icon is wired either way.
        if (listener != null) {
            payInfoSubTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(agreed){
                        // The view id tells the listener which entry was tapped, for example
                        // R.id.rl_wx_layout for that row.
                        listener.onPayChannelClick(v.getId());
                    }else {
                        ToastUtils.showShort("请阅读并同意《使用软件产品协议》");
                    }
                }
            });
            rlWxLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(agreed){
                        listener.onPayChannelClick(v.getId());
                    }else {
                        ToastUtils.showShort("请阅读并同意《使用软件产品协议》");
                    }
                }
            });
            rlZhifubaoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(agreed){
                        listener.onPayChannelClick(v.getId());
                    }else {
                        ToastUtils.showShort("请阅读并同意《使用软件产品协议》");
                    }
                }
            });
            listener.bindPayViews(dialogPriceTv, payInfoSubTv);
        }
        closeImg.setOnClickListener(new View.OnClickListener() {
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
        return R.layout.dialog_single_fast_pay;
    }

    private void initAgreement() {
        myAgreeCheckBox.setChecked(true);
        myAgreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                agreed = isChecked;
            }
        });

        // Only the second appended segment is blue and bold, because SpanUtils applies its setters
        // to the most recent append.
        myAgreeTv.setText(new SpanUtils()
                .append("我已经阅读并同意")
                .append("《使用软件产品协议》")
                .setForegroundColor(Color.parseColor("#339CFE"))
                .setBold()
                .create());

        myAgreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity field is read at tap time, so setActivity only has to be called
                // before the tap. The account name is appended as the id query parameter.
                RouteNavigator.openWebPage(activity, "https://agreement.example/html/permissionProtocol-zy.html?id=" + UserUtils.getAccountName(), "支付协议");
            }
        });
    }

    public interface PayChannelListener {

        void onPayChannelClick(int id);

        void bindPayViews(TextView dialogPriceTv, TextView payInfoSubTv);

    }

    private PayChannelListener listener;

    @BindView(R.id.rl_wx_layout)
    RelativeLayout rlWxLayout;
    @BindView(R.id.rl_zhifubao_layout)
    RelativeLayout rlZhifubaoLayout;


    public void setListener(PayChannelListener listener) {
        this.listener = listener;
    }

    private BaseActivity activity;

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }



}

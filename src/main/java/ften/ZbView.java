/*
 * Shows a labelled row whose name, alert texts, logo text and two optional badges all come from
 * constructor arguments. The badge backgrounds switch drawable when GGStyleUtils reports the white
 * style. When setImageRight gets a non-zero position, it adds an icon right of the name. Tapping
 * the name then shows a SampleKnowDialog through the host activity's fragment manager.
 */
package ften;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ConvertUtils;
import com.dormelio.lib_common.utils.GGStyleUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.databinding.ItemViewFtenZbBinding;
import com.dormelio.moudle_market.ui.dialog.SampleKnowDialog;
import com.dormelio.zt_new_common.mvvm.view.BaseActivity;

import resource.ResourceUtils;

/**
 * <p>指标的自定义View
 */
public class ZbView extends LinearLayout {

    private ItemViewFtenZbBinding binding;
    /**
     * Set by casting the constructor's context, so a context that is not a BaseActivity makes the
     * constructor throw ClassCastException.
     */
    private BaseActivity activity;
    SampleKnowDialog knowDialog;
    private int imagePosition;

    public ZbView(Context context, String zbName, String specicalLogo, boolean showSpecicalLogo, String alert, String alertMsg, boolean showPayServer) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_view_ften_zb, this, true);

        activity = (BaseActivity) context;
        binding.tvZbName.setText(zbName);
        binding.tvAlert.setText(alert);
        binding.tvSpecialLogo.setText(specicalLogo);
        binding.tvAlertMsg.setText(alertMsg);
        // GONE rather than INVISIBLE, so a badge whose flag is false takes no space.
        binding.layoutSpecialLogo.setVisibility(showSpecicalLogo ? View.VISIBLE : View.GONE);
        binding.layoutPayServer.setVisibility(showPayServer ? View.VISIBLE : View.GONE);
        binding.layoutSpecialLogo.setBackground(ResourceUtils.getDrawable(GGStyleUtils.getInstance().isWhiteStyle() ? R.drawable.shape_ften_stroke_ff3f00_bg_w : R.drawable.shape_ften_stroke_ff3f00_bg));
        binding.layoutPayServer.setBackground(ResourceUtils.getDrawable(GGStyleUtils.getInstance().isWhiteStyle() ? R.drawable.shape_ften_stroke_ff3f00_bg_w : R.drawable.shape_ften_stroke_ff3f00_bg));
    }

    /**
     * A fresh dialog is created on every call, even for position 0. Position 0 adds no icon or
     * listener, and it does not remove ones set by an earlier non-zero call.
     */
    public void setImageRight(int position){
        this.imagePosition=position;
        knowDialog = new SampleKnowDialog(null, null);
        if(position!=0){
            Drawable drawable = ResourceUtils.getDrawable(R.mipmap.icon_zhuli_info);
            // setCompoundDrawables draws nothing useful without explicit bounds, so the icon is
            // given its minimum width and height.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvZbName.setCompoundDrawables(null,null,drawable,null);
            binding.tvZbName.setCompoundDrawablePadding(ConvertUtils.dp2px(3));
            binding.tvZbName.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Recreates the dialog if the field has become null. The activity check keeps
                    // getSupportFragmentManager from being called on null.
                    if(knowDialog==null){
                        knowDialog = new SampleKnowDialog(null, null);
                    }
                    if(activity!=null){
                        knowDialog.showDialog(activity.getSupportFragmentManager());
                    }
                }
            });
        }

    }

}

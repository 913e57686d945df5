/*
 * Shows one person's row from a GGInfoBean: name, position, the formatted holding amount and
 * compensation. Below these is a resume text. The resume is built only when non-empty. The header
 * and the arrow each toggle it between VISIBLE and GONE, and the arrow turns 180 degrees while it
 * is shown.
 */
package ften;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.databinding.ItemViewFtenGginfoLayoutBinding;
import com.dormelio.moudle_market.model.StockFTenBean;

import util.DateUtils;
import app.util.StockUtils;
import util.StringUtils;

/**
 * 可展开简介的信息View
 **/
public class GgInfoView extends LinearLayout {

    private ItemViewFtenGginfoLayoutBinding binding;

    public GgInfoView(Context context) {
        super(context);
        binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_view_ften_gginfo_layout,this,true);
    }

    public void setData(StockFTenBean.GGInfoBean ggInfoBean){
        binding.tvManagerName.setText(ggInfoBean.manager_name);
        binding.tvPosition.setText(ggInfoBean.position);
        binding.tvHolderAmt.setText(StockUtils.formatLargeAmount(ggInfoBean.holder_amt,false));
        binding.tvCompensation.setText(StockUtils.formatAmountCn(ggInfoBean.compensation, false));

        // When resume is empty, tvResume is not touched and keeps its current text.
        if (!StringUtils.isEmpty(ggInfoBean.resume)) {

            // SpanUtils applies a colour to the most recent append. "任职时间：" and the formatted
            // office_date therefore get c_676E78, while the "\n简介：" label and the resume keep the
            // default text colour.
            SpannableStringBuilder builder = new SpanUtils()
                    .append("任职时间：")
                    .setForegroundColor(ColorUtils.getColor(R.color.c_676E78))
                    .append(DateUtils.formatDate(ggInfoBean.office_date))
                    .setForegroundColor(ColorUtils.getColor(R.color.c_676E78))
                    .append("\n简介：")
                    .append(ggInfoBean.resume)
                    .create();


            binding.tvResume.setText(builder);
        }

        // Both listeners run the same toggle. Each setData call replaces them.
        binding.layoutHeader.setOnClickListener(v -> toggleInfoDetail(v));
        binding.ivArrow.setOnClickListener(v->toggleInfoResume(v));

    }

    /**
     * Flips tvResume's visibility and matches the arrow rotation, 0 when hidden and 180 when
     * shown. The initial state is whatever the layout declares.
     */
    private void toggleInfoResume(View v) {
        if (binding.tvResume.getVisibility()==VISIBLE) {
            binding.tvResume.setVisibility(GONE);
            binding.ivArrow.setRotation(0);
        }else{
            binding.tvResume.setVisibility(VISIBLE);
            binding.ivArrow.setRotation(180);
        }
    }

    private void toggleInfoDetail(View v) {
        if (binding.tvResume.getVisibility()==VISIBLE) {
            binding.tvResume.setVisibility(GONE);
            binding.ivArrow.setRotation(0);
        }else{
            binding.tvResume.setVisibility(VISIBLE);
            binding.ivArrow.setRotation(180);
        }
    }
}

/*
 * Shows one holder-type row from a ZLAnalyszeBean. A type label comes from a fixed code table,
 * share count and market value are formatted amounts, and the holding ratio is a percent. A change
 * ratio takes its text and colour from StockUtils. Ratio fields are fractions multiplied by 100,
 * and an empty one becomes "" before formatting.
 */
package ften;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ColorUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.databinding.ItemViewFtenZlHolderLayoutBinding;
import com.dormelio.moudle_market.model.StockFTenBean;

import app.util.StockUtils;

import format.FormatUtils;
import format.NumberFormatUtils;

import java.util.HashMap;

public class ZlHolderView extends LinearLayout {
    private ItemViewFtenZlHolderLayoutBinding binding;
    /**
     * Maps the codes "1" to "10" to labels. It is filled once in the constructor and only read
     * afterwards. A null or unknown shhd_type shows "--".
     */
    private HashMap<String,String> typeNames=new HashMap<>();

    public ZlHolderView(Context context) {
        super(context);
        binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_view_ften_zl_holder_layout,this,true);

        typeNames.put("1", "国家队");
        typeNames.put("2", "QFII");
        typeNames.put("3", "社保");
        typeNames.put("4", "保险");
        typeNames.put("5", "公募");
        typeNames.put("6", "私募");
        typeNames.put("7", "券商");
        typeNames.put("8", "个人");
        typeNames.put("9", "其它");
        typeNames.put("10", "机构");
        // Hands this view to the layout's binding variable so layout expressions can reference it.
        binding.setView(this);
    }

    public void setData(StockFTenBean.ZLAnalyszeBean zlBeans){
        binding.tvHolderType.setText(typeNames.containsKey(zlBeans.shhd_type)?typeNames.get(zlBeans.shhd_type):"--");
        binding.tvHoldShare.setText(FormatUtils.formatAmount(zlBeans.hold_share,false));
        binding.tvHoldRatio.setText(FormatUtils.formatPercent(NumberFormatUtils.isEmpty(zlBeans.hold_ratio)?"":""+(Double.parseDouble(zlBeans.hold_ratio)*100),true,false));
        binding.tvHoldMv.setText(FormatUtils.formatAmount(zlBeans.hold_mv,false));
        // "-0.02" becomes "-2.0", shown with 2 digits and coloured from the same string.
        // Non-numeric non-empty text throws from parseDouble.
        binding.tvHoldShareRatio.setText(StockUtils.formatChangeTextDigits(NumberFormatUtils.isEmpty(zlBeans.hold_share_ratio) ? "" : "" + (Double.parseDouble(zlBeans.hold_share_ratio) * 100), true, 2));
        binding.tvHoldShareRatio.setTextColor(ColorUtils.getColor(StockUtils.getChangeColorResText(NumberFormatUtils.isEmpty(zlBeans.hold_share_ratio) ? "" : "" + (Double.parseDouble(zlBeans.hold_share_ratio) * 100))));
    }
}

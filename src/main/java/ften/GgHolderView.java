/*
 * Fills one holder row from a GDAppInfo with name, amount, total ratio, change amount and change
 * ratio. Ratio fields are fractions multiplied by 100 before FormatUtils.formatPercent. A numeric
 * change amount is formatted and coloured by the change ratio. A non-numeric one is shown as raw
 * text, in red for "新进" and white otherwise. An empty one shows "--" in t1_1.
 */
package ften;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ColorUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.databinding.ItemViewFtenGgHolderLayoutBinding;
import com.dormelio.moudle_market.model.StockFTenBean;

import app.util.StockUtils;

import format.FormatUtils;
import format.NumberFormatUtils;

public class GgHolderView extends LinearLayout {

    private ItemViewFtenGgHolderLayoutBinding binding;

    public GgHolderView(Context context) {
        super(context);
        binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_view_ften_gg_holder_layout,this,true);
    }

    public void setData(StockFTenBean.GDAppInfo gdAppInfo){
        binding.tvHolderName.setText(gdAppInfo.shholder_name);
        binding.tvHolderAmt.setText(FormatUtils.formatAmount(gdAppInfo.holder_amt,false));
        // A null ratio passes "" to formatPercent. A non-null one must parse, so "0.12" becomes
        // "12.0", and text that won't parse throws out of setData.
        binding.tvHolderTotalRate.setText(FormatUtils.formatPercent(gdAppInfo.holder_total_rate!=null?"" + (Double.parseDouble(gdAppInfo.holder_total_rate) * 100):"" ,true,false));
        if(!NumberFormatUtils.isEmpty(gdAppInfo.holder_sumchg)){
            try {
                // Parsed only to test that holder_sumchg is numeric. Any exception in this block,
                // including a non-numeric holder_sumchg_rate, lands in the catch, which shows the
                // raw text.
                Double.parseDouble(gdAppInfo.holder_sumchg);
                String s_Price = StockUtils.formatLargeAmount(gdAppInfo.holder_sumchg, false);
                binding.tvHolderSumchg.setText(s_Price);
                String s_changePrice = gdAppInfo.holder_sumchg_rate != null ? "" + (Double.parseDouble(gdAppInfo.holder_sumchg_rate) * 100) : "";
                // The colour follows the change-rate string, scaled or "" when null, not the
                // amount itself.
                binding.tvHolderSumchg.setTextColor(ColorUtils.getColor(StockUtils.getPriceColorOrWhiteText(s_changePrice)));
            } catch (Exception e) {
                if("新进".equals(gdAppInfo.holder_sumchg)){
                    binding.tvHolderSumchg.setTextColor( ColorUtils.getColor(R.color.stockRed));
                }else{
                    binding.tvHolderSumchg.setTextColor( ColorUtils.getColor(R.color.white));
                }
                binding.tvHolderSumchg.setText(gdAppInfo.holder_sumchg);
            }
        }else{
            binding.tvHolderSumchg.setText("--");
            binding.tvHolderSumchg.setTextColor( ColorUtils.getColor(R.color.t1_1));
        }
        // This rate parse sits outside the try, so non-numeric non-null text throws out of
        // setData. A null rate formats "" and is coloured as 0.
        binding.tvHolderSumchgRate.setText(FormatUtils.formatPercent(gdAppInfo.holder_sumchg_rate!=null?"" + (Double.parseDouble(gdAppInfo.holder_sumchg_rate) * 100):"" ,true,false));
        binding.tvHolderSumchgRate.setTextColor(ColorUtils.getColor(StockUtils.getPriceColorOrWhite(gdAppInfo.holder_sumchg_rate != null ? Double.parseDouble(gdAppInfo.holder_sumchg_rate) * 100 : 0)));
    }

}

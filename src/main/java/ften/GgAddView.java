/*
 * Fills one row from a GGInfoBean. The dates and average price fall back to "--" when empty, and
 * the holding amount shows "暂无" when null. The change amount gets a leading "+" and stockRed when
 * positive, and stockGreen otherwise.
 */
package ften;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ColorUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.databinding.ItemViewFtenGgAddLayoutBinding;
import com.dormelio.moudle_market.model.StockFTenBean;

import app.util.StockUtils;

public class GgAddView extends LinearLayout {
    private ItemViewFtenGgAddLayoutBinding binding;

    public GgAddView(Context context) {
        super(context);
        binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_view_ften_gg_add_layout,this,true);
    }

    public void setData(StockFTenBean.GGInfoBean ggInfoBean){
        binding.tvDate.setText(TextUtils.isEmpty(ggInfoBean.date) ? "--" : ggInfoBean.date);

        // Only null is skipped, and then tvChgAmt keeps its current text and colour. An empty or
        // non-numeric string makes parseDouble throw out of setData. Zero is not positive, so "0"
        // shows without "+" in stockGreen. "1500" shows "+" before the formatTurnover text, in
        // stockRed.
        if(ggInfoBean.chg_amt!=null){
            double gmTotalNum = Double.parseDouble(ggInfoBean.chg_amt);
            String gmAllPriceInfo = StockUtils.formatTurnover(ggInfoBean.chg_amt, true);
            binding.tvChgAmt.setText(gmTotalNum > 0 ? String.format("+%s", gmAllPriceInfo) : gmAllPriceInfo);
            binding.tvChgAmt.setTextColor(ColorUtils.getColor( gmTotalNum > 0 ? R.color.stockRed : R.color.stockGreen));
        }

        binding.tvChgavgPrice.setText(TextUtils.isEmpty(ggInfoBean.chgavg_price) ? "--" : ggInfoBean.chgavg_price);
        binding.tvEndDate.setText(TextUtils.isEmpty(ggInfoBean.end_date) ? "--" : ggInfoBean.end_date);
        binding.tvHolderAmt.setText(ggInfoBean.holder_amt!= null ? StockUtils.formatTurnover(ggInfoBean.holder_amt, true) : "暂无");
    }
}

/*
 * Renders one ranked row from an FHItemBean with rank, stock name and a percentage rate. The
 * caller's flag picks one of two colourings: all three texts in one highlight colour, or white
 * name and rank with a rate colour chosen by StockUtils.
 */
package ften;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ColorUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.databinding.ItemViewFtenFhchildItemViewBinding;
import com.dormelio.moudle_market.model.StockFTenBean;

import app.util.StockUtils;

import format.FormatUtils;
import format.NumberFormatUtils;

public class FhChildItemView extends LinearLayout {

    private ItemViewFtenFhchildItemViewBinding binding;

    public FhChildItemView(Context context) {
        super(context);
        binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_view_ften_fhchild_item_view,this,true);
    }

    public void bind(StockFTenBean.FHItemBean fhItemBean,boolean isShowHeader){
        binding.tvRank.setText(fhItemBean.rank);
        binding.tvStockName.setText(fhItemBean.stock_name);

        // stock_rate holds a fraction that is multiplied by 100 and appended to an empty string,
        // so "0.5" becomes "50.0". An empty value leaves "" for both formatPercent and the colour
        // lookup. Non-numeric text makes parseDouble throw out of bind.
        String rate = "";
        if (!NumberFormatUtils.isEmpty(fhItemBean.stock_rate)) {
            rate += Double.parseDouble(fhItemBean.stock_rate) * 100;
        }

        binding.tvStockRate.setText(FormatUtils.formatPercent(rate,true,false));

        // When isShowHeader is true, c_197DE8 is used for all three texts. Otherwise the rate
        // colour is looked up from the scaled rate string.
        binding.tvStockName.setTextColor(isShowHeader? ColorUtils.getColor(R.color.c_197DE8):Color.WHITE);
        binding.tvStockRate.setTextColor(ColorUtils.getColor(isShowHeader?R.color.c_197DE8:StockUtils.getChangeColorResText(rate)));
        binding.tvRank.setTextColor(isShowHeader?ColorUtils.getColor(R.color.c_197DE8):Color.WHITE);
    }

}

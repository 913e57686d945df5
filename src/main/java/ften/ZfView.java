/*
 * Fills one row from a ZFDetailItemBean with a formatted publish date, a raise amount via
 * StockUtils.formatTurnover, the issue price as given and a discount rate.
 */
package ften;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.databinding.ItemViewFtenZfLayoutBinding;
import com.dormelio.moudle_market.model.StockFTenBean;

import app.util.StockUtils;

import format.DateFormatUtils;
import format.FormatUtils;

public class ZfView extends LinearLayout {


    private ItemViewFtenZfLayoutBinding binding;

    public ZfView(Context context) {
        super(context);
        binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_view_ften_zf_layout,this,true);
    }

    public void setData(StockFTenBean.ZFDetailItemBean zfDetailItemBean){
        binding.tvPublishDate.setText(DateFormatUtils.formatDate(zfDetailItemBean.publish_date));
        binding.tvRaiseAmt.setText(StockUtils.formatTurnover(zfDetailItemBean.newnetraise_amt, true));
        binding.tvIssPrice.setText(zfDetailItemBean.iss_price);
        // discount_rate goes to formatPercent as stored, without the ×100 scaling that other views
        // in this package apply to fraction fields.
        binding.tvDiscountRate.setText(FormatUtils.formatPercent(zfDetailItemBean.discount_rate,true,false));
    }

}

/*
 * Inflates its own layout into this LinearLayout and fills four text fields from one FHItemBean.
 * Three of them are dates run through DateFormatUtils.formatDate, and the distribution description
 * is shown as given.
 */
package ften;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.databinding.ItemViewFtenFhBottomLayoutBinding;
import com.dormelio.moudle_market.model.StockFTenBean;

import format.DateFormatUtils;

public class FhBottomView extends LinearLayout {

    private ItemViewFtenFhBottomLayoutBinding binding;

    public FhBottomView(Context context) {
        super(context);

        binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_view_ften_fh_bottom_layout,this,true);
    }

    /**
     * Needs a non-null item. Each call overwrites all four fields, so a reused view keeps nothing
     * from an earlier item.
     */
    public void setData(StockFTenBean.FHItemBean item){
        binding.tvPublishDate.setText(DateFormatUtils.formatDate(item.publish_date));
        binding.tvDistriDesc.setText(item.distri_desc);
        binding.tvRecordDate.setText(DateFormatUtils.formatDate(item.qurecord_date));
        binding.tvDividendDay.setText(DateFormatUtils.formatDate(item.dividend_day));
    }
}

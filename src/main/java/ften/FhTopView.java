/*
 * Builds a summary header with an amount, a fraction shown as a percent, and an "a/b" figure
 * coloured by the ratio of its parts. Below it sits a collapsible list of FhChildItemView rows
 * built from fh_list. bindFhData fills every field, rebuilds the rows and sets both click
 * listeners. Both listeners toggle the same detail layout and arrow rotation. They act only while
 * the arrow is VISIBLE, and bindFhData decides that from whether fh_list has items.
 */
package ften;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.databinding.ItemViewFtenFhTopLayoutBinding;
import com.dormelio.moudle_market.model.StockFTenBean;

import format.FormatUtils;
import format.NumberFormatUtils;

import resource.ResourceUtils;

import java.util.List;

public class FhTopView extends LinearLayout {

    private ItemViewFtenFhTopLayoutBinding binding;
    /**
     * Kept so bindFhData can create child row views.
     */
    private Context context;

    public FhTopView(Context context) {
        super(context);
        this.context=context;
        binding=DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_view_ften_fh_top_layout,this,true);
    }

    public void bindFhData(String fh_amt, String fh_line, String fh_us, List<StockFTenBean.FHItemBean> fh_list){

        binding.tvFhAmt.setText(fh_amt);
        binding.tvFhAmtDetail.setText(fh_amt);

        String fhLineNum = "";
        // fh_line is a fraction scaled into text: "0.25" becomes "25.0". An empty value passes ""
        // to formatPercent.
        if (!NumberFormatUtils.isEmpty(fh_line)) {
            fhLineNum+=Double.parseDouble(fh_line)*100;
        }
        binding.tvFhLine.setText(FormatUtils.formatPercent(fhLineNum,true,false));
        binding.tvFhUs.setText(fh_us);

        String[] splits;
        // The second part is divided by the first. For "1/2", 2/1 = 2.0 ≥ 2, giving stockRed. For
        // "2/3", 1.5 gives stockGreen. Parse failures, or a missing second part as in "1/", are
        // swallowed and the colour is left unchanged.
        if(!TextUtils.isEmpty(fh_us)&&fh_us.contains("/")){
            splits = fh_us.split("/");
            try {
                boolean fhTimeBigGsTime = (Double.parseDouble(splits[1]) / Double.parseDouble(splits[0])) >= 2;
                if(fhTimeBigGsTime){
                    binding.tvFhUs.setTextColor(ResourceUtils.getColor(R.color.stockRed));
                }else{
                    binding.tvFhUs.setTextColor(ResourceUtils.getColor(R.color.stockGreen));
                }
            } catch (Exception e) {
            }

        }
        if(fh_list!=null&&fh_list.size()>0){
            binding.ivArrow.setVisibility(VISIBLE);
            // Old rows are cleared first so a rebind does not append duplicates. Only the last
            // item gets the highlight flag, e.g. index 2 of a 3-item list.
            binding.llFhList.removeAllViews();
            for (int i = 0; i < fh_list.size(); i++) {
                FhChildItemView fhChildItemView=new FhChildItemView(context);
                fhChildItemView.bind(fh_list.get(i),i==fh_list.size()-1);
                binding.llFhList.addView(fhChildItemView);
            }
        }else{
            // INVISIBLE keeps the arrow's space. While it is not VISIBLE both toggles do nothing,
            // so an empty list cannot be expanded.
            binding.ivArrow.setVisibility(INVISIBLE);
        }
        // Listeners are replaced on every bind. Tapping the header or the arrow has the same
        // effect.
        binding.layoutHeader.setOnClickListener(v -> toggleFhDetail(v));
        binding.ivArrow.setOnClickListener(v -> toggleFhList(v));
    }

    /**
     * Opens layoutDetail with the arrow at 180 degrees or closes it with the arrow at 0. The
     * starting state comes from the layout XML.
     */
    private void toggleFhList(View v) {
        if (binding.ivArrow.getVisibility()==VISIBLE) {
            if(binding.layoutDetail.getVisibility()==VISIBLE){
                binding.layoutDetail.setVisibility(GONE);
                binding.ivArrow.setRotation(0);
            }else{
                binding.layoutDetail.setVisibility(VISIBLE);
                binding.ivArrow.setRotation(180);
            }
        }
    }

    private void toggleFhDetail(View v) {
        if (binding.ivArrow.getVisibility()==VISIBLE) {
            if(binding.layoutDetail.getVisibility()==VISIBLE){
                binding.layoutDetail.setVisibility(GONE);
                binding.ivArrow.setRotation(0);
            }else{
                binding.layoutDetail.setVisibility(VISIBLE);
                binding.ivArrow.setRotation(180);
            }
        }
    }

}

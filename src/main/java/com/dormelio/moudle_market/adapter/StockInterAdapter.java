/*
 * Binds question-and-answer rows and builds a shareable image of one row. Each row tints the
 * question and answer for day or night mode and collapses the answer to three lines unless the
 * bean's isExpand flag is set. It also shows the source site and the reply time. Sharing hides the
 * top bar's action views and expands the answer. A runnable posted to the top bar then captures
 * the top bar and the row as bitmaps into an inflated share layout, appends a flag image and
 * passes the result to QrShareHelper.
 */
package com.dormelio.moudle_market.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.dormelio.lib_common.utils.GGStyleUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.databinding.ItemLayoutInteractBinding;
import com.dormelio.moudle_market.databinding.LayoutStockDetailTopBarBinding;
import com.dormelio.moudle_market.databinding.ShareInteractLayoutBinding;
import com.dormelio.moudle_market.model.StockInteractBean;
import com.dormelio.zt_new_common.mvvm.adapter.BaseDataBindingAdapter;

import app.helper.StockCodeUtils;
import util.DateUtils;
import app.util.QrShareHelper;

import resource.ResourceUtils;

public class StockInterAdapter extends BaseDataBindingAdapter<StockInteractBean, ItemLayoutInteractBinding> {
    private AppCompatActivity activity;
    /**
     * The top bar's layout is captured and its name text is read when the share image is built;
     * sharing needs this binding to be present.
     */
    private LayoutStockDetailTopBarBinding topBarBinding;
    private String stockCode;

    public StockInterAdapter(AppCompatActivity activity, @NonNull DiffUtil.ItemCallback<StockInteractBean> diffCallBack,
                             LayoutStockDetailTopBarBinding topBarBinding, String stockCode) {
        super(activity, diffCallBack);
        this.activity = activity;
        this.topBarBinding = topBarBinding;
        this.stockCode = stockCode;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_layout_interact;
    }

    @Override
    protected void convert(ItemLayoutInteractBinding binding, StockInteractBean data, RecyclerView.ViewHolder holder, int position) {
        binding.setData(data);

        int color = GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white;

        binding.tvQuestion.setTextColor(ColorUtils.getColor(color));
        binding.tvAnswer.setTextColor(ColorUtils.getColor(color));

        binding.tvAnswer.setExpandText("...展开", 2, ColorUtils.string2Int("#5878B4"), false, null);
        // Expansion state lives in the bean, so it survives recycling and rebinding.
        binding.tvAnswer.setMaxLines(data.isExpand ? Integer.MAX_VALUE : 3);

        // The position is read at click time, so the refresh targets the row's current place even
        // after the list has changed.
        binding.tvAnswer.setOnClickListener(v -> toggleExpand(data, holder.getAdapterPosition(), v));

        binding.tvSource.setText(new SpanUtils()
                .append("来自").append(data.sitename)
                .append("   回答时间").append(DateUtils.convertDateFormat("yyyy-MM-dd HH:mm:ss",
                        "yyyy-MM-dd HH:mm", data.reply_time))
                .create());
        binding.ivShare.setOnClickListener(v -> onShareClicked(data, position, binding, v));
    }

    /**
     * Flips the bean's flag and requests a rebind; convert then applies the matching line limit.
     */
    private void toggleExpand(StockInteractBean data, int position, View v) {
        boolean isExpand = data.isExpand;
        isExpand = !isExpand;
        data.isExpand = isExpand;
        notifyItemChanged(position);
    }


    /**
     * Does nothing without a top bar. The action icons are hidden and the answer is forced open
     * first. The capture is posted so it runs after the row has been laid out with no line limit. The
     * answer stays expanded afterwards.
     */
    private void onShareClicked(StockInteractBean data, int position, ItemLayoutInteractBinding binding, View v) {
        if (topBarBinding != null) {
            final ShareInteractLayoutBinding shareLayout = (ShareInteractLayoutBinding)
                    DataBindingUtil.inflate(LayoutInflater.from(context),
                            R.layout.share_interact_layout, null, false);
            topBarBinding.viewActions.setVisibility(View.GONE);
            data.isExpand = true;
            binding.tvAnswer.setMaxLines(Integer.MAX_VALUE);

            topBarBinding.layoutTopBar.post(() -> shareContent(shareLayout, binding));
        }
    }


    private void shareContent(ShareInteractLayoutBinding shareLayout, ItemLayoutInteractBinding interactLayout) {
        try {

            // The top bar is captured while its action views are still hidden from onShareClicked,
            // and they are shown again right after.
            shareLayout.ivTopBar.setImageBitmap(ImageUtils.view2Bitmap(topBarBinding.layoutTopBar));
            topBarBinding.viewActions.setVisibility(View.VISIBLE);
            // The footer and share icon are hidden only for the row capture and are restored once
            // the bitmap is taken.
            interactLayout.layoutFooter.setVisibility(View.GONE);
            interactLayout.ivShare.setVisibility(View.GONE);
            shareLayout.ivContent.setImageBitmap(ImageUtils.view2Bitmap(interactLayout.getRoot()));
            interactLayout.layoutFooter.setVisibility(View.VISIBLE);
            interactLayout.ivShare.setVisibility(View.VISIBLE);

            shareLayout.tvStockCode.setText(StockCodeUtils.getStockCode(stockCode));
            // The name is the top bar's text with "(code)" removed, so a title of name(code)
            // becomes name.
            shareLayout.tvStockName.setText(topBarBinding.tvStockName.getText().toString().replace("(" + StockCodeUtils.getStockCode(stockCode) + ")", ""));

            Bitmap bitmap = QrShareHelper.appendFlagBelow(ImageUtils.view2Bitmap(shareLayout.getRoot()), ResourceUtils.getBitmap(R.drawable.share_write_flag));
            QrShareHelper.shareBitmap(activity.getSupportFragmentManager(), bitmap);
        } catch (Exception e) {
            // Any exception during capture or sharing ends with a retry toast.
            ToastUtils.showShort("分享失败，再试一次");
        }
    }
}

/*
 * Shows the bottom tool entries of a stock detail dialog in two states, switched by setEditMode.
 * In normal state a tap builds an AdActionRouter from the tapped bean's jump fields, dispatches it
 * with the stock code taken from fullCode, and then dismisses the dialog. In edit state each row
 * shows a check mark, and a tap toggles the bean's check flag. Checking is capped at 3 items when
 * categoryType is "103" and at 2 otherwise, counted over the current list by getCheckedCount.
 */
package com.dormelio.moudle_market.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.bumptech.glide.Glide;
import com.dormelio.lib_common.utils.GGStyleUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.databinding.ItemBottomToolsBinding;
import com.dormelio.moudle_market.model.StockDetailBottomToolsBean;
import com.dormelio.moudle_market.ui.dialog.BottomToolsDialog;
import com.dormelio.zt_new_common.mvvm.adapter.BaseDataBindingAdapter;

import app.util.AdActionRouter;
import app.helper.StockCodeUtils;

public class BottomToolsAdapter extends BaseDataBindingAdapter<StockDetailBottomToolsBean, ItemBottomToolsBinding> {

    /**
     * Read on every bind and every tap; change it only through setEditMode so that the rows
     * redraw.
     */
    private boolean editMode = false;//是否开启了编辑模式
    private String fullCode;
    private String source;
    private String categoryType;
    private BottomToolsDialog dialog;

    public BottomToolsAdapter(Context context, String fullCode, String source, String categoryType, BottomToolsDialog dialog, @NonNull DiffUtil.ItemCallback<StockDetailBottomToolsBean> diffCallback) {
        super(context, diffCallback);
        this.fullCode = fullCode;
        this.source = source;
        this.categoryType = categoryType;
        this.dialog = dialog;
    }

    @Override
    protected void convert(ItemBottomToolsBinding dataBinding, StockDetailBottomToolsBean bean, RecyclerView.ViewHolder viewHolder, int position) {
        dataBinding.setItem(bean);
        dataBinding.nameText.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isLightMode() ? R.color.textColor_333333 : R.color.white));
        //加载图片 --》在线图片>本地图片
        Glide.with(dataBinding.iconImage)
                .load(bean.getIconUrl() == null ? bean.getImagerRes() : bean.getIconUrl())
                .into(dataBinding.iconImage);

        // Edit state sets the background and the check icon, and normal state clears both, so a
        // recycled row never keeps the other state's look.
        if (editMode) {
            dataBinding.itemLayout.setBackground(ResourceUtils.getDrawable(R.drawable.data_loading_bg));
            dataBinding.checkImage.setVisibility(View.VISIBLE);
            if (bean.isCheck()) {
                dataBinding.checkImage.setImageResource(R.mipmap.bottom_tools_check);
            } else {
                dataBinding.checkImage.setImageResource(R.mipmap.buy_stock_normal);
            }
        } else {
            dataBinding.itemLayout.setBackground(null);
            dataBinding.checkImage.setVisibility(View.GONE);
        }

        // The listener captures this row's binding, so a tap can swap the check icon directly
        // without a rebind.
        dataBinding.itemLayout.setOnClickListener(v -> onItemClick(bean, dataBinding, v));
    }

    private void onItemClick(StockDetailBottomToolsBean itemBean, ItemBottomToolsBinding dataBinding, View v) {
        if (editMode) {
            // Unchecking is never limited; only checking counts the current selection first.
            // Example: with categoryType "103" and two items checked, a third is allowed (2 < 3),
            // but a fourth is refused with a toast.
            if (itemBean.isCheck()) {
                dataBinding.checkImage.setImageResource(R.mipmap.buy_stock_normal);
                itemBean.setCheck(false);
            } else {
                //categoryType 为 103 时最多选3个，其它最多选2个
                if ("103".equals(categoryType)) {
                    int checkSize = getCheckedCount();
                    if (checkSize < 3) {
                        dataBinding.checkImage.setImageResource(R.mipmap.bottom_tools_check);
                        itemBean.setCheck(true);
                    } else {
                        ToastUtils.showShort("抱歉最多选中3个");
                    }
                } else {
                    int checkSize = getCheckedCount();
                    if (checkSize < 2) {
                        dataBinding.checkImage.setImageResource(R.mipmap.bottom_tools_check);
                        itemBean.setCheck(true);
                    } else {
                        ToastUtils.showShort("抱歉最多选中2个");
                    }
                }
            }
        } else {
            // A null type or is_pay is passed on as null rather than as text. The bean's url fills
            // both the url and the second extra field.
            new AdActionRouter.Builder()
                    .setJumpType(itemBean.getUrl_type())
                    .setActionCode(itemBean.getType() == null ? null : String.valueOf(itemBean.getType()))
                    .setExtraOne(itemBean.getModule_code())
                    .setUrl(itemBean.getUrl())
                    .setExtraTwo(itemBean.getUrl())
                    .setTarget(itemBean.getId())
                    .setExtra(itemBean.getIs_pay() == null ? null : String.valueOf(itemBean.getIs_pay()))
                    .build()
                    .dispatchAd(context, 2, itemBean.getDesc(), StockCodeUtils.getStockCode(fullCode), source, categoryType);
            // The dialog is closed only after the dispatch, and only in normal state.
            if (dialog != null) {
                dialog.dismiss();
            }
        }

    }

    /**
     * 是否开启编辑模式
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // A full refresh is needed because every row's background and check icon depend on this
        // flag.
        notifyDataSetChanged();
    }


    /**
     * 获取选中个数
     */
    public int getCheckedCount() {
        // Walks the whole current list on each call, counting beans whose check flag is set,
        // whether by taps or by the data itself.
        int checkCount = 0;
        for (int i = 0; i < getItemCount(); i++) {
            boolean isCheck = getCurrentList().get(i).isCheck();
            if (isCheck) {
                checkCount++;
            }
        }
        return checkCount;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_bottom_tools;
    }
}

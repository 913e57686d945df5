/*
 * Handles the reply to the request that uploads locally saved stocks into the user's stock group,
 * which OptNewTypeFragment.onAddStockClick sends. On success it closes the fragment's add-stock
 * dialog and the loading indicator, shows a success tip naming the stock group, resyncs the groups
 * and reloads the list. On failure it closes the loading indicator and shows an error tip.
 */
package com.dormelio.moudle_market.ui.fragment;

import androidx.appcompat.app.AppCompatActivity;

import com.dormelio.moudle_market.R;
import com.dormelio.zt_new_common.net.observer.BaseStringObserver;

import dialog.DialogUtils;

import resource.ResourceUtils;

import stock.StockGroupManager;

import app.util.StockUtils;

class AddStockObserver extends BaseStringObserver {
    final OptNewTypeFragment fragment;

    AddStockObserver(OptNewTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String resp) {
        // 添加成功刷新数据
        if (fragment.stockDialog != null) {
            fragment.stockDialog.dismiss();
        }
        DialogUtils.dismissLoading();
        DialogUtils.showTipDialog(((AppCompatActivity) fragment.getActivity()), String.format(ResourceUtils.getString(R.string.optional_is_add_success), StockUtils.stockGroupName), R.mipmap.dialog_success, false, true);
        StockGroupManager.getInstance().syncGroup("-1");
        // Removing the stored count means showAddStockDialog no longer matches it against the
        // local count the next time it runs.
        fragment.cacheStore.remove("SQL_STOCK_NUM");
        fragment.refreshData();
    }

    @Override
    public void onFailure(Throwable e, String errMsg) {
        DialogUtils.dismissLoading();
        DialogUtils.showTipDialog(((AppCompatActivity) fragment.getActivity()), ResourceUtils.getString(R.string.optional_is_add_fail), R.mipmap.dialog_error, false, true);
    }
}

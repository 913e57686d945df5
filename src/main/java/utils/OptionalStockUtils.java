/*
 * Fetches stock groups through StockUtils.fetchStockGroups and hands them to a DataCallback as
 * StockGroupBean lists; when callback is null, both success and failure are dropped.
 */
package utils;

import com.blankj.utilcode.util.GsonUtils;
import com.dormelio.common.bean.StockGroup;
import com.dormelio.common.bean.StockGroupBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.util.StockUtils;
import callback.DataCallback;
import callback.ResultCallback;

/**
 * 自选股分组（请求与失败时的处理见 StockUtils.fetchStockGroups）
 */
public class OptionalStockUtils {

    public static void getStockGroups(DataCallback<List<StockGroupBean>> callback) {
        StockUtils.fetchStockGroups(new ResultCallback<List<StockGroup>>() {
            @Override
            public void onResp(List<StockGroup> groups) {
                if (callback != null) {
                    // The conversion writes the StockGroup list to JSON with Gson and reads it
                    // back as StockGroupBean, so only fields whose JSON names match carry over.
                    // The TypeToken keeps the list's element type available at runtime.
                    List<StockGroupBean> beans = GsonUtils.fromJson(GsonUtils.toJson(groups),
                            new TypeToken<List<StockGroupBean>>() {
                            }.getType());
                    callback.onResp(beans);
                }
            }

            @Override
            public void onFailer(String msg) {
                if (callback != null) {
                    callback.onError(msg);
                }
            }
        });
    }
}

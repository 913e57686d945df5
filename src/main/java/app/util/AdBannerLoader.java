/*
 * Fetches the ad banner list for one ad position and keeps only banners whose product version
 * compares as 1 or 0 against the running app's version. loadBanners does this with callbacks,
 * fetchBanners blocks on a synchronous request, and fetchBannersAsync wraps fetchBanners in an
 * Observable. All three send the position and a fixed product line, plus the token and stored user
 * type when logged in.
 */
package app.util;

import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;

import com.dormelio.common.bean.BannerData;
import com.dormelio.common.bean.BaseBean;
import com.dormelio.common.common.UserUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import callback.ResultCallback;
import http.HttpCallbacks;
import http.HttpClient2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class AdBannerLoader {
    /**
     * The callback may be null, in which case all results are dropped. A non-zero code reports the
     * server message, and a parse error reports the exception message, both through onFailer.
     */
    @UiThread
    public static void loadBanners(String from, ResultCallback<List<BannerData>> callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ad_position", from);
        map.put("product_line", "159");
        if (UserUtils.isLogin()) {
            map.put("token", UserUtils.getToken());
            // UserPrefs returns "" when user_type was never stored.
            map.put("user_type", UserPrefs.getString("user_type"));
        }

        HttpClient2.request("v1/ft_gg_ad/list", map, new HttpCallbacks.HttpCallback() {
            @Override
            public void onSuccess(String t) {
                try {
                    BaseBean<List<BannerData>> bean = new Gson().fromJson(t, new TypeToken<BaseBean<List<BannerData>>>() {
                    }.getType());
                    // Only code 0 counts as success. Null or empty data still produces onResp with
                    // an empty list.
                    if (bean.getCode() == 0) {
                        if (callback != null) {
                            List<BannerData> listData = new ArrayList<>();
                            if (bean.getData() != null && bean.getData().size() > 0) {
                                int size = bean.getData().size();
                                for (int i = 0; i < size; i++) {
                                    BannerData banner = bean.getData().get(i);
                                    // Drops the first character of the version name before
                                    // comparing. A banner is kept when compareVersion returns 1 or
                                    // 0, and dropped for any other result.
                                    if (VersionUtils.compareVersion(com.blankj.utilcode.util.AppUtils.getAppVersionName().substring(1), banner.getProduct_version()) == 1 ||
                                            VersionUtils.compareVersion(com.blankj.utilcode.util.AppUtils.getAppVersionName().substring(1), banner.getProduct_version()) == 0)
                                        listData.add(banner);
                                }
                            }
                            callback.onResp(listData);
                        }

                    } else {
                        if (callback != null)
                            callback.onFailer(bean.getMessage());
                    }

                } catch (Exception e) {
                    if (callback != null)
                        callback.onFailer(e.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                if (callback != null)
                    callback.onFailer(msg);
            }
        });
    }

    /**
     * 同步请求广告列表，需在工作线程调用
     */
    @WorkerThread
    public static List<BannerData> fetchBanners(String position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ad_position", position);
        map.put("product_line", "159");
        if (UserUtils.isLogin()) {
            map.put("token", UserUtils.getToken());
            map.put("user_type", UserPrefs.getString("user_type"));
        }

        // Blocks the calling thread until the reply arrives, which is why the method is marked for
        // worker threads.
        String response = HttpClient2.requestSync("v1/ft_gg_ad/list", map);

        // 解析响应并返回有效广告列表
        try {
            BaseBean<List<BannerData>> bean = new Gson().fromJson(response,
                    new TypeToken<BaseBean<List<BannerData>>>(){}.getType());

            List<BannerData> result = new ArrayList<>();
            // Unlike loadBanners, the response code is not checked here. Any data present is
            // filtered and returned.
            if (bean.getData() != null && bean.getData().size() > 0) {
                for (int i = 0; i < bean.getData().size(); i++) {
                    BannerData banner = bean.getData().get(i);
                    // 只保留当前版本不低于广告要求版本的广告
                    if (VersionUtils.compareVersion(
                            com.blankj.utilcode.util.AppUtils.getAppVersionName().substring(1),
                            banner.getProduct_version()) == 1
                            || VersionUtils.compareVersion(
                            com.blankj.utilcode.util.AppUtils.getAppVersionName().substring(1),
                            banner.getProduct_version()) == 0) {
                        result.add(banner);
                    }
                }
            }
            return result;

        } catch (Exception e) {
            return new ArrayList<>(); // 异常时返回空列表
        }
    }

    /**
     * 以数据流方式获取广告列表
     */
    @WorkerThread
    public static Observable<List<BannerData>> fetchBannersAsync(String position) {
        // Nothing runs until subscription. fetchBanners is then called once on a computation
        // thread, and a null result is replaced with an empty list.
        return Observable.just(position)
                .map(pos -> {
                    List<BannerData> result = fetchBanners(pos);
                    return result != null ? result : new ArrayList<BannerData>();
                })
                .subscribeOn(Schedulers.computation());
    }
}

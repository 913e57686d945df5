/*
 * Paged list activity that fetches pages of 20 items from getUrl(), parses them with Gson into
 * getItemClass() objects and shows them in rvList through a shared dataList and adapter.
 * doBusiness builds the adapter, calls onListInit and starts the first load, then wires refresh,
 * retry and load more. Each of these goes through requestData with mode 327696 (first load),
 * 327699 (refresh) or 327702 (load more). The private pageIndex counter is shared by all three
 * paths, and the result codes 10086, 1001 and 500 decide how the list and the XLayout status
 * change.
 */
package com.dormelio.common.base.refresh;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.dormelio.common.R;
import com.dormelio.common.adapter.BaseCommonAdapter;
import com.dormelio.common.adapter.BaseViewHolder;
import com.dormelio.common.base.BaseActivity;
import com.dormelio.common.base.VerticalRecyclerview;
import com.dormelio.common.bean.ListOfJson;
import com.dormelio.common.ui.view.XLayout;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import http.HttpClient2;
import http.ListCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public abstract class BaseRefreshListActivity<T> extends BaseActivity {

    @BindView(R.id.xLayout)
    protected XLayout xLayout;

    @BindView(5791)
    SmartRefreshLayout baseRefreshLayout;

    @BindView(R.id.rv_list)
    protected VerticalRecyclerview rvList;

    protected BaseCommonAdapter<T, BaseViewHolder> adapter;
    protected List<T> dataList;

    /**
     * One-based page number. First load and refresh reset it, loadMore raises it, and a failed
     * load-more request lowers it.
     */
    private int pageIndex = 1;

    private void loadMore() {
        // Raised before the request so that the call asks for the next page.
        pageIndex++;
        // 加载更多
        requestData(327702);
    }

    private void setLayoutStatus(int status) {
        if (xLayout != null)
            xLayout.setStatus(status);
    }

    private void finishRefresh() {
        if (baseRefreshLayout != null) {
            baseRefreshLayout.finishRefresh();
        }
    }

    /**
     * @param mode 327696 首次加载, 327699 下拉刷新, 327702 加载更多
     */
    protected void requestData(final int mode) {

        // Only a first load shows the loading status; refresh and load more keep the current
        // content on screen.
        if (mode == 327696) {
            // 加载中
            setLayoutStatus(4);
        }

        if (mode == 327696 || mode == 327699) {
            pageIndex = 1;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageIndex));
        // getRequestParams() entries are merged afterwards, so a subclass value for "page" or "rows"
        // wins. A null from getRequestParams() adds nothing.
        params.put("rows", String.valueOf(20));

        if (getRequestParams() != null) {
            params.putAll(getRequestParams());
        }

        HttpClient2.request(getUrl(), params, new ListCallback<List<T>>() {

            @Override
            public List<T> parse(String json) {
                // Parses the response body as a list of getItemClass() items through the
                // ListOfJson type.
                return new Gson().fromJson(json, new ListOfJson<>(getItemClass()));
            }

            @Override
            public void onResult(int code, List<T> value) {

                switch (code) {
                    // 请求成功
                    case 10086:
                        // First load and refresh replace the list, while load more appends the new
                        // page after the existing items.
                        if (mode != 327702) {
                            dataList.clear();
                        }
                        adapter.setEnableLoadMore(true);
                        adapter.loadMoreComplete();
                        dataList.addAll(value);
                        // Runs after the new items are already in dataList and before the adapter
                        // is notified.
                        onDataLoaded(value, mode);
                        // 显示内容
                        setLayoutStatus(0);
                        adapter.notifyDataSetChanged();
                        break;

                    // 没有数据
                    case 1001:
                        switch (mode) {
                            case 327702:
                                // Passes true when fewer than 5 items are loaded so far, e.g. 3
                                // items gives true and 12 gives false.
                                adapter.loadMoreEnd(dataList.size() < 5);
                                break;

                            case 327699:
                                // A refresh with no data shows a toast and clears the list, then
                                // falls through so that the empty page is shown too.
                                ToastUtils.showShort("没有请求到数据!");
                                dataList.clear();
                                adapter.notifyDataSetChanged();
                                // 继续执行下面的空页面设置
                            case 327696:
                                // 空页面
                                setLayoutStatus(1);
                                break;

                        }
                        break;

                    // 请求出错
                    case 500:
                        switch (mode) {
                            case 327702:
                                // Steps back so the next load more retries the same page, e.g. a
                                // failed page 3 returns pageIndex to 2 and the retry asks for 3
                                // again.
                                pageIndex--;
                                adapter.loadMoreFail();
                                ToastUtils.showShort("数据请求出错!");
                                break;

                            case 327699:
                                ToastUtils.showShort("数据请求出错!");
                                break;

                            case 327696:
                                // 网络错误
                                setLayoutStatus(2);
                                break;
                        }
                        break;
                }
                // Ends the pull-to-refresh animation for every result code, including codes not
                // handled above.
                finishRefresh();
            }

            public void onMessage(String message) {
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.base_activity_normal_list_with_refresh;
    }

    @Override
    public void doBusiness(Context mContext) {
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        dataList = new ArrayList<>();
        adapter = new BaseCommonAdapter<T, BaseViewHolder>(getItemLayoutId(), dataList) {
            @Override
            protected void convert(BaseViewHolder helper, T item) {
                convertItem(helper, item);
            }
        };
        rvList.setAdapter(adapter);
        // Subclasses can decorate rvList or the adapter here before the first request goes out.
        onListInit();

        // 首次加载
        requestData(327696);

        baseRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Load more stays off until a successful response re-enables it.
                adapter.setEnableLoadMore(false);
                pageIndex = 1;
                // 下拉刷新
                requestData(327699);
            }
        });

        xLayout.setOnRetryListener(new XLayout.OnRetryListener() {
            @Override
            public void onRetry(View v) {
                // Retry starts over from page 1 with the loading status shown.
                pageIndex = 1;
                requestData(327696);
            }
        });

        // Registered together with rvList so that the adapter can call loadMore for the next page.
        adapter.setOnLoadMoreListener(new BaseCommonAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, rvList);
    }


    protected void onListInit() {
    }

    protected void onDataLoaded(List<T> value, int mode) {
    }

    protected abstract int getItemLayoutId();

    public abstract Class<T> getItemClass();

    protected abstract void convertItem(BaseViewHolder helper, T item);

    protected abstract HashMap<String, String> getRequestParams();

    protected abstract String getUrl();
}

/*
 * Paged list fragment that fetches pages of 20 items from getUrl(), parses them with Gson into
 * getItemClass() objects and shows them in rvList through a shared dataList and adapter.
 * doBusiness builds the adapter and wires refresh, retry and load more. It then calls onListInit
 * and, if isAutoLoad() allows, makes the first request. Every path goes through requestData with
 * mode 327696 (first load), 327699 (refresh) or 327702 (load more). Subclasses hear about results
 * through onDataLoaded, before items are added, and onDataChanged, after they are added.
 */
package com.dormelio.common.base.refresh;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.dormelio.common.R;
import com.dormelio.common.adapter.BaseCommonAdapter;
import com.dormelio.common.adapter.BaseViewHolder;
import com.dormelio.common.base.BaseFragment;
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

public abstract class BaseRefreshListFragment<T> extends BaseFragment {

    @BindView(R.id.xLayout)
    protected XLayout xLayout;

    @BindView(R.id.base_refreshLayout)
    protected SmartRefreshLayout baseRefreshLayout;

    @BindView(R.id.rv_list)
    protected RecyclerView rvList;

    protected BaseCommonAdapter<T, BaseViewHolder> adapter;
    protected List<T> dataList;

    /**
     * One-based page number shared by all request paths. First load and refresh reset it, loadMore
     * raises it, and a failed load more lowers it.
     */
    private int pageIndex = 1;

    private void loadMore() {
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

        // First load and refresh always ask for page 1, whatever pageIndex held.
        if (mode == 327696 || mode == 327699) {
            pageIndex = 1;
        }

        if (mode == 327696) {
            // 加载中
            setLayoutStatus(4);
        }

        HashMap<String, String> params = new HashMap<>();
        // Page size is fixed at 20. getParams() entries are merged afterwards and can override
        // these keys, while a null map adds nothing.
        params.put("page", String.valueOf(pageIndex));
        params.put("rows", String.valueOf(20));
        if (getParams() != null) {
            params.putAll(getParams());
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
                        adapter.loadMoreComplete();
                        adapter.setEnableLoadMore(true);
                        // Receives the page before it is added to dataList, so a subclass can
                        // adjust it first; onDataChanged on the following lines sees it after it
                        // is added.
                        onDataLoaded(value, mode);
                        dataList.addAll(value);
                        onDataChanged(value, mode);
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
                                // A refresh with no data empties the list without changing the
                                // layout status.
                                dataList.clear();
                                adapter.notifyDataSetChanged();
                                break;

                            case 327696:
                                // 空页面
                                setLayoutStatus(1);
                                break;

                        }
                        // Called for every no-data result, so subclasses also see empty pages
                        // through this hook.
                        onDataLoaded(value, mode);
                        break;

                    // 请求出错
                    case 500:
                        switch (mode) {
                            case 327702:
                                // Steps back so the next load more retries the failed page, e.g. a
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
        });
    }

    /**
     * 请求成功或没有数据时都会回调此方法
     */
    protected void onDataLoaded(List<T> dataList, int opType) {
    }

    @Override
    public int bindLayout() {
        return R.layout.base_fragment_normal_list_with_refresh;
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

        baseRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Load more is disabled while refreshing, and the success branch of requestData
                // re-enables it.
                adapter.setEnableLoadMore(false);
                pageIndex = 1;
                // 下拉刷新
                requestData(327699);
            }
        });

        xLayout.setOnRetryListener(new XLayout.OnRetryListener() {
            @Override
            public void onRetry(View v) {
                // 首次加载
                requestData(327696);
            }
        });

        adapter.setOnLoadMoreListener(new BaseCommonAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, rvList);
        // onListInit runs after the adapter and listeners exist and before the first request.
        onListInit();
        if (isAutoLoad()) {
            requestData(327696);
        }
    }

    /**
     * 主要做一些特殊内容,如：rvList.addItemDecoration()
     */
    protected void onListInit() {
    }

    /**
     * Return false to skip the automatic first load; the list then stays empty until requestData
     * is called.
     */
    protected boolean isAutoLoad() {
        return true;
    }

    /**
     * 请求成功且数据已加入列表后回调
     */
    protected void onDataChanged(List<T> dataList, int opType) {

    }

    protected abstract int getItemLayoutId();

    protected abstract void convertItem(BaseViewHolder helper, T item);


    public abstract Class<T> getItemClass();

    protected abstract HashMap<String, String> getParams();

    protected abstract String getUrl();
}

/*
 * Paged list fragment on a lazily loaded base: it fetches pages of 20 items from getUrl(), parses
 * them with Gson into getItemClass() objects and shows them in rvList through a shared dataList
 * and adapter. initView wires pull-to-refresh and retry, and doBusiness builds the adapter and
 * makes the first load. requestData handles all three modes (327696 first load, 327699 refresh,
 * 327702 load more) with one pageIndex counter. UI steps are gated on isShown(), so that work is
 * skipped when the fragment is not shown.
 */
package com.dormelio.common.base.refresh;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.dormelio.common.R;
import com.dormelio.common.adapter.BaseCommonAdapter;
import com.dormelio.common.adapter.BaseViewHolder;
import com.dormelio.common.base.BaseLazyFragment;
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

public abstract class BaseRefreshLazyListFragment<T> extends BaseLazyFragment {

    @BindView(R.id.xLayout)
    protected XLayout xLayout;

    @BindView(R.id.base_refreshLayout)
    protected SmartRefreshLayout baseRefreshLayout;

    @BindView(R.id.rv_list)
    protected RecyclerView rvList;

    protected BaseCommonAdapter<T, BaseViewHolder> adapter;
    protected List<T> dataList;

    /**
     * One-based page sent as "page". First load and refresh reset it to 1, load more raises it,
     * and a failed load-more request lowers it again.
     */
    private int pageIndex = 1;

    private void loadMore() {
        if (isShown()) {
            // Only raised while shown, so a hidden fragment never skips a page.
            pageIndex++;
            // 加载更多
            requestData(327702);
        }
    }

    private void setLayoutStatus(int status) {
        if (isShown()) {
            if (xLayout != null)
                xLayout.setStatus(status);
        }
    }

    private void finishRefresh() {
        if (isShown() && baseRefreshLayout != null) {
            baseRefreshLayout.finishRefresh();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState, View rootView) {
        if (isShown()) {
            rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
            baseRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Load more is turned off during the refresh and is re-enabled by the success
                    // branch of requestData.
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
            afterInit();
        }
    }

    protected void afterInit() {
    }

    protected void onPageLoaded(List<T> currentList, int opType) {
    }

    @Override
    public int bindLayout() {
        return R.layout.base_fragment_normal_list_with_refresh;
    }

    @Override
    public void doBusiness(Context mContext) {
        if (isShown()) {
            // When needLoadData() returns false, no adapter or list is created and nothing is
            // requested.
            if(needLoadData()){
                dataList = new ArrayList<>();
                adapter = new BaseCommonAdapter<T, BaseViewHolder>(getItemLayoutId(), dataList) {
                    @Override
                    protected void convert(BaseViewHolder helper, T item) {
                        if (isShown())
                            convertItem(helper, item);
                    }
                };
                adapter.setOnLoadMoreListener(new BaseCommonAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        loadMore();
                    }
                }, rvList);
                rvList.setAdapter(adapter);
                requestData(327696);
            }
        }
    }

    protected abstract int getItemLayoutId();

    protected abstract void convertItem(BaseViewHolder helper, T item);


    public abstract Class<T> getItemClass();

    protected abstract HashMap<String, String> getParams();

    protected abstract String getUrl();


    /**
     * 特殊情况在onDataReceived中对数据处理
     */
    protected void onDataReceived(List<T> dataList, int opType) {

    }

    /**
     * Override to return false to leave the list empty and skip the automatic first request.
     */
    protected boolean needLoadData() {
        return true;
    }

    /**
     * @param mode 327696 首次加载, 327699 下拉刷新, 327702 加载更多
     */
    protected void requestData(final int mode) {
        // First load and refresh always start from page 1; load more uses the pageIndex already
        // raised by loadMore.
        if (mode == 327696 || mode == 327699) {
            pageIndex = 1;
        }

        if (mode == 327696) {
            // 加载中
            setLayoutStatus(4);
        }

        HashMap<String, String> params = new HashMap<>();
        // Page size is fixed at 20. Entries from getParams() are merged afterwards and override
        // "page" or "rows" if they use those keys; a null map adds nothing.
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

                // When the fragment is no longer shown, the result is dropped entirely, including
                // finishRefresh.
                if (isShown()) {
                    switch (code) {

                        // 请求成功
                        case 10086:
                            // First load and refresh replace the list, while load more appends,
                            // e.g. page 2 adds its items after the 20 from page 1.
                            if (mode != 327702) {
                                dataList.clear();
                            }
                            adapter.loadMoreComplete();
                            adapter.setEnableLoadMore(true);
                            // Called before addAll with the same list object, so a subclass can
                            // change the received items before they are appended; onPageLoaded
                            // follows once they are in dataList.
                            onDataReceived(value, mode);
                            dataList.addAll(value);
                            onPageLoaded(value, mode);
                            // 显示内容
                            setLayoutStatus(0);
                            adapter.notifyDataSetChanged();
                            break;

                        // 没有数据
                        case 1001:
                            switch (mode) {
                                case 327702:
                                    // Passes true when fewer than 5 items are loaded so far, e.g.
                                    // 3 items gives true and 12 gives false.
                                    adapter.loadMoreEnd(dataList.size() < 5);
                                    break;

                                case 327699:
                                    // A refresh with no data empties the list but leaves the
                                    // layout status unchanged.
                                    dataList.clear();
                                    adapter.notifyDataSetChanged();
                                    break;

                                case 327696:
                                    // 空页面
                                    setLayoutStatus(1);
                                    break;

                            }
                            // onDataReceived runs for every no-data result, with whatever value
                            // the callback passed.
                            onDataReceived(value, mode);
                            break;

                        // 请求出错
                        case 500:
                            switch (mode) {
                                case 327702:
                                    // Steps back so the next load more requests the failed page
                                    // again, e.g. page 3 fails, pageIndex returns to 2 and the
                                    // retry asks for 3.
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
                    // Ends the pull-to-refresh animation for every result code, including codes
                    // not handled above.
                    finishRefresh();
                }
            }
        });
    }
}

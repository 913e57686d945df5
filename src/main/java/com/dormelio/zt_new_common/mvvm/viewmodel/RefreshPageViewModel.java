/*
 * Keeps a paged list in listData and turns each page answer into list updates, a has-more flag and
 * an empty-state flag. loadData starts over at the start page with a type-2 request, and onRefresh
 * asks for the next page as type 3. Both go through requestPage to onRetrofit, which a subclass
 * fills in, and the subclass hands the rows back through handleResult with the same type.
 * currentPage is the shared cursor: it is advanced before a type-3 request and stepped back when
 * that page comes back empty.
 */
package com.dormelio.zt_new_common.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

public abstract class RefreshPageViewModel<T> extends RefreshViewModel {

    public MutableLiveData<List<T>> listData = new MutableLiveData<>();
    public boolean isLoading = false;
    private int currentPage = 1;
    private int pageSize = 20;
    private int startPage = 1;

    /**
     * getStartPage and getPageSize run here, inside the superclass constructor, before any
     * subclass field is assigned, so an override should return a constant; null keeps the defaults
     * of page 1 and 20 rows.
     */
    public RefreshPageViewModel() {
        if (getStartPage() != null) {
            startPage = getStartPage();
            currentPage = getStartPage();
        }
        if (getPageSize() != null) {
            pageSize = getPageSize();
        }
    }

    /**
     * 更新无数据提示
     */
    private void updateEmptyState(List<T> newlist) {
        if (!isEmptyStateEnabled()) return;
        if (newlist == null || newlist.isEmpty()) {
            setEmptyState(1);
        } else {
            setEmptyState(0);
        }
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void requestPage(int type, int page, int pageSize) {
        onRetrofit(type, page, pageSize);
    }

    /**
     * The page request under its other name: subclasses override either this or requestPage.
     */
    public void onRetrofit(int type, int page, int pageSize) {
    }

    public void handleResult(int type, List<T> data) {
        // type：2 刷新，3 加载更多，4 直接设置数据
        switch (type) {
            case 4:
                isLoading = true;
                listData.postValue(data);
                updateEmptyState(data);
                break;
            case 3: {
                isLoading = false;
                finishRefresh();
                finishLoadMore();
                // 加载更多接口没有当记录返回null时也要做有更多记录判断处理
                if (data == null || data.isEmpty()) {
                    // With paging off, an empty load-more changes nothing beyond closing the
                    // refresh and load-more indicators.
                    if (!isPaged()) return;
                    // Steps the cursor back so the next load-more asks for the same page again.
                    currentPage--;
                    setHasMoreState(false);
                    List<T> list = listData.getValue();
                    if (getFooterItem() != null && list != null && list.size() > 0) {
                        list.add(getFooterItem());
                    }
                    listData.postValue(list);
                    updateEmptyState(list);
                } else {
                    // With pageSize 20, a page of 20 rows keeps hasMore set; a page of 15 clears
                    // it and, if a footer item is given, appends that footer after the rows.
                    boolean hasMore = data.size() >= pageSize || !isPaged();
                    setHasMoreState(hasMore);
                    List<T> list = listData.getValue();
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // 加载更多的数据
                    list.addAll(data);
                    if (!hasMore && getFooterItem() != null && list.size() > 0) {
                        list.add(getFooterItem());
                    }
                    listData.postValue(list);
                    updateEmptyState(list);
                }
                break;
            }
            case 2: {
                isLoading = true;
                finishRefresh();
                finishLoadMore();
                // A refresh with no rows always clears hasMore; otherwise the same full-page test
                // as load-more applies. The footer goes into the caller's own list.
                boolean hasMore = data != null && !data.isEmpty() && (data.size() >= pageSize || !isPaged());
                setHasMoreState(hasMore);
                if (!hasMore && getFooterItem() != null && data != null && data.size() > 0) {
                    data.add(getFooterItem());
                }
                listData.postValue(data);
                updateEmptyState(data);
                break;
            }
        }
    }

    @Override
    public void onRefresh() {
        boolean hasMore = hasMore();
        if (!hasMore) {
            finishLoadMore();
            return;
        }
        // The cursor is advanced before the request, so with start page 1 the first call asks for
        // page 2 as a type-3 load-more.
        requestPage(3, ++currentPage, pageSize);
    }

    @Override
    public void loadData() {
        if (!hasMore()) setHasMoreState(true);
        // Resetting the cursor makes a later load-more continue from the start page.
        currentPage = startPage;
        requestPage(2, currentPage, pageSize);
    }

    public Integer getStartPage() {
        return null;
    }

    public Integer getPageSize() {
        return null;
    }

    protected T getFooterItem() {
        return null;
    }

    protected boolean isPaged() {
        return true;
    }
}

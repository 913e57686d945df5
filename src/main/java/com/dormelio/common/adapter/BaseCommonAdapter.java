/*
 * Keeps one list of items plus an optional footer row after them that drives paging. Binding the
 * footer calls the load-more listener, and the caller then reports loadMoreComplete, loadMoreEnd
 * or loadMoreFail, which set the footer's status and redraw it. mLoadMoreStatus and mLoading are
 * the shared state: autoLoadMore fires only from the default status while not loading, so a footer
 * bound again during a pending load does not request twice. Positions below mData.size() are data
 * rows, and the footer, when present, sits at position mData.size().
 */
package com.dormelio.common.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List adapter over one data list with an optional load-more footer. Subclasses bind a row in
 * convert; rows of several kinds override getDefItemViewType and onCreateDefViewHolder.
 */
public abstract class BaseCommonAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    protected static final String TAG = BaseCommonAdapter.class.getSimpleName();
    /**
     * View type of the footer row. getDefItemViewType must not return this value, or data rows
     * would be treated as the footer.
     */
    public static final int LOADING_VIEW = 0x00000222;

    /**
     * Default shows the loading text and may trigger a load, loading means a request is pending,
     * fail shows a retry prompt, and end shows the no-more text or hides the footer.
     */
    private static final int STATUS_DEFAULT = 1;
    private static final int STATUS_LOADING = 2;
    private static final int STATUS_FAIL = 3;
    private static final int STATUS_END = 4;

    protected List<T> mData;
    protected int mLayoutResId;

    private RequestLoadMoreListener mRequestLoadMoreListener;
    private boolean mLoadMoreEnable = false;
    private boolean mLoading = false;
    private boolean mLoadMoreEndGone = false;
    private int mLoadMoreStatus = STATUS_DEFAULT;

    public BaseCommonAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        // A zero layout id leaves mLayoutResId at 0, so the default onCreateDefViewHolder has no
        // layout to inflate. Subclasses using the list-only constructor override it.
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
    }

    public BaseCommonAdapter(@Nullable List<T> data) {
        this(0, data);
    }

    public BaseCommonAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    @NonNull
    public List<T> getData() {
        return mData;
    }

    @Nullable
    public T getItem(int position) {
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    public void setNewData(@Nullable List<T> data) {
        // Replacing the data also clears a pending load and a fail or end status, so the footer
        // can request pages for the new list.
        this.mData = data == null ? new ArrayList<T>() : data;
        mLoading = false;
        mLoadMoreStatus = STATUS_DEFAULT;
        notifyDataSetChanged();
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        int start = mData.size();
        // The footer count is taken before and after the add because adding to an empty list can
        // make the footer appear. For example, an empty list plus 3 items with load more on gives
        // 3 + 1 - 0 = 4 rows inserted from position 0.
        int oldCount = getLoadMoreViewCount();
        mData.addAll(newData);
        notifyItemRangeInserted(start, newData.size() + getLoadMoreViewCount() - oldCount);
    }

    public void addData(@NonNull T data) {
        int oldCount = getLoadMoreViewCount();
        mData.add(data);
        // Inserts at the old end, and the range also covers a footer that appears once the list
        // stops being empty.
        notifyItemRangeInserted(mData.size() - 1, 1 + getLoadMoreViewCount() - oldCount);
    }

    public void addData(int position, @NonNull T data) {
        int oldCount = getLoadMoreViewCount();
        mData.add(position, data);
        notifyItemRangeInserted(position, 1 + getLoadMoreViewCount() - oldCount);
    }

    public void remove(int position) {
        // Out-of-range positions, including the footer's, are ignored.
        if (position < 0 || position >= mData.size()) return;
        mData.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * The footer is shown only while a listener is set, load more is enabled and there is data.
     */
    public int getLoadMoreViewCount() {
        if (mRequestLoadMoreListener == null || !mLoadMoreEnable || mData.isEmpty()) {
            return 0;
        }
        if (mLoadMoreStatus == STATUS_END && mLoadMoreEndGone) {
            return 0;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        // The footer adds one row after the data. For example, 20 items with an active footer give
        // 21 rows, with the footer at position 20.
        return mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= mData.size()) {
            return LOADING_VIEW;
        }
        return getDefItemViewType(position);
    }

    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == LOADING_VIEW) {
            return createBaseViewHolder(createLoadMoreView(parent));
        }
        return onCreateDefViewHolder(parent, viewType);
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, @LayoutRes int layoutResId) {
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    /**
     * K is erased at run time, so a subclass with its own holder type overrides this or
     * onCreateDefViewHolder.
     */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        // Binding the footer is what requests the next page, so scrolling it into view starts the
        // load. convert is only reached for data rows, where getItem returns the item.
        if (getItemViewType(position) == LOADING_VIEW) {
            bindLoadMoreView(holder);
            autoLoadMore();
            return;
        }
        convert(holder, getItem(position));
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener, RecyclerView recyclerView) {
        this.mRequestLoadMoreListener = requestLoadMoreListener;
        // Registering a listener turns load more on and resets the status. The adapter is attached
        // here if the RecyclerView holds a different adapter or none.
        this.mLoadMoreEnable = true;
        this.mLoading = false;
        this.mLoadMoreStatus = STATUS_DEFAULT;
        if (recyclerView != null && recyclerView.getAdapter() != this) {
            recyclerView.setAdapter(this);
        }
    }

    public void setEnableLoadMore(boolean enable) {
        int oldCount = getLoadMoreViewCount();
        mLoadMoreEnable = enable;
        int newCount = getLoadMoreViewCount();
        // Only a change in footer visibility is notified. Turning load more back on resets the
        // status, so the new footer can request a load when bound.
        if (oldCount == 1 && newCount == 0) {
            notifyItemRemoved(mData.size());
        } else if (oldCount == 0 && newCount == 1) {
            mLoadMoreStatus = STATUS_DEFAULT;
            notifyItemInserted(mData.size());
        }
    }

    public boolean isLoadMoreEnable() {
        return mLoadMoreEnable;
    }

    public boolean isLoading() {
        return mLoading;
    }

    public void loadMoreComplete() {
        // Does nothing while no footer is shown. Otherwise the footer returns to default, and its
        // next bind requests another page.
        if (getLoadMoreViewCount() == 0) return;
        mLoading = false;
        mLoadMoreStatus = STATUS_DEFAULT;
        notifyItemChanged(mData.size());
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /**
     * @param gone true hides the footer instead of showing the end text
     */
    public void loadMoreEnd(boolean gone) {
        if (getLoadMoreViewCount() == 0) return;
        mLoading = false;
        // With gone, getLoadMoreViewCount returns 0 for the end status, so the footer row is
        // removed. A status reset, as setNewData does, brings the footer back.
        mLoadMoreEndGone = gone;
        mLoadMoreStatus = STATUS_END;
        if (gone) {
            notifyItemRemoved(mData.size());
        } else {
            notifyItemChanged(mData.size());
        }
    }

    public void loadMoreFail() {
        if (getLoadMoreViewCount() == 0) return;
        mLoading = false;
        mLoadMoreStatus = STATUS_FAIL;
        notifyItemChanged(mData.size());
    }

    private void autoLoadMore() {
        // Prevents a second request while one is pending or after an end or fail. From the fail
        // status, loading waits for a tap on the footer.
        if (mLoadMoreStatus != STATUS_DEFAULT || mLoading || mRequestLoadMoreListener == null) {
            return;
        }
        mLoadMoreStatus = STATUS_LOADING;
        mLoading = true;
        mRequestLoadMoreListener.onLoadMoreRequested();
    }

    private View createLoadMoreView(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        // 12dp of vertical padding, converted to pixels by screen density. For example, it is 36
        // px at density 3.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF999999);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    private void bindLoadMoreView(K holder) {
        // The footer holder always wraps the TextView built by createLoadMoreView.
        TextView view = (TextView) holder.itemView;
        switch (mLoadMoreStatus) {
            case STATUS_FAIL:
                view.setText("加载失败，点击重试");
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap after a failure returns the footer to default and rebinds it, and
                        // that bind calls autoLoadMore to retry.
                        mLoadMoreStatus = STATUS_DEFAULT;
                        notifyItemChanged(mData.size());
                    }
                });
                break;
            case STATUS_END:
                view.setText("没有更多数据了");
                // The click listener is cleared because the footer holder may be reused after
                // showing the fail status.
                view.setOnClickListener(null);
                break;
            default:
                view.setText("正在加载...");
                view.setOnClickListener(null);
                break;
        }
    }
}

package com.dormelio.zt_new_common.mvvm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * List adapter for data-binding rows. Rows are inflated from getLayoutId() (subclasses with
 * several view types create their own holders), lists are diffed with the given item callback (or
 * equals() when there is none), and each bound row goes first to convert() and then to the bind
 * listener and item binder set by the page. Row clicks and long clicks go to the click
 * listeners, with the item and its adapter position.
 */
public abstract class BaseDataBindingAdapter<M, V extends ViewDataBinding>
        extends ListAdapter<M, RecyclerView.ViewHolder> {

    /**
     * A tap on a row.
     */
    public interface OnItemClickListener<M> {
        void onItemClick(M item, int position);
    }

    public interface OnItemLongClickListener<M> {
        void onItemLongClick(M item, int position);
    }

    /**
     * A tap on a child view of a row: childId is the id of that view, extra an optional value.
     */
    public interface OnChildClickListener<M> {
        void onChildClick(M item, int position, int childId, @Nullable Object extra);
    }

    /**
     * Called for each bound row after convert().
     */
    public interface OnBindListener<M, V> {
        void onBind(V binding, M item, RecyclerView.ViewHolder holder, int position);
    }

    public interface OnBindItemListener<M, V> {
        void onBindItem(V binding, M item, RecyclerView.ViewHolder holder, int position);
    }

    public interface ItemBinder<M, V> {
        void bind(V binding, M item, RecyclerView.ViewHolder holder, int position);
    }

    /**
     * The list after a row was dragged from fromPosition to toPosition.
     */
    public interface DragListener<M> {
        void onMoved(List<M> currentData, int fromPosition, int toPosition);
    }

    public interface OnItemMoveListener<M> extends DragListener<M> {
        /** Each step of a drag, with the list as it now stands. */
        default void onMoving(List<M> currentData, int fromPosition, int toPosition) {
        }
    }

    /**
     * Items are the same row when equal, and unchanged when equal.
     */
    private static final class EqualsCallback<M> extends DiffUtil.ItemCallback<M> {
        @Override
        public boolean areItemsTheSame(@NonNull M oldItem, @NonNull M newItem) {
            return Objects.equals(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull M oldItem, @NonNull M newItem) {
            return Objects.equals(oldItem, newItem);
        }
    }

    @Nullable
    protected Context context;

    private OnItemClickListener<M> onItemClickListener;
    private OnItemLongClickListener<M> onItemLongClickListener;
    private OnChildClickListener<M> onChildClickListener;
    private OnBindListener<M, V> onBindListener;
    private OnBindItemListener<M, V> onBindItemListener;
    private ItemBinder<M, V> itemBinder;
    private DragListener<M> dragListener;
    private ItemTouchHelper itemTouchHelper;
    private RecyclerView recyclerView;
    @Nullable
    private List<M> pendingMoveList;

    public BaseDataBindingAdapter(@Nullable Context context, @Nullable DiffUtil.ItemCallback<M> diffCallback) {
        super(diffCallback != null ? diffCallback : new EqualsCallback<>());
        this.context = context;
    }

    public BaseDataBindingAdapter(@Nullable Context context) {
        this(context, null);
    }

    public BaseDataBindingAdapter() {
        this(null, null);
    }

    /**
     * The row layout; subclasses that create their own holders may return 0.
     */
    @LayoutRes
    protected int getLayoutId() {
        return getEmptyLayoutId();
    }

    @LayoutRes
    protected int getEmptyLayoutId() {
        return 0;
    }

    /**
     * Binds one item to its row.
     */
    protected abstract void convert(@Nullable V binding, M item, @NonNull RecyclerView.ViewHolder holder, int position);

    @Nullable
    public Context getContext() {
        return context;
    }

    public void setContext(@Nullable Context context) {
        this.context = context;
    }

    /**
     * Pages change their list in place and post it again: the adapter keeps a copy, so each
     * submission is compared with what it shows.
     */
    @Override
    public void submitList(@Nullable List<M> list) {
        pendingMoveList = null;
        super.submitList(list == null ? null : new ArrayList<>(list));
    }

    @Override
    public void submitList(@Nullable List<M> list, @Nullable Runnable commitCallback) {
        pendingMoveList = null;
        super.submitList(list == null ? null : new ArrayList<>(list), commitCallback);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        V binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(), parent, false);
        BaseBindingViewHolder holder = new BaseBindingViewHolder(binding.getRoot());
        if (itemWidth > 0) binding.getRoot().getLayoutParams().width = itemWidth;
        bindClicks(holder);
        return holder;
    }

    private int itemWidth;

    /** A fixed width in px for every row (0 keeps the layout's own). */
    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    /**
     * Sends the row's clicks and long clicks to the listeners set now or later.
     */
    protected void bindClicks(@NonNull RecyclerView.ViewHolder holder) {
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && isValidPosition(position)) {
                onItemClickListener.onItemClick(getItem(position), position);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (onItemLongClickListener == null || !isValidPosition(position)) {
                return false;
            }
            onItemLongClickListener.onItemLongClick(getItem(position), position);
            return true;
        });
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        V binding = DataBindingUtil.getBinding(holder.itemView);
        M item = getItem(position);
        convert(binding, item, holder, position);
        if (onBindListener != null) {
            onBindListener.onBind(binding, item, holder, position);
        }
        if (onBindItemListener != null) {
            onBindItemListener.onBindItem(binding, item, holder, position);
        }
        if (itemBinder != null) {
            itemBinder.bind(binding, item, holder, position);
        }
        if (binding != null) {
            binding.executePendingBindings();
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        if (context == null) {
            context = recyclerView.getContext();
        }
    }

    public boolean isValidPosition(int position) {
        return position != RecyclerView.NO_POSITION && position >= 0 && position < getItemCount();
    }

    /**
     * The item at position, or null when there is none.
     */
    @Nullable
    public M getItemOrNull(int position) {
        return isValidPosition(position) ? getItem(position) : null;
    }

    @NonNull
    public List<M> getData() {
        return getCurrentList();
    }

    // ========== listeners (the pages use several names for each) ==========

    public OnItemClickListener<M> getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener<M> listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemClick(OnItemClickListener<M> listener) {
        setOnItemClickListener(listener);
    }

    public OnItemLongClickListener<M> getOnItemLongClickListener() {
        return onItemLongClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<M> listener) {
        this.onItemLongClickListener = listener;
    }

    public OnChildClickListener<M> getOnChildClickListener() {
        return onChildClickListener;
    }

    public void setOnChildClickListener(OnChildClickListener<M> listener) {
        this.onChildClickListener = listener;
    }

    public void setOnItemChildClickListener(OnChildClickListener<M> listener) {
        setOnChildClickListener(listener);
    }

    /**
     * Reports a tap on a child view of the row at position to the child click listener.
     */
    protected void dispatchChildClick(int position, int childId, @Nullable Object extra) {
        if (onChildClickListener != null && isValidPosition(position)) {
            onChildClickListener.onChildClick(getItem(position), position, childId, extra);
        }
    }

    public OnBindListener<M, V> getOnBindListener() {
        return onBindListener;
    }

    public void setOnBindListener(OnBindListener<M, V> listener) {
        this.onBindListener = listener;
    }

    public void setOnItemBindListener(OnBindListener<M, V> listener) {
        setOnBindListener(listener);
    }

    public void setOnBindItem(OnBindListener<M, V> listener) {
        setOnBindListener(listener);
    }

    public void setOnItemBind(OnBindListener<M, V> listener) {
        setOnBindListener(listener);
    }

    public BaseDataBindingAdapter<M, V> onBind(OnBindListener<M, V> listener) {
        setOnBindListener(listener);
        return this;
    }

    public void setOnBindingListener(OnBindListener<M, V> listener) {
        setOnBindListener(listener);
    }

    public void setOnBindViewListener(OnBindListener<M, V> listener) {
        setOnBindListener(listener);
    }

    public void setOnBind(OnBindListener<M, V> listener) {
        setOnBindListener(listener);
    }

    public void setBindListener(OnBindListener<M, V> listener) {
        setOnBindListener(listener);
    }

    public void setBindItemListener(OnBindListener<M, V> listener) {
        setOnBindListener(listener);
    }

    public OnBindItemListener<M, V> getOnBindItemListener() {
        return onBindItemListener;
    }

    public void setOnBindItemListener(OnBindItemListener<M, V> listener) {
        this.onBindItemListener = listener;
    }

    public ItemBinder<M, V> getItemBinder() {
        return itemBinder;
    }

    public void setItemBinder(ItemBinder<M, V> itemBinder) {
        this.itemBinder = itemBinder;
    }

    // ========== drag ==========

    public void setDragListener(DragListener<M> listener) {
        this.dragListener = listener;
    }

    public void attachItemTouchHelper(ItemTouchHelper helper) {
        this.itemTouchHelper = helper;
    }

    @Nullable
    public ItemTouchHelper getItemTouchHelper() {
        return itemTouchHelper;
    }

    /**
     * Starts dragging the row of holder, when a touch helper is attached.
     */
    public void startDrag(@NonNull RecyclerView.ViewHolder holder) {
        if (itemTouchHelper != null) {
            itemTouchHelper.startDrag(holder);
        }
    }

    /**
     * Moves one item in a copy of the list and submits the copy.
     */
    public void moveItem(int fromPosition, int toPosition) {
        if (!isValidPosition(fromPosition) || !isValidPosition(toPosition) || fromPosition == toPosition) {
            return;
        }
        List<M> list = new ArrayList<>(pendingMoveList != null ? pendingMoveList : getCurrentList());
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(list, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(list, i, i - 1);
            }
        }
        submitList(list, () -> {
            if (pendingMoveList == list) {
                pendingMoveList = null;
            }
        });
        pendingMoveList = list;
        if (dragListener instanceof OnItemMoveListener) {
            ((OnItemMoveListener<M>) dragListener).onMoving(list, fromPosition, toPosition);
        }
    }

    /**
     * Tells the drag listener where a drag started and where it ended.
     */
    public void onDragEnded(int fromPosition, int toPosition) {
        if (dragListener != null) {
            dragListener.onMoved(new ArrayList<>(pendingMoveList != null ? pendingMoveList : getCurrentList()), fromPosition, toPosition);
        }
    }

    @Nullable
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Rows of a RecyclerView adapter are plain views until bound; this one keeps a reference to
     * its item view only.
     */
    protected View inflateRow(@NonNull ViewGroup parent, @LayoutRes int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }
}

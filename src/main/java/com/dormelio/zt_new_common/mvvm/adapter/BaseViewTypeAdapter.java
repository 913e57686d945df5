/*
 * Maps each item to a registered row kind, then builds and binds its row from that kind's entry.
 * getItemViewType asks getViewType for the item's type key. onCreateViewHolder looks that key up
 * in itemTypes to inflate the layout and wire row and child clicks, and convert looks it up again
 * at bind time to set the layout variable before bindItem runs. Both paths share the registry, so
 * register types before the list is first shown: a holder keeps the click listeners of the entry
 * it was built with.
 */
package com.dormelio.zt_new_common.mvvm.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelio.common.R;

import binding.BR;

/**
 * List adapter for rows of several kinds. Each view type is registered with its layout (and
 * binding class) through addItemType / addClickableItemType; getViewType (or getItemType) tells
 * the type of an item. A bound row gets its item in BR.item, then bindItem (or onBindItem) runs.
 * An unregistered type shows an empty row.
 */
public abstract class BaseViewTypeAdapter<M> extends BaseDataBindingAdapter<M, ViewDataBinding> {

    /**
     * One registered row kind. Its fields never change, so registering the same view type again
     * stores a new entry, and holders already built keep the old entry's listeners.
     */
    private static final class ItemType<M> {
        final int layoutId;
        final int variableId;
        final OnItemClickListener<M> clickListener;
        final OnItemLongClickListener<M> longClickListener;
        final OnChildClickListener<M> childClickListener;
        final Integer[] childIds;

        ItemType(int layoutId, int variableId, OnItemClickListener<M> clickListener,
                 OnItemLongClickListener<M> longClickListener, OnChildClickListener<M> childClickListener) {
            this(layoutId, variableId, clickListener, longClickListener, childClickListener, null);
        }

        ItemType(int layoutId, int variableId, OnItemClickListener<M> clickListener,
                 OnItemLongClickListener<M> longClickListener, OnChildClickListener<M> childClickListener, Integer[] childIds) {
            this.layoutId = layoutId;
            this.variableId = variableId;
            this.clickListener = clickListener;
            this.longClickListener = longClickListener;
            this.childClickListener = childClickListener;
            this.childIds = childIds;
        }
    }

    /**
     * Maps view type keys to row kinds. SparseArray.put replaces, so when a key is registered
     * twice only the last registration counts.
     */
    private final SparseArray<ItemType<M>> itemTypes = new SparseArray<>();

    public BaseViewTypeAdapter(@Nullable Context context) {
        super(context, null);
    }

    public BaseViewTypeAdapter(@Nullable Context context, @Nullable DiffUtil.ItemCallback<M> diffCallback) {
        super(context, diffCallback);
    }

    public void addItemType(int viewType, @LayoutRes int layoutId, Class<? extends ViewDataBinding> bindingClass) {
        // Rows of this type get their item in BR.item. With no listeners on the entry, they use
        // the adapter-wide click listeners (see onCreateViewHolder).
        itemTypes.put(viewType, new ItemType<>(layoutId, BR.item, null, null, null));
    }

    public void addItemType(int viewType, @LayoutRes int layoutId, int variableId,
                            Class<? extends ViewDataBinding> bindingClass) {
        // Same as above, but with a caller-chosen layout variable in place of BR.item. convert
        // passes the item to setVariable with this id.
        itemTypes.put(viewType, new ItemType<>(layoutId, variableId, null, null, null));
    }

    public void addClickableItemType(int viewType, @LayoutRes int layoutId, Class<? extends ViewDataBinding> bindingClass,
                                     @Nullable OnItemClickListener<M> clickListener,
                                     @Nullable OnItemLongClickListener<M> longClickListener) {
        // Setting either listener here means rows of this type use only this type's listeners, and
        // the adapter-wide click listeners are not wired for them.
        itemTypes.put(viewType, new ItemType<>(layoutId, BR.item, clickListener, longClickListener, null));
    }

    public void addClickableItemType(int viewType, @LayoutRes int layoutId, Class<? extends ViewDataBinding> bindingClass,
                                     @Nullable OnItemClickListener<M> clickListener,
                                     @Nullable OnItemLongClickListener<M> longClickListener,
                                     @Nullable OnChildClickListener<M> childClickListener) {
        itemTypes.put(viewType, new ItemType<>(layoutId, BR.item, clickListener, longClickListener, childClickListener));
    }

    /** Like the above; a tap on a child view of childIds goes to childClickListener. */
    public void addClickableItemType(int viewType, @LayoutRes int layoutId, Class<? extends ViewDataBinding> bindingClass,
                                     @Nullable OnItemClickListener<M> clickListener,
                                     @Nullable OnItemLongClickListener<M> longClickListener,
                                     @Nullable OnChildClickListener<M> childClickListener, Integer[] childIds) {
        // childIds are looked up once per holder, when it is created. An id that is not in the
        // layout is skipped without error.
        itemTypes.put(viewType, new ItemType<>(layoutId, BR.item, clickListener, longClickListener, childClickListener, childIds));
    }

    /**
     * The view type of an item; getItemType(data) unless overridden.
     */
    protected int getViewType(M data) {
        return getItemType(data);
    }

    protected int getItemType(M data) {
        // With no override, every item is type 0, so one kind registered under 0 covers the whole
        // list.
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The result is the key that both onCreateViewHolder and convert look up in itemTypes.
        return getViewType(getItem(position));
    }

    /**
     * Binds the row of one item after its layout variable was set; onBindItem unless overridden.
     */
    protected void bindItem(ViewDataBinding binding, M item, RecyclerView.ViewHolder holder, int position) {
        onBindItem(binding, item, holder, position);
    }

    protected void onBindItem(ViewDataBinding binding, M item, RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    protected void convert(@Nullable ViewDataBinding binding, M item, @NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's view type was fixed when it was created, so this entry matches the layout
        // it inflated. For an unregistered type, or when binding is null, no variable is set, but
        // bindItem still runs.
        ItemType<M> type = itemTypes.get(holder.getItemViewType());
        if (binding != null && type != null) {
            binding.setVariable(type.variableId, item);
        }
        bindItem(binding, item, holder, position);
    }

    /**
     * Reports a tap on child view childId of the row at position to the child listener of its
     * type (or to the adapter's child listener).
     */
    public void notifyChildClick(int position, int childId, @Nullable Object extra) {
        // The position is checked here because child taps pass getBindingAdapterPosition(). That
        // returns NO_POSITION (-1) once the row is removed, and isValidPosition rejects it.
        if (!isValidPosition(position)) return;
        ItemType<M> type = itemTypes.get(getItemViewType(position));
        // The type's own child listener wins. Otherwise the tap falls back to the adapter's
        // listener, so a type registered with childIds but no child listener still reports its
        // taps there.
        if (type != null && type.childClickListener != null) {
            type.childClickListener.onChildClick(getItem(position), position, childId, extra);
        } else {
            dispatchChildClick(position, childId, extra);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        ItemType<M> type = itemTypes.get(viewType);
        // An item whose type was never added inflates view_item_empty, so it shows as an empty row
        // instead of failing.
        int layoutId = type != null ? type.layoutId : R.layout.view_item_empty;
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        BaseBindingViewHolder holder = new BaseBindingViewHolder(binding.getRoot());
        // A type with its own click or long-click listener gets both handlers from its entry; a
        // type with neither falls back to bindClicks. If only clickListener is set, the long-click
        // handler returns false, so the long press is not consumed.
        if (type != null && (type.clickListener != null || type.longClickListener != null)) {
            holder.itemView.setOnClickListener(v -> {
                // The position is read at tap time, not when the holder is created, because a
                // recycled holder shows a different item than the one it was built for.
                int position = holder.getBindingAdapterPosition();
                if (type.clickListener != null && isValidPosition(position)) {
                    type.clickListener.onItemClick(getItem(position), position);
                }
            });
            holder.itemView.setOnLongClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                if (type.longClickListener == null || !isValidPosition(position)) return false;
                type.longClickListener.onItemLongClick(getItem(position), position);
                return true;
            });
        } else {
            bindClicks(holder);
        }
        if (type != null && type.childIds != null) {
            for (Integer childId : type.childIds) {
                android.view.View child = holder.itemView.findViewById(childId);
                if (child != null) {
                    // The tap is sent with a null extra; callers that need an extra value call
                    // notifyChildClick themselves.
                    child.setOnClickListener(v -> notifyChildClick(holder.getBindingAdapterPosition(), childId, null));
                }
            }
        }
        return holder;
    }
}

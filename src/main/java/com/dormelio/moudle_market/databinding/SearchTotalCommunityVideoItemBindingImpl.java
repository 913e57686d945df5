/*
 * Renders the community video row from a StockSearchBean. It takes the video bean if present and
 * otherwise the post bean, joins the text of every summary child into the expandable text view,
 * and shows the author's nickname. The item is stored through setItem or setVariable, which set
 * dirty bit 0x1 and request a rebind. invalidateAll sets bit 0x2. executeBindings reads and clears
 * the flags under the lock and updates both texts when either bit is set. Only the content and
 * author views receive data; the other six id views are only handed to the parent's fields.
 */
package com.dormelio.moudle_market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

import binding.BR;

public class SearchTotalCommunityVideoItemBindingImpl extends SearchTotalCommunityVideoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids map to array slots 1 through 8. The views have ids but no bound expressions,
        // so mapBindings finds them by id. The root occupies slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_medal_cl, 1);
        sViewsWithIds.put(R.id.video_medal_rv, 2);
        sViewsWithIds.put(R.id.video_content_tv, 3);
        sViewsWithIds.put(R.id.video_author, 4);
        sViewsWithIds.put(R.id.video_cover, 5);
        sViewsWithIds.put(R.id.video_like_tv, 6);
        sViewsWithIds.put(R.id.video_down_iv, 7);
        sViewsWithIds.put(R.id.video_up_iv, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SearchTotalCommunityVideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots means the root plus the eight id views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SearchTotalCommunityVideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot given in sViewsWithIds. If two slots were swapped, the
        // cast would fail or the wrong view would land in a field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dormelio.lib_common.view.ExpandTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures that the first bind runs even without an item, so the content starts empty and
        // the author text starts null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with 0x2, which is enough to pass the 0x3 mask on the
                // next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.dormelio.moudle_market.model.StockSearchBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dormelio.moudle_market.model.StockSearchBean item) {
        this.mItem = item;
        synchronized(this) {
            // OR preserves a pending invalidate-all bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock before rendering, so a setItem that arrives
            // meanwhile triggers another pass.
            mDirtyFlags = 0;
        }
        com.dormelio.moudle_market.model.StockSearchBean item = mItem;
        // With flags of 0x1, 0x2 or 0x3 the body runs. With 0 the views keep their current text.
        if ((dirtyFlags & 0x3L) != 0) {
            // a text post (type 66) shows in this row too
            com.dormelio.zt_new_common.bean.CommunityPostBean post = item == null ? null : item.getCommunityVideoBean() != null ? item.getCommunityVideoBean() : item.getCommunityPostBean();
            // A new builder is made on each pass, so text from a previous item never carries over
            // into the next one.
            StringBuilder text = new StringBuilder();
            // A null post or a null summary list leaves the builder empty, so the content view
            // gets empty text rather than null.
            if (post != null && post.getSummaryEntity() != null) {
                for (com.dormelio.zt_new_common.bean.MainContentBean.Children child : post.getSummaryEntity()) {
                    // Null children and null texts are skipped. Example: children with the texts
                    // "Hi", null and " there" produce "Hi there".
                    if (child != null && child.getText() != null) text.append(child.getText());
                }
            }
            this.videoContentTv.setText(text);
            // The nickname is null when there is no post or the post has no author.
            this.videoAuthor.setText(post != null && post.getAuthor() != null ? post.getAuthor().getNick_name() : null);
        }
    }
    // dirty flags: 0x1 item, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

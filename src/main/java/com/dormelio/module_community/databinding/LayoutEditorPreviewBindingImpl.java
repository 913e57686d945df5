/*
 * Binds a CommunityUserInfoBean to the editor preview. setUser stores the bean, marks bit 0 and
 * schedules a rebind. executeBindings copies the user's nickname into tvPreviewName when bit 0 or
 * the invalidate bit 1 is set. setUser sends no property notification. The other five views are
 * only found and exposed for callers.
 */
package com.dormelio.module_community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dormelio.lib_common.bean.CommunityUserInfoBean;
import binding.BR;
import com.dormelio.module_community.R;

public class LayoutEditorPreviewBindingImpl extends LayoutEditorPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 has no id entry: tvPreviewName is found through its layout tag, which the
        // constructor then clears. Slot 0 is the root, so the array size is 7.
        sViewsWithIds.put(R.id.iv_preview_avatar, 1);
        sViewsWithIds.put(R.id.tv_preview_title, 3);
        sViewsWithIds.put(R.id.layout_preview_topic, 4);
        sViewsWithIds.put(R.id.tv_preview_topic_title, 5);
        sViewsWithIds.put(R.id.tv_preview_topic_count, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutEditorPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutEditorPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPreviewName.setTag(null);
        setRootTag(root);
        // The invalidate bit 0x2L makes the first rebind write the name even if setUser is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.user == variableId) {
            setUser((CommunityUserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable CommunityUserInfoBean User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only the view update follows, with no property notification, and it is deferred until
        // the rebind runs.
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
            // Copying and then clearing under the lock means a setUser that arrives mid-rebind is
            // not lost. Its bit lands in the fresh mDirtyFlags, and its own requestRebind brings
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommunityUserInfoBean user = mUser;
        String userNickName = null;

        // Mask 0x3L covers the user bit and the invalidate bit. For example, after setUser the
        // flags are 0x1L; 0x1L & 0x3L is nonzero, so the nickname is read.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null user keeps userNickName null, so the name view gets a null text.
                if (user != null) {
                    // read user.nick_name
                    userNickName = user.getNick_name();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvPreviewName, userNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}

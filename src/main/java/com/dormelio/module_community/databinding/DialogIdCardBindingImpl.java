/*
 * Binds a card dialog to an IdCardSettingViewModel, copying fields of its card LiveData into four
 * text views and loading the avatar with Glide. The constructor maps five views by id, passes them
 * to the parent and calls invalidateAll. setViewModel sets bit 0x1, and LiveData changes reach
 * onFieldChange and set bit 0x4; both paths request a rebind. executeBindings zeroes the flags,
 * registers the card LiveData in slot 0 and rewrites every view from the current value.
 */
package com.dormelio.module_community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BR;

import com.dormelio.module_community.R;
import com.dormelio.module_community.viewmodel.IdCardSettingViewModel;

public class DialogIdCardBindingImpl extends DialogIdCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these ids use slots 1 to 5 and the array size is 6.
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_org, 3);
        sViewsWithIds.put(R.id.tv_serve_num, 4);
        sViewsWithIds.put(R.id.tv_mobile, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogIdCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogIdCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the card LiveData registered in slot 0 during executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, separate from the 0x1 bit that setViewModel
                // uses.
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
        if (BR.viewModel == variableId) {
            setViewModel((IdCardSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IdCardSettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Records the model change under the lock before notifying listeners and scheduling
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change counts; returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        IdCardSettingViewModel viewModel = mViewModel;
        // Registering here makes later card updates call onFieldChange; null removes the observer
        // when there is no model.
        updateLiveDataRegistration(0, viewModel != null ? viewModel.getCardInfo() : null);
        com.dormelio.zt_new_common.bean.IdCardInfoBean card = viewModel != null ? viewModel.getCardInfo().getValue() : null;
        // A null card passes null to each text setter, which clears the text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, card == null ? null : card.getAccount_name());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrg, card == null ? null : card.getOrg_name());
        // A null card or null serve number clears the text; otherwise a fixed label is prepended,
        // so a serve number of 12 shows the label followed by 12.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServeNum, card == null || card.getServe_num() == null ? null : "服务人数：" + card.getServe_num());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, card == null ? null : card.getMobile());
        // The load starts only when an avatar value exists, so a missing avatar leaves the image
        // view showing whatever it showed before.
        if ((card == null ? null : card.getAvatar()) != null) com.bumptech.glide.Glide.with(this.ivAvatar).load(card == null ? null : card.getAvatar()).into(this.ivAvatar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

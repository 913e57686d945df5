/*
 * Binds one notice-message bean to a twelve-view row that can show either a regular layout or a
 * community layout. setNoticeMsg, or setVariable with the bean id, stores the bean, sets a dirty
 * bit and requests a rebind. executeBindings later reads the bean and its extra once, then pushes
 * text, avatar, read alpha and visibility into the views. The dirty-flag word, guarded by
 * synchronized(this), links the setters to the binding pass.
 */
package com.dormelio.module_center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMessageDescCombinationBindingImpl extends ItemMessageDescCombinationBinding {

    /**
     * Both tables are null, so mapBindings runs with no included layouts and no id-only views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Plain view at binding index 3; its visibility follows has_read != 1.
     */
    @NonNull
    private final android.view.View mboundView3;

    // State
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks root and collects the 12 tagged views into an array by binding index,
     * which the private constructor then unpacks and casts.
     */
    public ItemMessageDescCombinationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }
    private ItemMessageDescCombinationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this row observes no observable fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing each tag removes the binding markers that mapBindings used to find the views.
        this.containerLayout.setTag(null);
        this.communityView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.avatarView.setTag(null);
        this.nicknameView.setTag(null);
        this.digestView.setTag(null);
        this.contentView.setTag(null);
        this.timeView.setTag(null);
        this.timeDetailView.setTag(null);
        this.bodyView.setTag(null);
        this.communityTitleView.setTag(null);
        // Links root back to this binding before the first invalidation.
        setRootTag(root);
        // Schedules the first pass; until a bean is set, that pass binds null values into every
        // view.
        invalidateAll();
    }

    /**
     * Bit 0x1 marks a new bean and 0x2 a full invalidation. The field starts at -1 so the binding
     * reports pending work before its first pass. This method overwrites the flags with 0x2 rather
     * than OR-ing, which is harmless because 0x2 already forces every value to be rebound.
     */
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
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean id is accepted. The value is cast to NoticeMsgBean, so another type under
        // that id throws ClassCastException, while any other id returns false with no side
        // effects.
        if (binding.BR.bean == variableId) {
            setNoticeMsg((com.dormelio.zt_new_common.bean.NoticeMsgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed and blanks every bound value on the next pass. The bit is set under the lock
     * before requestRebind, so the scheduled pass sees it.
     */
    public void setNoticeMsg(@Nullable com.dormelio.zt_new_common.bean.NoticeMsgBean NoticeMsg) {
        this.mNoticeMsg = NoticeMsg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(binding.BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noticeMsgShowContent = null;
        boolean isCommunityLayout = false;
        com.dormelio.zt_new_common.bean.NoticeMsgBean noticeMsg = mNoticeMsg;
        java.lang.String pushStartTime = null;
        com.dormelio.zt_new_common.bean.NoticeMsgBean.Extra noticeMsgExtra = null;
        java.lang.String noticeMsgExtraDigest = null;
        java.lang.String noticeMsgCommunityTitle = null;
        java.lang.String noticeMsgBody = null;
        boolean booleanBoolean = false;
        java.lang.Integer noticeMsgHasRead = null;
        boolean isCommunityLayout_ = false;
        int viewVisibleLayoutCommunityViewVISIBLEJavaLangIntegerZero = 0;
        boolean noticeMsgExtraBooleanInt0 = false;
        java.lang.String noticeMsgExtraNickname = null;
        java.lang.String noticeMsgExtraAvatar = null;

        // Both known bits fall in 0x3, so every pass after a set or an invalidation recomputes all
        // values. With a null bean every string stays null, isCommunityLayout stays false and
        // has_read unboxes to 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (noticeMsg != null) {
                    // read noticeMsg.showContent
                    noticeMsgShowContent = noticeMsg.getShowContent();
                    // read noticeMsg.extra
                    noticeMsgExtra = noticeMsg.getExtra();
                    // read noticeMsg.communityTitle
                    noticeMsgCommunityTitle = noticeMsg.getCommunityTitle();
                    // read noticeMsg.body
                    noticeMsgBody = noticeMsg.getBody();
                    // read noticeMsg.push_start_time
                    pushStartTime = noticeMsg.getPush_start_time();
                    // read noticeMsg.isCommunityLayout()
                    isCommunityLayout = noticeMsg.isCommunityLayout();
                    // read noticeMsg.has_read
                    noticeMsgHasRead = noticeMsg.getHas_read();
                }


                // A null bean or a null extra leaves nickname, digest and avatar null.
                if (noticeMsgExtra != null) {
                    // read noticeMsg.extra.digest
                    noticeMsgExtraDigest = noticeMsgExtra.getDigest();
                    // read noticeMsg.extra.nickname
                    noticeMsgExtraNickname = noticeMsgExtra.getNickname();
                    // read noticeMsg.extra.avatar
                    noticeMsgExtraAvatar = noticeMsgExtra.getAvatar();
                }


                // read !noticeMsg.isCommunityLayout()
                isCommunityLayout_ = !isCommunityLayout;
                // read safeUnbox(noticeMsg.has_read)
                viewVisibleLayoutCommunityViewVISIBLEJavaLangIntegerZero = androidx.databinding.ViewDataBinding.safeUnbox(noticeMsgHasRead);
                // read safeUnbox(noticeMsg.has_read) == 1
                noticeMsgExtraBooleanInt0 = viewVisibleLayoutCommunityViewVISIBLEJavaLangIntegerZero == 1;
                // read safeUnbox(noticeMsg.has_read) != 1
                booleanBoolean = viewVisibleLayoutCommunityViewVISIBLEJavaLangIntegerZero != 1;
        }
        // Exactly one of containerLayout and communityView gets true. For has_read 1, mboundView3
        // gets false and every text view gets read alpha true. For 0, 2 or null it is the reverse,
        // since safeUnbox turns null into 0.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dormelio.lib_common.mvvm.bind.ViewBindingAdapters.setVisible(this.containerLayout, isCommunityLayout_);
            com.dormelio.lib_common.mvvm.bind.ViewBindingAdapters.setVisible(this.communityView, isCommunityLayout);
            com.dormelio.lib_common.mvvm.bind.ViewBindingAdapters.setVisible(this.mboundView3, booleanBoolean);
            com.dormelio.zt_new_common.mvvm.bind.CommonBindingAdapters.loadAvatar(this.avatarView, noticeMsgExtraAvatar, null);
            com.dormelio.zt_new_common.mvvm.bind.TextViewBindingAdapters.setReadAlpha(this.nicknameView, noticeMsgExtraBooleanInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, noticeMsgExtraNickname);
            com.dormelio.zt_new_common.mvvm.bind.TextViewBindingAdapters.setReadAlpha(this.digestView, noticeMsgExtraBooleanInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.digestView, noticeMsgExtraDigest);
            com.dormelio.zt_new_common.mvvm.bind.TextViewBindingAdapters.setReadAlpha(this.contentView, noticeMsgExtraBooleanInt0);
            // contentView's visibility is driven by the showContent string itself, and the same
            // string then becomes its text.
            com.dormelio.lib_common.mvvm.bind.ViewBindingAdapters.setVisible(this.contentView, noticeMsgShowContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, noticeMsgShowContent);
            com.dormelio.zt_new_common.mvvm.bind.TextViewBindingAdapters.setReadAlpha(this.timeView, noticeMsgExtraBooleanInt0);
            // timeView and timeDetailView get the same push_start_time, null options and literal
            // prefix, so both show the same formatted time.
            com.dormelio.lib_common.mvvm.bind.TimeBindingAdapters.setTimeText(this.timeView, pushStartTime, null, null, "今日 ");
            com.dormelio.zt_new_common.mvvm.bind.TextViewBindingAdapters.setReadAlpha(this.timeDetailView, noticeMsgExtraBooleanInt0);
            com.dormelio.lib_common.mvvm.bind.TimeBindingAdapters.setTimeText(this.timeDetailView, pushStartTime, null, null, "今日 ");
            com.dormelio.zt_new_common.mvvm.bind.TextViewBindingAdapters.setReadAlpha(this.bodyView, noticeMsgExtraBooleanInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyView, noticeMsgBody);
            com.dormelio.zt_new_common.mvvm.bind.TextViewBindingAdapters.setReadAlpha(this.communityTitleView, noticeMsgExtraBooleanInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.communityTitleView, noticeMsgCommunityTitle);
        }
    }
}

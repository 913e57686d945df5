/*
 * Binds one notice-message bean to a seven-view community message row. The bean setter stores the
 * value, sets a dirty bit and requests a rebind. executeBindings then reads the bean and its extra
 * and fills the avatar, nickname, content, time and title views. Every text view also gets a read
 * alpha derived from has_read.
 */
package com.dormelio.module_center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMessageDescCommunityBindingImpl extends ItemMessageDescCommunityBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Plain view taken from binding index 3; its visibility follows has_read != 1.
     */
    @NonNull
    private final android.view.View mboundView1;

    // State
    private long mDirtyFlags = -1L;
    /**
     * mapBindings gathers the seven tagged views by index for the private constructor.
     */
    public ItemMessageDescCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    private ItemMessageDescCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[3];
        this.mboundView1.setTag(null);
        this.avatarView.setTag(null);
        this.nicknameView.setTag(null);
        this.contentView.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        // Registers this binding on root, then schedules the first pass, which binds nulls until a
        // bean arrives.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 marks a new bean and 0x2 a full invalidation. The initial -1 keeps
     * hasPendingBindings true until the first pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean id is handled. A value of another type under that id fails the cast, and
        // other ids return false untouched.
        if (binding.BR.bean == variableId) {
            setNoticeMsg((com.dormelio.zt_new_common.bean.NoticeMsgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null, which clears all bound text on the next pass. The bit is set before
     * requestRebind so that pass sees it.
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
        // Snapshotting and clearing under the lock lets a concurrent setter's bits survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noticeMsgPushStartTime = null;
        java.lang.String noticeMsgShowContent = null;
        com.dormelio.zt_new_common.bean.NoticeMsgBean.Extra noticeMsgExtra = null;
        java.lang.String noticeMsgCommunityTitle = null;
        com.dormelio.zt_new_common.bean.NoticeMsgBean noticeMsg = mNoticeMsg;
        boolean booleanBoolean = false;
        java.lang.Integer noticeMsgHasRead = null;
        int viewVisibleJavaLangIntegerZero = 0;
        java.lang.String noticeMsgExtraNickname = null;
        java.lang.String noticeMsgExtraAvatar = null;
        boolean viewVisibleJavaLangIntegerOne = false;

        // Runs for either known bit. A null bean leaves strings null, and has_read then unboxes to
        // 0 and counts as unread.
        if ((dirtyFlags & 0x3L) != 0) {



                if (noticeMsg != null) {
                    // read noticeMsg.push_start_time
                    noticeMsgPushStartTime = noticeMsg.getPush_start_time();
                    // read noticeMsg.showContent
                    noticeMsgShowContent = noticeMsg.getShowContent();
                    // read noticeMsg.extra
                    noticeMsgExtra = noticeMsg.getExtra();
                    // read noticeMsg.communityTitle
                    noticeMsgCommunityTitle = noticeMsg.getCommunityTitle();
                    // read noticeMsg.has_read
                    noticeMsgHasRead = noticeMsg.getHas_read();
                }


                // read safeUnbox(noticeMsg.has_read)
                viewVisibleJavaLangIntegerZero = androidx.databinding.ViewDataBinding.safeUnbox(noticeMsgHasRead);


                // Nickname and avatar come only from a non-null extra; otherwise they stay null.
                if (noticeMsgExtra != null) {
                    // read noticeMsg.extra.nickname
                    noticeMsgExtraNickname = noticeMsgExtra.getNickname();
                    // read noticeMsg.extra.avatar
                    noticeMsgExtraAvatar = noticeMsgExtra.getAvatar();
                }


                // read safeUnbox(noticeMsg.has_read) == 1
                viewVisibleJavaLangIntegerOne = viewVisibleJavaLangIntegerZero == 1;
                // read safeUnbox(noticeMsg.has_read) != 1
                booleanBoolean = viewVisibleJavaLangIntegerZero != 1;
        }
        // For has_read 1, mboundView1 gets false and all text views get read alpha true. For 0, 2
        // or null it is the reverse. contentView's visibility is driven by the showContent string
        // itself.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dormelio.lib_common.mvvm.bind.ViewBindingAdapters.setVisible(this.mboundView1, booleanBoolean);
            com.dormelio.zt_new_common.mvvm.bind.CommonBindingAdapters.loadAvatar(this.avatarView, noticeMsgExtraAvatar, null);
            com.dormelio.zt_new_common.mvvm.bind.TextViewBindingAdapters.setReadAlpha(this.nicknameView, viewVisibleJavaLangIntegerOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, noticeMsgExtraNickname);
            com.dormelio.zt_new_common.mvvm.bind.TextViewBindingAdapters.setReadAlpha(this.contentView, viewVisibleJavaLangIntegerOne);
            com.dormelio.lib_common.mvvm.bind.ViewBindingAdapters.setVisible(this.contentView, noticeMsgShowContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, noticeMsgShowContent);
            com.dormelio.zt_new_common.mvvm.bind.TextViewBindingAdapters.setReadAlpha(this.timeView, viewVisibleJavaLangIntegerOne);
            // Same time adapter call and literal prefix as the other message rows, applied to
            // push_start_time.
            com.dormelio.lib_common.mvvm.bind.TimeBindingAdapters.setTimeText(this.timeView, noticeMsgPushStartTime, null, null, "今日 ");
            com.dormelio.zt_new_common.mvvm.bind.TextViewBindingAdapters.setReadAlpha(this.titleView, viewVisibleJavaLangIntegerOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, noticeMsgCommunityTitle);
        }
    }
}

/*
 * Binds a reply-detail screen to a MoreReplyDetailListVm. The firstReply record fills the header
 * views: avatar, name, verify icon, times, like state and count, text or image content, and tag.
 * The replyRecords list drives the reply count, an empty placeholder and the reply recycler, which
 * gets every record after the first. replyRecords is observed in slot 0 and firstReply in slot 1;
 * their changes and setViewModel set bits in mDirtyFlags and request a rebind. executeBindings
 * copies those bits and rebuilds only the header group, the list group, or both.
 */
package com.dormelio.module_community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelio.common.bottom_chart.chartUI.BottomChartAiLayout;
import com.dormelio.lib_common.mvvm.bind.ViewBindingAdapters;
import com.dormelio.module_community.R;
import com.dormelio.module_community.bean.CommunityListReplyBean;
import com.dormelio.module_community.viewmodel.MoreReplyDetailListVm;
import com.dormelio.zt_new_common.mvvm.bind.CommonBindingAdapters;
import com.dormelio.zt_new_common.mvvm.bind.CommunityBindingKt;
import com.dormelio.zt_new_common.mvvm.bind.RecyclerViewBindingKt;
import com.dormelio.zt_new_common.mvvm.bind.TextViewBindingAdapters;
import com.dormelio.zt_new_common.view.TextImageView;
import com.dormelio.zt_new_common.view.roundImage.RoundedImageView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import binding.BR;

public class LayoutMoreReplyDetailListBindingImpl extends LayoutMoreReplyDetailListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views 14 to 26 are found by id only and carry no expressions, so they are passed on
        // without tag clearing.
        sViewsWithIds.put(R.id.my_coord_layout, 14);
        sViewsWithIds.put(R.id.my_app_bar, 15);
        sViewsWithIds.put(R.id.iv_more_tag, 16);
        sViewsWithIds.put(R.id.rl_first_content, 17);
        sViewsWithIds.put(R.id.iv_message_reply, 18);
        sViewsWithIds.put(R.id.iv_skip_to_detail, 19);
        sViewsWithIds.put(R.id.bt_checked_state, 20);
        sViewsWithIds.put(R.id.my_need_scroll_view, 21);
        sViewsWithIds.put(R.id.iv_no_list_reply, 22);
        sViewsWithIds.put(R.id.cl_bottom, 23);
        sViewsWithIds.put(R.id.ll_input, 24);
        sViewsWithIds.put(R.id.bottom_chart_layout, 25);
        sViewsWithIds.put(R.id.view_black_bg, 26);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Slots 10 and 12, held privately for the reply count text and the empty placeholder.
     */
    @NonNull
    private final TextView replyCount;
    @NonNull
    private final LinearLayout replyEmptyLl;

    public LayoutMoreReplyDetailListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: 0 to 13 hold the root and the views bound below, and 14 to 26 the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LayoutMoreReplyDetailListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observer slots: replyRecords (0) and firstReply (1).
        super(bindingComponent, root, 2
            , (BottomChartAiLayout) bindings[25]
            , (Button) bindings[20]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[23]
            , (RoundedImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[18]
            , (ImageView) bindings[16]
            , (ImageView) bindings[22]
            , (ImageView) bindings[19]
            , (RelativeLayout) bindings[24]
            , (AppBarLayout) bindings[15]
            , (CoordinatorLayout) bindings[14]
            , (NestedScrollView) bindings[21]
            , (RecyclerView) bindings[11]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[17]
            , (TextImageView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (View) bindings[26]
            );
        this.bt.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivMediaTag.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.replyCount = (TextView) bindings[10];
        this.replyCount.setTag(null);
        this.replyEmptyLl = (LinearLayout) bindings[12];
        this.replyEmptyLl.setTag(null);
        this.rvList.setTag(null);
        this.ivVerifyIcon.setTag(null);
        this.stvTag.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        this.tvRecordTime.setTag(null);
        this.tvRecordTotalCount.setTag(null);
        this.tvRecordCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own satisfies both 0xd and 0xe, so both groups are rebuilt.
                mDirtyFlags = 0x8L;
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
            setViewModel((MoreReplyDetailListVm) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MoreReplyDetailListVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 re-reads both LiveData and moves observer slots 0 and 1 onto the new model's
            // objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot ids match the updateLiveDataRegistration calls in executeBindings; each
                // handler sets its own bit only for BR._all.
                return onChangeReplyListData((MutableLiveData<ArrayList<CommunityListReplyBean.Record>>) object, fieldId);
            case 1 :
                return onChangeReplyData((MutableLiveData<CommunityListReplyBean.Record>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReplyListData(MutableLiveData<ArrayList<CommunityListReplyBean.Record>> ReplyListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReplyData(MutableLiveData<CommunityListReplyBean.Record> ReplyData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so that changes made during binding are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoreReplyDetailListVm viewModel = mViewModel;
        boolean replyListDataGetValueJavaLangObjectNullSize1 = false;
        int replyListDataGetValueJavaLangObjectNullSizeReplyListDataGetValueJavaLangObjectNullSize11 = 0;
        CommunityListReplyBean.Record replyGetValue = null;
        Integer replyGetValueAttr = null;
        String replyGetValueLikeAmountToString = null;
        boolean replyGetValueContentTypeJavaLangInteger1 = false;
        boolean replyGetValueContentTypeJavaLangInteger2 = false;
        boolean replyGetValueContentSourceJavaLangInteger1 = false;
        String replyGetValueInsertTime = null;
        String replyGetValueNickName = null;
        Integer replyGetValueLikeStatus = null;
        String replyGetValueContent = null;
        List<CommunityListReplyBean.Record> replyListDataSubList = null;
        String replyGetValueAvatar = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers the list value, viewModel or all.
            if ((dirtyFlags & 0xdL) != 0) {
                MutableLiveData<ArrayList<CommunityListReplyBean.Record>> replyListData = null;
                if (viewModel != null) {
                    // read viewModel.replyRecords
                    replyListData = viewModel.getReplyRecords();
                }
                // Moves slot 0 onto the current replyRecords LiveData, or clears it when the model
                // or LiveData is null.
                updateLiveDataRegistration(0, replyListData);

                ArrayList<CommunityListReplyBean.Record> replyListDataGetValue = null;
                if (replyListData != null) {
                    // read viewModel.replyRecords.value
                    replyListDataGetValue = replyListData.getValue();
                }

                // A null list counts as size 0.
                int replyListDataGetValueJavaLangObjectNullSize = 0;
                if (replyListDataGetValue != null) {
                    replyListDataGetValueJavaLangObjectNullSize = replyListDataGetValue.size();
                }

                // True for an empty or null list; it makes replyEmptyLl visible.
                replyListDataGetValueJavaLangObjectNullSize1 = (replyListDataGetValueJavaLangObjectNullSize) == (0);
                // The count leaves out index 0, like the sublist below: 5 records give 4, and an
                // empty or null list gives -1.
                replyListDataGetValueJavaLangObjectNullSizeReplyListDataGetValueJavaLangObjectNullSize11 = (replyListDataGetValueJavaLangObjectNullSize) - (1);

                // Size 1 gives an empty sublist, while a null or empty list leaves
                // replyListDataSubList null; ArrayList.subList returns a view over the LiveData's
                // list, not a copy.
                if (replyListDataGetValue != null && replyListDataGetValueJavaLangObjectNullSize > 0) {
                    // every record after the first one
                    replyListDataSubList = replyListDataGetValue.subList(1, replyListDataGetValueJavaLangObjectNullSize);
                }
            }
            // 0xe covers the firstReply value, viewModel or all.
            if ((dirtyFlags & 0xeL) != 0) {
                MutableLiveData<CommunityListReplyBean.Record> reply = null;
                if (viewModel != null) {
                    // read viewModel.firstReply
                    reply = viewModel.getFirstReply();
                }
                // Moves slot 1 onto the current firstReply LiveData, or clears it when none is
                // available.
                updateLiveDataRegistration(1, reply);

                if (reply != null) {
                    // read viewModel.firstReply.value
                    replyGetValue = reply.getValue();
                }

                Integer replyGetValueContentType = null;
                Integer replyGetValueLikeAmount = null;
                Integer replyGetValueContentSource1 = null;
                // A null record leaves every field null, and the derived flags below then come out
                // false.
                if (replyGetValue != null) {
                    replyGetValueAttr = replyGetValue.getAttr();
                    replyGetValueContentType = replyGetValue.getContent_type();
                    replyGetValueLikeAmount = replyGetValue.getLike_amount();
                    replyGetValueInsertTime = replyGetValue.getInsert_time();
                    replyGetValueNickName = replyGetValue.getNick_name();
                    replyGetValueContentSource1 = replyGetValue.getContent_source();
                    replyGetValueLikeStatus = replyGetValue.getLike_status();
                    replyGetValueContent = replyGetValue.getContent();
                    replyGetValueAvatar = replyGetValue.getAvatar();
                }

                // safeUnbox maps null to 0, so a missing content type or source matches none of
                // the checks below.
                int contentTypeReplyGetValueContentTypeJavaLangInteger2 = ViewDataBinding.safeUnbox(replyGetValueContentType);
                int replyGetValueContentSource = ViewDataBinding.safeUnbox(replyGetValueContentSource1);
                replyGetValueLikeAmountToString = (replyGetValueLikeAmount) != null ? replyGetValueLikeAmount.toString() : null;

                // Content type 1 shows tvContent as text; type 2 shows ivMediaTag, which is given
                // the same content string as its image source.
                replyGetValueContentTypeJavaLangInteger1 = (contentTypeReplyGetValueContentTypeJavaLangInteger2) == (1);
                replyGetValueContentTypeJavaLangInteger2 = (contentTypeReplyGetValueContentTypeJavaLangInteger2) == (2);
                // Content source 1 shows stvTag.
                replyGetValueContentSourceJavaLangInteger1 = (replyGetValueContentSource) == (1);
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // The header group is applied on the same 0xe mask that computed its values;
            // setRecordTime receives the whole record rather than a single field.
            MainContentDataBindingKt.setLikeStatus(this.bt, replyGetValueLikeStatus);
            CommonBindingAdapters.loadRoundAvatar(this.ivAvatar, replyGetValueAvatar);
            ViewBindingAdapters.setVisible(this.ivMediaTag, replyGetValueContentTypeJavaLangInteger2);
            CommonBindingAdapters.loadImage(this.ivMediaTag, replyGetValueContent, null, null, null, null, null, null, null, null);
            CommunityBindingKt.setAvatarVerifyIcon(this.ivVerifyIcon, replyGetValueAttr, null);
            ViewBindingAdapters.setVisible(this.stvTag, replyGetValueContentSourceJavaLangInteger1);
            TextViewBindingAdapters.setValueText(this.tvContent, replyGetValueContent);
            ViewBindingAdapters.setVisible(this.tvContent, replyGetValueContentTypeJavaLangInteger1);
            MainContentDataBindingKt.setNickName(this.tvName, replyGetValueNickName);
            MainContentDataBindingKt.setRecordTime(this.tvRecordTime, replyGetValue);
            TextViewBindingAdapters.setPlainValueText(this.tvRecordTotalCount, replyGetValueLikeAmountToString);
            CommunityBindingKt.setPostTime(this.tvRecordCount, replyGetValueInsertTime);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The list group runs on 0xd: the count is size minus one, then the empty placeholder,
            // then the sublist sent to rvList, which is null when the list is empty or missing.
            MainContentDataBindingKt.setReplyCount(this.replyCount, replyListDataGetValueJavaLangObjectNullSizeReplyListDataGetValueJavaLangObjectNullSize11);
            ViewBindingAdapters.setVisible(this.replyEmptyLl, replyListDataGetValueJavaLangObjectNullSize1);
            RecyclerViewBindingKt.submitList(this.rvList, replyListDataSubList, null, null);
        }
    }
    // dirty flags: 0x1 reply list value, 0x2 first reply value, 0x4 viewModel, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

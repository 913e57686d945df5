/*
 * Declares the idea editor's views as final fields, each assigned once by the constructor from
 * views the concrete subclass has already located, together with the bindable CreateIdeaViewModel
 * field. The subclass implements setViewModel and does all the binding; callers reach the views
 * through these fields.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.module_home_ai.viewModel.CreateIdeaViewModel;

/**
 * Views of the create/edit idea screen: the name and description inputs, the data package, directive, voice and tip actions, plus its bindable view model.
 */
public abstract class ActivityCreateIdeaBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView backView;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView confirmView;

    @NonNull
    public final android.widget.EditText nameEdit;

    @NonNull
    public final android.widget.EditText descEdit;

    @NonNull
    public final android.widget.TextView clearDescView;

    @NonNull
    public final android.widget.TextView directiveView;

    @NonNull
    public final android.widget.TextView voiceInputView;

    @NonNull
    public final android.widget.TextView sceneTipView;

    @NonNull
    public final android.widget.LinearLayout selectDataView;

    @NonNull
    public final android.widget.TextView countText;

    @NonNull
    public final android.widget.TextView summaryText;

    @Bindable
    protected CreateIdeaViewModel mViewModel;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
     * may register. The views are taken positionally, so this order must match the order in which
     * the subclass passes them.
     */
    protected ActivityCreateIdeaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView backView,
            android.widget.TextView titleText,
            android.widget.TextView confirmView,
            android.widget.EditText nameEdit,
            android.widget.EditText descEdit,
            android.widget.TextView clearDescView,
            android.widget.TextView directiveView,
            android.widget.TextView voiceInputView,
            android.widget.TextView sceneTipView,
            android.widget.LinearLayout selectDataView,
            android.widget.TextView countText,
            android.widget.TextView summaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.titleText = titleText;
        this.confirmView = confirmView;
        this.nameEdit = nameEdit;
        this.descEdit = descEdit;
        this.clearDescView = clearDescView;
        this.directiveView = directiveView;
        this.voiceInputView = voiceInputView;
        this.sceneTipView = sceneTipView;
        this.selectDataView = selectDataView;
        this.countText = countText;
        this.summaryText = summaryText;
    }

    /**
     * Implementations must also mark the binding dirty and request a rebind; otherwise the views
     * would keep showing the previous model's values.
     */
    public abstract void setViewModel(@Nullable CreateIdeaViewModel viewModel);

    @Nullable
    public CreateIdeaViewModel getViewModel() {
        return mViewModel;
    }
}

/*
 * Holds the views of the auto-run sheet and its AutoRunViewModel. A generated subclass passes the
 * views to the protected constructor and implements setViewModel. In the subclass, each binding
 * pass rewrites the four run type options and the two fields from the view model, while the close,
 * cancel and confirm views are only stored.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.module_home_ai.viewModel.AutoRunViewModel;

/**
 * Views of the idea auto-run sheet (run type options, period and time fields, actions), plus its bindable view model.
 */
public abstract class DialogIdeaAutoRunBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView closeButton;

    @NonNull
    public final android.widget.TextView dailyOption;

    @NonNull
    public final android.widget.TextView weeklyOption;

    @NonNull
    public final android.widget.TextView monthlyOption;

    @NonNull
    public final android.widget.TextView noneOption;

    @NonNull
    public final android.widget.TextView periodField;

    @NonNull
    public final android.widget.TextView timeField;

    @NonNull
    public final android.widget.TextView cancelButton;

    @NonNull
    public final android.widget.TextView confirmButton;

    /**
     * Set by setViewModel and read on each binding pass. When it is null, no option is selected,
     * the period field is hidden and both texts are set to null.
     */
    @Bindable
    protected AutoRunViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields to track; the subclass
     * passes 3, one for each LiveData it watches.
     */
    protected DialogIdeaAutoRunBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView closeButton,
            android.widget.TextView dailyOption,
            android.widget.TextView weeklyOption,
            android.widget.TextView monthlyOption,
            android.widget.TextView noneOption,
            android.widget.TextView periodField,
            android.widget.TextView timeField,
            android.widget.TextView cancelButton,
            android.widget.TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.dailyOption = dailyOption;
        this.weeklyOption = weeklyOption;
        this.monthlyOption = monthlyOption;
        this.noneOption = noneOption;
        this.periodField = periodField;
        this.timeField = timeField;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    public abstract void setViewModel(@Nullable AutoRunViewModel viewModel);

    /**
     * Null until a view model is set.
     */
    @Nullable
    public AutoRunViewModel getViewModel() {
        return mViewModel;
    }
}

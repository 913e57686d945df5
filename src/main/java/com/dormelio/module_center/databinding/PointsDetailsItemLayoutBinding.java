/*
 * Declares the three text views of a points detail row and the TaskDetailsBean the row shows. The
 * subclass passes in the views it found in the layout and implements setItemData, which fills
 * mItemData for getItemData to return.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.module_center.bean.TaskDetailsBean;

/**
 * Binding of points_details_item_layout.xml.
 */
public abstract class PointsDetailsItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView typeName;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView pointsText;

    /**
     * Null until setItemData is called; the subclass accepts a null bean and then writes null text
     * to every view.
     */
    @Bindable
    protected TaskDetailsBean mItemData;

    protected PointsDetailsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView typeName, TextView timeText, TextView pointsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.typeName = typeName;
        this.timeText = timeText;
        this.pointsText = pointsText;
    }

    public abstract void setItemData(@Nullable TaskDetailsBean itemData);

    @Nullable
    public TaskDetailsBean getItemData() {
        return mItemData;
    }
}

/*
 * Exposes the views of the feedback form: a detail container, two text inputs, an image container,
 * an ImageView and a TextView acting as the submit button. No variable or model is declared.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of act_problem_feed_back.xml.
 */
public abstract class ActProblemFeedBackBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llFeedBackDetail;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final EditText etExtra;

    @NonNull
    public final LinearLayout llImages;

    @NonNull
    public final ImageView ivReportImage;

    @NonNull
    public final TextView btnSubmit;

    /**
     * Stores the six views in the order the subclass casts them; none may be null.
     */
    protected ActProblemFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llFeedBackDetail, EditText etContent, EditText etExtra, LinearLayout llImages, ImageView ivReportImage, TextView btnSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llFeedBackDetail = llFeedBackDetail;
        this.etContent = etContent;
        this.etExtra = etExtra;
        this.llImages = llImages;
        this.ivReportImage = ivReportImage;
        this.btnSubmit = btnSubmit;
    }
}

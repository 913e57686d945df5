/*
 * Builds a bottom sheet in code, with no layout resource, that offers two image sources and a
 * cancel row. The constructor passes the context and listener to initView. initView stores the
 * context so createItemView can build the rows, stacks them with two gray dividers in a vertical
 * white LinearLayout, and sets that as the sheet content. Each source row calls its listener
 * method when a listener exists and then dismisses; the cancel row only dismisses.
 */
package com.dormelio.common.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import resource.ResourceUtils;

public class ImageChooseDialog extends BottomSheetDialog {

    /**
     * Assigned at the start of initView; createItemView reads it, so it must be set before any row
     * is built.
     */
    private Context context;

    public ImageChooseDialog(@NonNull Context context, ImageSourceListener listener) {
        super(context);
        initView(context, listener);
    }

    /**
     * Scales dp by the display density and rounds to whole pixels; for example, 50 dp at density
     * 3.0 gives 150 px.
     */
    private int dpToPx(Context context, float dp) {
        return Math.round(context.getResources().getDisplayMetrics().density * dp);
    }

    /**
     * Each row fills the width, is 50 dp tall and shows centered dark gray text at 17 dp.
     */
    private TextView createItemView(String message) {
        TextView tv = new TextView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                dpToPx(context, 50));
        tv.setBackgroundResource(ResourceUtils.getItemBackgroundRes());
        tv.setLayoutParams(params);
        tv.setText(message);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(0xff333333);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        return tv;
    }

    private void initView(Context context, ImageSourceListener listener) {
        this.context = context;

        LinearLayout parentLinearLayout = new LinearLayout(context);

        LinearLayout.LayoutParams parentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        parentLinearLayout.setOrientation(LinearLayout.VERTICAL);
        parentLinearLayout.setBackgroundColor(Color.WHITE);

        TextView photoAblumTv = createItemView("相册");
        TextView cameraTv = createItemView("相机");
        TextView cancelTv = createItemView("取消");

        View lineView1 = new View(context);
        // This thin divider is fixed at 2 raw pixels, not scaled by density, and sits between the
        // two source rows.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2);
        lineView1.setBackgroundColor(0xffE9E9E9);
        lineView1.setLayoutParams(params);

        // This thicker 6 dp band separates the cancel row from the source rows.
        View lineView2 = new View(context);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                dpToPx(context, 6));
        lineView2.setBackgroundColor(0xffE9E9E9);
        lineView2.setLayoutParams(params1);

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        cameraTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null; the sheet still closes.
                if (null != listener) {
                    listener.onCameraClick();
                }

                dismiss();
            }
        });

        photoAblumTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onAlbumClick();
                }

                dismiss();
            }
        });

        // The explicit indexes fix the order from top to bottom: photoAblumTv, thin divider,
        // cameraTv, thick band, cancelTv.
        parentLinearLayout.addView(photoAblumTv, 0);
        parentLinearLayout.addView(lineView1, 1);
        parentLinearLayout.addView(cameraTv, 2);
        parentLinearLayout.addView(lineView2, 3);
        parentLinearLayout.addView(cancelTv, 4);
        parentLinearLayout.setLayoutParams(parentParams);

        setContentView(parentLinearLayout);
    }


    /**
     * Each callback runs before the sheet dismisses itself.
     */
    public interface ImageSourceListener {

        void onCameraClick();

        void onAlbumClick();
    }
}

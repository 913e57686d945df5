/*
 * Draws the pull-to-refresh header in code, with no layout file. It is a vertical column holding a
 * 28dp loading image and a 12sp grey text line, centred in the header. SmartRefreshLayout reports
 * each state change through onStateChanged, which swaps the text's string resource and leaves the
 * image untouched. The two getters let a host such as RefreshActivity restyle the text or the
 * image after construction.
 */
package com.dormelio.zt_new_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelio.common.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

/**
 * The app's pull-to-refresh header: a loading image over one line of state text.
 */
public class DormelioRefreshHeadView extends InternalAbstract implements RefreshHeader {

    private final ImageView titleImage;
    private final TextView mHeaderText;

    public DormelioRefreshHeadView(Context context) {
        this(context, null);
    }

    public DormelioRefreshHeadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DormelioRefreshHeadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // dp sizes are converted to pixels by hand. At density 3 the 10dp padding is 30 px and the
        // 28dp image is 84 px square.
        float density = getResources().getDisplayMetrics().density;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = (int) (10 * density);
        column.setPadding(0, pad, 0, pad);

        titleImage = new ImageView(context);
        titleImage.setImageResource(R.mipmap.loading_img);
        int size = (int) (28 * density);
        column.addView(titleImage, new LinearLayout.LayoutParams(size, size));

        mHeaderText = new TextView(context);
        mHeaderText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mHeaderText.setTextColor(0xFF999999);
        mHeaderText.setGravity(Gravity.CENTER);
        mHeaderText.setText(R.string.zt_pull_to_refresh);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = (int) (4 * density);
        column.addView(mHeaderText, textParams);

        // The parent is laid out with relative-layout rules, so the full-width column is centred
        // in the header.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(column, lp);
    }

    public TextView getMHeaderText() {
        return mHeaderText;
    }

    public ImageView getTitleImage() {
        return titleImage;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
                               @NonNull RefreshState newState) {
        // Refreshing and RefreshReleased share one text. Every state not listed here, the pull
        // itself included, falls back to the pull prompt.
        switch (newState) {
            case ReleaseToRefresh:
                mHeaderText.setText(R.string.zt_release_to_refresh);
                break;
            case Refreshing:
            case RefreshReleased:
                mHeaderText.setText(R.string.zt_refreshing);
                break;
            case RefreshFinish:
                mHeaderText.setText(R.string.zt_refresh_finish);
                break;
            default:
                mHeaderText.setText(R.string.zt_pull_to_refresh);
                break;
        }
    }
}

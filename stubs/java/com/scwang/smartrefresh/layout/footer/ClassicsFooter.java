// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served):
// a footer with one line of text ("上拉加载更多" / "正在加载..." / "没有更多数据了").
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

/**
 * A footer that is a single centred line of text, without the arrow and progress icons of the
 * library's ClassicsFooter. Its onFinish is the base's no-op, which returns 0, so no finish or
 * failure text is shown and there is no finish delay.
 */
public class ClassicsFooter extends InternalAbstract implements RefreshFooter {

    public static String REFRESH_FOOTER_PULLING = "上拉加载更多";
    public static String REFRESH_FOOTER_LOADING = "正在加载...";
    public static String REFRESH_FOOTER_NOTHING = "没有更多数据了";

    protected final TextView mTitleText;
    protected boolean mNoMoreData;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsFooter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTitleText = new TextView(context);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTitleText.setTextColor(0xFF666666);
        mTitleText.setGravity(Gravity.CENTER);
        mTitleText.setText(REFRESH_FOOTER_PULLING);
        int pad = (int) (14 * getResources().getDisplayMetrics().density);
        mTitleText.setPadding(0, pad, 0, pad);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(mTitleText, lp);
    }

    public ClassicsFooter setPrimaryColorId(@ColorRes int colorId) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorId));
        return this;
    }

    public ClassicsFooter setAccentColorId(@ColorRes int colorId) {
        mTitleText.setTextColor(ContextCompat.getColor(getContext(), colorId));
        return this;
    }

    public ClassicsFooter setTextSizeTitle(float size) {
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) setBackgroundColor(colors[0]);
        if (colors.length > 1) mTitleText.setTextColor(colors[1]);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        mTitleText.setText(noMoreData ? REFRESH_FOOTER_NOTHING : REFRESH_FOOTER_PULLING);
        return true;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (mNoMoreData) return;
        // Here any state but Loading shows the pulling text. The library's footer also shows the
        // loading text on LoadReleased, and has its own texts for ReleaseToLoad and Refreshing.
        mTitleText.setText(newState == RefreshState.Loading ? REFRESH_FOOTER_LOADING : REFRESH_FOOTER_PULLING);
    }
}

package listener;

import android.view.View;

/**
 * <p>Item中子控件的点击监听
 */
public interface OnChildClickListener {
    /**
     * 子控件的点击事件
     * @param childView 点击的子控件
     * @param position 当前的的索引
     */
    void onChildClick(View childView, int position);
    /***
     * 头部的点击监听
     */
    void onHeaderClick(View childView);
}

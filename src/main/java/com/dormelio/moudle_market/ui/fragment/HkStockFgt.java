package com.dormelio.moudle_market.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * 港股页。TYPE_* 是列表各行的数据类型（MarketHuSenBean.dataType），也是 NewHkAdapter 的 view type。
 */
public class HkStockFgt extends Fragment {

    public static final int TYPE_TOP = 1;
    public static final int TYPE_HOT = 2;
    public static final int TYPE_BILLBOARD = 3;
    public static final int TYPE_HOT_LIST = 4;
    public static final int TYPE_BILLBOARD_LIST = 5;
    public static final int TYPE_INDEX = 6;
    public static final int TYPE_HOT_TITLE = 7;
    public static final int TYPE_BILLBOARD_TITLE = 8;
}

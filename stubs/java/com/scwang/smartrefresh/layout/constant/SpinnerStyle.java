// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served):
// how a header or footer moves with the content.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate, Scale, FixedBehind, FixedFront, MatchLayout
}

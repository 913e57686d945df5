// Stand-in for MPAndroidChart 3.1.0 com.github.mikephil.charting.interfaces.datasets.IBarDataSet (not served): called members only.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IBarLineScatterCandleBubbleDataSet<BarEntry> {

    boolean isStacked();

    int getBarShadowColor();

    int getHighLightAlpha();
}

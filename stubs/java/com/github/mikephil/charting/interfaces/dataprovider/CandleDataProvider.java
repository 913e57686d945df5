// Stand-in for MPAndroidChart 3.1.0 com.github.mikephil.charting.interfaces.dataprovider.CandleDataProvider (not served): called members only.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.CandleData;

public interface CandleDataProvider extends BarLineScatterCandleBubbleDataProvider {

    CandleData getCandleData();
}

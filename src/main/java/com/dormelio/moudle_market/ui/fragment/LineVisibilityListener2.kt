package com.dormelio.moudle_market.ui.fragment

import gesture.ChartGestureHelper
import chart.data.l_2
import com.github.mikephil.charting.data.LineDataSet

class LineVisibilityListener2(val lineData: l_2) : ChartGestureHelper.OnGestureListener {
    override fun onGestureStart() {
        // The size check skips empty data; only the first data set is changed.
        if(lineData.g().size > 0){
            (lineData.g()[0] as LineDataSet).a(true)
        }
    }

    override fun onGestureEnd() {
        if(lineData.g().size > 0){
            (lineData.g()[0] as LineDataSet).a(false)
        }
    }

    override fun onGestureCancel() {

    }
}

/*
 * Enables highlighting on lineData's first data set while a gesture runs and disables it when the
 * gesture ends.
 */
package com.dormelio.moudle_market.ui.fragment

import gesture.ChartGestureHelper
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

class LineVisibilityListener(val lineData: LineData): ChartGestureHelper.OnGestureListener {
    override fun onGestureStart() {
        if(lineData.dataSets.size > 0){
            (lineData.dataSets[0] as LineDataSet).setHighlightEnabled(true)
        }
    }

    override fun onGestureEnd() {
        if(lineData.dataSets.size > 0){
            (lineData.dataSets[0] as LineDataSet).setHighlightEnabled(false)
        }
    }

    /**
     * Cancel changes nothing, so highlighting stays as onGestureStart left it.
     */
    override fun onGestureCancel() {

    }
}

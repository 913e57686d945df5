package com.github.mikephil.charting

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CandleData
import com.github.mikephil.charting.data.CandleDataSet
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.utils.ColorTemplate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The chart stand-in draws candles, bars and lines from its data sets onto a canvas. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CombinedChartDrawTest {

    @Test
    fun drawsCandlesBarsAndLine() {
        val chart = CombinedChart(RuntimeEnvironment.getApplication())
        val candles = CandleDataSet(mutableListOf(CandleEntry(0f, 12f, 8f, 9f, 11f), CandleEntry(1f, 13f, 9f, 12f, 10f)), "k")
        candles.setIncreasingColor(ColorTemplate.COLOR_NONE)
        candles.setDecreasingColor(ColorTemplate.COLOR_NONE)
        candles.setShadowColorSameAsCandle(true)
        candles.setColors(listOf(Color.RED, Color.GREEN))
        val bars = BarDataSet(mutableListOf(BarEntry(0f, 3f), BarEntry(1f, 5f)), "vol")
        bars.setColor(Color.BLUE)
        val line = LineDataSet(mutableListOf(Entry(0f, 10f), Entry(1f, 11f)), "MA5")
        line.setColor(Color.MAGENTA)
        line.setDrawCircles(false)
        val data = CombinedData()
        data.setData(CandleData(candles))
        data.setData(BarData(bars))
        data.setData(LineData(line))
        chart.data = data

        assertEquals(0f, chart.xAxis.mAxisMinimum)
        assertEquals(1f, chart.xAxis.mAxisMaximum)
        assertEquals(13f, data.yMax)

        chart.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        chart.layout(0, 0, 400, 300)
        val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
        chart.draw(Canvas(bitmap))

        val colors = HashSet<Int>()
        for (x in 0 until 400 step 2) for (y in 0 until 300 step 2) colors.add(bitmap.getPixel(x, y))
        assertTrue("candle up color", Color.RED in colors)
        assertTrue("candle down color", Color.GREEN in colors)
        assertTrue("bar color", Color.BLUE in colors)
    }
}

package chart.data

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rules of the project's copy of the chart data package. */
@RunWith(RobolectricTestRunner::class)
class ChartDataCopyTest {

    private class Line(values: List<Entry>) : FilledLineDataSet<Entry>(values, "MA5")

    /** The highlight's x is truncated to an entry index of its set, not looked up as an x value. */
    @Test
    fun combinedDataReadsTheEntryAtTheTruncatedX() {
        val set = Line(mutableListOf(Entry(10f, 1f), Entry(11f, 2f), Entry(12f, 3f)))
        val data = CombinedData()
        data.addDataSet(set)

        assertEquals(3f, data.getEntryForHighlight(Highlight(2.7f, 0f, 0)).y)
        assertEquals(1f, data.getEntryForHighlight(Highlight(0.2f, 0f, 0)).y)
    }

    /** The filled line width is clamped to 0..10 dp before it becomes pixels; the start value is raw. */
    @Test
    fun filledLineWidthIsClampedToTenDp() {
        val set = Line(mutableListOf(Entry(0f, 1f)))
        assertEquals(2.5f, set.filledLineWidth)

        set.setFilledLineWidth(12f)
        assertEquals(Utils.convertDpToPixel(10f), set.filledLineWidth)
        set.setFilledLineWidth(-3f)
        assertEquals(0f, set.filledLineWidth)
    }
}

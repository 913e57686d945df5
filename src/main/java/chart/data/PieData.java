package chart.data;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

/**
 * Data-object that represents all the data that is currently displayed in the PieChart.
 */
public class PieData extends ChartData<IPieDataSet> {

    public PieData() {
        super();
    }

    public PieData(IPieDataSet dataSet) {
        super(dataSet);
    }

    /**
     * Returns the entry object found for the given highlight object in the
     * DataSet that corresponds to the highlight object in the chart.
     */
    @Override
    public Entry getEntryForHighlight(Highlight h) {
        // The highlight's x is cast to an int and used as the entry index, so 2.7 selects entry 2.
        return getDataSet().getEntryForIndex((int) h.getX());
    }

    public IPieDataSet getDataSet() {
        // Throws if no data set was added; a pie chart only ever reads the first one.
        return mDataSets.get(0);
    }
    
	/**
	 * Returns the IPieDataSet object found at the given index. Since a Pie
	 * chart only has one DataSet, this method returns either the DataSet or
	 * null.
	 */
	@Override
	public IPieDataSet getDataSetByIndex(int index) {
		return index == 0 ? getDataSet() : null;
	}

    /**
     * Sums the y values of every entry in the single data set; with no entries the result is 0.
     */
    public float getYValueSum() {
        float sum = 0f;
        for (int i = 0; i < getDataSet().getEntryCount(); i++)
            sum += getDataSet().getEntryForIndex(i).getY();
        return sum;
    }
}

package chart.data;

import chartinterfaces.IScatterDataSet;

/**
 * Data object for the scatter chart.
 */
public class ScatterData extends WnrCharFilter<IScatterDataSet> {
}

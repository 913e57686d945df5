package chart.model;

import model.ChartMarkerBean;

/**
 * A row of the fund-flow chart's marker; see ChartMarkerBean.
 */
public class MarkerItem extends ChartMarkerBean {

    public MarkerItem(String title, String value, int color) {
        super(title, value, color);
    }
}

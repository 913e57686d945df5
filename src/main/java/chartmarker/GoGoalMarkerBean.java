package chartmarker;

import model.ChartMarkerBean;

/**
 * A row of the minute chart's marker; see ChartMarkerBean.
 */
public class GoGoalMarkerBean extends ChartMarkerBean {

    public GoGoalMarkerBean(String title, String value, int color) {
        super(title, value, color);
    }
}

package marker;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.dormelio.module_chart.R;

import java.util.ArrayList;
import java.util.List;

import model.ChartMarkerBean;

/**
 * The box of values at the highlighted point of a chart, drawn at the top of the chart on the side
 * away from the finger. Its rows come either from a list of title/value rows set for the current
 * point, or from a time list and up to three titled value lists read at the entry's x.
 */
public class ChartMarkerView extends MarkerView {

    private final LinearLayout container;
    private List<? extends ChartMarkerBean> markerBeans = new ArrayList<>();
    private List<String> timeList;
    private final String[] dataTitles = new String[3];
    private final int[] dataTitleColors = {Color.WHITE, Color.WHITE, Color.WHITE};
    @SuppressWarnings("unchecked")
    private final List<String>[] dataLists = new List[3];

    public ChartMarkerView(Context context) {
        this(context, R.layout.dormelio_marker_view);
    }

    public ChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        container = findViewById(R.id.marker_container);
    }

    /** Rows shown as they are, for the point the caller has just selected. */
    public void setDormeLioMarkerBeans(List<? extends ChartMarkerBean> beans) {
        this.markerBeans = beans == null ? new ArrayList<>() : beans;
        showRows(markerBeans);
    }

    public void setTimeList(List<String> timeList) {
        this.timeList = timeList;
    }

    public void setDataTitle1(String title) {
        dataTitles[0] = title;
    }

    public void setDataTitle2(String title) {
        dataTitles[1] = title;
    }

    public void setDataTitle3(String title) {
        dataTitles[2] = title;
    }

    public void setDataTitleColor1(int color) {
        dataTitleColors[0] = color;
    }

    public void setDataTitleColor2(int color) {
        dataTitleColors[1] = color;
    }

    public void setDataTitleColor3(int color) {
        dataTitleColors[2] = color;
    }

    public void setDataList1(List<String> list) {
        dataLists[0] = list;
    }

    public void setDataList2(List<String> list) {
        dataLists[1] = list;
    }

    public void setDataList3(List<String> list) {
        dataLists[2] = list;
    }

    private void showRows(List<? extends ChartMarkerBean> rows) {
        if (container == null) {
            return;
        }
        container.removeAllViews();
        for (ChartMarkerBean row : rows) {
            LinearLayout line = new LinearLayout(getContext());
            line.setOrientation(LinearLayout.HORIZONTAL);
            line.setGravity(Gravity.CENTER_VERTICAL);
            TextView title = new TextView(getContext());
            title.setTextColor(Color.WHITE);
            title.setTextSize(10);
            title.setText(row.getTitle());
            TextView value = new TextView(getContext());
            value.setTextColor(row.getColor());
            value.setTextSize(10);
            value.setText(row.getValue());
            line.addView(title);
            line.addView(value);
            container.addView(line);
        }
    }

    /** With a time list, the rows are rebuilt from the lists at the entry's x (truncated). */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (timeList != null && e != null) {
            int index = (int) e.getX();
            List<ChartMarkerBean> rows = new ArrayList<>();
            rows.add(new ChartMarkerBean("", index >= 0 && index < timeList.size() ? timeList.get(index) : "--", Color.WHITE));
            for (int i = 0; i < 3; i++) {
                if (dataLists[i] != null && dataTitles[i] != null) {
                    String v = index >= 0 && index < dataLists[i].size() ? dataLists[i].get(index) : "";
                    rows.add(new ChartMarkerBean(dataTitles[i], v, dataTitleColors[i]));
                }
            }
            showRows(rows);
        }
        super.refreshContent(e, highlight);
    }

    /** Touches on the left half put the box at the right edge, the others at the left edge. */
    @Override
    public MPPointF getOffsetForDrawingAtPoint(float x, float y) {
        Chart chart = getChartView();
        float offsetX;
        if (chart != null && chart.getWidth() / 2f > x) {
            offsetX = chart.getWidth() - getWidth() - x;
        } else {
            offsetX = -x;
        }
        return new MPPointF(offsetX, -y);
    }
}

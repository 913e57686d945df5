package model;

/**
 * One row of a chart marker: a title, its value and the value's color.
 */
public class ChartMarkerBean {

    private String title;
    private String value;
    private int color;

    public ChartMarkerBean(String title, String value, int color) {
        this.title = title;
        this.value = value;
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}

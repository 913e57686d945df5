/*
 * Holds a grid cell's title and its selected, clickable and open flags.
 */
package com.dormelio.common.bean;

import java.io.Serializable;

/**
 * One cell of ReportGridView.
 */
public class GridReportSelectBean implements Serializable {
    public String titleName;
    public boolean isSelected;
    public boolean isCanClick = true;
    public boolean isNeedOpen;
}

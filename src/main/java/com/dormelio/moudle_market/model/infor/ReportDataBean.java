/*
 * A report item in public fields: the no-argument constructor leaves everything null, while the
 * two-argument one sets only itemLayoutType and headValueMap, keeping the caller's map itself.
 */
package com.dormelio.moudle_market.model.infor;

import java.util.Map;

public class ReportDataBean {
    public String guid;
    public Integer itemLayoutType;
    public Map<String, Object> headValueMap;
    public String secondClass;
    public String ln_ssp002;
    public String title;

    public ReportDataBean() {
    }

    public ReportDataBean(Integer itemLayoutType, Map<String, Object> headValueMap) {
        this.itemLayoutType = itemLayoutType;
        this.headValueMap = headValueMap;
    }
}

package com.dormelio.module_home_ai.adapter

import com.dormelio.common_ai.bean.ChatReportBean

/** The report-list rows' reports, kept by ChatAdapter per row (see ChatAdapter.loadReportList). */
class ReportListBean {

    /** A row's reports in date order, the order the row shows. */
    data class InfoByDate(val list: List<ChatReportBean>?)
}

/*
 * Opens the source behind a chat reference on a background coroutine. Announcement types fetch a
 * PDF link and open the viewer. Research reports first check access, then either open the report
 * or show a toast. Every other type opens a news listing by keyword.
 */
package com.dormelio.common_ai.utils

import android.annotation.SuppressLint
import com.blankj.utilcode.util.JsonUtils
import com.dormelio.common.bean.PdfShareData
import app.ext.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ai.service.ApiClient
import url.toFullUrl
import app.util.RouteNavigator

object ChatReportUtils {
    @SuppressLint("CheckResult")
    fun openPDF(
        title: String?,
        mMsgId: String?,
        infoCode: String?,
        infoKeyWord: String?,
        infoDataType: Int?,
        pageIndex: Int, // 打开报告的页码
    ) {
        // Only type 13 requests under the "announcement/" prefix; the other announcement types
        // send an empty prefix.
        val announcementType = if (infoDataType == 13) "announcement/" else null
        // A fresh scope on Dispatchers.Default is not tied to any screen, so the request keeps
        // running after the caller is gone.
        CoroutineScope(Dispatchers.Default).launch {
            if (infoDataType == 4 || infoDataType == 13 || infoDataType == 17) {//上市公司公告,调接口取公告PDF路径
                var pdfResp = ApiClient.getInstance().getAiIdeaApi()
                    .getAnnouncementPdfUrl(
                        infoCode.orEmpty(),
                        prefix = announcementType.orEmpty()
                    )
                // When the response carries no data, nothing opens. Otherwise the data's string
                // form is parsed for "file_url", which toFullUrl turns into the PDF link.
                pdfResp.data?.run {
                    PdfShareData(
                        pdfUrl = JsonUtils.getString(this.toString(), "file_url").toFullUrl(),
                        title = infoKeyWord,
                        uType = "2"
                    ).apply {
                        // The page to open at is set after construction because it is not a
                        // constructor argument.
                        this.pageIndex = pageIndex
                    }.let {
                        RouteNavigator.openPdfWithoutContext(it)
                    }
                }

            } else if (infoDataType == 2) {//研报
                var pdfResp = ApiClient.getInstance().getAiIdeaApi().getReportAuthOpr(mMsgId.orEmpty())
                pdfResp.data?.run {
                    // Codes 0 and 200 open the report, and 301 or 302 show a no-permission toast.
                    // Any other code does nothing.
                    val code = JsonUtils.getInt(this.toString(), "code")
                    if (code == 0 || code == 200) {
                        PdfShareData(
                            pdfUrl = JsonUtils.getString(this.toString(), "file_url").toFullUrl(),
                            title = infoKeyWord,
                            uType = "2"
                        ).apply {
                            this.pageIndex = pageIndex
                        }.let {
                            RouteNavigator.openPdfWithoutContext(it)
                        }

                    } else if (code == 301 || code == 302) {
                        showToast("您当前暂未开通研报查看权限")
                    }
                }
            }
            //其他情况跳资讯详情
            else {
                // Only the part before the first "|" is passed on. With a null keyword, the list
                // holds a single null.
                var keyWord = infoKeyWord?.split("|")
                RouteNavigator.openNewsByCategory(
                    if (!title.isNullOrEmpty()) "1" else "",
                    title,
                    arrayListOf(keyWord?.get(0)),
                    infoCode,
                    title
                )
            }
        }
    }


}

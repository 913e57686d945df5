/*
 * Bottom sheet listing the sources behind one chat answer, all taken from the MarkEvent passed in:
 * linked reports in one list and charts or images in the other. initData sets the view model's tab
 * labels from which of the two lists have items, binds one adapter per list, and wires the dismiss
 * actions. Tapping a report hands its fields to ChatReportUtils.openPDF. Tapping a chart either
 * stores its JSON under a random key in a shared LiveData and opens a page that carries that key,
 * or previews the plain image.
 */
package com.dormelio.module_home_ai.ui.dialog

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ext.CollectionUtils
import app.ext.SizeUtils
import app.ext.isValidText
import app.ext.openHtml
import app.helper.ImagePreviewHelper
import com.blankj.utilcode.util.SpanUtils
import com.dormelio.common_ai.bean.BeginChartBean
import com.dormelio.common_ai.bean.ChatLinkedReportBean
import com.dormelio.common_ai.utils.ChatReportUtils
import com.dormelio.common_ai.utils.markwon.MarkEvent
import com.dormelio.common_ai.view.span.RadiusBgSpan
import com.dormelio.lib_common.mvvm.view.BaseFloatBottomDialog
import com.dormelio.modele_home_ai.R
import com.dormelio.modele_home_ai.databinding.DialogChatReportBinding
import com.dormelio.modele_home_ai.databinding.ItemChatReportChartBinding
import com.dormelio.modele_home_ai.databinding.ItemChatReportReportBinding
import com.dormelio.module_home_ai.viewModel.ChatReportViewModel
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import java.util.UUID

class ChatReportDialog(private val markEvent: MarkEvent? = null) : BaseFloatBottomDialog<DialogChatReportBinding, ChatReportViewModel>() {
    private val layoutId = R.layout.dialog_chat_report

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initData() {
        val isOpenReport = CollectionUtils.isNotEmpty(markEvent?.getReportList())
        val isOpenChart = CollectionUtils.isNotEmpty(markEvent?.getChartImageList())

        // Both lists present gives two labels with the report label first; only one list gives
        // just its label; neither gives an empty array.
        mViewModel?.reportOptions = (
            if (isOpenReport && isOpenChart) arrayOf("参考资料", "相关图表") else if (isOpenReport) arrayOf("参考资料") else if (isOpenChart) arrayOf("相关图表") else arrayOf()
          )

        mBinding?.viewModel = mViewModel

        mBinding?.secondList?.let { recyclerView ->
            val adapter = SimpleAdapter<ChatLinkedReportBean.Linked>(R.layout.item_chat_report_report)
            adapter.setOnItemBindListener { binding: ViewDataBinding, linked: ChatLinkedReportBean.Linked, holder: RecyclerView.ViewHolder, position: Int ->
                if (binding is ItemChatReportReportBinding) {
                    SpanUtils.with(binding.reportTextView)
                      .append((if (null != linked.index) {
                            linked.index?.plus(1)
                        } else linked.indexSplice).toString())
                      .append("、")
                      .append(linked.getLinkedTypeText())
                      .setFontSize(SizeUtils.dpToPx(12.5f))
                      .setSpans(RadiusBgSpan(0xFF3573FF.toInt(), 0x1A3573FF, 4f, 5f, 2f, 0f, 6f))
                      .append(linked.name ?: linked.report_title ?: "")
                      .create()

                    binding.root.setOnClickListener { openReport(linked, it) }
                }
            }
            adapter.submitList(markEvent?.getReportList())
            recyclerView.adapter = adapter
        }

        mBinding?.firstList?.let { recyclerView ->
            val adapter = SimpleAdapter<BeginChartBean>(R.layout.item_chat_report_chart)
            adapter.setOnItemBindListener { binding: ViewDataBinding, bean: BeginChartBean, holder: RecyclerView.ViewHolder, position: Int ->
                if (binding is ItemChatReportChartBinding) {
                    // The title falls back through subname and two alternate title fields to an
                    // empty string. An empty title drops the whole "title | " prefix.
                    val reportTitle = bean.subname ?: bean.研报标题 ?: bean.报告标题 ?: ""

                    SpanUtils.with(binding.chartTextView)
                      .append((bean.index?.plus(1)).toString())
                      .append("、")
                      .append(if (isValidText(reportTitle)) "$reportTitle | " else "")
                      .append((if (bean.isChart) bean.showname else bean.图片标题).toString())
                      .setForegroundColor(0xFF3573FF.toInt())
                      .create()

                    binding.root.setOnClickListener { openChart(bean, it) }
                }
            }
            adapter.submitList(markEvent?.getChartImageList())
            recyclerView.adapter = adapter
        }

        mBinding?.optionsLayout?.setOnClickListener { onEmptyClick(it) }

        // Tapping the content frame and tapping the close icon both only dismiss.
        mBinding?.contentFrame?.setOnClickListener { onCloseClick(it) }

        mBinding?.closeIcon?.setOnClickListener { onCancelClick(it) }
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    private fun openReport(linked: ChatLinkedReportBean.Linked, view: View) {
        // The last argument is 0 for every report opened from this list.
        ChatReportUtils.openPDF(
          linked.url,
          linked.guid,
          linked.id,
          linked.name,
          linked.linked_type, 0
          )
    }

    private fun openChart(bean: BeginChartBean, view: View) {
        if (bean.isChart) {
            // A fresh random key per tap keeps each chart's entry distinct; the page gets the key,
            // the tab index and a fixed flow value in its query.
            val mapKey = "tableDetailStr-${UUID.randomUUID()}"

            // Assigns a whole new map, so the LiveData holds only the latest chart's JSON; a null
            // jsonString is stored as an empty string.
            stateAIViewModel?.extraLiveData?.value = hashMapOf(mapKey to (bean.jsonString ?: ""))

            openHtml("http://ai-assistant.example/chat/recommend?tab=${bean.index}&flow=indexResearchProcess&tableDetailId=$mapKey")
        } else {
            // Previews a single image starting at position 0; a missing image URL is passed as an
            // empty string.
            ImagePreviewHelper.previewImages(requireActivity(), listOf(bean.图片url ?: ""), 0, false)
        }
    }

    // Swallows the click.
    private fun onEmptyClick(view: View) {
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }
}

/*
 * Stores the stock's details from setStockInfo and builds the message from them in onCreateDialog,
 * so setStockInfo has to be called before show. The message is the name and code on one line, then
 * a rank line when both the rank and the market count are non-empty, then a score line when the
 * score is non-empty.
 */
package com.dormelio.moudle_market.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * The warning bell of a watch-list row: the stock's name and code, and where its score ranks in
 * its market ("排名 3/120", score 86).
 */
class StockLabelWarnDialog : DialogFragment() {

    private var stockCode: String? = null
    private var stockName: String? = null
    private var source: String? = null
    private var marketRank: String? = null
    private var marketStockNum: String? = null
    private var totalScore: String? = null
    private var symbolType = 0

    fun setStockInfo(stockCode: String?, stockName: String?, source: String?, marketRank: String?, marketStockNum: String?,
                     totalScore: String?, symbolType: Int, activity: Activity?) {
        this.stockCode = stockCode
        this.stockName = stockName
        this.source = source
        this.marketRank = marketRank
        this.marketStockNum = marketStockNum
        this.totalScore = totalScore
        this.symbolType = symbolType
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing name or code becomes empty, and trim removes the leftover space; for example,
        // a null name with code 600000 gives "600000".
        val lines = mutableListOf("${stockName ?: ""} ${stockCode ?: ""}".trim())
        // For example, rank 3 and count 120 give 排名 3/120; a rank without a count gives no rank
        // line.
        if (!marketRank.isNullOrEmpty() && !marketStockNum.isNullOrEmpty()) lines.add("排名 $marketRank/$marketStockNum")
        if (!totalScore.isNullOrEmpty()) lines.add("确定性评分 $totalScore")
        return AlertDialog.Builder(requireContext())
            .setTitle("预警")
            .setMessage(lines.joinToString("\n"))
            .setPositiveButton("知道了") { dialog, _ -> dialog.dismiss() }
            .create()
    }

    fun show(manager: FragmentManager?) {
        if (manager == null || isAdded) return
        show(manager, "StockLabelWarnDialog")
    }

    companion object {
        @JvmStatic
        fun newInstance(): StockLabelWarnDialog = StockLabelWarnDialog()
    }
}

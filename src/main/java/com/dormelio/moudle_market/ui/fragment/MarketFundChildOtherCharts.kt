package com.dormelio.moudle_market.ui.fragment

import app.ext.formatAxisNumber
import app.ext.formatDateString
import com.dormelio.moudle_market.model.ETFPurchaseBean
import com.github.mikephil.charting.formatter.ValueFormatter

// The axes and marker colours of the three charts of MarketFundChildOtherFragment: 场外资金
// (net subscription in 10,000 shares as bars), ETF 规模 (scale in 100,000,000 yuan) and 基金份额
// (shares in 100,000,000), each against the close (right axis, three decimals).

/** 场外资金: the net subscription axis, two decimals. */
class LeftAxisFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = value.toDouble().formatAxisNumber()
}

/** The close axis, three decimals. */
class RightAxisFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = value.toDouble().formatAxisNumber(3)
}

/** The date of the point at the axis value's index, "--" past the ends. */
class XAxisFormatter(val list: List<ETFPurchaseBean>) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = list.getOrNull(value.toInt())?.tdate.formatDateString("yyyy-MM-dd")
}

class ScaleLeftAxisFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = value.toDouble().formatAxisNumber()
}

class ScaleRightAxisFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = value.toDouble().formatAxisNumber(3)
}

class ScaleXAxisFormatter(val list: List<ETFPurchaseBean>) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = list.getOrNull(value.toInt())?.tdate.formatDateString("yyyy-MM-dd")
}

class ShareLeftAxisFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = value.toDouble().formatAxisNumber()
}

class ShareRightAxisFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = value.toDouble().formatAxisNumber(3)
}

class ShareXAxisFormatter(val list: List<ETFPurchaseBean>) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = list.getOrNull(value.toInt())?.tdate.formatDateString("yyyy-MM-dd")
}

/** 场外资金's marker title: red for a net subscription, green for a net redemption, as its bar. */
class UpdateChartOtherColor1(val list: List<String>) : (Int) -> Int {
    override fun invoke(p1: Int): Int = if ((list.getOrNull(p1)?.toDoubleOrNull() ?: 0.0) > 0) -2151099 else -15946952
}

/** The close's marker title takes the close line's colour. */
object UpdateChartOtherColor2 : (Int) -> Int {
    override fun invoke(p1: Int): Int = -30653
}

/** The scale's marker title takes the scale line's colour. */
object UpdateChartScaleColor1 : (Int) -> Int {
    override fun invoke(p1: Int): Int = -13074945
}

object UpdateChartScaleColor2 : (Int) -> Int {
    override fun invoke(p1: Int): Int = -30653
}

object UpdateChartShareColor1 : (Int) -> Int {
    override fun invoke(p1: Int): Int = -13074945
}

object UpdateChartShareColor2 : (Int) -> Int {
    override fun invoke(p1: Int): Int = -30653
}

/*
 * Holds one index constituent stock together with its valuation, trading, profit and forecast
 * figures, and turns them into display text and text colors for a tabbed list. The tabIndex field
 * picks which tab's column layout is used, and the key argument picks a column inside that tab, so
 * getItemValue and getItemColor must be called with the same tab and column numbering. A tabIndex
 * of -1, or any value outside 1–3, matches no branch.
 */
package com.dormelio.moudle_market.model

import app.ext.SizeUtils
import app.ext.formatDate
import app.ext.formatDouble
import app.ext.formatInteger
import app.ext.formatPercent
import app.ext.getStockColor
import app.ext.isValidText
import app.ext.parseDate

/**
 * 指数成分股加上指标数据
 * **/
data class IndexStockPoolBean(
    /** 预期 y1 每股收益*/
    val con_eps_y1:Double?,
    /** 预期 y1 净利润*/
    val con_np_y1:Double?,
    /** 预期 y0 净利润同比*/
    val con_np_yoy_y0:Double?,
    /** 预期 y1 净利润同比*/
    val con_np_yoy_y1:Double?,
    /** 预期 y2 净利润同比*/
    val con_np_yoy_y2:Double?,
    /** 预期 y1 收入*/
    val con_or_y1:Double?,
    /** 预期 y1 收入同比*/
    val con_or_yoy_y1:Double?,
    /** 滚动市净率*/
    val con_pb_roll:Double?,
    /** 滚动市净率 3年分位数*/
    val con_pb_roll_percent_y3:Double?,
    /** 预期 y1 市净率*/
    val con_pb_y1:Double?,
    /** 预期 y1 市盈率*/
    val con_pe_y1:Double?,
    /** 归母净利润*/
    val np_shareholder:Double?,
    /** 归母净利润同比*/
    val np_shareholder_yoy:Double?,
    /** TTM市盈*/
    val pe_ttm:Double?,
    /** TTM市盈（3年分位）*/
    val pe_ttm_percent_y3:Double?,
    /** 一致公告日 12:2023-12-31 00:00:00*/
    val report_date:String?,
    /** ROE*/
    val roe:Double?,
    /** 股票id*/
    val sec_id:String?,
    /** 股票代码*/
    val stock_code:String?,
    /** 股票名称*/
    val stock_name:String?,
    /** 成交额*/
    val tor:Double?,
    /** 成交额同比*/
    val tor_yoy:Double?,
    /** 当期分红额/当期总市值*/
    val bstock_interest_rate:Double?,
    /**PE 适用方法得代码 只有 0、1、2、显示 滚动市净率*/
    val con_type_y1:Int?,
    /**权重*/
    val weight:Double?,
    // 列表Tab标记
    var tabIndex:Int? = -1,
    //排序索引标识
    var orderIndex:Int? = -1,
    // 列表项宽度
    var itemWidth:Int? = SizeUtils.dpToPx(80)
){
    /**
     * True only when con_type_y1 is 0, 1 or 2. A null or any other code gives false, so the
     * rolling PB columns show "--".
     */
    val showPBValue:Boolean
        get() = con_type_y1 in arrayOf(0,1,2)

    /**
     * Starts from opaque dark grey (ARGB 0xFF333333) and only recolors year-over-year columns
     * through getStockColor: keys 2 and 4 on tab 2, and keys 1, 2, 3 and 5 on tab 3. Every other
     * tab and key keeps the grey.
     */
    fun getItemColor(key:Int):Int{
        var textColor = 0xFF333333.toInt()
        when(tabIndex){
            // off = 成交/收益
            2->{
                when(key){
                    2-> textColor = getStockColor(tor_yoy)
                    4->textColor = getStockColor(np_shareholder_yoy)
                }
            }
            // predict = 预测
            3->{
                when(key){
                    1->textColor = getStockColor(con_np_yoy_y0)
                    2->textColor = getStockColor(con_np_yoy_y1)
                    3->textColor = getStockColor(con_np_yoy_y2)
                    5->textColor = getStockColor(con_or_yoy_y1)
                }
            }
        }
        return textColor
    }

    /**
     * Returns null when tabIndex or key matches no branch. Keys are column positions within the
     * current tab, and key 0 is the weight on every tab.
     */
    fun getItemValue(key: Int):String?{
        var value:String? = null
        when(tabIndex){
            // quote = 行情
            1->{
                when(key){
                    // Only weight is divided by 100 before formatPercent, so a weight of 12.5
                    // reaches it as 0.125. A null weight passes null through the safe call.
                    0->value = this.weight?.div(100).formatPercent()
                    1->value = this.pe_ttm.formatDouble()
                    2->value = this.pe_ttm_percent_y3.formatPercent()
                    // Rolling PB is shown only when showPBValue is true. Otherwise "--" is shown.
                    3->value = if(showPBValue) this.con_pb_roll.formatDouble() else "--"
                    4->value = if(showPBValue) this.con_pb_roll_percent_y3.formatPercent() else "--"
                    5->value = this.bstock_interest_rate.formatPercent()
                    6->value = this.roe.formatPercent()
                }
            }
            // off = 成交/收益
            2->{
                when(key){
                    0->value = this.weight?.div(100).formatPercent()
                    // toLong drops the fractional part toward zero before integer formatting. A
                    // null amount stays null.
                    1->value = this.tor?.toLong().formatInteger()
                    2->value = this.tor_yoy.formatPercent()
                    3->{
                        value = this.np_shareholder?.toLong().formatInteger()
                    }
                    4->value = this.np_shareholder_yoy.formatPercent()
                    // For "2023-12-31 00:00:00", the year is "2023" and month 12 maps to Q4, so
                    // the result is "23Q4".
                    5->value = if (isValidText(this.report_date)){
                        val date = this.report_date.parseDate()
                        val year = date.formatDate("yyyy")
                        // A month outside 1–12 leaves the quarter empty, so only the two-digit
                        // year is shown.
                        val quarter =  when(date.formatDate("MM").toInt()){
                            1, 2, 3 -> "Q1"
                            4, 5, 6 -> "Q2"
                            7, 8, 9 -> "Q3"
                            10, 11, 12 -> "Q4"
                            else -> ""
                        }
                        // substring(2,4) requires the formatted year to have at least four
                        // characters, or it throws.
                        year.substring(2,4) + quarter
                    }else "--"
                }
            }
            // predict = 预测
            3->{
                when(key){
                    0->value = this.weight?.div(100).formatPercent()
                    1->value = this.con_np_yoy_y0.formatPercent()
                    2->value = this.con_np_yoy_y1.formatPercent()
                    3->value = this.con_np_yoy_y2.formatPercent()
                    4->value = this.con_np_y1?.toLong().formatInteger()
                    5->value = this.con_or_yoy_y1.formatPercent()
                    6->value = this.con_or_y1?.toLong().formatInteger()
                    7->value = this.con_eps_y1.formatDouble()
                    8->value = this.con_pe_y1.formatDouble()
                    9->value = this.con_pb_y1.formatDouble()
                }
            }
        }

        return value
    }

}

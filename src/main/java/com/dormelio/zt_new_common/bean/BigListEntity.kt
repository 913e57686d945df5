/*
 * Holds rows of optional text, color, type and id; a row's type takes one of the TYPE_ constants
 * below.
 */
package com.dormelio.zt_new_common.bean

data class BigListEntity(val rowDataList: List<Data>?) {

    companion object{
        /**
         * 作者
         */
        const val TYPE_AUTHOR = 1;

        /**
         * 机构
         */
        const val TYPE_ORG = 2;
        /**
         * 涨幅
         */
        const val TYPE_INCREASE = 3;
    }

    /**
     * Builds the list from the given rows in argument order.
     */
    constructor(vararg list:Data):this(list.toMutableList())

    data class Data(val rowText:String?, val rowColor:Int? = null,val rowType:Int? = null, val rowId:Int? = null)
}

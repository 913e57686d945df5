/*
 * Callback that receives a StockCodeUtils result together with an integer code.
 */
package task.scheduling

import task.core.StockCodeUtils

internal interface ResultCallback {

    fun onResult(result: StockCodeUtils<*>, code: Int)
}

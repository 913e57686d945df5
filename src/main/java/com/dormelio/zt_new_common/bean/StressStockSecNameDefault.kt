package com.dormelio.zt_new_common.bean

// Placeholder used when a stock's security name is missing.
internal object StressStockSecNameDefault : () -> String {
    /**
     * Every call returns the same "--" string.
     */
    override fun invoke() = "--"
}

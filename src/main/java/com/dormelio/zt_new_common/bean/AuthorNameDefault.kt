package com.dormelio.zt_new_common.bean

// Placeholder used when an author name is missing.
internal object AuthorNameDefault : () -> String {
    /**
     * Every call returns the same "--" string.
     */
    override fun invoke() = "--"
}

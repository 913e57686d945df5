package com.dormelio.zt_new_common.bean

import app.ext.getOrDefaultLazy

// Uses the child's text, falling back to its target name.
internal object SummaryTextMapper : (MainContentBean.Children?) -> String {
    override fun invoke(children: MainContentBean.Children?): String {
        // A new SummaryTextChildName is built on every call, even when text is present.
        return children?.text.getOrDefaultLazy(SummaryTextChildName(children)).toString()
    }
}

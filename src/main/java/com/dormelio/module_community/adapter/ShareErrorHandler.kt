package com.dormelio.module_community.adapter

import kotlin.jvm.internal.Ref
import pb.b_2

class ShareErrorHandler(
    private val ref             : Ref.ObjectRef<b_2?>
) : (Throwable?) -> Unit {
    /**
     * Logs and releases the held handle; the user sees nothing on failure.
     */
    override fun invoke(p1: Throwable?) {
        p1?.printStackTrace()
        ref.element?.dispose()
    }
}

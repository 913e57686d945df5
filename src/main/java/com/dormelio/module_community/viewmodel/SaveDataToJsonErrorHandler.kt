package com.dormelio.module_community.viewmodel

/**
 * Swallows every throwable. Nothing is logged or shown, so a failed save stays silent.
 */
internal object SaveDataToJsonErrorHandler : (Throwable) -> Unit {

    // errors are ignored
    override fun invoke(throwable: Throwable) {
    }
}

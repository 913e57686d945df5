package com.dormelio.module_community.viewmodel

import android.util.Log

/**
 * Handles every throwable by logging it. Nothing is shown to the user.
 */
internal object SaveDataToJsonErrorHandler : (Throwable) -> Unit {

    // errors are logged
    override fun invoke(throwable: Throwable) {
        Log.e("SaveDataToJson", "Saving data to JSON failed", throwable)
    }
}

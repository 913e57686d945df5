/*
 * Provides one lazily created SdkInitializer shared through getInstance, built with double-checked
 * locking.
 */
package app.helper

import android.app.Application

class SdkInitializer {

    companion object {
        /**
         * Volatile makes an instance written inside the lock visible to threads doing the unlocked
         * first check.
         */
        @Volatile
        private var instance: SdkInitializer? = null

        fun getInstance(): SdkInitializer {
            return instance ?: synchronized(this) {
                instance ?: SdkInitializer().also { instance = it }
            }
        }
    }

    fun init(application: Application) {
    }

    fun setProperties(propertiesValue: String) {
    }

    fun clear() {
    }

    fun updateProperties(propertiesValue: String) {
    }

    fun setMarketType(marketType: String) {
    }
}

package com.dormelio.module_home_ai.ui.activity

/**
 * Whether the AI home is entered for the first time in this process: HomeActivity runs its
 * one-time start-up work (LaunchInitializer, the watch-list load, the update check) only then.
 */
class LaunchState {
    @Volatile
    private var firstLaunch = true

    fun isFirstLaunch(): Boolean = firstLaunch

    fun setFirstLaunch(value: Boolean) {
        firstLaunch = value
    }
}

/** One per process, shared by every HomeActivity. */
val launchState = LaunchState()

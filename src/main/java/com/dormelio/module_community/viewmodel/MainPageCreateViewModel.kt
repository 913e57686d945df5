/*
 * Holds the tab names, which are published only when requestTabs runs, and the tab the page asked
 * to open first.
 */
package com.dormelio.module_community.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel

/**
 * The creators' page tabs; initialTab names the tab to open first.
 */
class MainPageCreateViewModel : BaseViewModel() {

    private val tabs = MutableLiveData<List<String>>()

    var initialTab: String? = null
        private set

    fun setInitialTab(initialTab: String?) {
        this.initialTab = initialTab
    }

    fun requestTabs() {
        // Each call sets a new list, so observers run again even though the names are unchanged.
        tabs.value = listOf("最新", "最热")
    }

    fun tabNames(): LiveData<List<String>> = tabs
}

package com.dormelio.module_community.viewmodel

import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel

/**
 * The combination notes page; its posts are submitted to the list by the page itself.
 */
class ETFCombinationNoteViewModel : RefreshViewModel()

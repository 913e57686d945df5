package listfragment

import com.dormelio.zt_new_common.mvvm.view.BaseListFragment

/** A BaseListFragment set up by [init] (adapter, data source, refresh and load-more switches). */
fun <T : Any> extListFragment(init: BaseListFragment<T>.() -> Unit): BaseListFragment<T> =
    BaseListFragment<T>().apply(init)

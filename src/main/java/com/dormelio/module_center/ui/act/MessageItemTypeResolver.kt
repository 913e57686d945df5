/*
 * Maps each notice-switch item to an adapter view type, taking its itemType and falling back to 1
 * when that is null.
 */
package com.dormelio.module_center.ui.act

import com.dormelio.lib_common.bean.NoticeSwitchBean
import com.dormelio.zt_new_common.mvvm.adapter.SimpleViewTypeAdapter

class MessageItemTypeResolver : SimpleViewTypeAdapter.ItemTypeSelector<NoticeSwitchBean> {
    override fun selectViewType(itemData: NoticeSwitchBean): Int = itemData.itemType ?: 1
}

/*
 * Data binding for a TabLayout. bindTabs sets its titles, sizes, colours, indicator and tab
 * backgrounds, then restyles tab text on each selection through one listener kept per layout. The
 * selected position is bound both ways: setSelectedPosition selects a tab, and
 * setSelectedPositionListener with getSelectedPosition reports the user's choice back to the
 * binding.
 */
package com.dormelio.lib_common.mvvm.bind

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.google.android.material.tabs.TabLayout
import java.util.WeakHashMap

/**
 * Data binding of a TabLayout: its tab titles and look, and the selected position both ways.
 */
object TabLayoutBindingAdapter {

    /**
     * One style listener per layout. Weak keys let a layout be collected while it is still in the
     * map.
     */
    private val styleListeners = WeakHashMap<TabLayout, TabLayout.OnTabSelectedListener>()

    /**
     * Sets the titles (re-using the tabs that a mediator made when their number matches) and the
     * look: height in dp, text sizes in sp, text colours, bold selected text, and an indicator of
     * indicatorWidth x indicatorHeight dp. Null leaves a setting as it is. Of the further settings,
     * the first two are the selected and the other tabs' background colours, the third their corner
     * radius in dp.
     */
    @JvmStatic
    @BindingAdapter(
        value = ["bindTabTitles", "bindTabSelected", "bindTabHeight", "bindTabSelectedTextSize",
            "bindTabTextSize", "bindTabSelectedTextColor", "bindTabTextColor", "bindTabSelectedBold",
            "bindTabPaddingStart", "bindTabPaddingEnd", "bindTabMinWidth", "bindTabIndicatorWidth",
            "bindTabIndicatorHeight", "bindTabIndicatorColor", "bindTabIndicatorRound"],
        requireAll = false
    )
    /**
     * Every setting is optional. Sizes in dp or sp are multiplied by the display density, for
     * example 40 dp at density 3 gives 120 px.
     */
    fun bindTabs(
        tabLayout: TabLayout?,
        titles: Array<String>?,
        selectedIndex: Int? = null,
        tabHeight: Int? = null,
        selectedTextSize: Int? = null,
        textSize: Int? = null,
        selectedTextColor: Int? = null,
        textColor: Int? = null,
        selectedBold: Boolean? = null,
        paddingStart: Int? = null,
        paddingEnd: Int? = null,
        minWidth: Int? = null,
        indicatorWidth: Float? = null,
        indicatorHeight: Float? = null,
        indicatorColor: Int? = null,
        indicatorRound: Boolean? = null,
        vararg more: Any?
    ) {
        // Without a layout there is nothing to set.
        tabLayout ?: return
        val density = tabLayout.resources.displayMetrics.density
        // When the tab count matches, the tabs are only renamed, so tabs and a selection already
        // there are kept. Otherwise they are rebuilt.
        titles?.let { list ->
            if (tabLayout.tabCount == list.size) {
                list.forEachIndexed { i, title -> tabLayout.getTabAt(i)?.text = title }
            } else {
                tabLayout.removeAllTabs()
                // Tabs are added with setSelected false, so adding them selects none of them.
                list.forEach { tabLayout.addTab(tabLayout.newTab().setText(it), false) }
            }
        }
        // Changed only when the view already has layout params. Setting them again makes the
        // layout take the new height.
        tabHeight?.let { h ->
            tabLayout.layoutParams?.let {
                it.height = (h * density).toInt()
                tabLayout.layoutParams = it
            }
        }
        if (selectedTextColor != null || textColor != null) {
            // The !! is reached only when both textColor and the current colours are null, and the
            // if above then guarantees that selectedTextColor is set. Given only a selected
            // colour, the other tabs keep their current default colour.
            val normal = textColor ?: tabLayout.tabTextColors?.defaultColor ?: selectedTextColor!!
            tabLayout.setTabTextColors(normal, selectedTextColor ?: normal)
        }
        (indicatorColor ?: selectedTextColor)?.let { tabLayout.setSelectedTabIndicatorColor(it) }
        // Indicator height in dp becomes px.
        indicatorHeight?.let { tabLayout.setSelectedTabIndicatorHeight((it * density).toInt()) }
        // A fixed-width indicator: a one-layer drawable whose width is w dp (20 dp at density 3
        // gives 60 px), centred and filling the height. Its height is taken from the current
        // indicator.
        indicatorWidth?.let { w ->
            tabLayout.isTabIndicatorFullWidth = false
            tabLayout.setSelectedTabIndicator(LayerDrawable(arrayOf(GradientDrawable().apply { setColor(Color.WHITE); setSize(0, tabLayout.tabSelectedIndicator.intrinsicHeight) })).apply {
                setLayerWidth(0, (w * density).toInt())
                setLayerGravity(0, Gravity.CENTER_HORIZONTAL or Gravity.FILL_VERTICAL)
            })
        }
        if (minWidth != null || paddingStart != null || paddingEnd != null) {
            // The tab views are the children of the layout's first child. Only tabs that exist at
            // this call are changed.
            val strip = tabLayout.getChildAt(0) as? ViewGroup
            for (i in 0 until (strip?.childCount ?: 0)) {
                val tabView = strip!!.getChildAt(i)
                minWidth?.let { tabView.minimumWidth = (it * density).toInt() }
                // Only the given sides change; a null side keeps its current padding.
                tabView.setPadding(
                    paddingStart?.let { (it * density).toInt() } ?: tabView.paddingLeft, tabView.paddingTop,
                    paddingEnd?.let { (it * density).toInt() } ?: tabView.paddingRight, tabView.paddingBottom
                )
            }
        }
        // The extra arguments are positional: 0 is the selected background, 1 the other
        // background, 2 the corner radius in dp. An entry that is not an Int counts as absent.
        val selectedBg = more.getOrNull(0) as? Int
        val bg = more.getOrNull(1) as? Int
        if (selectedBg != null || bg != null) {
            // A missing colour becomes transparent. The radius is multiplied by density, for
            // example 4 dp at 2.75 gives 11 px.
            val shape = { color: Int? -> GradientDrawable().apply { setColor(color ?: Color.TRANSPARENT); cornerRadius = ((more.getOrNull(2) as? Int) ?: 0) * density } }
            val strip = tabLayout.getChildAt(0) as? ViewGroup
            for (i in 0 until (strip?.childCount ?: 0)) {
                // The selected state is added before the empty state set. StateListDrawable uses
                // the first match, and the empty set matches every state.
                strip!!.getChildAt(i).background = StateListDrawable().apply {
                    addState(intArrayOf(android.R.attr.state_selected), shape(selectedBg))
                    addState(intArrayOf(), shape(bg))
                }
            }
        }
        // The selected tab uses selectedTextSize, falling back to textSize; the others use the
        // reverse order. Bold changes only when selectedBold is true.
        val style: (TabLayout.Tab?, Boolean) -> Unit = { tab, selected ->
            (tab?.view?.let { findText(it) })?.let { text ->
                val size = if (selected) selectedTextSize ?: textSize else textSize ?: selectedTextSize
                size?.let { text.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat()) }
                if (selectedBold == true) text.paint.isFakeBoldText = selected
            }
        }
        // The listener reacts only to later changes, so the current tabs are styled once here.
        for (i in 0 until tabLayout.tabCount) {
            style(tabLayout.getTabAt(i), i == tabLayout.selectedTabPosition)
        }
        val styleListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) = style(tab, true)
            override fun onTabUnselected(tab: TabLayout.Tab?) = style(tab, false)
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }
        // put returns the listener from an earlier binding. Removing it keeps old sizes from being
        // applied along with the new ones.
        styleListeners.put(tabLayout, styleListener)?.let { tabLayout.removeOnTabSelectedListener(it) }
        tabLayout.addOnTabSelectedListener(styleListener)
        // Selected last, so the new style listener restyles the tab that becomes selected.
        selectedIndex?.let { setSelectedPosition(tabLayout, it) }
    }

    /**
     * Same as bindTabs.
     */
    @JvmStatic
    fun setupTabs(
        tabLayout: TabLayout?,
        titles: Array<String>?,
        selectedIndex: Int? = null,
        tabHeight: Int? = null,
        selectedTextSize: Int? = null,
        textSize: Int? = null,
        selectedTextColor: Int? = null,
        textColor: Int? = null,
        selectedBold: Boolean? = null,
        paddingStart: Int? = null,
        paddingEnd: Int? = null,
        minWidth: Int? = null,
        indicatorWidth: Float? = null,
        indicatorHeight: Float? = null,
        indicatorColor: Int? = null,
        indicatorRound: Boolean? = null
    ) = bindTabs(
        tabLayout, titles, selectedIndex, tabHeight, selectedTextSize, textSize, selectedTextColor,
        textColor, selectedBold, paddingStart, paddingEnd, minWidth, indicatorWidth, indicatorHeight,
        indicatorColor, indicatorRound
    )

    /**
     * Depth-first, so the first TextView in child order wins. Returns null when the view has none.
     */
    private fun findText(view: android.view.View): TextView? {
        if (view is TextView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findText(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    @JvmStatic
    @BindingAdapter("bindTabSelectedPosition")
    fun setSelectedPosition(tabLayout: TabLayout?, position: Int?) {
        tabLayout ?: return
        position ?: return
        // An already selected tab is not selected again, so no extra select event reaches the
        // inverse binding. An index out of range gives no tab and changes nothing.
        if (tabLayout.selectedTabPosition != position) {
            tabLayout.getTabAt(position)?.select()
        }
    }

    /**
     * TabLayout gives -1 when no tab is selected.
     */
    @JvmStatic
    @InverseBindingAdapter(attribute = "bindTabSelectedPosition", event = "bindTabSelectedPositionAttrChanged")
    fun getSelectedPosition(tabLayout: TabLayout?): Int? = tabLayout?.selectedTabPosition

    @JvmStatic
    @BindingAdapter("bindTabSelectedPositionAttrChanged")
    fun setSelectedPositionListener(tabLayout: TabLayout?, listener: InverseBindingListener?) {
        tabLayout ?: return
        listener ?: return
        // Only a selection changes the position, so unselect and reselect do not notify the
        // binding.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) = listener.onChange()
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }
}

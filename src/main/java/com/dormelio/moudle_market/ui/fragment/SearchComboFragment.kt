package com.dormelio.moudle_market.ui.fragment

/**
 * The search screen's 组合 tab: the portfolios matching the search text (page type 20).
 */
class SearchComboFragment : SearchPageFragment(20)

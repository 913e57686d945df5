package com.dormelio.moudle_market.ui.fragment

/**
 * The search screen's 基金 tab: fund products, managers and institutions matching the search text
 * (page type 1).
 */
class SearchFundFragment : SearchPageFragment(1)

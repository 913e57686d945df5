package com.dormelio.moudle_market.ui.fragment

/**
 * The search screen's 社区 tab: topics, tags, users and posts matching the search text (page type 8).
 */
class SearchCommunityFragment : SearchPageFragment(8)

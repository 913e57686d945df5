package com.dormelio.moudle_market;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dormelio.moudle_market.databinding.ReportNewHeadLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.RiLiLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalAnnoncementItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalCombinationItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalCommunityTagItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalCommunityTopicHotItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalCommunityTopicItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalCommunityUserItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalCommunityVideoItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalDrawerItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalEtfItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalFundInstitutionItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalFundManagerItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalFundProductItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalFundTitleBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalGrayEmptyBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalHistoryItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalHistoryTitleBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalItemTitleBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalListEmptyLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalLiveRecommendBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalLiveRecordItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalMoreItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalNewItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalNormalHistoryItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalPrivateInstitutionItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalPrivateManagerItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalPrivateProductItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalRecommendMoreBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalRecommendStockItemViewBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalReportHotBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalReportImageItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalReportItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalReportListCountBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalReportRecommendBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalStockHistoryItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalStockHotBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalStockRecommendBindingImpl;
import com.dormelio.moudle_market.databinding.ShareInteractLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.SimpleSearchFundProductItemBindingImpl;
import com.dormelio.moudle_market.databinding.SimpleSearchPrivateProductItemBindingImpl;
import com.dormelio.moudle_market.databinding.SimpleSearchStockItemBindingImpl;
import com.dormelio.moudle_market.databinding.StockChartPopRecyclerLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.StockDetailGonggaoItemBindingImpl;
import com.dormelio.moudle_market.databinding.StockDetailNewsHotStockLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.StockDetailNewsItemBindingImpl;
import com.dormelio.moudle_market.databinding.StockDetailYanbaoItemBindingImpl;
import com.dormelio.moudle_market.databinding.StockElementLookAllBindingImpl;
import com.dormelio.moudle_market.databinding.StockHkTenContentGridLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.StockHkTenContentItemLayoutBindingImpl;

/**
 * Maps a numeric layout id, together with the tag found on the view, to the matching binding
 * class. Ids 251 to 300 are handled here, and each id names exactly one layout. An id with no case
 * produces null; a listed id with the wrong tag produces an IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 251..300 after checking the view's tag.
    private final ViewDataBinding createBindingForLayouts251To300(DataBindingComponent component, View view, int layoutId, Object tag) {
        // This switch has no default branch. An id outside 251..300 matches no case and reaches
        // the final return null instead of throwing. Callers must treat null as "not handled by
        // this range". That differs from the exception thrown for a known id whose view carries
        // the wrong tag.
        switch (layoutId) {
            // Every case has the same two steps: compare the tag first, then construct. That order
            // means a binding constructor is only ever handed a view whose tag names that
            // constructor's own layout. If construction ran before the check, a mismatched view
            // would reach the constructor before any error was raised.
            case  251: {
                // The literal is the receiver of equals, so a null tag simply compares false and
                // falls through to the throw below, where the message reads "Received: null". It
                // does not raise a NullPointerException. The match is exact and case-sensitive and
                // covers the whole string, including the "layout/" prefix and the "_0" suffix. A
                // tag that differs only in its suffix is rejected like any other.
                if ("layout/report_new_head_layout_0".equals(tag)) {
                    // Each call constructs a new binding object. Nothing in this method caches
                    // earlier results, so two calls for the same view yield two separate
                    // instances. The component and view are passed through unchanged, and neither
                    // is checked for null here.
                    return new ReportNewHeadLayoutBindingImpl(component, view);
                }
                // This is reached when the id is known but the view's tag belongs to something
                // else. For example, a caller might pass id 251 with a view inflated from a
                // different layout. The message names the layout expected for this id and echoes
                // the received tag, so the mismatch can be traced from the log alone.
                throw new IllegalArgumentException("The tag for report_new_head_layout is invalid. Received: " + tag);
            }
            case  252: {
                if ("layout/ri_li_layout_0".equals(tag)) {
                    return new RiLiLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ri_li_layout is invalid. Received: " + tag);
            }
            case  253: {
                if ("layout/search_total_annoncement_item_0".equals(tag)) {
                    return new SearchTotalAnnoncementItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_annoncement_item is invalid. Received: " + tag);
            }
            case  254: {
                if ("layout/search_total_combination_item_0".equals(tag)) {
                    return new SearchTotalCombinationItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_combination_item is invalid. Received: " + tag);
            }
            case  255: {
                if ("layout/search_total_community_tag_item_0".equals(tag)) {
                    return new SearchTotalCommunityTagItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_community_tag_item is invalid. Received: " + tag);
            }
            case  256: {
                if ("layout/search_total_community_topic_hot_item_0".equals(tag)) {
                    return new SearchTotalCommunityTopicHotItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_community_topic_hot_item is invalid. Received: " + tag);
            }
            case  257: {
                if ("layout/search_total_community_topic_item_0".equals(tag)) {
                    return new SearchTotalCommunityTopicItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_community_topic_item is invalid. Received: " + tag);
            }
            case  258: {
                if ("layout/search_total_community_user_item_0".equals(tag)) {
                    return new SearchTotalCommunityUserItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_community_user_item is invalid. Received: " + tag);
            }
            case  259: {
                if ("layout/search_total_community_video_item_0".equals(tag)) {
                    return new SearchTotalCommunityVideoItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_community_video_item is invalid. Received: " + tag);
            }
            case  260: {
                if ("layout/search_total_drawer_item_0".equals(tag)) {
                    return new SearchTotalDrawerItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_drawer_item is invalid. Received: " + tag);
            }
            case  261: {
                if ("layout/search_total_etf_item_0".equals(tag)) {
                    return new SearchTotalEtfItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_etf_item is invalid. Received: " + tag);
            }
            case  262: {
                if ("layout/search_total_fund_institution_item_0".equals(tag)) {
                    return new SearchTotalFundInstitutionItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_fund_institution_item is invalid. Received: " + tag);
            }
            case  263: {
                if ("layout/search_total_fund_manager_item_0".equals(tag)) {
                    return new SearchTotalFundManagerItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_fund_manager_item is invalid. Received: " + tag);
            }
            case  264: {
                if ("layout/search_total_fund_product_item_0".equals(tag)) {
                    return new SearchTotalFundProductItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_fund_product_item is invalid. Received: " + tag);
            }
            case  265: {
                if ("layout/search_total_fund_title_0".equals(tag)) {
                    return new SearchTotalFundTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_fund_title is invalid. Received: " + tag);
            }
            // Worked example: id 266 with tag "layout/search_total_gray_empty_0" returns a
            // SearchTotalGrayEmptyBindingImpl. The same id with tag
            // "layout/search_total_list_empty_layout_0" throws, even though that tag is valid for
            // id 270. Each case tests only its own string, and tags are never looked up across
            // cases.
            case  266: {
                if ("layout/search_total_gray_empty_0".equals(tag)) {
                    return new SearchTotalGrayEmptyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_gray_empty is invalid. Received: " + tag);
            }
            case  267: {
                if ("layout/search_total_history_item_0".equals(tag)) {
                    return new SearchTotalHistoryItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_history_item is invalid. Received: " + tag);
            }
            case  268: {
                if ("layout/search_total_history_title_0".equals(tag)) {
                    return new SearchTotalHistoryTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_history_title is invalid. Received: " + tag);
            }
            case  269: {
                if ("layout/search_total_item_title_0".equals(tag)) {
                    return new SearchTotalItemTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_item_title is invalid. Received: " + tag);
            }
            case  270: {
                if ("layout/search_total_list_empty_layout_0".equals(tag)) {
                    return new SearchTotalListEmptyLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_list_empty_layout is invalid. Received: " + tag);
            }
            case  271: {
                if ("layout/search_total_live_recommend_0".equals(tag)) {
                    return new SearchTotalLiveRecommendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_live_recommend is invalid. Received: " + tag);
            }
            case  272: {
                if ("layout/search_total_live_record_item_0".equals(tag)) {
                    return new SearchTotalLiveRecordItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_live_record_item is invalid. Received: " + tag);
            }
            case  273: {
                if ("layout/search_total_more_item_0".equals(tag)) {
                    return new SearchTotalMoreItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_more_item is invalid. Received: " + tag);
            }
            case  274: {
                if ("layout/search_total_new_item_0".equals(tag)) {
                    return new SearchTotalNewItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_new_item is invalid. Received: " + tag);
            }
            case  275: {
                if ("layout/search_total_normal_history_item_0".equals(tag)) {
                    return new SearchTotalNormalHistoryItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_normal_history_item is invalid. Received: " + tag);
            }
            case  276: {
                if ("layout/search_total_private_institution_item_0".equals(tag)) {
                    return new SearchTotalPrivateInstitutionItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_private_institution_item is invalid. Received: " + tag);
            }
            case  277: {
                if ("layout/search_total_private_manager_item_0".equals(tag)) {
                    return new SearchTotalPrivateManagerItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_private_manager_item is invalid. Received: " + tag);
            }
            case  278: {
                if ("layout/search_total_private_product_item_0".equals(tag)) {
                    return new SearchTotalPrivateProductItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_private_product_item is invalid. Received: " + tag);
            }
            case  279: {
                if ("layout/search_total_recommend_more_0".equals(tag)) {
                    return new SearchTotalRecommendMoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_recommend_more is invalid. Received: " + tag);
            }
            case  280: {
                if ("layout/search_total_recommend_stock_item_view_0".equals(tag)) {
                    return new SearchTotalRecommendStockItemViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_recommend_stock_item_view is invalid. Received: " + tag);
            }
            case  281: {
                if ("layout/search_total_report_hot_0".equals(tag)) {
                    return new SearchTotalReportHotBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_report_hot is invalid. Received: " + tag);
            }
            case  282: {
                if ("layout/search_total_report_image_item_0".equals(tag)) {
                    return new SearchTotalReportImageItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_report_image_item is invalid. Received: " + tag);
            }
            case  283: {
                if ("layout/search_total_report_item_0".equals(tag)) {
                    return new SearchTotalReportItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_report_item is invalid. Received: " + tag);
            }
            case  284: {
                if ("layout/search_total_report_list_count_0".equals(tag)) {
                    return new SearchTotalReportListCountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_report_list_count is invalid. Received: " + tag);
            }
            case  285: {
                if ("layout/search_total_report_recommend_0".equals(tag)) {
                    return new SearchTotalReportRecommendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_report_recommend is invalid. Received: " + tag);
            }
            case  286: {
                if ("layout/search_total_stock_history_item_0".equals(tag)) {
                    return new SearchTotalStockHistoryItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_stock_history_item is invalid. Received: " + tag);
            }
            case  287: {
                if ("layout/search_total_stock_hot_0".equals(tag)) {
                    return new SearchTotalStockHotBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_stock_hot is invalid. Received: " + tag);
            }
            case  288: {
                if ("layout/search_total_stock_recommend_0".equals(tag)) {
                    return new SearchTotalStockRecommendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_stock_recommend is invalid. Received: " + tag);
            }
            case  289: {
                if ("layout/share_interact_layout_0".equals(tag)) {
                    return new ShareInteractLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for share_interact_layout is invalid. Received: " + tag);
            }
            case  290: {
                if ("layout/simple_search_fund_product_item_0".equals(tag)) {
                    return new SimpleSearchFundProductItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for simple_search_fund_product_item is invalid. Received: " + tag);
            }
            case  291: {
                if ("layout/simple_search_private_product_item_0".equals(tag)) {
                    return new SimpleSearchPrivateProductItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for simple_search_private_product_item is invalid. Received: " + tag);
            }
            case  292: {
                if ("layout/simple_search_stock_item_0".equals(tag)) {
                    return new SimpleSearchStockItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for simple_search_stock_item is invalid. Received: " + tag);
            }
            case  293: {
                if ("layout/stock_chart_pop_recycler_layout_0".equals(tag)) {
                    return new StockChartPopRecyclerLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for stock_chart_pop_recycler_layout is invalid. Received: " + tag);
            }
            case  294: {
                if ("layout/stock_detail_gonggao_item_0".equals(tag)) {
                    return new StockDetailGonggaoItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for stock_detail_gonggao_item is invalid. Received: " + tag);
            }
            case  295: {
                if ("layout/stock_detail_news_hot_stock_layout_0".equals(tag)) {
                    return new StockDetailNewsHotStockLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for stock_detail_news_hot_stock_layout is invalid. Received: " + tag);
            }
            case  296: {
                if ("layout/stock_detail_news_item_0".equals(tag)) {
                    return new StockDetailNewsItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for stock_detail_news_item is invalid. Received: " + tag);
            }
            case  297: {
                if ("layout/stock_detail_yanbao_item_0".equals(tag)) {
                    return new StockDetailYanbaoItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for stock_detail_yanbao_item is invalid. Received: " + tag);
            }
            case  298: {
                if ("layout/stock_element_look_all_0".equals(tag)) {
                    return new StockElementLookAllBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for stock_element_look_all is invalid. Received: " + tag);
            }
            case  299: {
                if ("layout/stock_hk_ten_content_grid_layout_0".equals(tag)) {
                    return new StockHkTenContentGridLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for stock_hk_ten_content_grid_layout is invalid. Received: " + tag);
            }
            // This is the upper end of this method's range, so id 301 or above falls through to
            // the null return. Each layout needs both an id here and its tag string. If one is
            // changed without the other, every valid view for that layout fails the check and
            // throws.
            case  300: {
                if ("layout/stock_hk_ten_content_item_layout_0".equals(tag)) {
                    return new StockHkTenContentItemLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for stock_hk_ten_content_item_layout is invalid. Received: " + tag);
            }
        }
        // This is reached only for ids with no case above, because every listed case either
        // returns a binding or throws. The tag is never examined on this path. A null result
        // therefore says nothing about whether the tag was valid; a bad tag paired with an
        // unlisted id also ends here.
        return null;
    }
}

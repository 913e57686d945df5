package com.dormelio.moudle_market;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dormelio.moudle_market.databinding.LayoutPopGrowthMarketBindingImpl;
import com.dormelio.moudle_market.databinding.LayoutShareIndexStockBindingImpl;
import com.dormelio.moudle_market.databinding.LayoutStockDetailBottomBindingImpl;
import com.dormelio.moudle_market.databinding.LayoutStockDetailContentViewBindingImpl;
import com.dormelio.moudle_market.databinding.LayoutStockDetailTopBarBindingImpl;
import com.dormelio.moudle_market.databinding.LayoutWeekRelativeBindingImpl;
import com.dormelio.moudle_market.databinding.LinkFundEtfItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.MaketFundChildRecyclerBarItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.MaketFundChlidRecyclerItemHeadBindingImpl;
import com.dormelio.moudle_market.databinding.MarketChildFundsItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.MarketDetailMoreItemBindingImpl;
import com.dormelio.moudle_market.databinding.MarketFundChildRecyclerItemTongChartLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.MarketFundChildRecyclerItemTongValuesLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.MarketFundChlidRecyclerItemEtfPeriodBindingImpl;
import com.dormelio.moudle_market.databinding.MarketFundChlidRecyclerItemFundCrlireBindingImpl;
import com.dormelio.moudle_market.databinding.MarketFundChlidRecyclerItemTongValuesBindingImpl;
import com.dormelio.moudle_market.databinding.MarketFundFragmentBindingImpl;
import com.dormelio.moudle_market.databinding.MarketItemBankuaiViewholderBindingImpl;
import com.dormelio.moudle_market.databinding.MarketItemDividerViewholderBindingImpl;
import com.dormelio.moudle_market.databinding.MarketItemGridviewViewholderBindingImpl;
import com.dormelio.moudle_market.databinding.MarketItemQuanqiuViewholderBindingImpl;
import com.dormelio.moudle_market.databinding.MarketItemmntitleViewholderBindingImpl;
import com.dormelio.moudle_market.databinding.MarketItemnormalViewholderBindingImpl;
import com.dormelio.moudle_market.databinding.MarketItemzsViewholderBindingImpl;
import com.dormelio.moudle_market.databinding.MarketNewMainZijinViewpagerBindingImpl;
import com.dormelio.moudle_market.databinding.MarketTabLeftItemBindingImpl;
import com.dormelio.moudle_market.databinding.MarketTabRightItemBindingImpl;
import com.dormelio.moudle_market.databinding.MarketZsItemViewBindingImpl;
import com.dormelio.moudle_market.databinding.MarketZsItempartViewBindingImpl;
import com.dormelio.moudle_market.databinding.MarketZsViewBindingImpl;
import com.dormelio.moudle_market.databinding.PerformanceItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.RecyclerHsItemChartLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.RecyclerHsItemFundLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.RecyclerHsItemGroupLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.RecyclerHsItemIconLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.RecyclerHsItemIndexLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.RecyclerHsItemRankLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.RecyclerHsItemRankTabLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.RecyclerHsItemShortLineLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.RecyclerHsItemTabLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.RecyclerHsRankTabLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.RecyclerItemHsGroupNameBindingImpl;
import com.dormelio.moudle_market.databinding.RecyclerItemHsRankTabLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.RecyclerItemHsTabLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.RecyclerPlateItemFundLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.RecyclerPlateItemGridLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.RecyclerPlateItemHqLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.RecyclerPlateItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.RecyclerPlateItemShakeLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.RecyclerPlateItemTranLayoutBindingImpl;

/**
 * Resolves a view's binding from two inputs: an int id that picks the layout and the view's tag,
 * which must confirm that layout. Within this range each id is paired with exactly one layout name
 * and one binding class, so the id, the tag string and the class must always change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  // Maps internal layout ids 201-250 to their binding implementations, checking the tag of each view.
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    // Every case either returns or throws, so control never falls through into the next case. A
    // new case must keep that shape, or it would run on into the following layout's check.
    switch(internalId) {
      case  201: {
        // The literal sits on the left of equals, so a null tag does not throw
        // NullPointerException. It fails the match and reaches the IllegalArgumentException below,
        // whose message then reads "Received: null".
        if ("layout/layout_pop_growth_market_0".equals(tag)) {
          // Only the exact string "layout/" + name + "_0" is accepted. A tag with any other folder
          // prefix or numeric suffix does not match and throws. For example, 201 with
          // "layout/layout_pop_growth_market_1" is rejected.
          return new LayoutPopGrowthMarketBindingImpl(bindingComponent, view);
        }
        // A known id with a wrong tag is an error here. Only an id outside 201-250 gets the quiet
        // null at the end.
        throw new IllegalArgumentException("The tag for layout_pop_growth_market is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/layout_share_index_stock_0".equals(tag)) {
          return new LayoutShareIndexStockBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_index_stock is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/layout_stock_detail_bottom_0".equals(tag)) {
          return new LayoutStockDetailBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_stock_detail_bottom is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/layout_stock_detail_content_view_0".equals(tag)) {
          return new LayoutStockDetailContentViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_stock_detail_content_view is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/layout_stock_detail_top_bar_0".equals(tag)) {
          return new LayoutStockDetailTopBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_stock_detail_top_bar is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/layout_week_relative_0".equals(tag)) {
          return new LayoutWeekRelativeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_week_relative is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/link_fund_etf_item_layout_0".equals(tag)) {
          return new LinkFundEtfItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for link_fund_etf_item_layout is invalid. Received: " + tag);
      }
      case  208: {
        // The tag and the message spell the layout name exactly as the binding class does
        // ("maket", "chlid"). Matching is an exact string compare, so changing the spelling in one
        // place alone makes this case always throw.
        if ("layout/maket_fund_child_recycler_bar_item_layout_0".equals(tag)) {
          return new MaketFundChildRecyclerBarItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for maket_fund_child_recycler_bar_item_layout is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/maket_fund_chlid_recycler_item_head_0".equals(tag)) {
          return new MaketFundChlidRecyclerItemHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for maket_fund_chlid_recycler_item_head is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/market_child_funds_item_layout_0".equals(tag)) {
          return new MarketChildFundsItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_child_funds_item_layout is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/market_detail_more_item_0".equals(tag)) {
          return new MarketDetailMoreItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_detail_more_item is invalid. Received: " + tag);
      }
      case  212: {
        // Ids 212 and 213 ("market_fund_child_..._tong_*_layout") and 216
        // ("market_fund_chlid_..._tong_values") are three separate layouts with separate binding
        // classes. Their names differ only slightly and must not be merged.
        if ("layout/market_fund_child_recycler_item_tong_chart_layout_0".equals(tag)) {
          return new MarketFundChildRecyclerItemTongChartLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_fund_child_recycler_item_tong_chart_layout is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/market_fund_child_recycler_item_tong_values_layout_0".equals(tag)) {
          return new MarketFundChildRecyclerItemTongValuesLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_fund_child_recycler_item_tong_values_layout is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/market_fund_chlid_recycler_item_etf_period_0".equals(tag)) {
          return new MarketFundChlidRecyclerItemEtfPeriodBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_fund_chlid_recycler_item_etf_period is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/market_fund_chlid_recycler_item_fund_crlire_0".equals(tag)) {
          return new MarketFundChlidRecyclerItemFundCrlireBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_fund_chlid_recycler_item_fund_crlire is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/market_fund_chlid_recycler_item_tong_values_0".equals(tag)) {
          return new MarketFundChlidRecyclerItemTongValuesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_fund_chlid_recycler_item_tong_values is invalid. Received: " + tag);
      }
      case  217: {
        // Worked case: id 217 with tag "layout/market_fund_fragment_0" returns a new
        // MarketFundFragmentBindingImpl. The same id with tag "layout/market_zs_view_0" throws and
        // names market_fund_fragment in the message.
        if ("layout/market_fund_fragment_0".equals(tag)) {
          return new MarketFundFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_fund_fragment is invalid. Received: " + tag);
      }
      case  218: {
        // From 218 to 224 the layout names follow the pattern "market_item*_viewholder". Some run
        // words together ("itemmntitle", "itemnormal", "itemzs"), and each tag must keep that
        // exact form to match.
        if ("layout/market_item_bankuai_viewholder_0".equals(tag)) {
          return new MarketItemBankuaiViewholderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_item_bankuai_viewholder is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/market_item_divider_viewholder_0".equals(tag)) {
          return new MarketItemDividerViewholderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_item_divider_viewholder is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/market_item_gridview_viewholder_0".equals(tag)) {
          return new MarketItemGridviewViewholderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_item_gridview_viewholder is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/market_item_quanqiu_viewholder_0".equals(tag)) {
          return new MarketItemQuanqiuViewholderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_item_quanqiu_viewholder is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/market_itemmntitle_viewholder_0".equals(tag)) {
          return new MarketItemmntitleViewholderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_itemmntitle_viewholder is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/market_itemnormal_viewholder_0".equals(tag)) {
          return new MarketItemnormalViewholderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_itemnormal_viewholder is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/market_itemzs_viewholder_0".equals(tag)) {
          return new MarketItemzsViewholderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_itemzs_viewholder is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/market_new_main_zijin_viewpager_0".equals(tag)) {
          return new MarketNewMainZijinViewpagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_new_main_zijin_viewpager is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/market_tab_left_item_0".equals(tag)) {
          return new MarketTabLeftItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_tab_left_item is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/market_tab_right_item_0".equals(tag)) {
          return new MarketTabRightItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_tab_right_item is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/market_zs_item_view_0".equals(tag)) {
          return new MarketZsItemViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_zs_item_view is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/market_zs_itempart_view_0".equals(tag)) {
          return new MarketZsItempartViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_zs_itempart_view is invalid. Received: " + tag);
      }
      case  230: {
        // Id 240 (recycler_hs_item_tab_layout) and id 244 (recycler_item_hs_tab_layout) differ
        // only in word order. They are distinct layouts with distinct bindings.
        if ("layout/market_zs_view_0".equals(tag)) {
          return new MarketZsViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_zs_view is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/performance_item_layout_0".equals(tag)) {
          return new PerformanceItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for performance_item_layout is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/recycler_hs_item_chart_layout_0".equals(tag)) {
          return new RecyclerHsItemChartLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_hs_item_chart_layout is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/recycler_hs_item_fund_layout_0".equals(tag)) {
          return new RecyclerHsItemFundLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_hs_item_fund_layout is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/recycler_hs_item_group_layout_0".equals(tag)) {
          return new RecyclerHsItemGroupLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_hs_item_group_layout is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/recycler_hs_item_icon_layout_0".equals(tag)) {
          return new RecyclerHsItemIconLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_hs_item_icon_layout is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/recycler_hs_item_index_layout_0".equals(tag)) {
          return new RecyclerHsItemIndexLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_hs_item_index_layout is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/recycler_hs_item_rank_layout_0".equals(tag)) {
          return new RecyclerHsItemRankLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_hs_item_rank_layout is invalid. Received: " + tag);
      }
      case  238: {
        // Three rank-tab layouts are kept apart by word order alone: 238
        // recycler_hs_item_rank_tab_layout, 241 recycler_hs_rank_tab_layout and 243
        // recycler_item_hs_rank_tab_layout. Swapping any tag or class among them breaks the
        // id-to-layout pairing.
        if ("layout/recycler_hs_item_rank_tab_layout_0".equals(tag)) {
          return new RecyclerHsItemRankTabLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_hs_item_rank_tab_layout is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/recycler_hs_item_short_line_layout_0".equals(tag)) {
          return new RecyclerHsItemShortLineLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_hs_item_short_line_layout is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/recycler_hs_item_tab_layout_0".equals(tag)) {
          return new RecyclerHsItemTabLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_hs_item_tab_layout is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/recycler_hs_rank_tab_layout_0".equals(tag)) {
          return new RecyclerHsRankTabLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_hs_rank_tab_layout is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/recycler_item_hs_group_name_0".equals(tag)) {
          return new RecyclerItemHsGroupNameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_hs_group_name is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/recycler_item_hs_rank_tab_layout_0".equals(tag)) {
          return new RecyclerItemHsRankTabLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_hs_rank_tab_layout is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/recycler_item_hs_tab_layout_0".equals(tag)) {
          return new RecyclerItemHsTabLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_hs_tab_layout is invalid. Received: " + tag);
      }
      case  245: {
        // Ids 245-250 are the "recycler_plate_item_*" family, each tied to one binding class. 248
        // is the base name with no middle word.
        if ("layout/recycler_plate_item_fund_layout_0".equals(tag)) {
          return new RecyclerPlateItemFundLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_plate_item_fund_layout is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/recycler_plate_item_grid_layout_0".equals(tag)) {
          return new RecyclerPlateItemGridLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_plate_item_grid_layout is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/recycler_plate_item_hq_layout_0".equals(tag)) {
          return new RecyclerPlateItemHqLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_plate_item_hq_layout is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/recycler_plate_item_layout_0".equals(tag)) {
          return new RecyclerPlateItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_plate_item_layout is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/recycler_plate_item_shake_layout_0".equals(tag)) {
          return new RecyclerPlateItemShakeLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_plate_item_shake_layout is invalid. Received: " + tag);
      }
      case  250: {
        if ("layout/recycler_plate_item_tran_layout_0".equals(tag)) {
          return new RecyclerPlateItemTranLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_plate_item_tran_layout is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId lies outside 201-250. It yields null without checking the tag,
    // unlike the in-range cases, which never return null.
    return null;
  }

}

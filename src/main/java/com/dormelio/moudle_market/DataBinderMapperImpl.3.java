package com.dormelio.moudle_market;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dormelio.moudle_market.databinding.FgtHkStockLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.FinanceNewItemChartLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.FinanceNewItemContentLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.FinanceNewItemGroupLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.FinanceNewItemLinearLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.FinanceNewItemLinearTwoLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.FmFundBindingImpl;
import com.dormelio.moudle_market.databinding.FmFundChildOtherBindingImpl;
import com.dormelio.moudle_market.databinding.FmHsgConnectBindingImpl;
import com.dormelio.moudle_market.databinding.FmIndexStockBindingImpl;
import com.dormelio.moudle_market.databinding.FmIndexStockRvBindingImpl;
import com.dormelio.moudle_market.databinding.FmMarketF10BindingImpl;
import com.dormelio.moudle_market.databinding.FmOptionalFundsPrivateBindingImpl;
import com.dormelio.moudle_market.databinding.FmOptionalFundsPublicBindingImpl;
import com.dormelio.moudle_market.databinding.FmSearchAllBindingImpl;
import com.dormelio.moudle_market.databinding.FmSearchComboBindingImpl;
import com.dormelio.moudle_market.databinding.FmSearchCommunityAllBindingImpl;
import com.dormelio.moudle_market.databinding.FmSearchCommunityBindingImpl;
import com.dormelio.moudle_market.databinding.FmSearchEtfBindingImpl;
import com.dormelio.moudle_market.databinding.FmSearchFundBindingImpl;
import com.dormelio.moudle_market.databinding.FmSearchNewsBindingImpl;
import com.dormelio.moudle_market.databinding.FmSearchNoticeBindingImpl;
import com.dormelio.moudle_market.databinding.FmSearchPageBindingImpl;
import com.dormelio.moudle_market.databinding.FmSearchPrivateBindingImpl;
import com.dormelio.moudle_market.databinding.FmSearchReportBindingImpl;
import com.dormelio.moudle_market.databinding.FmSearchStockBindingImpl;
import com.dormelio.moudle_market.databinding.FmUsStockBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentAllMarketBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentAssemblyBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentBondMarketBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentChartMinuteBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentCombinationBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentEachTimesBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentFundsBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentHsMarketBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentIndexFundEtfBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentIndexLinkFundEtfBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentIndexSameTypeBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentInteractStockBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentKlineChartBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentMarketBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentMarketDetailBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentMarketFundChlidBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentMarketHushenBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentMarketTabItemBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentMarketTotoalItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentMarketVersionTwoBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentMessageChildBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentMessageGroupBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentMessageReportBindingImpl;

/**
 * Maps the internal layout ids 51 to 100 to the generated binding classes for this module. Each id
 * is paired with exactly one layout name, and the pairs run in alphabetical order of that name,
 * from fgt_hk_stock_layout at 51 to fragment_message_report at 100.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Picks the generated binding for a layout id and checks the layout tag.
   */
  private final ViewDataBinding createBindingByLayoutId(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next; a
    // new case must keep that shape. The id alone picks the class, and the tag is only checked
    // against it, never used to choose a different class.
    switch(internalId) {
      // Ids are matched as plain ints, so this number must agree with the id the caller passes for
      // fgt_hk_stock_layout; if the two drift apart, that layout either throws here or gets the
      // wrong check.
      case  51: {
        // Calling equals on the literal keeps a null tag from raising a NullPointerException. A
        // view with no tag fails the check and reaches the IllegalArgumentException below, whose
        // message then ends in "Received: null".
        if ("layout/fgt_hk_stock_layout_0".equals(tag)) {
          return new FgtHkStockLayoutBindingImpl(component, view);
        }
        // A wrong tag is a hard error rather than a null return, so the caller learns which layout
        // was expected and what tag the view actually carried.
        throw new IllegalArgumentException("The tag for fgt_hk_stock_layout is invalid. Received: " + tag);
      }
      case  52: {
        // Only the one form "layout/<name>_0" is accepted for each id. A tag with a different
        // prefix or suffix around an otherwise matching name is rejected the same as a wrong name.
        if ("layout/finance_new_item_chart_layout_0".equals(tag)) {
          return new FinanceNewItemChartLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for finance_new_item_chart_layout is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/finance_new_item_content_layout_0".equals(tag)) {
          return new FinanceNewItemContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for finance_new_item_content_layout is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/finance_new_item_group_layout_0".equals(tag)) {
          return new FinanceNewItemGroupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for finance_new_item_group_layout is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/finance_new_item_linear_layout_0".equals(tag)) {
          return new FinanceNewItemLinearLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for finance_new_item_linear_layout is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/finance_new_item_linear_two_layout_0".equals(tag)) {
          return new FinanceNewItemLinearTwoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for finance_new_item_linear_two_layout is invalid. Received: " + tag);
      }
      case  57: {
        // Worked case: id 57 with tag "layout/fm_fund_0" yields a FmFundBindingImpl. The same id
        // with "layout/fm_fund_child_other_0" throws, because that tag is accepted only under id
        // 58.
        if ("layout/fm_fund_0".equals(tag)) {
          return new FmFundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_fund is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/fm_fund_child_other_0".equals(tag)) {
          return new FmFundChildOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_fund_child_other is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/fm_hsg_connect_0".equals(tag)) {
          return new FmHsgConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_hsg_connect is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/fm_index_stock_0".equals(tag)) {
          return new FmIndexStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_index_stock is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/fm_index_stock_rv_0".equals(tag)) {
          return new FmIndexStockRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_index_stock_rv is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/fm_market_f10_0".equals(tag)) {
          return new FmMarketF10BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_market_f10 is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/fm_optional_funds_private_0".equals(tag)) {
          return new FmOptionalFundsPrivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_optional_funds_private is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/fm_optional_funds_public_0".equals(tag)) {
          return new FmOptionalFundsPublicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_optional_funds_public is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/fm_search_all_0".equals(tag)) {
          return new FmSearchAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_search_all is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/fm_search_combo_0".equals(tag)) {
          return new FmSearchComboBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_search_combo is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/fm_search_community_0".equals(tag)) {
          return new FmSearchCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_search_community is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/fm_search_community_all_0".equals(tag)) {
          return new FmSearchCommunityAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_search_community_all is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/fm_search_etf_0".equals(tag)) {
          return new FmSearchEtfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_search_etf is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/fm_search_fund_0".equals(tag)) {
          return new FmSearchFundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_search_fund is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/fm_search_news_0".equals(tag)) {
          return new FmSearchNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_search_news is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/fm_search_notice_0".equals(tag)) {
          return new FmSearchNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_search_notice is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/fm_search_page_0".equals(tag)) {
          return new FmSearchPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_search_page is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/fm_search_private_0".equals(tag)) {
          return new FmSearchPrivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_search_private is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/fm_search_report_0".equals(tag)) {
          return new FmSearchReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_search_report is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/fm_search_stock_0".equals(tag)) {
          return new FmSearchStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_search_stock is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/fm_us_stock_0".equals(tag)) {
          return new FmUsStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_us_stock is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/fragment_all_market_0".equals(tag)) {
          return new FragmentAllMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_market is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/fragment_assembly_0".equals(tag)) {
          return new FragmentAssemblyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assembly is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/fragment_bond_market_0".equals(tag)) {
          return new FragmentBondMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bond_market is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/fragment_chart_minute_0".equals(tag)) {
          return new FragmentChartMinuteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chart_minute is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/fragment_combination_0".equals(tag)) {
          return new FragmentCombinationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_combination is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/fragment_each_times_0".equals(tag)) {
          return new FragmentEachTimesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_each_times is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/fragment_funds_0".equals(tag)) {
          return new FragmentFundsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_funds is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/fragment_hs_market_0".equals(tag)) {
          return new FragmentHsMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hs_market is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/fragment_index_fund_etf_0".equals(tag)) {
          return new FragmentIndexFundEtfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_index_fund_etf is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/fragment_index_link_fund_etf_0".equals(tag)) {
          return new FragmentIndexLinkFundEtfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_index_link_fund_etf is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/fragment_index_same_type_0".equals(tag)) {
          return new FragmentIndexSameTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_index_same_type is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/fragment_interact_stock_0".equals(tag)) {
          return new FragmentInteractStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interact_stock is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/fragment_kline_chart_0".equals(tag)) {
          return new FragmentKlineChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kline_chart is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/fragment_market_0".equals(tag)) {
          return new FragmentMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/fragment_market_detail_0".equals(tag)) {
          return new FragmentMarketDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_detail is invalid. Received: " + tag);
      }
      case  93: {
        // The tag is compared character for character, so it keeps the layout name exactly as the
        // resource spells it, fragment_market_fund_chlid. Renaming that resource means changing
        // this string, the message and the binding class together.
        if ("layout/fragment_market_fund_chlid_0".equals(tag)) {
          return new FragmentMarketFundChlidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_fund_chlid is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/fragment_market_hushen_0".equals(tag)) {
          return new FragmentMarketHushenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_hushen is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/fragment_market_tab_item_0".equals(tag)) {
          return new FragmentMarketTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_tab_item is invalid. Received: " + tag);
      }
      case  96: {
        // Same rule for fragment_market_totoal_item_layout: the string must match the resource
        // name letter for letter, or every inflation of that layout throws.
        if ("layout/fragment_market_totoal_item_layout_0".equals(tag)) {
          return new FragmentMarketTotoalItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_totoal_item_layout is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/fragment_market_version_two_0".equals(tag)) {
          return new FragmentMarketVersionTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_version_two is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/fragment_message_child_0".equals(tag)) {
          return new FragmentMessageChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_child is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/fragment_message_group_0".equals(tag)) {
          return new FragmentMessageGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_group is invalid. Received: " + tag);
      }
      case  100: {
        // Case 100 is the highest id this method knows; a layout given a higher id needs its own
        // case added after this one, or it falls to the null return below.
        if ("layout/fragment_message_report_0".equals(tag)) {
          return new FragmentMessageReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_report is invalid. Received: " + tag);
      }
    }
    // An id not listed above lands here and yields null rather than an exception, so callers must
    // read null as "this mapper does not know the layout", not as a failed tag check.
    return null;
  }
}

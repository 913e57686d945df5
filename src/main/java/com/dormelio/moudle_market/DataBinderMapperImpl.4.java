package com.dormelio.moudle_market;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dormelio.moudle_market.databinding.FragmentNewPlateBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentNewsStockDetailBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentOptTypeBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentOptioalBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentPositionFundSurveyBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentSimpleSearchBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentSnapshootBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentStockChartBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentStockDetailFinanceBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentStockDetailListBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentStockElementLsitBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentStockFTenBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentStockHkDetailTenBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentSurveryGroupFundBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentTransferNoteBindingImpl;
import com.dormelio.moudle_market.databinding.FrgFundSurveyBindingImpl;
import com.dormelio.moudle_market.databinding.FtenJgItemStockBindingImpl;
import com.dormelio.moudle_market.databinding.FundEtfItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.FundMemberItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.FundPositionItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.FundPositionStockItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.FundShareOutItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.FundsChildApiFragmentBindingImpl;
import com.dormelio.moudle_market.databinding.FundsChildFragmentBindingImpl;
import com.dormelio.moudle_market.databinding.HeaderHkCompanyFinanceBindingImpl;
import com.dormelio.moudle_market.databinding.HsFundChlidRecyclerItemTongValuesBindingImpl;
import com.dormelio.moudle_market.databinding.IndexLayoutProtfolioitemBindingImpl;
import com.dormelio.moudle_market.databinding.ItemAiHotStockNewExpandBindingImpl;
import com.dormelio.moudle_market.databinding.ItemAiHotStockTopBindingImpl;
import com.dormelio.moudle_market.databinding.ItemBottomToolsBindingImpl;
import com.dormelio.moudle_market.databinding.ItemCombinationDragEditBindingImpl;
import com.dormelio.moudle_market.databinding.ItemElementPieBindingImpl;
import com.dormelio.moudle_market.databinding.ItemFootViewBindingImpl;
import com.dormelio.moudle_market.databinding.ItemFundsGroupEditBindingImpl;
import com.dormelio.moudle_market.databinding.ItemFundsPrivateDragEditBindingImpl;
import com.dormelio.moudle_market.databinding.ItemFundsPublicDragEditBindingImpl;
import com.dormelio.moudle_market.databinding.ItemHkCompanyFinanceBindingImpl;
import com.dormelio.moudle_market.databinding.ItemHkDetailItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.ItemHkTopLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.ItemHkTopLayoutCopyBindingImpl;
import com.dormelio.moudle_market.databinding.ItemHsIconViewBindingImpl;
import com.dormelio.moudle_market.databinding.ItemHsgRankContentBindingImpl;
import com.dormelio.moudle_market.databinding.ItemHsgRankTitleBindingImpl;
import com.dormelio.moudle_market.databinding.ItemIndexNumberViewBindingImpl;
import com.dormelio.moudle_market.databinding.ItemIndexStockBindingImpl;
import com.dormelio.moudle_market.databinding.ItemIndexStockIntroduceBindingImpl;
import com.dormelio.moudle_market.databinding.ItemIndexStockPoolBindingImpl;
import com.dormelio.moudle_market.databinding.ItemLayoutAHBindingImpl;
import com.dormelio.moudle_market.databinding.ItemLayoutChooseStockBindingImpl;
import com.dormelio.moudle_market.databinding.ItemLayoutEtfMessageBindingImpl;

/**
 * Maps local layout ids 101 to 150 to their binding classes. A non-null result means both the id
 * and the view's root tag matched the same layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Picks the binding class for local layout ids 101 to 150 after checking the view's tag,
  // creating it from the given component and view; other ids give null.
  private final ViewDataBinding createBindingFrom101To150(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      // Dispatch is on the local id alone. The tag is checked only after the case is chosen, so
      // the tag cannot pick the binding class.
      switch(localizedLayoutId) {
        // Every case either returns or throws, so there is no fall-through between cases even
        // without break statements. Each case pairs an id with one layout's tag and binding class.
        // If an id and its tag literal stop naming the same layout, every bind of that layout
        // throws.
        case  101: {
          // The literal goes first so a null tag makes equals return false instead of throwing
          // NullPointerException. The match is exact and case-sensitive, so the tag needs the
          // "layout/" folder prefix and the "_0" root suffix. A tag from another resource folder,
          // such as "layout-land/fragment_new_plate_0", is rejected and falls through to the throw
          // below.
          if ("layout/fragment_new_plate_0".equals(tag)) {
            // The component is passed through unchanged, so a null component reaches the binding
            // constructor as null. The same holds for every case.
            return new FragmentNewPlateBindingImpl(component, view);
          }
          // A null or mismatched tag ends here. For a null tag the message reads "Received: null",
          // because string concatenation turns null into that text. Throwing here keeps a view
          // inflated from one layout from being bound with another layout's class.
          throw new IllegalArgumentException("The tag for fragment_new_plate is invalid. Received: " + tag);
        }
        case  102: {
          if ("layout/fragment_news_stock_detail_0".equals(tag)) {
            return new FragmentNewsStockDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_stock_detail is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/fragment_opt_type_0".equals(tag)) {
            return new FragmentOptTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_opt_type is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/fragment_optioal_0".equals(tag)) {
            return new FragmentOptioalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_optioal is invalid. Received: " + tag);
        }
        case  105: {
          if ("layout/fragment_position_fund_survey_0".equals(tag)) {
            return new FragmentPositionFundSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_position_fund_survey is invalid. Received: " + tag);
        }
        case  106: {
          if ("layout/fragment_simple_search_0".equals(tag)) {
            return new FragmentSimpleSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_simple_search is invalid. Received: " + tag);
        }
        // The first id in this range. Any id below 101 goes to the default branch and returns
        // null.
        case  107: {
          if ("layout/fragment_snapshoot_0".equals(tag)) {
            return new FragmentSnapshootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_snapshoot is invalid. Received: " + tag);
        }
        case  108: {
          if ("layout/fragment_stock_chart_0".equals(tag)) {
            return new FragmentStockChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_chart is invalid. Received: " + tag);
        }
        case  109: {
          if ("layout/fragment_stock_detail_finance_0".equals(tag)) {
            return new FragmentStockDetailFinanceBindingImpl(component, view);
          }
          // This is an item layout sitting among fragment layouts. Ids here follow a single
          // sequence and are not grouped by kind of layout.
          throw new IllegalArgumentException("The tag for fragment_stock_detail_finance is invalid. Received: " + tag);
        }
        case  110: {
          if ("layout/fragment_stock_detail_list_0".equals(tag)) {
            return new FragmentStockDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_detail_list is invalid. Received: " + tag);
        }
        case  111: {
          // The tag literal, the layout name in the message and the binding class name must all
          // describe the same layout. Renaming one without the others breaks the match.
          if ("layout/fragment_stock_element_lsit_0".equals(tag)) {
            return new FragmentStockElementLsitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_element_lsit is invalid. Received: " + tag);
        }
        case  112: {
          if ("layout/fragment_stock_f_ten_0".equals(tag)) {
            return new FragmentStockFTenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_f_ten is invalid. Received: " + tag);
        }
        case  113: {
          if ("layout/fragment_stock_hk_detail_ten_0".equals(tag)) {
            return new FragmentStockHkDetailTenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_hk_detail_ten is invalid. Received: " + tag);
        }
        case  114: {
          if ("layout/fragment_survery_group_fund_0".equals(tag)) {
            return new FragmentSurveryGroupFundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_survery_group_fund is invalid. Received: " + tag);
        }
        case  115: {
          if ("layout/fragment_transfer_note_0".equals(tag)) {
            return new FragmentTransferNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer_note is invalid. Received: " + tag);
        }
        case  116: {
          if ("layout/frg_fund_survey_0".equals(tag)) {
            return new FrgFundSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_fund_survey is invalid. Received: " + tag);
        }
        case  117: {
          if ("layout/ften_jg_item_stock_0".equals(tag)) {
            return new FtenJgItemStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ften_jg_item_stock is invalid. Received: " + tag);
        }
        case  118: {
          if ("layout/fund_etf_item_layout_0".equals(tag)) {
            return new FundEtfItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fund_etf_item_layout is invalid. Received: " + tag);
        }
        case  119: {
          if ("layout/fund_member_item_layout_0".equals(tag)) {
            return new FundMemberItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fund_member_item_layout is invalid. Received: " + tag);
        }
        case  120: {
          if ("layout/fund_position_item_layout_0".equals(tag)) {
            return new FundPositionItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fund_position_item_layout is invalid. Received: " + tag);
        }
        case  121: {
          if ("layout/fund_position_stock_item_layout_0".equals(tag)) {
            return new FundPositionStockItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fund_position_stock_item_layout is invalid. Received: " + tag);
        }
        case  122: {
          if ("layout/fund_share_out_item_layout_0".equals(tag)) {
            return new FundShareOutItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fund_share_out_item_layout is invalid. Received: " + tag);
        }
        case  123: {
          if ("layout/funds_child_api_fragment_0".equals(tag)) {
            return new FundsChildApiFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for funds_child_api_fragment is invalid. Received: " + tag);
        }
        case  124: {
          if ("layout/funds_child_fragment_0".equals(tag)) {
            return new FundsChildFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for funds_child_fragment is invalid. Received: " + tag);
        }
        case  125: {
          if ("layout/header_hk_company_finance_0".equals(tag)) {
            return new HeaderHkCompanyFinanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_hk_company_finance is invalid. Received: " + tag);
        }
        case  126: {
          if ("layout/hs_fund_chlid_recycler_item_tong_values_0".equals(tag)) {
            return new HsFundChlidRecyclerItemTongValuesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hs_fund_chlid_recycler_item_tong_values is invalid. Received: " + tag);
        }
        case  127: {
          if ("layout/index_layout_protfolioitem_0".equals(tag)) {
            return new IndexLayoutProtfolioitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_layout_protfolioitem is invalid. Received: " + tag);
        }
        case  128: {
          if ("layout/item_ai_hot_stock_new_expand_0".equals(tag)) {
            return new ItemAiHotStockNewExpandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_hot_stock_new_expand is invalid. Received: " + tag);
        }
        case  129: {
          if ("layout/item_ai_hot_stock_top_0".equals(tag)) {
            return new ItemAiHotStockTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_hot_stock_top is invalid. Received: " + tag);
        }
        case  130: {
          if ("layout/item_bottom_tools_0".equals(tag)) {
            return new ItemBottomToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_tools is invalid. Received: " + tag);
        }
        case  131: {
          if ("layout/item_combination_drag_edit_0".equals(tag)) {
            return new ItemCombinationDragEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_combination_drag_edit is invalid. Received: " + tag);
        }
        case  132: {
          if ("layout/item_element_pie_0".equals(tag)) {
            return new ItemElementPieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_element_pie is invalid. Received: " + tag);
        }
        case  133: {
          if ("layout/item_foot_view_0".equals(tag)) {
            return new ItemFootViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_foot_view is invalid. Received: " + tag);
        }
        case  134: {
          if ("layout/item_funds_group_edit_0".equals(tag)) {
            return new ItemFundsGroupEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_funds_group_edit is invalid. Received: " + tag);
        }
        case  135: {
          if ("layout/item_funds_private_drag_edit_0".equals(tag)) {
            return new ItemFundsPrivateDragEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_funds_private_drag_edit is invalid. Received: " + tag);
        }
        case  136: {
          if ("layout/item_funds_public_drag_edit_0".equals(tag)) {
            return new ItemFundsPublicDragEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_funds_public_drag_edit is invalid. Received: " + tag);
        }
        case  137: {
          if ("layout/item_hk_company_finance_0".equals(tag)) {
            return new ItemHkCompanyFinanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hk_company_finance is invalid. Received: " + tag);
        }
        case  138: {
          if ("layout/item_hk_detail_item_layout_0".equals(tag)) {
            return new ItemHkDetailItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hk_detail_item_layout is invalid. Received: " + tag);
        }
        case  139: {
          if ("layout/item_hk_top_layout_0".equals(tag)) {
            return new ItemHkTopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hk_top_layout is invalid. Received: " + tag);
        }
        case  140: {
          if ("layout/item_hk_top_layout_copy_0".equals(tag)) {
            return new ItemHkTopLayoutCopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hk_top_layout_copy is invalid. Received: " + tag);
        }
        case  141: {
          if ("layout/item_hs_icon_view_0".equals(tag)) {
            return new ItemHsIconViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hs_icon_view is invalid. Received: " + tag);
        }
        case  142: {
          if ("layout/item_hsg_rank_content_0".equals(tag)) {
            return new ItemHsgRankContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hsg_rank_content is invalid. Received: " + tag);
        }
        case  143: {
          if ("layout/item_hsg_rank_title_0".equals(tag)) {
            return new ItemHsgRankTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hsg_rank_title is invalid. Received: " + tag);
        }
        case  144: {
          if ("layout/item_index_number_view_0".equals(tag)) {
            return new ItemIndexNumberViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_index_number_view is invalid. Received: " + tag);
        }
        case  145: {
          if ("layout/item_index_stock_0".equals(tag)) {
            return new ItemIndexStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_index_stock is invalid. Received: " + tag);
        }
        case  146: {
          if ("layout/item_index_stock_introduce_0".equals(tag)) {
            return new ItemIndexStockIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_index_stock_introduce is invalid. Received: " + tag);
        }
        case  147: {
          if ("layout/item_index_stock_pool_0".equals(tag)) {
            return new ItemIndexStockPoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_index_stock_pool is invalid. Received: " + tag);
        }
        case  148: {
          if ("layout/item_layout_a_h_0".equals(tag)) {
            return new ItemLayoutAHBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_a_h is invalid. Received: " + tag);
        }
        case  149: {
          if ("layout/item_layout_choose_stock_0".equals(tag)) {
            return new ItemLayoutChooseStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_choose_stock is invalid. Received: " + tag);
        }
        // The last id in this range. Any id above 150 goes to the default branch and returns null.
        case  150: {
          if ("layout/item_layout_etf_message_0".equals(tag)) {
            return new ItemLayoutEtfMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_etf_message is invalid. Received: " + tag);
        }
        // Ids outside 101 to 150 get null rather than an exception. An unknown id is reported to
        // the caller as "no binding", while a known id with a bad tag is an error.
        default:
          return null;
      }
  }

}

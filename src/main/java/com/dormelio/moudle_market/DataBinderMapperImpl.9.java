package com.dormelio.moudle_market;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

// Holds the table that maps layout tags to layout ids and the table of binding variable names.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The capacity of 316 equals the number of layout tags registered in LayoutTagLookup, one slot
   * per bound layout. SparseIntArray grows on demand, so this figure only sets the starting
   * allocation and does not cap the number of entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(316);

  // Maps the root view tag of each bound layout ("layout/<name>_0") to its layout id.
  private static class LayoutTagLookup {
    /**
     * The initial capacity of 316 matches the 316 tags registered below. HashMap rounds it up to a
     * 512-bucket table with a resize threshold of 0.75 × 512 = 384. All current entries therefore
     * fit without a rehash, and 68 more layouts can be added before the first resize. Going past
     * 384 entries still works; the table just grows once while the static block runs.
     */
    static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<>(316);

    static {
      // This static block runs only once, when LayoutTagLookup is first touched. Loading or using
      // the outer class alone does not run it, and the JVM's class-initialization lock keeps
      // concurrent first callers from seeing a half-filled map. Each key is "layout/" followed by
      // the layout name and then "_0". It must match the root view tag character for character,
      // including case. Each value is the R.layout constant for that name, boxed to Integer. Keys
      // must be unique, because a second put with the same key silently replaces the earlier id.
      // HashMap.get returns null for a tag that is not listed here, so a caller has to test for
      // null before unboxing to int. Lookup does not depend on order, so a new entry can go
      // anywhere, though the list is kept sorted by name. Renaming a layout file means changing
      // both the key text and the R.layout reference on the same line.
      TAG_TO_LAYOUT_ID.put("layout/about_theme_item_layout_0", R.layout.about_theme_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/act_combination_0", R.layout.act_combination);
      TAG_TO_LAYOUT_ID.put("layout/act_etf_fund_0", R.layout.act_etf_fund);
      TAG_TO_LAYOUT_ID.put("layout/act_index_stock_0", R.layout.act_index_stock);
      TAG_TO_LAYOUT_ID.put("layout/act_optional_combination_edit_0", R.layout.act_optional_combination_edit);
      TAG_TO_LAYOUT_ID.put("layout/act_optional_funds_group_0", R.layout.act_optional_funds_group);
      TAG_TO_LAYOUT_ID.put("layout/act_optional_funds_private_edit_0", R.layout.act_optional_funds_private_edit);
      TAG_TO_LAYOUT_ID.put("layout/act_optional_funds_public_edit_0", R.layout.act_optional_funds_public_edit);
      TAG_TO_LAYOUT_ID.put("layout/act_search_0", R.layout.act_search);
      TAG_TO_LAYOUT_ID.put("layout/act_search_for_gxr_0", R.layout.act_search_for_gxr);
      TAG_TO_LAYOUT_ID.put("layout/act_simple_search_0", R.layout.act_simple_search);
      TAG_TO_LAYOUT_ID.put("layout/activity_choose_stock_more_0", R.layout.activity_choose_stock_more);
      TAG_TO_LAYOUT_ID.put("layout/activity_edit_stock_code_0", R.layout.activity_edit_stock_code);
      TAG_TO_LAYOUT_ID.put("layout/activity_land_optional_0", R.layout.activity_land_optional);
      TAG_TO_LAYOUT_ID.put("layout/activity_land_stock_detail_0", R.layout.activity_land_stock_detail);
      TAG_TO_LAYOUT_ID.put("layout/activity_list_stock_detail_layout_0", R.layout.activity_list_stock_detail_layout);
      TAG_TO_LAYOUT_ID.put("layout/activity_market_0", R.layout.activity_market);
      TAG_TO_LAYOUT_ID.put("layout/activity_market_detail_rzrq_0", R.layout.activity_market_detail_rzrq);
      TAG_TO_LAYOUT_ID.put("layout/activity_market_moredetail_0", R.layout.activity_market_moredetail);
      TAG_TO_LAYOUT_ID.put("layout/activity_market_totoal_info_layout_0", R.layout.activity_market_totoal_info_layout);
      TAG_TO_LAYOUT_ID.put("layout/activity_more_list_market_0", R.layout.activity_more_list_market);
      TAG_TO_LAYOUT_ID.put("layout/activity_snapshoot_0", R.layout.activity_snapshoot);
      TAG_TO_LAYOUT_ID.put("layout/activity_stock_index_setting_0", R.layout.activity_stock_index_setting);
      TAG_TO_LAYOUT_ID.put("layout/activity_stock_warn_setting_0", R.layout.activity_stock_warn_setting);
      TAG_TO_LAYOUT_ID.put("layout/activity_target_setting_0", R.layout.activity_target_setting);
      TAG_TO_LAYOUT_ID.put("layout/adapter_ften_fh_item_layout_0", R.layout.adapter_ften_fh_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/adapter_ften_gd_hold_item_view_0", R.layout.adapter_ften_gd_hold_item_view);
      TAG_TO_LAYOUT_ID.put("layout/adapter_ften_gd_info_item_layout_0", R.layout.adapter_ften_gd_info_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/adapter_ften_gg_item_layout_0", R.layout.adapter_ften_gg_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/adapter_ften_gk_item_layout_0", R.layout.adapter_ften_gk_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/adapter_ften_jg_layout_0", R.layout.adapter_ften_jg_layout);
      TAG_TO_LAYOUT_ID.put("layout/adapter_ften_sub_title_item_layout_0", R.layout.adapter_ften_sub_title_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/adapter_ften_zb_item_layout_0", R.layout.adapter_ften_zb_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/adapter_ften_zf_layout_0", R.layout.adapter_ften_zf_layout);
      TAG_TO_LAYOUT_ID.put("layout/adapter_ften_zl_hold_item_layout_0", R.layout.adapter_ften_zl_hold_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/adapter_label_item_warn_layout_0", R.layout.adapter_label_item_warn_layout);
      TAG_TO_LAYOUT_ID.put("layout/adapter_stock_element_list_0", R.layout.adapter_stock_element_list);
      TAG_TO_LAYOUT_ID.put("layout/all_world_fragment_0", R.layout.all_world_fragment);
      TAG_TO_LAYOUT_ID.put("layout/assenbly_recycler_item_list_0", R.layout.assenbly_recycler_item_list);
      TAG_TO_LAYOUT_ID.put("layout/auto_scroll_zb_item_layout_0", R.layout.auto_scroll_zb_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/bond_recycler_item_group_layout_0", R.layout.bond_recycler_item_group_layout);
      TAG_TO_LAYOUT_ID.put("layout/bond_recycler_item_group_title_layout_0", R.layout.bond_recycler_item_group_title_layout);
      TAG_TO_LAYOUT_ID.put("layout/bond_recycler_item_list_layout_0", R.layout.bond_recycler_item_list_layout);
      TAG_TO_LAYOUT_ID.put("layout/combination_item_layout_0", R.layout.combination_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/dia_log_stock_opt_0", R.layout.dia_log_stock_opt);
      TAG_TO_LAYOUT_ID.put("layout/dialog_bottom_tool_dialog_0", R.layout.dialog_bottom_tool_dialog);
      TAG_TO_LAYOUT_ID.put("layout/dialog_first_more_0", R.layout.dialog_first_more);
      TAG_TO_LAYOUT_ID.put("layout/dialog_funds_public_group_switch_0", R.layout.dialog_funds_public_group_switch);
      TAG_TO_LAYOUT_ID.put("layout/dialog_label_warn_layout_0", R.layout.dialog_label_warn_layout);
      TAG_TO_LAYOUT_ID.put("layout/dialog_stock_title_0", R.layout.dialog_stock_title);
      TAG_TO_LAYOUT_ID.put("layout/fgt_hk_stock_layout_0", R.layout.fgt_hk_stock_layout);
      TAG_TO_LAYOUT_ID.put("layout/finance_new_item_chart_layout_0", R.layout.finance_new_item_chart_layout);
      TAG_TO_LAYOUT_ID.put("layout/finance_new_item_content_layout_0", R.layout.finance_new_item_content_layout);
      TAG_TO_LAYOUT_ID.put("layout/finance_new_item_group_layout_0", R.layout.finance_new_item_group_layout);
      TAG_TO_LAYOUT_ID.put("layout/finance_new_item_linear_layout_0", R.layout.finance_new_item_linear_layout);
      TAG_TO_LAYOUT_ID.put("layout/finance_new_item_linear_two_layout_0", R.layout.finance_new_item_linear_two_layout);
      TAG_TO_LAYOUT_ID.put("layout/fm_fund_0", R.layout.fm_fund);
      TAG_TO_LAYOUT_ID.put("layout/fm_fund_child_other_0", R.layout.fm_fund_child_other);
      TAG_TO_LAYOUT_ID.put("layout/fm_hsg_connect_0", R.layout.fm_hsg_connect);
      TAG_TO_LAYOUT_ID.put("layout/fm_index_stock_0", R.layout.fm_index_stock);
      TAG_TO_LAYOUT_ID.put("layout/fm_index_stock_rv_0", R.layout.fm_index_stock_rv);
      TAG_TO_LAYOUT_ID.put("layout/fm_market_f10_0", R.layout.fm_market_f10);
      TAG_TO_LAYOUT_ID.put("layout/fm_optional_funds_private_0", R.layout.fm_optional_funds_private);
      TAG_TO_LAYOUT_ID.put("layout/fm_optional_funds_public_0", R.layout.fm_optional_funds_public);
      TAG_TO_LAYOUT_ID.put("layout/fm_search_all_0", R.layout.fm_search_all);
      TAG_TO_LAYOUT_ID.put("layout/fm_search_combo_0", R.layout.fm_search_combo);
      TAG_TO_LAYOUT_ID.put("layout/fm_search_community_0", R.layout.fm_search_community);
      TAG_TO_LAYOUT_ID.put("layout/fm_search_community_all_0", R.layout.fm_search_community_all);
      TAG_TO_LAYOUT_ID.put("layout/fm_search_etf_0", R.layout.fm_search_etf);
      TAG_TO_LAYOUT_ID.put("layout/fm_search_fund_0", R.layout.fm_search_fund);
      TAG_TO_LAYOUT_ID.put("layout/fm_search_news_0", R.layout.fm_search_news);
      TAG_TO_LAYOUT_ID.put("layout/fm_search_notice_0", R.layout.fm_search_notice);
      TAG_TO_LAYOUT_ID.put("layout/fm_search_page_0", R.layout.fm_search_page);
      TAG_TO_LAYOUT_ID.put("layout/fm_search_private_0", R.layout.fm_search_private);
      TAG_TO_LAYOUT_ID.put("layout/fm_search_report_0", R.layout.fm_search_report);
      TAG_TO_LAYOUT_ID.put("layout/fm_search_stock_0", R.layout.fm_search_stock);
      TAG_TO_LAYOUT_ID.put("layout/fm_us_stock_0", R.layout.fm_us_stock);
      TAG_TO_LAYOUT_ID.put("layout/fragment_all_market_0", R.layout.fragment_all_market);
      TAG_TO_LAYOUT_ID.put("layout/fragment_assembly_0", R.layout.fragment_assembly);
      TAG_TO_LAYOUT_ID.put("layout/fragment_bond_market_0", R.layout.fragment_bond_market);
      TAG_TO_LAYOUT_ID.put("layout/fragment_chart_minute_0", R.layout.fragment_chart_minute);
      TAG_TO_LAYOUT_ID.put("layout/fragment_combination_0", R.layout.fragment_combination);
      TAG_TO_LAYOUT_ID.put("layout/fragment_each_times_0", R.layout.fragment_each_times);
      TAG_TO_LAYOUT_ID.put("layout/fragment_funds_0", R.layout.fragment_funds);
      TAG_TO_LAYOUT_ID.put("layout/fragment_hs_market_0", R.layout.fragment_hs_market);
      TAG_TO_LAYOUT_ID.put("layout/fragment_index_fund_etf_0", R.layout.fragment_index_fund_etf);
      TAG_TO_LAYOUT_ID.put("layout/fragment_index_link_fund_etf_0", R.layout.fragment_index_link_fund_etf);
      TAG_TO_LAYOUT_ID.put("layout/fragment_index_same_type_0", R.layout.fragment_index_same_type);
      TAG_TO_LAYOUT_ID.put("layout/fragment_interact_stock_0", R.layout.fragment_interact_stock);
      TAG_TO_LAYOUT_ID.put("layout/fragment_kline_chart_0", R.layout.fragment_kline_chart);
      TAG_TO_LAYOUT_ID.put("layout/fragment_market_0", R.layout.fragment_market);
      TAG_TO_LAYOUT_ID.put("layout/fragment_market_detail_0", R.layout.fragment_market_detail);
      TAG_TO_LAYOUT_ID.put("layout/fragment_market_fund_chlid_0", R.layout.fragment_market_fund_chlid);
      TAG_TO_LAYOUT_ID.put("layout/fragment_market_hushen_0", R.layout.fragment_market_hushen);
      TAG_TO_LAYOUT_ID.put("layout/fragment_market_tab_item_0", R.layout.fragment_market_tab_item);
      TAG_TO_LAYOUT_ID.put("layout/fragment_market_totoal_item_layout_0", R.layout.fragment_market_totoal_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/fragment_market_version_two_0", R.layout.fragment_market_version_two);
      TAG_TO_LAYOUT_ID.put("layout/fragment_message_child_0", R.layout.fragment_message_child);
      TAG_TO_LAYOUT_ID.put("layout/fragment_message_group_0", R.layout.fragment_message_group);
      TAG_TO_LAYOUT_ID.put("layout/fragment_message_report_0", R.layout.fragment_message_report);
      TAG_TO_LAYOUT_ID.put("layout/fragment_new_plate_0", R.layout.fragment_new_plate);
      TAG_TO_LAYOUT_ID.put("layout/fragment_news_stock_detail_0", R.layout.fragment_news_stock_detail);
      TAG_TO_LAYOUT_ID.put("layout/fragment_opt_type_0", R.layout.fragment_opt_type);
      TAG_TO_LAYOUT_ID.put("layout/fragment_optioal_0", R.layout.fragment_optioal);
      TAG_TO_LAYOUT_ID.put("layout/fragment_position_fund_survey_0", R.layout.fragment_position_fund_survey);
      TAG_TO_LAYOUT_ID.put("layout/fragment_simple_search_0", R.layout.fragment_simple_search);
      TAG_TO_LAYOUT_ID.put("layout/fragment_snapshoot_0", R.layout.fragment_snapshoot);
      TAG_TO_LAYOUT_ID.put("layout/fragment_stock_chart_0", R.layout.fragment_stock_chart);
      TAG_TO_LAYOUT_ID.put("layout/fragment_stock_detail_finance_0", R.layout.fragment_stock_detail_finance);
      TAG_TO_LAYOUT_ID.put("layout/fragment_stock_detail_list_0", R.layout.fragment_stock_detail_list);
      TAG_TO_LAYOUT_ID.put("layout/fragment_stock_element_lsit_0", R.layout.fragment_stock_element_lsit);
      TAG_TO_LAYOUT_ID.put("layout/fragment_stock_f_ten_0", R.layout.fragment_stock_f_ten);
      TAG_TO_LAYOUT_ID.put("layout/fragment_stock_hk_detail_ten_0", R.layout.fragment_stock_hk_detail_ten);
      TAG_TO_LAYOUT_ID.put("layout/fragment_survery_group_fund_0", R.layout.fragment_survery_group_fund);
      TAG_TO_LAYOUT_ID.put("layout/fragment_transfer_note_0", R.layout.fragment_transfer_note);
      TAG_TO_LAYOUT_ID.put("layout/frg_fund_survey_0", R.layout.frg_fund_survey);
      TAG_TO_LAYOUT_ID.put("layout/ften_jg_item_stock_0", R.layout.ften_jg_item_stock);
      TAG_TO_LAYOUT_ID.put("layout/fund_etf_item_layout_0", R.layout.fund_etf_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/fund_member_item_layout_0", R.layout.fund_member_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/fund_position_item_layout_0", R.layout.fund_position_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/fund_position_stock_item_layout_0", R.layout.fund_position_stock_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/fund_share_out_item_layout_0", R.layout.fund_share_out_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/funds_child_api_fragment_0", R.layout.funds_child_api_fragment);
      TAG_TO_LAYOUT_ID.put("layout/funds_child_fragment_0", R.layout.funds_child_fragment);
      TAG_TO_LAYOUT_ID.put("layout/header_hk_company_finance_0", R.layout.header_hk_company_finance);
      TAG_TO_LAYOUT_ID.put("layout/hs_fund_chlid_recycler_item_tong_values_0", R.layout.hs_fund_chlid_recycler_item_tong_values);
      TAG_TO_LAYOUT_ID.put("layout/index_layout_protfolioitem_0", R.layout.index_layout_protfolioitem);
      TAG_TO_LAYOUT_ID.put("layout/item_ai_hot_stock_new_expand_0", R.layout.item_ai_hot_stock_new_expand);
      TAG_TO_LAYOUT_ID.put("layout/item_ai_hot_stock_top_0", R.layout.item_ai_hot_stock_top);
      TAG_TO_LAYOUT_ID.put("layout/item_bottom_tools_0", R.layout.item_bottom_tools);
      TAG_TO_LAYOUT_ID.put("layout/item_combination_drag_edit_0", R.layout.item_combination_drag_edit);
      TAG_TO_LAYOUT_ID.put("layout/item_element_pie_0", R.layout.item_element_pie);
      TAG_TO_LAYOUT_ID.put("layout/item_foot_view_0", R.layout.item_foot_view);
      TAG_TO_LAYOUT_ID.put("layout/item_funds_group_edit_0", R.layout.item_funds_group_edit);
      TAG_TO_LAYOUT_ID.put("layout/item_funds_private_drag_edit_0", R.layout.item_funds_private_drag_edit);
      TAG_TO_LAYOUT_ID.put("layout/item_funds_public_drag_edit_0", R.layout.item_funds_public_drag_edit);
      TAG_TO_LAYOUT_ID.put("layout/item_hk_company_finance_0", R.layout.item_hk_company_finance);
      TAG_TO_LAYOUT_ID.put("layout/item_hk_detail_item_layout_0", R.layout.item_hk_detail_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_hk_top_layout_0", R.layout.item_hk_top_layout);
      // This key differs from the one above only by "_copy". It maps to its own R.layout constant,
      // so the two layouts resolve to different ids.
      TAG_TO_LAYOUT_ID.put("layout/item_hk_top_layout_copy_0", R.layout.item_hk_top_layout_copy);
      TAG_TO_LAYOUT_ID.put("layout/item_hs_icon_view_0", R.layout.item_hs_icon_view);
      TAG_TO_LAYOUT_ID.put("layout/item_hsg_rank_content_0", R.layout.item_hsg_rank_content);
      TAG_TO_LAYOUT_ID.put("layout/item_hsg_rank_title_0", R.layout.item_hsg_rank_title);
      TAG_TO_LAYOUT_ID.put("layout/item_index_number_view_0", R.layout.item_index_number_view);
      TAG_TO_LAYOUT_ID.put("layout/item_index_stock_0", R.layout.item_index_stock);
      TAG_TO_LAYOUT_ID.put("layout/item_index_stock_introduce_0", R.layout.item_index_stock_introduce);
      TAG_TO_LAYOUT_ID.put("layout/item_index_stock_pool_0", R.layout.item_index_stock_pool);
      TAG_TO_LAYOUT_ID.put("layout/item_layout_a_h_0", R.layout.item_layout_a_h);
      TAG_TO_LAYOUT_ID.put("layout/item_layout_choose_stock_0", R.layout.item_layout_choose_stock);
      TAG_TO_LAYOUT_ID.put("layout/item_layout_etf_message_0", R.layout.item_layout_etf_message);
      TAG_TO_LAYOUT_ID.put("layout/item_layout_fund_position_config_0", R.layout.item_layout_fund_position_config);
      TAG_TO_LAYOUT_ID.put("layout/item_layout_fund_position_group_0", R.layout.item_layout_fund_position_group);
      TAG_TO_LAYOUT_ID.put("layout/item_layout_fund_position_industry_0", R.layout.item_layout_fund_position_industry);
      TAG_TO_LAYOUT_ID.put("layout/item_layout_fund_position_label_0", R.layout.item_layout_fund_position_label);
      TAG_TO_LAYOUT_ID.put("layout/item_layout_fund_position_stock_0", R.layout.item_layout_fund_position_stock);
      TAG_TO_LAYOUT_ID.put("layout/item_layout_interact_0", R.layout.item_layout_interact);
      TAG_TO_LAYOUT_ID.put("layout/item_layout_land_opt_view_0", R.layout.item_layout_land_opt_view);
      TAG_TO_LAYOUT_ID.put("layout/item_layout_stock_market_head_plate_recycler_0", R.layout.item_layout_stock_market_head_plate_recycler);
      TAG_TO_LAYOUT_ID.put("layout/item_layout_stock_message_0", R.layout.item_layout_stock_message);
      TAG_TO_LAYOUT_ID.put("layout/item_layout_stockdetail_interact_0", R.layout.item_layout_stockdetail_interact);
      TAG_TO_LAYOUT_ID.put("layout/item_message_report_0", R.layout.item_message_report);
      TAG_TO_LAYOUT_ID.put("layout/item_new_hk_billboard_type_layout_0", R.layout.item_new_hk_billboard_type_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_new_hk_hot_type_layout_0", R.layout.item_new_hk_hot_type_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_new_hk_rv_layout_0", R.layout.item_new_hk_rv_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_opt_funds_add_0", R.layout.item_opt_funds_add);
      TAG_TO_LAYOUT_ID.put("layout/item_opt_funds_private_0", R.layout.item_opt_funds_private);
      TAG_TO_LAYOUT_ID.put("layout/item_opt_funds_public_0", R.layout.item_opt_funds_public);
      TAG_TO_LAYOUT_ID.put("layout/item_opt_hot_etf_0", R.layout.item_opt_hot_etf);
      TAG_TO_LAYOUT_ID.put("layout/item_opt_type_layout_0", R.layout.item_opt_type_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_public_funds_switch_0", R.layout.item_public_funds_switch);
      TAG_TO_LAYOUT_ID.put("layout/item_search_tool_0", R.layout.item_search_tool);
      TAG_TO_LAYOUT_ID.put("layout/item_stock_detail_dialog_0", R.layout.item_stock_detail_dialog);
      TAG_TO_LAYOUT_ID.put("layout/item_stock_drag_edit_0", R.layout.item_stock_drag_edit);
      TAG_TO_LAYOUT_ID.put("layout/item_stock_group_edit_0", R.layout.item_stock_group_edit);
      TAG_TO_LAYOUT_ID.put("layout/item_treat_3_text_0", R.layout.item_treat_3_text);
      TAG_TO_LAYOUT_ID.put("layout/item_us_stock_default_0", R.layout.item_us_stock_default);
      TAG_TO_LAYOUT_ID.put("layout/item_view_ften_fh_bottom_layout_0", R.layout.item_view_ften_fh_bottom_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_view_ften_fh_top_layout_0", R.layout.item_view_ften_fh_top_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_view_ften_fhchild_item_view_0", R.layout.item_view_ften_fhchild_item_view);
      TAG_TO_LAYOUT_ID.put("layout/item_view_ften_gg_add_layout_0", R.layout.item_view_ften_gg_add_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_view_ften_gg_holder_layout_0", R.layout.item_view_ften_gg_holder_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_view_ften_gginfo_layout_0", R.layout.item_view_ften_gginfo_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_view_ften_zb_0", R.layout.item_view_ften_zb);
      TAG_TO_LAYOUT_ID.put("layout/item_view_ften_zf_layout_0", R.layout.item_view_ften_zf_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_view_ften_zl_holder_layout_0", R.layout.item_view_ften_zl_holder_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_view_stock_warn_setting_0", R.layout.item_view_stock_warn_setting);
      TAG_TO_LAYOUT_ID.put("layout/layout_ai_hot_expand_top_0", R.layout.layout_ai_hot_expand_top);
      TAG_TO_LAYOUT_ID.put("layout/layout_choose_stock_0", R.layout.layout_choose_stock);
      TAG_TO_LAYOUT_ID.put("layout/layout_day_chart_error_0", R.layout.layout_day_chart_error);
      TAG_TO_LAYOUT_ID.put("layout/layout_hsg_connect_chart_0", R.layout.layout_hsg_connect_chart);
      TAG_TO_LAYOUT_ID.put("layout/layout_hsg_connect_funds_0", R.layout.layout_hsg_connect_funds);
      TAG_TO_LAYOUT_ID.put("layout/layout_hsg_connect_rank_0", R.layout.layout_hsg_connect_rank);
      // This shows that the suffix is only the final "_0", even when the layout name itself ends
      // in digits. The name "layout_index_stock_012" becomes the key
      // "layout/layout_index_stock_012_0". In the same way, "layout_index_stock_3" on the next
      // line becomes "layout/layout_index_stock_3_0".
      TAG_TO_LAYOUT_ID.put("layout/layout_index_stock_012_0", R.layout.layout_index_stock_012);
      TAG_TO_LAYOUT_ID.put("layout/layout_index_stock_3_0", R.layout.layout_index_stock_3);
      TAG_TO_LAYOUT_ID.put("layout/layout_index_stock_4_0", R.layout.layout_index_stock_4);
      TAG_TO_LAYOUT_ID.put("layout/layout_index_time_pop_window_0", R.layout.layout_index_time_pop_window);
      TAG_TO_LAYOUT_ID.put("layout/layout_index_time_tab_0", R.layout.layout_index_time_tab);
      TAG_TO_LAYOUT_ID.put("layout/layout_kline_chart_error_0", R.layout.layout_kline_chart_error);
      TAG_TO_LAYOUT_ID.put("layout/layout_market_stock_head_info_pop_0", R.layout.layout_market_stock_head_info_pop);
      TAG_TO_LAYOUT_ID.put("layout/layout_opt_etf_empty_0", R.layout.layout_opt_etf_empty);
      TAG_TO_LAYOUT_ID.put("layout/layout_pop_growth_market_0", R.layout.layout_pop_growth_market);
      TAG_TO_LAYOUT_ID.put("layout/layout_share_index_stock_0", R.layout.layout_share_index_stock);
      TAG_TO_LAYOUT_ID.put("layout/layout_stock_detail_bottom_0", R.layout.layout_stock_detail_bottom);
      TAG_TO_LAYOUT_ID.put("layout/layout_stock_detail_content_view_0", R.layout.layout_stock_detail_content_view);
      TAG_TO_LAYOUT_ID.put("layout/layout_stock_detail_top_bar_0", R.layout.layout_stock_detail_top_bar);
      TAG_TO_LAYOUT_ID.put("layout/layout_week_relative_0", R.layout.layout_week_relative);
      TAG_TO_LAYOUT_ID.put("layout/link_fund_etf_item_layout_0", R.layout.link_fund_etf_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/maket_fund_child_recycler_bar_item_layout_0", R.layout.maket_fund_child_recycler_bar_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/maket_fund_chlid_recycler_item_head_0", R.layout.maket_fund_chlid_recycler_item_head);
      TAG_TO_LAYOUT_ID.put("layout/market_child_funds_item_layout_0", R.layout.market_child_funds_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/market_detail_more_item_0", R.layout.market_detail_more_item);
      TAG_TO_LAYOUT_ID.put("layout/market_fund_child_recycler_item_tong_chart_layout_0", R.layout.market_fund_child_recycler_item_tong_chart_layout);
      TAG_TO_LAYOUT_ID.put("layout/market_fund_child_recycler_item_tong_values_layout_0", R.layout.market_fund_child_recycler_item_tong_values_layout);
      TAG_TO_LAYOUT_ID.put("layout/market_fund_chlid_recycler_item_etf_period_0", R.layout.market_fund_chlid_recycler_item_etf_period);
      TAG_TO_LAYOUT_ID.put("layout/market_fund_chlid_recycler_item_fund_crlire_0", R.layout.market_fund_chlid_recycler_item_fund_crlire);
      TAG_TO_LAYOUT_ID.put("layout/market_fund_chlid_recycler_item_tong_values_0", R.layout.market_fund_chlid_recycler_item_tong_values);
      TAG_TO_LAYOUT_ID.put("layout/market_fund_fragment_0", R.layout.market_fund_fragment);
      TAG_TO_LAYOUT_ID.put("layout/market_item_bankuai_viewholder_0", R.layout.market_item_bankuai_viewholder);
      TAG_TO_LAYOUT_ID.put("layout/market_item_divider_viewholder_0", R.layout.market_item_divider_viewholder);
      TAG_TO_LAYOUT_ID.put("layout/market_item_gridview_viewholder_0", R.layout.market_item_gridview_viewholder);
      TAG_TO_LAYOUT_ID.put("layout/market_item_quanqiu_viewholder_0", R.layout.market_item_quanqiu_viewholder);
      TAG_TO_LAYOUT_ID.put("layout/market_itemmntitle_viewholder_0", R.layout.market_itemmntitle_viewholder);
      TAG_TO_LAYOUT_ID.put("layout/market_itemnormal_viewholder_0", R.layout.market_itemnormal_viewholder);
      TAG_TO_LAYOUT_ID.put("layout/market_itemzs_viewholder_0", R.layout.market_itemzs_viewholder);
      TAG_TO_LAYOUT_ID.put("layout/market_new_main_zijin_viewpager_0", R.layout.market_new_main_zijin_viewpager);
      TAG_TO_LAYOUT_ID.put("layout/market_tab_left_item_0", R.layout.market_tab_left_item);
      TAG_TO_LAYOUT_ID.put("layout/market_tab_right_item_0", R.layout.market_tab_right_item);
      TAG_TO_LAYOUT_ID.put("layout/market_zs_item_view_0", R.layout.market_zs_item_view);
      TAG_TO_LAYOUT_ID.put("layout/market_zs_itempart_view_0", R.layout.market_zs_itempart_view);
      TAG_TO_LAYOUT_ID.put("layout/market_zs_view_0", R.layout.market_zs_view);
      TAG_TO_LAYOUT_ID.put("layout/performance_item_layout_0", R.layout.performance_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/recycler_hs_item_chart_layout_0", R.layout.recycler_hs_item_chart_layout);
      TAG_TO_LAYOUT_ID.put("layout/recycler_hs_item_fund_layout_0", R.layout.recycler_hs_item_fund_layout);
      TAG_TO_LAYOUT_ID.put("layout/recycler_hs_item_group_layout_0", R.layout.recycler_hs_item_group_layout);
      TAG_TO_LAYOUT_ID.put("layout/recycler_hs_item_icon_layout_0", R.layout.recycler_hs_item_icon_layout);
      TAG_TO_LAYOUT_ID.put("layout/recycler_hs_item_index_layout_0", R.layout.recycler_hs_item_index_layout);
      TAG_TO_LAYOUT_ID.put("layout/recycler_hs_item_rank_layout_0", R.layout.recycler_hs_item_rank_layout);
      TAG_TO_LAYOUT_ID.put("layout/recycler_hs_item_rank_tab_layout_0", R.layout.recycler_hs_item_rank_tab_layout);
      TAG_TO_LAYOUT_ID.put("layout/recycler_hs_item_short_line_layout_0", R.layout.recycler_hs_item_short_line_layout);
      TAG_TO_LAYOUT_ID.put("layout/recycler_hs_item_tab_layout_0", R.layout.recycler_hs_item_tab_layout);
      TAG_TO_LAYOUT_ID.put("layout/recycler_hs_rank_tab_layout_0", R.layout.recycler_hs_rank_tab_layout);
      TAG_TO_LAYOUT_ID.put("layout/recycler_item_hs_group_name_0", R.layout.recycler_item_hs_group_name);
      TAG_TO_LAYOUT_ID.put("layout/recycler_item_hs_rank_tab_layout_0", R.layout.recycler_item_hs_rank_tab_layout);
      TAG_TO_LAYOUT_ID.put("layout/recycler_item_hs_tab_layout_0", R.layout.recycler_item_hs_tab_layout);
      TAG_TO_LAYOUT_ID.put("layout/recycler_plate_item_fund_layout_0", R.layout.recycler_plate_item_fund_layout);
      TAG_TO_LAYOUT_ID.put("layout/recycler_plate_item_grid_layout_0", R.layout.recycler_plate_item_grid_layout);
      TAG_TO_LAYOUT_ID.put("layout/recycler_plate_item_hq_layout_0", R.layout.recycler_plate_item_hq_layout);
      TAG_TO_LAYOUT_ID.put("layout/recycler_plate_item_layout_0", R.layout.recycler_plate_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/recycler_plate_item_shake_layout_0", R.layout.recycler_plate_item_shake_layout);
      TAG_TO_LAYOUT_ID.put("layout/recycler_plate_item_tran_layout_0", R.layout.recycler_plate_item_tran_layout);
      TAG_TO_LAYOUT_ID.put("layout/report_new_head_layout_0", R.layout.report_new_head_layout);
      TAG_TO_LAYOUT_ID.put("layout/ri_li_layout_0", R.layout.ri_li_layout);
      TAG_TO_LAYOUT_ID.put("layout/search_total_annoncement_item_0", R.layout.search_total_annoncement_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_combination_item_0", R.layout.search_total_combination_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_community_tag_item_0", R.layout.search_total_community_tag_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_community_topic_hot_item_0", R.layout.search_total_community_topic_hot_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_community_topic_item_0", R.layout.search_total_community_topic_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_community_user_item_0", R.layout.search_total_community_user_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_community_video_item_0", R.layout.search_total_community_video_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_drawer_item_0", R.layout.search_total_drawer_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_etf_item_0", R.layout.search_total_etf_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_fund_institution_item_0", R.layout.search_total_fund_institution_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_fund_manager_item_0", R.layout.search_total_fund_manager_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_fund_product_item_0", R.layout.search_total_fund_product_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_fund_title_0", R.layout.search_total_fund_title);
      TAG_TO_LAYOUT_ID.put("layout/search_total_gray_empty_0", R.layout.search_total_gray_empty);
      TAG_TO_LAYOUT_ID.put("layout/search_total_history_item_0", R.layout.search_total_history_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_history_title_0", R.layout.search_total_history_title);
      TAG_TO_LAYOUT_ID.put("layout/search_total_item_title_0", R.layout.search_total_item_title);
      TAG_TO_LAYOUT_ID.put("layout/search_total_list_empty_layout_0", R.layout.search_total_list_empty_layout);
      TAG_TO_LAYOUT_ID.put("layout/search_total_live_recommend_0", R.layout.search_total_live_recommend);
      TAG_TO_LAYOUT_ID.put("layout/search_total_live_record_item_0", R.layout.search_total_live_record_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_more_item_0", R.layout.search_total_more_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_new_item_0", R.layout.search_total_new_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_normal_history_item_0", R.layout.search_total_normal_history_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_private_institution_item_0", R.layout.search_total_private_institution_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_private_manager_item_0", R.layout.search_total_private_manager_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_private_product_item_0", R.layout.search_total_private_product_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_recommend_more_0", R.layout.search_total_recommend_more);
      TAG_TO_LAYOUT_ID.put("layout/search_total_recommend_stock_item_view_0", R.layout.search_total_recommend_stock_item_view);
      TAG_TO_LAYOUT_ID.put("layout/search_total_report_hot_0", R.layout.search_total_report_hot);
      TAG_TO_LAYOUT_ID.put("layout/search_total_report_image_item_0", R.layout.search_total_report_image_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_report_item_0", R.layout.search_total_report_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_report_list_count_0", R.layout.search_total_report_list_count);
      TAG_TO_LAYOUT_ID.put("layout/search_total_report_recommend_0", R.layout.search_total_report_recommend);
      TAG_TO_LAYOUT_ID.put("layout/search_total_stock_history_item_0", R.layout.search_total_stock_history_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_stock_hot_0", R.layout.search_total_stock_hot);
      TAG_TO_LAYOUT_ID.put("layout/search_total_stock_recommend_0", R.layout.search_total_stock_recommend);
      TAG_TO_LAYOUT_ID.put("layout/share_interact_layout_0", R.layout.share_interact_layout);
      TAG_TO_LAYOUT_ID.put("layout/simple_search_fund_product_item_0", R.layout.simple_search_fund_product_item);
      TAG_TO_LAYOUT_ID.put("layout/simple_search_private_product_item_0", R.layout.simple_search_private_product_item);
      TAG_TO_LAYOUT_ID.put("layout/simple_search_stock_item_0", R.layout.simple_search_stock_item);
      TAG_TO_LAYOUT_ID.put("layout/stock_chart_pop_recycler_layout_0", R.layout.stock_chart_pop_recycler_layout);
      TAG_TO_LAYOUT_ID.put("layout/stock_detail_gonggao_item_0", R.layout.stock_detail_gonggao_item);
      TAG_TO_LAYOUT_ID.put("layout/stock_detail_news_hot_stock_layout_0", R.layout.stock_detail_news_hot_stock_layout);
      TAG_TO_LAYOUT_ID.put("layout/stock_detail_news_item_0", R.layout.stock_detail_news_item);
      TAG_TO_LAYOUT_ID.put("layout/stock_detail_yanbao_item_0", R.layout.stock_detail_yanbao_item);
      TAG_TO_LAYOUT_ID.put("layout/stock_element_look_all_0", R.layout.stock_element_look_all);
      TAG_TO_LAYOUT_ID.put("layout/stock_hk_ten_content_grid_layout_0", R.layout.stock_hk_ten_content_grid_layout);
      TAG_TO_LAYOUT_ID.put("layout/stock_hk_ten_content_item_layout_0", R.layout.stock_hk_ten_content_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/stock_hk_ten_content_open_layout_0", R.layout.stock_hk_ten_content_open_layout);
      TAG_TO_LAYOUT_ID.put("layout/stock_hk_ten_title_item_layout_0", R.layout.stock_hk_ten_title_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/stock_index_des_item_layout_0", R.layout.stock_index_des_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/stock_index_line_item_layout_0", R.layout.stock_index_line_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/stock_index_setting_item_layout_0", R.layout.stock_index_setting_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/strok_ten_divider_layout_0", R.layout.strok_ten_divider_layout);
      TAG_TO_LAYOUT_ID.put("layout/tager_text_item_layout_0", R.layout.tager_text_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/targer_context_item_layout_0", R.layout.targer_context_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/test_fragment_0", R.layout.test_fragment);
      TAG_TO_LAYOUT_ID.put("layout/time_chart_item_stock_detail_0", R.layout.time_chart_item_stock_detail);
      TAG_TO_LAYOUT_ID.put("layout/time_chart_recycler_item_head_0", R.layout.time_chart_recycler_item_head);
      TAG_TO_LAYOUT_ID.put("layout/view_head_stock_detail_0", R.layout.view_head_stock_detail);
      TAG_TO_LAYOUT_ID.put("layout/view_market_tab_0", R.layout.view_market_tab);
      TAG_TO_LAYOUT_ID.put("layout/view_us_stock_list_0", R.layout.view_us_stock_list);
      TAG_TO_LAYOUT_ID.put("layout/word_item_grid_layout_0", R.layout.word_item_grid_layout);
      TAG_TO_LAYOUT_ID.put("layout/word_item_group_layout_0", R.layout.word_item_group_layout);
    }
  }

  // Maps binding variable ids to their names.
  private static class BindingVariableLookup {
    /**
     * The capacity of 26 covers ids 0 to 25, one slot each. SparseArray.get returns null for an id
     * with no entry, so an unknown variable id yields no name rather than an exception.
     */
    static final SparseArray<String> VARIABLE_NAMES = new SparseArray<>(26);

    static {
      // Ids 1 to 25 follow the ASCII order of the names. Uppercase names ("M", "VM", "VM2") sort
      // before lowercase ones, so they take ids 1 to 3. "_all" is the exception: it is pinned at 0
      // rather than placed by its sort position. The put calls arrive out of key order (1, 2, 3,
      // then 0). SparseArray binary-searches and inserts each key at its sorted slot, so the call
      // order has no effect on lookup. Putting 0 last only shifts the three entries already
      // stored. Each id must appear once, because a repeated id overwrites the name stored for it.
      VARIABLE_NAMES.put(1, "M");
      VARIABLE_NAMES.put(2, "VM");
      VARIABLE_NAMES.put(3, "VM2");
      // Id 0 belongs to "_all", which androidx data binding uses as the "every property changed"
      // signal in change notifications. No real variable may be given id 0.
      VARIABLE_NAMES.put(0, "_all");
      VARIABLE_NAMES.put(4, "activityViewModel");
      VARIABLE_NAMES.put(5, "bean");
      VARIABLE_NAMES.put(6, "changeRate");
      VARIABLE_NAMES.put(7, "day");
      VARIABLE_NAMES.put(8, "entity");
      VARIABLE_NAMES.put(9, "etfScore");
      VARIABLE_NAMES.put(10, "fundOver");
      VARIABLE_NAMES.put(11, "images");
      VARIABLE_NAMES.put(12, "index");
      VARIABLE_NAMES.put(13, "itemData");
      VARIABLE_NAMES.put(14, "showMore");
      VARIABLE_NAMES.put(15, "state");
      VARIABLE_NAMES.put(16, "stockData");
      VARIABLE_NAMES.put(17, "title");
      VARIABLE_NAMES.put(18, "type");
      VARIABLE_NAMES.put(19, "url");
      // "value0" (20) and "value1" (21) are separate variables with consecutive ids. The digit is
      // part of the name, not an index into one variable.
      VARIABLE_NAMES.put(20, "value0");
      VARIABLE_NAMES.put(21, "value1");
      // "viewModel" (22) is distinct from "activityViewModel" (4) and from "vm" (24). Each is
      // looked up by its exact name.
      VARIABLE_NAMES.put(22, "viewModel");
      VARIABLE_NAMES.put(23, "viewType");
      // "vm" (24) and "VM" (2) are separate entries because name matching is case-sensitive. A
      // layout that declares one of them is not bound through the other.
      VARIABLE_NAMES.put(24, "vm");
      VARIABLE_NAMES.put(25, "warnData");
    }
  }
}

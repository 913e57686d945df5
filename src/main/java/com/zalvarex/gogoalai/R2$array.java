/*
 * Gives each array resource a distinct int constant, 84 to 150 with no gaps, continuing right
 * after the last anim constant at 83, and marks each with @ArrayRes for lint. As in the other
 * constant classes, the values are copied into the code that reads them, so a change here needs
 * that code recompiled. Many arrays come as a key array and a name array with adjacent values.
 */
package com.zalvarex.gogoalai;

import androidx.annotation.ArrayRes;

public final class R2$array {
  /**
   * The six default_ entries take 84 to 89, and the six extra_ entries take 90 to 95.
   */
  @ArrayRes
  public static final int default_jijin_info = 84;

  @ArrayRes
  public static final int default_normal_info = 85;

  @ArrayRes
  public static final int default_stock_sz_info = 86;

  @ArrayRes
  public static final int default_us_info = 87;

  @ArrayRes
  public static final int default_zaiquan_info = 88;

  @ArrayRes
  public static final int default_zhisu_info = 89;

  @ArrayRes
  public static final int extra_jijin_info = 90;

  @ArrayRes
  public static final int extra_stock_hk_info = 91;

  @ArrayRes
  public static final int extra_stock_sz_info = 92;

  @ArrayRes
  public static final int extra_us_info = 93;

  @ArrayRes
  public static final int extra_zaiquan_info = 94;

  @ArrayRes
  public static final int extra_zhisu_info = 95;

  @ArrayRes
  public static final int index_auxiliary_chart = 96;

  @ArrayRes
  public static final int index_master_chart = 97;

  @ArrayRes
  public static final int klineDetail = 98;

  @ArrayRes
  public static final int l_h_billboard_other_day_key = 99;

  @ArrayRes
  public static final int l_h_billboard_other_day_name = 100;

  @ArrayRes
  public static final int l_h_billboard_today_key = 101;

  @ArrayRes
  public static final int l_h_billboard_today_name = 102;

  @ArrayRes
  public static final int land_stock_opt = 103;

  @ArrayRes
  public static final int land_stock_opt_fund = 104;

  @ArrayRes
  public static final int land_stock_opt_tag = 105;

  /**
   * Here the order is key, name, key: 106 and 108 are key arrays with 107 between them, so the
   * key-then-name adjacency seen elsewhere does not hold for 106 to 108.
   */
  @ArrayRes
  public static final int main_capital_10_key = 106;

  @ArrayRes
  public static final int main_capital_5_10_name = 107;

  @ArrayRes
  public static final int main_capital_5_key = 108;

  @ArrayRes
  public static final int main_capital_long_take_key = 109;

  @ArrayRes
  public static final int main_capital_long_take_name = 110;

  @ArrayRes
  public static final int main_capital_today_key = 111;

  @ArrayRes
  public static final int main_capital_today_name = 112;

  @ArrayRes
  public static final int market_bk_price_list_key = 113;

  @ArrayRes
  public static final int market_bk_price_list_name = 114;

  @ArrayRes
  public static final int market_bkcf_key = 115;

  @ArrayRes
  public static final int market_bkcf_title_name = 116;

  /**
   * The eight market_detai_ entries take 117 to 124, with info before key in each pair, which is
   * the reverse of the billboard order.
   */
  @ArrayRes
  public static final int market_detai_bxzj_bxzc_info = 117;

  @ArrayRes
  public static final int market_detai_bxzj_bxzc_key = 118;

  @ArrayRes
  public static final int market_detai_bxzj_cxzc_info = 119;

  @ArrayRes
  public static final int market_detai_bxzj_cxzc_key = 120;

  @ArrayRes
  public static final int market_detai_rzrq_cxzc_info = 121;

  @ArrayRes
  public static final int market_detai_rzrq_cxzc_key = 122;

  @ArrayRes
  public static final int market_detai_rzrq_rzzc_info = 123;

  @ArrayRes
  public static final int market_detai_rzrq_rzzc_key = 124;

  @ArrayRes
  public static final int market_totoal_caiwu_item = 125;

  @ArrayRes
  public static final int market_totoal_caiwu_key_item = 126;

  @ArrayRes
  public static final int market_totoal_hangqing_item = 127;

  @ArrayRes
  public static final int market_totoal_hangqing_key_item = 128;

  @ArrayRes
  public static final int market_totoal_tongji_item = 129;

  @ArrayRes
  public static final int market_totoal_zhijin_item = 130;

  @ArrayRes
  public static final int market_totoal_zhijin_key_item = 131;

  /**
   * The ten new_ entries take 132 to 141.
   */
  @ArrayRes
  public static final int new_hushen_fund_tabs = 132;

  @ArrayRes
  public static final int new_hushen_hot_rank_tabs = 133;

  @ArrayRes
  public static final int new_market_bankgegu_tabgegu = 134;

  @ArrayRes
  public static final int new_market_ganggu_tabgegu = 135;

  @ArrayRes
  public static final int new_market_ganggu_tabzhishu = 136;

  @ArrayRes
  public static final int new_market_husen_tabgegu = 137;

  @ArrayRes
  public static final int new_market_husen_tabzishu = 138;

  @ArrayRes
  public static final int new_market_husen_zishu = 139;

  @ArrayRes
  public static final int new_market_husen_zishu_type = 140;

  @ArrayRes
  public static final int new_market_more_array = 141;

  /**
   * The eight stock_limit_up_ entries take 142 to 149, and timesDetail closes the class at 150.
   */
  @ArrayRes
  public static final int stock_limit_up_finish_key = 142;

  @ArrayRes
  public static final int stock_limit_up_finish_name = 143;

  @ArrayRes
  public static final int stock_limit_up_other_key_one = 144;

  @ArrayRes
  public static final int stock_limit_up_other_key_three = 145;

  @ArrayRes
  public static final int stock_limit_up_other_key_two = 146;

  @ArrayRes
  public static final int stock_limit_up_other_name = 147;

  @ArrayRes
  public static final int stock_limit_up_yesterday_key = 148;

  @ArrayRes
  public static final int stock_limit_up_yesterday_name = 149;

  @ArrayRes
  public static final int timesDetail = 150;
}

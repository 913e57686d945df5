/*
 * Int identifiers for integer resources: thirty-four compile-time constants numbered consecutively
 * from 7511 to 7544, each tagged @IntegerRes so lint rejects other resource types in their place.
 */
package com.dormelio.module_center;

import androidx.annotation.IntegerRes;

public final class R2$integer {
  /**
   * The three abc_ values take 7511 to 7513.
   */
  @IntegerRes
  public static final int abc_config_activityDefaultDur = 7511;

  @IntegerRes
  public static final int abc_config_activityShortDur = 7512;

  @IntegerRes
  public static final int abc_max_action_buttons = 7513;

  @IntegerRes
  public static final int animation_default_duration = 7514;

  @IntegerRes
  public static final int app_bar_elevation_anim_duration = 7515;

  @IntegerRes
  public static final int bottom_sheet_slide_duration = 7516;

  @IntegerRes
  public static final int cancel_button_image_alpha = 7517;

  @IntegerRes
  public static final int config_navAnimTime = 7518;

  @IntegerRes
  public static final int config_tooltipAnimTime = 7519;

  @IntegerRes
  public static final int design_snackbar_text_max_lines = 7520;

  @IntegerRes
  public static final int design_tab_indicator_anim_duration_ms = 7521;

  @IntegerRes
  public static final int dialog_duration = 7522;

  @IntegerRes
  public static final int dim_live_state_animation_duration = 7523;

  @IntegerRes
  public static final int hide_password_duration = 7524;

  /**
   * The six material_motion_duration_ entries run from 7525 to 7530, with material_motion_path
   * right after at 7531.
   */
  @IntegerRes
  public static final int material_motion_duration_long_1 = 7525;

  @IntegerRes
  public static final int material_motion_duration_long_2 = 7526;

  @IntegerRes
  public static final int material_motion_duration_medium_1 = 7527;

  @IntegerRes
  public static final int material_motion_duration_medium_2 = 7528;

  @IntegerRes
  public static final int material_motion_duration_short_1 = 7529;

  @IntegerRes
  public static final int material_motion_duration_short_2 = 7530;

  @IntegerRes
  public static final int material_motion_path = 7531;

  /**
   * The mtrl_ entries span 7532 to 7541 without gaps.
   */
  @IntegerRes
  public static final int mtrl_badge_max_character_count = 7532;

  @IntegerRes
  public static final int mtrl_btn_anim_delay_ms = 7533;

  @IntegerRes
  public static final int mtrl_btn_anim_duration_ms = 7534;

  @IntegerRes
  public static final int mtrl_calendar_header_orientation = 7535;

  @IntegerRes
  public static final int mtrl_calendar_selection_text_lines = 7536;

  @IntegerRes
  public static final int mtrl_calendar_year_selector_span = 7537;

  @IntegerRes
  public static final int mtrl_card_anim_delay_ms = 7538;

  @IntegerRes
  public static final int mtrl_card_anim_duration_ms = 7539;

  @IntegerRes
  public static final int mtrl_chip_anim_duration = 7540;

  @IntegerRes
  public static final int mtrl_tab_indicator_anim_duration_ms = 7541;

  @IntegerRes
  public static final int show_password_duration = 7542;

  @IntegerRes
  public static final int status_bar_notification_info_maxnum = 7543;

  /**
   * 7544 is the highest integer id here; the menu constant starts at 8055.
   */
  @IntegerRes
  public static final int ucrop_progress_loading_anim_time = 7544;
}

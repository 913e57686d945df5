/*
 * Holds @IntegerRes int constants for naming integer resources, so lint can flag one that is
 * passed where another resource type is expected. The values rise by one per field in declaration
 * order, from 7212 to 7245, which gives 34 fields with no gaps. Each is static final and set from
 * a literal, so it is a compile-time constant: it can be used as a switch case label, and code
 * that reads it keeps a copy of the value until recompiled.
 */
package com.zalvarex.module_voice_ai;

import androidx.annotation.IntegerRes;

public final class R2$integer {
  /**
   * First value, 7212. Each following field adds one.
   */
  @IntegerRes
  public static final int abc_config_activityDefaultDur = 7212;

  @IntegerRes
  public static final int abc_config_activityShortDur = 7213;

  @IntegerRes
  public static final int abc_max_action_buttons = 7214;

  @IntegerRes
  public static final int animation_default_duration = 7215;

  @IntegerRes
  public static final int app_bar_elevation_anim_duration = 7216;

  @IntegerRes
  public static final int bottom_sheet_slide_duration = 7217;

  @IntegerRes
  public static final int cancel_button_image_alpha = 7218;

  @IntegerRes
  public static final int config_navAnimTime = 7219;

  @IntegerRes
  public static final int config_tooltipAnimTime = 7220;

  @IntegerRes
  public static final int design_snackbar_text_max_lines = 7221;

  @IntegerRes
  public static final int design_tab_indicator_anim_duration_ms = 7222;

  @IntegerRes
  public static final int dialog_duration = 7223;

  @IntegerRes
  public static final int dim_live_state_animation_duration = 7224;

  @IntegerRes
  public static final int hide_password_duration = 7225;

  @IntegerRes
  public static final int material_motion_duration_long_1 = 7226;

  @IntegerRes
  public static final int material_motion_duration_long_2 = 7227;

  @IntegerRes
  public static final int material_motion_duration_medium_1 = 7228;

  @IntegerRes
  public static final int material_motion_duration_medium_2 = 7229;

  @IntegerRes
  public static final int material_motion_duration_short_1 = 7230;

  @IntegerRes
  public static final int material_motion_duration_short_2 = 7231;

  @IntegerRes
  public static final int material_motion_path = 7232;

  @IntegerRes
  public static final int mtrl_badge_max_character_count = 7233;

  @IntegerRes
  public static final int mtrl_btn_anim_delay_ms = 7234;

  @IntegerRes
  public static final int mtrl_btn_anim_duration_ms = 7235;

  @IntegerRes
  public static final int mtrl_calendar_header_orientation = 7236;

  @IntegerRes
  public static final int mtrl_calendar_selection_text_lines = 7237;

  @IntegerRes
  public static final int mtrl_calendar_year_selector_span = 7238;

  @IntegerRes
  public static final int mtrl_card_anim_delay_ms = 7239;

  @IntegerRes
  public static final int mtrl_card_anim_duration_ms = 7240;

  @IntegerRes
  public static final int mtrl_chip_anim_duration = 7241;

  @IntegerRes
  public static final int mtrl_tab_indicator_anim_duration_ms = 7242;

  @IntegerRes
  public static final int show_password_duration = 7243;

  @IntegerRes
  public static final int status_bar_notification_info_maxnum = 7244;

  /**
   * Last value, 7245. That is 7245 − 7212 + 1 = 34 fields in all.
   */
  @IntegerRes
  public static final int ucrop_progress_loading_anim_time = 7245;
}

/*
 * Gives each integer resource a distinct int constant, 10488 to 10520 with no gaps, marked
 * @IntegerRes for lint. Each value is a resource id, not the integer itself: dialog_duration holds
 * 10498, and the actual duration has to be read from resources through that id.
 */
package com.zalvarex.gogoalai;

import androidx.annotation.IntegerRes;

public final class R2$integer {
  @IntegerRes
  public static final int abc_config_activityDefaultDur = 10488;

  @IntegerRes
  public static final int abc_config_activityShortDur = 10489;

  @IntegerRes
  public static final int animation_default_duration = 10490;

  @IntegerRes
  public static final int app_bar_elevation_anim_duration = 10491;

  @IntegerRes
  public static final int bottom_sheet_slide_duration = 10492;

  @IntegerRes
  public static final int cancel_button_image_alpha = 10493;

  @IntegerRes
  public static final int config_navAnimTime = 10494;

  @IntegerRes
  public static final int config_tooltipAnimTime = 10495;

  @IntegerRes
  public static final int design_snackbar_text_max_lines = 10496;

  @IntegerRes
  public static final int design_tab_indicator_anim_duration_ms = 10497;

  @IntegerRes
  public static final int dialog_duration = 10498;

  @IntegerRes
  public static final int dim_live_state_animation_duration = 10499;

  /**
   * hide_password_duration at 10500 and show_password_duration at 10518 are far apart because
   * entries here are in alphabetical order of name.
   */
  @IntegerRes
  public static final int hide_password_duration = 10500;

  /**
   * The seven material_motion_ entries take 10501 to 10507, and the ten mtrl_ entries take 10508
   * to 10517.
   */
  @IntegerRes
  public static final int material_motion_duration_long_1 = 10501;

  @IntegerRes
  public static final int material_motion_duration_long_2 = 10502;

  @IntegerRes
  public static final int material_motion_duration_medium_1 = 10503;

  @IntegerRes
  public static final int material_motion_duration_medium_2 = 10504;

  @IntegerRes
  public static final int material_motion_duration_short_1 = 10505;

  @IntegerRes
  public static final int material_motion_duration_short_2 = 10506;

  @IntegerRes
  public static final int material_motion_path = 10507;

  @IntegerRes
  public static final int mtrl_badge_max_character_count = 10508;

  @IntegerRes
  public static final int mtrl_btn_anim_delay_ms = 10509;

  @IntegerRes
  public static final int mtrl_btn_anim_duration_ms = 10510;

  @IntegerRes
  public static final int mtrl_calendar_header_orientation = 10511;

  @IntegerRes
  public static final int mtrl_calendar_selection_text_lines = 10512;

  @IntegerRes
  public static final int mtrl_calendar_year_selector_span = 10513;

  @IntegerRes
  public static final int mtrl_card_anim_delay_ms = 10514;

  @IntegerRes
  public static final int mtrl_card_anim_duration_ms = 10515;

  @IntegerRes
  public static final int mtrl_chip_anim_duration = 10516;

  @IntegerRes
  public static final int mtrl_tab_indicator_anim_duration_ms = 10517;

  @IntegerRes
  public static final int show_password_duration = 10518;

  @IntegerRes
  public static final int status_bar_notification_info_maxnum = 10519;

  /**
   * ucrop_progress_loading_anim_time closes the class at 10520, and like every constant here its
   * value is inlined into callers at compile time.
   */
  @IntegerRes
  public static final int ucrop_progress_loading_anim_time = 10520;
}

/*
 * Lists animation resource references as named int constants, each marked @AnimRes so lint can
 * warn when one is passed where a different resource type is expected. Every field is static final
 * and set from a literal, so each is a compile-time constant that can serve as a switch case label
 * or an annotation argument. The compiler copies such constants into each class that reads them,
 * so changing a value here reaches callers only after they are recompiled. The class holds no
 * state and runs no code; it only groups the names.
 */
package com.zalvarex.module_voice_ai;

import androidx.annotation.AnimRes;

public final class R2$anim {
  /**
   * Numbering starts here at 1 and rises by exactly one per field in declaration order, with no
   * gaps.
   */
  @AnimRes
  public static final int abc_fade_in = 1;

  @AnimRes
  public static final int abc_fade_out = 2;

  @AnimRes
  public static final int abc_grow_fade_in_from_bottom = 3;

  @AnimRes
  public static final int abc_popup_enter = 4;

  @AnimRes
  public static final int abc_popup_exit = 5;

  @AnimRes
  public static final int abc_shrink_fade_out_from_bottom = 6;

  @AnimRes
  public static final int abc_slide_in_bottom = 7;

  @AnimRes
  public static final int abc_slide_in_top = 8;

  @AnimRes
  public static final int abc_slide_out_bottom = 9;

  @AnimRes
  public static final int abc_slide_out_top = 10;

  @AnimRes
  public static final int abc_tooltip_enter = 11;

  @AnimRes
  public static final int abc_tooltip_exit = 12;

  @AnimRes
  public static final int alpha_in = 13;

  @AnimRes
  public static final int alpha_out = 14;

  @AnimRes
  public static final int authsdk_anim_loading = 15;

  @AnimRes
  public static final int bottom_in = 16;

  @AnimRes
  public static final int bottom_out = 17;

  @AnimRes
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 18;

  @AnimRes
  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 19;

  @AnimRes
  public static final int btn_checkbox_to_checked_icon_null_animation = 20;

  @AnimRes
  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 21;

  @AnimRes
  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 22;

  @AnimRes
  public static final int btn_checkbox_to_unchecked_icon_null_animation = 23;

  @AnimRes
  public static final int btn_radio_to_off_mtrl_dot_group_animation = 24;

  @AnimRes
  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 25;

  @AnimRes
  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 26;

  @AnimRes
  public static final int btn_radio_to_on_mtrl_dot_group_animation = 27;

  @AnimRes
  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 28;

  @AnimRes
  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 29;

  @AnimRes
  public static final int design_bottom_sheet_slide_in = 30;

  @AnimRes
  public static final int design_bottom_sheet_slide_out = 31;

  @AnimRes
  public static final int design_snackbar_in = 32;

  @AnimRes
  public static final int design_snackbar_out = 33;

  @AnimRes
  public static final int fade_in = 34;

  @AnimRes
  public static final int fade_in_150 = 35;

  @AnimRes
  public static final int fade_out = 36;

  @AnimRes
  public static final int fade_out_150 = 37;

  @AnimRes
  public static final int fragment_close_enter = 38;

  @AnimRes
  public static final int fragment_close_exit = 39;

  @AnimRes
  public static final int fragment_fade_enter = 40;

  @AnimRes
  public static final int fragment_fade_exit = 41;

  @AnimRes
  public static final int fragment_fast_out_extra_slow_in = 42;

  @AnimRes
  public static final int fragment_open_enter = 43;

  @AnimRes
  public static final int fragment_open_exit = 44;

  /**
   * Values follow declaration order, not name order. This field sits between fragment_open_exit
   * and left_in and takes 45, one past 44.
   */
  @AnimRes
  public static final int dormelio_icon_rot_anim = 45;

  @AnimRes
  public static final int left_in = 46;

  @AnimRes
  public static final int mtrl_bottom_sheet_slide_in = 47;

  @AnimRes
  public static final int mtrl_bottom_sheet_slide_out = 48;

  @AnimRes
  public static final int mtrl_card_lowers_interpolator = 49;

  @AnimRes
  public static final int nav_default_enter_anim = 50;

  @AnimRes
  public static final int nav_default_exit_anim = 51;

  @AnimRes
  public static final int nav_default_pop_enter_anim = 52;

  @AnimRes
  public static final int nav_default_pop_exit_anim = 53;

  @AnimRes
  public static final int pickerview_dialog_scale_in = 54;

  @AnimRes
  public static final int pickerview_dialog_scale_out = 55;

  @AnimRes
  public static final int pickerview_slide_in_bottom = 56;

  @AnimRes
  public static final int pickerview_slide_out_bottom = 57;

  @AnimRes
  public static final int popup_in_from_bottom = 58;

  @AnimRes
  public static final int popup_out_from_bottom = 59;

  @AnimRes
  public static final int ps_anim_album_dismiss = 60;

  @AnimRes
  public static final int ps_anim_album_show = 61;

  @AnimRes
  public static final int ps_anim_alpha_enter = 62;

  @AnimRes
  public static final int ps_anim_alpha_exit = 63;

  @AnimRes
  public static final int ps_anim_anticipate_interpolator = 64;

  @AnimRes
  public static final int ps_anim_down_out = 65;

  @AnimRes
  public static final int ps_anim_enter = 66;

  @AnimRes
  public static final int ps_anim_exit = 67;

  @AnimRes
  public static final int ps_anim_fade_in = 68;

  @AnimRes
  public static final int ps_anim_fade_out = 69;

  @AnimRes
  public static final int ps_anim_fall_enter = 70;

  @AnimRes
  public static final int ps_anim_layout_fall_enter = 71;

  @AnimRes
  public static final int ps_anim_modal_in = 72;

  @AnimRes
  public static final int ps_anim_modal_out = 73;

  @AnimRes
  public static final int ps_anim_overshoot_interpolator = 74;

  @AnimRes
  public static final int ps_anim_up_in = 75;

  @AnimRes
  public static final int retech_page_from_bottom = 76;

  @AnimRes
  public static final int retech_page_to_bottom = 77;

  @AnimRes
  public static final int right_in = 78;

  @AnimRes
  public static final int scale_out = 79;

  @AnimRes
  public static final int start_in = 80;

  @AnimRes
  public static final int start_out = 81;

  @AnimRes
  public static final int top_in = 82;

  @AnimRes
  public static final int top_out = 83;

  @AnimRes
  public static final int ucrop_item_animation_fall_down = 84;

  @AnimRes
  public static final int ucrop_layout_animation_fall_down = 85;

  @AnimRes
  public static final int ucrop_loader_circle_path = 86;

  /**
   * Last and highest value, 87, which equals the number of fields, because numbering starts at 1
   * and never skips.
   */
  @AnimRes
  public static final int ucrop_loader_circle_scale = 87;
}

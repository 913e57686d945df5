/*
 * Gives each animation resource a distinct int constant, numbered 1 to 83 with no gaps, and marks
 * each with @AnimRes so lint can flag one passed where another resource kind is expected. The
 * fields are compile-time constants, so Java copies their values into every class that reads them,
 * and a change here takes effect only after those classes are recompiled. The numbering continues
 * in the array constants, which start at 84, so no value here collides with one there.
 */
package com.zalvarex.gogoalai;

import androidx.annotation.AnimRes;

public final class R2$anim {
  /**
   * The twelve abc_ entries take 1 to 12, and because numbering starts at 1, no field here holds
   * 0.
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

  /**
   * The twelve btn_ entries run in one block from 18 to 29, with the checkbox entries before the
   * radio entries.
   */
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
  public static final int cyc = 30;

  /**
   * The design_ entries take 31 to 34, and the four fade entries take 35 to 38.
   */
  @AnimRes
  public static final int design_bottom_sheet_slide_in = 31;

  @AnimRes
  public static final int design_bottom_sheet_slide_out = 32;

  @AnimRes
  public static final int design_snackbar_in = 33;

  @AnimRes
  public static final int design_snackbar_out = 34;

  @AnimRes
  public static final int fade_in = 35;

  @AnimRes
  public static final int fade_in_150 = 36;

  @AnimRes
  public static final int fade_out = 37;

  @AnimRes
  public static final int fade_out_150 = 38;

  @AnimRes
  public static final int fragment_fast_out_extra_slow_in = 39;

  /**
   * The value 40 falls between the fragment_ and left_ entries, so values follow position in this
   * list rather than the strict alphabetical order of the names; look a value up by its field, not
   * by sorting.
   */
  @AnimRes
  public static final int dormelio_icon_rot_anim = 40;

  @AnimRes
  public static final int left_in = 41;

  @AnimRes
  public static final int mtrl_bottom_sheet_slide_in = 42;

  @AnimRes
  public static final int mtrl_bottom_sheet_slide_out = 43;

  @AnimRes
  public static final int mtrl_card_lowers_interpolator = 44;

  /**
   * The four nav_default_ entries take 45 to 48, and the four pickerview_ entries take 49 to 52.
   */
  @AnimRes
  public static final int nav_default_enter_anim = 45;

  @AnimRes
  public static final int nav_default_exit_anim = 46;

  @AnimRes
  public static final int nav_default_pop_enter_anim = 47;

  @AnimRes
  public static final int nav_default_pop_exit_anim = 48;

  @AnimRes
  public static final int pickerview_dialog_scale_in = 49;

  @AnimRes
  public static final int pickerview_dialog_scale_out = 50;

  @AnimRes
  public static final int pickerview_slide_in_bottom = 51;

  @AnimRes
  public static final int pickerview_slide_out_bottom = 52;

  @AnimRes
  public static final int popup_in_from_bottom = 53;

  @AnimRes
  public static final int popup_out_from_bottom = 54;

  /**
   * The sixteen ps_anim_ entries take 55 to 70 in one block.
   */
  @AnimRes
  public static final int ps_anim_album_dismiss = 55;

  @AnimRes
  public static final int ps_anim_album_show = 56;

  @AnimRes
  public static final int ps_anim_alpha_enter = 57;

  @AnimRes
  public static final int ps_anim_alpha_exit = 58;

  @AnimRes
  public static final int ps_anim_anticipate_interpolator = 59;

  @AnimRes
  public static final int ps_anim_down_out = 60;

  @AnimRes
  public static final int ps_anim_enter = 61;

  @AnimRes
  public static final int ps_anim_exit = 62;

  @AnimRes
  public static final int ps_anim_fade_in = 63;

  @AnimRes
  public static final int ps_anim_fade_out = 64;

  @AnimRes
  public static final int ps_anim_fall_enter = 65;

  @AnimRes
  public static final int ps_anim_layout_fall_enter = 66;

  @AnimRes
  public static final int ps_anim_modal_in = 67;

  @AnimRes
  public static final int ps_anim_modal_out = 68;

  @AnimRes
  public static final int ps_anim_overshoot_interpolator = 69;

  @AnimRes
  public static final int ps_anim_up_in = 70;

  @AnimRes
  public static final int retech_page_from_bottom = 71;

  @AnimRes
  public static final int retech_page_to_bottom = 72;

  @AnimRes
  public static final int right_in = 73;

  @AnimRes
  public static final int scale_out = 74;

  @AnimRes
  public static final int start_in = 75;

  @AnimRes
  public static final int start_out = 76;

  @AnimRes
  public static final int top_in = 77;

  @AnimRes
  public static final int top_out = 78;

  @AnimRes
  public static final int translate_checkbox_shake = 79;

  /**
   * The four ucrop_ entries close the class at 80 to 83; 84 already belongs to the first array
   * constant, so a new anim value must not reuse it.
   */
  @AnimRes
  public static final int ucrop_item_animation_fall_down = 80;

  @AnimRes
  public static final int ucrop_layout_animation_fall_down = 81;

  @AnimRes
  public static final int ucrop_loader_circle_path = 82;

  @AnimRes
  public static final int ucrop_loader_circle_scale = 83;
}

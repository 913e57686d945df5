/*
 * Holds ten @BoolRes int constants, numbered 1528 through 1537 in declaration order, for naming
 * boolean resources. As compile-time constants, their values are copied into code that reads them,
 * and the annotation lets lint check that they go where a boolean resource reference is expected.
 */
package com.zalvarex.module_voice_ai;

import androidx.annotation.BoolRes;

public final class R2$bool {
  @BoolRes
  public static final int abc_action_bar_embed_tabs = 1528;

  @BoolRes
  public static final int abc_action_bar_embed_tabs_pre_jb = 1529;

  @BoolRes
  public static final int abc_action_bar_expanded_action_views_exclusive = 1530;

  @BoolRes
  public static final int abc_allow_stacked_button_bar = 1531;

  @BoolRes
  public static final int abc_config_actionMenuItemAllCaps = 1532;

  @BoolRes
  public static final int abc_config_allowActionMenuItemTextWithIcon = 1533;

  @BoolRes
  public static final int abc_config_closeDialogWhenTouchOutside = 1534;

  @BoolRes
  public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1535;

  @BoolRes
  public static final int mtrl_btn_textappearance_all_caps = 1536;

  @BoolRes
  public static final int tbrest_test = 1537;
}

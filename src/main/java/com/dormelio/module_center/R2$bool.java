/*
 * Int identifiers for boolean resources: ten compile-time constants numbered 1528 to 1537, each
 * tagged @BoolRes for lint checks.
 */
package com.dormelio.module_center;

import androidx.annotation.BoolRes;

public final class R2$bool {
  /**
   * The abc_ entries use 1528 to 1535, and the last two take 1536 and 1537.
   */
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

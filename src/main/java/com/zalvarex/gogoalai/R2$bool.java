/*
 * Four boolean resource constants, 1507 to 1510 in sequence, marked @BoolRes so lint checks where
 * they are passed.
 */
package com.zalvarex.gogoalai;

import androidx.annotation.BoolRes;

public final class R2$bool {
  @BoolRes
  public static final int abc_action_bar_embed_tabs = 1507;

  @BoolRes
  public static final int abc_config_actionMenuItemAllCaps = 1508;

  @BoolRes
  public static final int mtrl_btn_textappearance_all_caps = 1509;

  @BoolRes
  public static final int tbrest_test = 1510;
}

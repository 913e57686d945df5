/*
 * Holds one @PluralsRes int constant, 7699, naming a plurals resource.
 */
package com.zalvarex.module_voice_ai;

import androidx.annotation.PluralsRes;

public final class R2$plurals {
  @PluralsRes
  public static final int mtrl_badge_content_description = 7699;
}

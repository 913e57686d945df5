/*
 * One plurals resource constant, 11609, one above the menu constant.
 */
package com.zalvarex.gogoalai;

import androidx.annotation.PluralsRes;

public final class R2$plurals {
  @PluralsRes
  public static final int mtrl_badge_content_description = 11609;
}

/*
 * Holds one plurals resource identifier, 8056, marked @PluralsRes.
 */
package com.dormelio.module_center;

import androidx.annotation.PluralsRes;

public final class R2$plurals {
  @PluralsRes
  public static final int mtrl_badge_content_description = 8056;
}

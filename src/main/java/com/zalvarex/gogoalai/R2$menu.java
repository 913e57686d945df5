/*
 * One menu resource constant, 11608, marked @MenuRes for lint checks.
 */
package com.zalvarex.gogoalai;

import androidx.annotation.MenuRes;

public final class R2$menu {
  @MenuRes
  public static final int ucrop_menu_activity = 11608;
}

/*
 * Holds one @MenuRes int constant, 7698, naming a menu resource.
 */
package com.zalvarex.module_voice_ai;

import androidx.annotation.MenuRes;

public final class R2$menu {
  @MenuRes
  public static final int ucrop_menu_activity = 7698;
}

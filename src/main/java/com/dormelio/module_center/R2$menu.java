/*
 * Holds one menu resource identifier, 8055, marked @MenuRes.
 */
package com.dormelio.module_center;

import androidx.annotation.MenuRes;

public final class R2$menu {
  @MenuRes
  public static final int ucrop_menu_activity = 8055;
}

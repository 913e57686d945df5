/*
 * Holds two raw resource ids as constants, declared out of numeric order.
 */
package com.dormelio.common;

public final class R$raw {
    public static final int ps_click_music = 0x7f10000e;
    public static final int new_address_juhe_3_level = 0x7f10000d;

    private R$raw() {}
}

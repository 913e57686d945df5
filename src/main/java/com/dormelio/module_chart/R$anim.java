/*
 * Gives each animation resource a fixed integer id as a public static final int, following the
 * Android convention for a generated R class. Code refers to an animation through one of these
 * constants instead of through its file name. The class holds no state besides these constants and
 * cannot be instantiated from outside, so it works only as a table of names and ids.
 */
package com.dormelio.module_chart;

/**
 * Marking the class final and giving it a private constructor means it cannot be subclassed, and
 * other classes cannot create instances of it. Every field is a compile-time constant, so the Java
 * compiler copies its value into each class that uses it. If a value here changes, every class
 * that reads it must be recompiled, or it will keep the old number.
 */
public final class R$anim {
    /**
     * The values grow as the list goes down, and each one is different. Any new or edited entry
     * must keep its value unique, because two names with the same id could not be told apart at
     * runtime. Logs show these ids in decimal. For example, 0x7f010000 is 2130771968.
     */
    public static final int abc_fade_in = 0x7f010000;
    public static final int abc_fade_out = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter = 0x7f010003;
    public static final int abc_popup_exit = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_in_top = 0x7f010007;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int abc_slide_out_top = 0x7f010009;
    public static final int abc_tooltip_enter = 0x7f01000a;
    /**
     * A worked example: abc_tooltip_exit is 0x7f010000 plus 0xb, which is 2130771968 + 11 =
     * 2130771979 in decimal.
     */
    public static final int abc_tooltip_exit = 0x7f01000b;
    public static final int alpha_in = 0x7f01000c;
    public static final int alpha_out = 0x7f01000d;
    public static final int authsdk_anim_loading = 0x7f01000e;
    public static final int bottom_in = 0x7f01000f;
    public static final int bottom_out = 0x7f010010;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010011;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010012;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010013;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010014;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010015;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010016;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010017;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010018;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010019;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01001a;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001b;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001c;
    public static final int design_bottom_sheet_slide_in = 0x7f01001e;
    public static final int design_bottom_sheet_slide_out = 0x7f01001f;
    public static final int design_snackbar_in = 0x7f010020;
    public static final int design_snackbar_out = 0x7f010021;
    public static final int fade_in = 0x7f010022;
    public static final int fade_in_150 = 0x7f010023;
    public static final int fade_out = 0x7f010024;
    public static final int fade_out_150 = 0x7f010025;
    public static final int fragment_fast_out_extra_slow_in = 0x7f010026;
    /**
     * This entry does not follow the alphabetical order of its neighbours, yet its value still
     * fits the ascending sequence. The order of the ids comes from their values, not from the
     * spelling of their names.
     */
    public static final int dormelio_icon_rot_anim = 0x7f010027;
    public static final int left_in = 0x7f010028;
    public static final int mtrl_bottom_sheet_slide_in = 0x7f010029;
    public static final int mtrl_bottom_sheet_slide_out = 0x7f01002a;
    public static final int mtrl_card_lowers_interpolator = 0x7f01002b;
    public static final int nav_default_enter_anim = 0x7f01002c;
    public static final int nav_default_exit_anim = 0x7f01002d;
    public static final int nav_default_pop_enter_anim = 0x7f01002e;
    public static final int nav_default_pop_exit_anim = 0x7f01002f;
    public static final int pickerview_dialog_scale_in = 0x7f010030;
    public static final int pickerview_dialog_scale_out = 0x7f010031;
    public static final int pickerview_slide_in_bottom = 0x7f010032;
    public static final int pickerview_slide_out_bottom = 0x7f010033;
    public static final int popup_in_from_bottom = 0x7f010034;
    public static final int popup_out_from_bottom = 0x7f010035;
    /**
     * The ps_anim entries run from 0x7f010036 to 0x7f010045 and share one prefix. Renaming one of
     * them means changing every reference to it, because callers use the field name.
     */
    public static final int ps_anim_album_dismiss = 0x7f010036;
    public static final int ps_anim_album_show = 0x7f010037;
    public static final int ps_anim_alpha_enter = 0x7f010038;
    public static final int ps_anim_alpha_exit = 0x7f010039;
    public static final int ps_anim_anticipate_interpolator = 0x7f01003a;
    public static final int ps_anim_down_out = 0x7f01003b;
    public static final int ps_anim_enter = 0x7f01003c;
    public static final int ps_anim_exit = 0x7f01003d;
    public static final int ps_anim_fade_in = 0x7f01003e;
    public static final int ps_anim_fade_out = 0x7f01003f;
    public static final int ps_anim_fall_enter = 0x7f010040;
    public static final int ps_anim_layout_fall_enter = 0x7f010041;
    public static final int ps_anim_modal_in = 0x7f010042;
    public static final int ps_anim_modal_out = 0x7f010043;
    public static final int ps_anim_overshoot_interpolator = 0x7f010044;
    public static final int ps_anim_up_in = 0x7f010045;
    public static final int retech_page_from_bottom = 0x7f010046;
    public static final int retech_page_to_bottom = 0x7f010047;
    public static final int right_in = 0x7f010048;
    public static final int scale_out = 0x7f010049;
    public static final int start_in = 0x7f01004a;
    public static final int start_out = 0x7f01004b;
    public static final int top_in = 0x7f01004c;
    public static final int top_out = 0x7f01004d;
    public static final int ucrop_item_animation_fall_down = 0x7f01004f;
    public static final int ucrop_layout_animation_fall_down = 0x7f010050;
    /**
     * The ucrop entries at the end of the list have the highest values in this class.
     */
    public static final int ucrop_loader_circle_path = 0x7f010051;
    public static final int ucrop_loader_circle_scale = 0x7f010052;

    /**
     * The private constructor has an empty body because the class has no instance fields to set
     * up.
     */
    private R$anim() {
    }
}

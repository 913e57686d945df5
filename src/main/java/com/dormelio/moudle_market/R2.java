/*
 * Declares named int constants for Android resources, grouped into one nested static class per
 * resource kind: animations, arrays, booleans, integers, a menu and a plurals entry. Each field is
 * static final and set from an int literal, so it is a compile-time constant. Java copies that
 * value into every class that reads it, and the constant may appear in switch case labels and
 * annotation element values. The androidx annotation on each field tells Android lint which
 * resource kind the number refers to, without changing the number. The values as shown are all
 * distinct and rise through the file: 1 to 87, 88 to 154, 1644 to 1653, 9127 to 9160, 9971 and
 * 9972.
 */
package com.dormelio.moudle_market;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.BoolRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.MenuRes;
import androidx.annotation.PluralsRes;

/**
 * Holds no fields or methods of its own; every constant is reached through a nested class, as in
 * R2.anim.fade_in, and since the nested classes are static no R2 instance is needed to read them.
 */
public final class R2 {
    /**
     * Animation constants: 87 fields numbered 1 to 87, each one higher than the field declared
     * before it, with no gaps or repeats. The array class picks up at 88, so a field added here
     * must not take a number already used further down the file.
     */
    public static final class anim {
        /**
         * Marks the number as an animation resource reference for Android lint, which can then
         * warn when the constant is passed where another resource kind is expected; the stored
         * value and runtime behaviour stay the same.
         */
        @AnimRes
        public static final int abc_fade_in = 1;
        /**
         * Each field carries its own copy of the annotation; a field declared without one still
         * compiles but gets no resource-kind checking from lint.
         */
        @AnimRes
        public static final int abc_fade_out = 2;
        @AnimRes
        public static final int abc_grow_fade_in_from_bottom = 3;
        @AnimRes
        public static final int abc_popup_enter = 4;
        @AnimRes
        public static final int abc_popup_exit = 5;
        @AnimRes
        public static final int abc_shrink_fade_out_from_bottom = 6;
        @AnimRes
        public static final int abc_slide_in_bottom = 7;
        @AnimRes
        public static final int abc_slide_in_top = 8;
        @AnimRes
        public static final int abc_slide_out_bottom = 9;
        @AnimRes
        public static final int abc_slide_out_top = 10;
        @AnimRes
        public static final int abc_tooltip_enter = 11;
        @AnimRes
        public static final int abc_tooltip_exit = 12;
        @AnimRes
        public static final int alpha_in = 13;
        @AnimRes
        public static final int alpha_out = 14;
        @AnimRes
        public static final int authsdk_anim_loading = 15;
        @AnimRes
        public static final int bottom_in = 16;
        @AnimRes
        public static final int bottom_out = 17;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 18;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 19;
        @AnimRes
        public static final int btn_checkbox_to_checked_icon_null_animation = 20;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 21;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 22;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 23;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 24;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 25;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 26;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 27;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 28;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 29;
        @AnimRes
        public static final int design_bottom_sheet_slide_in = 30;
        @AnimRes
        public static final int design_bottom_sheet_slide_out = 31;
        @AnimRes
        public static final int design_snackbar_in = 32;
        @AnimRes
        public static final int design_snackbar_out = 33;
        /**
         * Because fade_in is a constant expression, a class compiled against it stores 34 in its
         * own bytecode; if this value were changed to, say, 40, that class would keep using 34
         * until it is recompiled.
         */
        @AnimRes
        public static final int fade_in = 34;
        @AnimRes
        public static final int fade_in_150 = 35;
        @AnimRes
        public static final int fade_out = 36;
        @AnimRes
        public static final int fade_out_150 = 37;
        @AnimRes
        public static final int fragment_close_enter = 38;
        @AnimRes
        public static final int fragment_close_exit = 39;
        @AnimRes
        public static final int fragment_fade_enter = 40;
        @AnimRes
        public static final int fragment_fade_exit = 41;
        @AnimRes
        public static final int fragment_fast_out_extra_slow_in = 42;
        @AnimRes
        public static final int fragment_open_enter = 43;
        @AnimRes
        public static final int fragment_open_exit = 44;
        @AnimRes
        public static final int dormelio_icon_rot_anim = 45;
        @AnimRes
        public static final int left_in = 46;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_in = 47;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_out = 48;
        @AnimRes
        public static final int mtrl_card_lowers_interpolator = 49;
        @AnimRes
        public static final int nav_default_enter_anim = 50;
        @AnimRes
        public static final int nav_default_exit_anim = 51;
        @AnimRes
        public static final int nav_default_pop_enter_anim = 52;
        @AnimRes
        public static final int nav_default_pop_exit_anim = 53;
        /**
         * Distinct values matter where these constants meet in one switch: case
         * R2.anim.pickerview_dialog_scale_in (54) and a case for any other field compile only
         * while their values differ, so giving a new field the number 54 would turn such a switch
         * into a duplicate-label compile error.
         */
        @AnimRes
        public static final int pickerview_dialog_scale_in = 54;
        @AnimRes
        public static final int pickerview_dialog_scale_out = 55;
        @AnimRes
        public static final int pickerview_slide_in_bottom = 56;
        @AnimRes
        public static final int pickerview_slide_out_bottom = 57;
        @AnimRes
        public static final int popup_in_from_bottom = 58;
        @AnimRes
        public static final int popup_out_from_bottom = 59;
        @AnimRes
        public static final int ps_anim_album_dismiss = 60;
        @AnimRes
        public static final int ps_anim_album_show = 61;
        @AnimRes
        public static final int ps_anim_alpha_enter = 62;
        @AnimRes
        public static final int ps_anim_alpha_exit = 63;
        @AnimRes
        public static final int ps_anim_anticipate_interpolator = 64;
        @AnimRes
        public static final int ps_anim_down_out = 65;
        @AnimRes
        public static final int ps_anim_enter = 66;
        @AnimRes
        public static final int ps_anim_exit = 67;
        @AnimRes
        public static final int ps_anim_fade_in = 68;
        @AnimRes
        public static final int ps_anim_fade_out = 69;
        @AnimRes
        public static final int ps_anim_fall_enter = 70;
        @AnimRes
        public static final int ps_anim_layout_fall_enter = 71;
        @AnimRes
        public static final int ps_anim_modal_in = 72;
        @AnimRes
        public static final int ps_anim_modal_out = 73;
        @AnimRes
        public static final int ps_anim_overshoot_interpolator = 74;
        @AnimRes
        public static final int ps_anim_up_in = 75;
        @AnimRes
        public static final int retech_page_from_bottom = 76;
        @AnimRes
        public static final int retech_page_to_bottom = 77;
        @AnimRes
        public static final int right_in = 78;
        @AnimRes
        public static final int scale_out = 79;
        @AnimRes
        public static final int start_in = 80;
        @AnimRes
        public static final int start_out = 81;
        @AnimRes
        public static final int top_in = 82;
        @AnimRes
        public static final int top_out = 83;
        @AnimRes
        public static final int ucrop_item_animation_fall_down = 84;
        @AnimRes
        public static final int ucrop_layout_animation_fall_down = 85;
        @AnimRes
        public static final int ucrop_loader_circle_path = 86;
        /**
         * Last animation constant; its value 87 ends the run that the array class's first field,
         * 88, continues.
         */
        @AnimRes
        public static final int ucrop_loader_circle_scale = 87;
    }

    /**
     * Array constants: 67 fields numbered 88 to 154 in declaration order, following the animation
     * run with no gap.
     */
    public static final class array {
        /**
         * Tells lint the number refers to an array resource, so passing it to a parameter
         * annotated for a different resource kind can be flagged.
         */
        @ArrayRes
        public static final int default_jijin_info = 88;
        @ArrayRes
        public static final int default_normal_info = 89;
        @ArrayRes
        public static final int default_stock_sz_info = 90;
        @ArrayRes
        public static final int default_us_info = 91;
        @ArrayRes
        public static final int default_zaiquan_info = 92;
        @ArrayRes
        public static final int default_zhisu_info = 93;
        @ArrayRes
        public static final int extra_jijin_info = 94;
        @ArrayRes
        public static final int extra_stock_hk_info = 95;
        @ArrayRes
        public static final int extra_stock_sz_info = 96;
        @ArrayRes
        public static final int extra_us_info = 97;
        @ArrayRes
        public static final int extra_zaiquan_info = 98;
        @ArrayRes
        public static final int extra_zhisu_info = 99;
        @ArrayRes
        public static final int index_auxiliary_chart = 100;
        @ArrayRes
        public static final int index_master_chart = 101;
        @ArrayRes
        public static final int klineDetail = 102;
        @ArrayRes
        public static final int l_h_billboard_other_day_key = 103;
        @ArrayRes
        public static final int l_h_billboard_other_day_name = 104;
        @ArrayRes
        public static final int l_h_billboard_today_key = 105;
        @ArrayRes
        public static final int l_h_billboard_today_name = 106;
        @ArrayRes
        public static final int land_stock_opt = 107;
        @ArrayRes
        public static final int land_stock_opt_fund = 108;
        @ArrayRes
        public static final int land_stock_opt_tag = 109;
        @ArrayRes
        public static final int main_capital_10_key = 110;
        @ArrayRes
        public static final int main_capital_5_10_name = 111;
        @ArrayRes
        public static final int main_capital_5_key = 112;
        @ArrayRes
        public static final int main_capital_long_take_key = 113;
        @ArrayRes
        public static final int main_capital_long_take_name = 114;
        @ArrayRes
        public static final int main_capital_today_key = 115;
        @ArrayRes
        public static final int main_capital_today_name = 116;
        @ArrayRes
        public static final int market_bk_price_list_key = 117;
        @ArrayRes
        public static final int market_bk_price_list_name = 118;
        @ArrayRes
        public static final int market_bkcf_key = 119;
        @ArrayRes
        public static final int market_bkcf_title_name = 120;
        @ArrayRes
        public static final int market_detai_bxzj_bxzc_info = 121;
        @ArrayRes
        public static final int market_detai_bxzj_bxzc_key = 122;
        @ArrayRes
        public static final int market_detai_bxzj_cxzc_info = 123;
        @ArrayRes
        public static final int market_detai_bxzj_cxzc_key = 124;
        @ArrayRes
        public static final int market_detai_rzrq_cxzc_info = 125;
        @ArrayRes
        public static final int market_detai_rzrq_cxzc_key = 126;
        @ArrayRes
        public static final int market_detai_rzrq_rzzc_info = 127;
        @ArrayRes
        public static final int market_detai_rzrq_rzzc_key = 128;
        @ArrayRes
        public static final int market_totoal_caiwu_item = 129;
        @ArrayRes
        public static final int market_totoal_caiwu_key_item = 130;
        @ArrayRes
        public static final int market_totoal_hangqing_item = 131;
        @ArrayRes
        public static final int market_totoal_hangqing_key_item = 132;
        @ArrayRes
        public static final int market_totoal_tongji_item = 133;
        @ArrayRes
        public static final int market_totoal_zhijin_item = 134;
        @ArrayRes
        public static final int market_totoal_zhijin_key_item = 135;
        @ArrayRes
        public static final int new_hushen_fund_tabs = 136;
        @ArrayRes
        public static final int new_hushen_hot_rank_tabs = 137;
        @ArrayRes
        public static final int new_market_bankgegu_tabgegu = 138;
        @ArrayRes
        public static final int new_market_ganggu_tabgegu = 139;
        @ArrayRes
        public static final int new_market_ganggu_tabzhishu = 140;
        @ArrayRes
        public static final int new_market_husen_tabgegu = 141;
        @ArrayRes
        public static final int new_market_husen_tabzishu = 142;
        @ArrayRes
        public static final int new_market_husen_zishu = 143;
        @ArrayRes
        public static final int new_market_husen_zishu_type = 144;
        @ArrayRes
        public static final int new_market_more_array = 145;
        @ArrayRes
        public static final int stock_limit_up_finish_key = 146;
        @ArrayRes
        public static final int stock_limit_up_finish_name = 147;
        @ArrayRes
        public static final int stock_limit_up_other_key_one = 148;
        @ArrayRes
        public static final int stock_limit_up_other_key_three = 149;
        @ArrayRes
        public static final int stock_limit_up_other_key_two = 150;
        @ArrayRes
        public static final int stock_limit_up_other_name = 151;
        @ArrayRes
        public static final int stock_limit_up_yesterday_key = 152;
        @ArrayRes
        public static final int stock_limit_up_yesterday_name = 153;
        /**
         * Last array constant at 154; the next shown value, in bool, is 1644, and no field in R2
         * uses the numbers between.
         */
        @ArrayRes
        public static final int timesDetail = 154;
    }

    /**
     * Boolean constants: ten fields numbered 1644 to 1653.
     */
    public static final class bool {
        /**
         * Marks the number as a boolean resource reference for lint; the field is an int, not a
         * boolean, so it says which resource to read rather than holding the true or false value.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 1644;
        @BoolRes
        public static final int abc_action_bar_embed_tabs_pre_jb = 1645;
        @BoolRes
        public static final int abc_action_bar_expanded_action_views_exclusive = 1646;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 1647;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 1648;
        @BoolRes
        public static final int abc_config_allowActionMenuItemTextWithIcon = 1649;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 1650;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1651;
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 1652;
        @BoolRes
        public static final int tbrest_test = 1653;
    }

    /**
     * Integer constants: 34 fields numbered 9127 to 9160, again one apart in declaration order.
     */
    public static final class integer {
        /**
         * Lint annotation marking the field as a reference to an integer resource; it adds no
         * check at runtime.
         */
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 9127;
        @IntegerRes
        public static final int abc_config_activityShortDur = 9128;
        @IntegerRes
        public static final int abc_max_action_buttons = 9129;
        /**
         * The 9130 here is an identifier, not a duration: it names the integer resource that holds
         * the amount, so code that needs the amount must look the resource up by this identifier
         * rather than use 9130 directly.
         */
        @IntegerRes
        public static final int animation_default_duration = 9130;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 9131;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 9132;
        @IntegerRes
        public static final int cancel_button_image_alpha = 9133;
        @IntegerRes
        public static final int config_navAnimTime = 9134;
        @IntegerRes
        public static final int config_tooltipAnimTime = 9135;
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 9136;
        @IntegerRes
        public static final int design_tab_indicator_anim_duration_ms = 9137;
        @IntegerRes
        public static final int dialog_duration = 9138;
        @IntegerRes
        public static final int dim_live_state_animation_duration = 9139;
        @IntegerRes
        public static final int hide_password_duration = 9140;
        @IntegerRes
        public static final int material_motion_duration_long_1 = 9141;
        @IntegerRes
        public static final int material_motion_duration_long_2 = 9142;
        @IntegerRes
        public static final int material_motion_duration_medium_1 = 9143;
        @IntegerRes
        public static final int material_motion_duration_medium_2 = 9144;
        @IntegerRes
        public static final int material_motion_duration_short_1 = 9145;
        @IntegerRes
        public static final int material_motion_duration_short_2 = 9146;
        @IntegerRes
        public static final int material_motion_path = 9147;
        @IntegerRes
        public static final int mtrl_badge_max_character_count = 9148;
        @IntegerRes
        public static final int mtrl_btn_anim_delay_ms = 9149;
        @IntegerRes
        public static final int mtrl_btn_anim_duration_ms = 9150;
        @IntegerRes
        public static final int mtrl_calendar_header_orientation = 9151;
        @IntegerRes
        public static final int mtrl_calendar_selection_text_lines = 9152;
        @IntegerRes
        public static final int mtrl_calendar_year_selector_span = 9153;
        @IntegerRes
        public static final int mtrl_card_anim_delay_ms = 9154;
        @IntegerRes
        public static final int mtrl_card_anim_duration_ms = 9155;
        @IntegerRes
        public static final int mtrl_chip_anim_duration = 9156;
        @IntegerRes
        public static final int mtrl_tab_indicator_anim_duration_ms = 9157;
        @IntegerRes
        public static final int show_password_duration = 9158;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 9159;
        /**
         * Last integer constant at 9160; the menu value 9971 comes next, leaving the numbers
         * between unused in R2.
         */
        @IntegerRes
        public static final int ucrop_progress_loading_anim_time = 9160;
    }

    /**
     * Menu constants: a single field, valued 9971.
     */
    public static final class menu {
        /**
         * Tells lint this number names a menu resource, so it can flag the constant when passed
         * where an animation, array or other resource kind is expected.
         */
        @MenuRes
        public static final int ucrop_menu_activity = 9971;
    }

    /**
     * Plurals constants: a single field at 9972, one above the menu value and the largest number
     * in R2.
     */
    public static final class plurals {
        /**
         * Lint annotation for a plurals resource reference; as with the other kinds, the int
         * identifies the quantity-dependent strings and is not any of those strings itself.
         */
        @PluralsRes
        public static final int mtrl_badge_content_description = 9972;
    }
}

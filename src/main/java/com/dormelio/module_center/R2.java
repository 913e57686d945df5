/*
 * Keeps a fixed table of integer identifiers for layout resources, held as compile-time constants
 * inside one nested class so that a caller writes R2.layout.name to get a number. Each field is a
 * public static final int set from a literal and tagged @LayoutRes, and the class has no methods
 * or mutable state, so the values never change while the program runs. Going down the file, the
 * values climb by exactly one, from 7545 at the top to 8054 at the bottom, which gives 510
 * distinct numbers with none reused. The annotation lets Android lint report a call that passes
 * one of these numbers where a different kind of resource id is expected.
 */
package com.dormelio.module_center;

import androidx.annotation.LayoutRes;

/**
 * Declared final with no instance fields and no methods, so it serves only as a namespace. Every
 * member is static, so code reads the values without creating an instance.
 */
public final class R2 {
  
  public static final class layout {
    /**
     * First entry of the table, 7545. Because the field is static final and set from a literal, it
     * is a compile-time constant, and javac copies 7545 into every class that reads it. A change
     * to the number here therefore reaches those callers only after they are recompiled too.
     */
    @LayoutRes
    public static final int abc_action_bar_title_item = 7545;
    /**
     * Being constant expressions, these fields may serve as case labels in a switch over an int.
     * For example, case R2.layout.abc_action_bar_up_container matches exactly 7546, and two labels
     * with the same value in one switch would be rejected at compile time.
     */
    @LayoutRes
    public static final int abc_action_bar_up_container = 7546;
    /**
     * Java also accepts a constant expression like this one as an annotation element value, where
     * an ordinary field read at runtime would not compile. Any annotation argument written with it
     * receives 7547.
     */
    @LayoutRes
    public static final int abc_action_bar_view_list_nav_layout = 7547;
    /**
     * Every value follows one rule: value = 7545 + position, where position counts from 0 at the
     * first field in declaration order. Here the position is 3, so the value is 7548.
     */
    @LayoutRes
    public static final int abc_action_menu_item_layout = 7548;
    /**
     * Nothing in the class enforces distinct values; the compiler would accept two fields with the
     * same literal. Distinctness rests entirely on the literals staying in the unbroken +1
     * sequence that runs down to 8054.
     */
    @LayoutRes
    public static final int abc_action_menu_layout = 7549;
    @LayoutRes
    public static final int abc_action_mode_bar = 7550;
    /**
     * Position 6 in the table, giving 7545 + 6 = 7551. The rule holds only while no entry above
     * this one is inserted or removed without renumbering everything after it.
     */
    @LayoutRes
    public static final int abc_action_mode_close_item_material = 7551;
    @LayoutRes
    public static final int abc_activity_chooser_view = 7552;
    @LayoutRes
    public static final int abc_activity_chooser_view_list_item = 7553;
    @LayoutRes
    public static final int abc_alert_dialog_button_bar_material = 7554;
    /**
     * Worked check of the position rule: this is the eleventh field, position 10, and 7545 + 10
     * gives the 7555 written here.
     */
    @LayoutRes
    public static final int abc_alert_dialog_material = 7555;
    @LayoutRes
    public static final int abc_alert_dialog_title_material = 7556;
    @LayoutRes
    public static final int abc_cascading_menu_item_layout = 7557;
    @LayoutRes
    public static final int abc_dialog_title_material = 7558;
    @LayoutRes
    public static final int abc_expanded_menu_layout = 7559;
    @LayoutRes
    public static final int abc_list_menu_item_checkbox = 7560;
    @LayoutRes
    public static final int abc_list_menu_item_icon = 7561;
    @LayoutRes
    public static final int abc_list_menu_item_layout = 7562;
    @LayoutRes
    public static final int abc_list_menu_item_radio = 7563;
    @LayoutRes
    public static final int abc_popup_menu_header_item_layout = 7564;
    @LayoutRes
    public static final int abc_popup_menu_item_layout = 7565;
    @LayoutRes
    public static final int abc_screen_content_include = 7566;
    @LayoutRes
    public static final int abc_screen_simple = 7567;
    @LayoutRes
    public static final int abc_screen_simple_overlay_action_mode = 7568;
    /**
     * These names run from 7567 to 7569, three neighbouring values; no other field in the table
     * holds any of them.
     */
    @LayoutRes
    public static final int abc_screen_toolbar = 7569;
    @LayoutRes
    public static final int abc_search_dropdown_item_icons_2line = 7570;
    @LayoutRes
    public static final int abc_search_view = 7571;
    @LayoutRes
    public static final int abc_select_dialog_material = 7572;
    /**
     * Last of the names starting abc_, which fill 7545 through 7573, that is 7573 − 7545 + 1 = 29
     * consecutive values.
     */
    @LayoutRes
    public static final int abc_tooltip = 7573;
    /**
     * Names starting act_ begin here at 7574, immediately after the abc_ run, so the two groups
     * meet without a gap.
     */
    @LayoutRes
    public static final int act_about_app = 7574;
    @LayoutRes
    public static final int act_account = 7575;
    @LayoutRes
    public static final int act_account_out = 7576;
    @LayoutRes
    public static final int act_app_setting = 7577;
    @LayoutRes
    public static final int act_base_list = 7578;
    @LayoutRes
    public static final int act_bind_third = 7579;
    @LayoutRes
    public static final int act_birthday = 7580;
    @LayoutRes
    public static final int act_collect = 7581;
    @LayoutRes
    public static final int act_creator_week_report_layout = 7582;
    @LayoutRes
    public static final int act_environment_setting = 7583;
    @LayoutRes
    public static final int act_feed_back_history = 7584;
    @LayoutRes
    public static final int act_message_center = 7585;
    @LayoutRes
    public static final int act_message_desc = 7586;
    @LayoutRes
    public static final int act_message_for_community_layout = 7587;
    @LayoutRes
    public static final int act_message_setting = 7588;
    @LayoutRes
    public static final int act_more_setting = 7589;
    /**
     * Position 45 in the table, since 7590 − 7545 = 45; the literal agrees with the +1 rule.
     */
    @LayoutRes
    public static final int act_my_etf_comment = 7590;
    @LayoutRes
    public static final int act_nick_name = 7591;
    @LayoutRes
    public static final int act_problem_feed_back = 7592;
    @LayoutRes
    public static final int act_recommend_setting = 7593;
    @LayoutRes
    public static final int act_task_list = 7594;
    @LayoutRes
    public static final int act_today_calendar = 7595;
    @LayoutRes
    public static final int act_update_log = 7596;
    @LayoutRes
    public static final int act_user_address = 7597;
    @LayoutRes
    public static final int act_user_center = 7598;
    @LayoutRes
    public static final int act_user_desc = 7599;
    /**
     * The act_ names end here at 7600, so that group covers 7574 to 7600, which is 27 values. This
     * field sits at position 55.
     */
    @LayoutRes
    public static final int act_user_point_detail = 7600;
    /**
     * The names starting activity_ occupy 7601 through 7613, which is 13 consecutive values.
     */
    @LayoutRes
    public static final int activity_endisable_service = 7601;
    @LayoutRes
    public static final int activity_face_loading = 7602;
    @LayoutRes
    public static final int activity_hummer = 7603;
    @LayoutRes
    public static final int activity_new_address_choose = 7604;
    @LayoutRes
    public static final int activity_ocr_guide = 7605;
    @LayoutRes
    public static final int activity_ocr_guide_face = 7606;
    @LayoutRes
    public static final int activity_ocr_take_photo = 7607;
    @LayoutRes
    public static final int activity_pdf_display = 7608;
    @LayoutRes
    public static final int activity_temp = 7609;
    @LayoutRes
    public static final int activity_third_notify = 7610;
    @LayoutRes
    public static final int activity_toyger = 7611;
    @LayoutRes
    public static final int activity_web = 7612;
    @LayoutRes
    public static final int activity_web_dialog = 7613;
    /**
     * Four names starting ai_ hold 7614 to 7617. 7617 − 7614 + 1 = 4, so no other name falls
     * between them.
     */
    @LayoutRes
    public static final int ai_pop_window_share = 7614;
    @LayoutRes
    public static final int ai_xiaoer_share_bottom_layout = 7615;
    @LayoutRes
    public static final int ai_xiaoer_share_layout = 7616;
    @LayoutRes
    public static final int ai_xiaoer_share_top_layout = 7617;
    /**
     * The authsdk_ pair holds 7618 and 7619. Together they are the only fields in the table set to
     * those two numbers.
     */
    @LayoutRes
    public static final int authsdk_dialog_layout = 7618;
    @LayoutRes
    public static final int authsdk_loading_dialog_layout = 7619;
    /**
     * The names starting base_ fill 7620 to 7627, eight values in a row.
     */
    @LayoutRes
    public static final int base_activity_normal_list_with_refresh = 7620;
    @LayoutRes
    public static final int base_circle_info_head_layout_left = 7621;
    @LayoutRes
    public static final int base_circle_info_head_layout_right = 7622;
    @LayoutRes
    public static final int base_common_compose = 7623;
    @LayoutRes
    public static final int base_compose = 7624;
    @LayoutRes
    public static final int base_fragment_normal_list_with_refresh = 7625;
    @LayoutRes
    public static final int base_market_tab_left_item = 7626;
    @LayoutRes
    public static final int base_market_tab_right_item = 7627;
    /**
     * The names starting bottom_ hold three consecutive values, 7628 to 7630.
     */
    @LayoutRes
    public static final int bottom_new_login_style = 7628;
    @LayoutRes
    public static final int bottom_record_layout = 7629;
    @LayoutRes
    public static final int bottom_record_two_layout = 7630;
    @LayoutRes
    public static final int bvp_layout = 7631;
    @LayoutRes
    public static final int center_collect_pop = 7632;
    @LayoutRes
    public static final int circle_lone_item_layout = 7633;
    @LayoutRes
    public static final int comm_alert_layout = 7634;
    @LayoutRes
    public static final int community_share_screen_shot_layout = 7635;
    @LayoutRes
    public static final int community_share_screen_shot_layout_old = 7636;
    /**
     * Position 92 in the table (7637 − 7545). The value stays well inside int range: the largest
     * literal in the table, 8054, is far below Integer.MAX_VALUE, so no value can overflow.
     */
    @LayoutRes
    public static final int custom_dialog = 7637;
    @LayoutRes
    public static final int default_f7f7f7_divider = 7638;
    @LayoutRes
    public static final int delete_view = 7639;
    /**
     * The names starting design_ begin here and run to 7655, which is 16 values.
     */
    @LayoutRes
    public static final int design_bottom_navigation_item = 7640;
    @LayoutRes
    public static final int design_bottom_sheet_dialog = 7641;
    @LayoutRes
    public static final int design_layout_snackbar = 7642;
    @LayoutRes
    public static final int design_layout_snackbar_include = 7643;
    @LayoutRes
    public static final int design_layout_tab_icon = 7644;
    @LayoutRes
    public static final int design_layout_tab_text = 7645;
    @LayoutRes
    public static final int design_menu_item_action_area = 7646;
    @LayoutRes
    public static final int design_navigation_item = 7647;
    @LayoutRes
    public static final int design_navigation_item_header = 7648;
    @LayoutRes
    public static final int design_navigation_item_separator = 7649;
    @LayoutRes
    public static final int design_navigation_item_subheader = 7650;
    @LayoutRes
    public static final int design_navigation_menu = 7651;
    @LayoutRes
    public static final int design_navigation_menu_item = 7652;
    @LayoutRes
    public static final int design_text_input_end_icon = 7653;
    @LayoutRes
    public static final int design_text_input_password_icon = 7654;
    /**
     * End of the design_ run at 7655. The next value, 7656, opens the largest prefix group in the
     * table.
     */
    @LayoutRes
    public static final int design_text_input_start_icon = 7655;
    /**
     * The names starting dialog_ span 7656 through 7719, which is 7719 − 7656 + 1 = 64 fields,
     * more than any other prefix in the table.
     */
    @LayoutRes
    public static final int dialog_add_note = 7656;
    @LayoutRes
    public static final int dialog_add_private = 7657;
    @LayoutRes
    public static final int dialog_add_zuhe_success = 7658;
    @LayoutRes
    public static final int dialog_added_stock_group = 7659;
    @LayoutRes
    public static final int dialog_ai_tip = 7660;
    @LayoutRes
    public static final int dialog_auth_investors = 7661;
    @LayoutRes
    public static final int dialog_base_bottom = 7662;
    @LayoutRes
    public static final int dialog_bind_phone = 7663;
    @LayoutRes
    public static final int dialog_chat_drawer = 7664;
    @LayoutRes
    public static final int dialog_circle_normal_change = 7665;
    @LayoutRes
    public static final int dialog_circle_user = 7666;
    @LayoutRes
    public static final int dialog_confirm = 7667;
    @LayoutRes
    public static final int dialog_confirm_title = 7668;
    @LayoutRes
    public static final int dialog_create_stock_group = 7669;
    @LayoutRes
    public static final int dialog_customer = 7670;
    @LayoutRes
    public static final int dialog_develop = 7671;
    /**
     * Within the dialog_ run, this field is entry 17 counting from 1 (7672 − 7656 = 16), and it is
     * position 127 in the whole table.
     */
    @LayoutRes
    public static final int dialog_edit_stock_group = 7672;
    @LayoutRes
    public static final int dialog_fill_account = 7673;
    @LayoutRes
    public static final int dialog_funds_permission = 7674;
    @LayoutRes
    public static final int dialog_gogoschool = 7675;
    @LayoutRes
    public static final int dialog_invitation_code = 7676;
    @LayoutRes
    public static final int dialog_layout_verification_code = 7677;
    @LayoutRes
    public static final int dialog_like = 7678;
    @LayoutRes
    public static final int dialog_long_click_balck = 7679;
    @LayoutRes
    public static final int dialog_market_permisson = 7680;
    @LayoutRes
    public static final int dialog_market_sort = 7681;
    @LayoutRes
    public static final int dialog_market_two_permisson = 7682;
    @LayoutRes
    public static final int dialog_medal_list = 7683;
    @LayoutRes
    public static final int dialog_medal_send = 7684;
    @LayoutRes
    public static final int dialog_medal_show = 7685;
    @LayoutRes
    public static final int dialog_medal_tip = 7686;
    @LayoutRes
    public static final int dialog_new_welfare = 7687;
    /**
     * Halfway check: 7688 is 7656 + 32, so this is the 33rd dialog_ entry, and 7688 − 7545 = 143
     * is its position overall.
     */
    @LayoutRes
    public static final int dialog_norma_alert = 7688;
    @LayoutRes
    public static final int dialog_norma_single_alert = 7689;
    @LayoutRes
    public static final int dialog_norma_title_alert = 7690;
    @LayoutRes
    public static final int dialog_norma_title_recycler_alert = 7691;
    @LayoutRes
    public static final int dialog_note_details = 7692;
    @LayoutRes
    public static final int dialog_notify_cation = 7693;
    @LayoutRes
    public static final int dialog_open_push = 7694;
    @LayoutRes
    public static final int dialog_option_ai = 7695;
    @LayoutRes
    public static final int dialog_option_ai_target = 7696;
    @LayoutRes
    public static final int dialog_option_black = 7697;
    @LayoutRes
    public static final int dialog_options = 7698;
    @LayoutRes
    public static final int dialog_options_black = 7699;
    @LayoutRes
    public static final int dialog_options_bubble = 7700;
    @LayoutRes
    public static final int dialog_options_picker = 7701;
    /**
     * None of these values is 0. Android reserves 0 as the null resource id
     * (ResourcesCompat.ID_NULL), so no field here can be mistaken for the absence of a layout.
     */
    @LayoutRes
    public static final int dialog_phone_verification_code = 7702;
    @LayoutRes
    public static final int dialog_red_packet = 7703;
    @LayoutRes
    public static final int dialog_report_desc = 7704;
    @LayoutRes
    public static final int dialog_share = 7705;
    @LayoutRes
    public static final int dialog_sign_task_layout = 7706;
    @LayoutRes
    public static final int dialog_single_fast_pay = 7707;
    @LayoutRes
    public static final int dialog_subscribe_live = 7708;
    @LayoutRes
    public static final int dialog_task_info = 7709;
    @LayoutRes
    public static final int dialog_tip_details = 7710;
    @LayoutRes
    public static final int dialog_tip_many_text = 7711;
    @LayoutRes
    public static final int dialog_tourists_welfare = 7712;
    @LayoutRes
    public static final int dialog_transparent_layout = 7713;
    @LayoutRes
    public static final int dialog_update = 7714;
    @LayoutRes
    public static final int dialog_voice_record = 7715;
    @LayoutRes
    public static final int dialog_waitding = 7716;
    @LayoutRes
    public static final int dialog_waitding_gif = 7717;
    @LayoutRes
    public static final int dialog_web_tool_share_card = 7718;
    /**
     * Closes the dialog_ run at 7719. Any new field placed between this one and the next would
     * need to renumber every later value to keep the sequence gap-free and collision-free.
     */
    @LayoutRes
    public static final int dialog_word_number = 7719;
    /**
     * The names starting emojicon hold 7720 to 7724, five consecutive values.
     */
    @LayoutRes
    public static final int emojicon_grid = 7720;
    @LayoutRes
    public static final int emojicon_item = 7721;
    @LayoutRes
    public static final int emojicon_layout_view = 7722;
    @LayoutRes
    public static final int emojicons = 7723;
    @LayoutRes
    public static final int emojicons_view = 7724;
    /**
     * The names starting en_ and environment_ fill 7725 to 7728, four consecutive values.
     */
    @LayoutRes
    public static final int en_floating_view = 7725;
    @LayoutRes
    public static final int environment_desc_layout = 7726;
    @LayoutRes
    public static final int environment_edit_text_layout = 7727;
    @LayoutRes
    public static final int environment_item_layout = 7728;
    @LayoutRes
    public static final int feed_item_back_history = 7729;
    @LayoutRes
    public static final int fgt_message_desc_for_community = 7730;
    @LayoutRes
    public static final int fgt_user_center_layout = 7731;
    @LayoutRes
    public static final int finish_take_vote_item = 7732;
    @LayoutRes
    public static final int float_video_layout = 7733;
    /**
     * The names starting fragment_ fill 7734 to 7738, five consecutive values.
     */
    @LayoutRes
    public static final int fragment_base_stock_market = 7734;
    @LayoutRes
    public static final int fragment_children_task = 7735;
    @LayoutRes
    public static final int fragment_emoji = 7736;
    @LayoutRes
    public static final int fragment_show_emotion = 7737;
    @LayoutRes
    public static final int fragment_web = 7738;
    /**
     * The +1 rule here is judged by declaration position, not by spelling. This field follows
     * fragment_web (7738) and gets 7739, so value order matches the order of the lines.
     */
    @LayoutRes
    public static final int dormelio_ad_dialog = 7739;
    @LayoutRes
    public static final int dormelio_refresh_head_layout = 7740;
    @LayoutRes
    public static final int grid_report_viewholder = 7741;
    @LayoutRes
    public static final int home_fragment_banner_layout = 7742;
    @LayoutRes
    public static final int horizontal_scroll_view = 7743;
    /**
     * Position 199 in the table (7744 − 7545); the next field is at position 200 with 7745.
     */
    @LayoutRes
    public static final int hwpush_trans_activity = 7744;
    @LayoutRes
    public static final int ime_base_split_test_activity = 7745;
    @LayoutRes
    public static final int ime_secondary_split_test_activity = 7746;
    @LayoutRes
    public static final int include_pickerview_topbar = 7747;
    @LayoutRes
    public static final int include_title = 7748;
    @LayoutRes
    public static final int include_white_title = 7749;
    /**
     * The names starting item_ begin here at 7750 and continue to 7804.
     */
    @LayoutRes
    public static final int item_answer_table_item = 7750;
    @LayoutRes
    public static final int item_answer_table_item_text = 7751;
    @LayoutRes
    public static final int item_auto_recyclerview = 7752;
    @LayoutRes
    public static final int item_avatar_style_list = 7753;
    @LayoutRes
    public static final int item_big_list = 7754;
    @LayoutRes
    public static final int item_big_list_data = 7755;
    @LayoutRes
    public static final int item_center_act_list = 7756;
    @LayoutRes
    public static final int item_chat_history = 7757;
    @LayoutRes
    public static final int item_choose_address = 7758;
    @LayoutRes
    public static final int item_choose_address_type_local = 7759;
    @LayoutRes
    public static final int item_community_post_medal = 7760;
    @LayoutRes
    public static final int item_community_vote = 7761;
    @LayoutRes
    public static final int item_default_image = 7762;
    @LayoutRes
    public static final int item_detail_community_etf_best = 7763;
    @LayoutRes
    public static final int item_dialog_circle_msg = 7764;
    /**
     * Position 220 in the table: 7545 + 220 = 7765, matching the literal.
     */
    @LayoutRes
    public static final int item_dialog_dormelio_honor = 7765;
    @LayoutRes
    public static final int item_etf_comment = 7766;
    @LayoutRes
    public static final int item_etf_stock_group = 7767;
    @LayoutRes
    public static final int item_feed_back_answer_item = 7768;
    @LayoutRes
    public static final int item_feed_back_detail = 7769;
    @LayoutRes
    public static final int item_fgt_my_center = 7770;
    @LayoutRes
    public static final int item_four_avatar_style = 7771;
    @LayoutRes
    public static final int item_home_college = 7772;
    @LayoutRes
    public static final int item_image_detail = 7773;
    @LayoutRes
    public static final int item_iv_circle_members_vip_icon = 7774;
    @LayoutRes
    public static final int item_layout_adjust = 7775;
    @LayoutRes
    public static final int item_long_click_black = 7776;
    /**
     * Entry 28 of the item_ run counting from 1, since 7777 − 7750 = 27, and position 232 in the
     * whole table.
     */
    @LayoutRes
    public static final int item_medal_list = 7777;
    @LayoutRes
    public static final int item_medal_send = 7778;
    @LayoutRes
    public static final int item_message_desc = 7779;
    @LayoutRes
    public static final int item_message_desc_combination = 7780;
    @LayoutRes
    public static final int item_message_desc_community = 7781;
    @LayoutRes
    public static final int item_message_group = 7782;
    @LayoutRes
    public static final int item_message_setting = 7783;
    @LayoutRes
    public static final int item_message_setting_child = 7784;
    @LayoutRes
    public static final int item_more_welfare_layout = 7785;
    @LayoutRes
    public static final int item_option_ai_divider = 7786;
    @LayoutRes
    public static final int item_option_ai_text = 7787;
    @LayoutRes
    public static final int item_option_ai_text_target = 7788;
    @LayoutRes
    public static final int item_options = 7789;
    @LayoutRes
    public static final int item_options_black = 7790;
    @LayoutRes
    public static final int item_options_bubble = 7791;
    @LayoutRes
    public static final int item_options_picker = 7792;
    @LayoutRes
    public static final int item_show_emotion_detail = 7793;
    @LayoutRes
    public static final int item_show_emotion_pop = 7794;
    @LayoutRes
    public static final int item_stock_group = 7795;
    @LayoutRes
    public static final int item_task_sign_layout = 7796;
    @LayoutRes
    public static final int item_update_log = 7797;
    @LayoutRes
    public static final int item_user_center_ad_for_net = 7798;
    @LayoutRes
    public static final int item_user_collect = 7799;
    @LayoutRes
    public static final int item_user_skill = 7800;
    @LayoutRes
    public static final int item_view_market_sort = 7801;
    @LayoutRes
    public static final int item_week_report_h_list = 7802;
    @LayoutRes
    public static final int item_welfare_layout = 7803;
    /**
     * The item_ run ends here, covering 7750 through 7804, which is 55 values.
     */
    @LayoutRes
    public static final int item_zuhe_rank = 7804;
    /**
     * A single field at 7805 sits between the item_ run and the layout_ run, so neither group's
     * numbers touch the other's.
     */
    @LayoutRes
    public static final int label_view = 7805;
    /**
     * The names starting layout_ span 7806 through 7837, which is 32 consecutive values.
     */
    @LayoutRes
    public static final int layout_act_user_collected = 7806;
    @LayoutRes
    public static final int layout_base_toolbar = 7807;
    @LayoutRes
    public static final int layout_basepickerview = 7808;
    @LayoutRes
    public static final int layout_bottom_chart = 7809;
    @LayoutRes
    public static final int layout_bottom_chart_ai = 7810;
    @LayoutRes
    public static final int layout_bottom_fast_view = 7811;
    @LayoutRes
    public static final int layout_bottom_item_layout = 7812;
    @LayoutRes
    public static final int layout_column_title = 7813;
    @LayoutRes
    public static final int layout_console_container = 7814;
    @LayoutRes
    public static final int layout_console_item = 7815;
    @LayoutRes
    public static final int layout_creator_week_report_list = 7816;
    @LayoutRes
    public static final int layout_devtools_btn = 7817;
    @LayoutRes
    public static final int layout_image_mask = 7818;
    @LayoutRes
    public static final int layout_images = 7819;
    @LayoutRes
    public static final int layout_images_3 = 7820;
    @LayoutRes
    public static final int layout_images_no_click = 7821;
    @LayoutRes
    public static final int layout_images_no_click_3 = 7822;
    @LayoutRes
    public static final int layout_load_more = 7823;
    @LayoutRes
    public static final int layout_loading = 7824;
    @LayoutRes
    public static final int layout_magic_top_view = 7825;
    @LayoutRes
    public static final int layout_member_exchange = 7826;
    @LayoutRes
    public static final int layout_new_true_name_act = 7827;
    @LayoutRes
    public static final int layout_refresh_btn = 7828;
    @LayoutRes
    public static final int layout_share_top = 7829;
    /**
     * Four names starting layout_stub_ hold 7830, 7831, 7832 and 7833 in turn.
     */
    @LayoutRes
    public static final int layout_stub_init_loading = 7830;
    @LayoutRes
    public static final int layout_stub_net_error = 7831;
    @LayoutRes
    public static final int layout_stub_no_data = 7832;
    @LayoutRes
    public static final int layout_stub_trans_loading = 7833;
    @LayoutRes
    public static final int layout_tab_red_point = 7834;
    @LayoutRes
    public static final int layout_warning_dialog = 7835;
    @LayoutRes
    public static final int layout_zuhe_msg_detail_act = 7836;
    /**
     * The layout_ run ends here at 7837. The next field continues the sequence at 7838 rather than
     * starting a new range.
     */
    @LayoutRes
    public static final int layout_zuhe_rank_title = 7837;
    @LayoutRes
    public static final int loading_dialog = 7838;
    @LayoutRes
    public static final int magaic_tab_title_layout = 7839;
    /**
     * The names starting material_ fill 7840 to 7853, which is 14 consecutive values.
     */
    @LayoutRes
    public static final int material_chip_input_combo = 7840;
    @LayoutRes
    public static final int material_clock_display = 7841;
    @LayoutRes
    public static final int material_clock_display_divider = 7842;
    @LayoutRes
    public static final int material_clock_period_toggle = 7843;
    @LayoutRes
    public static final int material_clock_period_toggle_land = 7844;
    @LayoutRes
    public static final int material_clockface_textview = 7845;
    @LayoutRes
    public static final int material_clockface_view = 7846;
    @LayoutRes
    public static final int material_radial_view_group = 7847;
    @LayoutRes
    public static final int material_textinput_timepicker = 7848;
    @LayoutRes
    public static final int material_time_chip = 7849;
    @LayoutRes
    public static final int material_time_input = 7850;
    @LayoutRes
    public static final int material_timepicker = 7851;
    @LayoutRes
    public static final int material_timepicker_dialog = 7852;
    @LayoutRes
    public static final int material_timepicker_textinput_display = 7853;
    /**
     * A single field, 7854, separates the material_ run from the mtrl_ run.
     */
    @LayoutRes
    public static final int message_push_dialog_layout = 7854;
    /**
     * The names starting mtrl_ span 7855 to 7883, which is 29 values. Among them, the names
     * containing calendar take 7861 to 7870 and those containing picker take 7874 to 7883.
     */
    @LayoutRes
    public static final int mtrl_alert_dialog = 7855;
    @LayoutRes
    public static final int mtrl_alert_dialog_actions = 7856;
    @LayoutRes
    public static final int mtrl_alert_dialog_title = 7857;
    @LayoutRes
    public static final int mtrl_alert_select_dialog_item = 7858;
    @LayoutRes
    public static final int mtrl_alert_select_dialog_multichoice = 7859;
    @LayoutRes
    public static final int mtrl_alert_select_dialog_singlechoice = 7860;
    @LayoutRes
    public static final int mtrl_calendar_day = 7861;
    @LayoutRes
    public static final int mtrl_calendar_day_of_week = 7862;
    @LayoutRes
    public static final int mtrl_calendar_days_of_week = 7863;
    @LayoutRes
    public static final int mtrl_calendar_horizontal = 7864;
    @LayoutRes
    public static final int mtrl_calendar_month = 7865;
    @LayoutRes
    public static final int mtrl_calendar_month_labeled = 7866;
    @LayoutRes
    public static final int mtrl_calendar_month_navigation = 7867;
    @LayoutRes
    public static final int mtrl_calendar_months = 7868;
    @LayoutRes
    public static final int mtrl_calendar_vertical = 7869;
    @LayoutRes
    public static final int mtrl_calendar_year = 7870;
    @LayoutRes
    public static final int mtrl_layout_snackbar = 7871;
    @LayoutRes
    public static final int mtrl_layout_snackbar_include = 7872;
    @LayoutRes
    public static final int mtrl_navigation_rail_item = 7873;
    @LayoutRes
    public static final int mtrl_picker_actions = 7874;
    @LayoutRes
    public static final int mtrl_picker_dialog = 7875;
    @LayoutRes
    public static final int mtrl_picker_fullscreen = 7876;
    @LayoutRes
    public static final int mtrl_picker_header_dialog = 7877;
    @LayoutRes
    public static final int mtrl_picker_header_fullscreen = 7878;
    @LayoutRes
    public static final int mtrl_picker_header_selection_text = 7879;
    @LayoutRes
    public static final int mtrl_picker_header_title_text = 7880;
    @LayoutRes
    public static final int mtrl_picker_header_toggle = 7881;
    @LayoutRes
    public static final int mtrl_picker_text_input_date = 7882;
    @LayoutRes
    public static final int mtrl_picker_text_input_date_range = 7883;
    /**
     * The names starting new_dialog_ take 7884 and 7885. The names starting new_item_ then run
     * from 7886 to 7911.
     */
    @LayoutRes
    public static final int new_dialog_circle_user = 7884;
    @LayoutRes
    public static final int new_dialog_circle_user_for_dormelio = 7885;
    @LayoutRes
    public static final int new_item_center_notifcation_message = 7886;
    /**
     * The names starting new_item_ggleft_ span 7887 to 7899, 13 values, with
     * new_item_ggleftt_x_data_layout at 7899 counted among them because it follows in sequence.
     */
    @LayoutRes
    public static final int new_item_ggleft_audio_message = 7887;
    @LayoutRes
    public static final int new_item_ggleft_emotion = 7888;
    @LayoutRes
    public static final int new_item_ggleft_finish_take_vote = 7889;
    @LayoutRes
    public static final int new_item_ggleft_image_message = 7890;
    @LayoutRes
    public static final int new_item_ggleft_private_chat_evaluate = 7891;
    @LayoutRes
    public static final int new_item_ggleft_private_message = 7892;
    @LayoutRes
    public static final int new_item_ggleft_shop_link = 7893;
    @LayoutRes
    public static final int new_item_ggleft_start_take_vote = 7894;
    @LayoutRes
    public static final int new_item_ggleft_stock_message = 7895;
    @LayoutRes
    public static final int new_item_ggleft_text_message = 7896;
    @LayoutRes
    public static final int new_item_ggleft_tools_message = 7897;
    @LayoutRes
    public static final int new_item_ggleft_unknown_message = 7898;
    @LayoutRes
    public static final int new_item_ggleftt_x_data_layout = 7899;
    /**
     * The names starting new_item_ggright_ begin at 7900, the value right after the last ggleft
     * entry, and run to 7910, which is 11 values.
     */
    @LayoutRes
    public static final int new_item_ggright_audio_message = 7900;
    @LayoutRes
    public static final int new_item_ggright_emotion = 7901;
    @LayoutRes
    public static final int new_item_ggright_finish_take_vote = 7902;
    @LayoutRes
    public static final int new_item_ggright_image_message = 7903;
    @LayoutRes
    public static final int new_item_ggright_private_chat_evaluate = 7904;
    @LayoutRes
    public static final int new_item_ggright_shop_link = 7905;
    @LayoutRes
    public static final int new_item_ggright_start_take_vote = 7906;
    @LayoutRes
    public static final int new_item_ggright_stock_message = 7907;
    @LayoutRes
    public static final int new_item_ggright_text_message = 7908;
    @LayoutRes
    public static final int new_item_ggright_tools_message = 7909;
    @LayoutRes
    public static final int new_item_ggright_x_data_layout = 7910;
    @LayoutRes
    public static final int new_item_tips_feng_xian_attentino = 7911;
    /**
     * The names starting notification_ span 7912 to 7927, which is 16 consecutive values.
     */
    @LayoutRes
    public static final int notification_action = 7912;
    @LayoutRes
    public static final int notification_action_tombstone = 7913;
    @LayoutRes
    public static final int notification_media_action = 7914;
    @LayoutRes
    public static final int notification_media_cancel_action = 7915;
    @LayoutRes
    public static final int notification_template_big_media = 7916;
    @LayoutRes
    public static final int notification_template_big_media_custom = 7917;
    @LayoutRes
    public static final int notification_template_big_media_narrow = 7918;
    @LayoutRes
    public static final int notification_template_big_media_narrow_custom = 7919;
    @LayoutRes
    public static final int notification_template_custom_big = 7920;
    @LayoutRes
    public static final int notification_template_icon_group = 7921;
    @LayoutRes
    public static final int notification_template_lines = 7922;
    @LayoutRes
    public static final int notification_template_lines_media = 7923;
    @LayoutRes
    public static final int notification_template_media = 7924;
    @LayoutRes
    public static final int notification_template_media_custom = 7925;
    @LayoutRes
    public static final int notification_template_part_chronometer = 7926;
    @LayoutRes
    public static final int notification_template_part_time = 7927;
    /**
     * The names starting ocr_section_ hold 7928 to 7935, eight values in a row.
     */
    @LayoutRes
    public static final int ocr_section_layout_action_bar = 7928;
    @LayoutRes
    public static final int ocr_section_layout_idcard_infos = 7929;
    @LayoutRes
    public static final int ocr_section_layout_identity_error = 7930;
    @LayoutRes
    public static final int ocr_section_layout_identity_net_error = 7931;
    @LayoutRes
    public static final int ocr_section_layout_loading = 7932;
    @LayoutRes
    public static final int ocr_section_layout_photo = 7933;
    @LayoutRes
    public static final int ocr_section_layout_stage = 7934;
    @LayoutRes
    public static final int ocr_section_take_photo_require = 7935;
    @LayoutRes
    public static final int pager_navigator_layout = 7936;
    @LayoutRes
    public static final int pager_navigator_layout_no_scroll = 7937;
    @LayoutRes
    public static final int pay_info_dialog_layout = 7938;
    /**
     * The two names starting pickerview_ hold 7939 and 7940.
     */
    @LayoutRes
    public static final int pickerview_options = 7939;
    @LayoutRes
    public static final int pickerview_time = 7940;
    @LayoutRes
    public static final int points_details_item_layout = 7941;
    @LayoutRes
    public static final int popup_window_bbs_live = 7942;
    @LayoutRes
    public static final int private_message_dialog = 7943;
    /**
     * The names starting ps_ span 7944 through 7965, which is 22 values.
     */
    @LayoutRes
    public static final int ps_activity_container = 7944;
    @LayoutRes
    public static final int ps_album_folder_item = 7945;
    @LayoutRes
    public static final int ps_alert_dialog = 7946;
    @LayoutRes
    public static final int ps_bottom_nav_bar = 7947;
    @LayoutRes
    public static final int ps_common_dialog = 7948;
    @LayoutRes
    public static final int ps_complete_selected_layout = 7949;
    @LayoutRes
    public static final int ps_custom_preview_image = 7950;
    @LayoutRes
    public static final int ps_dialog_camera_selected = 7951;
    @LayoutRes
    public static final int ps_empty = 7952;
    @LayoutRes
    public static final int ps_fragment_preview = 7953;
    @LayoutRes
    public static final int ps_fragment_selector = 7954;
    @LayoutRes
    public static final int ps_item_grid_audio = 7955;
    @LayoutRes
    public static final int ps_item_grid_camera = 7956;
    @LayoutRes
    public static final int ps_item_grid_image = 7957;
    @LayoutRes
    public static final int ps_item_grid_video = 7958;
    @LayoutRes
    public static final int ps_preview_audio = 7959;
    @LayoutRes
    public static final int ps_preview_gallery_item = 7960;
    @LayoutRes
    public static final int ps_preview_image = 7961;
    @LayoutRes
    public static final int ps_preview_video = 7962;
    @LayoutRes
    public static final int ps_remind_dialog = 7963;
    @LayoutRes
    public static final int ps_title_bar = 7964;
    @LayoutRes
    public static final int ps_window_folder = 7965;
    /**
     * Position 421 in the table (7966 − 7545). The literal again matches 7545 + position.
     */
    @LayoutRes
    public static final int recycler_view = 7966;
    @LayoutRes
    public static final int red_packet_ediy_item_layout = 7967;
    @LayoutRes
    public static final int red_packet_txt_item_layout = 7968;
    @LayoutRes
    public static final int report_float_diy_notification = 7969;
    @LayoutRes
    public static final int report_grid_view = 7970;
    @LayoutRes
    public static final int rich_editor_image = 7971;
    @LayoutRes
    public static final int rxffmpeg_player_controller = 7972;
    @LayoutRes
    public static final int screen_shot_bottom_layout = 7973;
    @LayoutRes
    public static final int scroll_view = 7974;
    /**
     * The three names starting select_dialog_ take 7975, 7976 and 7977.
     */
    @LayoutRes
    public static final int select_dialog_item_material = 7975;
    @LayoutRes
    public static final int select_dialog_multichoice_material = 7976;
    @LayoutRes
    public static final int select_dialog_singlechoice_material = 7977;
    @LayoutRes
    public static final int sentry_dialog_user_feedback = 7978;
    /**
     * The names starting sh_ hold 7979 to 7981, three consecutive values.
     */
    @LayoutRes
    public static final int sh_default_progress_layout = 7979;
    @LayoutRes
    public static final int sh_item_photoview = 7980;
    @LayoutRes
    public static final int sh_layout_preview = 7981;
    @LayoutRes
    public static final int share_invite_friends_layout = 7982;
    /**
     * The names starting simple_player_ span 7983 to 7987, five values.
     */
    @LayoutRes
    public static final int simple_player_controlbar = 7983;
    @LayoutRes
    public static final int simple_player_list_item = 7984;
    @LayoutRes
    public static final int simple_player_topbar = 7985;
    @LayoutRes
    public static final int simple_player_touch_gestures = 7986;
    @LayoutRes
    public static final int simple_player_view_player = 7987;
    /**
     * The two names starting srl_ hold 7988 and 7989.
     */
    @LayoutRes
    public static final int srl_classics_footer = 7988;
    @LayoutRes
    public static final int srl_classics_header = 7989;
    @LayoutRes
    public static final int support_simple_spinner_dropdown_item = 7990;
    @LayoutRes
    public static final int tab_image = 7991;
    @LayoutRes
    public static final int task_children_item_group_layout = 7992;
    @LayoutRes
    public static final int task_children_item_layout = 7993;
    @LayoutRes
    public static final int task_children_more_writer = 7994;
    /**
     * The names starting test_ span 7995 to 8004, which is 10 values. This is where the table
     * passes 8000, at test_reflow_chipgroup.
     */
    @LayoutRes
    public static final int test_action_chip = 7995;
    @LayoutRes
    public static final int test_chip_zero_corner_radius = 7996;
    @LayoutRes
    public static final int test_design_checkbox = 7997;
    @LayoutRes
    public static final int test_design_radiobutton = 7998;
    @LayoutRes
    public static final int test_navigation_bar_item_layout = 7999;
    @LayoutRes
    public static final int test_reflow_chipgroup = 8000;
    @LayoutRes
    public static final int test_toolbar = 8001;
    @LayoutRes
    public static final int test_toolbar_custom_background = 8002;
    @LayoutRes
    public static final int test_toolbar_elevation = 8003;
    @LayoutRes
    public static final int test_toolbar_surface = 8004;
    /**
     * The names starting text_view_ fill 8005 to 8009, five consecutive values.
     */
    @LayoutRes
    public static final int text_view_with_line_height_from_appearance = 8005;
    @LayoutRes
    public static final int text_view_with_line_height_from_layout = 8006;
    @LayoutRes
    public static final int text_view_with_line_height_from_style = 8007;
    @LayoutRes
    public static final int text_view_with_theme_line_height = 8008;
    @LayoutRes
    public static final int text_view_without_line_height = 8009;
    @LayoutRes
    public static final int toast_layout_community = 8010;
    /**
     * The names starting ucrop_ span 8011 through 8019, nine values.
     */
    @LayoutRes
    public static final int ucrop_activity_multiple = 8011;
    @LayoutRes
    public static final int ucrop_activity_photobox = 8012;
    @LayoutRes
    public static final int ucrop_aspect_ratio = 8013;
    @LayoutRes
    public static final int ucrop_controls = 8014;
    @LayoutRes
    public static final int ucrop_fragment_photobox = 8015;
    @LayoutRes
    public static final int ucrop_gallery_adapter_item = 8016;
    @LayoutRes
    public static final int ucrop_layout_rotate_wheel = 8017;
    @LayoutRes
    public static final int ucrop_layout_scale_wheel = 8018;
    @LayoutRes
    public static final int ucrop_view = 8019;
    @LayoutRes
    public static final int utils_toast_view = 8020;
    /**
     * The names starting view_ run from 8021 to 8044, which is 24 values.
     */
    @LayoutRes
    public static final int view_base_black_toolbar = 8021;
    @LayoutRes
    public static final int view_base_white_toolbar = 8022;
    @LayoutRes
    public static final int view_big_list = 8023;
    @LayoutRes
    public static final int view_expand_collapse = 8024;
    @LayoutRes
    public static final int view_home_toolbar = 8025;
    @LayoutRes
    public static final int view_init_loading = 8026;
    @LayoutRes
    public static final int view_item_bottom = 8027;
    @LayoutRes
    public static final int view_item_empty = 8028;
    @LayoutRes
    public static final int view_item_error = 8029;
    @LayoutRes
    public static final int view_item_footer = 8030;
    @LayoutRes
    public static final int view_item_header = 8031;
    @LayoutRes
    public static final int view_item_image = 8032;
    @LayoutRes
    public static final int view_item_loading = 8033;
    @LayoutRes
    public static final int view_list_video = 8034;
    @LayoutRes
    public static final int view_my_expand_collapse = 8035;
    @LayoutRes
    public static final int view_net_error = 8036;
    @LayoutRes
    public static final int view_no_data = 8037;
    @LayoutRes
    public static final int view_pay_bottom = 8038;
    @LayoutRes
    public static final int view_pop_pay = 8039;
    /**
     * Position 495 in the table, since 8040 − 7545 = 495.
     */
    @LayoutRes
    public static final int view_pop_pay_item = 8040;
    @LayoutRes
    public static final int view_red_title = 8041;
    @LayoutRes
    public static final int view_tab_bind = 8042;
    @LayoutRes
    public static final int view_tab_image = 8043;
    @LayoutRes
    public static final int view_trans_loading = 8044;
    @LayoutRes
    public static final int viewpager_empty_view = 8045;
    @LayoutRes
    public static final int web_share_adpter_item_view = 8046;
    /**
     * The names starting widget_ fill 8047 through 8054, eight values that close the table.
     */
    @LayoutRes
    public static final int widget_empty_page = 8047;
    @LayoutRes
    public static final int widget_error_page = 8048;
    @LayoutRes
    public static final int widget_loading_page = 8049;
    @LayoutRes
    public static final int widget_nonetwork_page = 8050;
    @LayoutRes
    public static final int widget_pns_action_bar = 8051;
    @LayoutRes
    public static final int widget_pns_optional_viewgroup = 8052;
    @LayoutRes
    public static final int widget_pns_protocol = 8053;
    /**
     * Last field, 8054, at position 509, so the class holds 509 + 1 = 510 constants. A field added
     * after it would take 8055 to keep every value distinct and the +1 sequence intact.
     */
    @LayoutRes
    public static final int widget_warn_loding_layout = 8054;
  }
}

/*
 * Holds named integer constants, one per string resource entry, so that the rest of the program
 * can refer to each entry by name rather than by spelling out its number. Every field is a static
 * final int with a literal initializer, which makes it a compile-time constant. There is no
 * mutable state and no required call order. The class serves only as a namespace; the empty
 * private constructor is the only code it contains.
 */
package com.dormelio.moudle_market;

/**
 * Because the class is final and its only constructor is private, it can be neither subclassed nor
 * instantiated from outside. Every field is read statically, for example as R$string.app_name.
 */
public final class R$string {
    /**
     * This is the lowest value in the table. In this listing the names run in character order and
     * each id is larger than the one before it. For example, 2131820544 is followed by 2131820545,
     * so no two names share an id.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    public static final int abc_menu_function_shortcut_label = 2131820556;
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    public static final int abc_menu_space_shortcut_label = 2131820559;
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    public static final int abc_prepend_shortcut_label = 2131820561;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    /**
     * The next field jumps from 2131820570 to 2131820574, so no field here holds the three values
     * in between. One id therefore cannot be derived from another by adding a fixed offset.
     */
    public static final int abc_toolbar_collapse_description = 2131820570;
    public static final int accs_permission_description = 2131820574;
    public static final int accs_permission_label = 2131820575;
    public static final int agoo_permission_description = 2131820576;
    public static final int agoo_permission_label = 2131820577;
    public static final int aliyun_accs_channel_process = 2131820578;
    public static final int aliyun_accs_target_process = 2131820579;
    public static final int all = 2131820580;
    public static final int androidx_startup = 2131820581;
    /**
     * Like every field here, app_name is a constant variable, so the Java compiler copies
     * 2131820582 directly into each class that refers to it. If this value changes, those callers
     * see the new number only after they are recompiled.
     */
    public static final int app_name = 2131820582;
    public static final int appbar_scrolling_view_behavior = 2131820583;
    public static final int auth_investors_title = 2131820584;
    public static final int authsdk_app_name = 2131820585;
    public static final int billions_gu = 2131820586;
    public static final int billions_shou = 2131820587;
    public static final int bottom_sheet_behavior = 2131820588;
    public static final int bottomsheet_action_expand_halfway = 2131820589;
    public static final int brvah_load_end = 2131820590;
    public static final int brvah_load_failed = 2131820591;
    public static final int brvah_loading = 2131820592;
    public static final int btn_login = 2131820593;
    public static final int btn_original = 2131820594;
    public static final int call_notification_answer_action = 2131820595;
    public static final int call_notification_answer_video_action = 2131820596;
    public static final int call_notification_decline_action = 2131820597;
    public static final int call_notification_hang_up_action = 2131820598;
    public static final int call_notification_incoming_text = 2131820599;
    public static final int call_notification_ongoing_text = 2131820600;
    public static final int call_notification_screening_text = 2131820601;
    public static final int can_not_play = 2131820602;
    /**
     * Because these are constant expressions, fields such as cancel can serve as case labels in a
     * switch on an int. Two labels that resolve to the same id would fail to compile, and the
     * strictly rising values here rule that out.
     */
    public static final int cancel = 2131820603;
    public static final int cancel_all = 2131820604;
    /**
     * The id jumps from cancel_all at 2131820604 to 2131820621 here, so no field holds the sixteen
     * values between them.
     */
    public static final int character_counter_content_description = 2131820621;
    public static final int character_counter_overflowed_content_description = 2131820622;
    public static final int character_counter_pattern = 2131820623;
    public static final int chat_feature_data = 2131820624;
    public static final int chat_feature_net = 2131820625;
    public static final int chat_feature_think = 2131820626;
    public static final int chat_hold_to_talk = 2131820627;
    public static final int chat_hold_to_talk_stop = 2131820628;
    public static final int chat_release_to_cancel = 2131820629;
    public static final int chat_release_to_send = 2131820630;
    public static final int chat_swipe_up_cancel = 2131820631;
    public static final int chip_text = 2131820632;
    public static final int clear_text_end_icon_content_description = 2131820633;
    public static final int click_add_etf = 2131820634;
    public static final int click_add_stock = 2131820635;
    public static final int click_stock_request = 2131820636;
    public static final int close_drawer = 2131820637;
    public static final int close_sheet = 2131820638;
    public static final int cross = 2131820639;
    public static final int default_char = 2131820640;
    public static final int default_error_message = 2131820641;
    public static final int default_popup_window_title = 2131820642;
    public static final int delete = 2131820643;
    /**
     * There is another jump from delete at 2131820643 to 2131820649. The run of ids is not
     * contiguous even between names that sit next to each other in order.
     */
    public static final int donot_found_wechat = 2131820649;
    public static final int drag = 2131820650;
    public static final int dropdown_menu = 2131820651;
    public static final int edit_groups = 2131820652;
    public static final int error_icon_content_description = 2131820658;
    public static final int evlauate_data = 2131820659;
    public static final int exposed_dropdown_menu_content_description = 2131820660;
    public static final int fab_transformation_scrim_behavior = 2131820661;
    public static final int fab_transformation_sheet_behavior = 2131820662;
    public static final int fgh_mask_bottom = 2131820663;
    public static final int fgh_mask_top_pull = 2131820664;
    public static final int fgh_mask_top_release = 2131820665;
    public static final int fgh_text_game_over = 2131820666;
    public static final int fgh_text_loading = 2131820667;
    public static final int fgh_text_loading_failed = 2131820668;
    public static final int fgh_text_loading_finish = 2131820669;
    public static final int finish = 2131820670;
    public static final int forget_password = 2131820671;
    public static final int format_text_brackets_text = 2131820672;
    public static final int format_text_sapce_text = 2131820673;
    public static final int giraffe_player_url_empty = 2131820674;
    public static final int go_to_attention_circle = 2131820675;
    public static final int group_name = 2131820676;
    public static final int group_no_etf = 2131820677;
    public static final int group_no_stock = 2131820678;
    public static final int group_stock_delete = 2131820679;
    public static final int group_stock_delete_opt = 2131820680;
    public static final int group_stock_error = 2131820681;
    public static final int group_stock_num = 2131820682;
    public static final int gu = 2131820683;
    public static final int has_add = 2131820684;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820686;
    public static final int hint_account_login = 2131820687;
    public static final int hint_dynamic_cipher_login = 2131820688;
    public static final int hms_apk_not_installed_hints = 2131820689;
    public static final int hms_bindfaildlg_message = 2131820690;
    public static final int hms_bindfaildlg_title = 2131820691;
    public static final int hms_confirm = 2131820692;
    public static final int hms_is_spoof = 2131820693;
    public static final int hms_push_channel = 2131820694;
    public static final int hms_spoof_hints = 2131820695;
    public static final int icon_content_description = 2131820698;
    public static final int in_progress = 2131820699;
    public static final int indeterminate = 2131820700;
    public static final int indicator = 2131820701;
    public static final int input_group_name = 2131820702;
    public static final int input_invitation_code = 2131820703;
    public static final int item_view_role_description = 2131820706;
    public static final int loading = 2131820707;
    /**
     * From here through m3c_tooltip_pane_description the ids run without a break from 2131820708
     * to 2131820763, giving 56 fields for 56 values. Even so, this contiguity is only a property
     * of these numbers and not a rule the class enforces.
     */
    public static final int m3c_bottom_sheet_collapse_description = 2131820708;
    public static final int m3c_bottom_sheet_dismiss_description = 2131820709;
    public static final int m3c_bottom_sheet_drag_handle_description = 2131820710;
    public static final int m3c_bottom_sheet_expand_description = 2131820711;
    public static final int m3c_bottom_sheet_pane_title = 2131820712;
    public static final int m3c_date_input_headline = 2131820713;
    public static final int m3c_date_input_headline_description = 2131820714;
    public static final int m3c_date_input_invalid_for_pattern = 2131820715;
    public static final int m3c_date_input_invalid_not_allowed = 2131820716;
    public static final int m3c_date_input_invalid_year_range = 2131820717;
    public static final int m3c_date_input_label = 2131820718;
    public static final int m3c_date_input_no_input_description = 2131820719;
    public static final int m3c_date_input_title = 2131820720;
    public static final int m3c_date_picker_headline = 2131820721;
    public static final int m3c_date_picker_headline_description = 2131820722;
    public static final int m3c_date_picker_navigate_to_year_description = 2131820723;
    public static final int m3c_date_picker_no_selection_description = 2131820724;
    public static final int m3c_date_picker_scroll_to_earlier_years = 2131820725;
    public static final int m3c_date_picker_scroll_to_later_years = 2131820726;
    public static final int m3c_date_picker_switch_to_calendar_mode = 2131820727;
    public static final int m3c_date_picker_switch_to_day_selection = 2131820728;
    public static final int m3c_date_picker_switch_to_input_mode = 2131820729;
    public static final int m3c_date_picker_switch_to_next_month = 2131820730;
    public static final int m3c_date_picker_switch_to_previous_month = 2131820731;
    public static final int m3c_date_picker_switch_to_year_selection = 2131820732;
    public static final int m3c_date_picker_title = 2131820733;
    public static final int m3c_date_picker_today_description = 2131820734;
    public static final int m3c_date_picker_year_picker_pane_title = 2131820735;
    public static final int m3c_date_range_input_invalid_range_input = 2131820736;
    public static final int m3c_date_range_input_title = 2131820737;
    public static final int m3c_date_range_picker_day_in_range = 2131820738;
    public static final int m3c_date_range_picker_end_headline = 2131820739;
    public static final int m3c_date_range_picker_scroll_to_next_month = 2131820740;
    public static final int m3c_date_range_picker_scroll_to_previous_month = 2131820741;
    public static final int m3c_date_range_picker_start_headline = 2131820742;
    public static final int m3c_date_range_picker_title = 2131820743;
    public static final int m3c_dialog = 2131820744;
    public static final int m3c_dropdown_menu_collapsed = 2131820745;
    public static final int m3c_dropdown_menu_expanded = 2131820746;
    public static final int m3c_search_bar_search = 2131820747;
    public static final int m3c_snackbar_dismiss = 2131820748;
    public static final int m3c_suggestions_available = 2131820749;
    public static final int m3c_time_picker_am = 2131820750;
    public static final int m3c_time_picker_hour = 2131820751;
    public static final int m3c_time_picker_hour_24h_suffix = 2131820752;
    public static final int m3c_time_picker_hour_selection = 2131820753;
    public static final int m3c_time_picker_hour_suffix = 2131820754;
    public static final int m3c_time_picker_hour_text_field = 2131820755;
    public static final int m3c_time_picker_minute = 2131820756;
    public static final int m3c_time_picker_minute_selection = 2131820757;
    public static final int m3c_time_picker_minute_suffix = 2131820758;
    public static final int m3c_time_picker_minute_text_field = 2131820759;
    public static final int m3c_time_picker_period_toggle_description = 2131820760;
    public static final int m3c_time_picker_pm = 2131820761;
    public static final int m3c_tooltip_long_press_label = 2131820762;
    public static final int m3c_tooltip_pane_description = 2131820763;
    /**
     * The market_ names run contiguously from 2131820764 to 2131820809, giving 46 fields in a row
     * with no skipped value. The ids that follow continue directly into the material_ names at
     * 2131820810.
     */
    public static final int market_add_combination = 2131820764;
    public static final int market_add_fund = 2131820765;
    public static final int market_change_amount = 2131820766;
    public static final int market_change_rate = 2131820767;
    public static final int market_chart_day = 2131820768;
    public static final int market_chart_day_funds = 2131820769;
    public static final int market_chart_month = 2131820770;
    public static final int market_chart_month_funds = 2131820771;
    public static final int market_chart_year = 2131820772;
    public static final int market_circulation_market = 2131820773;
    public static final int market_deal_amount = 2131820774;
    public static final int market_empty_combination = 2131820775;
    public static final int market_empty_fund = 2131820776;
    public static final int market_etf_title = 2131820777;
    public static final int market_exchange_rate = 2131820778;
    public static final int market_funds_num = 2131820779;
    public static final int market_group_name = 2131820780;
    public static final int market_hk_sh_funds = 2131820781;
    public static final int market_hk_sz_funds = 2131820782;
    public static final int market_inflow_north = 2131820783;
    public static final int market_inflow_sh = 2131820784;
    public static final int market_inflow_south = 2131820785;
    public static final int market_inflow_sz = 2131820786;
    public static final int market_input_funds_group = 2131820787;
    public static final int market_nearly_year = 2131820788;
    public static final int market_new_price = 2131820789;
    public static final int market_north_funds = 2131820790;
    public static final int market_north_note = 2131820791;
    public static final int market_opt_funds_private_top_time = 2131820792;
    public static final int market_opt_funds_public_top_rate = 2131820793;
    public static final int market_opt_funds_public_top_time = 2131820794;
    public static final int market_opt_funds_public_top_title = 2131820795;
    public static final int market_opt_funds_public_value = 2131820796;
    public static final int market_pe_ratio = 2131820797;
    public static final int market_pe_ratio_ttm = 2131820798;
    public static final int market_private_num = 2131820799;
    public static final int market_rank_title = 2131820800;
    public static final int market_sh_funds = 2131820801;
    public static final int market_south_funds = 2131820802;
    public static final int market_south_note = 2131820803;
    public static final int market_stock_name = 2131820804;
    public static final int market_sz_funds = 2131820805;
    public static final int market_title = 2131820806;
    public static final int market_total_market = 2131820807;
    public static final int market_up_rate = 2131820808;
    public static final int market_volume_ratio = 2131820809;
    public static final int material_clock_display_divider = 2131820810;
    public static final int material_clock_toggle_content_description = 2131820811;
    public static final int material_hour_selection = 2131820812;
    public static final int material_hour_suffix = 2131820813;
    public static final int material_minute_selection = 2131820814;
    public static final int material_minute_suffix = 2131820815;
    public static final int material_motion_easing_accelerated = 2131820816;
    public static final int material_motion_easing_decelerated = 2131820817;
    public static final int material_motion_easing_emphasized = 2131820818;
    public static final int material_motion_easing_linear = 2131820819;
    public static final int material_motion_easing_standard = 2131820820;
    public static final int material_slider_range_end = 2131820821;
    public static final int material_slider_range_start = 2131820822;
    public static final int material_timepicker_am = 2131820823;
    public static final int material_timepicker_clock_mode_description = 2131820824;
    public static final int material_timepicker_hour = 2131820825;
    public static final int material_timepicker_minute = 2131820826;
    public static final int material_timepicker_pm = 2131820827;
    public static final int material_timepicker_select_time = 2131820828;
    public static final int material_timepicker_text_input_mode_description = 2131820829;
    public static final int medal_send_note = 2131820830;
    public static final int millions_gu = 2131820831;
    public static final int millions_shou = 2131820832;
    public static final int mobile_phone_number_is_not_correct = 2131820833;
    public static final int modify_password = 2131820834;
    public static final int more = 2131820837;
    public static final int more_set = 2131820838;
    public static final int move = 2131820840;
    public static final int move_group = 2131820841;
    public static final int mtrl_badge_numberless_content_description = 2131820842;
    public static final int mtrl_chip_close_icon_content_description = 2131820843;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131820844;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820845;
    public static final int mtrl_picker_a11y_next_month = 2131820846;
    public static final int mtrl_picker_a11y_prev_month = 2131820847;
    public static final int mtrl_picker_announce_current_selection = 2131820848;
    public static final int mtrl_picker_cancel = 2131820849;
    public static final int mtrl_picker_confirm = 2131820850;
    public static final int mtrl_picker_date_header_selected = 2131820851;
    public static final int mtrl_picker_date_header_title = 2131820852;
    public static final int mtrl_picker_date_header_unselected = 2131820853;
    public static final int mtrl_picker_day_of_week_column_header = 2131820854;
    public static final int mtrl_picker_invalid_format = 2131820855;
    public static final int mtrl_picker_invalid_format_example = 2131820856;
    public static final int mtrl_picker_invalid_format_use = 2131820857;
    public static final int mtrl_picker_invalid_range = 2131820858;
    public static final int mtrl_picker_navigate_to_year_description = 2131820859;
    public static final int mtrl_picker_out_of_range = 2131820860;
    public static final int mtrl_picker_range_header_only_end_selected = 2131820861;
    public static final int mtrl_picker_range_header_only_start_selected = 2131820862;
    public static final int mtrl_picker_range_header_selected = 2131820863;
    public static final int mtrl_picker_range_header_title = 2131820864;
    public static final int mtrl_picker_range_header_unselected = 2131820865;
    public static final int mtrl_picker_save = 2131820866;
    public static final int mtrl_picker_text_input_date_hint = 2131820867;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820868;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820869;
    public static final int mtrl_picker_text_input_day_abbr = 2131820870;
    public static final int mtrl_picker_text_input_month_abbr = 2131820871;
    public static final int mtrl_picker_text_input_year_abbr = 2131820872;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820873;
    public static final int mtrl_picker_toggle_to_day_selection = 2131820874;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820875;
    public static final int mtrl_picker_toggle_to_year_selection = 2131820876;
    /**
     * The id jumps from mtrl_picker_toggle_to_year_selection at 2131820876 to 2131820881, so no
     * field holds the four values in between.
     */
    public static final int name = 2131820881;
    public static final int nav_app_bar_navigate_up_description = 2131820882;
    public static final int nav_app_bar_open_drawer_description = 2131820883;
    public static final int navigation_menu = 2131820884;
    public static final int net_erro_hint = 2131820885;
    public static final int new_login_go_register = 2131820886;
    public static final int new_login_hint_reset_input_password = 2131820887;
    public static final int new_login_hint_reset_verficate_code = 2131820888;
    public static final int new_login_reset_get_code = 2131820889;
    public static final int new_login_reset_next = 2131820890;
    public static final int not_selected = 2131820892;
    public static final int not_support = 2131820893;
    public static final int off = 2131820894;
    public static final int on = 2131820895;
    public static final int optional_is_add = 2131820896;
    public static final int optional_is_add_fail = 2131820897;
    public static final int optional_is_add_success = 2131820898;
    public static final int optional_is_del = 2131820899;
    public static final int optional_is_del_fail = 2131820900;
    public static final int other_login = 2131820901;
    public static final int password_toggle_content_description = 2131820902;
    public static final int path_password_eye = 2131820903;
    public static final int path_password_eye_mask_strike_through = 2131820904;
    public static final int path_password_eye_mask_visible = 2131820905;
    public static final int path_password_strike_through = 2131820906;
    /**
     * The six pattern_ ids are consecutive, from 2131820907 to 2131820912, so pattern_1 + 5 equals
     * pattern_6. However, pattern_6 + 1 is 2131820913, which no field here holds; code that counts
     * past the last name lands on a value outside this table.
     */
    public static final int pattern_1 = 2131820907;
    public static final int pattern_2 = 2131820908;
    public static final int pattern_3 = 2131820909;
    public static final int pattern_4 = 2131820910;
    public static final int pattern_5 = 2131820911;
    public static final int pattern_6 = 2131820912;
    public static final int pickerview_cancel = 2131820914;
    public static final int pickerview_day = 2131820915;
    public static final int pickerview_hours = 2131820916;
    public static final int pickerview_minutes = 2131820917;
    public static final int pickerview_month = 2131820918;
    public static final int pickerview_seconds = 2131820919;
    public static final int pickerview_submit = 2131820920;
    public static final int pickerview_year = 2131820921;
    public static final int play_complete = 2131820922;
    public static final int play_ready = 2131820923;
    public static final int playing = 2131820924;
    /**
     * The ps_ names take 76 unbroken values, from 2131820927 to 2131821002. The order within the
     * block follows the characters of the names, so ps_select_max_size comes before
     * ps_select_min_size.
     */
    public static final int ps_all_audio = 2131820927;
    public static final int ps_audio = 2131820928;
    public static final int ps_audio_empty = 2131820929;
    public static final int ps_audio_error = 2131820930;
    public static final int ps_camera = 2131820931;
    public static final int ps_camera_roll = 2131820932;
    public static final int ps_camera_roll_num = 2131820933;
    public static final int ps_cancel = 2131820934;
    public static final int ps_choose_limit_seconds = 2131820935;
    public static final int ps_choose_max_seconds = 2131820936;
    public static final int ps_choose_min_seconds = 2131820937;
    public static final int ps_completed = 2131820938;
    public static final int ps_confirm = 2131820939;
    public static final int ps_current_month = 2131820940;
    public static final int ps_current_week = 2131820941;
    public static final int ps_data_exception = 2131820942;
    public static final int ps_data_null = 2131820943;
    public static final int ps_default_original_image = 2131820944;
    public static final int ps_done = 2131820945;
    public static final int ps_done_front_num = 2131820946;
    public static final int ps_editor = 2131820947;
    public static final int ps_empty = 2131820948;
    public static final int ps_empty_audio_title = 2131820949;
    public static final int ps_empty_title = 2131820950;
    public static final int ps_error = 2131820951;
    public static final int ps_gif_tag = 2131820952;
    public static final int ps_go_setting = 2131820953;
    public static final int ps_jurisdiction = 2131820954;
    public static final int ps_know = 2131820955;
    public static final int ps_long_chart = 2131820956;
    public static final int ps_message_audio_max_num = 2131820957;
    public static final int ps_message_max_num = 2131820958;
    public static final int ps_message_video_max_num = 2131820959;
    public static final int ps_min_audio_num = 2131820960;
    public static final int ps_min_img_num = 2131820961;
    public static final int ps_min_video_num = 2131820962;
    public static final int ps_not_crop_data = 2131820963;
    public static final int ps_original_image = 2131820964;
    public static final int ps_pause_audio = 2131820965;
    public static final int ps_photograph = 2131820966;
    public static final int ps_play_audio = 2131820967;
    public static final int ps_please = 2131820968;
    public static final int ps_please_select = 2131820969;
    public static final int ps_preview = 2131820970;
    public static final int ps_preview_image_num = 2131820971;
    public static final int ps_preview_num = 2131820972;
    public static final int ps_prompt = 2131820973;
    public static final int ps_prompt_audio_content = 2131820974;
    public static final int ps_prompt_image_content = 2131820975;
    public static final int ps_prompt_video_content = 2131820976;
    public static final int ps_quit_audio = 2131820977;
    public static final int ps_record_video = 2131820978;
    public static final int ps_rule = 2131820979;
    public static final int ps_save_audio_error = 2131820980;
    public static final int ps_save_image_error = 2131820981;
    public static final int ps_save_success = 2131820982;
    public static final int ps_save_video_error = 2131820983;
    public static final int ps_select = 2131820984;
    public static final int ps_select_audio_max_second = 2131820985;
    public static final int ps_select_audio_min_second = 2131820986;
    public static final int ps_select_max_size = 2131820987;
    public static final int ps_select_min_size = 2131820988;
    public static final int ps_select_no_support = 2131820989;
    public static final int ps_select_video_max_second = 2131820990;
    public static final int ps_select_video_min_second = 2131820991;
    public static final int ps_send = 2131820992;
    public static final int ps_send_num = 2131820993;
    public static final int ps_stop_audio = 2131820994;
    public static final int ps_take_picture = 2131820995;
    public static final int ps_tape = 2131820996;
    public static final int ps_use_camera = 2131820997;
    public static final int ps_use_sound = 2131820998;
    public static final int ps_video_error = 2131820999;
    public static final int ps_video_toast = 2131821000;
    public static final int ps_warning = 2131821001;
    public static final int ps_webp_tag = 2131821002;
    public static final int push_cat_body = 2131821003;
    public static final int push_cat_head = 2131821004;
    public static final int range_end = 2131821005;
    public static final int range_start = 2131821006;
    public static final int record_audio = 2131821008;
    public static final int record_audio_end = 2131821009;
    public static final int recording_cancel = 2131821010;
    public static final int recording_cancel_tip = 2131821011;
    public static final int recording_error = 2131821012;
    public static final int recording_init_failed = 2131821013;
    public static final int recording_max_time = 2131821014;
    public static final int recyclerView_LinearLayoutManager = 2131821015;
    public static final int scope = 2131821017;
    public static final int sdcard_not_exist_error = 2131821018;
    public static final int search_menu_title = 2131821019;
    public static final int select_all = 2131821020;
    public static final int selected = 2131821021;
    public static final int send_chart = 2131821022;
    public static final int set = 2131821023;
    public static final int set_new_password = 2131821024;
    public static final int set_new_password_hint = 2131821025;
    public static final int shou = 2131821026;
    public static final int small_problem = 2131821027;
    public static final int srl_component_falsify = 2131821029;
    public static final int srl_content_empty = 2131821030;
    public static final int srl_footer_failed = 2131821031;
    public static final int srl_footer_finish = 2131821032;
    public static final int srl_footer_loading = 2131821033;
    public static final int srl_footer_nothing = 2131821034;
    public static final int srl_footer_pulling = 2131821035;
    public static final int srl_footer_refreshing = 2131821036;
    public static final int srl_footer_release = 2131821037;
    public static final int srl_header_failed = 2131821038;
    public static final int srl_header_finish = 2131821039;
    public static final int srl_header_loading = 2131821040;
    public static final int srl_header_pulling = 2131821041;
    public static final int srl_header_refreshing = 2131821042;
    public static final int srl_header_release = 2131821043;
    public static final int srl_header_secondary = 2131821044;
    public static final int srl_header_update = 2131821045;
    public static final int status_bar_notification_info_overflow = 2131821046;
    public static final int stock_detail_dialog_tools = 2131821047;
    public static final int stock_detail_industry_chain = 2131821048;
    public static final int stock_detail_institutional_view = 2131821049;
    public static final int stock_detail_tab_add = 2131821050;
    /**
     * The id jumps from stock_detail_tab_add at 2131821050 to 2131821052, so 2131821051 is held by
     * no field here.
     */
    public static final int str_login_input_password = 2131821052;
    public static final int str_reset_input_number = 2131821053;
    public static final int str_title_back = 2131821054;
    public static final int string_hot_person_tag = 2131821055;
    public static final int sure = 2131821056;
    public static final int switch_role = 2131821057;
    public static final int system_default_channel = 2131821058;
    public static final int tab = 2131821059;
    public static final int template_percent = 2131821061;
    public static final int text_login = 2131821062;
    public static final int text_register = 2131821063;
    public static final int timer_default = 2131821064;
    public static final int title_bind_phone = 2131821065;
    public static final int title_change_phone_number = 2131821066;
    public static final int toast_deny_permission_save_failed = 2131821067;
    public static final int toast_load_failed = 2131821068;
    public static final int toast_save_failed = 2131821069;
    public static final int toast_save_success = 2131821070;
    public static final int toast_start_download = 2131821071;
    /**
     * The ids follow the text order of the names, not the numeric value of their suffixes. As a
     * result, toolsText1000 at 2131821074 comes before toolsText20 at 2131821075, and sorting
     * these ids gives 10, 100, 1000, 20, 200, 5, 50, 500.
     */
    public static final int toolsText10 = 2131821072;
    public static final int toolsText100 = 2131821073;
    public static final int toolsText1000 = 2131821074;
    public static final int toolsText20 = 2131821075;
    public static final int toolsText200 = 2131821076;
    public static final int toolsText5 = 2131821077;
    public static final int toolsText50 = 2131821078;
    public static final int toolsText500 = 2131821079;
    public static final int tooltip_description = 2131821080;
    public static final int tooltip_label = 2131821081;
    public static final int top = 2131821082;
    public static final int tv_end_type_1 = 2131821086;
    public static final int ucrop_crop = 2131821087;
    public static final int ucrop_error_input_data_is_absent = 2131821088;
    public static final int ucrop_gif_tag = 2131821089;
    public static final int ucrop_label_edit_photo = 2131821090;
    public static final int ucrop_label_original = 2131821091;
    public static final int ucrop_menu_crop = 2131821092;
    public static final int ucrop_mutate_exception_hint = 2131821093;
    public static final int ucrop_not_crop = 2131821094;
    public static final int ucrop_rotate = 2131821095;
    public static final int ucrop_scale = 2131821096;
    public static final int unread_notification = 2131821097;
    public static final int wab_there_info = 2131821102;
    public static final int wait_a_moment = 2131821103;
    public static final int warn_money_des = 2131821104;
    /**
     * This is the highest value in the table. The range from 2131820544 to 2131821105 spans 562
     * values but holds 505 fields, so 57 values in the range belong to no name here.
     */
    public static final int web_warn_info = 2131821105;

    /**
     * This constructor exists only to block the default public one, so code outside the class
     * cannot create an instance. The body is empty because the class holds no instance state.
     */
    private R$string() {
    }
}
